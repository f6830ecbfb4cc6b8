/*
 * Sets up the shared MeasureEntry screen for hand-typed temperature under device key "tiwen" with
 * the single code TEMP.
 */
package pelravex.com.yihuxi.modulepinggu.tiwen;

import android.app.Activity;

import pelravex.com.yihuxi.modulepinggu.MeasureEntry;

/**
 * Body temperature typed in by hand.
 */
public class TiwenHandInput extends MeasureEntry {

    public static void Launch(Activity from, String username) {
        // Passes false for the last flag of start, which EbelterActivity instead takes from its
        // caller.
        start(from, TiwenHandInput.class, username, false);
    }

    @Override
    protected String title() {
        return "体温录入";
    }

    @Override
    protected String device() {
        return "tiwen";
    }

    @Override
    protected String[] codes() {
        return new String[]{"TEMP"};
    }

    @Override
    protected boolean byHand() {
        return true;
    }
}
