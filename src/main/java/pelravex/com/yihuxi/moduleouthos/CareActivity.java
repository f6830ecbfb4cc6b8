/*
 * Edits the care reminders for one user and saves them to the server. onCreate presets the list
 * with the reminder kind named by the "type" extra and sets up two WheelView pickers, one for days
 * ahead and one for the hour. A date dialog sets the visit date, and the confirm handler copies
 * the picker choices into aheadDays and hour. showTime recomputes the reminder moment after each
 * change. save posts the date, days ahead, computed moment and reminder list as JSON.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.widget.CommentListView;

/**
 * Care reminders for one user: the visit date, how long before it (and at what hour) to remind,
 * and the reminders (visit, medication, dressing change, other; the one given by type is preset).
 */
public class CareActivity extends MyBaseActivity {
    /**
     * Reminder kinds are indexed from 0, while the type extra counts from 1.
     */
    static final String[] TYPES = {"复诊提醒", "用药提醒", "换药提醒", "其他提醒"};
    /**
     * Labels for the days-ahead picker; each sits at the same index as its day count in
     * AHEAD_DAYS.
     */
    static final List<String> AHEAD = Arrays.asList("当天", "提前1天", "提前2天", "提前3天", "提前5天", "提前7天");
    /**
     * Must stay ascending, because showTime finds a label by binary search over this array.
     */
    private static final int[] AHEAD_DAYS = {0, 1, 2, 3, 5, 7};

    EaseTitleBar titleBar;
    ListView listView;
    CommentListView Commentlistview;
    TextView jiu_zhen_date, juli_jiu_zhen_date, juli_time;
    WheelView wv, wv2;
    LinearLayout ti_xing_type, ti_xing_date;

    private String username;
    private final List<String> reminders = new ArrayList<>();
    private ArrayAdapter<String> reminderAdapter;
    /**
     * The defaults match the pickers' initial rows: index 1 of AHEAD is one day, and index 1 of
     * the hour list is 08:00.
     */
    private int aheadDays = 1;
    private String hour = "08:00";

    public static void Launch(Activity from, String user, String type) {
        from.startActivity(new Intent(from, CareActivity.class).putExtra("user", user).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("user");
        // Clamped into 1 to 4 so TYPES[type - 1] stays in range; "0" becomes 1 and "9" becomes 4.
        int type = Math.max(1, Math.min(4, Integer.parseInt(getIntent().getStringExtra("type"))));
        titleBar.setTitle(TYPES[type - 1]);
        titleBar.setRightText("保存");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The reminder list starts with the kind this screen was opened for.
        reminders.add(TYPES[type - 1]);
        reminderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reminders);
        Commentlistview.setAdapter(reminderAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, TYPES));
        // The offset has to be set before setItems, which builds the blank padding rows from it.
        wv.setOffset(1);
        wv.setItems(AHEAD);
        wv.setSeletion(1);
        List<String> hours = new ArrayList<>();
        // Fifteen entries, from 07:00 to 21:00.
        for (int h = 7; h <= 21; h++) hours.add(String.format(Locale.US, "%02d:00", h));
        wv2.setOffset(1);
        wv2.setItems(hours);
        wv2.setSeletion(1);
        showTime();
    }

    /** The moment to remind: the visit date less the days ahead, at the hour ("2024-05-10", 2, "08:00" → "2024-05-08 08:00"). */
    static String remindAt(String visitDate, int aheadDays, String hour) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(visitDate));
            // Calendar rolls across month and year ends; e.g. a visit on the 2nd with 3 days ahead
            // lands in the previous month.
            c.add(Calendar.DAY_OF_MONTH, -aheadDays);
            return f.format(c.getTime()) + " " + hour;
        } catch (ParseException e) {
            // A date that cannot be parsed gives an empty moment instead of an exception.
            return "";
        }
    }

    private void showTime() {
        // aheadDays only takes values copied from AHEAD_DAYS, so the search finds its index, and
        // that index gives the matching AHEAD label.
        juli_time.setText(AHEAD.get(Arrays.binarySearch(AHEAD_DAYS, aheadDays)) + " " + hour);
        String date = jiu_zhen_date.getText().toString();
        // With no visit date chosen, the reminder line stays blank.
        juli_jiu_zhen_date.setText(TextUtils.isEmpty(date) ? "" : "将于" + remindAt(date, aheadDays, hour) + "提醒");
    }

    void endDate() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, so one is added.
                jiu_zhen_date.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                showTime();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void wheel_view() {
        ti_xing_date.setVisibility(View.VISIBLE);
    }

    void ti_xing_date_sure() {
        // Maps the chosen label back to its day count through the shared index of AHEAD and
        // AHEAD_DAYS.
        aheadDays = AHEAD_DAYS[AHEAD.indexOf(wv.getSeletedItem())];
        hour = wv2.getSeletedItem();
        showTime();
        ti_xing_date.setVisibility(View.GONE);
    }

    void ti_xing_date_cancle() {
        ti_xing_date.setVisibility(View.GONE);
    }

    void ti() {
        ti_xing_date.setVisibility(View.GONE);
    }

    void add_new_ti_xing() {
        // Clearing the choice means sure adds nothing unless a kind is picked again.
        listView.clearChoices();
        ti_xing_type.setVisibility(View.VISIBLE);
    }

    void sure() {
        // With no checked row the position is negative and nothing is added; a kind already listed
        // is not added twice.
        int pos = listView.getCheckedItemPosition();
        if (pos >= 0 && !reminders.contains(TYPES[pos])) {
            reminders.add(TYPES[pos]);
            reminderAdapter.notifyDataSetChanged();
        }
        ti_xing_type.setVisibility(View.GONE);
    }

    void cancle() {
        ti_xing_type.setVisibility(View.GONE);
    }

    void view() {
        ti_xing_type.setVisibility(View.GONE);
    }

    void save() {
        String date = jiu_zhen_date.getText().toString();
        if (TextUtils.isEmpty(date)) {
            showTip("请选择就诊日期");
            return;
        }
        if (reminders.isEmpty()) {
            showTip("请添加提醒事项");
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("username", username);
        // The raw extra is sent, not the clamped value used for the title.
        body.put("type", getIntent().getStringExtra("type"));
        body.put("visitDate", date);
        body.put("aheadDays", String.valueOf(aheadDays));
        body.put("remindAt", remindAt(date, aheadDays, hour));
        // Gson writes the list as a JSON array, and the LinkedHashMap keeps the keys in insertion
        // order.
        body.put("reminders", reminders);
        // Hands the request to the inherited send with two tip texts and a handler that confirms
        // and closes the screen.
        send(MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/outhos/care/save").content(new Gson().toJson(body)).build(),
                "服务器异常", "保存失败", reply -> {
            showTip("保存成功");
            finish();
        });
    }
}
