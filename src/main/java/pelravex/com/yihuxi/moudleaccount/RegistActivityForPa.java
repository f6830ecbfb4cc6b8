/*
 * First registration or recovery step. The user enters a phone number, asks for an SMS code and
 * then confirms it. The intent's "type" extra picks the mode: 0 means registration, which first
 * checks the phone with the server, and any other value means password recovery, which sends the
 * SMS directly. The code the server returns is kept and compared locally in next, together with
 * the phone it was sent to. Passing the check opens BaseInfoForPa with the phone number. A
 * CloseEvent posted on EventBus finishes this screen.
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
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.easeui.widget.EaseTitleBar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.response.res_login;

public class RegistActivityForPa extends MyBaseActivity {
    @Bind(R.id.ed_phone)
    EditText edphone;
    @Bind(R.id.ed_checkcode)
    EditText edcode;
    @Bind(R.id.title_bar)
    EaseTitleBar titleBar;

    @Bind(R.id.btn_getcheckcode)
    Button getcode;
    @Bind(R.id.lin_tip)
    LinearLayout tips;

    String userphone = "";
    /**
     * netcode is the code from the SMS response's info. usercode is what the user typed. Both
     * start empty.
     */
    String netcode = "", usercode = "";
    /**
     * Holds the phone the last code was sent to, so a code cannot be used with a number edited
     * afterwards.
     */
    String codephone = "";
    boolean registed = false;
    private TimeCount timeCount;
    /**
     * Holds the intent's mode (0 for registration, anything else for recovery) and is sent to the
     * SMS endpoint.
     */
    int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        ButterKnife.bind(this);
        tips.setVisibility(View.VISIBLE);
        // A missing extra defaults to 0, which is registration.
        type=getIntent().getIntExtra("type",0);
        if(type==0) titleBar.setTitle("注册");
        else titleBar.setTitle("找回密码");
        // Registered here and unregistered in onDestroy.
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
        if (TextUtils.isEmpty(userphone))
        {
            Toast("请填写手机号码！");
        } else
        {
            // The button stays disabled while a request is in flight. Every failure path enables
            // it again, and on success the countdown enables it when it finishes.
            getcode.setEnabled(false);
            if(type==0)
            {
                Log.e("chechkPhone","111");
                OkHttpUtils.getInstance();
                OkHttpUtils.post().url(SystemConfig.BaseUrl + "/yihuxi/indexController/checkPhone")
                           .addParams("userPhone", userphone)
                           .build()
                           .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                          Toast("网络异常！");
                          getcode.setEnabled(true);
                             }

                    @Override
                     public void onResponse(String response) {
                            Log.e("chechkPhone",response);
                             res_login resLogin=new Gson().fromJson(response,res_login.class);
                                // Only a "0" reply goes on to send the SMS. Any other reply shows
                                // the server's message.
                                if(resLogin.type.equals("0")) sendSMS();
                                else
                                 {
                                     Toast(resLogin.msg);
                                    getcode.setEnabled(true);
                                  }
                             }
                     });
            }
            else sendSMS();
        }
    }

    private void sendSMS()
    {
        // The number is captured now because userphone can be overwritten by another tap before
        // the response arrives.
        final String sentphone = userphone;
        Log.e(TAG, "mobile:" + userphone);
        Log.e(TAG, "type:" + type);
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/yihuxi/sendSmsController/sendSms")
                .addParams("mobile", userphone)
                .addParams("type",""+type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast("网络异常！");
                        getcode.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("getSms",response);
                        res_login resLogin=new Gson().fromJson(response,res_login.class);
                        if(resLogin.type.equals("0"))
                        {
                            // 60000 ms with 1000 ms steps gives a countdown of about 60 ticks.
                            // onFinish restores the label and enables the button.
                            timeCount = new TimeCount(60000, 1000);
                            timeCount.start();
                            netcode=resLogin.info;
                            codephone=sentphone;

                        } else
                        {
                         getcode.setEnabled(true);
                         // Stops any countdown still running from an earlier send, so it cannot
                         // later rewrite the label.
                         if (timeCount != null) timeCount.cancel();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_next)
    void next() {
        userphone = edphone.getEditableText().toString().trim();
        usercode = edcode.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
        } else {
            if (TextUtils.isEmpty(usercode)) {
                Toast("请输入验证码！");
            } else {
                // Both the code and the phone must match. For example, if a code is sent to number
                // A and the user changes the field to B, the check fails. Since an empty input is
                // rejected above, the initial empty netcode can never match.
                if (!netcode.equals(usercode) || !userphone.equals(codephone))
                    Toast("验证码有误！");
                else {
                    // Both modes continue to BaseInfoForPa. The checked number goes in "NAME".
                    Intent intent=new Intent(this,BaseInfoForPa.class);
                     intent.putExtra("NAME",userphone);
                     startActivity(intent);
                     finish();
                }
            }
        }
    }

    /**
     * greenrobot EventBus 2 delivers posted events to public methods named onEvent, matched by
     * parameter type.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onTick and onFinish from touching the button after the
        // activity is gone.
        if (timeCount != null) timeCount.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getcode.setText("获取验证码");
            getcode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59400 ms remaining shows "59" seconds until resend.
            getcode.setText(millisUntilFinished / 1000 + "秒后点击重发");
        }
    }
}
