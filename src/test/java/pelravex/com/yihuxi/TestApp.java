package pelravex.com.yihuxi;

import android.content.Context;
import android.os.Looper;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import java.lang.reflect.Field;

import pelravex.com.yihuxi.modeldb.DataBaseHelper;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as tests and the start command run it: a fresh backend stand-in on a loopback port, and
 * the app pointed at it through its own saved server address.
 */
public class TestApp extends MyApplication {
    public static BackendServer backend;

    @Override
    public void onCreate() {
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start(0, TestApp.class.getResource("/backend").getPath());
        getSharedPreferences(MyPreferenceManager.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MyPreferenceManager.ADRESS_URL, backend.baseUrl()).commit();
        reset();
        super.onCreate();
    }

    /** Forgets what an earlier test's app left in static fields. */
    public static void reset() {
        try {
            forget(MyPreferenceManager.class, "mPreferencemManager");
            forget(DataBaseHelper.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiService.startUrl = ApiService.apiurl;
        SystemConfig.BaseUrl = ApiService.startUrl;
    }

    private static void forget(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Taps a view as a person would: ButterKnife's click listeners ignore a second tap until the
     * main looper has run, so the looper runs after each tap.
     */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public interface Condition {
        boolean holds();
    }
}
