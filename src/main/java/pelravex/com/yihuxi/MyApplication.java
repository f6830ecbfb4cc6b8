/*
 * On start, records the instance and the application context and initialises preferences. If an
 * address was saved, it points both ApiService.startUrl and SystemConfig.BaseUrl at it. Only then
 * does it initialise the chat kit and the session helper.
 */
package pelravex.com.yihuxi;

import android.app.Application;
import android.text.TextUtils;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;

import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

/**
 * The app: sets up the preferences, the server address saved by ChangeEnvironmentalActivity, and
 * the chat kit.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DemoCache.setContext(this);
        // Preferences must be ready before the saved address is read on the next line.
        MyPreferenceManager.init(this);
        String url = MyPreferenceManager.getInstance().getStringCache(MyPreferenceManager.ADRESS_URL);
        // With no saved address, the default values in ApiService and SystemConfig stay in use.
        if (!TextUtils.isEmpty(url)) {
            ApiService.startUrl = url;
            SystemConfig.BaseUrl = url;
        }
        NimUIKit.init(this);
        SessionHelper.init();
    }
}
