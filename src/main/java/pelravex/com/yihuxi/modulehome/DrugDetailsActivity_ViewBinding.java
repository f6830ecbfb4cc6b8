/*
 * Connects DrugDetailsActivity's list and title views and its back handler, and releases them on
 * unbind. The constructor finds both fields and attaches a click listener on the left layout that
 * calls back(); that view is kept so unbind can remove the listener.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class DrugDetailsActivity_ViewBinding implements Unbinder {
  private DrugDetailsActivity target;

  /**
   * Back button view, kept only so unbind can detach its listener.
   */
  private View view2131298229;

  @UiThread
  public DrugDetailsActivity_ViewBinding(DrugDetailsActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugDetailsActivity_ViewBinding(final DrugDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type.
    target.drug_details_listiew = Utils.findRequiredViewAsType(source, R.id.drug_details_listiew, "field 'drug_details_listiew'", ListView.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugDetailsActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drug_details_listiew = null;
    target.center_title = null;

    // Detaching the listener stops later clicks from calling back() on the released activity.
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
  }
}
