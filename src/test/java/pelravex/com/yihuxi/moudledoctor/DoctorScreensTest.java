/*
 * Robolectric tests for doctor-side screens: certification with a hospital, department and title
 * picked from lists plus a gallery photo, then login once the backend record is approved; the
 * abnormal-measurement statistics and their date-range checks; a poverty-card household lookup;
 * and choosing a family member. Helpers add measurements dated relative to the current clock and
 * fill date pickers. Results are checked against the text on screen and the backend store.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelravex.com.yihuxi.TestApp.next;
import static pelravex.com.yihuxi.TestApp.open;
import static pelravex.com.yihuxi.TestApp.text;

@RunWith(RobolectricTestRunner.class)
public class DoctorScreensTest {

    /** Opens a pick list from the certification screen and taps the named entry. */
    private static void pick(DoctorAuth auth, int row, String name) throws Exception {
        // Tapping the row opens ChoseActivity; its items load asynchronously, so the loop runs
        // only once the list has entries.
        TestApp.click(auth.findViewById(row));
        ChoseActivity list = next(auth);
        ListView items = list.findViewById(R.id.lv_chose);
        TestApp.waitFor(() -> items.getCount() > 0);
        // Clicks every row whose item equals the name, then reads the choice back from the
        // certification screen.
        for (int i = 0; i < items.getCount(); i++) {
            if (name.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
        }
        // The text view is chosen by the row tapped: hospital, department, or else doc_level for
        // any other row.
        assertEquals(name, text(auth, row == R.id.lin_doc_hos ? R.id.doc_hos : row == R.id.lin_doc_home ? R.id.doc_home : R.id.doc_level));
    }

    @Test
    public void certificationGoesToReviewAndTheApprovedDoctorLogsIn() throws Exception {
        TestApp.login("d1002");
        DoctorAuth auth = open(DoctorAuth.class, new Intent().putExtra("id", "d1002").putExtra("status", 0));
        TestApp.click(auth.findViewById(R.id.btn_auth));
        // Submitting with nothing chosen is refused first with the toast asking for the hospital.
        assertEquals("请选择您的所在医院！", ShadowToast.getTextOfLatestToast());
        pick(auth, R.id.lin_doc_hos, "城关卫生院");
        pick(auth, R.id.lin_doc_home, "全科");
        pick(auth, R.id.lin_doc_level, "主治医师");

        // Writes a real 40x30 JPEG into the cache directory, so the screen can read a file when
        // the gallery result hands back its URI.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cert.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TestApp.click(auth.findViewById(R.id.img_status));
        // Item 1 of the photo-source dialog is the gallery entry; the screen then starts an intent
        // whose result is faked with the photo's file URI.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);   // 图库
        Intent gallery = TestApp.nextIntent(auth);
        shadowOf(auth).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestApp.click(auth.findViewById(R.id.btn_auth));
        TestApp.waitFor(auth::isFinishing);
        assertEquals(DocAuthing.class.getName(), TestApp.target(TestApp.nextIntent(auth)));
        JsonObject doctor = TestApp.backend.store.find("doctors", "d1002");
        // After submitting, the record has status 1, the hospital's organisation code ORG61, and
        // an auditFile ending in temp.jpg rather than cert.jpg.
        assertEquals("1", doctor.get("status").getAsString());
        assertEquals("ORG61", doctor.get("org").getAsString());
        assertTrue(doctor.get("auditFile").getAsString().endsWith("temp.jpg"));

        doctor.addProperty("status", 2);                       // the review approves it
        // The phone 13800000002 logs in to d1002's record; with status 2 the same login now
        // reaches MainActivity.
        LoginActivityMy login = open(LoginActivityMy.class, new Intent());
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.ed_pass)).setText("123456");
        TestApp.click(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), TestApp.target(TestApp.nextIntent(login)));
    }

    /**
     * Taps a date field and confirms its picker on the given day; Calendar.MONTH is zero-based
     * like DatePickerDialog, so it passes through unchanged.
     */
    private static void pickDate(View field, Calendar day) {
        TestApp.click(field);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TestApp.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Adds a type-0 measurement for the patient dated daysAgo days before now, in yyyy-MM-dd
     * HH:mm:ss; daysAgo is parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException.
     */
    private static void measured(String patient, String daysAgo, boolean abnormal) {
        Calendar c = Calendar.getInstance();
        // Because dates are relative to the current clock, the week boundaries below hold on
        // whatever day the test runs.
        c.add(Calendar.DAY_OF_YEAR, -Integer.parseInt(daysAgo));
        JsonObject m = new JsonObject();
        m.addProperty("patientId", patient);
        m.addProperty("type", "0");
        m.addProperty("abnormal", abnormal ? "1" : "0");
        m.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
        TestApp.backend.store.add("measurements", m);
    }

    @Test
    public void abnormalStatisticsAndTheirDateRange() {
        TestApp.login("d6002");
        measured("P6001", "1", true);
        measured("P6001", "3", false);
        measured("P6002", "2", true);                          // a member, counted in his household's organisation
        measured("P6003", "8", false);
        measured("P6003", "9", true);                          // before the default week
        CheckCount count = open(CheckCount.class, new Intent());
        // In the default range four measurements count (the nine-day-old one is left out), two of
        // them abnormal, so 2 of 4 gives 50%, from three patients.
        TestApp.waitFor(() -> "4".equals(text(count, R.id.tx_checkcount_all_num)));
        assertEquals("2", text(count, R.id.tx_checkcount_all_badnum));
        assertEquals("50%", text(count, R.id.tx_checkcount_badcount_pre));
        assertEquals("3", text(count, R.id.tx_checkcount_user_num));
        ListView list = count.findViewById(R.id.listview);
        ((View) count.findViewById(R.id.tx_check_bad_user_hub).getParent()).performClick();
        assertEquals(4, list.getCount());                      // two headers, 王大伯 and 王大妈

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // A start date in the future is refused with the invalid-range toast.
        pickDate(count.findViewById(R.id.tx_start_date), tomorrow);
        assertEquals("选择日期范围无效！请重新选择日期！", ShadowToast.getTextOfLatestToast());
        Calendar early = Calendar.getInstance();
        early.add(Calendar.DAY_OF_YEAR, -20);
        // An end date 20 days back comes before the current start, so it is refused too.
        pickDate(count.findViewById(R.id.tx_end_date), early);
        assertEquals("选择日期范围无效！请重新选择日期！", ShadowToast.getTextOfLatestToast());
        // With the start moved 20 days back all five measurements count, and 3 abnormal of 5 gives
        // 60%.
        pickDate(count.findViewById(R.id.tx_start_date), early);
        TestApp.waitFor(() -> "5".equals(text(count, R.id.tx_checkcount_all_num)));
        assertEquals("60%", text(count, R.id.tx_checkcount_badcount_pre));
    }

    @Test
    public void theTypeConfirmedAsShownKeepsItsCountsAndFoldsTheList() {
        TestApp.login("d6002");
        measured("P6001", "1", true);
        measured("P6003", "3", false);
        CheckCount count = open(CheckCount.class, new Intent());
        TestApp.waitFor(() -> "2".equals(text(count, R.id.tx_checkcount_all_num)));
        ListView list = count.findViewById(R.id.listview);
        ((View) count.findViewById(R.id.tx_check_bad_user_hub).getParent()).performClick();
        assertEquals(3, list.getCount());                      // two headers and 王大伯

        // Opening the type picker and confirming without a change must keep the type and total,
        // yet fold the expanded list back to its two headers.
        TestApp.click(count.findViewById(R.id.tx_check_type));
        TestApp.click(count.findViewById(R.id.ti_xing_date_sure));
        TestApp.settle();
        assertEquals("血压", text(count, R.id.tx_check_type));
        assertEquals("2", text(count, R.id.tx_checkcount_all_num));
        assertEquals(2, list.getCount());                      // folded again, headers only
    }

    @Test
    public void povertyCardLookupShowsTheHousehold() {
        TestApp.login("d6002");
        // Looks up card PK20190001; the content layout becomes visible when the household is
        // found, and the poor-type text arrives later, so it is polled on its own.
        BangfuActivity found = open(BangfuActivity.class, new Intent().putExtra("id", "PK20190001"));
        TestApp.waitFor(() -> found.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("河南省郑州市中原区城关镇一村", text(found, R.id.tv_address));
        assertEquals("未脱贫", text(found, R.id.tv_poorStatusText));
        TestApp.waitFor(() -> "因残".equals(text(found, R.id.tv_poorType)));
        TestApp.click(found.findViewById(R.id.btn_follow));
        // The follow button starts a screen for the household's patient P6001.
        assertEquals("P6001", shadowOf(found).getNextStartedActivity().getStringExtra("username"));

        // An unknown id must show the ll_no layout with the not-found message.
        BangfuActivity unknown = open(BangfuActivity.class, new Intent().putExtra("id", "NOPE"));
        TestApp.waitFor(() -> unknown.findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
        assertEquals("未查询到该贫困户信息", text(unknown, R.id.tv_message));
    }

    @Test
    public void familyAccountReturnsTheChosenMember() {
        TestApp.login("d6002");
        // Opened for P6001 with P6001 also chosen; the list holds two members, and row 1 is P6002.
        FamilyAccountActivity family = open(FamilyAccountActivity.class,
                new Intent().putExtra("user", "P6001").putExtra("choseuser", "P6001").putExtra("userNickName", "王大伯"));
        ListView list = family.findViewById(R.id.family_signed_listivew);
        TestApp.waitFor(() -> list.getCount() == 2);
        list.performItemClick(null, 1, 1);
        // Choosing a member returns result code 1 with the member's id under userId and closes the
        // screen.
        assertEquals(1, shadowOf(family).getResultCode());
        assertEquals("P6002", shadowOf(family).getResultIntent().getStringExtra("userId"));
        assertTrue(family.isFinishing());
    }
}
