/*
 * Binds AddStrokeActivity's annotated fields to views found under a source view, and routes clicks
 * from six of those views to onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. The two-argument constructor does the lookups and keeps each clicked view in
 * its own field. unbind uses those fields to detach the listeners and clear the target's fields;
 * it may run once, and a second call throws.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.R;

public class AddStrokeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddStrokeActivity target;

  /**
   * Each clicked view is held only so that unbind can remove its listener.
   */
  private View view2131299878;

  private View view2131299861;

  private View view2131298304;

  private View view2131298269;

  private View view2131298324;

  private View view2131298226;

  @UiThread
  public AddStrokeActivity_ViewBinding(AddStrokeActivity target) {
    // Using the decor view as the source lets ids anywhere in the content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStrokeActivity_ViewBinding(final AddStrokeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, with the quoted description, when an id is absent or the view
    // has another type.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    // The view is found first and cast afterwards, because the same view is both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.segmented2, "field 'segmented2' and method 'onViewClicked'");
    target.segmented2 = Utils.castView(view, R.id.segmented2, "field 'segmented2'", SegmentedGroup.class);
    view2131299878 = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageButton.class);
    view2131299861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_find, "field 'linFind' and method 'onViewClicked'");
    target.linFind = Utils.castView(view, R.id.lin_find, "field 'linFind'", LinearLayout.class);
    view2131298304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_create, "field 'linCreate' and method 'onViewClicked'");
    target.linCreate = Utils.castView(view, R.id.lin_create, "field 'linCreate'", LinearLayout.class);
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huanzhe, "field 'linHuanzhe' and method 'onViewClicked'");
    target.linHuanzhe = Utils.castView(view, R.id.lin_huanzhe, "field 'linHuanzhe'", LinearLayout.class);
    view2131298324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.search_bar_view, "field 'linSearch'", RelativeLayout.class);
    target.tvFamilynum = Utils.findRequiredViewAsType(source, R.id.tv_familynum, "field 'tvFamilynum'", TextView.class);
    target.llFamilynum = Utils.findRequiredViewAsType(source, R.id.ll_familynum, "field 'llFamilynum'", LinearLayout.class);
    // R.id.left has a click binding but no field.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStrokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.rbLeft = null;
    target.rbRight = null;
    target.segmented2 = null;
    target.query = null;
    target.searchClear = null;
    target.linFind = null;
    target.linCreate = null;
    target.linHuanzhe = null;
    target.listview = null;
    target.ptrFrame = null;
    target.linSearch = null;
    target.tvFamilynum = null;
    target.llFamilynum = null;

    // Removing each listener drops the reference its anonymous class holds to the activity.
    view2131299878.setOnClickListener(null);
    view2131299878 = null;
    view2131299861.setOnClickListener(null);
    view2131299861 = null;
    view2131298304.setOnClickListener(null);
    view2131298304 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
  }
}
