/*
 * Binds UpdatePassActivity's title bar and three password fields and routes clicks on one confirm
 * view to updatepass. It keeps that view so unbind can detach the listener and clear the
 * activity's fields.
 */
package pelravex.com.yihuxi.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  /**
   * Holds the confirm view while bound so unbind can remove its click listener.
   */
  private View view7f0907b6;

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    // Uses the window's decor view as the search root for all four required views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.ed_old = Utils.findRequiredViewAsType(source, R.id.ed_old_pass, "field 'ed_old'", EditText.class);
    target.fir_pass = Utils.findRequiredViewAsType(source, R.id.ed_first_pass, "field 'fir_pass'", EditText.class);
    target.sec_pass = Utils.findRequiredViewAsType(source, R.id.ed_sec_pass, "field 'sec_pass'", EditText.class);
    // The debounced listener drops repeat taps that arrive before it re-enables itself, which
    // limits duplicate updatepass calls from a quick double tap.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'updatepass'");
    view7f0907b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatepass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassActivity target = this.target;
    // Fails on a second call, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ed_old = null;
    target.fir_pass = null;
    target.sec_pass = null;

    view7f0907b6.setOnClickListener(null);
    view7f0907b6 = null;
  }
}
