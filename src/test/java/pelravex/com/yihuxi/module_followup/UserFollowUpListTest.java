/*
 * Covers the per-patient follow-up schedule screen. It takes the patient id in "username" and a
 * category code in "followType", and shows one fragment for the current category under
 * R.id.content. The first test seeds a chronic visit and waits for the chronic list fragment and
 * its single row. It checks the title, the tabs, the patient header and the next date, then
 * deletes the record through the long-press menu and confirms it is gone from the backend store.
 * The second test checks that category code "3" shows a supplement button that opens the
 * supplement screen in create mode, and that P4003 with an empty code lands on the child follow-up
 * fragment.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.module_followup.followup_chronic.Fragment_followup_chroniclist;
import pelravex.com.yihuxi.module_followup.followup_chronic.PersonalInfoSupplementActivity;
import pelravex.com.yihuxi.module_followup.onetosixchild.ChildFollowFragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserFollowUpListTest {

    /**
     * With an empty followType the screen picks the category itself: these tests expect the
     * chronic list for P4001 and the child fragment for P4003.
     */
    private UserFollowUpList open(String patient, String type) {
        Intent i = new Intent().putExtra("username", patient).putExtra("followType", type);
        return Robolectric.buildActivity(UserFollowUpList.class, i).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePatientsScheduleAndDeletesARecordByLongPress() {
        TestApp.login("d4001");
        TestApp.loadResidents();
        JsonObject visit = new JsonObject();
        visit.addProperty("patientId", "P4001");
        visit.addProperty("followupType", "0");
        visit.addProperty("thisVisitDate", "2024-03-01");
        visit.addProperty("nextVisitDate", "2099-06-01");
        // The store assigns the record's id when it is added; the id is kept as the form number so
        // the deletion can be checked later.
        String formNo = TestApp.backend.store.add("hOrDVisits", visit).get("id").getAsString();
        UserFollowUpList screen = open("P4001", "");
        // Both conditions are needed: the fragment is attached asynchronously and its list fills
        // after a separate load, so checking only the fragment type could read an empty list.
        TestApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Fragment_followup_chroniclist
                && ((ListView) screen.findViewById(R.id.listView)).getCount() == 1);
        assertEquals("王建国的随访日程", text(screen.findViewById(R.id.title_bar), R.id.title));
        MyTabLayout tabs = screen.findViewById(R.id.tablayout);
        // This patient gets exactly two category tabs; the first tab's label is checked on the
        // next line.
        assertEquals(2, tabs.getTabCount());
        assertEquals("高血压", tabs.getTabAt(0).getText());
        // The patient header fills from a separate lookup, so it is awaited even after the list
        // has its row.
        TestApp.waitFor(() -> "王建国".equals(text(screen.findViewById(R.id.user_content), R.id.tx_name)));
        ListView list = screen.findViewById(R.id.listView);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-03-01", text(row, R.id.tx_his_date));
        assertEquals("高血压随访", text(row, R.id.tx_his_type));
        // The fragment shows the stored nextVisitDate as it is, 2099-06-01 here.
        assertEquals("2099-06-01", text(screen.findViewById(R.id.content), R.id.tx_nextdate));

        // Calls the listener directly with position 0, passing the rendered row as the clicked
        // view.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        // Item 0 of the long-press menu deletes the record, as the wait for an empty list that
        // follows shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestApp.waitFor(() -> list.getCount() == 0);
        // The deletion must reach the backend store, not only the adapter.
        assertTrue(TestApp.backend.store.find("hOrDVisits", formNo) == null);
    }

    @Test
    public void mentalTabOffersTheSupplementAndOtherTabsOpenTheirLists() {
        TestApp.login("d4001");
        UserFollowUpList mental = open("P4002", "3");
        // btn_supply is absent from the view tree until the fragment inflates, so the null check
        // has to come before the visibility check.
        TestApp.waitFor(() -> mental.findViewById(R.id.btn_supply) != null
                && mental.findViewById(R.id.btn_supply).getVisibility() == View.VISIBLE);
        TestApp.click(mental.findViewById(R.id.btn_supply));
        Intent next = shadowOf(mental).getNextStartedActivity();
        assertEquals(PersonalInfoSupplementActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing, so it proves isUpdate is
        // sent explicitly as false.
        assertFalse(next.getBooleanExtra("isUpdate", true));

        UserFollowUpList child = open("P4003", "");
        // P4003 with no category resolves to the child follow-up fragment rather than a chronic
        // list.
        TestApp.waitFor(() -> child.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ChildFollowFragmnet);
    }
}
