/*
 * Builds one reminder task and schedules its alarm. The user fills in the text and picks a date
 * and a time through dialogs that call back onDateSet and onTimeSet; they can also choose how many
 * days early to be reminded. addremind checks the three required inputs, shifts the shared
 * calendar by that offset and saves a DocTask. Only if the save succeeds does it hand the task to
 * setAlarm, which registers an RTC_WAKEUP broadcast to Alarmreceiver and closes the screen.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pelravex.com.yihuxi.Alarmreceiver;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;

public class DocTaskSetActivity extends MyBaseActivity implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {


    @Bind(R.id.ed_remind)
    EditText edremind;
    /**
     * A single calendar is shared by both pickers, addremind and setAlarm. It starts at creation
     * time, and its seconds and milliseconds are never reset, so they stay from that moment.
     */
    Calendar calendar1 = Calendar.getInstance();

    @Bind(R.id.text_date)
    TextView tdate;
    @Bind(R.id.text_time)
    TextView ttime;
    @Bind(R.id.text_user_nick)
    TextView tnick;
    @Bind(R.id.text_remind_type)
    TextView ttype;

    String nick = "";
    String doc = "";
    String user = "";
    /**
     * The number of days before the chosen date that the reminder fires; if unset it is 0, meaning
     * the same day.
     */
    int datefix;
    /**
     * Both flags are set only by the picker callbacks, and addremind refuses to save until they
     * are true.
     */
    boolean haschoosedate = false;
    boolean isHaschoosetime = false;

    /**
     * The parameter order is nick, doctor, contact; the extras "nick", "doc" and "user" are read
     * back in onCreate.
     */
    public static void Launch(Activity from, String nick, String docind, String user) {
        Intent intent = new Intent(from, DocTaskSetActivity.class);
        intent.putExtra("nick", nick);
        intent.putExtra("doc", docind);
        intent.putExtra("user", user);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctask_set);
        ButterKnife.bind(this);
        dataBaseHelper = DataBaseHelper.getHelper(this);
        nick = getIntent().getStringExtra("nick");
        doc = getIntent().getStringExtra("doc");
        user = getIntent().getStringExtra("user");
        tnick.setText(nick);
    }

    @OnClick(R.id.lin_date)
    void setDate() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar1.get(Calendar.YEAR),
                calendar1.get(Calendar.MONTH),
                calendar1.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show(getFragmentManager(), "date1");
    }

    @OnClick(R.id.lin_time)
    void setTime() {
        // Opens at the calendar's hour with minute 0; false requests 12-hour mode.
        TimePickerDialog dialog = TimePickerDialog.newInstance(this, calendar1.get(Calendar.HOUR_OF_DAY),
                0, false);
        dialog.show(getFragmentManager(), "timedailog");
    }

    @OnClick(R.id.lin_remind)
    void setremind() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("当天提醒", "提前一天", "提前两天")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Indexes 0 to 2 map to 0 to 2 days early; cancelling leaves datefix and
                        // the label unchanged.
                        switch (index) {
                            case 0:
                                datefix = 0;
                                ttype.setText("当天提醒");
                                break;
                            case 1:
                                datefix = 1;
                                ttype.setText("提前一天");
                                break;
                            case 2:
                                datefix = 2;
                                ttype.setText("提前两天");
                                break;
                        }
                    }
                }).show();
    }

    @OnClick(R.id.btn_sure)
    void addremind() {
        // The checks run in the order text, date, time, so only the first missing input is
        // reported.
        String remind = edremind.getText().toString().trim();
        if (TextUtils.isEmpty(remind)) {
            showTip("请填写提醒内容！");
            return;
        }
        if (!haschoosedate) {
            showTip("请选择提醒日期！");
            return;
        }
        if (!isHaschoosetime) {
            showTip("请选择提醒时间！");
            return;
        }

        DocTask docTask = new DocTask();
        docTask.docusername = doc;
        docTask.tousernmae = user;
        docTask.nickname = nick;
        docTask.isremind = true;
        docTask.task = remind;

        docTask.isvalid = true;
        // move the reminder the chosen number of days ahead of the selected date
        calendar1.add(Calendar.DATE, -datefix);
        // Example: day 10 at 09:30 with datefix 2 becomes day 8 at 09:30, and both strings are
        // taken from the shifted value.
        docTask.date = dateformatter.format(calendar1.getTime());
        docTask.time = timeformatter.format(calendar1.getTime());
        // Epoch seconds cast to int. setAlarm uses the same expression as the PendingIntent
        // request code, so the two match while calendar1 is unchanged.
        docTask.alarmid = (int) (calendar1.getTimeInMillis() / 1000);
        try {
            dataBaseHelper.getDocTaskDao().createOrUpdate(docTask);
        } catch (SQLException e) {
            e.printStackTrace();
            // Undoes the shift so that a retry subtracts datefix from the picked date once, not
            // twice.
            calendar1.add(Calendar.DATE, datefix);
            showTip("提醒保存失败，请重试！");
            return;
        }
        setAlarm(docTask);
    }

    private void setAlarm(DocTask docTask) {

        Intent intent = new Intent(this, Alarmreceiver.class);
        intent.setAction("ACTION_TASK");
        intent.putExtra("armid", docTask.alarmid);
        intent.putExtra("username", doc);
        intent.putExtra("touser", user);
        // The request code equals alarmid because both are computed from the same shifted time.
        PendingIntent sender = PendingIntent.getBroadcast(this, (int) (calendar1.getTimeInMillis() / 1000), intent, 0);
        AlarmManager am;
        am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm is scheduled only after
        // the database write above succeeded.
        am.set(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), sender);
        showTip("随访计划已制定成功，并已列入您的随访日程中，谢谢~");
        finish();

    }

    /**
     * The date text format is stored in DocTask.date and shown on the label; HH:mm is 24-hour even
     * when the picker is in 12-hour mode.
     */
    SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy年MM月dd日");
    SimpleDateFormat timeformatter = new SimpleDateFormat("HH:mm");


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields change, so a time picked earlier survives a later date pick, and
        // vice versa.
        calendar1.set(Calendar.YEAR, year);
        calendar1.set(Calendar.MONTH, monthOfYear);
        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        tdate.setText(dateformatter.format(calendar1.getTime()));
        haschoosedate = true;
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        // The seconds argument is ignored.
        calendar1.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar1.set(Calendar.MINUTE, minute);
        ttime.setText(timeformatter.format(calendar1.getTime()));
        isHaschoosetime = true;
    }
}
