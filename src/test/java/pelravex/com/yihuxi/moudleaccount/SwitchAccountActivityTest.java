/*
 * Tests switching from a parent doctor account to a child account. With d3001 logged in and a
 * second token in KEY_TOKEN2, the list must show one account. Tapping it starts MainActivity with
 * a new KEY_TOKEN for d3002, leaves KEY_TOKEN2 as it was and puts d3002 in the own-info cache.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.MainActivity;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest {
    @Test
    public void parentAccountSwitchesToAChildAccount() {
        TestApp.login("d3001");
        // A second token for the same doctor is issued and stored as KEY_TOKEN2, and the screen
        // must still hold it after the switch.
        String token2 = TestApp.backend.issueToken("d3001");
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN2", token2);
        SwitchAccountActivity screen = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.family_signed_listivew);
        // The account list loads asynchronously, and exactly one child account is expected.
        TestApp.waitFor(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        assertEquals(MainActivity.class.getName(), TestApp.target(TestApp.nextIntent(screen)));
        String token = MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN");
        // The new token is looked up in the backend's token map to show it was issued for d3002.
        assertEquals("d3002", TestApp.backend.tokens.get(token));
        assertEquals(token2, MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN2"));
        assertEquals("d3002", com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache.getMyinfoBycache().id);
    }
}
