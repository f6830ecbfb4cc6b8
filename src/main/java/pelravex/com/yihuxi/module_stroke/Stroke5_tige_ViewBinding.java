/*
 * Binds the views of a layout onto the fields of a Stroke5_tige and sends clicks on four of them
 * to its onViewClicked method. The constructor looks up each view by resource id in source, checks
 * its class and assigns it to the target. For each clickable view it also keeps a private copy and
 * attaches a debounced listener. unbind reverses all of this. It must be called at most once,
 * after the target no longer needs its views, because a second call throws.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

/**
 * A non-null target means the binding is live. unbind sets it to null, and that null is the only
 * record that the bindings were cleared.
 */
public class Stroke5_tige_ViewBinding implements Unbinder {
  private Stroke5_tige target;

  /**
   * These four fields, together with the next three, hold the clickable views apart from the
   * target's fields. unbind nulls the target's fields first and still needs these copies
   * afterwards to detach the listeners.
   */
  private View viewSignCheckTime;

  private View viewBloodPressureCheckTime;

  private View viewHeartCheckTime;

  private View viewSave;

  /**
   * The constructor fails fast. If an id is missing from source, or a view's class does not fit,
   * the Utils lookup throws and quotes the field description. The layout and the target's declared
   * field types must therefore agree before any binding succeeds.
   */
  @UiThread
  public Stroke5_tige_ViewBinding(Stroke5_tige target, View source) {
    this.target = target;

    // This local is reused for each clickable view. Each one is first found as a plain View, so
    // the same object can be cast into the target's field, stored privately and given a listener.
    View view;
    target.tvSignCheckTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_signCheckTime_title, "field 'tvSignCheckTimeTitle'", TextView.class);
    target.tvSignCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_signCheckTime, "field 'tvSignCheckTime'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_signCheckTime, "field 'llSignCheckTime' and method 'onViewClicked'");
    target.llSignCheckTime = Utils.castView(view, R.id.ll_signCheckTime, "field 'llSignCheckTime'", LinearLayout.class);
    viewSignCheckTime = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the re-enable step it posts. Fast taps on two rows therefore do not both reach onViewClicked
    // within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method and pass the clicked view. onViewClicked has to
        // tell the rows and the save button apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvBmiTitle = Utils.findRequiredViewAsType(source, R.id.tv_bmi_title, "field 'tvBmiTitle'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.etThewaist = Utils.findRequiredViewAsType(source, R.id.et_thewaist, "field 'etThewaist'", EditText.class);
    target.tvTheneck = Utils.findRequiredViewAsType(source, R.id.tv_theneck, "field 'tvTheneck'", TextView.class);
    target.etTheneck = Utils.findRequiredViewAsType(source, R.id.et_theneck, "field 'etTheneck'", EditText.class);
    target.tvBloodPressureCheckTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressureCheckTime_title, "field 'tvBloodPressureCheckTimeTitle'", TextView.class);
    target.tvBloodPressureCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressureCheckTime, "field 'tvBloodPressureCheckTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bloodPressureCheckTime, "field 'llBloodPressureCheckTime' and method 'onViewClicked'");
    target.llBloodPressureCheckTime = Utils.castView(view, R.id.ll_bloodPressureCheckTime, "field 'llBloodPressureCheckTime'", LinearLayout.class);
    viewBloodPressureCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFirstHeightPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_firstHeightPressure_title, "field 'tvFirstHeightPressureTitle'", TextView.class);
    // This field and the other pressure and pulse fields down to tvSecondPulse are cast to
    // EditText despite the tv prefix. The target's fields must accept an EditText, or the cast
    // fails when the binding is built.
    target.tvFirstHeightPressure = Utils.findRequiredViewAsType(source, R.id.tv_firstHeightPressure, "field 'tvFirstHeightPressure'", EditText.class);
    target.firstLowPressureTitle = Utils.findRequiredViewAsType(source, R.id.firstLowPressure_title, "field 'firstLowPressureTitle'", TextView.class);
    target.tvFirstLowPressure = Utils.findRequiredViewAsType(source, R.id.tv_firstLowPressure, "field 'tvFirstLowPressure'", EditText.class);
    target.firstPulseTitle = Utils.findRequiredViewAsType(source, R.id.firstPulse_title, "field 'firstPulseTitle'", TextView.class);
    target.tvFirstPulse = Utils.findRequiredViewAsType(source, R.id.tv_firstPulse, "field 'tvFirstPulse'", EditText.class);
    target.tvSecondHeightPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondHeightPressure_title, "field 'tvSecondHeightPressureTitle'", TextView.class);
    target.tvSecondHeightPressure = Utils.findRequiredViewAsType(source, R.id.tv_secondHeightPressure, "field 'tvSecondHeightPressure'", EditText.class);
    target.tvSecondLowPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondLowPressure_title, "field 'tvSecondLowPressureTitle'", TextView.class);
    target.tvSecondLowPressure = Utils.findRequiredViewAsType(source, R.id.tv_secondLowPressure, "field 'tvSecondLowPressure'", EditText.class);
    target.tvSecondPulseTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_pulse_title, "field 'tvSecondPulseTitle'", TextView.class);
    target.tvSecondPulse = Utils.findRequiredViewAsType(source, R.id.tv_second_pulse, "field 'tvSecondPulse'", EditText.class);
    target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    target.tvHeartCheckTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_heart_check_time_title, "field 'tvHeartCheckTimeTitle'", TextView.class);
    target.tvHeartCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_check_time, "field 'tvHeartCheckTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_heart_check_time, "field 'llHeartCheckTime' and method 'onViewClicked'");
    target.llHeartCheckTime = Utils.castView(view, R.id.ll_heart_check_time, "field 'llHeartCheckTime'", LinearLayout.class);
    viewHeartCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasicSex = Utils.findRequiredViewAsType(source, R.id.tv_basic_sex, "field 'tvBasicSex'", TextView.class);
    // The radio buttons and groups are only assigned here, with no listener attached. Reading or
    // reacting to their checked state is left entirely to the target.
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
    target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
    target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", RadioGroup.class);
    // The save button follows the same pattern as the three time rows. Its listener routes to the
    // same onViewClicked as theirs.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind copies target into a local and nulls the field before clearing anything. A repeated
   * call then finds null and throws instead of working on a binding that is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    Stroke5_tige target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is cleared, so the target no longer holds references to
    // this layout's views after unbinding.
    target.tvSignCheckTimeTitle = null;
    target.tvSignCheckTime = null;
    target.llSignCheckTime = null;
    target.tvHeight = null;
    target.etHeight = null;
    target.tvWeight = null;
    target.etWeight = null;
    target.tvBmiTitle = null;
    target.tvBmi = null;
    target.etThewaist = null;
    target.tvTheneck = null;
    target.etTheneck = null;
    target.tvBloodPressureCheckTimeTitle = null;
    target.tvBloodPressureCheckTime = null;
    target.llBloodPressureCheckTime = null;
    target.tvFirstHeightPressureTitle = null;
    target.tvFirstHeightPressure = null;
    target.firstLowPressureTitle = null;
    target.tvFirstLowPressure = null;
    target.firstPulseTitle = null;
    target.tvFirstPulse = null;
    target.tvSecondHeightPressureTitle = null;
    target.tvSecondHeightPressure = null;
    target.tvSecondLowPressureTitle = null;
    target.tvSecondLowPressure = null;
    target.tvSecondPulseTitle = null;
    target.tvSecondPulse = null;
    target.llPrompt = null;
    target.tvHeartCheckTimeTitle = null;
    target.tvHeartCheckTime = null;
    target.llHeartCheckTime = null;
    target.tvBasicSex = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rg11 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rg21 = null;
    target.btnSave = null;

    // Each anonymous listener captures target, so a view that kept its listener would keep the
    // target reachable. None of these four fields can be null at this point: the constructor
    // either assigned all four or threw before the object existed, and the null check above stops
    // a second pass.
    viewSignCheckTime.setOnClickListener(null);
    viewSignCheckTime = null;
    viewBloodPressureCheckTime.setOnClickListener(null);
    viewBloodPressureCheckTime = null;
    viewHeartCheckTime.setOnClickListener(null);
    viewHeartCheckTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
