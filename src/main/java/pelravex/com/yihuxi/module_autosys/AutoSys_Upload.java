/*
 * Lists the locally stored measurement records and ECG reports still marked upNet 0 and uploads
 * them all on 同步. load queries both tables and rebuilds the rows and the count text. uploadAll
 * sets pending to the total and starts one upload per item. Each upload reports to done, which
 * decrements pending; when pending reaches zero, done closes the progress dialog, reports failures
 * and calls load again to re-query what is still unsent.
 */
package pelravex.com.yihuxi.module_autosys;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;


import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.MeasureEntry;
import pelravex.com.yihuxi.modulepinggu.xindian.XinDianResult;

/**
 * 数据同步: the measurements and ECG reports saved on this phone but not yet on the server (upNet 0,
 * quick-test user and smoking records left out, as in the settings count) and 同步 to send them.
 */
public class AutoSys_Upload extends MyBaseActivity {
    private List<Measurerecord> records = new ArrayList<>();
    private List<XindianReport> reports = new ArrayList<>();
    private TextView txcount;
    private ListView listView;
    /**
     * pending counts uploads still waiting for their callback, and failed counts those that
     * reported false; uploadAll resets both at the start of each run.
     */
    private int pending, failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autosys);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txcount = (TextView) findViewById(R.id.tx_count);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadAll();
            }
        });
        load();
    }

    private void load() {
        try {
            // On SQLException the lists keep their previous contents (empty on the first load), so
            // the screen shows whatever was last loaded.
            records = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("upNet", 0).and().not().eq("type", 3).and().not().eq("username", HealthJiance.suijiUser).query();
            reports = DataBaseHelper.getHelper(this).getXinDianDao().queryBuilder().orderBy("date", false)
                    .where().eq("upNet", 0).and().not().eq("username", HealthJiance.suijiUser).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        List<String> rows = new ArrayList<>();
        // Measurements are listed before ECG reports and each group is newest first, so the rows
        // as a whole are not in one date order.
        for (Measurerecord m : records) rows.add(m.date + "  " + MeasureEntry.describe(m));
        for (XindianReport r : reports) rows.add(r.date + "  心电 " + r.avg + "次/分");
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        int count = records.size() + reports.size();
        txcount.setText(count == 0 ? "所有数据已同步至服务器" : count + "条数据未同步");
    }

    private void uploadAll() {
        // Checks the lists from the last load, not the database, so data saved after this screen
        // opened is only sent after load runs again.
        if (records.isEmpty() && reports.isEmpty()) {
            showTip("没有需要同步的数据");
            return;
        }
        showProgressDialog("正在同步...");
        // Set to the full count before any upload starts, so an early done callback cannot bring
        // it to zero while items are still being queued.
        pending = records.size() + reports.size();
        failed = 0;
        // Each upload must call done exactly once; otherwise pending never reaches zero and the
        // progress dialog stays open.
        for (Measurerecord m : records) MeasureEntry.upload(this, m, MeasureEntry.abnormal(m), this::done);
        for (XindianReport r : reports) XinDianResult.upload(this, r, this::done);
    }

    private void done(boolean ok) {
        if (!ok) failed++;
        // Example: 3 records and 2 reports give pending 5. The first four calls return here, and
        // the fifth closes the dialog and shows "2条数据同步失败…" if two of them returned false.
        if (--pending > 0) return;
        disProgressDialog();
        showTip(failed == 0 ? "同步完成" : failed + "条数据同步失败，请稍后重试");
        load();
    }
}
