/*
 * Shows a list of names fetched from the server and reports the one tapped through EventBus.
 * onCreate fixes the type once through type(), which reads the intent extra unless a subclass
 * returns a constant. That type picks the title and the request path, and load() then posts once
 * and appends each returned id and name to two parallel lists. The name list backs the adapter, so
 * a tapped position indexes both lists when the ChoseEvent is built, and the screen then closes.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;

/**
 * Lists the server's hospitals (type 0), departments (1) or titles (2); tapping one posts
 * ChoseEvent(type, id, name) and closes the list.
 */
public class ChoseActivity extends MyBaseActivity {
    /**
     * TITLES and PATHS are both indexed by type, so only types 0, 1 and 2 are valid; any other
     * value throws when indexed in onCreate.
     */
    private static final String[] TITLES = {"选择医院", "选择科室", "选择职称"};
    private static final String[] PATHS = {"/phms/sys/org/list", "/phms/sys/dept/list", "/phms/sys/title/list"};
    /**
     * ids and names stay aligned because every entry of the reply is appended to both in the same
     * loop step; names is also the adapter's backing list.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;
    private int type;

    public static void Launch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, ChoseActivity.class).putExtra("type", type));
    }

    /**
     * Subclasses override this to fix the type; by default it comes from the "type" extra, and a
     * missing extra gives 0, the hospital list.
     */
    protected int type() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        // The type is read once here and stored, because the click listener and load() both use
        // the stored field.
        type = type();
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(TITLES[type]);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        ListView listView = (ListView) findViewById(R.id.lv_chose);
        // The adapter wraps the names list itself, so appending to names and then calling
        // notifyDataSetChanged is enough to refresh the rows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both parallel lists, so the event carries the matching id
                // and name, e.g. tapping row 2 sends ids[2] and names[2].
                EventBus.getDefault().post(new ChoseEvent(type, ids.get(position), names.get(position)));
                finish();
            }
        });
        load();
    }

    private void load() {
        showProgressDialog(getString(R.string.dl_waiting));
        // A missing "orgId" extra is sent as an empty string rather than being left out.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + PATHS[type])
                .addParams("orgId", getIntent().getStringExtra("orgId") == null ? "" : getIntent().getStringExtra("orgId")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    // Only the string "0" counts as success; a reply without a "success" key makes
                    // getString throw, which the catch below reports as a parse failure.
                    if (!"0".equals(json.getString("success"))) {
                        showTip(json.optString("message"));
                        return;
                    }
                    JSONArray data = json.optJSONArray("data");
                    // A missing "data" array skips the loop, so the list stays empty and the
                    // empty-state text is shown.
                    for (int i = 0; data != null && i < data.length(); i++) {
                        ids.add(data.getJSONObject(i).optString("id"));
                        names.add(data.getJSONObject(i).optString("name"));
                    }
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    showTip("数据解析失败！");
                }
            }
        });
    }
}
