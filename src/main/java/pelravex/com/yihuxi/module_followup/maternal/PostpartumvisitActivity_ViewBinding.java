/*
 * Wires the postpartum visit activity's views into its fields. These are the current and next
 * visit-date rows, their text views, the doctor text, and four ExpandView sections. Four click
 * handlers are hooked up: the two date rows call setNowDate and setNextDate, the left layout calls
 * back, and the right layout calls openpresc. The one-argument constructor searches the window's
 * decor view, so it needs the content view in place first. unbind clears all fields and listeners,
 * and a second call throws.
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

public class PostpartumvisitActivity_ViewBinding implements Unbinder {
  private PostpartumvisitActivity target;

  /**
   * Holds the four clickable views solely so unbind can detach their listeners; the left and right
   * layouts have no other reference.
   */
  private View view2131624191;

  private View view2131624195;

  private View view2131624169;

  private View view2131624174;

  @UiThread
  public PostpartumvisitActivity_ViewBinding(PostpartumvisitActivity target) {
    // Delegates with the decor view as root, so ids are resolved across the entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpartumvisitActivity_ViewBinding(final PostpartumvisitActivity target, View source) {
    this.target = target;

    View view;
    // The row is saved raw for listener removal and also cast into rl_now_date.
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    view2131624191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNowDate();
      }
    });
    // The second date row is wired the same way but routes clicks to setNextDate, keeping the two
    // date pickers independent.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // The two text views have no listeners; only their enclosing rows react to clicks.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    target.postnatalETFollowupDoctor = Utils.findRequiredViewAsType(source, R.id.postnatal_ET_followup_Doctor, "field 'postnatalETFollowupDoctor'", TextView.class);
    target.ev_postpartumvisit_suifnag = Utils.findRequiredViewAsType(source, R.id.ev_postpartumvisit_suifnag, "field 'ev_postpartumvisit_suifnag'", ExpandView.class);
    target.ev_postpartumvisit_guidance = Utils.findRequiredViewAsType(source, R.id.ev_postpartumvisit_guidance, "field 'ev_postpartumvisit_guidance'", ExpandView.class);
    target.ev_postpartumvisit_referral = Utils.findRequiredViewAsType(source, R.id.ev_postpartumvisit_referral, "field 'ev_postpartumvisit_referral'", ExpandView.class);
    // The field ev_photo is filled from the id photo_msg_rl, whose name differs from the field's.
    target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
    // Bound only to attach back, so no activity field receives it, yet a missing view still
    // throws.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131624169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Same click-only binding, routing to openpresc.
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
    // Kept in a local so the fields remain reachable after this.target is set to null.
    PostpartumvisitActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's references to the views.
    target.rl_now_date = null;
    target.rl_next_date = null;
    target.tv_now_date = null;
    target.tv_next_date = null;
    target.postnatalETFollowupDoctor = null;
    target.ev_postpartumvisit_suifnag = null;
    target.ev_postpartumvisit_guidance = null;
    target.ev_postpartumvisit_referral = null;
    target.ev_photo = null;

    // Listeners are removed before each saved view is dropped, since every listener captures
    // target.
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131624174.setOnClickListener(null);
    view2131624174 = null;
  }
}
