/*
 * Keeps the user's notification settings in the app's shared preferences: an on/off switch that
 * reads as on until written, and the status-bar notification config, which is stored as a Gson
 * JSON string and rebuilt from it on read.
 */
package pelravex.com.yihuxi.nim_chat.config.preference;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's message-notification settings.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        return Preferences.getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Returns null until setStatusConfig has stored a config once; otherwise Gson rebuilds the
        // object from the saved string.
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // apply writes in the background, so a read straight after this call still sees the new
        // value in memory.
        Preferences.getSharedPreferences().edit()
                .putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, new Gson().toJson(config)).apply();
    }
}
