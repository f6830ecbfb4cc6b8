/*
 * Connects BindWxPhone's phone and code inputs, its title bar and its get-code button to fields.
 * Clicks on the get-code button are routed to Getcode and clicks on the next button to next. The
 * one-argument constructor searches the window's decor view. Both listeners are debounced, so
 * rapid repeat taps are collapsed. The two clickable views are stored so unbind can clear their
 * listeners along with the fields.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class BindWxPhone_ViewBinding implements Unbinder {
  private BindWxPhone target;

  private View view2131297063;

  private View view2131297075;

  @UiThread
  public BindWxPhone_ViewBinding(BindWxPhone target) {
    // The decor view is used as the root so that any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWxPhone_ViewBinding(final BindWxPhone target, View source) {
    this.target = target;

    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edcode = Utils.findRequiredViewAsType(source, R.id.ed_checkcode, "field 'edcode'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    // The get-code button is both stored in getcode and wired to Getcode from a single lookup.
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'getcode' and method 'Getcode'");
    target.getcode = Utils.castView(view, R.id.btn_getcheckcode, "field 'getcode'", Button.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Getcode();
      }
    });
    // The next button is wired to a click only, with no field.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWxPhone target = this.target;
    // A second unbind throws IllegalStateException because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edcode = null;
    target.titleBar = null;
    target.getcode = null;

    // The listeners are detached before the view references are dropped.
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
  }
}
