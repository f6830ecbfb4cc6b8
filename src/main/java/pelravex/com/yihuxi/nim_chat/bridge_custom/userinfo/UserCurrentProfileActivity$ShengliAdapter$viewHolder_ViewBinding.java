/*
 * Binds the two views of a ShengliAdapter row holder. The constructor finds the required label
 * TextView and check ImageView in the row and assigns them to the holder. It fails if either id is
 * absent from the row layout, and unbind later nulls both fields.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class UserCurrentProfileActivity$ShengliAdapter$viewHolder_ViewBinding implements Unbinder {
  private UserCurrentProfileActivity.ShengliAdapter.viewHolder target;

  @UiThread
  public UserCurrentProfileActivity$ShengliAdapter$viewHolder_ViewBinding(UserCurrentProfileActivity.ShengliAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.shengli = Utils.findRequiredViewAsType(source, R.id.shengli_sort, "field 'shengli'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCurrentProfileActivity.ShengliAdapter.viewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here instead of touching the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengli = null;
    target.choose = null;
  }
}
