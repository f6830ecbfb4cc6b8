/*
 * Connects BloodSmok's views and its two button handlers, and undoes that on unbind. The
 * constructor fills the time, input and title bar fields, then sets click listeners on the save
 * and history buttons that call gosave and gohis. The button views are kept so unbind can remove
 * those listeners.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class BloodSmok_ViewBinding implements Unbinder {
  private BloodSmok target;

  /**
   * Save button, kept only so unbind can detach its listener.
   */
  private View view2131297085;

  /**
   * History button, kept for the same reason.
   */
  private View view2131297065;

  @UiThread
  public BloodSmok_ViewBinding(BloodSmok target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSmok_ViewBinding(final BloodSmok target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.ed_smoke = Utils.findRequiredViewAsType(source, R.id.ed_smoke, "field 'ed_smoke'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'gosave'");
    view2131297085 = view;
    // DebouncingOnClickListener drops a further click posted before the current one is handled,
    // which limits duplicate saves from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gosave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_his, "method 'gohis'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSmok target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.ed_smoke = null;
    target.titleBar = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
  }
}
