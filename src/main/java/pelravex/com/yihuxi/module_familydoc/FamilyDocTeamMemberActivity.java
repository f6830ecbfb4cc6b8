/*
 * Shows the doctors of a family-doctor sign team in a swipe-menu list and lets the user move them
 * up or down or remove them. The rows come from one of two places. When fromCreate is set they
 * come from a FamilyDocTeamMember passed in by the intent, or a single leader row built from the
 * cached current user if that object is missing or empty. Otherwise they are fetched from the
 * lst-team-members endpoint for teamId. With an empty teamId, reordering and removal only change
 * mList in memory; with a teamId they call the swap or delete endpoint and reload through
 * getMember when the server answers "0". Every assignment of the list makes mList and
 * familyDocTeamMember.data the same object, so the FamilyDocTeamMember posted on EventBus when the
 * screen closes carries the current order, alongside a SignTeamSaveEvent holding the member ids.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SignTeamSaveEvent;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;
import pelravex.com.yihuxi.util.DensityUtil;
import pelravex.com.yihuxi.util.MyLogUtil;

/**
 * mContext, TAG, showProgressDialog, disProgressDialog and showTip are not declared here and come
 * from MyBaseActivity.
 */
public class FamilyDocTeamMemberActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listView)
    SwipeMenuListView listView;
    /**
     * Built by creatSwipeMenu before it is attached to the list, so each row's menu is created
     * from its view type.
     */
    SwipeMenuCreator creator;
    /**
     * Read from the intent and possibly null; an empty value makes every reorder and delete
     * handler below work on mList alone, with no request.
     */
    private String teamId;

    /**
     * Replaced rather than refilled when data arrives (by the intent object, a server response or
     * onEvent); the adapter is then recreated or refreshed with the new reference.
     */
    private List<FamilyDocTeamMember.DataBean> mList=new ArrayList<>();
    private FamilyDocTeamMemberAdapter adapter;
    FamilyDocTeamMember familyDocTeamMember;
    /**
     * Chooses between the intent's data and a server fetch in onCreate.
     */
    private boolean fromCreate;
    MyUserInfo myUserInfo;
    FamilyDocTeamMember.DataBean dataBean;
    /**
     * Set just before this activity posts its own FamilyDocTeamMember, so onEvent ignores that
     * post and any later ones.
     */
    private boolean isCurrent=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_team_member);
        ButterKnife.bind(this);
        // Guarded because greenrobot EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        teamId = getIntent().getStringExtra("teamId");
        // The add button passes the team id, if any, and the current member list to
        // AddMemberActivity.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FamilyDocTeamMemberActivity.this,AddMemberActivity.class);
                if(!TextUtils.isEmpty(teamId)){
                    intent.putExtra("teamId",teamId);
                }
                if(mList!=null){
                    intent.putExtra("FamilyDocTeamMember",(Serializable) mList);
                }
                startActivity(intent);
            }
        });

        titleBar.setRightLayoutVisibility(View.VISIBLE);
        // The creator must exist before setMenuCreator, since the list asks it for a menu per view
        // type.
        creatSwipeMenu();
        listView.setMenuCreator(creator);
        onClickListener(listView);

        fromCreate = getIntent().getBooleanExtra("fromCreate", false);
        familyDocTeamMember = (FamilyDocTeamMember) getIntent().getSerializableExtra("familyDocTeamMember");
        if(fromCreate){
            Log.e(TAG, "onCreate: 1"+new Gson().toJson(familyDocTeamMember));
            myUserInfo = MyUserInfoCache.getMyinfoBycache();
            try {
                // Any exception in this block, for example from a null field, is only printed, and
                // the list is then left without an adapter.
                if(familyDocTeamMember==null||familyDocTeamMember.data.isEmpty()){
                    // a new team starts with the current user as its leader
                    familyDocTeamMember=new FamilyDocTeamMember();
                    familyDocTeamMember.data=new FamilyDocTeamMember().data;
                    dataBean = new FamilyDocTeamMember.DataBean();
                    dataBean.avatar=myUserInfo.avatar;
                    dataBean.country=myUserInfo.countyName;
                    dataBean.department=myUserInfo.departmentLabel;
                    dataBean.id=myUserInfo.id;
                    dataBean.name=myUserInfo.name;
                    dataBean.orgAreaId=myUserInfo.org;
                    dataBean.orgName=myUserInfo.orgLabel;
                    // "1" marks the seeded row as team leader; the other fields are copied from
                    // the cached user info.
                    dataBean.teamLeader="1";
                    dataBean.title=myUserInfo.title;
                    mList.add(dataBean);
                    // Ties the object's data to mList so later local swaps and removals show up in
                    // the object posted on exit.
                    familyDocTeamMember.data=mList;
                    Log.e(TAG, "onCreate-----: 1"+new Gson().toJson(familyDocTeamMember));
                    adapter = new FamilyDocTeamMemberAdapter(mContext, mList);
                    listView.setAdapter(adapter);
                }else {
                    // Uses the passed-in members as the working list, sharing the same list
                    // object.
                    mList=familyDocTeamMember.data;
                    adapter = new FamilyDocTeamMemberAdapter(mContext, mList);
                    listView.setAdapter(adapter);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Without fromCreate the rows only appear once the server response arrives.
            getMember(teamId);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SignTeamSaveEvent carries only the member ids; its signTeam bean is left
                // empty.
                SignTeamSaveEvent signTeamSaveEvent=new SignTeamSaveEvent();
                signTeamSaveEvent.signTeam=new SignTeamSaveEvent.SignTeamBean();
                // Ids are collected in display order, so any reordering done here is reflected in
                // the list, e.g. rows A,B,C give ["A","B","C"].
                List<String> mTemp=new ArrayList<>(mList.size());
                for (int i=0;i<mList.size();i++){
                    mTemp.add(mList.get(i).id);
                }
                signTeamSaveEvent.doctorIds=mTemp;
                Log.e(TAG, "onEvent1SignTeamSaveEvent: "+new Gson().toJson(signTeamSaveEvent) );
                EventBus.getDefault().post(signTeamSaveEvent);
                // With EventBus's default posting-thread delivery, onEvent runs inside the post
                // call, so the flag has to be set before the next post to make this activity skip
                // its own object.
                isCurrent=true;
                Log.e(TAG, "onEvent1SignTeamSave: "+new Gson().toJson(familyDocTeamMember) );
                // familyDocTeamMember is null when no intent object was given and no server
                // response has been parsed yet, so nothing is posted then.
                if (familyDocTeamMember != null) EventBus.getDefault().post(familyDocTeamMember);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This is the same hand-off as the back button in the title bar, so both ways out post the
        // same two events before finishing. Other keys are left to the system.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        SignTeamSaveEvent signTeamSaveEvent=new SignTeamSaveEvent();
        signTeamSaveEvent.signTeam=new SignTeamSaveEvent.SignTeamBean();
        List<String> mTemp=new ArrayList<>(mList.size());
        for (int i=0;i<mList.size();i++){
            mTemp.add(mList.get(i).id);
        }
        signTeamSaveEvent.doctorIds=mTemp;
        Log.e(TAG, "onEvent1SignTeamSaveEvent: "+new Gson().toJson(signTeamSaveEvent) );
        EventBus.getDefault().post(signTeamSaveEvent);
        isCurrent=true;
        Log.e(TAG, "onEvent1SignTeamSave: "+new Gson().toJson(familyDocTeamMember) );
        if (familyDocTeamMember != null) EventBus.getDefault().post(familyDocTeamMember);
        finish();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The swipe listener only logs; the menu item listener maps each tapped item back to its
     * action.
     */
    private void onClickListener(SwipeMenuListView listView) {
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                // swipe start
                Log.e(TAG, "onSwipeStart: "+position );
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });
        // Item indexes follow the order items are added in creatSwipeMenu: type 0 is [remove],
        // type 1 [down, remove], type 2 [up, remove], type 3 [up, down, remove].
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                Log.e(TAG, "onMenuItemClick: " +position+"--index---"+index+"--menu.getViewType()--"+menu.getViewType());
                if(menu.getViewType()==0){
                    switch (index){
                        case 0:
                            // Removal only runs from the confirmation dialog's callback, and the
                            // dialog names the member.
                            MyLogUtil.showDialog(FamilyDocTeamMemberActivity.this, "您确定要从团队中移除" + mList.get(position).name + "吗？", new MyLogUtil.backInfo() {
                                @Override
                                public void back() {
                                    delete(position,mList.get(position).id);
                                }
                            });
                            break;
                    }
                }
                if(menu.getViewType()==1){
                    switch (index){
                        case 0:
                            // Without a team id the two rows are swapped in memory; with one the
                            // server swaps them by id and the list is reloaded.
                            if (TextUtils.isEmpty(teamId)){
                                downItem(position);
                            }else{
                                // Sends a swap only when a next row exists, e.g. with 3 rows
                                // position 2 gives 3, which is not less than 3, so nothing is
                                // sent.
                                if (position+1<mList.size()){
                                    swapItem(position,mList.get(position).id,mList.get(position+1).id);
                                }
                            }
                            break;
                        case 1:
                            MyLogUtil.showDialog(FamilyDocTeamMemberActivity.this, "您确定要从团队中移除" + mList.get(position).name + "吗？", new MyLogUtil.backInfo() {
                                @Override
                                public void back() {
                                    delete(position,mList.get(position).id);
                                }
                            });
                            break;
                    }
                }else if(menu.getViewType()==2){
                    switch (index){
                        case 0:
                            if (TextUtils.isEmpty(teamId)){
                                upItem(position);
                            }else{
                                // Requires position of at least 2, so at position 1 the check
                                // 1-1=0 fails and no request is made for swapping with row 0.
                                if(position-1>0){
                                    swapItem(position,mList.get(position).id,mList.get(position-1).id);
                                }
                            }
                            break;
                        case 1:
                            MyLogUtil.showDialog(FamilyDocTeamMemberActivity.this, "您确定要从团队中移除" + mList.get(position).name + "吗？", new MyLogUtil.backInfo() {
                                @Override
                                public void back() {
                                    delete(position,mList.get(position).id);
                                }
                            });
                            break;
                    }
                }
                else if(menu.getViewType()==3){
                    switch (index){
                        case 0:
                            if (TextUtils.isEmpty(teamId)){
                                upItem(position);
                            }else{
                                if(position-1>0){
                                    swapItem(position,mList.get(position).id,mList.get(position-1).id);
                                }
                            }
                            break;
                        case 1:
                            if (TextUtils.isEmpty(teamId)){
                                downItem(position);
                            }else{
                                if (position+1<mList.size()){
                                    swapItem(position,mList.get(position).id,mList.get(position+1).id);
                                }
                            }
                            break;
                        case 2:
                            MyLogUtil.showDialog(FamilyDocTeamMemberActivity.this, "您确定要从团队中移除" + mList.get(position).name + "吗？", new MyLogUtil.backInfo() {
                                @Override
                                public void back() {
                                    delete(position,mList.get(position).id);
                                }
                            });
                            break;
                    }
                }
                // Returning false lets SwipeMenuListView close the open menu after the tap.
                return false;
            }
        });
    }

    /**
     * Precondition: position+1 must be a valid index, or Collections.swap throws
     * IndexOutOfBoundsException.
     */
    private void downItem(int position) {
        Collections.swap(mList,position,position+1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Precondition: position must be at least 1, or the swap index -1 makes Collections.swap
     * throw.
     */
    private void upItem(int position) {
        Collections.swap(mList,position,position-1);
        adapter.notifyDataSetChanged();
    }

    /**
     * The request is keyed by the two member ids. The visible order only changes when a successful
     * response triggers getMember.
     */
    private void swapItem(int position,String sourceId,String targetId) {

        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/swap-team-member-position")
                .addParams("sourceId",sourceId)
                .addParams("targetId",targetId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, "getTeamInfo:" + response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // On "0" the list is reloaded from the server; the server's message is
                            // shown in every case where it parses.
                            if(TextUtils.equals(success,"0")){
                                getMember(teamId);
                            }
                            showTip(message);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

        // Runs as soon as the request is queued, before any response, on the list as it stands.
        adapter.notifyDataSetChanged();
    }

    /**
     * position is used only in local mode; the server request deletes by member id.
     */
    private void delete(int position,String mId) {
        if (TextUtils.isEmpty(teamId)){
            // Local removal shifts later rows up by one, e.g. removing position 1 of A,B,C leaves
            // A,C.
            mList.remove(position);
            adapter.notifyDataSetChanged();
        }else{
            MyOkHttpUtils
                    .post()
                    .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/delete-team-member")
                    .addParams("id",mId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            showTip("服务器异常！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.e(TAG, "getTeamInfo:" + response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if(TextUtils.equals(success,"0")){
                                    // Reloading replaces the whole list, so the removed row
                                    // disappears only after a successful response.
                                    getMember(teamId);
                                }
                                showTip(message);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * The view type a row reports chooses which buttons its menu gets, and their order fixes the
     * indexes handled in onClickListener.
     */
    private void creatSwipeMenu() {
        creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                Log.e(TAG, "create: "+menu.getViewType() );
                 switch (menu.getViewType()){
                     case 0:
                         deletMenu(menu);
                         break;
                     case 1:
                         dowmMenu(menu);
                         deletMenu(menu);
                         break;
                     case 2:
                         upMenu(menu);
                         deletMenu(menu);
                         break;
                     case 3:
                         upMenu(menu);
                         dowmMenu(menu);
                         deletMenu(menu);
                         break;
                 }
            }
        };
    }

    /**
     * Each button is 65dp wide, converted to pixels, so a type 3 row opens a 195dp menu with three
     * buttons.
     */
    private void deletMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3A,
                0x31)));
        // set item width
        deleteItem.setWidth(DensityUtil.dip2px(mContext, 65));
        // set item title
        deleteItem.setTitle("移除");
        // set item title fontsize
        deleteItem.setTitleSize(16);
        // set item title font color
        deleteItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(deleteItem);
    }

    private void dowmMenu(SwipeMenu menu) {
        SwipeMenuItem downItem = new SwipeMenuItem(mContext);
        // set item background
        downItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0xaa,
                0x55)));
        // set item width
        downItem.setWidth(DensityUtil.dip2px(mContext, 65));
        // set item title
        downItem.setTitle("下移");
        // set item title fontsize
        downItem.setTitleSize(16);
        // set item title font color
        downItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(downItem);
    }

    private void upMenu(SwipeMenu menu) {
        SwipeMenuItem upItem = new SwipeMenuItem(mContext);
        // set item background
        upItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0xc0,
                0x77)));
        // set item width
        upItem.setWidth(DensityUtil.dip2px(mContext, 65));
        // set item title
        upItem.setTitle("上移");
        // set item title fontsize
        upItem.setTitleSize(16);
        // set item title font color
        upItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(upItem);
    }

    /**
     * Shows a progress dialog, posts teamId, and on success replaces mList with the server's data.
     * Swap, delete and onEvent all use this to resync.
     */
    public void getMember(String teamId){
        showProgressDialog("加载中。。。");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/lst-team-members")
                .addParams("teamId", teamId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取家庭成员失败！服务器异常！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, "getTeamInfo:" + response);
                        try {
                            // The old rows are cleared before parsing, so mList stays empty if
                            // parsing fails or success is not "0".
                            if(mList!=null&&mList.size()>0){
                                mList.clear();
                            }
                            // The parsed object becomes the one posted on exit, and its data
                            // becomes the shown list.
                            familyDocTeamMember = new Gson().fromJson(response, FamilyDocTeamMember.class);
                            if(familyDocTeamMember!=null&& TextUtils.equals(familyDocTeamMember.success,"0")){
                                    mList=familyDocTeamMember.data;
                                    // The first successful load creates the adapter; later loads
                                    // hand the new list to refresh.
                                    if(adapter==null){
                                        adapter = new FamilyDocTeamMemberAdapter(mContext, mList);
                                        listView.setAdapter(adapter);
                                    }else {
                                        adapter.refresh(mList,false);
                                    }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Receives every FamilyDocTeamMember posted on the bus, including the one this activity posts
     * when it closes. A success of "0" means the object came from the server, so the list is
     * reloaded. Any other value is treated as members picked elsewhere and appended to the local
     * list. Neither happens once isCurrent is set.
     */
    public void onEvent(FamilyDocTeamMember familyDocTeamMember) {
        if(!isCurrent&&!TextUtils.isEmpty(familyDocTeamMember.success)&&familyDocTeamMember.success.equals("0")){
            getMember(teamId);
        }else {
            if(!isCurrent){
                // Appends the incoming members after the existing rows. The adapter is rebuilt
                // rather than notified, and the object posted on exit is kept pointing at the
                // grown list.
                mList.addAll(familyDocTeamMember.data);
                this.familyDocTeamMember.data = mList;
                adapter = new FamilyDocTeamMemberAdapter(mContext, mList);
                listView.setAdapter(adapter);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering to, and holding on to, a destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
