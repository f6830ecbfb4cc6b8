package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import org.robolectric.Robolectric;

import pelravex.com.yihuxi.TestApp;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers of area 6: a doctor of the backend stand-in logged in, screens opened and read. */
public class SignedIn {
    /** Logs the doctor in as the login screen leaves it: token, account and cached own record. */
    public static void doctor(String id) {
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", TestApp.backend.issueToken(id));
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_MYINFO_CACHE,
                TestApp.backend.store.find("doctors", id).toString());
        NimUIKit.setAccount(id);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started (skipping the system's permission requests). */
    public static Intent nextIntent(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null && intent.getAction() != null && intent.getAction().contains("REQUEST_PERMISSIONS"));
        return intent;
    }

    /** Opens the screen the activity started next, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = nextIntent(from);
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row view at a list position, after laying the list out. */
    public static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
