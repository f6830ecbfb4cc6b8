/*
 * Wires the views of a FamilyDoc_Sign_Demo screen into its fields and sends taps on the sign
 * button and the sign-plan text to the screen's sign() and seeplan() methods. The constructor
 * looks up every view from one root and keeps the two clickable views so their listeners can be
 * removed later. unbind() reverses all of it. Binding must happen after the layout is inflated,
 * and unbind() may run only once per binding.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class FamilyDoc_Sign_Demo_ViewBinding implements Unbinder {
  private FamilyDoc_Sign_Demo target;

  /**
   * Kept only so unbind() can detach the click listeners after the target's own fields have been
   * nulled.
   */
  private View signView;
  private View signPlanView;

  @UiThread
  public FamilyDoc_Sign_Demo_ViewBinding(FamilyDoc_Sign_Demo target) {
    // Uses the window's decor view as the lookup root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDoc_Sign_Demo_ViewBinding(final FamilyDoc_Sign_Demo target, View source) {
    this.target = target;

    target.titleBar =Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview,"field 'listView'", ListView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.tx_sign_check, "field 'checkBox'", CheckBox.class);
    // If the view is missing, ButterKnife's lookup throws with this description in its message,
    // which names both the field and the click method that depend on the view.
    View view = Utils.findRequiredView(source, R.id.btn_sign, "field 'sign' and method 'sign'");
    target.sign = Utils.castView(view, R.id.btn_sign, "field 'sign'", Button.class);
    signView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap calls sign() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sign_plan, "field 'signplan' and method 'seeplan'");
    target.signplan = Utils.castView(view, R.id.tx_sign_plan, "field 'signplan'", TextView.class);
    signPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeplan();
      }
    });
    target.llSignDate = Utils.findRequiredViewAsType(source, R.id.ll_sign_date, "field 'llSignDate'", LinearLayout.class);
    target.txSignDate = Utils.findRequiredViewAsType(source, R.id.tx_sign_date, "field 'txSignDate'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.tx_expiry_date, "field 'txExpiryDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDoc_Sign_Demo target = this.target;
    // Clearing target first makes a second unbind() fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.checkBox = null;
    target.sign = null;
    target.signplan = null;
    target.llSignDate = null;
    target.txSignDate = null;
    target.txExpiryDate = null;
    target.tvName = null;
    target.tvOrg = null;

    signView.setOnClickListener(null);
    signView = null;
    signPlanView.setOnClickListener(null);
    signPlanView = null;
  }
}
