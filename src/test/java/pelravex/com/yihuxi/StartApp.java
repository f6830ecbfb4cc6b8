/*
 * Starts the app's launcher activity, as named by the package manager's launch intent, and prints
 * the server base URL and every visible text on the screen to standard output. print walks the
 * view tree depth-first. It collects TextView texts and, for an empty EditText, its hint in
 * brackets. The test passes only if some text was found.
 */
package pelravex.com.yihuxi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The start command's host: the app (TestApp, with its backend stand-in on a loopback port) starts
 * its launcher activity, and the screen's texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent only names the component, so the class is loaded by name and narrowed
        // to Activity; Class.forName throws if no such class exists.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent itself is handed to the activity, so getIntent() returns the same
        // intent a real start would deliver.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println("Server: " + SystemConfig.BaseUrl + "\nScreen " + launcher.getSimpleName() + ":" + screen);
        assertTrue(screen.length() > 0);
    }

    private static void print(View view, StringBuilder out) {
        // An invisible or gone view skips its whole subtree, so texts inside hidden containers are
        // left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Only an EditText with no text falls back to its hint. Any other TextView keeps its
            // text even when empty, and the next check drops it. For example, an empty field with
            // hint "phone" is printed as "[phone]".
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append("\n  ").append(view instanceof EditText ? "[" + shown + "]" : shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
