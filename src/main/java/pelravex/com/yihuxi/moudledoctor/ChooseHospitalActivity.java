/*
 * A ChoseActivity fixed to the hospital list: type() returns 0 instead of reading the intent, so
 * Launch needs no type extra.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;

/**
 * Hospital list of ChoseActivity (ChoseEvent type 0).
 */
public class ChooseHospitalActivity extends ChoseActivity {
    public static void Launch(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseHospitalActivity.class));
    }

    @Override
    protected int type() {
        return 0;
    }
}
