/*
 * Connects PulmonaryFragment's annotated fields to the views of its inflated layout and routes
 * clicks on the three clickable views to onViewClicked. The constructor does all lookups at once,
 * and unbind reverses them.
 */
package pelravex.com.yihuxi.module_followup.pulmonary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class PulmonaryFragment_ViewBinding implements Unbinder{

    private PulmonaryFragment target;


    /**
     * Kept so unbind can detach the click listeners after the target's fields are cleared.
     */
    private View firstAddFollowupView;
    private View llFirstFollowView;
    private View recordAddFollowupView;

    @UiThread
    public PulmonaryFragment_ViewBinding(PulmonaryFragment target, View view){
        this.target = target;

        // The description string goes into the exception thrown if the layout lacks this id,
        // naming the field that could not be bound.
        View view1 = Utils.findRequiredView(view, R.id.first_add_followup, "field 'firstAddFollowup' and method 'onViewClicked'");
        target.firstAddFollowup = Utils.castView(view1, R.id.first_add_followup, "field 'firstAddFollowup'", Button.class);
        firstAddFollowupView = view1;
        // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not launch a
        // screen twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvFirstFollowNoHistory = Utils.findRequiredViewAsType(view, R.id.tv_first_follow_no_history, "field 'tvFirstFollowNoHistory'", TextView.class);
        target.tvFirstFollowTime = Utils.findRequiredViewAsType(view, R.id.tv_first_follow_time, "field 'tvFirstFollowTime'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.ll_first_follow, "field 'llFirstFollow' and method 'onViewClicked'");
        target.llFirstFollow = Utils.castView(view2, R.id.ll_first_follow, "field 'llFirstFollow'", LinearLayout.class);
        llFirstFollowView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.record_add_followup, "field 'recordAddFollowup' and method 'onViewClicked'");
        target.recordAddFollowup = Utils.castView(view3, R.id.record_add_followup, "field 'recordAddFollowup'", Button.class);
        recordAddFollowupView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.lvHistoryFollowRecord = Utils.findRequiredViewAsType(view, R.id.lv_history_follow_record, "field 'lvHistoryFollowRecord'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final PulmonaryFragment target = this.target;
        // A second call fails, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstAddFollowup = null;
        target.tvFirstFollowNoHistory = null;
        target.tvFirstFollowTime = null;
        target.llFirstFollow = null;
        target.recordAddFollowup = null;
        target.lvHistoryFollowRecord = null;

        // Removing the listeners drops their references to the fragment held through target.
        firstAddFollowupView.setOnClickListener(null);
        firstAddFollowupView = null;
        llFirstFollowView.setOnClickListener(null);
        llFirstFollowView = null;
        recordAddFollowupView.setOnClickListener(null);
        recordAddFollowupView = null;
    }
}
