/*
 * Posts the doctor's account as doctorId to the sign list endpoint and turns each entry of the
 * reply's data array into a two-line row. ids and rows are filled in the same loop, so a row's
 * position indexes the patient id handed to MyFamilyDoc_package. The request goes through the
 * inherited send with the tip "服务器异常！", and its success handler fills the lists and puts the
 * signed count in the title.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.MyFamilyDoc_package;

/**
 * 签约统计: the residents signed by this doctor, with package and period; a row opens the
 * resident's signed package.
 */
public class SignCountActivity extends MyBaseActivity {
    /**
     * Backing list of the adapter, kept parallel to ids.
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * Patient ids by row position; optString gives "" for an entry without patientId, and that ""
     * is still added, which keeps positions aligned.
     */
    private final List<String> ids = new ArrayList<>();

    /**
     * Static entry point; the screen needs no extras.
     */
    public static void Launch(Activity from) {
        from.startActivity(new Intent(from, SignCountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        final EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("签约统计");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ListView listView = (ListView) findViewById(R.id.lv_chose);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyFamilyDoc_package.Launch(SignCountActivity.this, ids.get(position));
            }
        });
        // The handler receives the parsed JSON reply; getJSONArray throws a JSONException if data
        // is missing or is not an array.
        send(MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/list").addParams("doctorId", NimUIKit.getAccount()).build(),
                "服务器异常！", null, json -> {
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject s = data.getJSONObject(i);
                ids.add(s.optString("patientId"));
                // E.g. name A, packageName P, startTime S and endTime E give "A  P" with "S 至 E"
                // on the next line; missing fields become empty text.
                rows.add(s.optString("name") + "  " + s.optString("packageName") + "\n"
                        + s.optString("startTime") + " 至 " + s.optString("endTime"));
            }
            // The count of data entries equals the rows added, since each entry adds exactly one
            // row.
            titleBar.setTitle("签约统计（" + data.length() + "人）");
            findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }
}
