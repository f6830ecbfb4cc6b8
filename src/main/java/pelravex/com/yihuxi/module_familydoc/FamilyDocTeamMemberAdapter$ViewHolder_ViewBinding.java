/*
 * Wires the six view fields of a FamilyDocTeamMemberAdapter.ViewHolder to the views of one row and
 * later releases them. The constructor finds each view by id under the source view and stores it
 * on the holder. unbind drops every one of those references and may run only once per instance.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.R;

public class FamilyDocTeamMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private FamilyDocTeamMemberAdapter.ViewHolder target;

  @UiThread
  public FamilyDocTeamMemberAdapter$ViewHolder_ViewBinding(FamilyDocTeamMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error text.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tx_name'", TextView.class);
    target.tx_isleader = Utils.findRequiredViewAsType(source, R.id.tx_isleader, "field 'tx_isleader'", TextView.class);
    target.tx_doc_org = Utils.findRequiredViewAsType(source, R.id.tx_doc_org, "field 'tx_doc_org'", TextView.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tx_title'", TextView.class);
    target.tx_department = Utils.findRequiredViewAsType(source, R.id.tx_department, "field 'tx_department'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDocTeamMemberAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later call already sees the released state.
    this.target = null;

    target.avatar = null;
    target.tx_name = null;
    target.tx_isleader = null;
    target.tx_doc_org = null;
    target.tx_title = null;
    target.tx_department = null;
  }
}
