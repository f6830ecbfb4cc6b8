/*
 * Binds the six views of one prescription row into a PrescAdapter.Holder and releases them again.
 * The constructor throws if the row lacks any of these ids or one has the wrong type, and unbind
 * may run only once.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class PrescAdapter$Holder_ViewBinding implements Unbinder {
  private PrescAdapter.Holder target;

  @UiThread
  public PrescAdapter$Holder_ViewBinding(PrescAdapter.Holder target, View source) {
    this.target = target;

    target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
    target.txmed = Utils.findRequiredViewAsType(source, R.id.tx_med, "field 'txmed'", TextView.class);
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txdate'", TextView.class);
    target.txfrom = Utils.findRequiredViewAsType(source, R.id.tx_from, "field 'txfrom'", TextView.class);
    target.txday = Utils.findRequiredViewAsType(source, R.id.tx_day, "field 'txday'", TextView.class);
    // The layout id lin_day_area feeds the field lin_days, so the two names differ on purpose.
    target.lin_days = Utils.findRequiredViewAsType(source, R.id.lin_day_area, "field 'lin_days'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescAdapter.Holder target = this.target;
    // A second unbind throws instead of silently clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hub = null;
    target.txmed = null;
    target.txdate = null;
    target.txfrom = null;
    target.txday = null;
    target.lin_days = null;
  }
}
