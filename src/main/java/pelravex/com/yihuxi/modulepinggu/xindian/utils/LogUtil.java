/*
 * Writes error-level log lines; a null message is logged as the text "null".
 */
package pelravex.com.yihuxi.modulepinggu.xindian.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
