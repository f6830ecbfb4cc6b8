/*
 * A doctor's resident contact list screen built on a base list fragment, with a header row, a
 * segmented filter, a search toggle, a popup action menu and handling for taps on list rows.
 * Arguments passed to the fragment pick how a row tap is handled: pick a contact for a task and
 * post it as events, return a resident as JSON for referral, open a TCM consult, or open the
 * resident's profile. The list reloads on resume, on a matching RefreshEvent, and whenever the
 * friend or user-info observers report a change. EventBus is registered in initView and the
 * observers in setUpView. All of them are unregistered in onDestroy.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.RequestCallback;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.event.MedicationEvent;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoc_Sign_Demo;
import pelravex.com.yihuxi.moduleask.Askpage;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.modulechat.ui.AddHuanZheActivity;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.moudledoctor.CheckCount;
import pelravex.com.yihuxi.moudledoctor.CheckPinKunActivity;
import pelravex.com.yihuxi.moudledoctor.FocuActivity;
import pelravex.com.yihuxi.moudledoctor.SignCountActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.UploadIntro;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactItemView;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

public class ContactListFragmentNEW extends EaseContactListFragmentNew {
    private static final String TAG = ContactListFragmentNEW.class.getSimpleName();
    /**
     * Header row that receives the shared HeaderItemClickListener along with the other header
     * entries.
     */
    private ContactItemView applicationItem;
    /**
     * Loading placeholder inflated once in initView and appended to contentContainer.
     */
    private View loadingView;
    private ListView lv_group;
    /**
     * Created on the first showPopupWindow call and reused afterwards, so the menu list is built
     * only once.
     */
    private PopupWindow popupWindow;
    private View view;
    /**
     * Popup entries. A click is dispatched on each entry's id, not its position, so reordering
     * entries does not change what they do.
     */
    private List<Nim_SessionListFragment.Menu> menus;
    private SegmentedGroup segmentedGroup;
    private RelativeLayout left_layout, right_layout;
    /**
     * Uses getView(), so it only works once the fragment view exists; initView calls it after the
     * header is attached.
     */
    private void initSeg() {
        left_layout = (RelativeLayout) getView().findViewById(R.id.left);
        right_layout = (RelativeLayout) getView().findViewById(R.id.right);
        segmentedGroup = (SegmentedGroup) getView().findViewById(R.id.segmented2);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title area closes the hosting activity instead of navigating inside the
                // fragment.
                getActivity().finish();
            }
        });
        right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(right_layout);
            }
        });
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The three checks are separate ifs, but the ids differ, so at most one branch
                // runs. Each branch sets the filter flags, clears expMap, then refreshes, so the
                // new filter is applied with an empty expMap.
                if (checkedId == R.id.button20) {
                    showall = true;
                    expMap.clear();
                    refresh();
                }
                if (checkedId == R.id.button21) {
                    // The middle segment keeps the list filtered with showqianyue on, while the
                    // third segment keeps it filtered with showqianyue off.
                    showall = false;
                    showqianyue = true;
                    expMap.clear();
                    refresh();
                }
                if (checkedId == R.id.button22) {
                    showall = false;
                    showqianyue = false;
                    expMap.clear();
                    refresh();
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        // The check avoids registering twice, because greenrobot EventBus throws when a subscriber
        // is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A non-empty "touser" argument switches the fragment into referral mode. If the cache has
        // no entry, the raw argument is used as the id. For example, "u1" missing from the cache
        // gives toBeProcessUser null and toBeProcessUsername "u1".
        String cache = getArguments().getString("touser");
        if (!TextUtils.isEmpty(cache)) {
            statue_intro = true;
            toBeProcessUser = MyUserInfoCache.getInstance().getUserInfo(cache);
            toBeProcessUsername = toBeProcessUser != null ? toBeProcessUser.id : cache;
        }
        // Bundle.getBoolean returns false when the key is absent, so both modes default to off.
        statue_chose_task = getArguments().getBoolean("forchose");
        isTCM = getArguments().getBoolean("isTCM");

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.em_contacts_header, null);
        HeaderItemClickListener clickListener = new HeaderItemClickListener();
        applicationItem = (ContactItemView) headerView.findViewById(R.id.application_item);

        applicationItem.setOnClickListener(clickListener);
        headerView.findViewById(R.id.group_item).setOnClickListener(clickListener);
        headerView.findViewById(R.id.chat_room_item).setOnClickListener(clickListener);
        headerView.findViewById(R.id.robot_item).setOnClickListener(clickListener);
        listView.addHeaderView(headerView);
        initSeg();

        // The group entry keeps its listener but is hidden.
        headerView.findViewById(R.id.group_item).setVisibility(View.GONE);
        titleBar.setTitle("我的居民");
        huanzhe.setVisibility(View.VISIBLE);


        // Creating a resident first shows a confirmation dialog, and CreateResidentActivity opens
        // only when the dialog reports true.
        lin_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogRegForPa().getDialog(getActivity(), new DialogRegForPa.DialogListener() {
                    @Override
                    public void onClick(boolean b) {
                        if (b) {
                            startActivity(new Intent(getActivity(), CreateResidentActivity.class));
                        }
                    }
                });
            }
        });
        lin_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the search bar. Hiding it also clears the query and closes the keyboard,
                // so stale filter text does not stay behind when the bar is reopened.
                if (searchLayout.getVisibility() == View.VISIBLE) {
                    searchLayout.setVisibility(View.GONE);
                    query.getText().clear();
                    hideSoftKeyboard();
                } else {
                    searchLayout.setVisibility(View.VISIBLE);

                }
            }
        });

        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.em_layout_loading_data, null);
        contentContainer.addView(loadingView);
    }

    /**
     * Called by EventBus through its onEvent naming convention; only events aimed at the list page
     * trigger a reload.
     */
    public void onEvent(RefreshEvent event) {
        if (event.page == RefreshEvent.refreshpage_list) {
            refresh();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment comes back to the foreground, so changes made in
        // launched activities show up.
        refresh();
    }

    /**
     * Builds the popup entries in display order. Each id is the key used by the click switch in
     * showPopupWindow, and entry 9 is added only when ApiService.apptype equals "queshan".
     */
    private void initMenu() {
        menus = new ArrayList<>();

        Nim_SessionListFragment.Menu menu1p = new Nim_SessionListFragment.Menu();
        menu1p.name = "发送群消息";
        menu1p.icon = R.mipmap.icon_add1;
        menu1p.id = 1;
        menus.add(menu1p);

        Nim_SessionListFragment.Menu menu1vv = new Nim_SessionListFragment.Menu();
        menu1vv.name = "居民迁出";
        menu1vv.icon = R.mipmap.icon_outof;
        menu1vv.id = 7;
        menus.add(menu1vv);

        Nim_SessionListFragment.Menu menu2 = new Nim_SessionListFragment.Menu();
        menu2.name = "签约统计";
        menu2.icon = R.mipmap.icon_add4;
        menu2.id = 2;
        menus.add(menu2);

        Nim_SessionListFragment.Menu menu3 = new Nim_SessionListFragment.Menu();
        menu3.name = "异常统计";
        menu3.icon = R.mipmap.icon_abnorm;
        menu3.id = 4;
        menus.add(menu3);

        Nim_SessionListFragment.Menu menu4 = new Nim_SessionListFragment.Menu();
        menu4.name = "贫困统计";
        menu4.icon = R.mipmap.icon_poverty;
        menu4.id = 5;
        menus.add(menu4);

        Nim_SessionListFragment.Menu menu5 = new Nim_SessionListFragment.Menu();
        menu5.name = "重点人群统计";
        menu5.icon = R.mipmap.icon_focu;
        menu5.id = 8;
        menus.add(menu5);

        Nim_SessionListFragment.Menu menu6 = new Nim_SessionListFragment.Menu();
        menu6.name = "上传居民档案";
        menu6.icon = R.mipmap.icon_upload1;
        menu6.id = 6;
        menus.add(menu6);


        if (ApiService.apptype.equals("queshan")) {
            Nim_SessionListFragment.Menu menu7 = new Nim_SessionListFragment.Menu();
            menu7.name = "帮扶认证";
            menu7.icon = R.mipmap.icon_add3;
            menu7.id = 9;
            menus.add(menu7);
        }
    }

    /**
     * The first call inflates the layout, builds the menu and creates the window; later calls only
     * reconfigure and show it.
     */
    private void showPopupWindow(View parent) {
        if (popupWindow == null) {

            View view_pop = LayoutInflater.from(getActivity()).inflate(R.layout.populayout, null);
            this.view = view_pop;
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            Nim_SessionListFragment.MenuAdapter menuAdapter = new Nim_SessionListFragment.MenuAdapter(getActivity(), menus);
            lv_group.setAdapter(menuAdapter);
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // A non-null background is what lets a PopupWindow close on outside touches and the back
        // key on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity to 70% alpha while the popup is open. The dismiss listener
        // restores 1.0, so any path that closes the popup undoes the dimming.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(parent);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // The listener is set again on every show. The popup list has no header rows, so position
        // indexes menus directly.
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (menus.get(position).id) {
                    case 0:
                        startActivity(new Intent(getActivity(), AddHuanZheActivity.class));
                        break;
                    case 1:
                        // Opens a contact picker limited to 50 people. The result returns under
                        // request code 310 and is handled in onActivityResult.
                        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
                        option.type = ContactSelectActivity.ContactSelectType.FRIEND_PA;
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_DATA", option);
                        intent.setClass(getActivity(), ContactSelectActivity.class);
                        startActivityForResult(intent, 310);
                        break;
                    case 2:
                        SignCountActivity.Launch(getActivity());
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), CaptureActivity.class));
                        break;
                    case 4://异常统计
                        startActivity(new Intent(getActivity(), CheckCount.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), CheckPinKunActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), UploadIntro.class));
                        break;
                    case 7://居民迁出
                        Toast.makeText(getActivity(), "正在升级中", Toast.LENGTH_LONG).show();
                        break;
                    case 8:
                        startActivity(new Intent(getActivity(), FocuActivity.class));
                        break;
                    case 9:
                        startActivity(new Intent(getActivity(), CaptureActivity.class).putExtra("type", "9"));
                        break;
                }
                // The popup closes after any entry, including the one that only shows a toast.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("NIM", "resultCode=" + resultCode + " requestCode=" + requestCode);

        // Only successful results are read, and for them data and a non-empty RESULT_DATA list are
        // assumed.
        if (resultCode == Activity.RESULT_OK) {


            ArrayList<String> members = data.getStringArrayListExtra("RESULT_DATA");
            // The first picked account becomes the chat target and the rest become extra
            // recipients, passed through static fields on P2PMessageActivity. For example, picks
            // [a, b, c] open a session with a, with members set to [b, c].
            if (requestCode == 310) {
                String to = members.get(0);
                members.remove(0);

                P2PMessageActivity.members = members;
                P2PMessageActivity.title = "群发消息";
                NimUIKit.startP2PSession(getActivity(), to);


            }

        }
    }

    @Override
    public void refreshCon() {
        super.refreshCon();
        MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh(false);
    }

    /**
     * init views
     */
    @Override
    protected void setUpView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }

        });
        titleBar.setRightImageResource(R.mipmap.add);
        titleBar.setLeftImageResource(R.mipmap.title_icon1);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddContactActivity.class));
            }
        });

        // Starts with an empty list that the layout is initialised with before the base setup
        // runs; the rows are filled in later.
        contactList = new ArrayList<>();

        Gson gson = new Gson();
        String json = gson.toJson(contactList);
        Log.e("setUpView", "" + json);

        contactListLayout.init(contactList);
        super.setUpView();
        // Set after super.setUpView(), so it replaces any row click listener the base class
        // installed.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String username = ((MyUserInfo) listView.getItemAtPosition(position)).id;
                String userid = ((MyUserInfo) listView.getItemAtPosition(position)).id;
                Log.e("setOnItemClickListener", "username=" + username);
                // Modes are checked in a fixed order: task choice, then referral, then TCM, then
                // the default profile screen. Each mode returns early, so only one runs per tap.
                if (statue_chose_task) {
                    // The nickname stays "" when the cache has no entry. The activity is finished
                    // before the two events are posted, and subscribers elsewhere receive the same
                    // nick and ids.
                    String nick = "";
                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null)
                        nick = MyUserInfoCache.getInstance().getUserInfo(username).name;
                    getActivity().finish();
                    EventBus.getDefault().post(new ContactChoseEvent(nick, username, userid));
                    EventBus.getDefault().post(new MedicationEvent(nick, username, userid));
                    return;
                }


                // In referral mode the person being referred cannot be picked. Only accounts whose
                // id equals fid are accepted, and the chosen user goes back to the caller as Gson
                // JSON under "json".
                if (statue_intro)
                    if (username.equals(toBeProcessUsername)) {
                        Toast.makeText(getActivity(), "不能转诊该人！", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        MyUserInfo user = (MyUserInfo) listView.getItemAtPosition(position);
                        if(!user.id.equals(user.fid)){
                            Toast.makeText(getActivity(), "不支持转诊子账号！", Toast.LENGTH_LONG).show();
                        }else{
                            Intent intent = new Intent();
                            intent.putExtra("json", new Gson().toJson(user));
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                        return;
                    }

                if (isTCM) {
                    // In TCM mode the tap opens Askpage with mode 3 for this account instead of
                    // the profile.
                    Askpage.Launch(getActivity(), 3, username);
                    return;
                }

                UserOtherProfileActivity.Launchnew(getActivity(), username, true, false);

            }

        });
        // These views are looked up through getView() and shown here, so they exist only after the
        // view is created.
        ll_familyNum = (LinearLayout) getView().findViewById(R.id.ease_fragment_contactlist_new_ll_familynum);
        tv_familyNum = (TextView) getView().findViewById(R.id.ease_fragment_contactlist_new_tv_familynum);
        ll_familyNum.setVisibility(View.VISIBLE);

        // Paired with registerObserver(false) in onDestroy, so the observers live as long as the
        // fragment.
        registerObserver(true);                                                                                     // 注册监听
    }

    /**
     * One shared dialog that getPd creates lazily and that disPd closes; every refresh() dismisses
     * it.
     */
    protected ProgressDialog pd = null;

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Guarded in the same way as the registration, so destroying the fragment is harmless if
        // it was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        registerObserver(false);                                                                                    // 注销监听
    }

    /**
     * Mode flags read from the arguments in initView. statue_intro can also be turned on from the
     * context menu.
     */
    private boolean statue_intro = false;
    private boolean statue_chose_task = false;
    private boolean isTCM = false;

    /**
     * Reuses the same dialog across calls and resets its message each time before showing it.
     */
    private void getPd() {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
        }
        pd.setCanceledOnTouchOutside(true);

        pd.setMessage("正在与服务器通讯！");
        pd.show();
    }

    private void disPd() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    protected class HeaderItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }

    public void onEvent(ItemChoseEvent event) {
        // A signing success shows its own progress dialog and forces a server reload. Success,
        // failure and exception each dismiss the dialog, and the isShowing check skips the call if
        // the user already dismissed it.
        if (event.type == ItemChoseEvent.TYPE_SIGNED_SUCCESS) {
            LogUtil.e("item:" + event.type, "position=" + event.position);
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            MyUserInfoCache.getInstance().getAllFriendsFromServer(true, new RequestCallback<List<MyUserInfo>>() {
                @Override
                public void onSuccess(List<MyUserInfo> myUserInfos) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailed(int i) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
        // An expand event toggles the row at the event's position through the base class.
        if (event.type == ItemChoseEvent.TYPE_EXPLAN) {
            LogUtil.e("item:" + event.type, "position=" + event.position);
            toggleUser(event.position);
        }
        // Both sign event types open the same signing screen for the event's username.
        if (event.type == ItemChoseEvent.TYPE_sign) {
            FamilyDoc_Sign_Demo.Launch(getActivity(), event.username);
            LogUtil.e("item:" + event.type, "position=" + event.position);
        }
        if (event.type == ItemChoseEvent.TYPE_signed) {
            FamilyDoc_Sign_Demo.Launch(getActivity(), event.username);
            LogUtil.e("item:" + event.type, "position=" + event.position);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        disPd();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Delete acts on toBeProcessUser, and any exception is only printed so the menu still
        // reports the item as handled.
        if (item.getItemId() == R.id.delete_contact) {
            try {

                deleteContact(toBeProcessUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == R.id.intro_to_doc) {
            statue_intro = true;
            Toast.makeText(getActivity(), "请选择一位患者！", Toast.LENGTH_LONG).show();
        }
        return super.onContextItemSelected(item);
    }


    public void deleteContact(final MyUserInfo tobeDeleteUser) {
    }

    /**
     * 注册用户信息与好友监听
     */
    private void registerObserver(boolean register) {
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }

        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);    // 注册好友监听
    }

    /**
     * Every friend change, whether an add, update, delete or blacklist change, reloads the whole
     * list and ignores the account list it receives.
     */
    MyUserInfoCache.FriendDataChangedObserver friendDataChangedObserver = new MyUserInfoCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> account) {
            refresh();
        }

        @Override
        public void onDeletedFriends(List<String> account) {
            refresh();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refresh();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refresh();
        }
    };

    /**
     * 用户信息变更监听
     */
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            refresh();
        }
    };
}
