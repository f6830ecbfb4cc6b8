/*
 * Wires a SleepTest screen to its layout. It looks up the title bar, the content container, the
 * four question labels and the four radio buttons and stores each in the screen's fields. It also
 * attaches click handlers that pass clicks on the next button, the up button and the four lin rows
 * to the screen's methods of the same name. The binding keeps the target and every clicked view so
 * that unbind can later null those fields and remove each listener. unbind may run only once per
 * binding.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class SleepTest_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks this binding as already cleared.
   */
  private SleepTest target;

  /**
   * These six views are kept only so unbind can detach the click listener set on each of them.
   */
  private View nextView;
  private View upView;
  private View lin1View;
  private View lin2View;
  private View lin3View;
  private View lin4View;

  @UiThread
  public SleepTest_ViewBinding(SleepTest target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepTest_ViewBinding(final SleepTest target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // and the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'content'", LinearLayout.class);
    // btn_next is both stored in a field and given a click handler, so it is found once as a plain
    // view, cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'next' and method 'gonext'");
    target.next = Utils.castView(view, R.id.btn_next, "field 'next'", Button.class);
    nextView = view;
    // The debouncing listener drops repeat clicks that arrive before the current click's frame is
    // done, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gonext();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'title'", TextView.class);
    target.ques0 = Utils.findRequiredViewAsType(source, R.id.ques0, "field 'ques0'", TextView.class);
    target.ques1 = Utils.findRequiredViewAsType(source, R.id.ques1, "field 'ques1'", TextView.class);
    target.ques2 = Utils.findRequiredViewAsType(source, R.id.ques2, "field 'ques2'", TextView.class);
    target.ques3 = Utils.findRequiredViewAsType(source, R.id.ques3, "field 'ques3'", TextView.class);
    target.ra0 = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'ra0'", RadioButton.class);
    target.ra1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'ra1'", RadioButton.class);
    target.ra2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'ra2'", RadioButton.class);
    target.ra3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'ra3'", RadioButton.class);
    // btn_up and the four lin rows only get click handlers; no field on the screen holds them.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'goup'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goup();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin1, "method 'lin1'");
    lin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin2, "method 'lin2'");
    lin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin3, "method 'lin3'");
    lin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin4, "method 'lin4'");
    lin4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the screen's references to the views, so they can be collected even
    // if the screen object outlives its layout.
    target.titleBar = null;
    target.content = null;
    target.next = null;
    target.title = null;
    target.ques0 = null;
    target.ques1 = null;
    target.ques2 = null;
    target.ques3 = null;
    target.ra0 = null;
    target.ra1 = null;
    target.ra2 = null;
    target.ra3 = null;

    // Each listener is removed before its view is dropped, so the view no longer points back to
    // the screen through its anonymous handler.
    nextView.setOnClickListener(null);
    nextView = null;
    upView.setOnClickListener(null);
    upView = null;
    lin1View.setOnClickListener(null);
    lin1View = null;
    lin2View.setOnClickListener(null);
    lin2View = null;
    lin3View.setOnClickListener(null);
    lin3View = null;
    lin4View.setOnClickListener(null);
    lin4View = null;
  }
}
