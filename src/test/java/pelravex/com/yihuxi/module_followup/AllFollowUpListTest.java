/*
 * Exercises the follow-up overview screen under Robolectric. It logs in a doctor, seeds one visit
 * for P4001 in the fake backend store, builds the activity and waits for its list to load
 * asynchronously. It then checks the rows of three category tabs by rendering adapter views
 * directly. Finally it checks that tapping a row, and then the search field, each start the
 * expected activity, read from the shadow activity's recorded intents rather than actually
 * launched.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllFollowUpListTest {

    /**
     * Reads the text of a child view of a rendered row. It throws ClassCastException if the id is
     * not a TextView and NullPointerException if the row lacks it, so a failure here can come from
     * a layout change rather than wrong data.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFollowedPatientsOfEachCategoryAndOpensTheSchedule() {
        TestApp.login("d4001");
        JsonObject visit = new JsonObject();
        visit.addProperty("patientId", "P4001");
        visit.addProperty("followupType", "0");
        visit.addProperty("thisVisitDate", "2020-01-02");
        visit.addProperty("nextVisitDate", "2020-04-02");
        // The visit is stored before the activity is built so that the screen's first load can see
        // it.
        TestApp.backend.store.add("hOrDVisits", visit);
        AllFollowUpList screen = Robolectric.buildActivity(AllFollowUpList.class).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        // The adapter is attached only after an asynchronous load, so the count is polled rather
        // than read right after setup, and the null check avoids an NPE in the meantime. Two rows
        // are expected although only one visit is seeded, so the second row comes from patient
        // data the test app already holds.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View first = list.getAdapter().getView(0, null, list), second = list.getAdapter().getView(1, null, list);
        assertEquals("王建国", text(first, R.id.tx_name));
        assertEquals("正在随访", text(first, R.id.tx_follow_type));
        assertEquals("2020-04-02", text(first, R.id.tx_follow_time));
        // Compares resolved color ints, so this checks that the next date is drawn in the tx_red
        // color resource, not just that it has the right text.
        assertEquals(screen.getResources().getColor(R.color.tx_red), ((TextView) first.findViewById(R.id.tx_follow_time)).getCurrentTextColor());
        assertEquals("赵丽", text(second, R.id.tx_name));
        assertEquals("尚无随访", text(second, R.id.tx_state));

        MyTabLayout tabs = screen.findViewById(R.id.tablayout);
        // Selecting a tab reloads the list for that category; index 1 is the second tab.
        tabs.getTabAt(1).select();
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("已结束", text(list.getAdapter().getView(1, null, list), R.id.tx_state));

        tabs.getTabAt(2).select();
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Passes only the position of the single row in the third tab. The started intent must
        // carry the patient id under "username" and the category code "3" under "followType".
        list.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent it returns, so the search check below reads
        // only the intent started by the search tap.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserFollowUpList.class.getName(), next.getComponent().getClassName());
        assertEquals("P4002", next.getStringExtra("username"));
        assertEquals("3", next.getStringExtra("followType"));

        TestApp.click(screen.findViewById(R.id.tx_search));
        assertEquals(UserSearchForFollow.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
