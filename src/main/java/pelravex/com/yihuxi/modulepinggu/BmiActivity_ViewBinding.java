/*
 * Connects BmiActivity's annotated fields to views found under a source view and routes the
 * calculate button's clicks to jisuan(); unbind() undoes both.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class BmiActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), where null marks the bindings as already released.
   */
  private BmiActivity target;

  /**
   * Keeps the button view so unbind() can still remove its click listener after the target's field
   * is nulled.
   */
  private View view2131297043;

  /**
   * Uses the activity's decor view as the root to search for the views.
   */
  @UiThread
  public BmiActivity_ViewBinding(BmiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BmiActivity_ViewBinding(final BmiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the description string
    // names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txshengao = Utils.findRequiredViewAsType(source, R.id.tx_shengao, "field 'txshengao'", TextView.class);
    target.txtizhong = Utils.findRequiredViewAsType(source, R.id.tx_tizhong, "field 'txtizhong'", TextView.class);
    target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
    target.hub2 = Utils.findRequiredViewAsType(source, R.id.img_hub2, "field 'hub2'", ImageView.class);
    target.txbmi = Utils.findRequiredViewAsType(source, R.id.tx_bmi, "field 'txbmi'", TextView.class);
    target.txbody = Utils.findRequiredViewAsType(source, R.id.tx_body, "field 'txbody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cault, "field 'btncau' and method 'jisuan'");
    target.btncau = Utils.castView(view, R.id.btn_cault, "field 'btncau'", Button.class);
    view2131297043 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a quick double tap runs jisuan() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jisuan();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.weight_scrollview, "field 'scrollView'", ObservableHorizontalScrollView.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.weight_scrollview2, "field 'scrollView2'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BmiActivity target = this.target;
    // A second call to unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txshengao = null;
    target.txtizhong = null;
    target.hub = null;
    target.hub2 = null;
    target.txbmi = null;
    target.txbody = null;
    target.btncau = null;
    target.scrollView = null;
    target.scrollView2 = null;

    // Removes the listener so the button no longer calls back into the activity.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
