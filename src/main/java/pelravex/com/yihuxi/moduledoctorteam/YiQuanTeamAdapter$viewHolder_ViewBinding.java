/*
 * Connects the views of one YiQuanTeamAdapter row to the fields of its viewHolder and releases
 * them again. The constructor finds each view under the row by id and fails at once if one is
 * missing or of the wrong type. unbind nulls the fields and may run only once.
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

public class YiQuanTeamAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  private YiQuanTeamAdapter.viewHolder target;

  @UiThread
  public YiQuanTeamAdapter$viewHolder_ViewBinding(YiQuanTeamAdapter.viewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout, so the layout must contain all
    // seven ids.
    target.tx_docteam_hos = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hos, "field 'tx_docteam_hos'", TextView.class);
    target.keshi_msg = Utils.findRequiredViewAsType(source, R.id.keshi_msg, "field 'keshi_msg'", TextView.class);
    target.tx_docteam_name = Utils.findRequiredViewAsType(source, R.id.tx_docteam_name, "field 'tx_docteam_name'", TextView.class);
    target.zhi_ban = Utils.findRequiredViewAsType(source, R.id.zhi_ban, "field 'zhi_ban'", TextView.class);
    target.tx_zhiban = Utils.findRequiredViewAsType(source, R.id.tx_zhiban, "field 'tx_zhiban'", TextView.class);
    target.tx_docteam_hub2 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub2, "field 'tx_docteam_hub2'", TextView.class);
    target.img_team_icon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'img_team_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiQuanTeamAdapter.viewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any repeated call hits the check above.
    this.target = null;

    target.tx_docteam_hos = null;
    target.keshi_msg = null;
    target.tx_docteam_name = null;
    target.zhi_ban = null;
    target.tx_zhiban = null;
    target.tx_docteam_hub2 = null;
    target.img_team_icon = null;
  }
}
