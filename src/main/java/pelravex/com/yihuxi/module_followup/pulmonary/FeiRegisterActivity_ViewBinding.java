/*
 * Binds the follow-up form's layout to an activity: each view is looked up by resource id in a
 * root view, cast to the activity field's widget type and stored in that field, and three date or
 * time text views get click handlers that call back into the activity. The constructor does all of
 * the binding in one pass on the UI thread. unbind() later reverses it by nulling each field it
 * set and detaching the three listeners, and it may run only once. Each lookup throws if the id is
 * missing or the view has another type, so the layout and the field types must agree.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it and calls unbind()
 * when the activity's views should be released.
 */
public class FeiRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), which also uses null here as its "already
   * unbound" marker.
   */
  private FeiRegisterActivity target;

  /**
   * The three views that carry click listeners are kept here as well as in the activity, because
   * unbind() nulls the activity's fields before it reaches the listeners and still needs these
   * references to detach them.
   */
  private View nowSuiFangDateView;
  private View nextSuiFangDateView;
  private View tvStopZhiliaoTimeView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the first required lookup throws.
   */
  @UiThread
  public FeiRegisterActivity_ViewBinding(FeiRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup below searches the same source tree, so the
   * order of the statements does not change which view a field receives.
   */
  @UiThread
  public FeiRegisterActivity_ViewBinding(final FeiRegisterActivity target, View source) {
    this.target = target;

    // Holds one view at a time: only the three views that need both a field and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted text names the
    // field in the exception message if the id is absent or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.userInfoContent = Utils.findRequiredViewAsType(source, R.id.user_info_content, "field 'userInfoContent'", FrameLayout.class);
    // Lookup and cast are split here because the same view also gets a listener, so the
    // description names both the field and the onNowTimeClick handler for error messages.
    view = Utils.findRequiredView(source, R.id.now_sui_fang_date, "field 'nowSuiFangDate' and method 'onNowTimeClick'");
    target.nowSuiFangDate = Utils.castView(view, R.id.now_sui_fang_date, "field 'nowSuiFangDate'", TextView.class);
    // Stored for unbind(), which detaches the listener from this view after the activity's
    // nowSuiFangDate field has been set to null.
    nowSuiFangDateView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a rapid double tap opens the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNowTimeClick();
      }
    });
    target.checkDateHight = Utils.findRequiredViewAsType(source, R.id.check_date_hight, "field 'checkDateHight'", RelativeLayout.class);
    // Same split lookup, cast and listener pattern as the current date view, routing clicks to
    // onNextTimeClick.
    view = Utils.findRequiredView(source, R.id.next_sui_fang_date, "field 'nextSuiFangDate' and method 'onNextTimeClick'");
    target.nextSuiFangDate = Utils.castView(view, R.id.next_sui_fang_date, "field 'nextSuiFangDate'", TextView.class);
    // Kept so unbind() can remove the listener after nulling the activity's nextSuiFangDate field.
    nextSuiFangDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextTimeClick();
      }
    });
    target.checkDateLow = Utils.findRequiredViewAsType(source, R.id.check_date_low, "field 'checkDateLow'", RelativeLayout.class);
    // Bound under its layout id as it stands. Renaming either the id or the field requires
    // changing both this line and the matching one in unbind().
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", EditText.class);
    target.rbSuperviseStaffDoctor = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_doctor, "field 'rbSuperviseStaffDoctor'", RadioButton.class);
    target.rbSuperviseStaffFamilyMember = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_family_member, "field 'rbSuperviseStaffFamilyMember'", RadioButton.class);
    target.rbSuperviseStaffSelf = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_self, "field 'rbSuperviseStaffSelf'", RadioButton.class);
    // The radio group is bound in addition to its individual buttons, so the activity can read the
    // checked choice from the group or test single buttons directly.
    target.rgSuperviseStaff = Utils.findRequiredViewAsType(source, R.id.rg_supervise_staff, "field 'rgSuperviseStaff'", RadioGroup.class);
    target.rbSuperviseStaffOther = Utils.findRequiredViewAsType(source, R.id.rb_supervise_staff_other, "field 'rbSuperviseStaffOther'", RadioButton.class);
    target.etSuperviseStaffOther = Utils.findRequiredViewAsType(source, R.id.et_supervise_staff_other, "field 'etSuperviseStaffOther'", EditText.class);
    target.menZhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'menZhen'", RadioButton.class);
    target.jiaTing = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jiaTing'", RadioButton.class);
    target.dianHua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dianHua'", RadioButton.class);
    target.suiFangSortCheck = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'suiFangSortCheck'", RadioGroup.class);
    target.suifangDoctor = Utils.findRequiredViewAsType(source, R.id.suifang_doctor, "field 'suifangDoctor'", TextView.class);
    target.linBasic = Utils.findRequiredViewAsType(source, R.id.lin_basic, "field 'linBasic'", LinearLayout.class);
    // Twelve checkboxes (the Null one plus 1 to 11) each need their own id in the layout. Adding a
    // thirteenth needs a new field, a line here and a nulling line in unbind().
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
    target.cbSas10 = Utils.findRequiredViewAsType(source, R.id.cb_sas_10, "field 'cbSas10'", CheckBox.class);
    target.cbSas11 = Utils.findRequiredViewAsType(source, R.id.cb_sas_11, "field 'cbSas11'", CheckBox.class);
    target.etSasOther = Utils.findRequiredViewAsType(source, R.id.et_sas_other, "field 'etSasOther'", EditText.class);
    target.linSymptomsAndSigns = Utils.findRequiredViewAsType(source, R.id.lin_symptoms_and_signs, "field 'linSymptomsAndSigns'", LinearLayout.class);
    target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
    target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
    target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
    target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
    target.linLifestyleEvaluate = Utils.findRequiredViewAsType(source, R.id.lin_lifestyle_evaluate, "field 'linLifestyleEvaluate'", LinearLayout.class);
    target.etMedicationPlan = Utils.findRequiredViewAsType(source, R.id.et_medication_plan, "field 'etMedicationPlan'", EditText.class);
    target.rbUsageDaily = Utils.findRequiredViewAsType(source, R.id.rb_usage_daily, "field 'rbUsageDaily'", RadioButton.class);
    target.rbUsageIntermission = Utils.findRequiredViewAsType(source, R.id.rb_usage_intermission, "field 'rbUsageIntermission'", RadioButton.class);
    target.rgUsage = Utils.findRequiredViewAsType(source, R.id.rg_usage, "field 'rgUsage'", RadioGroup.class);
    target.cbMedicationTypeFu = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_fu, "field 'cbMedicationTypeFu'", CheckBox.class);
    target.cbMedicationTypeSan = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_san, "field 'cbMedicationTypeSan'", CheckBox.class);
    target.cbMedicationTypeBan = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_ban, "field 'cbMedicationTypeBan'", CheckBox.class);
    target.cbMedicationTypeZhu = Utils.findRequiredViewAsType(source, R.id.cb_medication_type_zhu, "field 'cbMedicationTypeZhu'", CheckBox.class);
    target.linMedication = Utils.findRequiredViewAsType(source, R.id.lin_medication, "field 'linMedication'", LinearLayout.class);
    target.RadioNoLiangFanYingNo = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'RadioNoLiangFanYingNo'", RadioButton.class);
    target.RadioNoLiangFanYingHave = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'RadioNoLiangFanYingHave'", RadioButton.class);
    target.buLiangFanyingEd = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'buLiangFanyingEd'", EditText.class);
    // Cast to the project's MyRadioGroup, so the layout must declare that widget class for this
    // id. A plain RadioGroup there would make castView throw during binding.
    target.RadioNoLiangFanYingGr = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr, "field 'RadioNoLiangFanYingGr'", MyRadioGroup.class);
    target.RadioNoLiangFanYing = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying, "field 'RadioNoLiangFanYing'", RelativeLayout.class);
    target.rbBingfaHebingNo = Utils.findRequiredViewAsType(source, R.id.rb_bingfa_hebing_no, "field 'rbBingfaHebingNo'", RadioButton.class);
    target.rbBingfaHebingHave = Utils.findRequiredViewAsType(source, R.id.rb_bingfa_hebing_have, "field 'rbBingfaHebingHave'", RadioButton.class);
    target.rtBingfaHebing = Utils.findRequiredViewAsType(source, R.id.rt_bingfa_hebing, "field 'rtBingfaHebing'", EditText.class);
    // The same MyRadioGroup requirement applies here and to rgStopZhiliaoReason below.
    target.rgBingfaHebing = Utils.findRequiredViewAsType(source, R.id.rg_bingfa_hebing, "field 'rgBingfaHebing'", MyRadioGroup.class);
    target.rlBingfaHebing = Utils.findRequiredViewAsType(source, R.id.rl_bingfa_hebing, "field 'rlBingfaHebing'", RelativeLayout.class);
    target.etYijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'etYijian'", EditText.class);
    // The third and last view bound with a listener. Its clicks go to onZhiLiaoTimeClick through
    // the same debouncing wrapper.
    view = Utils.findRequiredView(source, R.id.tv_stop_zhiliao_time, "field 'tvStopZhiliaoTime' and method 'onZhiLiaoTimeClick'");
    target.tvStopZhiliaoTime = Utils.castView(view, R.id.tv_stop_zhiliao_time, "field 'tvStopZhiliaoTime'", TextView.class);
    // Kept for unbind(), which detaches this listener last.
    tvStopZhiliaoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZhiLiaoTimeClick();
      }
    });
    target.rbComplete = Utils.findRequiredViewAsType(source, R.id.rb_complete, "field 'rbComplete'", RadioButton.class);
    target.rbDeath = Utils.findRequiredViewAsType(source, R.id.rb_death, "field 'rbDeath'", RadioButton.class);
    target.rbLose = Utils.findRequiredViewAsType(source, R.id.rb_lose, "field 'rbLose'", RadioButton.class);
    target.rbChange = Utils.findRequiredViewAsType(source, R.id.rb_change, "field 'rbChange'", RadioButton.class);
    target.rgStopZhiliaoReason = Utils.findRequiredViewAsType(source, R.id.rg_stop_zhiliao_reason, "field 'rgStopZhiliaoReason'", MyRadioGroup.class);
    target.linStopZhiliao = Utils.findRequiredViewAsType(source, R.id.lin_stop_zhiliao, "field 'linStopZhiliao'", LinearLayout.class);
    target.pingguDoctor = Utils.findRequiredViewAsType(source, R.id.pinggu_doctor, "field 'pingguDoctor'", EditText.class);
    // Bound as MyGridView, so the layout view with this id must be that class or a subclass of it.
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", MyGridView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.scrollSuiFangView = Utils.findRequiredViewAsType(source, R.id.scroll_sui_fang_view, "field 'scrollSuiFangView'", ScrollView.class);
    target.llYijian = Utils.findRequiredViewAsType(source, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    target.llGuanli = Utils.findRequiredViewAsType(source, R.id.ll_guanli, "field 'llGuanli'", LinearLayout.class);
    target.etShouldvisitnumber = Utils.findRequiredViewAsType(source, R.id.et_shouldvisitnumber, "field 'etShouldvisitnumber'", EditText.class);
    target.etActualvisitnumber = Utils.findRequiredViewAsType(source, R.id.et_actualvisitnumber, "field 'etActualvisitnumber'", EditText.class);
    target.etShouldtakemednumber = Utils.findRequiredViewAsType(source, R.id.et_shouldtakemednumber, "field 'etShouldtakemednumber'", EditText.class);
    target.etActualtakemednumber = Utils.findRequiredViewAsType(source, R.id.et_actualtakemednumber, "field 'etActualtakemednumber'", EditText.class);
    target.etTakemedrate = Utils.findRequiredViewAsType(source, R.id.et_takemedrate, "field 'etTakemedrate'", EditText.class);
    // Despite the tv prefix this field is cast to EditText, so the view with this id must be an
    // EditText or a subclass of it.
    target.tvLeaktakemednumber = Utils.findRequiredViewAsType(source, R.id.tv_leaktakemednumber, "field 'tvLeaktakemednumber'", EditText.class);
    target.rbReferralmarkNo = Utils.findRequiredViewAsType(source, R.id.rb_referralmark_no, "field 'rbReferralmarkNo'", RadioButton.class);
    target.rbReferralmarkYes = Utils.findRequiredViewAsType(source, R.id.rb_referralmark_yes, "field 'rbReferralmarkYes'", RadioButton.class);
    target.rgReferralMark = Utils.findRequiredViewAsType(source, R.id.rg_referralMark, "field 'rgReferralMark'", RadioGroup.class);
    target.etReferraldept = Utils.findRequiredViewAsType(source, R.id.et_referraldept, "field 'etReferraldept'", EditText.class);
    target.etReferralReason = Utils.findRequiredViewAsType(source, R.id.et_referralReason, "field 'etReferralReason'", EditText.class);
    target.etTwoweeksvisitresult = Utils.findRequiredViewAsType(source, R.id.et_twoweeksvisitresult, "field 'etTwoweeksvisitresult'", EditText.class);
    target.llReferralReason = Utils.findRequiredViewAsType(source, R.id.ll_referralReason, "field 'llReferralReason'", LinearLayout.class);
    target.rbStopVisitNo = Utils.findRequiredViewAsType(source, R.id.rb_stop_visit_no, "field 'rbStopVisitNo'", RadioButton.class);
    target.rbStopVisitYes = Utils.findRequiredViewAsType(source, R.id.rb_stop_visit_yes, "field 'rbStopVisitYes'", RadioButton.class);
    // Last binding. The constructor ends with every field filled and three listeners attached, or
    // it throws partway, leaving earlier fields set and later ones untouched.
    target.rgStopVisit = Utils.findRequiredViewAsType(source, R.id.rg_stop_visit, "field 'rgStopVisit'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any work, so a second call finds null and
    // throws instead of touching views twice.
    FeiRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout once it no longer
    // needs them. Code that reads these fields after unbind() gets null.
    target.titleBar = null;
    target.userInfoContent = null;
    target.nowSuiFangDate = null;
    target.checkDateHight = null;
    target.nextSuiFangDate = null;
    target.checkDateLow = null;
    target.textView2 = null;
    target.etMonth = null;
    target.rbSuperviseStaffDoctor = null;
    target.rbSuperviseStaffFamilyMember = null;
    target.rbSuperviseStaffSelf = null;
    target.rgSuperviseStaff = null;
    target.rbSuperviseStaffOther = null;
    target.etSuperviseStaffOther = null;
    target.menZhen = null;
    target.jiaTing = null;
    target.dianHua = null;
    target.suiFangSortCheck = null;
    target.suifangDoctor = null;
    target.linBasic = null;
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
    target.cbSas10 = null;
    target.cbSas11 = null;
    target.etSasOther = null;
    target.linSymptomsAndSigns = null;
    target.smokeMin = null;
    target.smokeMax = null;
    target.drinkMin = null;
    target.drinkMax = null;
    target.linLifestyleEvaluate = null;
    target.etMedicationPlan = null;
    target.rbUsageDaily = null;
    target.rbUsageIntermission = null;
    target.rgUsage = null;
    target.cbMedicationTypeFu = null;
    target.cbMedicationTypeSan = null;
    target.cbMedicationTypeBan = null;
    target.cbMedicationTypeZhu = null;
    target.linMedication = null;
    target.RadioNoLiangFanYingNo = null;
    target.RadioNoLiangFanYingHave = null;
    target.buLiangFanyingEd = null;
    target.RadioNoLiangFanYingGr = null;
    target.RadioNoLiangFanYing = null;
    target.rbBingfaHebingNo = null;
    target.rbBingfaHebingHave = null;
    target.rtBingfaHebing = null;
    target.rgBingfaHebing = null;
    target.rlBingfaHebing = null;
    target.etYijian = null;
    target.tvStopZhiliaoTime = null;
    target.rbComplete = null;
    target.rbDeath = null;
    target.rbLose = null;
    target.rbChange = null;
    target.rgStopZhiliaoReason = null;
    target.linStopZhiliao = null;
    target.pingguDoctor = null;
    target.photoGrid = null;
    target.linPhoto = null;
    target.scrollSuiFangView = null;
    target.llYijian = null;
    target.llGuanli = null;
    target.etShouldvisitnumber = null;
    target.etActualvisitnumber = null;
    target.etShouldtakemednumber = null;
    target.etActualtakemednumber = null;
    target.etTakemedrate = null;
    target.tvLeaktakemednumber = null;
    target.rbReferralmarkNo = null;
    target.rbReferralmarkYes = null;
    target.rgReferralMark = null;
    target.etReferraldept = null;
    target.etReferralReason = null;
    target.etTwoweeksvisitresult = null;
    target.llReferralReason = null;
    target.rbStopVisitNo = null;
    target.rbStopVisitYes = null;
    target.rgStopVisit = null;

    // The anonymous listeners capture the final target parameter, so removing them breaks the view
    // to listener to activity reference chain even though this.target is already null.
    nowSuiFangDateView.setOnClickListener(null);
    // Cleared after detaching. A repeated unbind() never reaches these lines because the null
    // check on target throws first.
    nowSuiFangDateView = null;
    nextSuiFangDateView.setOnClickListener(null);
    nextSuiFangDateView = null;
    // Done last, mirroring the order in which the three listeners were attached in the
    // constructor.
    tvStopZhiliaoTimeView.setOnClickListener(null);
    tvStopZhiliaoTimeView = null;
  }
}
