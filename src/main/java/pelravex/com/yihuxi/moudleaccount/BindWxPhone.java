/*
 * Extends the SMS registration screen to link a phone number to a WeChat identity. Launch puts the
 * WeChat avatar, nick and unionid into the Intent, and onCreate reads them back. The inherited
 * code-sending flow fills netcode. next() checks the typed code against it locally before bind()
 * posts everything to the server, and the screen closes only when the reply's success is "0".
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;

/**
 * Binds a phone number to a WeChat account that has no doctor yet: the number is confirmed by an
 * SMS code as in RegistActivityMy, then sent with the WeChat id, avatar and nickname. On success
 * the screen closes and WeChat login can be tried again.
 */
public class BindWxPhone extends RegistActivityMy {
    /**
     * Read from the Intent in onCreate and sent unchanged by bind().
     */
    private String avatar, nick, unionid;

    public static void Launch(String avatarUrl, String nick, String unionid, Activity activity) {
        Intent intent = new Intent(activity, BindWxPhone.class);
        intent.putExtra("type", 1); // send the code without the "not yet registered" check
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("nick", nick);
        intent.putExtra("unionid", unionid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it sets up the inherited layout and titleBar that the
        // next line retitles.
        super.onCreate(savedInstanceState);
        titleBar.setTitle("绑定手机号");
        avatar = getIntent().getStringExtra("avatar");
        nick = getIntent().getStringExtra("nick");
        unionid = getIntent().getStringExtra("unionid");
    }

    @Override
    void next() {
        // Overrides the parent's next step. Phone and code are trimmed, so surrounding spaces
        // never cause a mismatch.
        userphone = edphone.getEditableText().toString().trim();
        usercode = edcode.getEditableText().toString().trim();
        if (TextUtils.isEmpty(userphone)) {
            Toast("请填写手机号码！");
        } else if (TextUtils.isEmpty(usercode)) {
            Toast("请输入验证码！");
        } else if (!usercode.equals(netcode)) {
            Toast("验证码有误！");
        } else {
            bind();
        }
    }

    private void bind() {
        showProgressDialog("请稍候...");
        // The unionid travels under the form key openId.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/doctor/wx/bind")
                .addParams("phone", userphone)
                .addParams("code", usercode)
                .addParams("openId", unionid)
                .addParams("avatar", avatar)
                .addParams("nick", nick)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("服务器异常，绑定失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    // Any other success value shows the server's message and keeps the screen open
                    // so the user can retry.
                    if ("0".equals(json.getString("success"))) {
                        showTip("绑定成功，请重新使用微信登录");
                        finish();
                    } else {
                        showTip(json.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip("绑定失败！");
                }
            }
        });
    }
}
