/*
 * Binds the title bar, list, check box, sign button and sign-plan text of a FamilyDoc_Sign screen
 * to its fields, and sends taps on the button and the text to sign() and seeplan(). The
 * constructor does all lookups from one root and keeps the two clickable views. unbind() nulls the
 * fields, detaches both listeners and may be called only once.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class FamilyDoc_Sign_ViewBinding implements Unbinder {
  private FamilyDoc_Sign target;

  private View signView;
  private View signPlanView;

  @UiThread
  public FamilyDoc_Sign_ViewBinding(FamilyDoc_Sign target) {
    // The decor view is the lookup root, so this constructor works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDoc_Sign_ViewBinding(final FamilyDoc_Sign target, View source) {
    this.target = target;

    target.titleBar =Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview,"field 'listView'", ListView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.tx_sign_check, "field 'checkBox'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.btn_sign, "field 'sign' and method 'sign'");
    target.sign = Utils.castView(view, R.id.btn_sign, "field 'sign'", Button.class);
    // Held so unbind() can still remove this listener after target.sign has been nulled.
    signView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDoc_Sign target = this.target;
    // A null target means unbind() already ran; throwing here keeps the listener removal below
    // from running on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.checkBox = null;
    target.sign = null;
    target.signplan = null;

    signView.setOnClickListener(null);
    signView = null;
    signPlanView.setOnClickListener(null);
    signPlanView = null;
  }
}
