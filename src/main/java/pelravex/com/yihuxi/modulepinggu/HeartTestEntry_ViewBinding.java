/*
 * Fills HeartTestEntry's titleBar field and wires the btn_test view to its hearttest method. It
 * keeps that view so unbind can detach the listener. Call unbind once after binding; a second call
 * throws.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class HeartTestEntry_ViewBinding implements Unbinder {
  private HeartTestEntry target;

  /**
   * Kept only so unbind can clear the click listener, which captures target, and so remove the
   * view's link to the activity.
   */
  private View btnTestView;

  @UiThread
  public HeartTestEntry_ViewBinding(HeartTestEntry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestEntry_ViewBinding(final HeartTestEntry target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'hearttest'");
    btnTestView = view;
    // The debouncing listener ignores repeat taps that arrive before the first is handled, so a
    // double tap opens one HeartTest, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hearttest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTestEntry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    btnTestView.setOnClickListener(null);
    btnTestView = null;
  }
}
