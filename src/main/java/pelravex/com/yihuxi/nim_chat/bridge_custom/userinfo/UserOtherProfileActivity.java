/*
 * Shows another user's profile and offers the actions that fit that user. onCreate reads the
 * username and mode flags from the intent, and each onResume fetches the profile again through
 * either the doctor lookup or the user lookup. The fetch callbacks set familyEmchatID, isfriends,
 * isChildNum and ismydoc, then call updateUi and checkTip. The click handlers read those fields,
 * so they act on whatever the latest fetch left behind. EventBus events either save a new remark
 * or forward this profile as a custom message to a chosen contact. The button handlers send friend
 * add, accept, delete, sign cancel, chat and dial requests.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.TipEvent;
import pelravex.com.yihuxi.module_familydoc.MyFamilyDoc_package;
import pelravex.com.yihuxi.modulechat.menu.MenuIndicatorView;
import pelravex.com.yihuxi.modulechat.menu.MenuPageView;
import pelravex.com.yihuxi.modulechat.menu.Menu_patient;
import pelravex.com.yihuxi.modulechat.ui.TipActivity;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepresc.PrescWithCalendarActivity;
import pelravex.com.yihuxi.moudledoctor.DocTimeActivity;
import pelravex.com.yihuxi.moudledoctor.FamilyAccountActivity;
import pelravex.com.yihuxi.moudledoctor.MyDeviceActivity;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.AddRemarkPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.FriendsDelet;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.RemarkBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.RemarkPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.CustonNoti;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;

public class UserOtherProfileActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.user_head_avatar)
    CircleImageView avatar;

    @BindView(R.id.user_nickname)
    TextView txnick;

    @BindView(R.id.user_sex)
    TextView txsex;
    @BindView(R.id.btn_msg_con)
    Button btn_msg;
    @BindView(R.id.btn_add_con)
    Button btn_add;
    @BindView(R.id.btn_dele_con)
    Button btn_delete;

    @BindView(R.id.tx_isdoc)
    TextView txisdoc;
    @BindView(R.id.indicator_view)
    MenuIndicatorView indicatorView;

    @BindView(R.id.view_pager)
    MenuPageView pageView;
    @BindView(R.id.lin_is_paient)
    LinearLayout linpa;
    @BindView(R.id.lin_is_doc)
    LinearLayout lindoc;

    @BindView(R.id.user_hos)
    TextView txhos;
    @BindView(R.id.user_home)
    TextView txhome;
    @BindView(R.id.user_levle)
    TextView txlevle;

    @BindView(R.id.doc_time)
    TextView txtime;
    @BindView(R.id.ll_msg_phone)
    LinearLayout llMsgPhone;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.btn_call_phone)
    Button btnCallPhone;
    @BindView(R.id.btn_un_qianyue)
    Button btn_unqian;
    @BindView(R.id.rl_user_time)
    RelativeLayout rltime;
    @BindView(R.id.tx_tip)
    TextView tip;
    /**
     * Visiting schedule decoded from userCallOutTime in updateUi. Entry i lines up with
     * DocTime.weeks[i], and entry 0 is never shown.
     */
    List<DocTime> doctims;
    /**
     * Account used for chat, friend checks, friend requests, deletion and sign cancel. Each fetch
     * sets it to user.fid when that is non-empty, otherwise to user.id.
     */
    String familyEmchatID;
    /**
     * Puts username, lchat and userType in the extras. onCreate reads username and lchat, and
     * isdoc falls back to false.
     */
    public static void Launch(Context from,String username,boolean lchat,String userType){
        Log.e("UserOtherProfile", "Launch: 1" );
        Intent intent=new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("username",username);
        bundle.putBoolean("lchat",lchat);
        bundle.putString("userType",userType);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * dic becomes addfridic in onCreate, which switches the add button into accept mode with its
     * own request.
     */
    public static void Launch(Context from,String username,boolean lchat,boolean dic){
        Log.e("UserOtherProfile", "Launch: 2" );
        Intent intent=new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("username",username);
        bundle.putBoolean("lchat",lchat);
        bundle.putBoolean("dic",dic);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
    public static void Launch(Context from,String username,boolean lchat){
        Log.e("UserOtherProfile", "Launch: 3" );
        Intent intent=new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("username",username);
        bundle.putBoolean("lchat",lchat);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
    /**
     * isdoc true sends the first fetch to the doctor lookup, whatever the cache says.
     */
    public static void Launchnew(Context from,String username,boolean lchat,boolean isdoc){
        Log.e("UserOtherProfile", "Launch: 4" );
        Intent intent=new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("username",username);
        bundle.putBoolean("lchat",lchat);
        bundle.putBoolean("isdoc",isdoc);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
    /**
     * Starts as the launch extra. onActivityResult can replace it before the next onResume fetch.
     */
    String username;
    /**
     * True when the fetched user's doctorId equals the cached id of the logged-in account. It
     * turns the delete button into sign cancel.
     */
    boolean ismydoc=false;
    boolean isfriends=false;
    /**
     * True when a friend match was found through a fid that differs from username. It picks the
     * confirmation wording and shows the spacer.
     */
    boolean isChildNum=false;
    boolean    addfridic=false;
    boolean isdoc=false;
    boolean lchat=false;
    /**
     * Decoded visiting-time JSON. It stays empty when no time is set or decoding fails, and
     * goUserTime checks for that.
     */
    String strjson="";
    String usertip="";
    /**
     * Filled only by the user lookup, so it stays empty for doctor profiles.
     */
    String phone="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_other);
        ButterKnife.bind(this);
        // greenrobot EventBus throws when the same subscriber registers twice, so the guard
        // prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Accept mode for the add button, set only by the Launch overload that takes dic.
        addfridic=getIntent().getBooleanExtra("dic",false);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent=getIntent();
        username=intent.getStringExtra("username");
        // Defaults to true, so a launch without lchat still opens the chat from the message
        // button.
        lchat=intent.getBooleanExtra("lchat",true);
        isdoc=intent.getBooleanExtra("isdoc",false);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so coming back from the tip editor, family account or other
        // screens triggers a fresh fetch and redraw.
        initListener();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 网络请求获取联系人信息
     */
    private void initListener() {
        // The cache can only switch isdoc on here. A true value from the intent or an earlier
        // resume stays true.
        if (MyUserInfoCache.getInstance().isUserDoc(username)){
            isdoc=true;
        }
        if (isdoc){
            asyncFetchDocInfo(username);
        }else {
            asyncFetchUserInfo(username);
        }

    }
    /**
     * Posts the logged-in account as doctorId and this profile as patientId with type "1". When
     * success is "0" it shows the content of the last list entry, so a list of 3 remarks shows
     * index 2. An empty list leaves the label as it is, and any other success code clears it.
     */
    void checkTip()
    {
        String dname = NimUIKit.getAccount();
        String uname=username;
        RemarkPostBean remarkPostBean=new RemarkPostBean();
        remarkPostBean.setDoctorId(dname);
        remarkPostBean.setPatientId(uname);
       remarkPostBean.setType("1");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl+"/phms/acc/remark/list")
                .content(new Gson().toJson(remarkPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getPatientDescription", ""+response);
                        RemarkBean bean=new Gson().fromJson(response,RemarkBean.class);
                        if (bean.getSuccess().equals("0")){
                            if (bean.getData().size()>0){
                                tip.setText(bean.getData().get(bean.getData().size()-1).getContent());
                            }

                        }else {
                            tip.setText("");
                        }




                    }
                });
    }
    /**
     * Saves event.tip as a type "1" remark for this profile. getString throws when message or data
     * is missing, so the label updates only when all three keys exist and success is "0".
     */
    public  void onEvent(TipEvent event) {

        String dname = NimUIKit.getAccount();
        String uname=username;
        AddRemarkPostBean addRemarkPostBean=new AddRemarkPostBean();
        addRemarkPostBean.setDoctorId(dname);
        addRemarkPostBean.setPatientId(uname);
        addRemarkPostBean.setContent(event.tip);
        addRemarkPostBean.setType("1");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl+"/phms/acc/remark/save")
                .content(new Gson().toJson(addRemarkPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("patientDescription", ""+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            String date=jsonObject.getString("data");
                            if ("0".equals(success)){
                                tip.setText(""+event.tip);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }
                });

    }
    /**
     * Passes the remark currently on screen to TipActivity, which gets it as the "tip" extra.
     */
    @OnClick(R.id.tx_tip)
    void goTip(){
        usertip=tip.getText().toString();
            Intent intent=new Intent(this, TipActivity.class);
            intent.putExtra("tip",usertip);
            startActivity(intent);
        }
    /**
     * First sets button visibility from isfriends and isdoc, then fills either the doctor section
     * or the patient menu. The order matters, because the doctor branch hides the call button
     * again after the friend branch has shown it.
     */
    private void updateUi(MyUserInfo user) {
        if (addfridic){
            // Only the label changes here. Visibility still comes from the friend and doctor
            // checks below.
            btn_add.setText("接收患者");
        }
        if(isfriends){
            btn_add.setVisibility(View.GONE);
            // The two branches differ only in the spacer, which is shown when the friend match
            // came through a different family id.
            if (isChildNum){
                btn_msg.setVisibility(View.VISIBLE);
                btnCallPhone.setVisibility(View.VISIBLE);
                space.setVisibility(View.VISIBLE);
            }else {
                btn_msg.setVisibility(View.VISIBLE);
                btnCallPhone.setVisibility(View.VISIBLE);
            }


        }
            // 如果不是好友，
            else {
                // 如果是医生，则显示添加按钮
                if(isdoc){
                    btn_add.setVisibility(View.VISIBLE);

                }

                // 隐藏消息和电话按钮
                btn_msg.setVisibility(View.GONE);
                btnCallPhone.setVisibility(View.GONE);
        }

        if (isdoc){
            txisdoc.setVisibility(View.VISIBLE);
            lindoc.setVisibility(View.VISIBLE);
            linpa.setVisibility(View.GONE);
            // Overrides the friend branch, so a doctor profile never shows the call button.
            btnCallPhone.setVisibility(View.GONE);
            txhos.setText(user.orgLabel);
            txhome.setText(user.departmentLabel);
            txlevle.setText(user.titleLabel);
            Log.e("base64", "="+user.userCallOutTime);
            if (!TextUtils.isEmpty(user.userCallOutTime)){
                // The regex strips literal backslash-n pairs, not real newlines. For example,
                // "QUJD\nREVG" written with a literal backslash becomes "QUJDREVG" before Base64
                // decoding.
                String time=user.userCallOutTime.replaceAll("\\\\n","");
                try {
                    // A decode error leaves strjson empty. Gson returns null for empty input, so
                    // doctims is null and no schedule text is built.
                    strjson=new String(Base64.decode(time.getBytes(), Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                    strjson="";
                }

                Log.e("json=", ""+strjson);
                doctims=new Gson().fromJson(strjson, new TypeToken<List<DocTime>>() {
                }.getType());
                String show="";
                if (doctims!=null&&doctims.size()!=0){
                    // Starts at 1, so entry 0 is skipped. An entry is listed only when mor or noon
                    // is 1. For example, entry 2 with mor 1, morplace "A" and noon 0 appends a
                    // newline, weeks[2], a tab, "上午于 A", a tab and "出诊".
                    for (int i=1;i<doctims.size();i++){
                        if (doctims.get(i).mor==1||doctims.get(i).noon==1){
                            show+="\n"+DocTime.weeks[i]+"\t"+(doctims.get(i).mor==1?"上午于 "+doctims.get(i).morplace+"\t":"")+(doctims.get(i).noon==1?"下午于 "+doctims.get(i).noonplace+"\t":"")+"出诊";
                        }
                    }
                }

                // Set only when userCallOutTime is non-empty. Otherwise the label keeps its
                // previous text.
                txtime.setText(show);
            }

        }else {
            txisdoc.setVisibility(View.GONE);
            lindoc.setVisibility(View.GONE);
            // The patient menu row is shown only to friends of this non-doctor profile.
            linpa.setVisibility(isfriends?View.VISIBLE:View.GONE);
            // The listener is attached before pageView.init, so it is already in place when init
            // reports the page count.
            pageView.setPagerViewListener(new MenuPageView.MenuPagerViewListener() {
                @Override
                public void onPagerViewInited(int pagecount) {
                    Log.e(TAG, "count="+pagecount);

                    indicatorView.init(pagecount);
                    indicatorView.updateIndicator(pagecount);
                }

                @Override
                public void onPagePostionChanged(int newPosition) {
                    indicatorView.selectTo(newPosition);
                }

                @Override
                public void onMenuClicked(Menu_patient menu) {
                    Log.e(TAG, "clidk="+menu.MenuID);
                    // Menu IDs 0 to 7 open the matching screen or tip, and any other ID does
                    // nothing.
                    switch (menu.MenuID) {
                        case 0:
                            // Always passes false as the last argument, because this branch runs
                            // only when isdoc is false.
                            UserCurrentProfileActivity.Launchnew(UserOtherProfileActivity.this, username, true,"YJJK_USER",isdoc);
                            break;
                        case 1:
                            //血压记录
                            BloodHistory.Launch(UserOtherProfileActivity.this,username);
                            break;
                        case 2:
                           //处方管理
                            PrescWithCalendarActivity.Launch(UserOtherProfileActivity.this, username);
                            break;
                        case 3:
                            String nick="";
                            if (MyUserInfoCache.getInstance().getUserInfo(username)!=null)
                               nick= MyUserInfoCache.getInstance().getUserInfo(username).name;
                            // Uses request code 1. onActivityResult checks only the result code 1
                            // and then takes the returned userId.
                            startActivityForResult(new Intent(UserOtherProfileActivity.this, FamilyAccountActivity.class).putExtra("user",familyEmchatID).putExtra("choseuser",username).putExtra("userNickName",nick), 1);
                            break;
                        case 4:
                            showTip("正在升级中");
                            break;
                        case 5:
                            //健康监测
                            HealthJiance.Launch(UserOtherProfileActivity.this,username);
                            break;
                        case 6:
                            //我的家庭医生
                            MyFamilyDoc_package.Launch(UserOtherProfileActivity.this,username);
                            break;
                        case 7:
                            //我的设备
                            startActivity(new Intent(UserOtherProfileActivity.this, MyDeviceActivity.class).putExtra("username",username));
                            break;
                    }
                }
            });

            pageView.init(Menu_patient.getMenu());

        }
    }

    /**
     * Closes this page, posts CloseEvent(3) and sends a PatientIntroAttachment(12) card with this
     * profile's head picture and nickname to event.user. It then opens that chat. The cache must
     * already hold username, because getUserInfo is dereferenced directly.
     */
    public  void onEvent(ContactChoseEvent event) {
        finish();
        EventBus.getDefault().post(new CloseEvent(3));
        PatientIntroAttachment patientIntroAttachment=new PatientIntroAttachment(12);
        patientIntroAttachment.username=username;
        patientIntroAttachment.headUrl= MyUserInfoCache.getInstance().getUserInfo(username).userHeadPic;
        patientIntroAttachment.name=MyUserInfoCache.getInstance().getUserInfo(username).userNickName;
        patientIntroAttachment.title="转诊患者";
        IMMessage message = MessageBuilder.createCustomMessage(event.user, SessionTypeEnum.P2P,patientIntroAttachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        NimUIKit.startP2PSession(this, event.user);
    }
    /**
     * strjson is empty both when no time was set and when decoding failed, and both cases show the
     * same tip. Otherwise the raw JSON goes to DocTimeActivity.
     */
    @OnClick(R.id.rl_user_time)
    void goUserTime(){
        if (TextUtils.isEmpty(strjson)){
            showTip("对方还未设置出诊时间！");
        }else {
            DocTimeActivity.Launch(this,strjson,true);
        }

    }
    /**
     * Looks up a non-doctor profile, derives familyEmchatID and checks it with hasFriend. For
     * example, username "u1" with fid "f1" that is a friend gives isfriends true and isChildNum
     * true. An empty fid falls back to id "u1", which equals username, so isChildNum is false.
     * Null, failure and exception all end the page with a toast.
     */
    public  void asyncFetchUserInfo(String username) {
        Log.e(TAG, "asyncFetchUserInfo userame=" + username);
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {

            @Override
            public void onSuccess(MyUserInfo user) {

                disProgressDialog();
                if (user != null) {
                    if (!TextUtils.isEmpty(user.fid)){
                        familyEmchatID=user.fid;
                    }else {
                        familyEmchatID=user.id;
                    }
                    if (MyUserInfoCache.getInstance().hasFriend(familyEmchatID)) {
                        isfriends=true;
                        isChildNum=true;
                        if (familyEmchatID.equals(username)){
                            isChildNum=false;
                        }
                    }
                    if (!TextUtils.isEmpty(user.doctorId)){
                        //user的签约医生是当前登录用户
                        if (MyUserInfoCache.getMyinfoBycache().id.equals(user.doctorId)){
                            ismydoc=true;
                            btn_delete.setText("解除签约");
                            btn_delete.setVisibility(View.VISIBLE);
                        }

                    }
                    // The fetch flags above are set even when the page is finishing, but the views
                    // are updated only while it is still alive.
                    if(!isFinishing()) {

                        MyUserInfoCache.getInstance().setUserTempSex(username, txsex, user.sex);
                        // The only place phone is filled, which is why callPhone reports an empty
                        // number on doctor profiles.
                        phone=user.phone;
                        txnick.setText(TextUtils.isEmpty(user.name) ? user.id: user.name);
                        // 显示头像
                        MyUserInfoCache.getInstance().setUserAvatarTemp(UserOtherProfileActivity.this, ( user.getAvatar()), avatar);
                        Log.e("setUserAvatarTemp2", "="+user.getAvatar());

                        updateUi(user);
                        checkTip();
                    }
                } else {
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                Toast("服务器异常！");
                finish();
            }
        });
    }

    /**
     * Shows the loading dialog and closes it in every callback. Unlike the user lookup, it checks
     * friendship with hasDocFriend and sets the visiting-time row, which is hidden when user.type
     * is "1".
     */
    public  void asyncFetchDocInfo(String username) {
        showProgressDialog("正在加载...");

        Log.e(TAG, "asyncFetchUserInfo111 userame=" + username);
        MyUserInfoCache.getInstance().getDocInfoFromRemote(username, new RequestCallback<MyUserInfo>() {

            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
                    if (!TextUtils.isEmpty(user.fid)){
                        familyEmchatID=user.fid;
                    }else {
                        familyEmchatID=user.id;
                    }
                    if (MyUserInfoCache.getInstance().hasDocFriend(familyEmchatID)) {

                        isfriends=true;
                        isChildNum=true;
                        if (familyEmchatID.equals(username)){
                            isChildNum=false;
                        }
                    }
                    if (TextUtils.equals(user.type,"1")){
                        rltime.setVisibility(View.GONE);
                    }else {
                        rltime.setVisibility(View.VISIBLE);
                    }
                    // Checks username itself, not familyEmchatID. When reached through
                    // initListener, isdoc is already true, so this depends only on the friend
                    // check.
                    if (isdoc&&MyUserInfoCache.getInstance().hasDocFriend(username)){
                        btn_delete.setVisibility(View.VISIBLE);
                    }



                    if(!isFinishing()) {

                        MyUserInfoCache.getInstance().setUserTempSex(username, txsex, user.sex);
                        txnick.setText(TextUtils.isEmpty(user.name) ? user.id : user.name);
                        // 显示头像
                        MyUserInfoCache.getInstance().setUserAvatarTemp(UserOtherProfileActivity.this, (user.getAvatar()), avatar);
                        Log.e("setUserAvatarTemp2", "="+user.getAvatar());
                        updateUi(user);
                        checkTip();
                    }
                } else {
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }
        });
    }


    /**
     * 添加好友
     */
    @OnClick(R.id.btn_add_con)
    void addfri() {
        // In accept mode, the page closes only when the server answers success "0". Otherwise the
        // server message is shown.
        if (addfridic){
            // Sends the session token, the own account and the profile username as form fields.
            // This path uses username, while the other path uses familyEmchatID.
            OkHttpUtils
                    .post()
                    .url(SystemConfig.BaseUrl + "/API/V2/addFriendSingleNode")
                    .addParams("token", NimUIKit.token)
                    .addParams("userName", NimUIKit.getAccount())
                    .addParams("friendUserName", username)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            showTip("服务器异常");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("", "response="+response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                String success=jsonObject.getString("success");
                                // optString returns an empty string when message is missing, while
                                // a missing success throws and shows the server-error tip.
                                String message=jsonObject.optString("message");
                                if ("0".equals(success)){
                                    showTip("接收成功！");
                                    finish();
                                }else {
                                    showTip(message);
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                                showTip("服务器异常");
                            }

                        }


                    });
        }else {
            Log.e(TAG, username);
            // Outside accept mode, a friend request goes to familyEmchatID through doAddFriend.
            doAddFriend("请加我为好友*doc");
        }
    }

    /**
     * Refuses to chat with the own account. Otherwise it closes the page, and when lchat is set it
     * posts CloseEvent(3) and opens a chat with familyEmchatID. With lchat false the page only
     * closes.
     */
    @OnClick(R.id.btn_msg_con)
    void msgfri() {
        if (familyEmchatID.equals(NimUIKit.getAccount())){
            showTip("不能与自己聊天！");
        }else {
            finish();
            if (lchat){
                EventBus.getDefault().post(new CloseEvent(3));
                SessionHelper.startP2PSession(this, familyEmchatID);
            }
        }
    }
    /**
     * phone is empty on doctor profiles and until the user lookup has returned.
     */
    @OnClick(R.id.btn_call_phone)
    void callPhone(){
        if (TextUtils.isEmpty(phone)){
            showTip("手机号码为空");
        }else {
            diallPhone(phone);
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void diallPhone(String phoneNum){

        Intent intent = new Intent(Intent.ACTION_DIAL);

        Uri data = Uri.parse("tel:" + phoneNum);

        intent.setData(data);

        startActivity(intent);

    }
    @OnClick(R.id.btn_un_qianyue)
    void unqian(){

    }
    /**
     * Cancels the signing for patientId user. On success "0" it sends a notice message, refreshes
     * the friend list and clears ismydoc, so the next delete tap goes to plain deletion. The
     * button stays visible only for a doctor who is still a doc friend. A response without message
     * throws, and then nothing changes.
     */
    private void unupdateFamilyUserStatus(final String user) {

        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/cancel")
                .addParams("patientId", user)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toast.makeText(UserOtherProfileActivity.this, "解约失败！服务器异常！", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            if ("0".equals(success)){
                                SystemConfig.sentMessageWithAttr(user,"您好，我与您的家庭医生关系已解除，请知晓~");
                                showTip("您已经与该用户解除家庭医生关系！");
                                MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                                ismydoc=false;
                                btn_delete.setText("解除好友关系");
                                if (isdoc&&MyUserInfoCache.getInstance().hasDocFriend(user)){
                                    btn_delete.setVisibility(View.VISIBLE);
                                }else {
                                    btn_delete.setVisibility(View.GONE);
                                }
                            }else {
                                showTip(message  );
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }

                    }
                });
    }
    /**
     * ismydoc picks sign cancel over contact deletion. isChildNum only changes the wording,
     * between the resident with the family and the family alone. Both paths act on familyEmchatID
     * after the user confirms.
     */
    @OnClick(R.id.btn_dele_con)
    void delefri(){
        if (ismydoc){
            String tip;
            if (isChildNum){
                tip="您确定要与该居民及其家庭解除家庭医生关系么？";
            }else {
                tip="您确定要与该家庭解除家庭医生关系么？";
            }
            new AlertDialog.Builder(this).setTitle("提示").setMessage(tip).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                     unupdateFamilyUserStatus(familyEmchatID);

                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();


        }else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("您确定要删除该联系人么？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    delInnet(familyEmchatID);

                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();

        }

    }
    /**
     * status is "0" for a doctor and "1" otherwise. The parameter hides the field, so on success
     * the cache drops the id passed in, which delefri passes as familyEmchatID, before reloading
     * the doctor friends and closing.
     */
    private void delInnet(String username){
        FriendsDelet friendsDelet=new FriendsDelet();
        friendsDelet.userId=NimUIKit.getAccount();
        friendsDelet.friendId=username;
//        如果是医生，则status为"0"
        friendsDelet.status=isdoc?"0":"1";
        MyOkHttpUtils.getInstance().postString()
                .url(SystemConfig.BaseUrl+"/phms/acc/friends/delete")
                .content(new Gson().toJson(friendsDelet))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse:delInnet "+response );
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            if (TextUtils.equals(success,"0")){
                                showTip("删除成功！");
                                MyUserInfoCache.getInstance().removeDocFriend(username);
                                MyUserInfoCache.getInstance().getFriendsDoctorsFromServer();
                                finish();
                            }else {
                                showTip(message);
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }

                    }
                });


    }


    /**
     * 添加到通讯录
     */
    private void doAddFriend(String msg) {


        Log.e(TAG, "wang friend id ="+familyEmchatID);
        // Checks the network before anything else. Without a network only the tip appears.
        if (!NetworkUtil.isNetAvailable(this)) {
            showTip(R.string.network_is_not_available);

        }else {
            // Compares against the own account from DemoCache to block a request to oneself.
            if(familyEmchatID.equals(DemoCache.getAccount())){
                showTip("不能加自己为好友");
            }else {
                // Sends a fixed greeting, and the success tip appears right away without waiting
                // for any result.
                CustonNoti.getInstance().addFriend(familyEmchatID,"加个好友吧，O(∩_∩)O谢谢！");
                showTip("添加好友请求发送成功！");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code. The data must carry extras with
        // userId. Because onActivityResult runs before onResume, the next fetch loads the returned
        // user.
        if (resultCode == 1) {

            username = data.getExtras().getString("userId");
            Log.e(TAG, "userId:---" + username);

        }
    }
}
