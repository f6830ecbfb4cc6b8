package pelravex.com.yihuxi.nim_chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

import static org.robolectric.Shadows.shadowOf;

/** Area 9 tests: doctor D9001 (data backend/area9.json) signed in, its residents loaded, and small user acts. */
public class Area9 {
    /** Logs D9001 in as the login screen leaves it, with fresh chat, event and user caches. */
    public static void login() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field services = NIMClient.class.getDeclaredField("SERVICES");
            services.setAccessible(true);
            ((Map<?, ?>) services.get(null)).clear();
            for (String name : new String[]{"users", "friends", "docFriends"}) {
                Field f = MyUserInfoCache.class.getDeclaredField(name);
                f.setAccessible(true);
                Object o = f.get(MyUserInfoCache.getInstance());
                if (o instanceof Map) ((Map<?, ?>) o).clear();
                else ((Collection<?>) o).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String token = TestApp.backend.issueToken("D9001");
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", token);
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_MYINFO_CACHE,
                TestApp.backend.store.find("doctors", "D9001").toString());
        NimUIKit.setAccount("D9001");
        NimUIKit.token = token;
        DemoCache.setAccount("D9001");
        SessionHelper.init();
    }

    /** Loads the doctor's residents and doctor friends, as the app does after login. */
    public static void loadResidents() {
        final boolean[] done = {false};
        MyUserInfoCache.getInstance().getAllFriendsFromServer(false, new RequestCallback<List<MyUserInfo>>() {
            public void onSuccess(List<MyUserInfo> p) {
                done[0] = true;
            }

            public void onFailed(int code) {
                throw new AssertionError("failed " + code);
            }

            public void onException(Throwable e) {
                throw new AssertionError(e);
            }
        });
        TestApp.waitFor(() -> done[0]);
        settle();
    }

    /** Waits until no request is under way and its reply has been handled. */
    public static void settle() {
        TestApp.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /** Opens the screen the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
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

    /** Taps the positive button of the dialog shown last. */
    public static void confirm() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree (depth first). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static List<IMMessage> messages(String session) {
        return NIMClient.getService(MsgService.class).queryMessages(session);
    }
}
