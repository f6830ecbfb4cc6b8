/*
 * Binds HeartTest's title bar, age field and thirteen checkboxes. It also attaches click listeners
 * that send taps on rows lin_q1 to lin_q13 to q1 to q13, and taps on the submit button to submit.
 * Each clickable view is kept in its own field so unbind can remove its listener. Binding must
 * finish before any handler runs, because the handlers read the checkbox fields; unbind clears
 * everything and may be called only once.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class HeartTest_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means unbind has already run.
   */
  private HeartTest target;

  /**
   * Row views whose listeners call into target, kept until unbind so those listeners can be
   * removed there.
   */
  private View linQ1View;
  private View linQ2View;
  private View linQ3View;
  private View linQ4View;
  private View linQ5View;
  private View linQ6View;
  private View linQ7View;
  private View linQ8View;
  private View linQ9View;
  private View linQ10View;
  private View linQ11View;
  private View linQ12View;
  private View linQ13View;
  /**
   * Submit button view, kept for the same reason as the row views.
   */
  private View btnSubmitView;

  @UiThread
  public HeartTest_ViewBinding(HeartTest target) {
    // Searches the activity's decor view, so setContentView must already have inflated a layout
    // containing all these IDs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTest_ViewBinding(final HeartTest target, View source) {
    this.target = target;

    // Each required lookup throws if its ID is missing or the view has another type, and the
    // quoted text names the field in the message. Fields bind in the order listed, so the first
    // missing ID stops binding and leaves the later fields unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edage = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edage'", EditText.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb8, "field 'cb8'", CheckBox.class);
    target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb9, "field 'cb9'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'cb10'", CheckBox.class);
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb11, "field 'cb11'", CheckBox.class);
    target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb12, "field 'cb12'", CheckBox.class);
    target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb13, "field 'cb13'", CheckBox.class);
    // One local variable is reused for each clickable view, and each view is stored in its own
    // field before its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.lin_q1, "method 'q1'");
    linQ1View = view;
    // The listener calls q1 through the final target captured here, so the view keeps the activity
    // reachable until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q2, "method 'q2'");
    linQ2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q3, "method 'q3'");
    linQ3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q4, "method 'q4'");
    linQ4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q4();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q5, "method 'q5'");
    linQ5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q5();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q6, "method 'q6'");
    linQ6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q6();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q7, "method 'q7'");
    linQ7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q7();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q8, "method 'q8'");
    linQ8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q8();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q9, "method 'q9'");
    linQ9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q9();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q10, "method 'q10'");
    linQ10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q10();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q11, "method 'q11'");
    linQ11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q11();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q12, "method 'q12'");
    linQ12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q12();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q13, "method 'q13'");
    linQ13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q13();
      }
    });
    // Submit reads every checkbox and the age field, so it depends on the field bindings above
    // having completed.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    // Debouncing ignores a repeat tap that arrives before the first is handled, so a quick double
    // tap launches HeartTestResult only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTest target = this.target;
    // A second unbind finds target already null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds its views once unbind has run.
    target.titleBar = null;
    target.edage = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.cb9 = null;
    target.cb10 = null;
    target.cb11 = null;
    target.cb12 = null;
    target.cb13 = null;

    // Removing each listener drops the view's reference to the activity captured in the anonymous
    // listener, and nulling the field then releases the view from this object too.
    linQ1View.setOnClickListener(null);
    linQ1View = null;
    linQ2View.setOnClickListener(null);
    linQ2View = null;
    linQ3View.setOnClickListener(null);
    linQ3View = null;
    linQ4View.setOnClickListener(null);
    linQ4View = null;
    linQ5View.setOnClickListener(null);
    linQ5View = null;
    linQ6View.setOnClickListener(null);
    linQ6View = null;
    linQ7View.setOnClickListener(null);
    linQ7View = null;
    linQ8View.setOnClickListener(null);
    linQ8View = null;
    linQ9View.setOnClickListener(null);
    linQ9View = null;
    linQ10View.setOnClickListener(null);
    linQ10View = null;
    linQ11View.setOnClickListener(null);
    linQ11View = null;
    linQ12View.setOnClickListener(null);
    linQ12View = null;
    linQ13View.setOnClickListener(null);
    linQ13View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
