/*
 * Lists the stored readings of one measurement type between a start and an end day, newest first,
 * for one user or for every user when no name is given; for ECG it swaps the list for the
 * XindianHis fragment. onCreate reads the extras and wires the two date labels to pick, the type
 * spinner and the list, then calls load; pick and the spinner change state and call load again.
 * The range lives in the static start and today fields, so it survives leaving and reopening the
 * screen. In follow-up mode a tapped row posts the record id and closes the screen.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.modulepinggu.xindian.XindianHis;

/**
 * One user's stored readings of a type within the date range start..today ("yyyy-MM-dd", shared
 * with XindianHis); ECG reports are shown by XindianHis. Opened from a follow-up form, a tapped
 * reading goes back to it as a SuiFangChoseEvent. Extras: username (none lists every user's),
 * int type, boolean suifang. A follow-up form names its readings 0 blood pressure, 2 blood sugar.
 */
public class BloodHistory extends MyBaseActivity {
    /**
     * NAMES and TYPES are parallel: a spinner position indexes both, e.g. position 4 (体温) maps to
     * type 21.
     */
    static final String[] NAMES = {"血压", "血糖", "血氧", "吸烟量", "体温", "肺功能", "尿酸", "总胆固醇", "高密度脂蛋白", "甘油三酯", "低密度脂蛋白", "血红蛋白", "血酮", "心电"};
    /** Measurerecord type of each name; ECG is the last. */
    static final int[] TYPES = {0, 1, 2, 3, 21, 22, 4, 5, 6, 7, 8, 9, 10, BloodHistory.ECG};
    /** The type that stands for ECG reports. */
    public static final int ECG = 100;
    /**
     * Static, so the chosen range is kept across instances; start defaults to one calendar month
     * before today.
     */
    public static String today = day(0);
    public static String start = day(-1);
    /** The day the end of range was last set to by default; a picked end stays. */
    private static String defaultToday = today;
    String username;
    boolean suifang;
    int type;
    ListView listView;
    TextView txStart, txEnd, txEmpty;
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * The current date moved by a number of months, as yyyy-MM-dd; day(-1) is one calendar month
     * back.
     */
    private static String day(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static void Launch(Activity from, String username) {
        LaunchFromSuifang(from, username, 0, false);
    }

    /**
     * A follow-up form calls blood sugar 2 while stored sugar readings are type 1, so only that
     * pair is remapped; outside follow-up mode type 2 stays blood oxygen.
     */
    public static void LaunchFromSuifang(Activity from, String username, int type, boolean suifang) {
        from.startActivity(new Intent(from, BloodHistory.class).putExtra("username", username)
                .putExtra("type", suifang && type == 2 ? 1 : type).putExtra("suifang", suifang));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_history);
        username = getIntent().getStringExtra("username");
        suifang = getIntent().getBooleanExtra("suifang", false);
        type = getIntent().getIntExtra("type", 0);
        // While the end day still equals the last default, it moves to the current day, so a
        // screen opened after midnight ends on the new day; an end day picked in the dialog
        // differs from defaultToday and is kept.
        if (today.equals(defaultToday)) today = defaultToday = day(0);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.lv_his);
        txEmpty = (TextView) findViewById(R.id.tv_empty);
        txStart = (TextView) findViewById(R.id.tx_start);
        txEnd = (TextView) findViewById(R.id.tx_end);
        txStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(true);
            }
        });
        txEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(false);
            }
        });
        Spinner spinner = (Spinner) findViewById(R.id.sp_type);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, NAMES));
        // Selects the spinner row of the incoming type; a type missing from TYPES leaves the first
        // row selected.
        for (int i = 0; i < TYPES.length; i++) if (TYPES[i] == type) spinner.setSelection(i);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial selection, and comparing with type skips
                // that report so the list is not loaded twice.
                if (TYPES[position] != type) {
                    type = TYPES[position];
                    load();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (suifang) {
                    // datas keeps the same order as the adapter rows, so the position picks the
                    // tapped record; outside follow-up mode a tap does nothing.
                    EventBus.getDefault().post(new SuiFangChoseEvent("" + datas.get(position).id));
                    finish();
                }
            }
        });
        load();
    }

    private void pick(final boolean isStart) {
        // Opens the dialog on the current start or end day; the picker counts months from 0, hence
        // the -1 here and the +1 when formatting, so a stored month 03 opens at index 2 and comes
        // back as 03.
        String[] d = (isStart ? start : today).split("-");
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int day) {
                String s = String.format("%04d-%02d-%02d", y, m + 1, day);
                if (isStart) start = s;
                else today = s;
                load();
            }
        }, Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2])).show();
    }

    /** Lists the type's readings in the range, newest first. */
    void load() {
        txStart.setText(start);
        txEnd.setText(today);
        boolean ecg = type == ECG;
        listView.setVisibility(ecg ? View.GONE : View.VISIBLE);
        findViewById(R.id.fl_xindian).setVisibility(ecg ? View.VISIBLE : View.GONE);
        if (ecg) {
            // Each load puts a new XindianHis for this user in the frame; the empty hint is hidden
            // because the fragment shows the reports.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_xindian, XindianHis.newInstatnce(username)).commit();
            txEmpty.setVisibility(View.GONE);
            return;
        }
        try {
            com.j256.ormlite.stmt.Where<Measurerecord, Integer> w = DataBaseHelper.getHelper(this).getMeasureDao()
                    .queryBuilder().orderBy("date", false).where().eq("type", type).and().between("date", start, today + " 23:59");
            // Without a user name the query keeps every user's readings of the type.
            datas = (username == null ? w : w.and().eq("username", username)).query();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed query shows an empty list with the empty hint instead of the previous
            // result.
            datas = new ArrayList<>();
        }
        List<String> rows = new ArrayList<>();
        // Each row is the reading time followed by the reading text from MeasureEntry.describe.
        for (Measurerecord m : datas) rows.add(m.date + "    " + MeasureEntry.describe(m));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        txEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
