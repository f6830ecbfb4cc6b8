/*
 * Shows the stroke records returned by the list endpoint and opens StrokeStepActivity for one of
 * them. The list is fetched again in every onResume, so records made or changed in the step
 * screens appear when the user returns. The right title button opens AddStrokeActivity, and the
 * resident picked there comes back as a StrokeEvent. The activity receives that event because it
 * registers with EventBus in onCreate and unregisters in onDestroy. onEvent creates the record on
 * the server and then opens its steps with the returned id.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.StrokeEvent;

/**
 * The doctor's stroke screening records. "新建" picks a resident (AddStrokeActivity); the pick
 * arrives as a StrokeEvent, opens a record for that resident and its steps. A row reopens its steps.
 */
public class StrokeRecords extends MyBaseActivity {
    /**
     * The adapter is built on this list, and item clicks and the empty label read it too, so all
     * three must keep referring to the same list object.
     */
    private final List<Record> records = new ArrayList<>();
    private MyBaseAdapter<Record> adapter;
    private TextView empty;

    public static void Launch(Activity from) {
        from.startActivity(new Intent(from, StrokeRecords.class));
    }

    /**
     * Gson fills these from the JSON names. id is the record id that the step screens receive as
     * strokeBaseInfoId.
     */
    static class Record {
        String id, patientId, name, createTime, status;
    }

    /**
     * success "0" marks a good reply; any other value shows message as a tip.
     */
    static class Reply {
        String success, message;
        List<Record> data;
    }

    static class SaveReply {
        String success, message;
        Record data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_records);
        EventBus.getDefault().register(this);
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
                startActivity(new Intent(mContext, AddStrokeActivity.class));
            }
        });
        empty = (TextView) findViewById(R.id.tv_empty);
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new MyBaseAdapter<Record>(this, records) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A row is inflated only when convertView is null; otherwise the given row is
                // reused and its three texts are overwritten.
                if (convertView == null) convertView = mInflater.inflate(R.layout.item_stroke_record, parent, false);
                Record r = mList.get(position);
                ((TextView) convertView.findViewById(R.id.tx_name)).setText(r.name);
                ((TextView) convertView.findViewById(R.id.tx_create_date)).setText(r.createTime);
                ((TextView) convertView.findViewById(R.id.tx_status)).setText(r.status);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Record r = records.get(position);
                StrokeStepActivity.Launch(StrokeRecords.this, r.id, r.patientId, r.name);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts with no parameters. A network failure shows a server-error tip and leaves the
        // current list unchanged.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/stroke/base/list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Reply reply = new Gson().fromJson(response, Reply.class);
                if ("0".equals(reply.success)) {
                    adapter.refresh(reply.data, false);
                    // The empty label is checked against records, the list the adapter was built
                    // on, after refresh has run.
                    empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showTip(reply.message);
                }
            }
        });
    }

    /** A resident picked in AddStrokeActivity: start a record for them. */
    public void onEvent(final StrokeEvent event) {
        // EventBus calls this public onEvent method on the registered activity. It posts the
        // resident's id and name to create a record, and on success it opens the steps for that
        // record.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/stroke/base/save")
                .addParams("patientId", event.userid)
                .addParams("name", event.nick)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常");
            }

            @Override
            public void onResponse(String response, int id) {
                SaveReply reply = new Gson().fromJson(response, SaveReply.class);
                if ("0".equals(reply.success)) {
                    // The record id comes from the reply, while the resident id and name come from
                    // the event.
                    StrokeStepActivity.Launch(StrokeRecords.this, reply.data.id, event.userid, event.nick);
                } else {
                    showTip(reply.message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
