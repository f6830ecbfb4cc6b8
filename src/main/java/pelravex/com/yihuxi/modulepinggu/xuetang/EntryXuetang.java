/*
 * Gives MeasureEntry the blood-sugar screen's title, device key, its single result code GLU and
 * three meal-time choices; Launch opens it for a user through start.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.content.Context;

import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Blood sugar from the glucose meter, with the meal time picked on screen.
 */
public class EntryXuetang extends MeasureEntry {

    public static void Launch(Context from, String username, boolean suifang) {
        start(from, EntryXuetang.class, username, suifang);
    }

    @Override
    protected String title() {
        return "血糖测量";
    }

    @Override
    protected String device() {
        return "xuetang";
    }

    @Override
    protected String[] codes() {
        return new String[]{"GLU"};
    }

    @Override
    protected String[] choices() {
        // Fasting, two hours after a meal, and random.
        return new String[]{"空腹", "餐后2小时", "随机"};
    }
}
