package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers of area 7: the doctor logged in, screens opened as Android would, stored readings. */
public class A7 {
    public static void doctor() {
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", TestApp.backend.issueToken("D1001"));
        NimUIKit.setAccount("D1001");
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list laid out, so its rows exist. */
    public static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static Measurerecord record(String user, int type, String device, String date, String value) throws Exception {
        Measurerecord m = new Measurerecord();
        m.username = user;
        m.type = type;
        m.date = date;
        m.value = value;
        m.highhanded = value;
        m.bloodsugar = value;
        m.deviceType = device;
        DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().create(m);
        return m;
    }

    public static List<Measurerecord> records(String user) throws Exception {
        return DataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).getMeasureDao().queryForEq("username", user);
    }
}
