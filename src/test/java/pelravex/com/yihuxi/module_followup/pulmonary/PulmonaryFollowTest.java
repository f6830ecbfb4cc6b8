/*
 * Robolectric tests of the pulmonary follow-up tab for patient P5003. Each test logs in as doctor
 * d5001 and may seed visits in the "tbsmiVisits" collection. It then opens the tab through tab(),
 * fills the first-visit form (FirstRegisterActivity) or the later-visit form
 * (FeiRegisterActivity), saves, and reads the stored visits back through ScheduleSteps.visits. The
 * visits are read by index, with index 0 expected to be the first visit saved and index 1 the
 * second. Reopening the tab after a save checks which entry points it now shows.
 */
package pelravex.com.yihuxi.module_followup.pulmonary;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
public class PulmonaryFollowTest {
    /**
     * Backend collection that holds the follow-up visits; every seed and lookup in this class goes
     * through it.
     */
    private static final String TB = "tbsmiVisits";

    @Before
    public void login() {
        TestApp.login("d5001");
        TestApp.loadResidents();
    }

    private static PulmonaryFragment tab() {
        // The tab is opened fresh each time, so visibility readings reflect the stored visits at
        // that moment.
        PulmonaryFragment tab = ScheduleSteps.tab("P5003", "7");
        // Blocks until one of the two add buttons is hidden, which shows that the visits have
        // loaded and the tab has chosen between the first-visit and the later-visit entry.
        TestApp.waitFor(() -> tab.firstAddFollowup.getVisibility() == View.GONE || tab.recordAddFollowup.getVisibility() == View.GONE);
        return tab;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void firstVisitIsSavedOnceWithItsPhotoAndEdited() {
        PulmonaryFragment tab = tab();
        assertEquals(View.VISIBLE, tab.firstAddFollowup.getVisibility());
        TestApp.click(tab.firstAddFollowup);
        FirstRegisterActivity form = TestApp.next(tab.getActivity());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -3);
        // The month is passed one-based, so Calendar's zero-based MONTH gets +1; the date here is
        // three days before today.
        ScheduleSteps.pickDate(form.findViewById(R.id.next_sui_fang_date), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // A next-visit date earlier than today is refused with this toast.
        assertTrue(ShadowToast.showedToast("下次随访时间不能早于当前"));
        // Moves from three days ago to seventeen days ahead, a date the form accepts and shows as
        // yyyy-MM-dd.
        c.add(Calendar.DAY_OF_MONTH, 20);
        ScheduleSteps.pickDate(form.findViewById(R.id.next_sui_fang_date), c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()), text(form, R.id.next_sui_fang_date));
        ((CheckBox) form.findViewById(R.id.cb_sas_1)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_medication_type_fu)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_medication_type_ban)).setChecked(true);
        ((EditText) form.findViewById(R.id.smokeMin)).setText("10");
        // Adds one photo through the grid, so after saving imagesUrl holds exactly one
        // comma-separated entry.
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        JsonObject saved = ScheduleSteps.visits(TB, "P5003").get(0);
        assertEquals("1", saved.get("visitName").getAsString());
        // The two checked medication-type boxes are stored as their codes joined by a comma,
        // giving "1,3".
        assertEquals("1,3", saved.get("symoDosageType").getAsString());
        // Kept so the edit below can check that the photo list survives an edit in which no photo
        // was touched.
        String photo = saved.get("imagesUrl").getAsString();
        assertEquals(1, photo.split(",").length);

        // Once a first visit exists, the tab shows its summary row and the later-visit add button.
        tab = tab();
        assertEquals(View.VISIBLE, tab.llFirstFollow.getVisibility());
        assertEquals(View.VISIBLE, tab.recordAddFollowup.getVisibility());
        TestApp.click(tab.llFirstFollow);
        FirstRegisterActivity edit = TestApp.next(tab.getActivity());
        // The form fills in from the stored record after it opens, so the test waits for the saved
        // smoke value before reading any field.
        TestApp.waitFor(() -> "10".equals(text(edit, R.id.smokeMin)));
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_sas_1)).isChecked());
        ((EditText) edit.findViewById(R.id.smokeMin)).setText("5");
        ScheduleSteps.save(edit);
        List<JsonObject> all = ScheduleSteps.visits(TB, "P5003");
        // Saving an opened first visit updates that record instead of adding a second one.
        assertEquals(1, all.size());
        assertEquals("5", all.get(0).get("smoke").getAsString());
        // The photo list is written back unchanged when the edit touched no photo.
        assertEquals(photo, all.get(0).get("imagesUrl").getAsString());
    }

    @Test
    public void stoppingTheVisitsHidesTheNextAdd() {
        // Seeds visit 1 with stopVisit "0" so that the tab offers the later-visit form.
        ScheduleSteps.addVisit(TB, "{\"patientId\":\"P5003\",\"visitName\":\"1\",\"thisVisitDate\":\"2024-01-01\",\"stopVisit\":\"0\"}");
        PulmonaryFragment tab = tab();
        assertEquals(View.VISIBLE, tab.recordAddFollowup.getVisibility());
        TestApp.click(tab.recordAddFollowup);
        FeiRegisterActivity form = TestApp.next(tab.getActivity());
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // A new later visit is prefilled with a next date one calendar month from today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime()), text(form, R.id.next_sui_fang_date));
        // Choosing to stop visits clears the next date and reveals the stop-treatment section.
        TestApp.click(form.findViewById(R.id.rb_stop_visit_yes));
        assertEquals("", text(form, R.id.next_sui_fang_date));
        assertEquals(View.VISIBLE, form.findViewById(R.id.lin_stop_zhiliao).getVisibility());
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        // The new record follows the seeded one, so it is numbered "2" after visit "1" and stores
        // stopVisit "1".
        JsonObject saved = ScheduleSteps.visits(TB, "P5003").get(1);
        assertEquals("2", saved.get("visitName").getAsString());
        assertEquals("1", saved.get("stopVisit").getAsString());

        tab = tab();
        // The history list holds only the later visit, because the first visit keeps its own entry
        // on the tab.
        assertEquals(1, tab.lvHistoryFollowRecord.getAdapter().getCount());
        // Once a stored visit has stopped the visits, no further visit can be added.
        assertEquals(View.GONE, tab.recordAddFollowup.getVisibility());
    }

    @Test
    public void savedPhotoCanBeReplacedByANewOne() {
        ScheduleSteps.addVisit(TB, "{\"patientId\":\"P5003\",\"visitName\":\"1\",\"thisVisitDate\":\"2024-01-01\",\"stopVisit\":\"0\"}");
        // Seeds a full second visit, including every field the edit form loads and an old photo
        // under the lower-case "imagesurl" key that this form reads and writes; the symptoms are a
        // JSON object nested as a string.
        JsonObject second = ScheduleSteps.addVisit(TB, "{\"patientId\":\"P5003\",\"visitName\":\"2\",\"thisVisitDate\":\"2024-02-01\","
                + "\"stopVisit\":\"0\",\"imagesurl\":\"/upload/old.jpg\",\"dates\":\"2024-02-01 09:00:00\",\"places\":\"村卫生室\","
                + "\"supervision\":\"1\",\"visitType\":\"1\",\"symoMethod\":\"1\",\"symoDosageType\":\"1\",\"adverseReaction\":\"1\","
                + "\"complication\":\"1\",\"referralwhether\":\"1\",\"stopTreatmentReason\":\"1\",\"symps\":\"{\\\"00\\\":\\\"没有症状\\\"}\"}");
        // Gives the stored visit a visitFormNo equal to its own id before the tab opens it.
        second.addProperty("visitFormNo", second.get("id").getAsString());
        PulmonaryFragment tab = tab();
        // Row 0 of the history list is visit 2, since the first visit is not listed there.
        tab.lvHistoryFollowRecord.performItemClick(null, 0, 0);
        FeiRegisterActivity edit = TestApp.next(tab.getActivity());
        AdapterView<?> grid = (AdapterView<?>) edit.findViewById(R.id.photo_grid);
        // The grid reaches two rows once the saved photo has been loaded into it.
        TestApp.waitFor(() -> grid.getAdapter().getCount() == 2);
        // Deletes the first row, the old photo, before a new one is added.
        TestApp.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_delete));
        ScheduleSteps.photo(edit, grid);
        ScheduleSteps.save(edit);
        JsonObject saved = ScheduleSteps.visits(TB, "P5003").get(1);
        // The saved list has exactly one uploaded path and no longer names the old file, so both
        // the delete and the upload reached the record.
        assertTrue(saved.get("imagesurl").getAsString().startsWith("/upload/"));
        assertEquals(1, saved.get("imagesurl").getAsString().split(",").length);
        assertTrue(!saved.get("imagesurl").getAsString().contains("old.jpg"));
    }
}
