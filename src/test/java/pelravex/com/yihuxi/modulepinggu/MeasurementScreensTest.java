/*
 * Robolectric tests drive the health-measurement screens end to end: the tile hub, the
 * latest-readings dashboard, the reading history, the BMI calculator and the heart-age
 * questionnaire. Readings are written into the local database with StoredReadings before a screen
 * opens. Each test then taps views through TestApp and checks the started Intent, the latest toast
 * or the shown text. The history test fixes BloodHistory's static start and today dates so its
 * range does not depend on the real clock, and it receives the picked reading on the shared
 * EventBus through Form.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.modulepinggu.changchunXindian.BluetoothECG;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.moudledoctor.CheckCount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeasurementScreensTest {
    /**
     * Keeps the last SuiFangChoseEvent posted on the bus; greenrobot EventBus finds the handler by
     * the onEvent method name, so the method must keep that name.
     */
    public static class Form {
        SuiFangChoseEvent got;

        public void onEvent(SuiFangChoseEvent e) {
            got = e;
        }
    }

    /**
     * getNextStartedActivity takes the next started Intent off the queue, so each call must follow
     * a tap that started a screen; with none the Intent is null and the call throws. The result
     * joins the target class name and the username extra with one space, e.g. EntryXueya's name
     * plus " suiji".
     */
    private static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName() + " " + i.getStringExtra("username");
    }

    @Test
    public void theHubTilesOpenTheMeasuringScreensAndThePopupTheStatistics() throws Exception {
        // From the hub the tiles pass the fixed username "suiji" rather than a patient's.
        TestApp.login("d1001");
        HealthZhinengNewActivity hub = TestApp.open(HealthZhinengNewActivity.class, new Intent());
        TestApp.click(hub.findViewById(R.id.btn_xueya));
        assertEquals(EntryXueya.class.getName() + " suiji", started(hub));
        TestApp.click(hub.findViewById(R.id.btn_tiwen));
        assertEquals(TiwenHandInput.class.getName() + " suiji", started(hub));
        TestApp.click(hub.findViewById(R.id.btn_xindian));
        // With no SIM subscriber set, the ECG tile is expected to show the check-SIM toast instead
        // of opening the recorder.
        assertEquals("请检查sim卡", ShadowToast.getTextOfLatestToast());

        // Granting READ_PHONE_STATE and giving the TelephonyManager a subscriber id makes a SIM
        // present; the hub is opened again before the same tile must start BluetoothECG.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) hub.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
        hub = TestApp.open(HealthZhinengNewActivity.class, new Intent());
        TestApp.click(hub.findViewById(R.id.btn_xindian));
        assertEquals(BluetoothECG.class.getName() + " suiji", started(hub));

        // right_layout opens the popup menu; its ListView is held only in the private lv_group
        // field, so it is read by reflection, and renaming that field breaks this test. Item 0
        // must start CheckCount.
        TestApp.click(hub.findViewById(R.id.right_layout));
        Field f = HealthZhinengNewActivity.class.getDeclaredField("lv_group");
        f.setAccessible(true);
        ListView menu = (ListView) f.get(hub);
        menu.performItemClick(null, 0, 0);
        assertEquals(CheckCount.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDashboardShowsTheLatestReadingsAndOpensMeasuringAndHistory() throws Exception {
        // Three type 0 rows for P7010. The ebelter row of 2024-03-02 is the newest, yet the
        // assertions below expect the xueya row of 2024-03-01 to be shown.
        StoredReadings.record("P7010", 0, "xueya", "2024-01-01 08:00", "120");
        StoredReadings.record("P7010", 0, "ebelter", "2024-03-02 08:00", "125");
        Measurerecord m = StoredReadings.record("P7010", 0, "xueya", "2024-03-01 08:00", "150");
        // record has already inserted the row, so lowpressure and heartrate set here reach the
        // database only through the update call that follows.
        m.lowpressure = "95";
        m.heartrate = "80";
        pelravex.com.yihuxi.modeldb.DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().update(m);
        HealthJiance screen = TestApp.open(HealthJiance.class, new Intent().putExtra("username", "P7010"));
        // Shown as high/low with mmHg, then a space and the pulse label with 80; 150 over 95 must
        // get the high label and fill the progress circle to 1.
        assertEquals("150/95mmHg 脉搏80", TestApp.text(screen, R.id.tx_xueya_value));
        assertEquals("偏高", TestApp.text(screen, R.id.tx_xueya_hub));
        assertEquals("2024-03-01 08:00", TestApp.text(screen, R.id.tx_xueya_time));
        assertEquals(1f, ((MagicProgressCircle) screen.findViewById(R.id.mpc_xueya)).getPercent(), 0.001);
        // P7010 has no blood sugar rows, so that card shows the no-data label.
        assertEquals("暂无数据", TestApp.text(screen, R.id.tx_xuetang_hub));
        // Tapping the circle starts the measuring screen for this patient; tapping the row starts
        // the history with type 0, the same type record used above.
        TestApp.click(screen.findViewById(R.id.mpc_xueya));
        assertEquals(EntryXueya.class.getName() + " P7010", started(screen));
        TestApp.click(screen.findViewById(R.id.lin_xueya));
        Intent his = shadowOf(screen).getNextStartedActivity();
        assertEquals(BloodHistory.class.getName(), his.getComponent().getClassName());
        assertEquals(0, his.getIntExtra("type", -1));
    }

    @Test
    public void theHistoryListsTheRangeAndHandsAPickToTheFollowUpForm() throws Exception {
        // Type 1 rows for P7011 against the range 2024-02-01 to 2024-03-01: 5.1 is before the
        // start, 5.5 on 2024-03-02 is after today and 130 has type 0, so only 6.2 and 7.3 may be
        // listed.
        StoredReadings.record("P7011", 1, "xuetang", "2024-01-05 10:00", "5.1");
        StoredReadings.record("P7011", 1, "xuetang", "2024-02-10 08:00", "6.2");
        Measurerecord last = StoredReadings.record("P7011", 1, "xuetang", "2024-03-01 21:30", "7.3");
        StoredReadings.record("P7011", 0, "xuetang", "2024-02-11 08:00", "130");
        StoredReadings.record("P7011", 1, "xuetang", "2024-03-02 07:00", "5.5");
        // The static start and today set the range in place of the real date, so the expected
        // count holds on any run date.
        BloodHistory.start = "2024-02-01";
        BloodHistory.today = "2024-03-01";
        Form form = new Form();
        // EventBus.getDefault is one bus for the whole process, so the subscriber is removed in
        // finally even when an assertion fails.
        EventBus.getDefault().register(form);
        try {
            // With suifang true a tap is expected to post a SuiFangChoseEvent carrying the row's
            // id as a string and to finish the screen.
            BloodHistory screen = TestApp.open(BloodHistory.class, new Intent().putExtra("username", "P7011").putExtra("type", 1).putExtra("suifang", true));
            ListView list = (ListView) screen.findViewById(R.id.lv_his);
            assertEquals(2, list.getCount());
            // Newest row first, formatted as the date, four spaces, the value and mmol/L.
            assertEquals("2024-03-01 21:30    7.3mmol/L", list.getItemAtPosition(0));
            list.performItemClick(null, 0, 0);
            assertEquals("" + last.id, form.got.id);
            assertEquals(true, screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(form);
        }
    }

    /**
     * Types height in cm and weight in kg, taps calculate and returns the BMI text and the
     * category label joined by one space.
     */
    private static String bmi(BmiActivity screen, String height, String weight) {
        ((android.widget.TextView) screen.findViewById(R.id.tx_shengao)).setText(height);
        ((android.widget.TextView) screen.findViewById(R.id.tx_tizhong)).setText(weight);
        TestApp.click(screen.findViewById(R.id.btn_cault));
        return TestApp.text(screen, R.id.tx_bmi) + " " + TestApp.text(screen, R.id.tx_body);
    }

    @Test
    public void bmiFallsInOneCategoryAtEachBound() {
        // One screen serves every case, since each bmi call overwrites both fields before tapping.
        BmiActivity screen = TestApp.open(BmiActivity.class, new Intent());
        // Cases sit close to the category bounds, and the value is shown with one decimal. 151 cm
        // and 42 kg give 42/1.51² = 18.42, below the normal band. 153 cm and 56 kg give 23.92 and
        // 170 cm and 70 kg give 24.22, on either side of 24. 156 cm and 68 kg give 27.94 and 150
        // cm and 63 kg give exactly 28.0, on either side of 28.
        assertEquals("22.5 正常", bmi(screen, "170", "65"));
        assertEquals("18.4 偏瘦", bmi(screen, "151", "42"));
        assertEquals("23.9 正常", bmi(screen, "153", "56"));
        assertEquals("24.2 过重", bmi(screen, "170", "70"));
        assertEquals("27.9 过重", bmi(screen, "156", "68"));
        assertEquals("28.0 肥胖", bmi(screen, "150", "63"));
    }

    @Test
    public void heartAgeIsTheAgePlusTheCheckedWeights() throws Exception {
        // The entry screen leads to the questionnaire; submitting without an age must only toast a
        // request for the real age.
        HeartTestEntry entry = TestApp.open(HeartTestEntry.class, new Intent());
        TestApp.click(entry.findViewById(R.id.btn_test));
        HeartTest test = TestApp.next(entry);
        TestApp.click(test.findViewById(R.id.btn_submit));
        assertEquals("请输入您的实际年龄！", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) test.findViewById(R.id.ed_age)).setText("50");
        // Age 50 with questions 2, 6 and 11 ticked must give 54, so those three add 4 years in
        // all.
        for (int id : new int[]{R.id.lin_q2, R.id.lin_q6, R.id.lin_q11}) TestApp.click(test.findViewById(id));
        TestApp.click(test.findViewById(R.id.btn_submit));
        HeartTestResult result = TestApp.next(test);
        assertEquals("54岁", TestApp.text(result, R.id.tx_result));
        // The other ten questions are ticked as well on the same screen, so all thirteen add 18:
        // 50 + 18 = 68. It is read from the age extra of the next Intent rather than from a result
        // screen.
        int[] all = {R.id.lin_q1, R.id.lin_q3, R.id.lin_q4, R.id.lin_q5, R.id.lin_q7, R.id.lin_q8, R.id.lin_q9, R.id.lin_q10, R.id.lin_q12, R.id.lin_q13};
        for (int id : all) TestApp.click(test.findViewById(id));
        TestApp.click(test.findViewById(R.id.btn_submit));
        assertEquals(68, shadowOf(test).getNextStartedActivity().getIntExtra("age", 0));
    }
}
