/*
 * Connects the Holder's nine view fields to views found by id inside one row, and clears them
 * again on unbind. The constructor must run with the inflated row before any field is read, and
 * unbind may run only once.
 */
package pelravex.com.yihuxi.module_followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class AllFollowListAdapter$Holder_ViewBinding implements Unbinder {
  private AllFollowListAdapter.Holder target;

  @UiThread
  public AllFollowListAdapter$Holder_ViewBinding(AllFollowListAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txname'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.txage = Utils.findRequiredViewAsType(source, R.id.tx_age, "field 'txage'", TextView.class);
    target.linfollowreason = Utils.findRequiredViewAsType(source, R.id.lin_follow_reason, "field 'linfollowreason'", LinearLayout.class);
    target.linright = Utils.findRequiredViewAsType(source, R.id.lin_right_layout, "field 'linright'", LinearLayout.class);
    target.txfollowtime = Utils.findRequiredViewAsType(source, R.id.tx_follow_time, "field 'txfollowtime'", TextView.class);
    target.txfollowtype = Utils.findRequiredViewAsType(source, R.id.tx_follow_type, "field 'txfollowtype'", TextView.class);
    target.txstate = Utils.findRequiredViewAsType(source, R.id.tx_state, "field 'txstate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFollowListAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the binding holds no reference to the holder whatever happens
    // below.
    this.target = null;

    target.avatar = null;
    target.txname = null;
    target.imgsex = null;
    target.txage = null;
    target.linfollowreason = null;
    target.linright = null;
    target.txfollowtime = null;
    target.txfollowtype = null;
    target.txstate = null;
  }
}
