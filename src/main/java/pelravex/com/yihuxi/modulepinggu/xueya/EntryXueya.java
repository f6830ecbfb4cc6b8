/*
 * Gives MeasureEntry the blood-pressure screen's title, device key and three result codes; Launch
 * opens it for a user through start.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.content.Context;

import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Blood pressure from the pulse-wave blood pressure meter.
 */
public class EntryXueya extends MeasureEntry {

    public static void Launch(Context from, String username, boolean suifang) {
        start(from, EntryXueya.class, username, suifang);
    }

    @Override
    protected String title() {
        return "血压测量";
    }

    @Override
    protected String device() {
        return "xueya";
    }

    @Override
    protected String[] codes() {
        // Systolic, diastolic and pulse, in this order.
        return new String[]{"SYS", "DIA", "PUL"};
    }
}
