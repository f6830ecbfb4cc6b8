/*
 * Dashboard of one user's latest stored readings, one row per instrument, refreshed in onResume so
 * a reading saved on a measuring screen shows on return. onResume runs show for each row, which
 * picks the newest record by type, by device link name or by both; the newest ECG report is read
 * separately from its own table. The go methods start each measuring screen with the user name and
 * without follow-up mode. The his methods open BloodHistory on the matching stored type.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.j256.ormlite.stmt.Where;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.util.List;

import butterknife.ButterKnife;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.changchunXindian.BluetoothECG;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.ebelter.EbelterActivity;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.feigongneng.EntryFeigongneng;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueyang.EntryXueyang;

/**
 * One user's measurement dashboard: for each instrument the latest reading, its judgement and time,
 * and a ring filled to the reading's share of its upper normal bound. A ring starts a measurement,
 * a row opens the history (the temperature row is the other way round, as bound).
 */
public class HealthJiance extends MyBaseActivity {
    /** The account that readings of passers-by (not a registered resident) are stored under. */
    public static String suijiUser = "suiji";
    EaseTitleBar titleBar;
    LinearLayout llBeitai;
    MagicProgressCircle xindianMpc, demoMpcbt, demoMpc, xueyangMpc, xuetangMpc, shenghuaMpc, feigongnengMpc, baijieMpc, empMpc, kadikeMpc;
    TextView txxindianhub, txxindiantime, txxindianvalue, txxueyahubbt, txxueyatimebt, txxueyavaluebt,
            txxueyahub, txxueyatime, txxueyavalue, txxueyanghub, txxueyangtime, txxueyangvalue,
            txxuetanghub, txxuetangtime, txxuetangvalue, txshenghuahub, txshenghuatime, txshenghuavalue,
            txtiwenhub, txtiwentime, txtiwenvalue, txfeigongnenghub, txfeigongnengtime, txfeigongnengvalue,
            txbaijiehub, txbaijietime, txbaijievalue, txemphub, txemptime, txempvalue,
            txkadikehub, txkadiketime, txkadikevalue;
    String username;

    public static void Launch(Context from, String username) {
        from.startActivity(new Intent(from, HealthJiance.class).putExtra("username", username));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_jiance);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llBeitai.setVisibility(ApiService.apptype.equals("zhongmou") ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two blood-pressure rows differ only in device: records from the ebelter link and
        // from the xueya link are shown apart, and both are judged by systolic pressure.
        show(demoMpcbt, txxueyahubbt, txxueyavaluebt, txxueyatimebt, -1, "ebelter", "SYS");
        show(demoMpc, txxueyahub, txxueyavalue, txxueyatime, -1, "xueya", "SYS");
        show(xueyangMpc, txxueyanghub, txxueyangvalue, txxueyangtime, 2, null, "SPO2");
        show(xuetangMpc, txxuetanghub, txxuetangvalue, txxuetangtime, 1, null, "GLU");
        // A row with a null code shows 已测量 instead of a judgement, and a full ring.
        show(shenghuaMpc, txshenghuahub, txshenghuavalue, txshenghuatime, -1, "shenghua", null);
        // The temperature row has no ring, and show skips ring updates when the ring is null.
        show(null, txtiwenhub, txtiwenvalue, txtiwentime, 21, null, "TEMP");
        show(feigongnengMpc, txfeigongnenghub, txfeigongnengvalue, txfeigongnengtime, 22, null, null);
        show(baijieMpc, txbaijiehub, txbaijievalue, txbaijietime, -1, "benecheck", null);
        show(empMpc, txemphub, txempvalue, txemptime, -1, "emp", "HB");
        show(kadikeMpc, txkadikehub, txkadikevalue, txkadiketime, -1, "cardiochek", null);
        try {
            // ECG readings are reports in their own table, so the newest one is fetched here
            // rather than through show; with no report the row shows 暂无数据.
            XindianReport r = DataBaseHelper.getHelper(this).getXinDianDao().queryBuilder().orderBy("date", false)
                    .where().eq("username", username).queryForFirst();
            txxindianvalue.setText(r == null ? "--" : r.avg + "次/分");
            txxindianhub.setText(r == null ? "暂无数据" : r.resulttip);
            txxindiantime.setText(r == null ? "" : r.date);
            // The ring is the average heart rate over 100, e.g. 75 次/分 fills 0.75 of it.
            xindianMpc.setPercent(r == null ? 0 : r.avg / 100f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the latest reading of a type (-1: any) from a device (null: any); a device measuring
     * several things shows all values of its latest measurement. code judges the first value.
     */
    private void show(MagicProgressCircle ring, TextView hub, TextView value, TextView time, int type, String device, String code) {
        try {
            Where<Measurerecord, Integer> w = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder()
                    .orderBy("date", false).where().eq("username", username);
            // type -1 and a null device each mean no filter on that column.
            if (type >= 0) w.and().eq("type", type);
            if (device != null) w.and().eq("deviceType", device);
            List<Measurerecord> list = w.query();
            if (list.isEmpty()) {
                value.setText("--");
                hub.setText("暂无数据");
                time.setText("");
                if (ring != null) ring.setPercent(0);
                return;
            }
            Measurerecord m = list.get(0);
            StringBuilder text = new StringBuilder(MeasureEntry.describe(m));
            // A save stores one record per type, all with the same minute-precision date, so
            // records that share the newest date belong to one measurement; e.g. a CardioChek
            // panel gives four records of types 5 to 8, joined with "，". Only device rows merge;
            // rows chosen by type show a single record.
            for (int i = 1; device != null && i < list.size() && list.get(i).date.equals(m.date); i++) {
                text.append("，").append(MeasureEntry.describe(list.get(i)));
            }
            value.setText(text);
            time.setText(m.date);
            // The judged number is the systolic pressure for type 0, the sugar for type 1, and
            // otherwise the value column (the peak flow for lung function); a column that does not
            // parse throws, which leaves value and time set but hub and ring as they were.
            double v = Double.parseDouble(m.type == 0 ? m.highhanded : m.type == 1 ? m.bloodsugar : m.value);
            hub.setText(code == null ? "已测量" : MeasureEntry.judge(code, v));
            int i = MeasureEntry.index(code);
            // The ring is the value as a share of the code's upper bound, e.g. SYS 128 of 140
            // gives about 0.91; an unknown code or one without an upper bound fills it completely.
            if (ring != null) ring.setPercent(i < 0 || MeasureEntry.HIGH[i] == 0 ? 1 : (float) (v / MeasureEntry.HIGH[i]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void goXindian() {
        startActivity(new Intent(this, BluetoothECG.class).putExtra("username", username));
    }

    void goXueyaBt() {
        EbelterActivity.Launch(this, username, false);
    }

    void goXueya() {
        EntryXueya.Launch(this, username, false);
    }

    void goXueyang() {
        MeasureEntry.start(this, EntryXueyang.class, username, false);
    }

    void goXuetang() {
        EntryXuetang.Launch(this, username, false);
    }

    void goShenghua() {
        MeasureEntry.start(this, EntryShenghua.class, username, false);
    }

    void goFeigongneng() {
        startActivity(new Intent(this, EntryFeigongneng.class).putExtra("username", username).putExtra("from", username));
    }

    void gobaijie() {
        MeasureEntry.start(this, BeneCheckActivity.class, username, false);
    }

    void goemp() {
        MeasureEntry.start(this, EmpCheckActivity.class, username, false);
    }

    void gokadike() {
        MeasureEntry.start(this, CardioChekActivity.class, username, false);
    }

    void goTiwen() {
        TiwenHandInput.Launch(this, username);
    }

    void goDuocan() {
        MeasureEntry.start(this, EntryDuocan.class, username, false);
    }

    private void his(int type) {
        // Follow-up mode is off here, so the type passes unchanged and his(2) opens blood oxygen
        // rather than sugar.
        BloodHistory.LaunchFromSuifang(this, username, type, false);
    }

    void goXuetangHis() {
        his(1);
    }

    void goXueyaHis() {
        his(0);
    }

    /**
     * Both blood-pressure rows open the same type-0 history, which is not split by device.
     */
    void goXueyaHisBt() {
        his(0);
    }

    void goXueyangHis() {
        his(2);
    }

    /**
     * Type 4 is uric acid in MeasureEntry.TYPE; the shenghua and benecheck rows both open that
     * history.
     */
    void goShenghuaHis() {
        his(4);
    }

    void goXindianHis() {
        his(BloodHistory.ECG);
    }

    void goTiwenHis() {
        his(21);
    }

    void goFeigongnengHis() {
        his(22);
    }

    void goBaijieHis() {
        his(4);
    }

    /**
     * Type 9 is haemoglobin, the HB code by which the emp row is judged.
     */
    void goempHis() {
        his(9);
    }

    /**
     * Type 5 is total cholesterol; the other lipid values can be chosen in the history screen's
     * spinner.
     */
    void gokadikeHis() {
        his(5);
    }
}
