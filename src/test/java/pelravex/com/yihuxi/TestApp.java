package pelravex.com.yihuxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.response.res_info_token;

import backend.BackendServer;
import wechat.WeChatServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as tests and the start command run it: a fresh backend stand-in on a loopback port, and
 * the app pointed at it through its own saved server address; the stand-in is its file host too.
 * WeChat's web API is a stand-in too, to which the host api.weixin.qq.com is pointed; no WeChat
 * user is signed in on the device until a run signs one in (WXAPIFactory.signIn).
 */
public class TestApp extends MyApplication {
    public static BackendServer backend;
    private static WeChatServer weChat;

    @Override
    public void onCreate() {
        if (backend != null) {
            backend.stop();
            weChat.stop();
        }
        backend = BackendServer.start(0, TestApp.class.getResource("/backend").getPath());
        weChat = WeChatServer.start(0);
        OkHttpUtils.pointHost("api.weixin.qq.com", weChat.baseUrl());
        WXAPIFactory.signIn(null, null);
        getSharedPreferences(MyPreferenceManager.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(MyPreferenceManager.ADRESS_URL, backend.baseUrl()).commit();
        reset();
        super.onCreate();
        ApiService.fileurl = backend.baseUrl();
        SystemConfig.FileUrl = ApiService.fileurl;
    }

    /** Forgets what an earlier test's app left in static fields. */
    public static void reset() {
        try {
            forget(MyPreferenceManager.class, "mPreferencemManager");
            forget(DataBaseHelper.class, "instance");
            forget(EventBus.class, "defaultInstance");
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

    /**
     * Logs the doctor of the backend stand-in in as the login form leaves him: token, his record as
     * the form caches it, and the chat account in lower case.
     */
    public static String login(String doctorId) {
        String token = backend.issueToken(doctorId);
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", token);
        NimUIKit.token = token;
        res_info_token.Data me = new Gson().fromJson(backend.store.find("doctors", doctorId), res_info_token.Data.class);
        MyPreferenceManager.getInstance().setStringCache("KEY_NAME", me.getRealname());
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_MYINFO_CACHE, new Gson().toJson(me));
        NimUIKit.setAccount(me.getId().toLowerCase());
        DemoCache.setAccount(me.getId().toLowerCase());
        return token;
    }

    /** Loads the doctor's residents into the user cache, as the main screen does; true if the server gave them. */
    public static boolean loadResidents() {
        final Boolean[] ok = {null};
        MyUserInfoCache.getInstance().getAllFriendsFromServer(false, new RequestCallback<List<MyUserInfo>>() {
            public void onSuccess(List<MyUserInfo> l) { ok[0] = true; }
            public void onFailed(int code) { ok[0] = false; }
            public void onException(Throwable e) { ok[0] = false; }
        });
        waitFor(() -> ok[0] != null);
        return ok[0];
    }

    /** Waits until no request is under way and its reply has been handled. */
    public static void settle() {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the next screen the activity starts (permission requests skipped) and returns its intent. */
    public static Intent nextIntent(Activity from) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /** Opens the screen the activity starts next, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = nextIntent(from);
        try {
            return open((Class<T>) Class.forName(target(intent)), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays a view out on a 720 x 4000 area, as a screen would. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a list position, after laying the list out. */
    public static View row(ListView list, int position) {
        layout(list);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public interface Condition {
        boolean holds();
    }
}
