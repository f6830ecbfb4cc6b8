/*
 * Fills the view fields of a TCMPeopleAdapter.Holder from a row view and clears them again later.
 * The constructor looks up each field by its layout id inside source and casts it to the declared
 * widget type. unbind sets the same fields to null, so the holder no longer refers to the row's
 * views.
 */
package pelravex.com.yihuxi.moduleask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class TCMPeopleAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private TCMPeopleAdapter.Holder target;

  @UiThread
  public TCMPeopleAdapter$Holder_ViewBinding(TCMPeopleAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // field name then appears in the error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txname'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.txage = Utils.findRequiredViewAsType(source, R.id.tx_age, "field 'txage'", TextView.class);
    target.linfollowreason = Utils.findRequiredViewAsType(source, R.id.lin_follow_reason, "field 'linfollowreason'", LinearLayout.class);
    target.txcreatedate = Utils.findRequiredViewAsType(source, R.id.tx_create_date, "field 'txcreatedate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TCMPeopleAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.txname = null;
    target.imgsex = null;
    target.txage = null;
    target.linfollowreason = null;
    target.txcreatedate = null;
  }
}
