/*
 * Runs the first step of registration or password recovery: the user enters a phone number,
 * requests an SMS verification code, and types that code in before moving on. The int extra "type"
 * picks the mode. 0 means registration, which first asks the server to check the phone number; any
 * other value goes straight to the SMS request. Getcode, sendSMS and the TimeCount countdown share
 * the getcode button's enabled state. sendSMS records the returned code and the phone it was sent
 * to, and next() compares these with the user's input before opening EnsurePassActivityMy.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.moudleaccount.bean.SMSPostBean;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;
import pelravex.com.yihuxi.util.StringUtil;

public class RegistActivityMy extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_checkcode)
    EditText edcode;
    @BindView(R.id.btn_getcheckcode)
    Button getcode;

    /**
     * Phone number as last read from the input; both Getcode and next() overwrite it.
     */
    String userphone = "";
    /**
     * Verification code returned by the SMS request, compared with the user's entry in next().
     */
    String netcode = "";
    /**
     * Phone number the current netcode was sent to, so the code no longer passes once the number
     * in the input is changed.
     */
    String codephone = "";
    String usercode = "";
    boolean registed = false;
    private TimeCount timeCount;
    /**
     * Mode taken from the launching intent: 0 for registration, otherwise password recovery. It is
     * also passed on to the next screen as FROM.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);

        // A missing extra defaults to 0, the registration mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleBar.setTitle("注册");
        } else {
            titleBar.setTitle("找回密码");
        }

        // Subscribes onEvent so another screen can close this one by posting a CloseEvent;
        // onDestroy releases the subscription.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_getcheckcode)
    void Getcode() {
        userphone = edphone.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
        } else if (!StringUtil.checkPhoneMobile(userphone)) {
            Toast("请输入正确手机号！");
        } else {
            // Disabled before any request so repeated taps cannot start a second one. Every
            // failure path below enables it again, while a successful send leaves it disabled for
            // the countdown.
            getcode.setEnabled(false);
            if (type == 0) {
                Log.e("chechkPhone", "111");
                showProgressDialog("请稍后...");
                MyOkHttpUtils
                        .post().url(SystemConfig.BaseUrl + "/phms/acc/common/verify/phone")
                        .addParams("phone", userphone)
                        .addParams("userType", "2").build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                Log.e("chechkPhone", e.getClass().getName());
                                disProgressDialog();
                                // Only these two exact classes count as network errors. Because
                                // getClass().equals is used instead of instanceof, subclasses and
                                // other IO failures get the server-error message.
                                if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                                    showTip("网络连接错误，请检查您的手机网络！");
                                } else {
                                    showTip("服务器错误，检验手机号失败！");
                                }
                                getcode.setEnabled(true);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("chechkPhone", response);
                                disProgressDialog();
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(response);
                                    String success = jsonObject.getString("success");
                                    String message = jsonObject.getString("message");
                                    // Only when the success field is the string "0" is the SMS
                                    // sent; otherwise the server's message is shown.
                                    if ("0".equals(success)) {
                                        sendSMS();
                                    } else {
                                        showTip(message);
                                        getcode.setEnabled(true);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    getcode.setEnabled(true);
                                }
                            }
                        });
            } else {
                sendSMS();
            }
        }
    }

    private void sendSMS() {
        try {
            showProgressDialog("正在发送验证码...");
            SMSPostBean smsPostBean = new SMSPostBean();
            smsPostBean.setMobile(userphone);
            // The type field carries the output of RsaUitl.getData for the phone, encrypted with
            // RsaUitl.publickey (stored Base64-encoded, so decoded first), then Base64-encoded for
            // the JSON body.
            smsPostBean.setType(Base64Util.encode(RsaUitl.encryptByPublicKey(RsaUitl.getData(userphone),
                    Base64Util.decode(RsaUitl.publickey))));
            smsPostBean.setClientType("YJJK_DOC");
            // Captured when the request is made, so the code stays tied to the number it was sent
            // to, even if next() or another Getcode overwrites userphone before the reply arrives.
            final String smsPhone = userphone;

            String json_phonenumber = new Gson().toJson(smsPostBean);
            MyOkHttpUtils
                    .postString().url(SystemConfig.BaseUrl + "/phms/sys/common/sms")
                    .content(json_phonenumber).build()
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
                            getcode.setEnabled(true);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    //按钮不可点击
                                    getcode.setEnabled(false);
                                    // Counts down 60 seconds in 1-second ticks; the button is
                                    // re-enabled only in onFinish.
                                    timeCount = new TimeCount(60000, 1000);
                                    timeCount.start();//开始计时
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    netcode = data.getString("code");
                                    codephone = smsPhone;
                                } else {

                                    showTip(message);
                                    getcode.setEnabled(true);
                                    // Stops a countdown left over from an earlier successful send,
                                    // since the button has just been re-enabled and that timer
                                    // would otherwise keep rewriting its text.
                                    if (null != timeCount) {
                                        timeCount.cancel();
                                    }

                                }
                            } catch (JSONException e) {
                                getcode.setEnabled(true);
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            disProgressDialog();
        }
    }
    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables the button once the 60 seconds have
            // passed.
            getcode.setText("获取验证码");
            getcode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: with 42800 ms left, the label shows 42 before the suffix
            // text.
            getcode.setText(millisUntilFinished / 1000 + "秒后点击重发");
        }
    }
    @OnClick(R.id.btn_next)
    void next() {
        // Both inputs are read fresh, so a number edited after the code was sent fails the
        // codephone check below.
        userphone = edphone.getEditableText().toString().trim();
        usercode = edcode.getEditableText().toString().trim();

        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
        } else if (TextUtils.isEmpty(usercode)) {
            Toast("请输入验证码！");
        } else if (netcode.equals(usercode) && userphone.equals(codephone)) {
            Intent intent = new Intent(this, EnsurePassActivityMy.class);
            intent.putExtra("NAME", userphone);
            intent.putExtra("FROM", type);
            // Only mode 1 forwards the entered code to the next screen; registration sends just
            // the phone and the mode.
            if (type == 1) {
                intent.putExtra("code", usercode);
            }
            startActivity(intent);
        } else {
            Toast("验证码有误！");
        }
    }

    /**
     * The event bus calls this when a CloseEvent is posted, because of its onEvent naming rule, so
     * a later step of the flow can close this screen.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling stops onTick and onFinish from updating the button after the screen is gone.
        if (null != timeCount) {
            timeCount.cancel();
        }
    }
}
