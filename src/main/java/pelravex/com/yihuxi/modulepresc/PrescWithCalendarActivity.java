/*
 * Fetches all of a resident's prescriptions on each resume and keeps them in all; show then
 * filters them by the date held in day. Picking a day on the calendar only refilters and sends no
 * new request. Coming back from a new prescription reloads the list because onResume runs again.
 * Each matching prescription is drawn as a single PrescAdapter row view.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.PrecDetailsBean;

/**
 * A resident's prescriptions on a calendar: the prescriptions running on the picked day, each
 * shown by PrescAdapter. The title's right button writes a new prescription. Extra:
 * prescriptionUser.
 */
public class PrescWithCalendarActivity extends MyBaseActivity {
    String user;
    /**
     * Starts empty, so a day change before the first reply shows the empty label; each successful
     * reply replaces it whole.
     */
    List<PrecDetailsBean.DataBean> all = new ArrayList<>();
    /**
     * Today as yyyy-MM-dd, the same padded form the calendar listener writes, so the text
     * comparison in show follows date order.
     */
    String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    LinearLayout linPresc;
    TextView txEmpty;

    public static void Launch(Activity from, String prescriptionUser) {
        from.startActivity(new Intent(from, PrescWithCalendarActivity.class).putExtra("prescriptionUser", prescriptionUser));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presc_calendar);
        user = getIntent().getStringExtra("prescriptionUser");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("开处方");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onResume runs again on return, so a prescription saved there appears without
                // extra code.
                OpenPrescActivity.Launch(PrescWithCalendarActivity.this, user);
            }
        });
        linPresc = (LinearLayout) findViewById(R.id.lin_presc);
        txEmpty = (TextView) findViewById(R.id.tv_empty);
        ((CalendarView) findViewById(R.id.calendar)).setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int y, int m, int d) {
                // The calendar's month starts at 0, so 1 is added, and the padding keeps the text
                // comparable with the stored dates.
                day = String.format("%04d-%02d-%02d", y, m + 1, d);
                show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        JsonObject body = new JsonObject();
        body.addProperty("prescriptionUser", user);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/presc/list")
                .content(body.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PrecDetailsBean bean = new Gson().fromJson(response, PrecDetailsBean.class);
                        // A null bean or a success value other than "0" keeps the earlier list on
                        // screen.
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            all = bean.getData();
                            show();
                        }
                    }
                });
    }

    /** The prescriptions whose start..end takes in the picked day. */
    void show() {
        // Removes the previous day's views before adding new ones, so rows never pile up across
        // days.
        linPresc.removeAllViews();
        for (PrecDetailsBean.DataBean d : all) {
            // Both bounds are inclusive text comparisons, which follow date order when the dates
            // share the zero-padded yyyy-MM-dd form; a prescription that starts and ends on the
            // picked day is shown.
            if (d.getStartDate().compareTo(day) <= 0 && d.getEndDate().compareTo(day) >= 0) {
                // A new adapter for each prescription supplies one row view at position 0, built
                // with linPresc as its parent.
                linPresc.addView(new PrescAdapter(this, d).getView(0, null, linPresc));
            }
        }
        // Checked after the loop, so the empty label shows exactly when no prescription covers the
        // day.
        txEmpty.setVisibility(linPresc.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
