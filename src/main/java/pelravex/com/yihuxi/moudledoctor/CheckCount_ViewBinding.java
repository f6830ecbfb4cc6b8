/*
 * Binds CheckCount's annotated views and click handlers: the constructor looks up each required
 * view by id under the given root, assigns it to the activity's field and wires three click
 * targets to cancel, chose and dis through debouncing listeners. unbind clears every field and
 * listener and may run only once.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moduleouthos.WheelView;

public class CheckCount_ViewBinding implements Unbinder {
  private CheckCount target;

  /**
   * Kept so unbind can remove the click listeners set here.
   */
  private View cancelView;

  private View choseView;

  private View disView;

  @UiThread
  public CheckCount_ViewBinding(CheckCount target) {
    // Without an explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCount_ViewBinding(final CheckCount target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv, "field 'wheelView'", WheelView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.ti_xing_date, "field 'linchose'", LinearLayout.class);
    target.lincopy = Utils.findRequiredViewAsType(source, R.id.lin_copy, "field 'lincopy'", LinearLayout.class);
    // findRequiredView fails with the quoted description if the id is missing from the layout,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ti_xing_date_cancle, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_date_sure, "method 'chose'");
    choseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chose();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'dis'");
    disView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCount target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.wheelView = null;
    target.linchose = null;
    target.lincopy = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    choseView.setOnClickListener(null);
    choseView = null;
    disView.setOnClickListener(null);
    disView = null;
  }
}
