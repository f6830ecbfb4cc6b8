/*
 * Wires the 42-day postpartum visit activity's views into its fields. These are the visit-date
 * row, the date and doctor text views, and four ExpandView sections. Three click handlers are
 * hooked up: the date row calls setNowDate, the left layout calls back, and the right layout calls
 * openpresc. The one-argument constructor binds against the window's decor view, so the content
 * view must already be set. unbind nulls the fields, detaches the three listeners and throws if
 * called twice.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.ExpandView;

public class Postpartumforty_twoActivity_ViewBinding implements Unbinder {
  private Postpartumforty_twoActivity target;

  /**
   * Kept only so unbind can remove the listeners; the left and right layouts below have no
   * activity field and are reachable only through these.
   */
  private View view2131624153;

  private View view2131624169;

  private View view2131624174;

  @UiThread
  public Postpartumforty_twoActivity_ViewBinding(Postpartumforty_twoActivity target) {
    // Uses the whole window as the search root, so every id below must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Postpartumforty_twoActivity_ViewBinding(final Postpartumforty_twoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    view2131624153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.setNowDate();
      }
    });
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.fortyTwoETFollowupDoctor = Utils.findRequiredViewAsType(source, R.id.forty_two_ET_followup_Doctor, "field 'fortyTwoETFollowupDoctor'", TextView.class);
    target.ev_forty_two_suifnag = Utils.findRequiredViewAsType(source, R.id.ev_forty_two_suifnag, "field 'ev_forty_two_suifnag'", ExpandView.class);
    target.ev_forty_two_guidance = Utils.findRequiredViewAsType(source, R.id.ev_forty_two_guidance, "field 'ev_forty_two_guidance'", ExpandView.class);
    target.ev_forty_two_dispose = Utils.findRequiredViewAsType(source, R.id.ev_forty_two_dispose, "field 'ev_forty_two_dispose'", ExpandView.class);
    // The field ev_photo is filled from the id photo_msg_rl; field and id names differ.
    target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
    // Looked up only to attach the click, so a missing view still throws although no field is set.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131624169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'openpresc'");
    view2131624174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openpresc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is nulled.
    Postpartumforty_twoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_now_date = null;
    target.tv_now_date = null;
    target.fortyTwoETFollowupDoctor = null;
    target.ev_forty_two_suifnag = null;
    target.ev_forty_two_guidance = null;
    target.ev_forty_two_dispose = null;
    target.ev_photo = null;

    // Each listener captures target, so it is detached before the view reference is dropped.
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131624174.setOnClickListener(null);
    view2131624174 = null;
  }
}
