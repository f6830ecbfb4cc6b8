/*
 * Attaches TCMSearchActivity's four @BindView fields by looking up each id under a source view and
 * casting the view to the declared type. A required lookup fails if the view is absent or of
 * another type. unbind clears those fields and the stored target.
 */
package pelravex.com.yihuxi.moduleask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class TCMSearchActivity_ViewBinding implements Unbinder {
  private TCMSearchActivity target;

  @UiThread
  public TCMSearchActivity_ViewBinding(TCMSearchActivity target) {
    // Without a source view, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TCMSearchActivity_ViewBinding(TCMSearchActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edsearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edsearch'", EditText.class);
    target.list_his = Utils.findRequiredViewAsType(source, R.id.listView_his, "field 'list_his'", ListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TCMSearchActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edsearch = null;
    target.list_his = null;
    target.listview = null;
  }
}
