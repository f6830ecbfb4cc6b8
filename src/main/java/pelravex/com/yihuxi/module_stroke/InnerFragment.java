package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.support.v4.app.Fragment;

import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * One step of a stroke screening record, shown by StrokeStepActivity.
 */
public abstract class InnerFragment extends Fragment {

    /** True when saving this step completes the record. */
    abstract boolean userFinish();

    public void Toast(Context context, String msg) {
        if (context != null) android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void showPogress(Context context, String msg) {
        if (context instanceof MyBaseActivity) ((MyBaseActivity) context).showProgressDialog(msg);
    }

    public void disPogress(Context context) {
        if (context instanceof MyBaseActivity) ((MyBaseActivity) context).disProgressDialog();
    }

    /** After a save: the next step, or the end of the record. */
    public void goNext(Context context) {
        if (context instanceof StrokeStepActivity) ((StrokeStepActivity) context).next(userFinish());
    }
}
