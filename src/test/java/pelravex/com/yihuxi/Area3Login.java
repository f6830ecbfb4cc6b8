package pelravex.com.yihuxi;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import static org.robolectric.Shadows.shadowOf;

/** Area 3 tests: a doctor of the backend stand-in logged in as login leaves him; the next screen opened. */
public class Area3Login {
    public static String as(String doctorId) {
        String token = TestApp.backend.issueToken(doctorId);
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", token);
        NimUIKit.token = token;
        NimUIKit.setAccount(doctorId);
        JsonObject me = TestApp.backend.store.find("doctors", doctorId).deepCopy();
        me.remove("password");
        MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", me.toString());
        return token;
    }

    /** Drops the database helper an earlier test's app opened, so this test's app opens its own. */
    public static void freshDatabase() {
        try {
            java.lang.reflect.Field f = pelravex.com.yihuxi.modeldb.DataBaseHelper.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next screen the activity starts (permission requests skipped) and returns its intent. */
    public static Intent next(Activity activity) {
        final Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
