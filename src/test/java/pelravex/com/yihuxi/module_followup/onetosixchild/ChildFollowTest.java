/*
 * Checks the child follow-up tab for patient P5002 and its four forms: newborn, within one year,
 * one to two years and three to six years. visit seeds "childVisits" rows by month mark, and tab()
 * opens the tab and waits for it to settle. The tests assert which add buttons show or are enabled
 * from the marks present and from the birthday, then open forms from those buttons or list rows.
 * Each form is given a visit age and checked for its next-visit date, then saved with a photo so
 * the stored monthMark can be read. The shown marks are "12" for the newborn visit, 0 to 3 within
 * one year, 4 to 7 from one to two years, and "11" for the last three-to-six visit.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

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
import pelravex.com.yihuxi.module_followup.bean.DevelopEnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChildFollowTest {
    private static final String C = "childVisits";

    @Before
    public void login() {
        TestApp.login("d5001");
        TestApp.loadResidents();
    }

    private static void visit(String... marks) {
        for (String m : marks) {
            // The day of thisVisitDate is the mark's length, so "12" gets 2024-01-02 and one-digit
            // marks get 2024-01-01.
            ScheduleSteps.addVisit(C, "{\"patientId\":\"P5002\",\"monthMark\":\"" + m + "\",\"thisVisitDate\":\"2024-01-0" + (m.length()) + "\",\"weight\":\"5\"}");
        }
    }

    private static ChildFollowFragmnet tab() {
        ChildFollowFragmnet tab = ScheduleSteps.tab("P5002", "6");
        // Waits until one of the two newborn views is hidden, a state the tab reaches with or
        // without a newborn visit.
        TestApp.waitFor(() -> tab.lv_newchild.getVisibility() == View.GONE || tab.newchildTv.getVisibility() == View.GONE);
        return tab;
    }

    /**
     * Builds today shifted by the given amount, in the same yyyy-MM-dd form the forms display.
     */
    private static String date(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void monthMarksGroupTheVisitsAndDecideTheAddButtons() {
        ChildFollowFragmnet tab = tab();
        assertEquals(View.VISIBLE, tab.btn_newchild.getVisibility());
        assertEquals(View.GONE, tab.btn_withinone.getVisibility());
        // Marks are seeded out of order, yet the within-one-year list holds marks 0 to 3 with the
        // full-month visit in row 0.
        visit("12", "3", "0", "1", "2", "5");
        tab = tab();
        assertEquals(View.GONE, tab.btn_newchild.getVisibility());
        assertEquals(View.GONE, tab.btn_withinone.getVisibility()); // all four marks 0-3 done
        assertEquals(View.VISIBLE, tab.btn_onetotwo.getVisibility());
        assertEquals(4, tab.lv_withinone.getAdapter().getCount());
        View first = tab.lv_withinone.getAdapter().getView(0, null, tab.lv_withinone);
        assertEquals("满月随访", ((TextView) first.findViewById(R.id.tv_mdescribe)).getText().toString());
        assertTrue(tab.btn_threetosix.isEnabled()); // no birthday: every group open

        // The birthday goes into both the in-memory user cache and the backend patient record, six
        // months before today.
        MyUserInfoCache.getInstance().getUserInfo("P5002").birthday = date(Calendar.MONTH, -6);
        TestApp.backend.store.find("patients", "P5002").addProperty("birthday", date(Calendar.MONTH, -6));
        tab = tab();
        // At six months old only the within-one-year group stays enabled.
        assertFalse(tab.btn_onetotwo.isEnabled());
        assertFalse(tab.btn_threetosix.isEnabled());
        assertTrue(tab.btn_withinone.isEnabled());
    }

    @Test
    public void aMonthMarkRecordedTwiceCountsOnce() {
        // Duplicates of 0 and 4 count once, leaving 3 and 7 as the only missing marks in their
        // groups.
        visit("12", "0", "0", "1", "2", "4", "4", "5", "6");
        ChildFollowFragmnet tab = tab();
        assertEquals(View.VISIBLE, tab.btn_withinone.getVisibility()); // mark 3 still missing
        assertEquals(View.VISIBLE, tab.btn_onetotwo.getVisibility()); // mark 7 still missing
    }

    @Test
    public void newbornVisitIsSavedAndReadBack() {
        ChildFollowFragmnet tab = tab();
        TestApp.click(tab.btn_newchild);
        NewChildFollowActivity form = TestApp.next(tab.getActivity());
        View root = form.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("birthWeight")).setText("3.2");
        ((RadioButton) root.findViewWithTag("newbornSexCode").findViewWithTag("2")).setChecked(true);
        ((CheckBox) root.findViewWithTag("healthGuide").findViewWithTag("01")).setChecked(true);
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        JsonObject saved = ScheduleSteps.visits(C, "P5002").get(0);
        // The newborn visit is stored with mark "12", and its own fields sit in the nested
        // fwpChildHomevisit object.
        assertEquals("12", saved.get("monthMark").getAsString());
        assertEquals("3.2", saved.getAsJsonObject("fwpChildHomevisit").get("birthWeight").getAsString());

        tab = tab();
        assertEquals(View.GONE, tab.btn_newchild.getVisibility());
        tab.lv_newchild.performItemClick(null, 0, 0);
        NewChildFollowActivity edit = TestApp.next(tab.getActivity());
        View again = edit.getWindow().getDecorView();
        // The saved values load after the edit form opens, so the test waits for the birth weight.
        TestApp.waitFor(() -> "3.2".equals(((EditText) again.findViewWithTag("birthWeight")).getText().toString()));
        assertTrue(((RadioButton) again.findViewWithTag("newbornSexCode").findViewWithTag("2")).isChecked());
        assertTrue(((CheckBox) again.findViewWithTag("healthGuide").findViewWithTag("01")).isChecked());
    }

    @Test
    public void withinOneYearVisitSkipsDoneMonthsAndSetsTheNextDate() {
        // Marks 12 and 0 are done, so the form should block choosing mark 0 again.
        visit("12", "0");
        ChildFollowFragmnet tab = tab();
        TestApp.click(tab.btn_withinone);
        WithinOneYearFollowActivity form = TestApp.next(tab.getActivity());
        // rb_1 stands for the month already recorded and is disabled.
        assertFalse(form.findViewById(R.id.act_withinoneyear_follow_rb_1).isEnabled());
        TestApp.click(form.findViewById(R.id.right_layout));
        // Saving before an age is chosen is refused with this toast.
        assertTrue(ShadowToast.showedToast("请选择访视月龄"));
        TestApp.click(form.findViewById(R.id.act_withinoneyear_follow_rb_2)); // 3月龄
        // Choosing rb_2 sets the next visit three months from today.
        assertEquals(date(Calendar.MONTH, 3), text(form, R.id.next_sui_fang_date));
        // The development checklist labels follow the chosen age.
        assertEquals(DevelopEnum.DevelopEnum_1.getString(), text(form, R.id.cb_development_1));
        ((EditText) form.findViewById(R.id.act_withinoneyear_follow_basic_et_tizhong)).setText("6.5");
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        // Index 2 is the new visit, after the two seeded ones.
        JsonObject saved = ScheduleSteps.visits(C, "P5002").get(2);
        // rb_2 is stored as mark "1".
        assertEquals("1", saved.get("monthMark").getAsString());
        assertEquals("6.5", saved.get("weight").getAsString());

        tab = tab();
        // Row 1 is the new visit, since row 0 holds mark 0.
        tab.lv_withinone.performItemClick(null, 1, 1);
        WithinOneYearFollowActivity edit = TestApp.next(tab.getActivity());
        TestApp.waitFor(() -> "6.5".equals(text(edit, R.id.act_withinoneyear_follow_basic_et_tizhong)));
        assertTrue(((RadioButton) edit.findViewById(R.id.act_withinoneyear_follow_rb_2)).isChecked());
    }

    @Test
    public void oneToTwoYearsVisitComesBackSixMonthsLater() {
        visit("12");
        ChildFollowFragmnet tab = tab();
        TestApp.click(tab.btn_onetotwo);
        OneToTwoYearsOldChildFollowActivity form = TestApp.next(tab.getActivity());
        TestApp.click(form.findViewById(R.id.act_one_to_two_yearsold_child_follow_rb_1)); // 12月龄
        // Choosing rb_1 here sets the next visit six months from today.
        assertEquals(date(Calendar.MONTH, 6), text(form, R.id.next_sui_fang_date));
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        ScheduleSteps.save(form);
        // That choice is stored as mark "4".
        assertEquals("4", ScheduleSteps.visits(C, "P5002").get(1).get("monthMark").getAsString());
    }

    @Test
    public void lastChildVisitIsConfirmedBeforeItIsSaved() {
        visit("12");
        ChildFollowFragmnet tab = tab();
        TestApp.click(tab.btn_threetosix);
        ThreeToSixYearsOldChildFollowActivity form = TestApp.next(tab.getActivity());
        TestApp.click(form.findViewById(R.id.act_three_to_six_yearsold_child_follow_rb_3)); // 5岁
        // Choosing rb_3 sets the next visit one year from today.
        assertEquals(date(Calendar.YEAR, 1), text(form, R.id.next_sui_fang_date));
        TestApp.click(form.findViewById(R.id.act_three_to_six_yearsold_child_follow_rb_4)); // 6岁: the last visit
        // The last visit has no next date, so the field is cleared.
        assertEquals("", text(form, R.id.next_sui_fang_date));
        ScheduleSteps.photo(form, (AdapterView<?>) form.findViewById(R.id.photo_grid));
        TestApp.click(form.findViewById(R.id.right_layout));
        // Saving the last visit asks for confirmation first; yes saves it.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom_yes));
        TestApp.waitFor(form::isFinishing);
        List<JsonObject> all = ScheduleSteps.visits(C, "P5002");
        // rb_4 is stored as mark "11".
        assertEquals("11", all.get(1).get("monthMark").getAsString());
    }
}
