/*
 * Binds the three views of one history row into an UserHisAdapter.Holder and releases them again.
 * The constructor looks each view up by id in the source row and fails if one is missing or of the
 * wrong type. unbind clears the same fields and may run only once per binding.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class UserHisAdapter$Holder_ViewBinding implements Unbinder {
  private UserHisAdapter.Holder target;

  @UiThread
  public UserHisAdapter$Holder_ViewBinding(UserHisAdapter.Holder target, View source) {
    this.target = target;

    target.tx_date = Utils.findRequiredViewAsType(source, R.id.tx_his_date, "field 'tx_date'", TextView.class);
    target.tx_type = Utils.findRequiredViewAsType(source, R.id.tx_his_type, "field 'tx_type'", TextView.class);
    target.has_upload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'has_upload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHisAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_date = null;
    target.tx_type = null;
    target.has_upload = null;

    this.target = null;
  }
}
