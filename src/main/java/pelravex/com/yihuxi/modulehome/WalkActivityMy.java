/*
 * Runs a timed walk test. The start button toggles a one-second countdown from 360 seconds, driven
 * by a main-thread Handler. save parses the typed distance into a Walkrecord stored through
 * DataBaseHelper, and load refills the history list for the current account. The fields left and
 * running are shared by the button, the tick runnable and save; save records how many seconds had
 * passed when it was pressed.
 */
package pelravex.com.yihuxi.modulehome;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Walkrecord;

/**
 * Six-minute walk test: a six-minute countdown, then the distance walked is typed in and saved
 * (Walkrecord) with its grade; earlier walks are listed.
 */
public class WalkActivityMy extends MyBaseActivity {
    static final int TOTAL = 360;
    TextView txTime, txResult;
    EditText edDistance;
    Button btnStart;
    ListView listView;
    int left = TOTAL;
    boolean running;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run takes a second off and redraws, then reposts itself one second later until left
     * reaches 0, when stop ends the run.
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            showTime();
            if (left > 0) handler.postDelayed(this, 1000);
            else stop();
        }
    };

    /** Grade of a six-minute walk distance in metres: below 300 grade 1 up to from 450 grade 4. */
    public static String grade(int metres) {
        // Each band excludes its upper bound: 299 is grade 1, 374 is grade 2, 375 is grade 3 and
        // 450 is grade 4.
        return metres < 300 ? "1级（<300米）" : metres < 375 ? "2级（300-374米）" : metres < 450 ? "3级（375-449米）" : "4级（≥450米）";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txTime = (TextView) findViewById(R.id.tx_time);
        txResult = (TextView) findViewById(R.id.tx_result);
        edDistance = (EditText) findViewById(R.id.ed_distance);
        btnStart = (Button) findViewById(R.id.btn_start);
        listView = (ListView) findViewById(R.id.lv_his);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) stop();
                else {
                    running = true;
                    // A new run restarts from the full six minutes; the first tick comes one
                    // second after the press.
                    left = TOTAL;
                    btnStart.setText("结束");
                    handler.postDelayed(tick, 1000);
                }
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        showTime();
        load();
    }

    void showTime() {
        // Shows minutes and zero-padded seconds; e.g. 125 seconds left shows "2:05".
        txTime.setText(String.format("%d:%02d", left / 60, left % 60));
    }

    void stop() {
        running = false;
        handler.removeCallbacks(tick);
        btnStart.setText("开始");
    }

    void save() {
        int metres;
        try {
            // Empty or non-numeric input throws here and only shows a tip; nothing is stored.
            metres = Integer.parseInt(edDistance.getText().toString().trim());
        } catch (NumberFormatException e) {
            showTip("请输入步行距离");
            return;
        }
        Walkrecord w = new Walkrecord();
        w.username = NimUIKit.getAccount();
        // This pattern sorts correctly as text, which load relies on for its newest-first order.
        w.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        w.distance = "" + metres;
        // Elapsed seconds: saving after stopping with 60 left records 300, and saving without a
        // run records 0.
        w.sec = TOTAL - left;
        try {
            DataBaseHelper.getHelper(this).getWalkDao().create(w);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txResult.setText("6分钟步行距离" + metres + "米，" + grade(metres));
        load();
    }

    void load() {
        List<String> rows = new ArrayList<>();
        try {
            // Only records of the logged-in account are listed, newest first.
            for (Walkrecord w : DataBaseHelper.getHelper(this).getWalkDao().queryBuilder().orderBy("date", false).where().eq("username", NimUIKit.getAccount()).query()) {
                rows.add(w.date + "    " + w.distance + "米");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending tick so the runnable does not touch views after the screen is gone.
        handler.removeCallbacks(tick);
    }
}
