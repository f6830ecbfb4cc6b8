/*
 * Lists a user's out-of-hospital monitoring plans and care reminders fetched from the server, and
 * leads to the screen that creates new ones. Launch passes the user name as the "username" extra.
 * onCreate wires the title bar and a two-line list adapter over the tasks list. onResume posts the
 * user name to the list endpoint each time the screen comes to the front, so an entry made on the
 * 新建 screen shows on return. Each Task turns its JSON fields into the two text lines of its row.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.base.MyBaseAdapter;

/**
 * A user's out-of-hospital care: the monitoring plans and care reminders sent so far, newest
 * first. "新建" opens the out-of-hospital menu for this user.
 */
public class YuanWaiChaKanActivity extends MyBaseActivity {
    private String username;
    private final List<Task> tasks = new ArrayList<>();
    private MyBaseAdapter<Task> adapter;

    public static void Launch(Activity from, String username) {
        from.startActivity(new Intent(from, YuanWaiChaKanActivity.class).putExtra("username", username));
    }

    /**
     * One entry as Gson fills it from the server's JSON by field name; kind "care" marks a care
     * reminder, and any other kind a monitoring plan.
     */
    static class Task {
        String kind, type, days, times, visitDate, remindAt, createTime;
        List<String> reminders;

        String title() {
            // A care entry's title is its reminders joined with "、", e.g. ["a", "b"] gives "a、b";
            // a missing reminder list gives an empty line.
            if ("care".equals(kind)) return reminders == null ? "" : android.text.TextUtils.join("、", reminders);
            // A plan's type "1" means diabetes and any other value hypertension; times "3" and
            // days "7" give "糖尿病院外监测：每日3次，共7天".
            return ("1".equals(type) ? "糖尿病院外监测" : "高血压院外监测") + "：每日" + times + "次，共" + days + "天";
        }

        String detail() {
            return "care".equals(kind) ? "就诊日期 " + visitDate + "，" + remindAt + " 提醒" : "发送于 " + createTime;
        }
    }

    /**
     * The list endpoint's answer: success "0" means data holds the entries, otherwise message
     * holds the text to show.
     */
    static class Reply {
        String success, message;
        List<Task> data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuanwai);
        username = getIntent().getStringExtra("username");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Entry_OutHos.Launch(YuanWaiChaKanActivity.this, username);
            }
        });
        adapter = new MyBaseAdapter<Task>(this, tasks) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The ListView hands back rows for reuse, so only a missing row is inflated, while
                // both texts are set every time.
                if (convertView == null) convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(mList.get(position).title());
                ((TextView) convertView.findViewById(android.R.id.text2)).setText(mList.get(position).detail());
                return convertView;
            }
        };
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/outhos/list").addParams("username", username)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a tip; the list keeps what it showed before.
                showTip("服务器异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Reply reply = new Gson().fromJson(response, Reply.class);
                if ("0".equals(reply.success)) {
                    adapter.refresh(reply.data, false);
                    // tasks is the list handed to the adapter, so the empty hint follows the rows
                    // just refreshed.
                    findViewById(R.id.tv_empty).setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showTip(reply.message);
                }
            }
        });
    }
}
