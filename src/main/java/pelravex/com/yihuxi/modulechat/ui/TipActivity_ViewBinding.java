/*
 * Sets TipActivity's titleBar and edtip fields from a source view and routes btn_sure clicks to
 * sure. A missing id or wrong view type throws during construction. unbind nulls both fields and
 * detaches the listener, and works exactly once.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class TipActivity_ViewBinding implements Unbinder {
  private TipActivity target;

  /**
   * The confirm button is not a field of the activity; it is held here only so unbind can remove
   * its listener.
   */
  private View btnSureView;

  @UiThread
  public TipActivity_ViewBinding(TipActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipActivity_ViewBinding(final TipActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edtip = Utils.findRequiredViewAsType(source, R.id.ed_tip, "field 'edtip'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    btnSureView = view;
    // The debouncing listener drops repeated clicks that arrive while one is still being handled,
    // so a double tap posts one TipEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipActivity target = this.target;
    // A second unbind throws; clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtip = null;

    // The listener captures the activity, so removing it drops the button's reference back to the
    // activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
