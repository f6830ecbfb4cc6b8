/*
 * Robolectric tests of the main screen. One caches a token, calls the static logout and checks
 * both the started login intent and the cleared cache. The other logs a doctor in through TestApp,
 * rebuilds the activity once its requests have settled, and counts the visible fragments in the
 * content container.
 */
package pelravex.com.yihuxi;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void logoutEndsTheSessionAndReopensLogin() {
        // A non-empty token is cached first, so the last assertion shows that logout cleared it
        // rather than it never being set.
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", "t");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.logout(main, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivityMy.class.getName(), next.getComponent().getClassName());
        // The clear-task flag bit must be set so that the login screen replaces the whole back
        // stack instead of sitting above the main screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
    }

    @Test
    public void aRecreatedMainScreenShowsOnlyTheSelectedTab() {
        TestApp.login("d6002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // settle() runs before and after recreate, so replies to requests started by either
        // activity instance are handled before the fragments are counted.
        TestApp.settle();
        controller.recreate();
        TestApp.settle();
        int shown = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Only fragments in the main_content container that are not hidden count. After
            // recreation the fragment manager may restore several tab fragments, and exactly one
            // of them must stay visible.
            if (f.getId() == R.id.main_content && !f.isHidden()) shown++;
        }
        assertEquals(1, shown);
    }
}
