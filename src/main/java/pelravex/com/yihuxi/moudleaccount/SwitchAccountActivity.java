/*
 * Lists the child doctor accounts tied to the signed-in account and switches to the one the user
 * taps. A tap runs a fixed chain: switchAccount posts the doctorId and caches the returned token,
 * loginAcc then fetches the doctor's info and routes by profile completeness and verification
 * status, and only for status 2 does loginyunxin sign in to NIM and open MainActivity. The
 * progress dialog opened in switchAccount stays up across the switch and info requests and is
 * dismissed on whichever step ends the chain. mList is shared with the adapter, so the list is
 * refilled in place and the adapter is notified.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleaccount.adapter.ChildAccountAdapter;
import pelravex.com.yihuxi.moudleaccount.bean.ChildAccountBean;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;
import pelravex.com.yihuxi.response.res_info_token;
import pelravex.com.yihuxi.response.res_token;

public class SwitchAccountActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.family_signed_listivew)
    ListView familySignedListivew;
    /**
     * Backing list owned by this activity and handed to the adapter by reference, so it must be
     * mutated in place rather than reassigned or the adapter would keep showing the old rows.
     */
    private List<ChildAccountBean.Data> mList = new ArrayList<>();
    private ChildAccountAdapter adapter;
    /**
     * Pending NIM login, set when loginyunxin starts and cleared through onLoginDone on success,
     * failure and exception.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ChildAccountAdapter(this,mList);
        familySignedListivew.setAdapter(adapter);
        // Positions map straight into mList because the adapter renders that same list.
        familySignedListivew.setOnItemClickListener((parent, view, position, id) -> {
            switchAccount(mList.get(position).getDoctorId());
        });
        initData();
    }
    /**
     * Fetches the child accounts; success is signalled by the string "0" in the response, anything
     * else shows the server message and leaves the current rows untouched.
     */
    private void initData() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.postToken2()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/child/list-token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("服务器异常！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        ChildAccountBean childAccountBean = new Gson().fromJson(response, ChildAccountBean.class);
                        if ("0".equals(childAccountBean.getSuccess())){
                            // Clear then addAll keeps the adapter's list reference, so a reload
                            // replaces rows instead of appending duplicates.
                            mList.clear();
                            mList.addAll(childAccountBean.getData());
                            adapter.notifyDataSetChanged();
                        }else{
                            showTip(childAccountBean.getMessage());
                        }

                    }
                });
    }
    /**
     * First step of a switch; on success it does not dismiss the dialog, leaving that to loginAcc,
     * while every failure path here dismisses it itself.
     */
    private void switchAccount(String doctorId) {
        showProgressDialog("正在切换中，请稍候...");
        MyOkHttpUtils.postToken2()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/childs/switch")
                .addParams("doctorId", doctorId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("服务器异常！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        res_token bean = new Gson().fromJson(response, res_token.class);

                        // The null check covers a null parse result; when bean is null the tip
                        // falls back to the generic server error text.
                        if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {
                            // The new token is written to NimUIKit and to both cached keys before
                            // loginAcc is called, so the info request is sent only after the token
                            // change.
                            NimUIKit.token = bean.getData().getToken();
                            MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", bean.getData().getToken());
                            MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN_NEW", bean.getData().getToken());
                            loginAcc();
                        } else {
                            disProgressDialog();
                            showTip(bean != null ? bean.getMessage() : "服务器异常！");
                        }

                    }
                });
    }
    /**
     * Second step: the dialog is dismissed as soon as any response arrives, so the later NIM login
     * in loginyunxin runs without it.
     */
    private void loginAcc() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("服务器异常！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        res_info_token bean = new Gson().fromJson(response, res_info_token.class);
                        if (bean != null && TextUtils.equals(bean.getSuccess(), "0")) {

                            // NimUIKit receives the id as returned, while DemoCache receives it
                            // lowercased, and loginyunxin later reads the lowercased value as the
                            // NIM account.
                            NimUIKit.setAccount(bean.getData().getId());

                            MyPreferenceManager.getInstance().setStringCache("KEY_NAME", bean.getData().getRealname());
                            DemoCache.setAccount(bean.getData().getId().toLowerCase());
                            // An incomplete profile (no avatar or no name) wins over the
                            // verification status: the user is sent to BaseInfoActivity and status
                            // is not checked at all.
                            if (TextUtils.isEmpty(bean.getData().getAvatar()) || TextUtils.isEmpty(bean.getData().getName())) {
                                showTip("请补充您的基本信息");
                                startActivity(new Intent(SwitchAccountActivity.this, BaseInfoActivity.class));
                            } else {

                                // Status 2 is the only branch that caches the full info JSON and
                                // continues to the NIM login; status 1 opens the pending-review
                                // screen.
                                if (bean.getData().getStatus() == 2) {
                                    MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(bean.getData()));
                                    loginyunxin();
                                } else if (bean.getData().getStatus() == 1) {
                                    startActivity(new Intent(SwitchAccountActivity.this, DocAuthing.class));
                                } else {
                                    // Every status other than 1 and 2 reaches DoctorAuth; only 0
                                    // and 3 add a tip first, so an unlisted value such as 4
                                    // navigates silently.
                                    if (bean.getData().getStatus() == 0) {
                                        showTip("请提交您的认证信息");
                                    }
                                    if (bean.getData().getStatus() == 3) {
                                        // A rejection with an empty reason gets the shorter
                                        // message rather than one containing an empty reason.
                                        if (!TextUtils.isEmpty(bean.getData().getRejectReason())) {
                                            showTip("您的认证信息未通过审核，原因为：" + bean.getData().getRejectReason() + "，请重新提交。");
                                        } else {
                                            showTip("您的认证信息未通过审核，请重新提交。");
                                        }

                                    }
                                    // The id and status extras go to DoctorAuth together, so that
                                    // screen receives the status that caused the redirect.
                                    Intent intent = new Intent(SwitchAccountActivity.this, DoctorAuth.class);
                                    intent.putExtra("id", bean.getData().getId());
                                    intent.putExtra("status", bean.getData().getStatus());
                                    startActivity(intent);
                                }
                            }
                        } else {
                            showTip(bean != null ? bean.getMessage() : "服务器异常！");
                        }
                    }
                });
    }
    private void loginyunxin() {
        final String account = DemoCache.getAccount();
        loginRequest = NimUIKit.login(new LoginInfo(account, "123456"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {

                Log.e(TAG, "login success");
                // Clearing the request first means the success path holds no stale future even
                // though it then finishes the activity.
                onLoginDone();
                DemoCache.setAccount(account);
                // Account and token are persisted through Preferences before MainActivity starts,
                // and finish removes this screen from the back stack.
                saveLoginInfo(account, "123456");

                // 初始化通知栏
                initNotificationConfig();
                Intent intent = new Intent(SwitchAccountActivity.this, MainActivity.class);
                startActivity(intent);
                showTip("切换成功");
                finish();

            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "yunxin code=" + code);
                // On failure the user stays on this screen with the error code shown, so another
                // account can be tapped.
                onLoginDone();
                showTip("登录失败" + "云信失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                showTip(R.string.login_exception);
                onLoginDone();
            }
        });
    }
    /**
     * Applies the user's notification toggle, then the status-bar config; when none is saved, the
     * DemoCache default is used and saved, so later calls read the stored copy.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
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
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }
    private void onLoginDone() {
        loginRequest = null;
    }
}
