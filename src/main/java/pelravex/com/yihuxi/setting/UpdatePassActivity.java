/*
 * Lets the signed-in user change their password. The form's three fields are checked in order. If
 * they pass, an UpdatePassPostBean with the account id, old password and new password is posted as
 * JSON. The reply's success and message fields decide whether the screen closes or shows the
 * server's message.
 */
package pelravex.com.yihuxi.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.setting.bean.UpdatePassPostBean;

public class UpdatePassActivity extends MyBaseActivity {
    /**
     * Filled by ButterKnife in onCreate, so these stay null until bind runs.
     */
    @BindView(R.id.ed_old_pass)
    EditText ed_old;
    @BindView(R.id.ed_first_pass)
    EditText fir_pass;
    @BindView(R.id.ed_sec_pass)
    EditText sec_pass;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpass);
        ButterKnife.bind(this);
        // The title bar's left area closes the screen without sending anything.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_ensure)
    void updatepass() {
        // Values are trimmed, so a field of only spaces counts as empty and surrounding spaces are
        // never sent; for example "abc " and "abc" count as matching.
        String old = ed_old.getText().toString().trim();
        String pass1 = fir_pass.getText().toString().trim();
        String pass2 = sec_pass.getText().toString().trim();
        // Checks run in order and only the first failure is shown; the request goes out only when
        // all three fields are filled and both new entries are equal.
        if (TextUtils.isEmpty(old)) {
            showTip("请您填写初始密码");
        } else if (TextUtils.isEmpty(pass1)) {
            showTip("请您填写新密码");
        } else if (TextUtils.isEmpty(pass2)) {
            showTip("请您填写确认密码");
        } else if (!pass1.equals(pass2)) {
            showTip("两次输入密码不一致");
        } else {
            UpdatePassPostBean updatePassPostBean = new UpdatePassPostBean();
            // The id is the current NimUIKit account, so the change applies to whoever is logged
            // in.
            updatePassPostBean.setId(NimUIKit.getAccount());
            updatePassPostBean.setOldPassword(old);
            updatePassPostBean.setPassword(pass1);
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/doctor/password/update")
                    .content(new Gson().toJson(updatePassPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A transport failure shows a generic server-error tip and keeps the
                            // screen open.
                            e.printStackTrace();
                            showTip("修改失败，服务器异常！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Both keys must be present: getString throws for a missing one,
                                // and the exception is only printed, so no tip appears.
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                // Only the string "0" counts as success; any other value shows the
                                // server's message and keeps the form open.
                                if ("0".equals(success)) {
                                    showTip("密码修改成功！");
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
}
