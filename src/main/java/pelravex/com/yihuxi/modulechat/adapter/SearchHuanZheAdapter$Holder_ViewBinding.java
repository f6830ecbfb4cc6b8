/*
 * Binds a search row holder's avatar, unread badge, name label and doctor label from a row view,
 * and nulls them on unbind. A second unbind throws.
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

public class SearchHuanZheAdapter$Holder_ViewBinding implements Unbinder {
  private SearchHuanZheAdapter.Holder target;

  @UiThread
  public SearchHuanZheAdapter$Holder_ViewBinding(SearchHuanZheAdapter.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // The tip field maps to the unread_msg_number view and nickname maps to the name view. Each
    // lookup throws if its id is missing or the view is of another class.
    target.tip = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'tip'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
    target.isdoc = Utils.findRequiredViewAsType(source, R.id.tx_isdoc, "field 'isdoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHuanZheAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tip = null;
    target.nickname = null;
    target.isdoc = null;
  }
}
