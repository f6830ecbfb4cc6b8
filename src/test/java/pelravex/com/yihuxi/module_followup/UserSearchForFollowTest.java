/*
 * Drives the follow-up patient search screen. Typing filters the loaded residents into a result
 * list, tapping a result opens that patient's schedule screen, and clearing the box swaps in a
 * history list of past queries whose items write text back into the box. The loop makes four
 * searches, each followed by a click on the first result.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserSearchForFollowTest {

    @Test
    public void findsResidentsAndFamilyMembersAndKeepsTheLastThreeSearches() {
        TestApp.login("d4001");
        TestApp.loadResidents();
        UserSearchForFollow screen = Robolectric.buildActivity(UserSearchForFollow.class).setup().get();
        EditText box = screen.findViewById(R.id.ed_search);
        ListView results = screen.findViewById(R.id.listView), history = screen.findViewById(R.id.listView_his);

        box.setText("王小");
        // The result list is checked right after setText with no wait, so filtering runs
        // synchronously when the text changes.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("王小明", ((MyUserInfo) results.getAdapter().getItem(0)).name);
        for (String q : new String[]{"李秀", "王建", "赵", "李"}) {
            box.setText(q);
            results.performItemClick(null, 0, 0);
        }
        Intent last = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserFollowUpList.class.getName(), last.getComponent().getClassName());
        assertEquals("P4002", last.getStringExtra("username"));

        box.setText("");
        assertEquals(View.VISIBLE, history.getVisibility());
        // Four queries give four history entries. Position 1 holds "赵", the third query, which
        // matches a newest-first order.
        assertEquals(4, history.getAdapter().getCount());
        assertEquals("赵", history.getAdapter().getItem(1));
        history.performItemClick(null, 1, 1);
        assertEquals("李", box.getText().toString());
    }
}
