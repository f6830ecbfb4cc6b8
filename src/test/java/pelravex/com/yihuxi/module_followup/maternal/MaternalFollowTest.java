/*
 * Exercises the maternal follow-up tab and its four visit forms: first antenatal, recheck,
 * postpartum and 42-day. visit seeds "womanVisits" rows for patient P5001, and tab() opens the
 * maternal tab and waits until it reflects them. Each form test opens a form from an add button or
 * a list row through TestApp.next, fills inputs found by view tag, attaches a photo and saves,
 * then reads the stored visits back. One test also stops the tab and checks that the fragment in
 * the content container is replaced by one with its add and stop buttons hidden.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_followup.ScheduleSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MaternalFollowTest {
    private static final String W = "womanVisits";

    @Before
    public void login() {
        // Runs before each test, so each starts logged in as d5001 with residents loaded.
        TestApp.login("d5001");
        TestApp.loadResidents();
    }

    private static void visit(String kind, String number, String date) {
        // kind decides which list and add button a visit counts toward; number orders the
        // rechecks.
        ScheduleSteps.addVisit(W, "{\"patientId\":\"P5001\",\"kind\":\"" + kind + "\",\"number\":\"" + number
                + "\",\"thisVisitDate\":\"" + date + "\",\"isUpload\":\"0\"}");
    }

    private static Fragment_followup_maternal tab() {
        Fragment_followup_maternal tab = ScheduleSteps.tab("P5001", "5");
        // With no visits the recheck button is already gone, and with a first visit stored the
        // first button hides, so the wait ends in both states the tests set up.
        TestApp.waitFor(() -> tab.firstAddFollowup.getVisibility() != View.VISIBLE || tab.recheckAddFollowup.getVisibility() == View.GONE);
        return tab;
    }

    private static View input(android.app.Activity form, String field) {
        // Inputs carry their stored field name as a view tag, so "weight" finds the field that
        // saves as "weight".
        return form.getWindow().getDecorView().findViewWithTag(field);
    }

    @Test
    public void addButtonsFollowTheRecordsAndStoppingEndsTheTab() {
        Fragment_followup_maternal tab = tab();
        // With no records only the first-visit button shows; the postpartum button is hidden too.
        assertEquals(View.VISIBLE, tab.firstAddFollowup.getVisibility());
        assertEquals(View.GONE, tab.postpartumAddFollowup.getVisibility());
        visit("first", "", "2024-01-05");
        // Seeds rechecks numbered 2 to 5, dated "2024-02-05" through "2024-05-05".
        for (int n = 2; n <= 5; n++) visit("other", "" + n, "2024-0" + n + "-05");
        visit("post", "", "2024-07-01");
        tab = tab();
        assertEquals(View.GONE, tab.firstAddFollowup.getVisibility());
        assertEquals(View.GONE, tab.recheckAddFollowup.getVisibility()); // 4 rechecks done: number 6 > 5
        assertEquals(View.GONE, tab.postpartumAddFollowup.getVisibility()); // exactly one postpartum visit
        // The 42-day button is still shown after a postpartum visit.
        assertEquals(View.VISIBLE, tab.postpartumYosojiAddFollowup.getVisibility());
        View row = tab.recheckListView.getAdapter().getView(0, null, tab.recheckListView);
        // Row 0 of the recheck list is the visit numbered 2.
        assertEquals("第 2 次产前随访", ((TextView) row.findViewById(R.id.tv_mdescribe)).getText().toString());

        // Kept before stopping so the test can look up whichever fragment fills R.id.content
        // afterwards.
        android.support.v4.app.FragmentManager host = tab.getActivity().getSupportFragmentManager();
        TestApp.click(tab.im_Stop);
        // Stopping needs confirmation; btn_true accepts it.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_true));
        Fragment_followup_maternal ended = tab;
        // The old fragment is captured in a final local so the lambda can compare against it.
        TestApp.waitFor(() -> host.findFragmentById(R.id.content) != ended);
        Fragment_followup_maternal now = (Fragment_followup_maternal) host.findFragmentById(R.id.content);
        TestApp.waitFor(() -> now.getView() != null && now.postpartumYosojiAddFollowup.getVisibility() == View.GONE);
        // An ended tab hides its stop button as well as the 42-day button.
        assertEquals(View.GONE, now.im_Stop.getVisibility());
    }

    @Test
    public void firstAntenatalVisitIsSavedAndEdited() {
        Fragment_followup_maternal tab = tab();
        TestApp.click(tab.firstAddFollowup);
        FirstAntenatalsuiFangActivity form = TestApp.next(tab.getActivity());
        // The visiting doctor's name is already filled when the form opens.
        assertEquals("孙医生", ((TextView) form.findViewById(R.id.fist_et_sui_fang_Doctor)).getText().toString());
        ((EditText) input(form, "weight")).setText("58");
        ((CheckBox) input(form, "healthGuide").findViewWithTag("02")).setChecked(true);
        // A photo is needed before saving; the recheck test shows the toast when it is missing.
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        JsonObject saved = ScheduleSteps.visits(W, "P5001").get(0);
        assertEquals("{\"02\":\"心理\"}", saved.get("healthGuide").getAsString());

        tab = tab();
        // No row view is passed; position 0 alone selects the saved first visit.
        tab.firstListView.performItemClick(null, 0, 0);
        FirstAntenatalsuiFangActivity edit = TestApp.next(tab.getActivity());
        TestApp.waitFor(() -> "58".equals(((EditText) input(edit, "weight")).getText().toString()));
        assertTrue(((CheckBox) input(edit, "healthGuide").findViewWithTag("02")).isChecked());
        ((EditText) input(edit, "weight")).setText("60");
        ScheduleSteps.save(edit);
        List<JsonObject> all = ScheduleSteps.visits(W, "P5001");
        // Saving the edited form keeps a single record and changes only its weight.
        assertEquals(1, all.size());
        assertEquals("60", all.get(0).get("weight").getAsString());
        // The image URL saved the first time survives the edit unchanged.
        assertEquals(saved.get("imagesUrl").getAsString(), all.get(0).get("imagesUrl").getAsString());
    }

    @Test
    public void recheckVisitTakesTheNextNumber() {
        visit("first", "", "2024-01-05");
        visit("other", "2", "2024-02-05");
        visit("other", "3", "2024-03-05");
        Fragment_followup_maternal tab = tab();
        TestApp.click(tab.recheckAddFollowup);
        // Three visits exist (first, 2 and 3), so the new recheck should take number 4.
        TwotofiveAntenatalsuiFangActivity form = TestApp.next(tab.getActivity());
        ((EditText) input(form, "fundusHeight")).setText("26");
        TestApp.click(form.findViewById(R.id.right_layout));
        // Without a photo, saving shows this toast and stores nothing.
        assertTrue(ShadowToast.showedToast("请添加随访图片"));
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        // Index 3 is the new visit, after the three seeded rows.
        JsonObject saved = ScheduleSteps.visits(W, "P5001").get(3);
        assertEquals("4", saved.get("number").getAsString());
        assertEquals("26", saved.get("fundusHeight").getAsString());
    }

    @Test
    public void postpartumVisitSavesSystolicAsSbpAndNextDateAMonthLater() {
        // A blood pressure reading in "det_bp" prefills the postpartum form.
        ScheduleSteps.addVisit("det_bp", "{\"id\":\"BP51\",\"patientId\":\"P5001\",\"meaTime\":\"2024-05-01 08:00\",\"high\":\"126\",\"low\":\"84\",\"heartRate\":\"70\",\"uploaded\":\"0\"}");
        visit("first", "", "2024-01-05");
        Fragment_followup_maternal tab = tab();
        TestApp.click(tab.postpartumAddFollowup);
        PostpartumvisitActivity form = TestApp.next(tab.getActivity());
        EditText sbp = (EditText) form.findViewById(R.id.ET_tallBlutdruck);
        // The reading arrives after the form opens, so the test waits for the systolic value.
        TestApp.waitFor(() -> "126".equals(sbp.getText().toString()));
        assertEquals("84", ((EditText) form.findViewById(R.id.ET_bottomBlutdruck)).getText().toString());
        // The next visit date defaults to one month after today, in yyyy-MM-dd form.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime()),
                ((TextView) form.findViewById(R.id.next_sui_fang_date)).getText().toString());
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        JsonObject saved = ScheduleSteps.visits(W, "P5001").get(1);
        // The high reading is stored as sbp and the low one as dbp.
        assertEquals("126", saved.get("sbp").getAsString());
        assertEquals("84", saved.get("dbp").getAsString());

        tab = tab();
        tab.postpartumListView.performItemClick(null, 0, 0);
        PostpartumvisitActivity edit = TestApp.next(tab.getActivity());
        TestApp.waitFor(() -> "126".equals(((EditText) edit.findViewById(R.id.ET_tallBlutdruck)).getText().toString()));
        assertEquals("84", ((EditText) edit.findViewById(R.id.ET_bottomBlutdruck)).getText().toString());
    }

    /** After a first visit, fills a 42-day visit with one photo and taps submit, which asks to confirm. */
    private static Postpartumforty_twoActivity submitFortyTwoDayVisitWithAPhoto() {
        visit("first", "", "2024-01-05");
        Fragment_followup_maternal tab = tab();
        TestApp.click(tab.postpartumYosojiAddFollowup);
        Postpartumforty_twoActivity form = TestApp.next(tab.getActivity());
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        // Unlike the other forms, submitting here opens a confirmation dialog, which is left open
        // for the caller.
        TestApp.click(form.findViewById(R.id.right_layout));
        return form;
    }

    @Test
    public void fortyTwoDayVisitIsConfirmedBeforeItIsSaved() {
        Postpartumforty_twoActivity form = submitFortyTwoDayVisitWithAPhoto();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认该孕产妇产随访完毕？提交之后不能再增加未进行的孕产妇随访",
                ((TextView) confirm.findViewById(R.id.tv_bottom_message)).getText().toString());
        // Declining closes the dialog without saving, so only the first visit is stored.
        TestApp.click(confirm.findViewById(R.id.btn_bottom_no));
        assertEquals(1, ScheduleSteps.visits(W, "P5001").size());
        TestApp.click(form.findViewById(R.id.right_layout));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom_yes));
        TestApp.waitFor(form::isFinishing);
        JsonObject saved = ScheduleSteps.visits(W, "P5001").get(1);
        // The 42-day visit is stored with kind "post42" and referralMark "0" when no referral is
        // chosen.
        assertEquals("post42", saved.get("kind").getAsString());
        assertEquals("0", saved.get("referralMark").getAsString());
    }

    @Test
    public void aSavedPhotoDeletedFromAVisitTakesItsDateAndPlaceWithIt() {
        Postpartumforty_twoActivity form = submitFortyTwoDayVisitWithAPhoto();
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom_yes));
        TestApp.waitFor(form::isFinishing);
        // the visit as saved with two photos
        JsonObject visit = ScheduleSteps.visits(W, "P5001").get(1);
        // The edit form later shows three grid items, so these changes reach the stored visit.
        visit.addProperty("imagesUrl", "/upload/a.jpg,/upload/b.jpg");
        // dates and places are comma lists matched to imagesUrl by position.
        visit.addProperty("dates", "2024-02-20 09:00:00,2024-02-20 10:00:00");
        visit.addProperty("places", "甲,乙");

        Fragment_followup_maternal list = tab();
        TestApp.waitFor(() -> list.postpartumYosojiListView.getCount() == 1);
        list.postpartumYosojiListView.performItemClick(null, 0, 0);
        Postpartumforty_twoActivity edit = TestApp.next(list.getActivity());
        AdapterView<?> grid = (AdapterView<?>) edit.findViewById(R.id.photo_grid);
        // Three grid items: the two URLs set above and one more cell.
        TestApp.waitFor(() -> grid.getAdapter().getCount() == 3);
        // Deleting item 0 removes a.jpg together with the date and place at the same position,
        // leaving only the second entry of each list.
        TestApp.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_delete));
        ScheduleSteps.save(edit);
        JsonObject saved = ScheduleSteps.visits(W, "P5001").get(1);
        assertEquals("/upload/b.jpg", saved.get("imagesUrl").getAsString());
        assertEquals("2024-02-20 10:00:00", saved.get("dates").getAsString());
        assertEquals("乙", saved.get("places").getAsString());
    }
}
