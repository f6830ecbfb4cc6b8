package pelravex.com.yihuxi;

import android.content.Intent;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void logoutEndsTheSessionAndReopensLogin() {
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", "t");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.logout(main, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivityMy.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", MyPreferenceManager.getInstance().getStringCache("KEY_TOKEN"));
    }
}
