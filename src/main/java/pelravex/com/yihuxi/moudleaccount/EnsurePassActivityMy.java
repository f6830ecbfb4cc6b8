/*
 * Finishes account setup once the phone is verified. The phone, the mode (FROM) and the SMS code
 * arrive as Intent extras. ensure() validates the two password fields locally, and submit() posts
 * to the register or forget endpoint chosen by from. Only a success of "0" caches the phone,
 * broadcasts CloseEvent(0) and finishes. Any other reply shows the server message and leaves the
 * form open.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;

/**
 * Password step after RegistActivityMy: extra FROM 0 registers the phone NAME with the password,
 * FROM 1 resets its password (with the SMS code). On success the phone is kept for the login
 * screen and a CloseEvent(0) closes the registration screens, leaving the login screen.
 */
public class EnsurePassActivityMy extends MyBaseActivity {
    private EditText edFirst, edSec;
    private String phone, code;
    /**
     * Defaults to 0, the register mode, when the extra is absent.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensurepass);
        phone = getIntent().getStringExtra("NAME");
        from = getIntent().getIntExtra("FROM", 0);
        // Used only when from is 1. Registration sends no code.
        code = getIntent().getStringExtra("code");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(from == 0 ? "设置密码" : "重置密码");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edFirst = (EditText) findViewById(R.id.ed_first_pass);
        edSec = (EditText) findViewById(R.id.ed_sec_pass);
        findViewById(R.id.btn_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ensure();
            }
        });
    }

    /**
     * Checks run in order: empty, then length, then match. For example "abc12" (5 characters)
     * fails the length check even if both fields agree.
     */
    void ensure() {
        // Both entries are trimmed before any check, so "  abc123  " counts as 6 characters, and
        // the trimmed value is what gets sent.
        String pass = edFirst.getText().toString().trim();
        String again = edSec.getText().toString().trim();
        if (pass.isEmpty()) {
            showTip(R.string.Password_cannot_be_empty);
        } else if (pass.length() < 6 || pass.length() > 16) {
            showTip("密码长度应为6-16位！");
        } else if (!pass.equals(again)) {
            showTip("两次输入的密码不一致！");
        } else {
            submit(pass);
        }
    }

    private void submit(String pass) {
        showProgressDialog(getString(R.string.dl_waiting));
        // from 0 picks the register path and every other value picks the forget path. Only from 1
        // also adds the code below.
        PostFormBuilder builder = MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + (from == 0 ? "/phms/acc/doctor/register" : "/phms/acc/doctor/password/forget"))
                .addParams("phone", phone)
                .addParams("password", pass);
        if (from == 1) {
            builder.addParams("code", code);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("服务器异常，请稍后重试！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    if ("0".equals(json.getString("success"))) {
                        showTip(from == 0 ? "注册成功，请登录" : "密码已重置，请登录");
                        // The phone is cached before the CloseEvent so the login screen can read
                        // it once the other screens close.
                        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_PHONE, phone);
                        // Registration screens that subscribe to CloseEvent close on this event.
                        // This screen finishes itself on the next line.
                        EventBus.getDefault().post(new CloseEvent(0));
                        finish();
                    } else {
                        showTip(json.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip("服务器异常，请稍后重试！");
                }
            }
        });
    }
}
