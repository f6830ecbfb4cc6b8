/*
 * Binds the two views of a ChoseAdapter row holder. The constructor looks up the required TextView
 * and ImageView in the row view and stores them in the holder's fields, and unbind clears those
 * fields again.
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

public class UserCurrentProfileActivity$ChoseAdapter$Holder_ViewBinding implements Unbinder {
  private UserCurrentProfileActivity.ChoseAdapter.Holder target;

  @UiThread
  public UserCurrentProfileActivity$ChoseAdapter$Holder_ViewBinding(UserCurrentProfileActivity.ChoseAdapter.Holder target,
      View source) {
    this.target = target;

    target.txpool = Utils.findRequiredViewAsType(source, R.id.tx_pool, "field 'txpool'", TextView.class);
    target.imgchose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgchose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCurrentProfileActivity.ChoseAdapter.Holder target = this.target;
    // A binding can be cleared only once: a second unbind finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txpool = null;
    target.imgchose = null;
  }
}
