/*
 * Connects the views of one TeamWorkAdapter row to the fields of its TeamWorkAdapter.Holder and
 * later releases them; ButterKnife.bind in the Holder constructor reaches this class. The
 * constructor looks up each view under the given row view by id, and unbind clears the same fields
 * again.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class TeamWorkAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how it detects a second
   * call.
   */
  private TeamWorkAdapter.Holder target;

  @UiThread
  public TeamWorkAdapter$Holder_ViewBinding(TeamWorkAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // type, so a row layout without one of these ids fails right here at bind time.
    target.index = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'index'", TextView.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.tx_mor, "field 'mor'", TextView.class);
    target.noon = Utils.findRequiredViewAsType(source, R.id.tx_noon, "field 'noon'", TextView.class);
    target.night = Utils.findRequiredViewAsType(source, R.id.tx_night, "field 'night'", TextView.class);
    target.iconm = Utils.findRequiredViewAsType(source, R.id.icon_mor, "field 'iconm'", ImageView.class);
    target.iconn = Utils.findRequiredViewAsType(source, R.id.icon_noon, "field 'iconn'", ImageView.class);
    target.iconnight = Utils.findRequiredViewAsType(source, R.id.icon_night, "field 'iconnight'", ImageView.class);
    target.remor = Utils.findRequiredViewAsType(source, R.id.re_mor, "field 'remor'", LinearLayout.class);
    target.renoon = Utils.findRequiredViewAsType(source, R.id.re_noon, "field 'renoon'", LinearLayout.class);
    target.renight = Utils.findRequiredViewAsType(source, R.id.re_night, "field 'renight'", LinearLayout.class);
    // The divider is kept as a plain View, so any view type in the layout is accepted.
    target.line = Utils.findRequiredView(source, R.id.top_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWorkAdapter.Holder target = this.target;
    // Only one unbind is allowed; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later call sees null and stops
    // at the check above.
    this.target = null;

    target.index = null;
    target.mor = null;
    target.noon = null;
    target.night = null;
    target.iconm = null;
    target.iconn = null;
    target.iconnight = null;
    target.remor = null;
    target.renoon = null;
    target.renight = null;
    target.line = null;
  }
}
