/*
 * Binds the four views of one list row into a Maternal_recordAdapter.ViewHolder by id and clears
 * them again on unbind. A missing id or a view of the wrong type throws during construction. No
 * click listeners are attached, so unbind only nulls the fields and rejects a repeated call.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class Maternal_recordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Maternal_recordAdapter.ViewHolder target;

  @UiThread
  public Maternal_recordAdapter$ViewHolder_ViewBinding(Maternal_recordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlroot = Utils.findRequiredViewAsType(source, R.id.rl_mroot, "field 'rlroot'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_mtime, "field 'tvTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_mdescribe, "field 'tvDescribe'", TextView.class);
    target.has_upload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'has_upload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken as a local before this.target is nulled, so the holder's fields can still be cleared
    // below.
    Maternal_recordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlroot = null;
    target.tvTime = null;
    target.tvDescribe = null;
    target.has_upload = null;
  }
}
