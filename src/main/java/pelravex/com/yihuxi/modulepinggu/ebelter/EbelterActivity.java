/*
 * Configures the shared MeasureEntry screen for the Ebelter meter: title, device key "ebelter" and
 * the codes SYS, DIA and PUL.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter;

import android.content.Context;

import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Blood pressure from the Ebelter Bluetooth blood pressure meter.
 */
public class EbelterActivity extends MeasureEntry {

    /**
     * Hands this class, the username and the suifang flag to the inherited start.
     */
    public static void Launch(Context from, String username, boolean suifang) {
        start(from, EbelterActivity.class, username, suifang);
    }

    @Override
    protected String title() {
        return "倍泰血压测量";
    }

    @Override
    protected String device() {
        return "ebelter";
    }

    @Override
    protected String[] codes() {
        return new String[]{"SYS", "DIA", "PUL"};
    }
}
