package pelravex.com.yihuxi.nim_chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import pelravex.com.yihuxi.TestApp;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat tests: doctor d9001 (data backend/chat.json) signed in, its residents loaded, and small user acts. */
public class ChatDoctor {
    /** Logs d9001 in as the login screen leaves it, with fresh chat, event and user caches. */
    public static void login() {
        forget();
        TestApp.login("d9001");
        SessionHelper.init();
    }

    /** Forgets the chat, event and user caches an earlier test left. */
    public static void forget() {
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
    }

    /** Loads the doctor's residents and doctor friends, as the app does after login. */
    public static void loadResidents() {
        assertTrue(TestApp.loadResidents());
        TestApp.settle();
    }

    /** TestApp.open, then waits until the screen's requests are answered. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = TestApp.open(screen, intent);
        TestApp.settle();
        return a;
    }

    /** TestApp.next, then waits until the screen's requests are answered. */
    public static <T extends Activity> T next(Activity from) {
        T a = TestApp.next(from);
        TestApp.settle();
        return a;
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
