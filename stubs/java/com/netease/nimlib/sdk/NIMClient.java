// Stand-in for the NIM SDK's NIMClient (not rebuilt): hands out the in-memory stand-in services, keeps notification settings.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig config;

    public static synchronized <T> T getService(Class<T> cls) {
        Object s = SERVICES.get(cls);
        if (s == null) {
            try {
                s = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + cls.getName(), e);
            }
            SERVICES.put(cls, s);
        }
        return cls.cast(s);
    }

    /**
     * Only stores the flag, which nothing here reads; the real SDK switches its status-bar
     * notifications on or off.
     */
    public static void toggleNotification(boolean on) { notificationOn = on; }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig c) { config = c; }
}
