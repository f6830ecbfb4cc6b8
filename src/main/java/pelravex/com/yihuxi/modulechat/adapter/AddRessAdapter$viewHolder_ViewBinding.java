/*
 * Fills a row holder's name label and selection icon from a row view and nulls both again on
 * unbind, which throws if it has already run.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class AddRessAdapter$viewHolder_ViewBinding implements Unbinder {
  private AddRessAdapter.viewHolder target;

  @UiThread
  public AddRessAdapter$viewHolder_ViewBinding(AddRessAdapter.viewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if either id is missing from the row view or is not of the
    // stated class.
    target.eat_eatication_sort = Utils.findRequiredViewAsType(source, R.id.eat_eatication_sort, "field 'eat_eatication_sort'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRessAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eat_eatication_sort = null;
    target.choose = null;
  }
}
