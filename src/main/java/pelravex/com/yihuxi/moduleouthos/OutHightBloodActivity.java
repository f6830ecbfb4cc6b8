/*
 * Sets up an out-of-hospital measuring plan for one or more residents and posts it to the server.
 * Launch puts the users, type and edit flag into the intent. onCreate reads them back, titles the
 * screen by type, shows the resident count and adds a send button only when editing. send checks
 * that days and times are filled, then posts the users, type, days and times as JSON.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Out-of-hospital monitoring plan for one user or a group: type "0" blood pressure, "1" blood
 * sugar; how many days and how many times a day to measure. edit false shows it without sending.
 */
public class OutHightBloodActivity extends MyBaseActivity {
    private String[] users;
    private String type;

    public static void Launch(Activity from, String[] users, String type, boolean edit) {
        from.startActivity(new Intent(from, OutHightBloodActivity.class).putExtra("users", users).putExtra("type", type).putExtra("edit", edit));
    }

    public static void Launch(Activity from, String user, String type, boolean edit) {
        // A single user is wrapped in a one-element array so both overloads share one extra.
        Launch(from, new String[]{user}, type, edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_hight_blood);
        users = getIntent().getStringArrayExtra("users");
        type = getIntent().getStringExtra("type");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // Only "1" gives the diabetes title; any other type value, null included, gives the
        // hypertension title.
        titleBar.setTitle("1".equals(type) ? "糖尿病院外监测" : "高血压院外监测");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_users)).setText("发送给" + users.length + "位居民");
        // A missing edit extra counts as true, so the send button appears unless the caller passed
        // false.
        if (getIntent().getBooleanExtra("edit", true)) {
            titleBar.setRightText("发送");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send();
                }
            });
        }
    }

    private void send() {
        String days = ((EditText) findViewById(R.id.et_days)).getText().toString().trim();
        String times = ((EditText) findViewById(R.id.et_times)).getText().toString().trim();
        // Both fields are only checked for being non-empty; their text is sent as typed, not
        // parsed as numbers.
        if (TextUtils.isEmpty(days) || TextUtils.isEmpty(times)) {
            showTip("请填写监测天数和每日次数");
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        // The user array becomes a JSON array under usernames.
        body.put("usernames", Arrays.asList(users));
        body.put("type", type);
        body.put("days", days);
        body.put("times", times);
        // Hands the request to the inherited send with two tip texts and a handler that confirms
        // and closes the screen.
        send(MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/outhos/monitor/save").content(new Gson().toJson(body)).build(),
                "服务器异常", "发送失败", reply -> {
            showTip("发送成功");
            finish();
        });
    }
}
