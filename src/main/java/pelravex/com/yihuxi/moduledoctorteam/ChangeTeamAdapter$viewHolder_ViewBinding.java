/*
 * Fills the five view fields of a ChangeTeamAdapter.viewHolder from one inflated item row. Each
 * lookup is required: a missing id or a mismatched view type throws while the holder is being
 * built. No listeners are set, so unbind only nulls the fields. unbind may run exactly once.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class ChangeTeamAdapter$viewHolder_ViewBinding implements Unbinder {
  private ChangeTeamAdapter.viewHolder target;

  @UiThread
  public ChangeTeamAdapter$viewHolder_ViewBinding(ChangeTeamAdapter.viewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class. For example, an
    // img_team_icon that is not an ImageView throws instead of being assigned.
    target.img_team_icon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'img_team_icon'", ImageView.class);
    target.tx_docteam_hub1 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub1, "field 'tx_docteam_hub1'", TextView.class);
    target.tx_docteam_hos = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hos, "field 'tx_docteam_hos'", TextView.class);
    target.tx_docteam_name = Utils.findRequiredViewAsType(source, R.id.tx_docteam_name, "field 'tx_docteam_name'", TextView.class);
    target.tx_docteam_hub2 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub2, "field 'tx_docteam_hub2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTeamAdapter.viewHolder target = this.target;
    // Calling unbind twice throws here; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references to the row's views.
    target.img_team_icon = null;
    target.tx_docteam_hub1 = null;
    target.tx_docteam_hos = null;
    target.tx_docteam_name = null;
    target.tx_docteam_hub2 = null;
  }
}
