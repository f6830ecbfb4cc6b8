/*
 * Records a daily peak-flow reading in the local measure table and shows its zone against the
 * predicted value stored under KEY_FENGLIU. onResume rereads that prediction every time the screen
 * comes back, so a value set after tapping the prediction text takes effect at once; it then
 * reloads the history. save parses the entry, writes a Measurerecord marked as not uploaded, shows
 * the zone and reloads. load lists this user's asthmadaily rows, newest first.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;

/**
 * Asthma diary: today's peak flow is saved (lung record, type 22) and placed in its zone against the
 * predicted value from AsthmaFengliu (KEY_FENGLIU); earlier entries are listed below.
 */
public class AsthmaDaily extends MyBaseActivity {
    EditText edPef;
    TextView txExpect, txZone;
    ListView listView;
    String username;

    /** Green from 80% of the predicted value, yellow from 50%, red below; "" without a prediction. */
    public static String zone(int pef, int expected) {
        // Returns before the division when the prediction is 0 or negative, so the percentage
        // never divides by zero.
        if (expected <= 0) return "";
        // The percentage is integer and truncated. For example, pef 399 with expected 500 gives
        // 39900 / 500 = 79, which is yellow even though the real ratio is 79.8%.
        int pct = pef * 100 / expected;
        return pct >= 80 ? "绿区：控制良好" : pct >= 50 ? "黄区：需警惕，请按计划用药" : "红区：危险，请立即就医";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_daily);
        // The logged-in chat account keys both the rows saved here and the history query.
        username = NimUIKit.getAccount();
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edPef = (EditText) findViewById(R.id.ed_pef);
        txExpect = (TextView) findViewById(R.id.tx_expect);
        txZone = (TextView) findViewById(R.id.tx_zone);
        listView = (ListView) findViewById(R.id.lv_his);
        txExpect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AsthmaDaily.this, AsthmaFengliu.class));
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        int expected = MyPreferenceManager.getInstance().getIntCache("KEY_FENGLIU");
        // A stored value of 0 or below is shown as no prediction yet, prompting the user to tap
        // and assess.
        txExpect.setText(expected > 0 ? "预计峰流速：" + expected + "L/min" : "尚无预计峰流速，点击评估");
        load();
    }

    void save() {
        int pef;
        try {
            // Only whole numbers parse. An empty field or a number with a decimal point shows the
            // tip and stores nothing.
            pef = Integer.parseInt(edPef.getText().toString().trim());
        } catch (NumberFormatException e) {
            showTip("请输入峰流速");
            return;
        }
        Measurerecord m = new Measurerecord();
        m.username = username;
        // The pattern runs from year down to minute, so sorting these strings as text also sorts
        // them by time.
        m.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        m.type = 22;
        m.value = "" + pef;
        m.deviceType = "asthmadaily";
        // The current time in milliseconds serves as the row's uuid.
        m.uuid = "" + System.currentTimeMillis();
        // "0" marks the row as not yet uploaded.
        m.isUpload = "0";
        try {
            // A failed insert is only logged. The zone is still shown and the field cleared.
            DataBaseHelper.getHelper(this).getMeasureDao().create(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the prediction again rather than reusing the value read in onResume.
        txZone.setText(zone(pef, MyPreferenceManager.getInstance().getIntCache("KEY_FENGLIU")));
        edPef.setText("");
        load();
    }

    void load() {
        List<String> rows = new ArrayList<>();
        try {
            // Sorts descending on the date string and keeps only this diary's deviceType for the
            // current user. If the query fails, the list is shown empty.
            for (Measurerecord m : DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("deviceType", "asthmadaily").and().eq("username", username).query()) {
                rows.add(m.date + "    " + m.value + "L/min");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is set on every load, so the list is replaced rather than appended to.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
