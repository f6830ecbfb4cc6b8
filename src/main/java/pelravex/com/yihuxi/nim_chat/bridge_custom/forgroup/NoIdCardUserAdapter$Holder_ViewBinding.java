/*
 * Binds the views of one NoIdCardUserAdapter row to its Holder fields, and clears those fields
 * again on unbind.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class NoIdCardUserAdapter$Holder_ViewBinding implements Unbinder {
  private NoIdCardUserAdapter.Holder target;

  @UiThread
  public NoIdCardUserAdapter$Holder_ViewBinding(NoIdCardUserAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view; the quoted text names the field
    // in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.txidcar = Utils.findRequiredViewAsType(source, R.id.tx_idcard, "field 'txidcar'", TextView.class);
    target.tocom = Utils.findRequiredViewAsType(source, R.id.btn_qianyue, "field 'tocom'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoIdCardUserAdapter.Holder target = this.target;
    // A second unbind() throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.txidcar = null;
    target.tocom = null;
  }
}
