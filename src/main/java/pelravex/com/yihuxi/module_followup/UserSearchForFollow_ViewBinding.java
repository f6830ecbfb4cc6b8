/*
 * Binds the four views UserSearchForFollow uses by id and sets them to null again on unbind.
 */
package pelravex.com.yihuxi.module_followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class UserSearchForFollow_ViewBinding implements Unbinder {
  private UserSearchForFollow target;

  @UiThread
  public UserSearchForFollow_ViewBinding(UserSearchForFollow target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSearchForFollow_ViewBinding(UserSearchForFollow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type,
    // naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edsearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edsearch'", EditText.class);
    target.list_his = Utils.findRequiredViewAsType(source, R.id.listView_his, "field 'list_his'", ListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchForFollow target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edsearch = null;
    target.list_his = null;
    target.listview = null;
  }
}
