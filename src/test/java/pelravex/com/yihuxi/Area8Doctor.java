package pelravex.com.yihuxi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Area 8 tests: doctor D8001 (org 城西卫生院, data in backend/area8.json) signed in, and small user acts. */
public class Area8Doctor {
    public static String login() {
        String token = TestApp.backend.issueToken("D8001");
        MyPreferenceManager.getInstance().setStringCache("KEY_TOKEN", token);
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_MYINFO_CACHE, "{\"id\":\"D8001\",\"org\":\"城西卫生院\"}");
        NimUIKit.setAccount("D8001");
        return token;
    }

    /** Waits until no request is under way and its reply has been handled. */
    public static void settle() {
        TestApp.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 确定 on the confirm dialog shown last. */
    public static void confirm() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
