/*
 * Static helpers over one private SharedPreferences file named nim_chat, opened on every call
 * through the context held by DemoCache. Saves use apply, so the file is written in the background
 * while reads see the new value at once.
 */
package pelravex.com.yihuxi.nim_chat.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import pelravex.com.yihuxi.DemoCache;

/**
 * The chat account and token saved after the chat login.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        // Returns null when no account has been saved yet, for example before the first login.
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, null);
    }

    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("nim_chat", Context.MODE_PRIVATE);
    }
}
