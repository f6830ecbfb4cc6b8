/*
 * Connects the RegistActivityMy layout to the activity: it looks up the phone input, code input,
 * title bar and get-code button, and stores each in the activity's field. The get-code button and
 * the next button get debouncing click listeners that call Getcode and next, and both views are
 * kept here so unbind() can remove those listeners. unbind() may run once: it nulls the activity's
 * four fields, then detaches and drops the two stored views, and a second call throws.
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

public class RegistActivityMy_ViewBinding implements Unbinder {
  private RegistActivityMy target;

  private View view2131624181;

  private View view2131624152;

  @UiThread
  public RegistActivityMy_ViewBinding(RegistActivityMy target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivityMy_ViewBinding(final RegistActivityMy target, View source) {
    this.target = target;

    View view;
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edcode = Utils.findRequiredViewAsType(source, R.id.ed_checkcode, "field 'edcode'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'getcode' and method 'Getcode'");
    target.getcode = Utils.castView(view, R.id.btn_getcheckcode, "field 'getcode'", Button.class);
    view2131624181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Getcode();
      }
    });
    // btn_next has no activity field, so this binding holds the only reference to it that it
    // keeps.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131624152 = view;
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
    RegistActivityMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edcode = null;
    target.titleBar = null;
    target.getcode = null;

    view2131624181.setOnClickListener(null);
    view2131624181 = null;
    view2131624152.setOnClickListener(null);
    view2131624152 = null;
  }
}
