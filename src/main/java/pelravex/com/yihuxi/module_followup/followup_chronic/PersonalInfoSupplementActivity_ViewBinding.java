/*
 * Connects the views of the personal-info supplement screen to fields of
 * PersonalInfoSupplementActivity and routes clicks on nine text views to two handler methods on
 * that activity. The constructor looks up each view by resource id under a root view, checks its
 * type and assigns it to the matching activity field. Nine of those views also get a click
 * listener and are kept in this object's own fields. unbind() later reverses the work: it nulls
 * every activity field it set, detaches the nine listeners and marks the binding as cleared. The
 * constructor must run before the activity reads these fields, and unbind() may run only once.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Holds the binding for one activity instance through ButterKnife's Unbinder contract. A non-null
 * target means the bindings are live. A null target means unbind() has already run.
 */
public class PersonalInfoSupplementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). unbind() reads this field to detect a repeated
   * call, so nothing else should reset it.
   */
  private PersonalInfoSupplementActivity target;

  /**
   * Each of these nine fields keeps the same View object that was assigned to an activity field
   * and given a listener. unbind() clears the listener through this field, so it does not depend
   * on the activity field, which it has already set to null by then.
   */
  private View guardianRelationView;
  private View guardianNameView;
  private View firstDiseaseTimeView;
  private View firstTreatmentTimeView;
  private View diagnosisTimeView;
  private View familyRelationCancelView;
  private View familyRelationConfirmView;
  private View guardianSearchCancelView;
  private View guardianSearchConfirmView;

  /**
   * Convenience form for binding from inside the activity. It uses the window's decor view as the
   * search root, so every id below must be in the layout already set on the window. If an id is
   * missing, the lookup throws IllegalStateException.
   */
  @UiThread
  public PersonalInfoSupplementActivity_ViewBinding(PersonalInfoSupplementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Full form. The source may be any view that contains every id bound below. The click-bound
   * views come first, then the plain views, and a failure at any lookup stops binding with the
   * fields after it left unset.
   */
  @UiThread
  public PersonalInfoSupplementActivity_ViewBinding(final PersonalInfoSupplementActivity target,
      View source) {
    // Stored before any lookup. If a later lookup throws, the object is never returned, so
    // unbind() can only run on a fully bound instance.
    this.target = target;

    // findRequiredView throws IllegalStateException if the id is absent under source. The
    // description string names both the field and the handler method, so that error says which
    // binding failed.
    View view =
        Utils.findRequiredView(source, R.id.tv_guardian_relation, "field 'tvGuardianRelation' and method 'onTextViewClick'");
    // castView checks that the view is a TextView and throws IllegalStateException with the field
    // description if it is not. An id shared with another widget type fails here, not later.
    target.tvGuardianRelation = Utils.castView(view, R.id.tv_guardian_relation, "field 'tvGuardianRelation'", TextView.class);
    // Kept for unbind() so the listener can be removed even after the activity field has been set
    // to null.
    guardianRelationView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread. A quick double tap therefore calls the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onTextViewClick can tell this view from the other
        // views that share the handler, for example by its id.
        target.onTextViewClick(p0);
      }
    });

    // The guardian name view goes to onGuardianNameClick, not onTextViewClick. Moving it to the
    // other handler changes which method sees its clicks.
    view =
        Utils.findRequiredView(source, R.id.tv_guardian_name, "field 'tvGuardianName' and method 'onGuardianNameClick'");
    target.tvGuardianName = Utils.castView(view, R.id.tv_guardian_name, "field 'tvGuardianName'", TextView.class);
    guardianNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onGuardianNameClick receives clicks from this view and from the two guardian-search
        // buttons below, so it must also tell them apart by the view passed in.
        target.onGuardianNameClick(p0);
      }
    });

    // The three time fields (first disease, first treatment, diagnosis) all use onTextViewClick,
    // the same handler as the guardian relation view.
    view =
        Utils.findRequiredView(source, R.id.tv_first_disease_time, "field 'tvFirstDiseaseTime' and method 'onTextViewClick'");
    target.tvFirstDiseaseTime = Utils.castView(view, R.id.tv_first_disease_time, "field 'tvFirstDiseaseTime'", TextView.class);
    firstDiseaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler is called as for the guardian relation field; only the p0 argument
        // tells them apart.
        target.onTextViewClick(p0);
      }
    });

    view =
        Utils.findRequiredView(source, R.id.tv_first_treatment_time, "field 'tvFirstTreatmentTime' and method 'onTextViewClick'");
    target.tvFirstTreatmentTime = Utils.castView(view, R.id.tv_first_treatment_time, "field 'tvFirstTreatmentTime'", TextView.class);
    firstTreatmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });

    view =
        Utils.findRequiredView(source, R.id.tv_diagnosis_time, "field 'tvDiagnosisTime' and method 'onTextViewClick'");
    target.tvDiagnosisTime = Utils.castView(view, R.id.tv_diagnosis_time, "field 'tvDiagnosisTime'", TextView.class);
    diagnosisTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });

    // The cancel and confirm buttons of the family-relation panel also feed onTextViewClick. That
    // method receives clicks from six views in all: guardian relation, three time fields, and this
    // cancel/confirm pair.
    view =
        Utils.findRequiredView(source, R.id.tv_family_relation_cancel, "field 'tvFamilyRelationCancel' and method 'onTextViewClick'");
    target.tvFamilyRelationCancel = Utils.castView(view, R.id.tv_family_relation_cancel, "field 'tvFamilyRelationCancel'", TextView.class);
    familyRelationCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });

    // The confirm view follows the same find, cast, store and listen order as cancel. Its own
    // field keeps a separate reference so each listener can be removed on its own.
    view =
        Utils.findRequiredView(source, R.id.tv_family_relation_confirm, "field 'tvFamilyRelationConfirm' and method 'onTextViewClick'");
    target.tvFamilyRelationConfirm = Utils.castView(view, R.id.tv_family_relation_confirm, "field 'tvFamilyRelationConfirm'", TextView.class);
    familyRelationConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });

    // The guardian-search cancel and confirm buttons are routed to onGuardianNameClick. That gives
    // the method three sources: the guardian name view and these two buttons.
    view =
        Utils.findRequiredView(source, R.id.tv_guardian_search_cancel, "field 'tvGuardianSearchCancel' and method 'onGuardianNameClick'");
    target.tvGuardianSearchCancel = Utils.castView(view, R.id.tv_guardian_search_cancel, "field 'tvGuardianSearchCancel'", TextView.class);
    guardianSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuardianNameClick(p0);
      }
    });

    // This is the last click-bound view. After it, each of the nine listener fields holds a view,
    // which unbind() relies on when it calls setOnClickListener(null) without null checks.
    view =
        Utils.findRequiredView(source, R.id.tv_guardian_search_confirm, "field 'tvGuardianSearchConfirm' and method 'onGuardianNameClick'");
    target.tvGuardianSearchConfirm = Utils.castView(view, R.id.tv_guardian_search_confirm, "field 'tvGuardianSearchConfirm'", TextView.class);
    guardianSearchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuardianNameClick(p0);
      }
    });

    // From here on the views get no listener. findRequiredViewAsType does the lookup and the type
    // check in one call, throwing IllegalStateException if either fails. Because nothing else
    // needs them, these views are not stored in this object.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.userInfoContent = Utils.findRequiredViewAsType(source, R.id.user_info_content, "field 'userInfoContent'", FrameLayout.class);
    target.tvInputDate = Utils.findRequiredViewAsType(source, R.id.tv_input_date, "field 'tvInputDate'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.etGuardianAddress = Utils.findRequiredViewAsType(source, R.id.et_guardian_address, "field 'etGuardianAddress'", EditText.class);
    target.etGuardianPhone = Utils.findRequiredViewAsType(source, R.id.et_guardian_phone, "field 'etGuardianPhone'", EditText.class);
    target.llGuardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'llGuardian'", LinearLayout.class);
    target.etVillageContactName = Utils.findRequiredViewAsType(source, R.id.et_village_contact_name, "field 'etVillageContactName'", EditText.class);
    target.etVillageContactPhone = Utils.findRequiredViewAsType(source, R.id.et_village_contact_phone, "field 'etVillageContactPhone'", EditText.class);
    target.llVillage = Utils.findRequiredViewAsType(source, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
    target.rbHouseholdCity = Utils.findRequiredViewAsType(source, R.id.rb_household_city, "field 'rbHouseholdCity'", RadioButton.class);
    target.rbHouseholdVillage = Utils.findRequiredViewAsType(source, R.id.rb_household_village, "field 'rbHouseholdVillage'", RadioButton.class);
    target.rgHouseholdType = Utils.findRequiredViewAsType(source, R.id.rg_household_type, "field 'rgHouseholdType'", RadioGroup.class);
    target.rbWsWorkerOnDuty = Utils.findRequiredViewAsType(source, R.id.rb_ws_worker_on_duty, "field 'rbWsWorkerOnDuty'", RadioButton.class);
    target.rbWsManagerOnDuty = Utils.findRequiredViewAsType(source, R.id.rb_ws_manager_on_duty, "field 'rbWsManagerOnDuty'", RadioButton.class);
    target.rbWsFarmer = Utils.findRequiredViewAsType(source, R.id.rb_ws_farmer, "field 'rbWsFarmer'", RadioButton.class);
    target.rbWsLoseWork = Utils.findRequiredViewAsType(source, R.id.rb_ws_lose_work, "field 'rbWsLoseWork'", RadioButton.class);
    target.rbWsStudent = Utils.findRequiredViewAsType(source, R.id.rb_ws_student, "field 'rbWsStudent'", RadioButton.class);
    target.rbWsRetire = Utils.findRequiredViewAsType(source, R.id.rb_ws_retire, "field 'rbWsRetire'", RadioButton.class);
    target.rbWsProfessionalWorker = Utils.findRequiredViewAsType(source, R.id.rb_ws_professional_worker, "field 'rbWsProfessionalWorker'", RadioButton.class);
    target.rbWsOthers = Utils.findRequiredViewAsType(source, R.id.rb_ws_others, "field 'rbWsOthers'", RadioButton.class);
    target.rbWsUnknown = Utils.findRequiredViewAsType(source, R.id.rb_ws_unknown, "field 'rbWsUnknown'", RadioButton.class);
    // The work-situation group must be a MyRadioGroup, not a framework RadioGroup. A layout that
    // declares a plain RadioGroup under this id fails the type check.
    target.rgWorkSituation = Utils.findRequiredViewAsType(source, R.id.rg_work_situation, "field 'rgWorkSituation'", MyRadioGroup.class);
    target.llPersonalInfo = Utils.findRequiredViewAsType(source, R.id.ll_personal_info, "field 'llPersonalInfo'", LinearLayout.class);
    target.rbIcAgree = Utils.findRequiredViewAsType(source, R.id.rb_ic_agree, "field 'rbIcAgree'", RadioButton.class);
    target.rbIcDisagree = Utils.findRequiredViewAsType(source, R.id.rb_ic_disagree, "field 'rbIcDisagree'", RadioButton.class);
    target.rgInformedConsent = Utils.findRequiredViewAsType(source, R.id.rg_informed_consent, "field 'rgInformedConsent'", RadioGroup.class);
    target.llInformedConsent = Utils.findRequiredViewAsType(source, R.id.ll_informed_consent, "field 'llInformedConsent'", LinearLayout.class);
    // The twelve checkboxes each have their own id and field, cb_pms_1 through cb_pms_12. Adding
    // or removing one means editing both this block and the matching null assignment in unbind().
    target.cbPms1 = Utils.findRequiredViewAsType(source, R.id.cb_pms_1, "field 'cbPms1'", CheckBox.class);
    target.cbPms2 = Utils.findRequiredViewAsType(source, R.id.cb_pms_2, "field 'cbPms2'", CheckBox.class);
    target.cbPms3 = Utils.findRequiredViewAsType(source, R.id.cb_pms_3, "field 'cbPms3'", CheckBox.class);
    target.cbPms4 = Utils.findRequiredViewAsType(source, R.id.cb_pms_4, "field 'cbPms4'", CheckBox.class);
    target.cbPms5 = Utils.findRequiredViewAsType(source, R.id.cb_pms_5, "field 'cbPms5'", CheckBox.class);
    target.cbPms6 = Utils.findRequiredViewAsType(source, R.id.cb_pms_6, "field 'cbPms6'", CheckBox.class);
    target.cbPms7 = Utils.findRequiredViewAsType(source, R.id.cb_pms_7, "field 'cbPms7'", CheckBox.class);
    target.cbPms8 = Utils.findRequiredViewAsType(source, R.id.cb_pms_8, "field 'cbPms8'", CheckBox.class);
    target.cbPms9 = Utils.findRequiredViewAsType(source, R.id.cb_pms_9, "field 'cbPms9'", CheckBox.class);
    target.cbPms10 = Utils.findRequiredViewAsType(source, R.id.cb_pms_10, "field 'cbPms10'", CheckBox.class);
    target.cbPms11 = Utils.findRequiredViewAsType(source, R.id.cb_pms_11, "field 'cbPms11'", CheckBox.class);
    target.cbPms12 = Utils.findRequiredViewAsType(source, R.id.cb_pms_12, "field 'cbPms12'", CheckBox.class);
    target.llPreviousMainSymptoms = Utils.findRequiredViewAsType(source, R.id.ll_previous_main_symptoms, "field 'llPreviousMainSymptoms'", LinearLayout.class);
    target.rbLockNever = Utils.findRequiredViewAsType(source, R.id.rb_lock_never, "field 'rbLockNever'", RadioButton.class);
    target.rbLockTrue = Utils.findRequiredViewAsType(source, R.id.rb_lock_true, "field 'rbLockTrue'", RadioButton.class);
    target.rbLockBeenCleaned = Utils.findRequiredViewAsType(source, R.id.rb_lock_been_cleaned, "field 'rbLockBeenCleaned'", RadioButton.class);
    target.rgLockSituation = Utils.findRequiredViewAsType(source, R.id.rg_lock_situation, "field 'rgLockSituation'", RadioGroup.class);
    target.rbPreviousTreatmentNotLock = Utils.findRequiredViewAsType(source, R.id.rb_previous_treatment_not_lock, "field 'rbPreviousTreatmentNotLock'", RadioButton.class);
    target.rbPreviousTreatmentLock = Utils.findRequiredViewAsType(source, R.id.rb_previous_treatment_lock, "field 'rbPreviousTreatmentLock'", RadioButton.class);
    target.rbPreviousTreatmentRelieveLock = Utils.findRequiredViewAsType(source, R.id.rb_previous_treatment_relieve_lock, "field 'rbPreviousTreatmentRelieveLock'", RadioButton.class);
    target.rgPreviousTreatment = Utils.findRequiredViewAsType(source, R.id.rg_previous_treatment, "field 'rgPreviousTreatment'", RadioGroup.class);
    target.etPtTimesInHospital = Utils.findRequiredViewAsType(source, R.id.et_pt_times_in_hospital, "field 'etPtTimesInHospital'", EditText.class);
    target.llPreviousTreatment = Utils.findRequiredViewAsType(source, R.id.ll_previous_treatment, "field 'llPreviousTreatment'", LinearLayout.class);
    target.etDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.et_diagnosis_content, "field 'etDiagnosisContent'", EditText.class);
    target.etDiagnosisHospital = Utils.findRequiredViewAsType(source, R.id.et_diagnosis_hospital, "field 'etDiagnosisHospital'", EditText.class);
    target.llCurrentDiagnosis = Utils.findRequiredViewAsType(source, R.id.ll_current_diagnosis, "field 'llCurrentDiagnosis'", LinearLayout.class);
    target.rbEffectRecovery = Utils.findRequiredViewAsType(source, R.id.rb_effect_recovery, "field 'rbEffectRecovery'", RadioButton.class);
    target.rbEffectBetter = Utils.findRequiredViewAsType(source, R.id.rb_effect_better, "field 'rbEffectBetter'", RadioButton.class);
    target.rbEffectNoChange = Utils.findRequiredViewAsType(source, R.id.rb_effect_no_change, "field 'rbEffectNoChange'", RadioButton.class);
    target.rbEffectAggravate = Utils.findRequiredViewAsType(source, R.id.rb_effect_aggravate, "field 'rbEffectAggravate'", RadioButton.class);
    // Like the work-situation group, the recent-treatment-effect group is required to be a
    // MyRadioGroup.
    target.rgRecentTreatmentEffect = Utils.findRequiredViewAsType(source, R.id.rg_recent_treatment_effect, "field 'rgRecentTreatmentEffect'", MyRadioGroup.class);
    // This checkbox is bound next to the six danger-action text inputs. Any link between checking
    // it and those inputs lives in the activity, not here.
    target.cbDangerActionNull = Utils.findRequiredViewAsType(source, R.id.cb_danger_action_null, "field 'cbDangerActionNull'", CheckBox.class);
    target.etDangerActionSlightTrouble = Utils.findRequiredViewAsType(source, R.id.et_danger_action_slight_trouble, "field 'etDangerActionSlightTrouble'", EditText.class);
    target.etDangerActionCauseTroubleThing = Utils.findRequiredViewAsType(source, R.id.et_danger_action_cause_trouble_thing, "field 'etDangerActionCauseTroubleThing'", EditText.class);
    target.etDangerActionCauseTroubleAccident = Utils.findRequiredViewAsType(source, R.id.et_danger_action_cause_trouble_accident, "field 'etDangerActionCauseTroubleAccident'", EditText.class);
    target.etDangerActionOther = Utils.findRequiredViewAsType(source, R.id.et_danger_action_other, "field 'etDangerActionOther'", EditText.class);
    target.etDangerActionHurtSelf = Utils.findRequiredViewAsType(source, R.id.et_danger_action_hurt_self, "field 'etDangerActionHurtSelf'", EditText.class);
    target.etDangerActionAttemptedSuicide = Utils.findRequiredViewAsType(source, R.id.et_danger_action_attempted_suicide, "field 'etDangerActionAttemptedSuicide'", EditText.class);
    target.llDangerAction = Utils.findRequiredViewAsType(source, R.id.ll_danger_action, "field 'llDangerAction'", LinearLayout.class);
    target.rbEconomicSituationPoor = Utils.findRequiredViewAsType(source, R.id.rb_economic_situation_poor, "field 'rbEconomicSituationPoor'", RadioButton.class);
    target.rbEconomicSituationNotPoor = Utils.findRequiredViewAsType(source, R.id.rb_economic_situation_not_poor, "field 'rbEconomicSituationNotPoor'", RadioButton.class);
    target.rgEconomicSituation = Utils.findRequiredViewAsType(source, R.id.rg_economic_situation, "field 'rgEconomicSituation'", RadioGroup.class);
    target.etMedicalOpinion = Utils.findRequiredViewAsType(source, R.id.et_medical_opinion, "field 'etMedicalOpinion'", EditText.class);
    // The form's scroll container. It is bound as a ScrollView, so the layout must use that class
    // or a subclass under this id.
    target.scrollSuiFangView = Utils.findRequiredViewAsType(source, R.id.scroll_sui_fang_view, "field 'scrollSuiFangView'", ScrollView.class);
    // Bound with findRequiredView and no cast, so any View type under view_help1 is accepted; only
    // its presence is checked.
    target.viewHelp1 = Utils.findRequiredView(source, R.id.view_help1, "field 'viewHelp1'");
    // The field and id spellings here must match the layout resource exactly as written, or the
    // lookup throws.
    target.lvFamileRelation = Utils.findRequiredViewAsType(source, R.id.lv_famile_relation, "field 'lvFamileRelation'", ListView.class);
    // The family-relation list and its panel are bound here. The cancel/confirm buttons that
    // belong with them were bound earlier with click handlers.
    target.llFamilyRelationCheck = Utils.findRequiredViewAsType(source, R.id.ll_family_relation_check, "field 'llFamilyRelationCheck'", LinearLayout.class);
    target.lvGuardianSearch = Utils.findRequiredViewAsType(source, R.id.lv_guardian_search, "field 'lvGuardianSearch'", ListView.class);
    // This is the last lookup. If it succeeds, every activity field named in unbind() has been
    // set.
    target.llGuardianSearch = Utils.findRequiredViewAsType(source, R.id.ll_guardian_search, "field 'llGuardianSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the activity's fields are nulled.
    PersonalInfoSupplementActivity target = this.target;
    // A second call to unbind() throws IllegalStateException, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps. If a step below throws, a later call still reports the
    // binding as cleared instead of running again.
    this.target = null;

    // After these assignments the activity holds no view references from this binding. Any
    // activity code that reads these fields after unbind() gets null and will throw
    // NullPointerException if it calls through them.
    target.tvGuardianRelation = null;
    target.tvGuardianName = null;
    target.tvFirstDiseaseTime = null;
    target.tvFirstTreatmentTime = null;
    target.tvDiagnosisTime = null;
    target.tvFamilyRelationCancel = null;
    target.tvFamilyRelationConfirm = null;
    target.tvGuardianSearchCancel = null;
    target.tvGuardianSearchConfirm = null;
    target.titleBar = null;
    target.userInfoContent = null;
    target.tvInputDate = null;
    target.tvUpdateDate = null;
    target.tvDoctor = null;
    target.etGuardianAddress = null;
    target.etGuardianPhone = null;
    target.llGuardian = null;
    target.etVillageContactName = null;
    target.etVillageContactPhone = null;
    target.llVillage = null;
    target.rbHouseholdCity = null;
    target.rbHouseholdVillage = null;
    target.rgHouseholdType = null;
    target.rbWsWorkerOnDuty = null;
    target.rbWsManagerOnDuty = null;
    target.rbWsFarmer = null;
    target.rbWsLoseWork = null;
    target.rbWsStudent = null;
    target.rbWsRetire = null;
    target.rbWsProfessionalWorker = null;
    target.rbWsOthers = null;
    target.rbWsUnknown = null;
    target.rgWorkSituation = null;
    target.llPersonalInfo = null;
    target.rbIcAgree = null;
    target.rbIcDisagree = null;
    target.rgInformedConsent = null;
    target.llInformedConsent = null;
    target.cbPms1 = null;
    target.cbPms2 = null;
    target.cbPms3 = null;
    target.cbPms4 = null;
    target.cbPms5 = null;
    target.cbPms6 = null;
    target.cbPms7 = null;
    target.cbPms8 = null;
    target.cbPms9 = null;
    target.cbPms10 = null;
    target.cbPms11 = null;
    target.cbPms12 = null;
    target.llPreviousMainSymptoms = null;
    target.rbLockNever = null;
    target.rbLockTrue = null;
    target.rbLockBeenCleaned = null;
    target.rgLockSituation = null;
    target.rbPreviousTreatmentNotLock = null;
    target.rbPreviousTreatmentLock = null;
    target.rbPreviousTreatmentRelieveLock = null;
    target.rgPreviousTreatment = null;
    target.etPtTimesInHospital = null;
    target.llPreviousTreatment = null;
    target.etDiagnosisContent = null;
    target.etDiagnosisHospital = null;
    target.llCurrentDiagnosis = null;
    target.rbEffectRecovery = null;
    target.rbEffectBetter = null;
    target.rbEffectNoChange = null;
    target.rbEffectAggravate = null;
    target.rgRecentTreatmentEffect = null;
    target.cbDangerActionNull = null;
    target.etDangerActionSlightTrouble = null;
    target.etDangerActionCauseTroubleThing = null;
    target.etDangerActionCauseTroubleAccident = null;
    target.etDangerActionOther = null;
    target.etDangerActionHurtSelf = null;
    target.etDangerActionAttemptedSuicide = null;
    target.llDangerAction = null;
    target.rbEconomicSituationPoor = null;
    target.rbEconomicSituationNotPoor = null;
    target.rgEconomicSituation = null;
    target.etMedicalOpinion = null;
    target.scrollSuiFangView = null;
    target.viewHelp1 = null;
    target.lvFamileRelation = null;
    target.llFamilyRelationCheck = null;
    target.lvGuardianSearch = null;
    target.llGuardianSearch = null;

    // Each listener is an anonymous class that captured the activity as target. Setting it to null
    // removes the view's reference back to the activity, and nulling the stored field releases
    // this object's reference to the view. The calls need no null check because the constructor
    // set all nine fields before it could return.
    guardianRelationView.setOnClickListener(null);
    guardianRelationView = null;
    guardianNameView.setOnClickListener(null);
    guardianNameView = null;
    firstDiseaseTimeView.setOnClickListener(null);
    firstDiseaseTimeView = null;
    firstTreatmentTimeView.setOnClickListener(null);
    firstTreatmentTimeView = null;
    diagnosisTimeView.setOnClickListener(null);
    diagnosisTimeView = null;
    familyRelationCancelView.setOnClickListener(null);
    familyRelationCancelView = null;
    familyRelationConfirmView.setOnClickListener(null);
    familyRelationConfirmView = null;
    guardianSearchCancelView.setOnClickListener(null);
    guardianSearchCancelView = null;
    guardianSearchConfirmView.setOnClickListener(null);
    // This is the last of the nine pairs. A new click-bound view needs its own pair here, or its
    // listener keeps the activity reachable from that view.
    guardianSearchConfirmView = null;
  }
}
