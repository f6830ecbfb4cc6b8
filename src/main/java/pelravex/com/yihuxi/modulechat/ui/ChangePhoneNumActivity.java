/*
 * Lets a patient or doctor replace the phone number on their account through three server calls.
 * getSMS checks the typed number and calls CheckInNet, which asks the server whether the number
 * may be used. If it may, sendSMS requests a verification code, keeps the code returned in the
 * reply in netcode, and starts a 60-second countdown on the send button. sub checks the entered
 * code against netcode and confirms the number was not edited since sending; only then does
 * bang_ding post the update to the patient or doctor endpoint chosen by isdoc. On success the
 * cached user info, and for the logged-in account the stored phone preference, are updated and the
 * screen closes.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleaccount.bean.SMSPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;
import pelravex.com.yihuxi.util.StringUtil;

public class ChangePhoneNumActivity extends MyBaseActivity {
    @BindView(R.id.idcard_ed)
    EditText idcard_ed;
    @BindView(R.id.yan_zheng_ma)
    EditText yan_zheng_ma;
    @BindView(R.id.get_yan)
    Button get_yan;
    /**
     * Account id from the launching intent; it is sent as the record id in the update and used to
     * find the cached user info.
     */
    private String username;
    /**
     * False when the intent lacks the extra; it picks userType "2" or "1" in the number check and
     * the doctor or patient update endpoint.
     */
    private Boolean isdoc;
    private TimeCount timeCount; //计时器
    /**
     * Set from data.code in a successful SMS reply and empty until then; an empty entry is
     * rejected before the comparison, so the empty start value never matches.
     */
    String netcode = "";
    /**
     * Captured each time the send button is pressed; the check, the SMS and the final update all
     * use this value rather than re-reading the field.
     */
    private String phone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num);

        ButterKnife.bind(this);
        // Brings up a numeric keyboard for the phone field.
        idcard_ed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        username = getIntent().getStringExtra("username");
        isdoc = getIntent().getBooleanExtra("isdoc", false);
    }

    @Override
    protected void onDestroy() {
        // The timer edits the button every second, so it is stopped before the activity is torn
        // down.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    /**
     * Checks run in this order: number present, code present, code equal to netcode, number
     * unchanged; the first failure shows a message and stops.
     */
    @OnClick(R.id.bang_ding_card)
    void sub() {
        String yanzheng = yan_zheng_ma.getText().toString();
        String finalphone = idcard_ed.getText().toString();
        if (TextUtils.isEmpty(finalphone)) {
            Toast("手机号不能为空！");
            return;
        }
        Log.e("tag", "verify code check");
        if (TextUtils.isEmpty(yanzheng)) {
            Toast("请输入验证码！");
            return;
        } else {
            if (!netcode.equals(yanzheng)) {
                Toast("验证码有误！");
                return;
            }
        }
        // bang_ding saves phone, not the field. Example: the code is sent to 13800000000 and the
        // field is then edited to 13900000000; the code still matches, but this check stops the
        // update.
        if (!finalphone.equals(phone)) {
            Toast("您修改了手机号，请重新发送验证码操作！");
            return;
        }
        bang_ding();
    }

    @OnClick(R.id.get_yan)
    void getSMS() {
        // Stored even when it fails validation, so a later sub compares against this latest entry.
        phone = idcard_ed.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            if (!StringUtil.checkPhoneMobile(phone)) {
                Toast("请输入正确手机号！");
            } else {
                CheckInNet();
            }
        } else {
            showTip("请输入手机号！");
        }
    }

    /**
     * Posts phone and userType as form parameters. A success value of "0" means the number is
     * accepted and goes straight on to sendSMS; any other value shows the server's message.
     */
    private void CheckInNet() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/common/verify/phone")
                .addParams("phone", phone)
                .addParams("userType", isdoc ? "2" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("chechkPhone", e.getClass().getName());
                        disProgressDialog();
                        // Exact class comparison, so subclasses of these exceptions get the
                        // server-error message instead.
                        if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else {
                            showTip("服务器错误，检验手机号失败！");
                        }
                        get_yan.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chechkPhone", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");

                            if ("0".equals(success)) {
                                sendSMS(phone);
                            } else {
                                showTip(message);
                                get_yan.setEnabled(true);
                            }


                        } catch (JSONException e) {
                            // A reply lacking success or message ends here; the button is
                            // re-enabled but no message is shown.
                            e.printStackTrace();
                            get_yan.setEnabled(true);
                        }

                    }
                });
    }

    /**
     * Both branches send the same JSON shape (id = username, phone) and handle the reply the same
     * way; only the bean type and endpoint path differ.
     */
    private void bang_ding() {
        showProgressDialog("正在绑定新手机号...");
        if (!isdoc) {
            PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();
            patientInfoPostBean.setId(username);
            patientInfoPostBean.setPhone(phone);
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                    .content(new Gson().toJson(patientInfoPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("tag", "onError");
                            e.printStackTrace();
                            disProgressDialog();
                            showTip("绑定失败！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tag", response);
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                                    // The cached entry is edited in place, so later reads of the
                                    // cache for this user return the new number.
                                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                                        MyUserInfoCache.getInstance().getUserInfo(username).phone = phone;
                                    }
                                    // KEY_PHONE is only overwritten when the edited account is the
                                    // one logged in to NimUIKit.
                                    if (username.equals(NimUIKit.getAccount())) {
                                        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", phone);
                                    }
                                    finish();
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e) {
                                // On a parse failure the dialog is already dismissed and the
                                // screen stays open with no message.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Doctor accounts use the doctor update endpoint with the same id and phone fields.
            DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
            doctorInfoBean.setId(username);
            doctorInfoBean.setPhone(phone);
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                    .content(new Gson().toJson(doctorInfoBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("tag", "onError");
                            e.printStackTrace();
                            disProgressDialog();
                            showTip("绑定失败！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tag", response);
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                                        MyUserInfoCache.getInstance().getUserInfo(username).phone = phone;
                                    }
                                    if (username.equals(NimUIKit.getAccount())) {
                                        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", phone);
                                    }
                                    finish();
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * The whole body is inside a try because the RSA step can throw; on that exception the dialog
     * is dismissed and no request is sent.
     */
    private void sendSMS(final String userphone) {
        try {
            showProgressDialog("正在发送验证码...");
            SMSPostBean smsPostBean = new SMSPostBean();
            smsPostBean.setMobile(userphone);
            // type carries the number passed through RsaUitl.getData, encrypted with the decoded
            // public key, then Base64-encoded.
            smsPostBean.setType(Base64Util.encode(RsaUitl.encryptByPublicKey(RsaUitl.getData(userphone), Base64Util.decode(RsaUitl.publickey))));
            smsPostBean.setClientType("YJJK_DOC");
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/sys/common/sms")
                    .content(new Gson().toJson(smsPostBean))
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                showTip("网络连接错误，请检查您的手机网络！");
                            } else {
                                showTip("服务器错误，发送验证码失败！");
                            }
                            get_yan.setEnabled(true);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    // 60000 ms in 1000 ms steps keeps the button disabled for
                                    // about sixty ticks, until onFinish re-enables it.
                                    get_yan.setEnabled(false);
                                    timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
                                    timeCount.start();
                                    // netcode changes only when this read succeeds; a reply
                                    // without data.code leaves the previous value in place.
                                    netcode = jsonObject.getJSONObject("data").getString("code");
                                } else {
                                    showTip(message);
                                    get_yan.setEnabled(true);
                                    // Stops any countdown left from an earlier send, so its label
                                    // updates stop.
                                    if (timeCount != null) {
                                        timeCount.cancel();
                                    }
                                }
                            } catch (JSONException e) {
                                get_yan.setEnabled(true);
                                e.printStackTrace();
                            }

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            disProgressDialog();
        }
    }

    /**
     * Inner class so its callbacks can change the send button directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            get_yan.setText("获取验证码");
            get_yan.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division gives whole seconds, e.g. 45500 ms shows 45.
            get_yan.setText(millisUntilFinished / 1000 + "秒后点击重发");
        }

    }
}
