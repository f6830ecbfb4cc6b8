/*
 * Connects ChangeIdCardActivity's annotated field and click handlers to views found under a source
 * view, and removes those links on unbind. The constructor looks up the EditText and three
 * clickable views and stores each clickable view so unbind can clear its listener. unbind may run
 * only once, since it nulls target and throws on a second call.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class ChangeIdCardActivity_ViewBinding implements Unbinder {
  private ChangeIdCardActivity target;

  private View view2131298093;

  private View view2131298229;

  private View view2131296979;

  @UiThread
  public ChangeIdCardActivity_ViewBinding(ChangeIdCardActivity target) {
    // The single-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIdCardActivity_ViewBinding(final ChangeIdCardActivity target, View source) {
    this.target = target;

    View view;
    target.idcard_ed = Utils.findRequiredViewAsType(source, R.id.idcard_ed, "field 'idcard_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'goScan'");
    view2131298093 = view;
    // DebouncingOnClickListener drops extra clicks that arrive within the same frame, so a quick
    // double tap on the scan or submit control calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bang_ding_card, "method 'sub'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idcard_ed = null;

    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
  }
}
