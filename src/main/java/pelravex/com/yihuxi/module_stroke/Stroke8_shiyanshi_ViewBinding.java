/*
 * Connects Stroke8_shiyanshi's view fields to the views in its inflated layout. It also routes
 * clicks on the five check-time views and the save button to onViewClicked. The constructor runs
 * when the fragment calls ButterKnife.bind in onCreateView. unbind, reached through the returned
 * Unbinder in onDestroyView, reverses every assignment. The six clickable views are kept in fields
 * so unbind can detach their listeners.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class Stroke8_shiyanshi_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  private Stroke8_shiyanshi target;

  /**
   * Holds a clickable view only so unbind can remove its listener later; the same holds for the
   * five fields below.
   */
  private View view2131300272;

  private View view2131300334;

  private View view2131300298;

  private View view2131300222;

  private View view2131300311;

  private View view2131297085;

  /**
   * Utils.findRequiredView throws IllegalStateException, quoting the description string, when an
   * ID is missing from source. Utils.castView throws if the view has another type. A layout that
   * no longer matches the fields therefore fails during onCreateView instead of later at first
   * use.
   */
  @UiThread
  public Stroke8_shiyanshi_ViewBinding(Stroke8_shiyanshi target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_fastingSugarCheckTime, "field 'tvFastingSugarCheckTime' and method 'onViewClicked'");
    target.tvFastingSugarCheckTime = Utils.castView(view, R.id.tv_fastingSugarCheckTime, "field 'tvFastingSugarCheckTime'", TextView.class);
    view2131300272 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handed off.
    // This lock is shared by all such listeners, so a quick double tap does not open two pickers
    // or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and type-checked in one call and are not kept
    // here.
    target.tvFastingSugar = Utils.findRequiredViewAsType(source, R.id.tv_fastingSugar, "field 'tvFastingSugar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mealsSugarCheckTime, "field 'tvMealsSugarCheckTime' and method 'onViewClicked'");
    target.tvMealsSugarCheckTime = Utils.castView(view, R.id.tv_mealsSugarCheckTime, "field 'tvMealsSugarCheckTime'", TextView.class);
    view2131300334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMealsSugar = Utils.findRequiredViewAsType(source, R.id.tv_mealsSugar, "field 'tvMealsSugar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_glycosylatedHemoglobinCheckTime, "field 'tvGlycosylatedHemoglobinCheckTime' and method 'onViewClicked'");
    target.tvGlycosylatedHemoglobinCheckTime = Utils.castView(view, R.id.tv_glycosylatedHemoglobinCheckTime, "field 'tvGlycosylatedHemoglobinCheckTime'", TextView.class);
    view2131300298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGlycosylatedHemoglobin = Utils.findRequiredViewAsType(source, R.id.tv_glycosylatedHemoglobin, "field 'tvGlycosylatedHemoglobin'", EditText.class);
    target.tvPromptXuetang = Utils.findRequiredViewAsType(source, R.id.tv_prompt_xuetang, "field 'tvPromptXuetang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bloodFatCheckTime, "field 'tvBloodFatCheckTime' and method 'onViewClicked'");
    target.tvBloodFatCheckTime = Utils.castView(view, R.id.tv_bloodFatCheckTime, "field 'tvBloodFatCheckTime'", TextView.class);
    view2131300222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride, "field 'tvTriglyceride'", EditText.class);
    target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol, "field 'tvCholesterol'", EditText.class);
    target.tvLowCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_lowCholesterol, "field 'tvLowCholesterol'", EditText.class);
    target.tvHeightCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_heightCholesterol, "field 'tvHeightCholesterol'", EditText.class);
    target.tvPromptXuezhi = Utils.findRequiredViewAsType(source, R.id.tv_prompt_xuezhi, "field 'tvPromptXuezhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_homocysteineCheckTime, "field 'tvHomocysteineCheckTime' and method 'onViewClicked'");
    target.tvHomocysteineCheckTime = Utils.castView(view, R.id.tv_homocysteineCheckTime, "field 'tvHomocysteineCheckTime'", TextView.class);
    view2131300311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomocysteineCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_homocysteineCheckResult, "field 'tvHomocysteineCheckResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131297085 = view;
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
    // The target is cleared first so a repeat call throws. The fragment's fields are then nulled
    // so it no longer holds destroyed views.
    Stroke8_shiyanshi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFastingSugarCheckTime = null;
    target.tvFastingSugar = null;
    target.tvMealsSugarCheckTime = null;
    target.tvMealsSugar = null;
    target.tvGlycosylatedHemoglobinCheckTime = null;
    target.tvGlycosylatedHemoglobin = null;
    target.tvPromptXuetang = null;
    target.tvBloodFatCheckTime = null;
    target.tvTriglyceride = null;
    target.tvCholesterol = null;
    target.tvLowCholesterol = null;
    target.tvHeightCholesterol = null;
    target.tvPromptXuezhi = null;
    target.tvHomocysteineCheckTime = null;
    target.tvHomocysteineCheckResult = null;
    target.btnSave = null;

    // Each listener is removed before its field is dropped, since afterwards nothing here can
    // reach the view, and the listener would keep the fragment reachable from it.
    view2131300272.setOnClickListener(null);
    view2131300272 = null;
    view2131300334.setOnClickListener(null);
    view2131300334 = null;
    view2131300298.setOnClickListener(null);
    view2131300298 = null;
    view2131300222.setOnClickListener(null);
    view2131300222 = null;
    view2131300311.setOnClickListener(null);
    view2131300311 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
