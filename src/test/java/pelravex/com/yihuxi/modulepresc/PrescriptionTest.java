/*
 * Robolectric tests write a prescription in OpenPrescActivity and check it in the backend store
 * and on PrescWithCalendarActivity. They also check the resident's age in the header and the
 * server's message on a refused save. MedicationAdminActivity is used to find and remind residents
 * who have not taken their medicine. Dates are built relative to today with day and pickDate, so
 * the tests hold on any run date. The drug arrives as an Event_Drug posted on the default EventBus
 * rather than through the search screen the form opens.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modulehome.DrugDetailsActivity;
import pelravex.com.yihuxi.module_followup.followup_chronic.Event_Drug;

import static backend.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.TestApp.login;
import static pelravex.com.yihuxi.TestApp.next;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {
    /**
     * Today moved by plus days (negative for the past) as yyyy-MM-dd, e.g. day(7) is one week
     * ahead; Calendar.add rolls over month and year ends.
     */
    private static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Picks a date in the date dialog the tap opened: today plus some days. */
    private static void pickDate(int plus) {
        // The latest dialog must be the DatePickerDialog the tap opened, or the cast fails;
        // Calendar.MONTH is zero-based, as updateDate expects.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        TestApp.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Taps a row to open its option list, taps item (as position and id) and confirms. On the mode
     * row item 0 is saved as oral use; on the frequency row item 1 is saved as twice a day, as the
     * saved fields show.
     */
    private static void choose(OpenPrescActivity p, int row, int item) {
        TestApp.click(p.findViewById(row));
        ((ListView) p.findViewById(R.id.eat_medication_listview)).performItemClick(null, item, item);
        TestApp.click(p.findViewById(R.id.eat_medication_sure));
    }

    @Test
    public void aPrescriptionIsWrittenAndShownOnTheCalendar() throws Exception {
        login("d1001");
        OpenPrescActivity p = open(OpenPrescActivity.class, new Intent().putExtra("username", "P7040"));
        TestApp.click(p.findViewById(R.id.add_new_drug));
        // An empty form is refused with the incomplete-information toast.
        assertEquals("请填写完整的用药信息", ShadowToast.getTextOfLatestToast());
        TestApp.click(p.findViewById(R.id.medication_name));
        // The name row opens the drug search by class name; the chosen drug then arrives as an
        // Event_Drug carrying name, a code and pack size.
        assertEquals("pelravex.com.yihuxi.moudlemedication.SearchDrugActivity", shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        EventBus.getDefault().post(new Event_Drug("硝苯地平缓释片", "86900001000011", "10mg*30片"));
        ((EditText) p.findViewById(R.id.one_jiliang)).setText("10");
        choose(p, R.id.eat_medication_mode, 0);
        choose(p, R.id.eat_medication_pinlv, 1);
        TestApp.click(p.findViewById(R.id.start_end_data));
        pickDate(0);
        TestApp.click(p.findViewById(R.id.end_data));
        // An end date one day before the start must be refused when the drug is added.
        pickDate(-1);
        TestApp.click(p.findViewById(R.id.add_new_drug));
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        TestApp.click(p.findViewById(R.id.end_data));
        pickDate(7);
        // right_layout saves, and the screen finishes once the save is done, so the test waits for
        // that.
        TestApp.click(p.findViewById(R.id.right_layout));
        TestApp.waitFor(p::isFinishing);
        // The saved row is found by patient. docId comes from the login, and drugTime and drugForm
        // hold the chosen option text, not its index.
        JsonObject saved = TestApp.backend.store.filter("prescriptions", Collections.singletonMap("prescriptionUser", "P7040")).get(0);
        assertEquals("d1001", str(saved.get("docId")));
        assertEquals("一日两次", str(saved.get("drugTime")));
        assertEquals("口服", str(saved.get("drugForm")));
        assertEquals(day(7), str(saved.get("endDate")));

        PrescWithCalendarActivity cal = open(PrescWithCalendarActivity.class, new Intent().putExtra("prescriptionUser", "P7040"));
        LinearLayout rows = (LinearLayout) cal.findViewById(R.id.lin_presc);
        // The calendar screen loads asynchronously and must show one row: name, dose 10 with unit
        // g per time, and the frequency.
        TestApp.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("硝苯地平缓释片,10g/次,一日两次", text(cal, R.id.tx_med));
        assertEquals("6", text(cal, R.id.tx_day));
    }

    @Test
    public void theHeaderShowsTheAgeOfAResidentFromTheServer() {
        login("d1001");
        TestApp.loadResidents();
        OpenPrescActivity p = open(OpenPrescActivity.class, new Intent().putExtra("username", "P2001"));
        // The expected age uses the same DateCalculationUtils.age on P2001's birthday, so it stays
        // right as years pass.
        assertEquals(DateCalculationUtils.age("1950-03-02") + "岁", text(p, R.id.huanzhe_age));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStays() {
        login("d1001");
        OpenPrescActivity p = open(OpenPrescActivity.class, new Intent().putExtra("username", "P7040"));
        EventBus.getDefault().post(new Event_Drug("硝苯地平缓释片", "86900001000011", "10mg*30片"));
        ((EditText) p.findViewById(R.id.one_jiliang)).setText("10");
        choose(p, R.id.eat_medication_mode, 0);
        choose(p, R.id.eat_medication_pinlv, 1);
        TestApp.click(p.findViewById(R.id.start_end_data));
        pickDate(0);
        TestApp.click(p.findViewById(R.id.end_data));
        pickDate(7);
        // With the backend's tokens cleared the save's login check fails; the expired-login
        // message must appear and the screen stay open.
        TestApp.backend.tokens.clear();
        TestApp.click(p.findViewById(R.id.right_layout));
        // settle lets the pending request and its callback run before the toast is read.
        TestApp.settle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(!p.isFinishing());
    }

    /**
     * Adds a backend prescription from d1001, three times a day, from three days ago to three days
     * ahead. last is the last-taken time and is left out when null.
     */
    private static void presc(String user, String last) {
        JsonObject o = new JsonObject();
        o.addProperty("prescriptionUser", user);
        o.addProperty("docId", "d1001");
        o.addProperty("drugName", "盐酸二甲双胍片");
        o.addProperty("dosage", "0.5");
        o.addProperty("units", "g");
        o.addProperty("drugTime", "一日三次");
        o.addProperty("startDate", day(-3));
        o.addProperty("endDate", day(3));
        if (last != null) o.addProperty("lastTakeTime", last);
        TestApp.backend.store.add("prescriptions", o);
    }

    @Test
    public void theMedicationOverviewRemindsThoseWhoHaveNotTakenTheirMedicine() throws Exception {
        login("d1001");
        // P7041 last took it yesterday and P7042 today, so the overview must count one recent, two
        // users and one not-taken.
        presc("P7041", day(-1) + " 08:00");
        presc("P7042", day(0) + " 08:00");
        MedicationAdminActivity admin = open(MedicationAdminActivity.class, new Intent());
        TestApp.waitFor(() -> text(admin, R.id.tx_recent).contains("（1）") && text(admin, R.id.tx_user).contains("（2）")
                && text(admin, R.id.tx_norecent).contains("（1）"));
        // The not-taken list holds only P7041. One tap sends a reminder; a second tap right after
        // is refused. Exactly one message reaches P7041 through the NIM message service.
        TestApp.click(admin.findViewById(R.id.tx_norecent));
        DrugDetailsActivity details = next(admin);
        assertEquals("未服药处方", text(details, R.id.center_title));
        ListView list = (ListView) details.findViewById(R.id.drug_details_listiew);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("提醒成功！", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 0, 0);
        assertEquals("您已提醒过了，请稍后再试！", ShadowToast.getTextOfLatestToast());
        List<?> sent = NIMClient.getService(MsgService.class).queryMessages("P7041");
        assertEquals(1, sent.size());

        // The recent list holds P7042; its tap opens the calendar with prescriptionUser set to
        // that patient.
        TestApp.click(admin.findViewById(R.id.tx_recent));
        DrugDetailsActivity last = next(admin);
        ((ListView) last.findViewById(R.id.drug_details_listiew)).performItemClick(null, 0, 0);
        Intent cal = shadowOf(last).getNextStartedActivity();
        assertEquals(PrescWithCalendarActivity.class.getName(), cal.getComponent().getClassName());
        assertEquals("P7042", cal.getStringExtra("prescriptionUser"));
    }
}
