/*
 * Binds the views of a follow-up registration layout to the fields of a FirstRegisterActivity and
 * routes clicks on three of them to its handler methods. The constructor looks up every view by
 * resource id under one root, checks its type and stores it in the activity. Three of those views
 * also get a debounced click listener that calls back into the activity, and the raw views are
 * kept here so the listeners can be removed later. unbind() reverses all of this once, nulling
 * every activity field and detaching the listeners, and a second call fails.
 */
package pelravex.com.yihuxi.module_followup.pulmonary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyGridView;

/**
 * Implements the library's Unbinder so the activity can hold this object and release its views in
 * one call, usually when it is being destroyed.
 */
public class FirstRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run; unbind() uses the null to detect a repeated
   * call.
   */
  private FirstRegisterActivity target;

  /**
   * Raw view behind nowSuiFangDate, kept only so unbind() can clear its click listener without
   * going through the activity's field.
   */
  private View nowSuiFangDateView;

  /**
   * Raw view behind nextSuiFangDate, held for the same reason as nowSuiFangDateView.
   */
  private View nextSuiFangDateView;

  /**
   * Raw view behind tvGetTime, held so its listener can be detached in unbind().
   */
  private View tvGetTimeView;

  /**
   * Convenience form that searches the whole window; the layout must already be set on the
   * activity, otherwise the first required lookup finds nothing and the constructor throws.
   */
  @UiThread
  public FirstRegisterActivity_ViewBinding(FirstRegisterActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout is
    // reachable beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; source may be any view whose subtree contains all the ids below, and each
   * must exist there and have the expected type.
   */
  @UiThread
  public FirstRegisterActivity_ViewBinding(final FirstRegisterActivity target, View source) {
    // Stored before any lookup so unbind() has the activity even though the listeners reach it
    // through the captured parameter instead.
    this.target = target;

    // Looks up the id under source and casts it in one step; a missing view or wrong class throws,
    // and the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.userInfoContent = Utils.findRequiredViewAsType(source, R.id.user_info_content, "field 'userInfoContent'", FrameLayout.class);
    // Single local reused for the three views that need both a typed field and a click listener.
    View view;
    // Fetched as a plain View first because the same object is needed three ways: cast into the
    // field, stored in nowSuiFangDateView and given a listener.
    view = Utils.findRequiredView(source, R.id.now_sui_fang_date, "field 'nowSuiFangDate' and method 'onNowTimeClick'");
    // castView checks the type separately, so the error text here names only the field while the
    // lookup above also names the handler method.
    target.nowSuiFangDate = Utils.castView(view, R.id.now_sui_fang_date, "field 'nowSuiFangDate'", TextView.class);
    nowSuiFangDateView = view;
    // The library's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap runs onNowTimeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reaches the activity through the final constructor parameter, so the view keeps a
        // reference to the activity until unbind() removes this listener.
        target.onNowTimeClick();
      }
    });
    // Plain bindings have no listener and no extra field here; unbind() only has to null them in
    // the activity.
    target.checkDateHight = Utils.findRequiredViewAsType(source, R.id.check_date_hight, "field 'checkDateHight'", RelativeLayout.class);
    // Same three-step pattern as the current-date view: look up, cast into the field, remember the
    // raw view, attach a listener.
    view = Utils.findRequiredView(source, R.id.next_sui_fang_date, "field 'nextSuiFangDate' and method 'onNextTimeClick'");
    target.nextSuiFangDate = Utils.castView(view, R.id.next_sui_fang_date, "field 'nextSuiFangDate'", TextView.class);
    nextSuiFangDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs on the main thread from the view's click, like the other two handlers.
        target.onNextTimeClick();
      }
    });
    target.checkDateLow = Utils.findRequiredViewAsType(source, R.id.check_date_low, "field 'checkDateLow'", RelativeLayout.class);
    // Each radio button and its RadioGroup are bound separately, so the activity can read or set
    // either a single button or the group's checked state.
    target.rbFollowTypeMenZhen = Utils.findRequiredViewAsType(source, R.id.rb_follow_type_men_zhen, "field 'rbFollowTypeMenZhen'", RadioButton.class);
    target.rbFollowTypeJiaTing = Utils.findRequiredViewAsType(source, R.id.rb_follow_type_jia_ting, "field 'rbFollowTypeJiaTing'", RadioButton.class);
    target.rgFollowType = Utils.findRequiredViewAsType(source, R.id.rg_follow_type, "field 'rgFollowType'", RadioGroup.class);
    target.rbSuperviseStaffDoctor = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_doctor, "field 'rbSuperviseStaffDoctor'", RadioButton.class);
    target.rbSuperviseStaffFamilyMember = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_family_member, "field 'rbSuperviseStaffFamilyMember'", RadioButton.class);
    target.rbSuperviseStaffSelf = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_self, "field 'rbSuperviseStaffSelf'", RadioButton.class);
    target.rgSuperviseStaff = Utils.findRequiredViewAsType(source, R.id.rg_supervise_staff, "field 'rgSuperviseStaff'", RadioGroup.class);
    target.rbSuperviseStaffOther = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_other, "field 'rbSuperviseStaffOther'", RadioButton.class);
    // Free-text field bound next to the choice group above it; the binding does not tie the two
    // together, any enabling logic lives in the activity.
    target.etSuperviseStaffOther = Utils.findRequiredViewAsType(source, R.id.et_supervise_staff_other, "field 'etSuperviseStaffOther'", EditText.class);
    target.rbPatientTypeFirst = Utils.findRequiredViewAsType(source, R.id.rb_patient_type_first, "field 'rbPatientTypeFirst'", RadioButton.class);
    target.rbPatientTypeMore = Utils.findRequiredViewAsType(source, R.id.rb_patient_type_more, "field 'rbPatientTypeMore'", RadioButton.class);
    target.rgPatientType = Utils.findRequiredViewAsType(source, R.id.rg_patient_type, "field 'rgPatientType'", RadioGroup.class);
    target.rbSputumConditionPositive = Utils.findRequiredViewAsType(source, R.id.rb_sputum_condition_positive, "field 'rbSputumConditionPositive'", RadioButton.class);
    target.rbSputumConditionNegative = Utils.findRequiredViewAsType(source, R.id.rb_sputum_condition_negative, "field 'rbSputumConditionNegative'", RadioButton.class);
    target.rbSputumConditionNull = Utils.findRequiredViewAsType(source, R.id.rb_sputum_condition_null, "field 'rbSputumConditionNull'", RadioButton.class);
    target.rgSputumCondition = Utils.findRequiredViewAsType(source, R.id.rg_sputum_condition, "field 'rgSputumCondition'", RadioGroup.class);
    target.rbDrugResistancePositive = Utils.findRequiredViewAsType(source, R.id.rb_drug_resistance_positive, "field 'rbDrugResistancePositive'", RadioButton.class);
    target.rbDrugResistanceNegative = Utils.findRequiredViewAsType(source, R.id.rb_drug_resistance_negative, "field 'rbDrugResistanceNegative'", RadioButton.class);
    target.rbDrugResistanceNull = Utils.findRequiredViewAsType(source, R.id.rb_drug_resistance_null, "field 'rbDrugResistanceNull'", RadioButton.class);
    target.rgDrugResistance = Utils.findRequiredViewAsType(source, R.id.rg_drug_resistance, "field 'rgDrugResistance'", RadioGroup.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    // Container layouts such as linBasic are bound as plain LinearLayouts, so the activity can
    // show, hide or iterate a whole section through one field.
    target.linBasic = Utils.findRequiredViewAsType(source, R.id.lin_basic, "field 'linBasic'", LinearLayout.class);
    // Check boxes, unlike the radio buttons, are not grouped here, so each can be ticked on its
    // own and the activity reads each field separately.
    target.cbSasNull = Utils.findRequiredViewAsType(source, R.id.cb_sas_null, "field 'cbSasNull'", CheckBox.class);
    target.cbSas1 = Utils.findRequiredViewAsType(source, R.id.cb_sas_1, "field 'cbSas1'", CheckBox.class);
    target.cbSas2 = Utils.findRequiredViewAsType(source, R.id.cb_sas_2, "field 'cbSas2'", CheckBox.class);
    target.cbSas3 = Utils.findRequiredViewAsType(source, R.id.cb_sas_3, "field 'cbSas3'", CheckBox.class);
    target.cbSas4 = Utils.findRequiredViewAsType(source, R.id.cb_sas_4, "field 'cbSas4'", CheckBox.class);
    target.cbSas5 = Utils.findRequiredViewAsType(source, R.id.cb_sas_5, "field 'cbSas5'", CheckBox.class);
    target.cbSas6 = Utils.findRequiredViewAsType(source, R.id.cb_sas_6, "field 'cbSas6'", CheckBox.class);
    target.cbSas7 = Utils.findRequiredViewAsType(source, R.id.cb_sas_7, "field 'cbSas7'", CheckBox.class);
    target.cbSas8 = Utils.findRequiredViewAsType(source, R.id.cb_sas_8, "field 'cbSas8'", CheckBox.class);
    target.cbSas9 = Utils.findRequiredViewAsType(source, R.id.cb_sas_9, "field 'cbSas9'", CheckBox.class);
    // Ids are bound exactly as listed in the layout; adding a box to the layout needs a matching
    // field in the activity, a line here and a line in unbind().
    target.cbSas11 = Utils.findRequiredViewAsType(source, R.id.cb_sas_11, "field 'cbSas11'", CheckBox.class);
    target.etSasOther = Utils.findRequiredViewAsType(source, R.id.et_sas_other, "field 'etSasOther'", EditText.class);
    target.linSymptomsAndSigns = Utils.findRequiredViewAsType(source, R.id.lin_symptoms_and_signs, "field 'linSymptomsAndSigns'", LinearLayout.class);
    // Bound as an EditText, so the activity reads its text directly; no input filtering is set up
    // in this class.
    target.etMedicationPlan = Utils.findRequiredViewAsType(source, R.id.et_medication_plan, "field 'etMedicationPlan'", EditText.class);
    target.rbUsageDaily = Utils.findRequiredViewAsType(source, R.id.rb_usage_daily, "field 'rbUsageDaily'", RadioButton.class);
    target.rbUsageIntermission = Utils.findRequiredViewAsType(source, R.id.rb_usage_intermission, "field 'rbUsageIntermission'", RadioButton.class);
    // This group holds the two usage buttons above it; as with the other groups, only the
    // references are stored.
    target.rgUsage = Utils.findRequiredViewAsType(source, R.id.rg_usage, "field 'rgUsage'", RadioGroup.class);
    target.cbMedicationTypeFu = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_fu, "field 'cbMedicationTypeFu'", CheckBox.class);
    target.cbMedicationTypeSan = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_san, "field 'cbMedicationTypeSan'", CheckBox.class);
    target.cbMedicationTypeBan = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_ban, "field 'cbMedicationTypeBan'", CheckBox.class);
    target.cbMedicationTypeZhu = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_zhu, "field 'cbMedicationTypeZhu'", CheckBox.class);
    target.linMedication = Utils.findRequiredViewAsType(source, R.id.lin_medication, "field 'linMedication'", LinearLayout.class);
    target.rbSingleHomeYes = Utils.findRequiredViewAsType(source, R.id.rb_single_home_yes, "field 'rbSingleHomeYes'", RadioButton.class);
    target.rbSingleHomeNo = Utils.findRequiredViewAsType(source, R.id.rb_single_home_no, "field 'rbSingleHomeNo'", RadioButton.class);
    target.rgSingleHome = Utils.findRequiredViewAsType(source, R.id.rg_single_home, "field 'rgSingleHome'", RadioGroup.class);
    target.rbVentilationConditionGood = Utils.findRequiredViewAsType(source, R.id.rb_ventilation_condition_good, "field 'rbVentilationConditionGood'", RadioButton.class);
    target.rbVentilationConditionNormal = Utils.findRequiredViewAsType(source, R.id.rb_ventilation_condition_normal, "field 'rbVentilationConditionNormal'", RadioButton.class);
    target.rbVentilationConditionBad = Utils.findRequiredViewAsType(source, R.id.rb_ventilation_condition_bad, "field 'rbVentilationConditionBad'", RadioButton.class);
    target.rgVentilationCondition = Utils.findRequiredViewAsType(source, R.id.rg_ventilation_condition, "field 'rgVentilationCondition'", RadioGroup.class);
    target.linFamilyEvaluate = Utils.findRequiredViewAsType(source, R.id.lin_family_evaluate, "field 'linFamilyEvaluate'", LinearLayout.class);
    // Four range inputs bound as separate EditTexts; any check that a minimum is below its maximum
    // is left to the activity.
    target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
    target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
    target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
    target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
    target.linLifestyleEvaluate = Utils.findRequiredViewAsType(source, R.id.lin_lifestyle_evaluate, "field 'linLifestyleEvaluate'", LinearLayout.class);
    target.etGetAddress = Utils.findRequiredViewAsType(source, R.id.et_get_address, "field 'etGetAddress'", EditText.class);
    // Third and last clickable view, set up with the same look-up, cast, store and listener
    // sequence as the two date views.
    view = Utils.findRequiredView(source, R.id.tv_get_time, "field 'tvGetTime' and method 'onGetMedicationClick'");
    target.tvGetTime = Utils.castView(view, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    tvGetTimeView = view;
    // Debounced in the same way, so repeated taps on tvGetTime collapse into one call of
    // onGetMedicationClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetMedicationClick();
      }
    });
    // From here on every question is a yes/no pair plus its group, bound in the same order the
    // fields are cleared in unbind().
    target.rbCardWriteYes = Utils.findRequiredViewAsType(source, R.id.rb_card_write_yes, "field 'rbCardWriteYes'", RadioButton.class);
    target.rbCardWriteNo = Utils.findRequiredViewAsType(source, R.id.rb_card_write_no, "field 'rbCardWriteNo'", RadioButton.class);
    target.rgCardWrite = Utils.findRequiredViewAsType(source, R.id.rg_card_write, "field 'rgCardWrite'", RadioGroup.class);
    target.rbCunFangYes = Utils.findRequiredViewAsType(source, R.id.rb_cun_fang_yes, "field 'rbCunFangYes'", RadioButton.class);
    target.rbCunFangNo = Utils.findRequiredViewAsType(source, R.id.rb_cun_fang_no, "field 'rbCunFangNo'", RadioButton.class);
    target.rgCunFang = Utils.findRequiredViewAsType(source, R.id.rg_cun_fang, "field 'rgCunFang'", RadioGroup.class);
    target.rbLiaoChengYes = Utils.findRequiredViewAsType(source, R.id.rb_liao_cheng_yes, "field 'rbLiaoChengYes'", RadioButton.class);
    target.rbLiaoChengNo = Utils.findRequiredViewAsType(source, R.id.rb_liao_cheng_no, "field 'rbLiaoChengNo'", RadioButton.class);
    target.rgLiaoCheng = Utils.findRequiredViewAsType(source, R.id.rg_liao_cheng, "field 'rgLiaoCheng'", RadioGroup.class);
    target.rbWeiHaiYes = Utils.findRequiredViewAsType(source, R.id.rb_wei_hai_yes, "field 'rbWeiHaiYes'", RadioButton.class);
    target.rbWeiHaiNo = Utils.findRequiredViewAsType(source, R.id.rb_wei_hai_no, "field 'rbWeiHaiNo'", RadioButton.class);
    target.rgWeiHai = Utils.findRequiredViewAsType(source, R.id.rg_wei_hai, "field 'rgWeiHai'", RadioGroup.class);
    target.rbDealYes = Utils.findRequiredViewAsType(source, R.id.rb_deal_yes, "field 'rbDealYes'", RadioButton.class);
    target.rbDealNo = Utils.findRequiredViewAsType(source, R.id.rb_deal_no, "field 'rbDealNo'", RadioButton.class);
    target.rgDeal = Utils.findRequiredViewAsType(source, R.id.rg_deal, "field 'rgDeal'", RadioGroup.class);
    target.rbFuChaYes = Utils.findRequiredViewAsType(source, R.id.rb_fu_cha_yes, "field 'rbFuChaYes'", RadioButton.class);
    target.rbFuChaNo = Utils.findRequiredViewAsType(source, R.id.rb_fu_cha_no, "field 'rbFuChaNo'", RadioButton.class);
    target.rgFuCha = Utils.findRequiredViewAsType(source, R.id.rg_fu_cha, "field 'rgFuCha'", RadioGroup.class);
    target.rbOutFuYaoYes = Utils.findRequiredViewAsType(source, R.id.rb_out_fu_yao_yes, "field 'rbOutFuYaoYes'", RadioButton.class);
    target.rbOutFuYaoNo = Utils.findRequiredViewAsType(source, R.id.rb_out_fu_yao_no, "field 'rbOutFuYaoNo'", RadioButton.class);
    target.rgOutFuYao = Utils.findRequiredViewAsType(source, R.id.rg_out_fu_yao, "field 'rgOutFuYao'", RadioGroup.class);
    target.rbAttentionYes = Utils.findRequiredViewAsType(source, R.id.rb_attention_yes, "field 'rbAttentionYes'", RadioButton.class);
    target.rbAttentionNo = Utils.findRequiredViewAsType(source, R.id.rb_attention_no, "field 'rbAttentionNo'", RadioButton.class);
    target.rgAttention = Utils.findRequiredViewAsType(source, R.id.rg_attention, "field 'rgAttention'", RadioGroup.class);
    target.rbCheckYes = Utils.findRequiredViewAsType(source, R.id.rb_check_yes, "field 'rbCheckYes'", RadioButton.class);
    target.rbCheckNo = Utils.findRequiredViewAsType(source, R.id.rb_check_no, "field 'rbCheckNo'", RadioButton.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
    target.linHealthEducation = Utils.findRequiredViewAsType(source, R.id.lin_health_education, "field 'linHealthEducation'", LinearLayout.class);
    // Only the type MyGridView is checked; no adapter or listener is attached, so the activity
    // must set those up after binding.
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", MyGridView.class);
    // Last lookup; once the constructor returns without throwing, every field listed here is
    // non-null in the activity.
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
  }

  /**
   * Releases the bindings; it must run at most once per instance and on the main thread, since it
   * touches views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the member can be cleared straight away while the fields are still
    // reachable through the copy.
    FirstRegisterActivity target = this.target;
    // A second call finds target already null and throws, which surfaces double release instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a retry reports the bindings
    // as cleared rather than running twice.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any activity code that
    // touches these fields after unbind() gets a NullPointerException.
    target.titleBar = null;
    target.userInfoContent = null;
    target.nowSuiFangDate = null;
    target.checkDateHight = null;
    target.nextSuiFangDate = null;
    target.checkDateLow = null;
    target.rbFollowTypeMenZhen = null;
    target.rbFollowTypeJiaTing = null;
    target.rgFollowType = null;
    target.rbSuperviseStaffDoctor = null;
    target.rbSuperviseStaffFamilyMember = null;
    target.rbSuperviseStaffSelf = null;
    target.rgSuperviseStaff = null;
    target.rbSuperviseStaffOther = null;
    target.etSuperviseStaffOther = null;
    target.rbPatientTypeFirst = null;
    target.rbPatientTypeMore = null;
    target.rgPatientType = null;
    target.rbSputumConditionPositive = null;
    target.rbSputumConditionNegative = null;
    target.rbSputumConditionNull = null;
    target.rgSputumCondition = null;
    target.rbDrugResistancePositive = null;
    target.rbDrugResistanceNegative = null;
    target.rbDrugResistanceNull = null;
    target.rgDrugResistance = null;
    target.tvDoctor = null;
    target.linBasic = null;
    // Every check box bound in the constructor is cleared here too; keep both lists in step when
    // changing the layout.
    target.cbSasNull = null;
    target.cbSas1 = null;
    target.cbSas2 = null;
    target.cbSas3 = null;
    target.cbSas4 = null;
    target.cbSas5 = null;
    target.cbSas6 = null;
    target.cbSas7 = null;
    target.cbSas8 = null;
    target.cbSas9 = null;
    target.cbSas11 = null;
    target.etSasOther = null;
    target.linSymptomsAndSigns = null;
    target.etMedicationPlan = null;
    target.rbUsageDaily = null;
    target.rbUsageIntermission = null;
    target.rgUsage = null;
    target.cbMedicationTypeFu = null;
    target.cbMedicationTypeSan = null;
    target.cbMedicationTypeBan = null;
    target.cbMedicationTypeZhu = null;
    target.linMedication = null;
    target.rbSingleHomeYes = null;
    target.rbSingleHomeNo = null;
    target.rgSingleHome = null;
    target.rbVentilationConditionGood = null;
    target.rbVentilationConditionNormal = null;
    target.rbVentilationConditionBad = null;
    target.rgVentilationCondition = null;
    target.linFamilyEvaluate = null;
    target.smokeMin = null;
    target.smokeMax = null;
    target.drinkMin = null;
    target.drinkMax = null;
    target.linLifestyleEvaluate = null;
    target.etGetAddress = null;
    // The activity field is cleared here, but its click listener is still attached until the raw
    // view is handled at the end.
    target.tvGetTime = null;
    target.rbCardWriteYes = null;
    target.rbCardWriteNo = null;
    target.rgCardWrite = null;
    target.rbCunFangYes = null;
    target.rbCunFangNo = null;
    target.rgCunFang = null;
    target.rbLiaoChengYes = null;
    target.rbLiaoChengNo = null;
    target.rgLiaoCheng = null;
    target.rbWeiHaiYes = null;
    target.rbWeiHaiNo = null;
    target.rgWeiHai = null;
    target.rbDealYes = null;
    target.rbDealNo = null;
    target.rgDeal = null;
    target.rbFuChaYes = null;
    target.rbFuChaNo = null;
    target.rgFuCha = null;
    target.rbOutFuYaoYes = null;
    target.rbOutFuYaoNo = null;
    target.rgOutFuYao = null;
    target.rbAttentionYes = null;
    target.rbAttentionNo = null;
    target.rgAttention = null;
    target.rbCheckYes = null;
    target.rbCheckNo = null;
    target.rgCheck = null;
    target.linHealthEducation = null;
    // The grid is only dereferenced; its adapter, if the activity set one, is left on the view.
    target.photoGrid = null;
    // Last activity field; the remaining steps touch only this binding's own members.
    target.linPhoto = null;

    // Removing the listener stops the view from holding the anonymous class, and through it the
    // activity, and stops onNowTimeClick running after unbind().
    nowSuiFangDateView.setOnClickListener(null);
    // Dropped so this binding object no longer keeps the view alive either.
    nowSuiFangDateView = null;
    // Same detach-then-null sequence for the next-date view, whose listener would otherwise still
    // call onNextTimeClick.
    nextSuiFangDateView.setOnClickListener(null);
    nextSuiFangDateView = null;
    // Last of the three listeners; after this no view bound here calls back into the activity.
    tvGetTimeView.setOnClickListener(null);
    tvGetTimeView = null;
  }
}
