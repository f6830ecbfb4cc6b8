/*
 * Collects a nickname and an avatar for the signed-in doctor account, saves them to the server,
 * then logs the user in and sends them on. The avatar comes from one of three places: the default
 * doctor image (a fixed URL, so no upload is needed), the camera, or the gallery. A camera or
 * gallery pick leaves a cropped file at the inherited zoompath, which onActivityResult previews.
 * The sure() handler checks the input. If the avatar is custom it uploads the file first. Either
 * way it calls updateUserInfo, and a success there leads to loginBase. loginBase fetches the
 * account info and routes on the review status: approved accounts log into NIM through loginyunxin
 * and open MainActivity, while the others go to the review-pending or certification screens.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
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

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;
import pelravex.com.yihuxi.response.res_info_token;

public class BaseInfoActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;

    @BindView(R.id.ed_nick)
    EditText ednick;
    /**
     * Trimmed nickname captured in sure(). The upload callback reads it later, so it must be set
     * before uploadUserAvatar is called.
     */
    String nick;
    /**
     * Server URL of the default avatar; it is only sent when useDefHead is true.
     */
    private String defurl="";
    /**
     * True only after the default option is chosen; picking camera or gallery resets it, so sure()
     * then requires a cropped file.
     */
    private boolean useDefHead=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseinfo);
        ButterKnife.bind(this);
        // Asked up front so the camera and gallery options are usable by the time the avatar sheet
        // is opened.
        requestBasicPermission();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @OnClick(R.id.profile_image)
    void setAvatar() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("默认头像（医生）", "拍照", "图库")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order of setOtherButtonTitles: 0 is the default
                        // image, 1 is the camera, 2 is the gallery.
                        switch (index) {
                            case 0://默认
                                useDefHead=true;
                                defurl= SystemConfig.def_doc;
                                headAvatar.setImageResource(R.mipmap.icon_docotor);
                                break;
                            case 1://相机
                                useDefHead=false;
                                // Clearing both paths before a new pick means that if the user
                                // backs out, sure() sees an empty zoompath and asks again instead
                                // of reusing an older crop.
                                photopath="";
                                zoompath="";
                                sysphoto();
                                break;
                            case 2://相册
                                useDefHead=false;
                                photopath="";
                                zoompath="";
                                sysablum();
                                break;
                        }
                    }
                }).show();
    }
    @OnClick(R.id.btn_sure)
    void sure(){
        // Because the text is trimmed, a nickname of only spaces counts as empty and is rejected.
        nick=ednick.getEditableText().toString().trim();
        if(TextUtils.isEmpty(nick)){
            showTip("请输入昵称！");
        }else{
            // A custom avatar must be uploaded first to get a URL. The default avatar already has
            // one, so it goes straight to the profile update.
            if(!useDefHead){
                if(TextUtils.isEmpty(zoompath)){
                    showTip("请选择头像！");
                }else{
                    uploadUserAvatar();
                }
            }else{
                updateUserInfo(nick,defurl,"");
            }
        }
    }
    /**
     * Sends the name and avatar URL for the current NIM account. The other profile fields go as
     * empty strings, and both callers pass an empty sex. A response whose success field is "0"
     * moves on to loginBase; anything else only shows a tip, and the user stays on this screen.
     */
    private void updateUserInfo(String name,String avator,String sex){
        String id=NimUIKit.getAccount();
        Log.e("updateUserInfo"," id="+id+" ava="+avator+" name="+name);
        UserProfileManager.getInstance().updoctorInfo(id, "", name, "", "", avator, sex, "", "", "",
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showTip("用户信息更新失败！服务器异常！");
                        Log.e(TAG,"更新失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,""+response);
                        DoctorInfoBean bean= new Gson().fromJson(response,DoctorInfoBean.class);
                        if(bean.getSuccess().equals("0")){
                            loginBase();
                            Log.e(TAG,"更新成功");
                        }else{
                            showTip("用户信息更新失败！");
                            Log.e(TAG,"更新失败");
                        }
                    }
                });
    }
    /**
     * Shows a progress dialog and posts the file at zoompath as "avatar.jpg" with the NimUIKit
     * token. The first entry of the response data gives the stored path, which then becomes the
     * avatar URL for updateUserInfo.
     */
    private void uploadUserAvatar() {
        dialog = ProgressDialog.show(this, getString(R.string.dl_update_photo), getString(R.string.dl_waiting));
        Log.e("zoompath",""+zoompath);
        File file = new File(zoompath);
        String token=NimUIKit.token;
        UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg",token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("头像上传失败！服务器异常！");
                Log.e(TAG,"上传失败");
                e.printStackTrace();
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG,""+response);
                // Dismissed before parsing so the dialog closes whether the upload succeeded or
                // not.
                dialog.dismiss();
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                if(bean.getSuccess().equals("0")){
                    avatorurl=bean.getData().get(0).getPath();
                    updateUserInfo(nick,avatorurl,"");
                }else{
                    showTip("头像上传失败！");
                    Log.e(TAG,"上传失败");
                }
            }
        });
    }
    /**
     * Upload dialog only; the login steps use pd instead.
     */
    private ProgressDialog dialog;
    String avatorurl;
    /**************************
     * 登录
     ********************************/
    protected ProgressDialog pd = null;
    /**
     * Set true when the login dialog is shown and false if the user cancels it.
     */
    private boolean progressShow;
    private String HXusername;
    private AbortableFuture<LoginInfo> loginRequest;
    String currentPhone,currentPassword;
    /**
     * Reads the cached phone and password, tells EventBus subscribers to close with CloseEvent(0),
     * and then requests the doctor info from the token endpoint. The reply decides the next
     * screen: the NIM login, the review-pending screen, the certification screen, or a tip that
     * leaves the user here.
     */
    void loginBase(){
        currentPassword= MyPreferenceManager.getInstance().getStringCache("KEY_PASS");
        currentPhone=MyPreferenceManager.getInstance().getStringCache("KEY_PHONE");
        Log.e(TAG,"currentPhone"+currentPhone);
        // Posted before the request, so subscribers receive it whatever the outcome of the login.
        EventBus.getDefault().post(new CloseEvent(0));
        progressShow = true;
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
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/acc/doctor/info/token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (!isFinishing() && pd.isShowing())
                            pd.dismiss();
                        showTip("登陆失败！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,""+response);
                        res_info_token bean=new Gson().fromJson(response,res_info_token.class);
                        if (!isFinishing() && pd.isShowing())
                            pd.dismiss();
                        // The null check covers a body that Gson parses to null, such as an empty
                        // response; in that case the generic failure tip is shown.
                        if(bean!=null&& TextUtils.equals(bean.getSuccess(),"0")){
                            NimUIKit.setAccount(bean.getData().getId());
                            // The id is stored lowercased here, and loginyunxin reads the account
                            // from DemoCache, so the NIM login uses the lowercase form while
                            // NimUIKit keeps the id as returned.
                            DemoCache.setAccount(bean.getData().getId().toLowerCase());
                            // If the saved name or avatar is still missing, the user is only
                            // prompted and stays on this screen to fill them in.
                            if(TextUtils.isEmpty(bean.getData().getAvatar())||TextUtils.isEmpty(bean.getData().getName())){
                                showTip("请补充您的基本信息");
                            }else{
                                // Routing by status. A value of 2 caches the info as JSON under
                                // KEY_MYINFO_CACHE and logs into NIM. A value of 1 opens
                                // DocAuthing and returns without finishing this activity. A value
                                // of 0 or 3 shows a tip and then opens DoctorAuth with the id and
                                // status, finishing this activity. Any other value opens
                                // DoctorAuth the same way but without a tip.
                                if (bean.getData().getStatus()==2){
                                    MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(bean.getData()));
                                    //登陆云信
                                    loginyunxin();
                                }else {
                                    if (!isFinishing() && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    if (bean.getData().getStatus()==1){
                                        startActivity(new Intent(BaseInfoActivity.this, DocAuthing.class));
                                        return;
                                    }
                                    if (bean.getData().getStatus()==0){
                                        showTip("请提交您的认证信息");
                                    }
                                    if (bean.getData().getStatus()==3){//认证失败
                                        // If a reject reason is present it is quoted in the tip;
                                        // otherwise a generic resubmit message is shown.
                                        if (!TextUtils.isEmpty(bean.getData().getRejectReason())){
                                            showTip("您的认证信息未通过审核，原因为："+bean.getData().getRejectReason()+"，请重新提交。");
                                        }else {
                                            showTip("您的认证信息未通过审核，请重新提交。");
                                        }
                                    }
                                    Intent intent = new Intent(BaseInfoActivity.this, DoctorAuth.class);
                                    intent.putExtra("id",bean.getData().getId());
                                    intent.putExtra("status",bean.getData().getStatus());
                                    startActivity(intent);
                                    finish();
                                    return;
                                }
                            }

                        }else{
                            showTip(bean!=null?bean.getMessage():"登陆失败！");
                        }
                    }
                });
    }
    /**
     * Called from every NIM login callback, so the request handle is cleared and the dialog closed
     * on success, failure and exception alike.
     */
    private void onLoginDone() {
        loginRequest = null;
        if (pd != null) {
            pd.dismiss();
        }
    }

    /*************************************云信******************************************/
    private void loginyunxin(){
        // Reuses the dialog from loginBase. That dialog was dismissed when the token response
        // arrived, so it is shown again here for the NIM step.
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

        // This is the lowercased id that loginBase stored.
        final String account = DemoCache.getAccount();

        Log.e(TAG, "loginyunxin");
        // 所有帐号使用同一个固定token登录云信
        final String pwd = "123456";
        // On success the steps run in order: close the dialog, store the account, save the
        // credentials, apply the notification settings, then open MainActivity and finish. On
        // failure or exception the dialog closes and a tip is shown, and the user stays on this
        // screen.
        loginRequest = NimUIKit.login(new LoginInfo(account, pwd), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "login success");
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, pwd);
                // 初始化消息提醒
                initNotificationConfig();
                MainActivity.start(BaseInfoActivity.this, null);
                finish();
            }
            @Override
            public void onFailed(int code) {
                Log.e(TAG, "yunxin code=" + code);
                onLoginDone();
                showTip("登录失败"+ "云信失败，错误码：" + code);
            }
            @Override
            public void onException(Throwable exception) {
                showTip(R.string.login_exception);
                onLoginDone();
            }
        });
    }
    /**
     * Applies the saved notification toggle. If no status-bar config has been stored yet, the
     * default from DemoCache is used and saved, so later logins find a stored config.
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
     * Persists the account and token through Preferences for later sessions.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the avatar shown stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 52 is handled; it decodes the file at zoompath at full size
                // for the preview. If decoding fails, decodeFile returns null and the image is
                // cleared.
                case 52:
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
                    headAvatar.setImageBitmap(bm);

            }
        }
    }

}
