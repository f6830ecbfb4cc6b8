/*
 * Connects SettingActivity to its layout. The constructor looks up five views into the activity's
 * fields and attaches a click listener to eight more views, each calling one activity method. The
 * view fields keep those eight clickable views so unbind can detach their listeners. unbind works
 * once; afterwards the activity's view fields are null and clicks no longer reach it.
 */
package pelravex.com.yihuxi.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each view field holds a clickable view only while bound, so unbind can remove its listener.
   */
  private View view7f0909bd;

  private View view7f0909b3;

  private View view7f0909c3;

  private View view7f0909b6;

  private View view7f0909b4;

  private View view7f0909b5;

  private View view7f090764;

  private View view7f09090b;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so every required view must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message, so a layout mismatch fails here rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txversion = Utils.findRequiredViewAsType(source, R.id.tx_version, "field 'txversion'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchCompat'", SwitchCompat.class);
    target.txnoupload = Utils.findRequiredViewAsType(source, R.id.tx_noupload, "field 'txnoupload'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // Each block from here finds a required view, keeps it in its field and wires a debounced
    // listener to one activity method; the listener ignores repeat taps that arrive before it
    // re-enables itself.
    view = Utils.findRequiredView(source, R.id.lin_account, "method 'goaccount'");
    view7f0909bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goaccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_help, "method 'help'");
    view7f0909b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_version, "method 'goversion'");
    view7f0909c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goversion();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_about, "method 'goabout'");
    view7f0909b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goabout();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'gofeedback'");
    view7f0909b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gofeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_test, "method 'gettest'");
    view7f0909b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gettest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    view7f090764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_upload, "method 'goNoUpLoad'");
    view7f09090b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNoUpLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails fast instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txversion = null;
    target.switchCompat = null;
    target.txnoupload = null;
    target.llNew = null;

    // Removing each listener drops the anonymous classes' reference to the activity before the
    // view fields are cleared.
    view7f0909bd.setOnClickListener(null);
    view7f0909bd = null;
    view7f0909b3.setOnClickListener(null);
    view7f0909b3 = null;
    view7f0909c3.setOnClickListener(null);
    view7f0909c3 = null;
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
    view7f0909b4.setOnClickListener(null);
    view7f0909b4 = null;
    view7f0909b5.setOnClickListener(null);
    view7f0909b5 = null;
    view7f090764.setOnClickListener(null);
    view7f090764 = null;
    view7f09090b.setOnClickListener(null);
    view7f09090b = null;
  }
}
