/*
 * Runs the doctor login screen. A phone and password, or a WeChat authorization code, is exchanged
 * for tokens at the backend auth endpoint. That token then fetches the doctor profile, and only a
 * complete profile with status 2 goes on to the NIM messaging login and MainActivity. Each step
 * runs in an asynchronous OkHttp or NIM callback that starts the next step on success, so the
 * steps share state through fields and MyPreferenceManager caches. The password path shows pd and
 * the WeChat path shows progressDialog, and the failure branches dismiss whichever one exists.
 * EventBus delivers CloseEvent and WXEvent to this activity while it is registered, from onCreate
 * until onDestroy.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.WXEvent;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;
import pelravex.com.yihuxi.response.res_info_token;
import pelravex.com.yihuxi.response.res_token;
import pelravex.com.yihuxi.wxapi.WxUser;
import pelravex.com.yihuxi.wxapi.Wxtoken;

/**
 * 登录页面
 */
public class LoginActivityMy extends MyBaseActivity {

    /**
     * WeChat-path dialog, created only in onEvent(WXEvent), so on the password path it stays null
     * and the null checks skip it.
     */
    ProgressDialog progressDialog;
    /**
     * Filled by login() from the trimmed inputs and read when loginBase builds its request, so
     * loginBase depends on login() having run first.
     */
    private String currentPhone;
    private String HXusername;
    private String currentPassword;
    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_pass)
    EditText edpass;
    @BindView(R.id.profile_image)
    CircleImageView avatar;
    private boolean progressShow;
    private boolean autoLogin = false;
    /**
     * Static WeChat API handle set by regToWX during onCreate; wx() dereferences it without a null
     * check, so it relies on onCreate having run.
     */
    private static IWXAPI api;

    /**
     * Password-path dialog, replaced on each login() tap; loginyunxin reuses it if it is still
     * showing, and onLoginDone dismisses it.
     */
    protected ProgressDialog pd = null;

    /**
     * Holds the pending NIM login between loginyunxin and onLoginDone, which sets it back to null.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    public static void start(Activity from) {
        Intent intent = new Intent(from, LoginActivityMy.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because llWeixin is a bound view; for apptype "zhongmou" the
        // WeChat entry is hidden.
        if (ApiService.apptype.equals("zhongmou")) {
            llWeixin.setVisibility(View.GONE);
        }
        // The WeChat API is registered here, before the user can tap the WeChat button.
        regToWX();
        String url = MyPreferenceManager.getInstance().getStringCache("KEY_AVATAR");
        MyUserInfoCache.getInstance().setUserAvatarTemp(this, url, avatar);
        // Any edit to the phone clears the password, so a password typed for one number is not
        // sent with another.
        edphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edpass.setText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Because the watcher is already attached, restoring the saved phone here also fires
        // onTextChanged and empties the password field.
        if (MyPreferenceManager.getInstance().getStringCache("KEY_PHONE") != null) {
            edphone.setText(MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"));
        }
    }

    @OnClick(R.id.tv_url)
    void changeIp() {
    }


    /**
     * A CloseEvent with type 0 is ignored; any other type closes the login screen.
     */
    public void onEvent(CloseEvent event) {
        if (event.type != 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, which through the phone watcher also clears any password
        // typed before the activity left the foreground.
        if (MyPreferenceManager.getInstance().getStringCache("KEY_PHONE") != null) {
            edphone.setText(MyPreferenceManager.getInstance().getStringCache("KEY_PHONE"));
        }
        if (autoLogin) {
        }
    }

    /**
     * Checks the network first, then requires non-empty trimmed phone and password. Both values
     * are cached in preferences before the request is sent, so they persist even if the login
     * later fails.
     */
    @OnClick(R.id.login)
    void login() {
        if (!NetworkUtil.isNetAvailable(this)) {
            Toast.makeText(LoginActivityMy.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        currentPhone = edphone.getText().toString().trim();
        currentPassword = edpass.getText().toString().trim();
        if (TextUtils.isEmpty(currentPhone)) {
            Toast.makeText(this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currentPassword)) {
            Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }


        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", currentPhone);
        MyPreferenceManager.getInstance().setStringCache("KEY_PASS", currentPassword);
        //弹出登陆对话框
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();

        loginBase();
    }

    /**
     * Posts the credentials with client "YJJK_DOC". success "0" stores the token and chains into
     * loginAcc, and "3" stores the token and opens BaseInfoActivity. Any other code shows the
     * server message and dismisses the dialogs.
     */
    void loginBase() {
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/auth/token")
                .addParams("username", currentPhone)
                .addParams("password", currentPassword)
                .addParams("client", "YJJK_DOC")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // The isFinishing check avoids dismissing a dialog on an activity that is
                        // already going away.
                        if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Matches the exact class with equals, so a subclass of these exceptions
                        // falls through to the generic message that shows the class name.
                        if (e.getClass().equals(UnknownHostException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else if (e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接超时！");
                        } else if (e.getClass().equals(ConnectException.class)) {
                            showTip("服务器异常！");
                        } else {
                            showTip("登录失败：" + e.getClass().getName());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "loginBase onResponse");
                        try {
                            res_token bean = new Gson().fromJson(response, res_token.class);
                            if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                                // The token is saved in NimUIKit and under KEY_TOKEN and
                                // KEY_TOKEN_NEW before loginAcc is called, and loginAcc's request
                                // adds no parameters of its own.
                                NimUIKit.token = bean.getData().getToken();
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN_NEW", bean.getData().getToken());
                                // An empty string is written when token2 is absent, so a token2
                                // cached from an earlier account is overwritten rather than kept.
                                if (!TextUtils.isEmpty(bean.getData().getToken2())) {
                                    MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN2", bean.getData().getToken2());
                                } else {
                                    MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN2", "");
                                }
                                loginAcc();
                            } else if (bean != null && TextUtils.equals(bean.getSuccess(), "3")) {
                                // On code "3" only KEY_TOKEN is updated; KEY_TOKEN_NEW and
                                // KEY_TOKEN2 keep their old values and loginAcc is not called.
                                NimUIKit.token = bean.getData().getToken();
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                                showTip(bean.getMessage());
                                startActivity(new Intent(LoginActivityMy.this, BaseInfoActivity.class));
                                if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } else {
                                showTip(bean.getMessage());
                                if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            showTip("登录失败：" + e.getClass().getName());
                        }
                    }
                });
    }

    /**
     * Fetches the doctor profile with the stored token and routes by it. Avatar and name are both
     * required, and status 2 proceeds to the messaging login. Status 1 opens DocAuthing, and any
     * other status opens DoctorAuth.
     */
    private void loginAcc() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (e.getClass().equals(UnknownHostException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else if (e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接超时！");
                        } else if (e.getClass().equals(ConnectException.class)) {
                            showTip("服务器异常！");
                        } else {
                            showTip("登录失败：" + e.getClass().getName());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        res_info_token bean = null;
                        try {
                            // A parse failure is swallowed, leaving bean null so the branch below
                            // reports a generic failure.
                            bean = new Gson().fromJson(response, res_info_token.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean == null) {
                            if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            showTip("登录失败");
                            return;
                        }
                        if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                            // NimUIKit gets the id as returned, but DemoCache gets it lowercased,
                            // and loginyunxin reads DemoCache. An id "AbC" therefore logs into NIM
                            // as "abc".
                            NimUIKit.setAccount(bean.getData().getId());
                            MyPreferenceManager.getInstance().setStringCache("KEY_NAME", bean.getData().getRealname());
                            DemoCache.setAccount(bean.getData().getId().toLowerCase());
                            // If either avatar or name is empty, status is not checked and the
                            // user is sent to BaseInfoActivity.
                            if (!TextUtils.isEmpty(bean.getData().getAvatar()) && !TextUtils.isEmpty(bean.getData().getName())) {
                                if (bean.getData().getStatus() == 2) {
                                    // The full profile is cached as JSON only on this path, just
                                    // before the messaging login.
                                    MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(bean.getData()));
                                    loginyunxin();
                                } else {
                                    if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    if (bean.getData().getStatus() == 1) {
                                        startActivity(new Intent(LoginActivityMy.this, DocAuthing.class));
                                    } else {
                                        // Statuses other than 0 and 3 also reach DoctorAuth, with
                                        // no tip. For example, status 4 skips both messages and
                                        // goes straight to DoctorAuth with id and status extras.
                                        if (bean.getData().getStatus() == 0) {
                                            showTip("请提交您的认证信息");
                                        }
                                        if (bean.getData().getStatus() == 3) {
                                            if (!TextUtils.isEmpty(bean.getData().getRejectReason())) {
                                                showTip("您的认证信息未通过审核，原因为：" + bean.getData().getRejectReason() + "，请重新提交。");
                                            } else {
                                                showTip("您的认证信息未通过审核，请重新提交。");
                                            }
                                        }
                                        Intent intent = new Intent(LoginActivityMy.this, DoctorAuth.class);
                                        intent.putExtra("id", bean.getData().getId());
                                        intent.putExtra("status", bean.getData().getStatus());
                                        startActivity(intent);
                                    }
                                }
                            } else {
                                if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                showTip("请补充您的基本信息");
                                startActivity(new Intent(LoginActivityMy.this, BaseInfoActivity.class));
                            }
                        } else {
                            showTip(bean.getMessage());
                            if (!LoginActivityMy.this.isFinishing() && pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    // 连续点击COUNTS次，每次间隔不超过DURATION毫秒，进入环境切换页面
    static final long DURATION = 1000;
    /**
     * Number of taps that must fall within DURATION to open the environment page.
     */
    static final int COUNTS = 5;
    /**
     * The last COUNTS tap times in uptime milliseconds, oldest at index 0. The initial zeros never
     * pass the check because uptime is far larger than DURATION.
     */
    long[] mHits = new long[COUNTS];

    /**
     * Only active when apptype is "yihuxi" and startUrl lacks "xyjtech". For taps at 0, 200, 400,
     * 600 and 800 ms, mHits[0] is 0, which is at least 800 minus 1000, so the page opens. If the
     * fifth tap is at 1200 ms, 0 is less than 200 and nothing happens.
     */
    @OnClick(2131298038)
    public void onViewClicked() {
        if (ApiService.apptype.equals("yihuxi") && !ApiService.startUrl.contains("xyjtech")) {
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续5次点击
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                // The history is reset so a sixth quick tap does not immediately open the page
                // again.
                mHits = new long[COUNTS];//重新初始化数组
                startActivity(new Intent(this, ChangeEnvironmentalActivity.class));
            }
        }
    }

    @OnClick(R.id.tv_findpass)
    void findpass() {
        // Type 1 opens RegistActivityMy in password-recovery mode, while reg() passes type 0 for
        // registration.
        startActivity(new Intent(this, RegistActivityMy.class).putExtra("type", 1));
    }

    @OnClick(R.id.tv_reg)
    void reg() {
        startActivity(new Intent(this, RegistActivityMy.class).putExtra("type", 0));
    }

    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;

    /**
     * Sends a WeChat authorization request for the user-info scope. The result arrives later as a
     * WXEvent, not through this method.
     */
    @SuppressWarnings("deprecation")
    @OnClick(R.id.ll_weixin)
    void wx() {
        //微信第三方登陆
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "123";
            api.sendReq(req);
        } else {
            showTip("未安装微信!");
        }
    }

    /**
     * Shows the WeChat progress dialog before checking the result. Type 0 means an authorization
     * code arrived and is exchanged for an access token, while any other type dismisses the dialog
     * and reports failure or cancellation.
     */
    public void onEvent(WXEvent event) {
        Log.e(TAG, "onEvent: ");
        progressDialog = ProgressDialog.show(this, "正在进行认证！", getString(R.string.dl_waiting));
        if (event.type == 0) {
            OkHttpUtils.get()
                    .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                    .addParams("appid", SystemConfig.WX_ID)
                    .addParams("secret", SystemConfig.WX_SEC)
                    .addParams("code", event.code)
                    .addParams("grant_type", "authorization_code")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Wxtoken res = null;
                            try {
                                res = new Gson().fromJson(response, Wxtoken.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A null parse result and an empty access token are both treated as
                            // failure.
                            if (res == null || TextUtils.isEmpty(res.getAccess_token())) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                showTip("登录失败或取消！");
                                return;
                            }
                            String token = res.getAccess_token();
                            // The openid from the token response is required by the user-info
                            // request that follows.
                            getWxUserInfo(token, res.getOpenid());
                        }
                    });
        } else {
            progressDialog.dismiss();
            showTip("登录失败或取消！");
        }
    }

    /**
     * Creates and registers the WeChat API with the configured app id; the result is stored in the
     * static api field.
     */
    private void regToWX() {
        //1.注册api  getWXAPPID API的作用是将app注册到微信中，获得api的一个实例,获取的appid是你从微信开发平台上注册的id
        Log.i("regToWX", "注册微信");
        api = WXAPIFactory.createWXAPI(getApplicationContext(), SystemConfig.WX_ID, false);
        //2.注册到微信
        api.registerApp(SystemConfig.WX_ID);
    }

    /**
     * Reads the WeChat unionid, avatar URL and nickname. The unionid, not the openid, is what
     * loginWX sends as the backend login key.
     */
    void getWxUserInfo(String token, String openid) {
        Log.e(TAG, "getWxUserInfo");
        OkHttpUtils.get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .addParams("openid", openid)
                .addParams("access_token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WxUser res = new Gson().fromJson(response, WxUser.class);
                        String unid = res.getUnionid();
                        String head = res.getHeadimgurl();
                        String nick = res.getNickname();
                        Log.e(TAG, "nick=" + nick);
                        loginWX(unid, nick, head);
                    }
                });
    }

    /**
     * Logs in with the WeChat unionid as "openId" on the same auth endpoint as loginBase. On
     * success it mirrors loginBase's token handling and calls loginAcc. A message containing
     * "用户不存在" opens BindWxPhone with the avatar, nickname and id.
     */
    void loginWX(String uid, final String nick, String url) {
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/auth/token")
                .addParams("openId", uid)
                .addParams("client", "YJJK_DOC")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "loginWX onResponse");
                        // The WeChat dialog is dismissed before parsing, so on success loginAcc
                        // runs with no dialog, and loginyunxin later creates pd.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            res_token bean = new Gson().fromJson(response, res_token.class);
                            if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                                NimUIKit.token = bean.getData().getToken();
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                                MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN_NEW", bean.getData().getToken());
                                if (!TextUtils.isEmpty(bean.getData().getToken2())) {
                                    MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN2", bean.getData().getToken2());
                                } else {
                                    MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN2", "");
                                }
                                loginAcc();
                            } else {
                                showTip(bean.getMessage());
                                Log.e(TAG, "onResponse: ");
                                Log.e(TAG, "onResponse: " + bean.getMessage().contains("用户不存在"));
                                // The BindWxPhone decision relies on the exact Chinese text of the
                                // server message, not on a code.
                                if (bean.getMessage().contains("用户不存在")) {
                                    BindWxPhone.Launch(url, nick, uid, LoginActivityMy.this);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showTip("登录失败");
                        }
                    }
                });
    }

    /**
     * ***************************************云信登录*****************************************
     */

    private void loginyunxin() {
        // 弹出对话框
        if (pd == null) {
            pd = new ProgressDialog(this);
        }
        if (!pd.isShowing()) {
            pd.setCanceledOnTouchOutside(false);
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    progressShow = false;
                }
            });
            pd.setMessage(getString(R.string.Is_landing));
            pd.show();
        }

        // 使用当前帐号和固定token登录云信
        final String account = DemoCache.getAccount();
        // The token is a constant literal, the same for every account, and saveLoginInfo stores
        // this same value.
        final String token = "123456";
        Log.e(TAG, "loginyunxin");
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "login success");

                // Called before navigating so loginRequest is cleared and pd is dismissed while
                // the activity is still alive.
                onLoginDone();

                NimUIKit.setAccount(account);
                DemoCache.setAccount(account);

                saveLoginInfo(account, token);
                initNotificationConfig();

                // 进入主界面
                MainActivity.start(LoginActivityMy.this, null);
                // Finishing removes the login screen, so Back from MainActivity does not return
                // here.
                finish();
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "yunxin code=" + code);
                onLoginDone();
                showTip("登录失败云信失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                showTip(R.string.login_exception);
                onLoginDone();
            }
        });
    }


    /**
     * Applies the saved notification toggle to NIM. If no status-bar config has been saved yet,
     * the default from DemoCache is used and saved, so later logins read the saved copy.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Persists the messaging account and token through Preferences once NIM login succeeds.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Shared by the success, failure and exception callbacks, so each outcome clears the pending
     * request and hides pd.
     */
    private void onLoginDone() {
        loginRequest = null;

        if (pd != null) {
            pd.dismiss();
        }

    }
}
