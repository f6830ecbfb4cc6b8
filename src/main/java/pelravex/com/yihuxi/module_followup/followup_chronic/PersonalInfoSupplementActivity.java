/*
 * Collects a patient's supplementary record (guardian, community contact, household and
 * occupation, consent, past lock-up and treatment, diagnosis, counts of risk behaviours, last
 * treatment effect, finances, specialist opinion and symptom checkboxes), then posts it to the
 * server as JSON. onCreate binds the views, makes each section header collapse its content and
 * fills in default dates and the doctor's name. It then starts three independent requests: the
 * family-relation dictionary, the existing record when isUpdate is set, and the guardian candidate
 * list. The title bar's right button runs submitData, which uses getViewData to validate and
 * serialize the form, posts it and closes the screen on any response. The loaded record's id,
 * healthRecordNo and the chosen relation label and code (mFamilyRelation, mFamilyId) live in
 * fields so the save request can send them back. showData only resolves the guardian relation code
 * to a label if listRelationData is already filled when the record arrives.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.followup_chronic.bean.DmsmiUserInfoGetBean;
import pelravex.com.yihuxi.module_followup.followup_chronic.bean.DmsmiUserInfoSaveBean;
import pelravex.com.yihuxi.module_followup.followup_chronic.bean.DmsmiUserSearchBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilyRelationAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;
import pelravex.com.yihuxi.util.StringUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Inherits showProgressDialog, disProgressDialog and showTip from MyBaseActivity; every request
 * below opens a progress dialog and closes it in both onResponse and onError.
 */
public class PersonalInfoSupplementActivity extends MyBaseActivity {

    /**
     * Left button closes the screen without saving; right button starts the save via submitData.
     */
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Placeholder that onCreate replaces with a FollowUpCommonUserInfo fragment built for the
     * current username.
     */
    @BindView(R.id.user_info_content)
    FrameLayout userInfoContent;
    /**
     * Root scroller of the form; onCreate changes its focus handling so the EditTexts inside it
     * can take input.
     */
    @BindView(R.id.scroll_sui_fang_view)
    ScrollView scrollSuiFangView;
    /**
     * Content panels from here down are shown or hidden by their section header in
     * initExpandAction.
     */
    @BindView(R.id.ll_guardian)
    LinearLayout llGuardian;
    @BindView(R.id.ll_village)
    LinearLayout llVillage;
    @BindView(R.id.ll_personal_info)
    LinearLayout llPersonalInfo;
    @BindView(R.id.ll_informed_consent)
    LinearLayout llInformedConsent;
    @BindView(R.id.ll_previous_main_symptoms)
    LinearLayout llPreviousMainSymptoms;
    @BindView(R.id.ll_previous_treatment)
    LinearLayout llPreviousTreatment;
    @BindView(R.id.ll_current_diagnosis)
    LinearLayout llCurrentDiagnosis;
    @BindView(R.id.ll_danger_action)
    LinearLayout llDangerAction;
    RelativeLayout includeGuardian;
    RelativeLayout includeVillage;
    RelativeLayout includePersonalInfo;
    RelativeLayout includeInformedConsent;
    RelativeLayout includePreviousMainSymptoms;
    RelativeLayout includeDangerAction;
    RelativeLayout includeEconomicSituation;
    RelativeLayout includeMedicalOpinion;
    @BindView(R.id.tv_input_date)
    TextView tvInputDate;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    /**
     * Household type codes: the village button maps to "2" and the city button to "1". showData
     * and getViewData both use this mapping.
     */
    @BindView(R.id.rb_household_village)
    RadioButton rbHouseholdVillage;
    @BindView(R.id.rb_household_city)
    RadioButton rbHouseholdCity;
    @BindView(R.id.rg_household_type)
    RadioGroup rgHouseholdType;
    /**
     * The nine occupation buttons map to codes "1" to "9" in the order they are declared here,
     * both when loading and when saving.
     */
    @BindView(R.id.rb_ws_worker_on_duty)
    RadioButton rbWsWorkerOnDuty;
    @BindView(R.id.rb_ws_manager_on_duty)
    RadioButton rbWsManagerOnDuty;
    @BindView(R.id.rb_ws_farmer)
    RadioButton rbWsFarmer;
    @BindView(R.id.rb_ws_lose_work)
    RadioButton rbWsLoseWork;
    @BindView(R.id.rb_ws_student)
    RadioButton rbWsStudent;
    @BindView(R.id.rb_ws_retire)
    RadioButton rbWsRetire;
    @BindView(R.id.rb_ws_professional_worker)
    RadioButton rbWsProfessionalWorker;
    @BindView(R.id.rb_ws_others)
    RadioButton rbWsOthers;
    @BindView(R.id.rb_ws_unknown)
    RadioButton rbWsUnknown;
    /**
     * Custom group type that holds the occupation buttons; the recent treatment effect buttons use
     * the same type.
     */
    @BindView(R.id.rg_work_situation)
    MyRadioGroup rgWorkSituation;
    @BindView(R.id.et_guardian_address)
    EditText etGuardianAddress;
    @BindView(R.id.et_guardian_phone)
    EditText etGuardianPhone;
    /**
     * Unlike the other sections, this EditText is itself the collapsible content of the
     * specialist-opinion header.
     */
    @BindView(R.id.et_medical_opinion)
    EditText etMedicalOpinion;

    /**
     * Informed consent: agree maps to "1", disagree to "2".
     */
    @BindView(R.id.rb_ic_agree)
    RadioButton rbIcAgree;
    @BindView(R.id.rb_ic_disagree)
    RadioButton rbIcDisagree;
    @BindView(R.id.rg_informed_consent)
    RadioGroup rgInformedConsent;
    /**
     * Community contact name and phone are optional; a non-empty phone must still pass the
     * landline or mobile check in getViewData.
     */
    @BindView(R.id.et_village_contact_name)
    EditText etVillageContactName;
    @BindView(R.id.et_village_contact_phone)
    EditText etVillageContactPhone;
    /**
     * Both date fields start at today's date in setDefaultValue and change through the date picker
     * or through showData.
     */
    @BindView(R.id.tv_first_disease_time)
    TextView tvFirstDiseaseTime;
    @BindView(R.id.tv_first_treatment_time)
    TextView tvFirstTreatmentTime;
    /**
     * This header's collapsible content is the RadioGroup itself, not a wrapping LinearLayout.
     */
    RelativeLayout includeLockSituation;
    /**
     * Past lock-up situation: never, locked and released map to codes "1", "2" and "3".
     */
    @BindView(R.id.rg_lock_situation)
    RadioGroup rgLockSituation;
    @BindView(R.id.rb_lock_never)
    RadioButton rbLockNever;
    @BindView(R.id.rb_lock_true)
    RadioButton rbLockTrue;
    @BindView(R.id.rb_lock_been_cleaned)
    RadioButton rbLockBeenCleaned;
    RelativeLayout includePreviousTreatment;
    /**
     * Past treatment options map to codes "1", "2" and "3" in the order declared.
     */
    @BindView(R.id.rb_previous_treatment_not_lock)
    RadioButton rbPreviousTreatmentNotLock;
    @BindView(R.id.rb_previous_treatment_lock)
    RadioButton rbPreviousTreatmentLock;
    @BindView(R.id.rb_previous_treatment_relieve_lock)
    RadioButton rbPreviousTreatmentRelieveLock;
    @BindView(R.id.rg_previous_treatment)
    RadioGroup rgPreviousTreatment;
    RelativeLayout includeCurrentDiagnosis;
    RelativeLayout includeRecentTreatmentEffect;
    @BindView(R.id.et_diagnosis_content)
    EditText etDiagnosisContent;
    @BindView(R.id.et_diagnosis_hospital)
    EditText etDiagnosisHospital;
    @BindView(R.id.tv_diagnosis_time)
    TextView tvDiagnosisTime;
    /**
     * Past inpatient count is sent as trimmed text; the code applies no numeric check to it.
     */
    @BindView(R.id.et_pt_times_in_hospital)
    EditText etPtTimesInHospital;
    /**
     * When checked, this box sets riskMark "1", writes "0" into the six count fields and disables
     * them; unchecked means riskMark "2".
     */
    @BindView(R.id.cb_danger_action_null)
    CheckBox cbDangerActionNull;
    /**
     * The six count fields map to effect1 to effect6 in this order: slight trouble, trouble to
     * things, accident, other, self-harm, attempted suicide.
     */
    @BindView(R.id.et_danger_action_slight_trouble)
    EditText etDangerActionSlightTrouble;
    @BindView(R.id.et_danger_action_cause_trouble_thing)
    EditText etDangerActionCauseTroubleThing;
    @BindView(R.id.et_danger_action_cause_trouble_accident)
    EditText etDangerActionCauseTroubleAccident;
    @BindView(R.id.et_danger_action_other)
    EditText etDangerActionOther;
    @BindView(R.id.et_danger_action_hurt_self)
    EditText etDangerActionHurtSelf;
    @BindView(R.id.et_danger_action_attempted_suicide)
    EditText etDangerActionAttemptedSuicide;
    /**
     * Economic situation: poor maps to "1", not poor to "2".
     */
    @BindView(R.id.rb_economic_situation_poor)
    RadioButton rbEconomicSituationPoor;
    @BindView(R.id.rb_economic_situation_not_poor)
    RadioButton rbEconomicSituationNotPoor;
    @BindView(R.id.rg_economic_situation)
    RadioGroup rgEconomicSituation;
    /**
     * Last treatment effect: recovery, better, no change and worse map to "1" to "4".
     */
    @BindView(R.id.rb_effect_recovery)
    RadioButton rbEffectRecovery;
    @BindView(R.id.rb_effect_better)
    RadioButton rbEffectBetter;
    @BindView(R.id.rb_effect_no_change)
    RadioButton rbEffectNoChange;
    @BindView(R.id.rb_effect_aggravate)
    RadioButton rbEffectAggravate;
    @BindView(R.id.rg_recent_treatment_effect)
    MyRadioGroup rgRecentTreatmentEffect;
    /**
     * The twelve symptom boxes map to codes "1" to "12"; they are saved as one comma-joined string
     * and restored by splitting it.
     */
    @BindView(R.id.cb_pms_1)
    CheckBox cbPms1;
    @BindView(R.id.cb_pms_2)
    CheckBox cbPms2;
    @BindView(R.id.cb_pms_3)
    CheckBox cbPms3;
    @BindView(R.id.cb_pms_4)
    CheckBox cbPms4;
    @BindView(R.id.cb_pms_5)
    CheckBox cbPms5;
    @BindView(R.id.cb_pms_6)
    CheckBox cbPms6;
    @BindView(R.id.cb_pms_7)
    CheckBox cbPms7;
    @BindView(R.id.cb_pms_8)
    CheckBox cbPms8;
    @BindView(R.id.cb_pms_9)
    CheckBox cbPms9;
    @BindView(R.id.cb_pms_10)
    CheckBox cbPms10;
    @BindView(R.id.cb_pms_11)
    CheckBox cbPms11;
    @BindView(R.id.cb_pms_12)
    CheckBox cbPms12;
    //监护人搜索用控件
    @BindView(R.id.view_help1)
    View viewHelp1;
    /**
     * Tapping the guardian name opens the candidate panel. The text is filled when a candidate row
     * is tapped and must be non-empty to save.
     */
    @BindView(R.id.tv_guardian_name)
    TextView tvGuardianName;
    /**
     * Gets a new adapter each time getGuardList succeeds; its row click fills the guardian name,
     * address and phone.
     */
    @BindView(R.id.lv_guardian_search)
    ListView lvGuardianSearch;
    @BindView(R.id.tv_guardian_search_cancel)
    TextView tvGuardianSearchCancel;
    @BindView(R.id.tv_guardian_search_confirm)
    TextView tvGuardianSearchConfirm;
    /**
     * Overlay panel holding the candidate list; it is shown on a name tap and hidden by cancel or
     * confirm.
     */
    @BindView(R.id.ll_guardian_search)
    LinearLayout llGuardianSearch;
    /**
     * Opens the relation panel. Its text changes only when the panel's confirm button is pressed
     * or when showData finds a matching code.
     */
    @BindView(R.id.tv_guardian_relation)
    TextView tvGuardianRelation;
    /**
     * Gets its adapter only after the family-relation dictionary response has been parsed.
     */
    @BindView(R.id.lv_famile_relation)
    ListView lvFamileRelation;
    @BindView(R.id.tv_family_relation_cancel)
    TextView tvFamilyRelationCancel;
    @BindView(R.id.tv_family_relation_confirm)
    TextView tvFamilyRelationConfirm;
    @BindView(R.id.ll_family_relation_check)
    LinearLayout llFamilyRelationCheck;

    /**
     * Kept so that anonymous callbacks can pass the Activity to adapters and to the date picker
     * builder, since `this` inside them is the callback.
     */
    private Context mMyContext;
    /**
     * Used to hide the soft keyboard before an overlay panel opens, so the panel is not covered.
     */
    private InputMethodManager mInputMethodManager;
    /**
     * Created lazily in three places with the year-month-day pattern; all date fields share this
     * one formatter.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * At most one picker is on screen: an open one is dismissed before a new one is built.
     */
    private TimePickerView mTimePickerView;
    private GuardianSearchAdapter mGuardianSearchAdapter;
    /**
     * Server id of an existing record, set by showData. It stays empty for a new record and is
     * sent back unchanged on save.
     */
    private String id = "";
    /**
     * Filled from the loaded record and echoed back in the save request.
     */
    private String healthRecordNo = "";
    /**
     * Set from the loaded record; getViewData takes the saved name from MyUserInfoCache instead of
     * reading this field.
     */
    private String name = "";
    /**
     * Patient account from the launch intent. It is used as the fragment argument, as patientId
     * when loading, and as patientId when saving.
     */
    private String username;
    /**
     * True when opened to edit an existing record. It triggers the record fetch and keeps today's
     * date out of the input-date field.
     */
    private boolean isUpdate = false;
    //监护人数据列表
    ArrayList<GuardianSearchAdapter.DataBean> UserSearchList = new ArrayList<>();
    /**
     * One reused holder for the last tapped candidate; each row tap overwrites all three of its
     * fields.
     */
    private GuardianSearchAdapter.DataBean mGuardianSearch = new GuardianSearchAdapter.DataBean();
    /**
     * Null until the dictionary loads; the relation row listener calls select on it.
     */
    private FamilyRelationAdapter adapter;
    /**
     * Label and code of the chosen relation, set by a row tap or by showData. They are sent as
     * familyName and guardianRelationCode and stay empty if nothing is chosen.
     */
    private String mFamilyRelation = "";
    private String mFamilyId = "";
    /**
     * Dictionary entries built from each item's value and label. getId is compared with the
     * record's relation code and getData is the text shown.
     */
    private List<AddRelation> listRelationData = new ArrayList<>();

    /**
     * Entry point for this screen. The extra keys written here must match the ones onCreate reads
     * back.
     */
    public static void launch(Activity from, String username, String followId, boolean isUpdate) {
        Intent intent = new Intent(from, PersonalInfoSupplementActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("followId", followId);
        intent.putExtra("isUpdate", isUpdate);
        from.startActivity(intent);
    }

    /**
     * Order matters here: views are bound first, headers are looked up before initExpandView, and
     * defaults are written before the asynchronous record load so that loaded values overwrite
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_supplement);
        ButterKnife.bind(this);
        mMyContext = this;
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        username = getIntent().getStringExtra("username");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);


        // The header layouts are fetched by hand because they are not annotated; initExpandView
        // dereferences them, so this must run first.
        includeGuardian = (RelativeLayout) findViewById(R.id.include_guardian);
        includeVillage = (RelativeLayout) findViewById(R.id.include_village);
        includePersonalInfo = (RelativeLayout) findViewById(R.id.include_personal_info);
        includeInformedConsent = (RelativeLayout) findViewById(R.id.include_informed_consent);
        includePreviousMainSymptoms = (RelativeLayout) findViewById(R.id.include_previous_main_symptoms);
        includeLockSituation = (RelativeLayout) findViewById(R.id.include_lock_situation);
        includePreviousTreatment = (RelativeLayout) findViewById(R.id.include_previous_treatment);
        includeCurrentDiagnosis = (RelativeLayout) findViewById(R.id.include_current_diagnosis);
        includeRecentTreatmentEffect = (RelativeLayout) findViewById(R.id.include_recent_treatment_effect);
        includeDangerAction = (RelativeLayout) findViewById(R.id.include_danger_action);
        includeEconomicSituation = (RelativeLayout) findViewById(R.id.include_economic_situation);
        includeMedicalOpinion = (RelativeLayout) findViewById(R.id.include_medical_opinion);

        //解决ScrollView中EditText输入不上的问题
        scrollSuiFangView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollSuiFangView.setFocusable(true);
        scrollSuiFangView.setFocusableInTouchMode(true);
        // The ScrollView takes focus before its children, and each touch re-requests focus on it,
        // which lets the EditTexts inside still receive input.
        scrollSuiFangView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸时让ScrollView获取焦点
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so scrolling and the children's own
                // handling still run.
                return false;
            }
        });

        initExpandView();
        initListener();
        setDefaultValue();
        // In update mode this leaves both date labels alone so showData can fill them from the
        // record.
        initInputTime(isUpdate, "");


        // commitAllowingStateLoss does not throw if the Activity state was already saved; the
        // transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.user_info_content,
                        FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        // The dictionary request starts before the record request, but both are asynchronous.
        // showData can map the relation code to a label only if this response has already arrived.
        getFamilyNameInfo();
        if (isUpdate) {
            // 进入更新界面，从服务器上获取user数据
            getHistoryDataFromSever(username);
        }
        // true preloads the candidates without opening the panel; a later name tap with an empty
        // list calls this with false so the panel opens once the data arrives.
        getGuardList(true);
    }

    /**
     * ADJUST_RESIZE shrinks the window so focused fields stay above the keyboard, and
     * STATE_ALWAYS_HIDDEN keeps the keyboard closed when the screen appears.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 避免输入法面板遮挡
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * New record: input date becomes today and update date is blanked. Update mode: nothing is
     * written here and showData supplies both dates.
     */
    private void initInputTime(boolean isUpdate, String inputDate) {
        if (mSimpleDateFormat == null) {
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
        if (!isUpdate) {
            tvInputDate.setText(mSimpleDateFormat.format(Calendar.getInstance().getTime()));
            tvUpdateDate.setText("");
        }
    }

    /**
     * Every section gets the same green tint on its left icon and its own title. A header's first
     * tap hides its content, because ViewHolder.isOpen starts true.
     */
    private void initExpandView() {
        initExpandAction(includeGuardian, "#008000", "监护人信息", llGuardian);
        initExpandAction(includeVillage, "#008000", "辖区村（居）委会联系人、电话", llVillage);
        initExpandAction(includePersonalInfo, "#008000", "个人信息", llPersonalInfo);
        initExpandAction(includeInformedConsent, "#008000", "知情同意", llInformedConsent);
        initExpandAction(includePreviousMainSymptoms, "#008000", "既往主要症状", llPreviousMainSymptoms);
        initExpandAction(includeLockSituation, "#008000", "既往关锁情况", rgLockSituation);
        initExpandAction(includePreviousTreatment, "#008000", "既往治疗情况", llPreviousTreatment);
        initExpandAction(includeCurrentDiagnosis, "#008000", "目前诊断情况", llCurrentDiagnosis);
        initExpandAction(includeRecentTreatmentEffect, "#008000", "最近一次治疗效果", rgRecentTreatmentEffect);
        initExpandAction(includeDangerAction, "#008000", "危险行为", llDangerAction);
        initExpandAction(includeEconomicSituation, "#008000", "经济状况", rgEconomicSituation);
        initExpandAction(includeMedicalOpinion, "#008000", "专科医生的意见(如果有请记录)", etMedicalOpinion);
    }

    /**
     * One ViewHolder is built per header and captured by the click listener, so each header keeps
     * its own open state across taps. Color.parseColor throws IllegalArgumentException on a string
     * it cannot parse.
     */
    private void initExpandAction(RelativeLayout titleLayout, String color, String title, final View content) {
        final ViewHolder viewHolderBasic = getViewHolder(titleLayout);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor(color));
        viewHolderBasic.tvTitle.setText(title);

        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the state, the arrow icon and the content visibility together so the
                // three never disagree.
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    content.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    content.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        
        // Checking the box writes "0" into all six counts and locks them. Unchecking only unlocks
        // them and keeps the zeros already written.
        cbDangerActionNull.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    etDangerActionAttemptedSuicide.setText("0");
                    etDangerActionCauseTroubleAccident.setText("0");
                    etDangerActionCauseTroubleThing.setText("0");
                    etDangerActionHurtSelf.setText("0");
                    etDangerActionOther.setText("0");
                    etDangerActionSlightTrouble.setText("0");
                    etDangerActionAttemptedSuicide.setEnabled(false);
                    etDangerActionCauseTroubleAccident.setEnabled(false);
                    etDangerActionCauseTroubleThing.setEnabled(false);
                    etDangerActionHurtSelf.setEnabled(false);
                    etDangerActionOther.setEnabled(false);
                    etDangerActionSlightTrouble.setEnabled(false);
                }else{
                    etDangerActionAttemptedSuicide.setEnabled(true);
                    etDangerActionCauseTroubleAccident.setEnabled(true);
                    etDangerActionCauseTroubleThing.setEnabled(true);
                    etDangerActionHurtSelf.setEnabled(true);
                    etDangerActionOther.setEnabled(true);
                    etDangerActionSlightTrouble.setEnabled(true);
                }
            }
        });

    }

    /**
     * Writes today into the three date fields and the logged-in account's cached name into the
     * doctor label. It also runs again when an update fetch returns empty data.
     */
    private void setDefaultValue() {
        if(mSimpleDateFormat == null)
        {
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
        // Formats the current time with the shared pattern, which gives zero-padded year, month
        // and day separated by hyphens.
        String nowTime = mSimpleDateFormat.format(new Date(System.currentTimeMillis()));
        tvFirstDiseaseTime.setText(nowTime);
        tvFirstTreatmentTime.setText(nowTime);
        tvDiagnosisTime.setText(nowTime);
        //主治医师
        String docId = NimUIKit.getAccount();
        String docName = MyUserInfoCache.getInstance().getUserInfo(docId).name;
        tvDoctor.setText(docName);
    }

    /**
     * Cancel and confirm both just hide the panel; the fields were already filled when a row was
     * tapped.
     */
    @OnClick({R.id.tv_guardian_name, R.id.tv_guardian_search_cancel, R.id.tv_guardian_search_confirm})
    public void onGuardianNameClick(View view) {
        switch (view.getId()) {
            case R.id.tv_guardian_name:
                // The keyboard is closed first so the overlay is not partly hidden behind it.
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                //根据获取到的list列表进行显示
                if(UserSearchList.size()>0){
                    llGuardianSearch.setVisibility(View.VISIBLE);
                }else{
                    //列表为空时重新获取后再显示
                    getGuardList(false);
                }
                break;
            case R.id.tv_guardian_search_cancel:
                llGuardianSearch.setVisibility(View.GONE);
                break;
            case R.id.tv_guardian_search_confirm:
                llGuardianSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks for every candidate in the doctor's organisation: empty keywords, the cached org and
     * type 2. On success it replaces UserSearchList and builds a new adapter and row listener.
     */
    private void getGuardList(final boolean isFirst) {
        showProgressDialog("加载中...");
        String keywords = "";
        String org = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org;
        int type = 2;
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/dm/search")
                .addParams("keywords", keywords)
                .addParams("org", org)
                .addParams("type", String.valueOf(type))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("getGuardList", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A success string of "0" means the request succeeded, and a data
                            // string of "" means there is nothing to show. Both are read as
                            // strings before Gson parses the whole response again.
                            String success = jsonObject.getString("success");
                            String data = jsonObject.getString("data");
                            if (TextUtils.equals(success, "0")) {
                                if (!TextUtils.equals(data, "")) {
                                    DmsmiUserSearchBean mDmsmiUserSearch = new Gson().fromJson(response, DmsmiUserSearchBean.class);
                                    // The list is emptied and the adapter detached before
                                    // refilling, so a stale adapter is never left showing a list
                                    // that is changing.
                                    UserSearchList.clear();
                                    lvGuardianSearch.setAdapter(null);
                                    for (int i = 0; i < mDmsmiUserSearch.getData().size(); i++) {
                                        // Each candidate keeps only name, address and phone; other
                                        // fields in the search result are dropped.
                                        UserSearchList.add(new GuardianSearchAdapter.DataBean(mDmsmiUserSearch.getData().get(i).getName(),mDmsmiUserSearch.getData().get(i).getUserAddress(),mDmsmiUserSearch.getData().get(i).getPhone()));
                                    }
                                    mGuardianSearchAdapter = new GuardianSearchAdapter(mMyContext, UserSearchList);
                                    lvGuardianSearch.setAdapter(mGuardianSearchAdapter);

                                    // A row tap copies the candidate into mGuardianSearch,
                                    // immediately fills the name, address and phone fields, and
                                    // marks the row in the adapter. It also toggles the choice
                                    // icon on that row's view.
                                    lvGuardianSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            ImageView choose = (ImageView) view.findViewById(R.id.famile_relation_choose);
                                            mGuardianSearch.setName(UserSearchList.get(position).getName());
                                            mGuardianSearch.setUserAddress(UserSearchList.get(position).getUserAddress());
                                            mGuardianSearch.setPhone(UserSearchList.get(position).getPhone());
                                            tvGuardianName.setText(mGuardianSearch.getName());
                                            etGuardianAddress.setText(mGuardianSearch.getUserAddress());
                                            etGuardianPhone.setText(mGuardianSearch.getPhone());
                                            mGuardianSearchAdapter.select(position);
                                            if (choose.getVisibility() == View.VISIBLE) {
                                                choose.setVisibility(View.GONE);
                                            } else {
                                                choose.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                    // Only the on-demand reload opens the panel; the preload
                                    // started from onCreate leaves it hidden.
                                    if (!isFirst) {
                                        llGuardianSearch.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A non-"0" success shows a tip. Malformed JSON only reaches the
                                // catch below and shows nothing.
                                showTip("监护人信息请求失败,服务器异常！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The three date labels open the same picker, which writes back into whichever label was
     * tapped; the other ids run the relation panel.
     */
    @OnClick({R.id.tv_diagnosis_time, R.id.tv_family_relation_cancel, R.id.tv_family_relation_confirm, R.id.tv_first_disease_time, R.id.tv_first_treatment_time, R.id.tv_guardian_relation})
    public void onTextViewClick(View view) {
        switch (view.getId()) {
            //确诊时间选择
            case R.id.tv_diagnosis_time:
                showTimePickView(mMyContext, (TextView) view);
                break;
            case R.id.tv_guardian_relation:
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                llFamilyRelationCheck.setVisibility(View.VISIBLE);
                // The row listener is attached again each time the panel opens. A tap stores the
                // label and code straight away, but the guardian relation label changes only on
                // confirm.
                lvFamileRelation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageView choose = (ImageView) view.findViewById(R.id.famile_relation_choose);
                        mFamilyRelation = listRelationData.get(position).getData();
                        mFamilyId = listRelationData.get(position).getId();
                        // Rows exist only after the dictionary has loaded, and that is when
                        // adapter was assigned, so it is set whenever a row can be tapped.
                        adapter.select(position);
                        if (choose.getVisibility() == View.VISIBLE) {
                            choose.setVisibility(View.GONE);
                        } else {
                            choose.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            // Cancel only hides the panel; a label and code picked before cancelling remain in
            // mFamilyRelation and mFamilyId for the save.
            case R.id.tv_family_relation_cancel:
                llFamilyRelationCheck.setVisibility(View.GONE);
                break;
            case R.id.tv_family_relation_confirm:
                llFamilyRelationCheck.setVisibility(View.GONE);
                tvGuardianRelation.setText(mFamilyRelation);
                break;
            case R.id.tv_first_disease_time:
                showTimePickView(mMyContext, (TextView) view);
                break;
            case R.id.tv_first_treatment_time:
                showTimePickView(mMyContext, (TextView) view);
                break;
        }
    }

    /**
     * Loads the "family_name" dictionary into listRelationData and attaches a
     * FamilyRelationAdapter. A non-"0" success or a network error shows the same tip.
     */
    private void getFamilyNameInfo() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "family_name")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("家庭关系请求失败,服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        ReasonBean familyNameInfoBean = new Gson().fromJson(response, ReasonBean.class);
                        if ("0".equals(familyNameInfoBean.getSuccess())) {
                            listRelationData.clear();
                            for (int i = 0; i < familyNameInfoBean.getData().size(); i++) {
                                listRelationData.add(new AddRelation(familyNameInfoBean.getData().get(i).getValue(), familyNameInfoBean.getData().get(i).getLabel()));
                            }
                            adapter = new FamilyRelationAdapter(mMyContext, listRelationData);
                            lvFamileRelation.setAdapter(adapter);
                        } else {
                            showTip("家庭关系请求失败,服务器异常！");
                        }

                    }
                });
    }

    /**
     * Every header includes the same layout, so the shared ids are searched inside the given
     * header only, which keeps each header's views separate.
     */
    private ViewHolder getViewHolder(RelativeLayout relativeLayout) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.ivUpDown = (ImageView) relativeLayout.findViewById(R.id.iv_follow_module_up_down);
        viewHolder.tvTitle = (TextView) relativeLayout.findViewById(R.id.tv_follow_module_title);
        viewHolder.ivLeft = (ImageView) relativeLayout.findViewById(R.id.iv_follow_module_left);
        return viewHolder;
    }

    /**
     * Does nothing when the target is null. Otherwise it builds a fresh year-month-day picker
     * whose selection is formatted with the shared pattern into the given label.
     */
    private void showTimePickView(Context context, final TextView textView) {
        if (textView != null) {
            if (mSimpleDateFormat == null) {
                mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            }
            if (mTimePickerView != null && mTimePickerView.isShowing()) {
                mTimePickerView.dismiss();
            }
            // 非展开布局项为年月日的时间选择器,并记录该控件以便于设置数据显示
            mTimePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    textView.setText(mSimpleDateFormat.format(date));
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).
                    build();
            mTimePickerView.show();
        }
    }

    /**
     * Fetches the stored record by patientId. Non-empty data goes to showData, empty data restores
     * the defaults, and a non-"0" success changes nothing.
     */
    private void getHistoryDataFromSever(String user) {
        showProgressDialog("加载中...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/user/patient/info")
                .addParams("patientId", user)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("onResponse", response);
                        disProgressDialog();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String data = jsonObject.getString("data");
                            if (TextUtils.equals(success, "0")) {
                                if (!TextUtils.equals(data, "")) {
                                    Log.d("getHistoryDataFromSever", "data != 空");
                                    // The response is parsed twice: once with JSONObject to check
                                    // success and data, then with Gson into the typed bean.
                                    DmsmiUserInfoGetBean mDmsmiUserInfo = new Gson().fromJson(response, DmsmiUserInfoGetBean.class);
                                    showData(mDmsmiUserInfo.getData());
                                } else {
                                    Log.d("getHistoryDataFromSever", "data == 空");
                                    setDefaultValue();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Copies a loaded record into the form, using the same code-to-button tables that getViewData
     * uses when saving, so a load followed by a save round-trips the codes.
     */
    private void showData(DmsmiUserInfoGetBean.DataBean dataBean) {
        if (dataBean != null) {
            Log.d("showData", dataBean.toString());

            id = dataBean.getId();
            name = dataBean.getName();
            healthRecordNo = dataBean.getHealthRecordNo();
            tvGuardianName.setText(dataBean.getGuardianName());
            String guardianRelationCode = dataBean.getGuardianRelationCode();
            // Linear search for the stored relation code. On a match it fills the label and both
            // relation fields; with no match, or with the dictionary not yet loaded, they stay as
            // they were.
            for (int i = 0; i < listRelationData.size(); i++) {
                if (listRelationData.get(i).getId().equals(guardianRelationCode)) {
                    tvGuardianRelation.setText(listRelationData.get(i).getData());
                    mFamilyRelation = listRelationData.get(i).getData();
                    mFamilyId = listRelationData.get(i).getId();
                    break;
                }
            }
            etGuardianAddress.setText(dataBean.getGuardianAddress());
            etGuardianPhone.setText(dataBean.getGuardianTelNo());
            etVillageContactName.setText(dataBean.getCommunityContactName());
            etVillageContactPhone.setText(dataBean.getCommunityContactTelNo());
            setCheckedRadioButtonValue(new String[]{"2", "1"}, new RadioButton[]{rbHouseholdVillage, rbHouseholdCity}, dataBean.getRegisterAddrTypeCode());
            String[] values = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
            RadioButton[] radioButtons = {rbWsWorkerOnDuty, rbWsManagerOnDuty, rbWsFarmer, rbWsLoseWork, rbWsStudent, rbWsRetire, rbWsProfessionalWorker, rbWsOthers, rbWsUnknown};
            setCheckedRadioButtonValue(values, radioButtons, dataBean.getOccupationCode());
            tvFirstDiseaseTime.setText(dataBean.getSmiFirstOnsetTime());
            setCheckedRadioButtonValue(new String[]{"1", "2"}, new RadioButton[]{rbIcAgree, rbIcDisagree}, dataBean.getInformedConsentMark());
            setCheckedRadioButtonValue(new String[]{"1", "2", "3"}, new RadioButton[]{rbLockNever, rbLockTrue, rbLockBeenCleaned}, dataBean.getPastLockedCode());
            setCheckedRadioButtonValue(new String[]{"1", "2", "3"}, new RadioButton[]{rbPreviousTreatmentNotLock, rbPreviousTreatmentLock, rbPreviousTreatmentRelieveLock}, dataBean.getPastClinicTreatCode());
            tvFirstTreatmentTime.setText(dataBean.getFirstAntipsyTreatDate());
            etPtTimesInHospital.setText(dataBean.getPastPsyInpatTimes());
            etDiagnosisContent.setText(dataBean.getSmiDiagName());
            etDiagnosisHospital.setText(dataBean.getConfirmedDiagOrgName());
            tvDiagnosisTime.setText(dataBean.getConfirmedDiagDate());
            String riskMark = dataBean.getRiskMark();
            // "1" checks the no-risk box, and its listener then zeroes and locks the counts. "2"
            // unchecks it and writes the six stored counts. Any other value leaves the box and the
            // counts untouched.
            if ("1".equals(riskMark)) {
                cbDangerActionNull.setChecked(true);
            }else if("2".equals(riskMark)) {
                cbDangerActionNull.setChecked(false);
                etDangerActionSlightTrouble.setText(dataBean.getEffect1());
                etDangerActionCauseTroubleThing.setText(dataBean.getEffect2());
                etDangerActionCauseTroubleAccident.setText(dataBean.getEffect3());
                etDangerActionOther.setText(dataBean.getEffect4());
                etDangerActionHurtSelf.setText(dataBean.getEffect5());
                etDangerActionAttemptedSuicide.setText(dataBean.getEffect6());
            }
            setCheckedRadioButtonValue(new String[]{"1", "2", "3", "4"}, new RadioButton[]{rbEffectRecovery, rbEffectBetter, rbEffectNoChange, rbEffectAggravate}, dataBean.getLastTreatResultCode());
            setCheckedRadioButtonValue(new String[]{"1", "2"}, new RadioButton[]{rbEconomicSituationPoor, rbEconomicSituationNotPoor}, dataBean.getFinancialSituationCode());
            etMedicalOpinion.setText(dataBean.getSpecialistAdvice());
            tvInputDate.setText(dataBean.getReportDate());
            tvUpdateDate.setText(dataBean.getLastUpdateDtime());
            tvDoctor.setText(dataBean.getReporterName());
            // For example, "1,3," splits into "1" and "3" because String.split drops trailing
            // empty strings, so symptom boxes 1 and 3 get checked. A null value checks nothing.
            String symp = dataBean.getSymp();
            String[] checkedValue = null;
            if(symp!=null){
                checkedValue = symp.split(",");
            }
            setCheckBoxCheckStatus(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"},
                    new CheckBox[]{cbPms1, cbPms2, cbPms3, cbPms4, cbPms5, cbPms6, cbPms7, cbPms8, cbPms9, cbPms10, cbPms11, cbPms12}
                    , checkedValue);
        } else {
            Log.e("showData", "dataBean is null !!");
        }
    }

    /**
     * A null from getViewData means validation failed and a tip was already shown, so nothing is
     * sent. Any server response closes the screen, while a network error keeps it open with the
     * data intact.
     */
    private void submitData() {
        final String params;
        params = getViewData();
        if (params != null) {
            Log.e("submitData", params);
            showProgressDialog("数据保存中...");
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/user/info/save")
                    .content(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("submitData", response);
                            disProgressDialog();
                            finish();
                        }
                    });
        }
    }

    /**
     * Returns the JSON body, or null after showing a tip. A missing guardian name is checked
     * first, then the guardian phone (required and format-checked), then the community phone
     * (format-checked only if filled in).
     */
    private String getViewData() {
        DmsmiUserInfoSaveBean saveBean = new DmsmiUserInfoSaveBean();
        saveBean.setPatientId(username);
        saveBean.setId(id);
        saveBean.setName(MyUserInfoCache.getInstance().getUserName(username));
        saveBean.setHealthRecordNo(healthRecordNo);

        //监护人信息
        String guardianName = tvGuardianName.getText().toString().trim();
        if (TextUtils.isEmpty(guardianName)) {
            showTip("请输入监护人姓名~");
            return null;
        }
        saveBean.setGuardianName(guardianName);
        saveBean.setFamilyName(mFamilyRelation);
        saveBean.setGuardianRelationCode(mFamilyId);

        String guardianAddress = etGuardianAddress.getText().toString().trim();
        saveBean.setGuardianAddress(guardianAddress);

        String guardianTelNo = etGuardianPhone.getText().toString().trim();
        if (TextUtils.isEmpty(guardianTelNo)) {
            showTip("请输入监护人电话~");
            return null;
        }else if(!guardianTelNo.equals("")&&!StringUtil.isTelephoneExact(guardianTelNo)&&!StringUtil.isMobileExact(guardianTelNo)){
            showTip("请输入正确电话号码~");
            return null;
        }
        saveBean.setGuardianTelNo(guardianTelNo);
        String communityContactName = etVillageContactName.getText().toString().trim();
        saveBean.setCommunityContactName(communityContactName);

        String communityContactTelNo = etVillageContactPhone.getText().toString().trim();
        if (!communityContactTelNo.equals("") && !StringUtil.isTelephoneExact(communityContactTelNo)
                && !StringUtil.isMobileExact(communityContactTelNo)) {
            showTip("请输入正确电话号码~");
            return null;
        }
        saveBean.setCommunityContactTelNo(communityContactTelNo);
        String registerAddrTypeCode = getCheckedRadioButtonValue(new String[]{"2", "1"}, new RadioButton[]{rbHouseholdVillage, rbHouseholdCity});
        saveBean.setRegisterAddrTypeCode(registerAddrTypeCode);

        String[] values = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
        RadioButton[] radioButtons = {rbWsWorkerOnDuty, rbWsManagerOnDuty, rbWsFarmer, rbWsLoseWork, rbWsStudent, rbWsRetire, rbWsProfessionalWorker, rbWsOthers, rbWsUnknown};
        String occupationCode = getCheckedRadioButtonValue(values, radioButtons);
        saveBean.setOccupationCode(occupationCode);

        String smiFirstOnsetTime = tvFirstDiseaseTime.getText().toString().trim();
        saveBean.setSmiFirstOnsetTime(smiFirstOnsetTime);

        String informedConsentMark = getCheckedRadioButtonValue(new String[]{"1", "2"}, new RadioButton[]{rbIcAgree, rbIcDisagree});
        saveBean.setInformedConsentMark(informedConsentMark);

        // Signer name and sign date are always sent as empty strings; no field on this form
        // supplies them.
        saveBean.setInformedConsentSignerName("");
        saveBean.setInformedConsentSignDate("");
        String pastLockedCode = getCheckedRadioButtonValue(new String[]{"1", "2", "3"}, new RadioButton[]{rbLockNever, rbLockTrue, rbLockBeenCleaned});
        saveBean.setPastLockedCode(pastLockedCode);
        String pastClinicTreatCode = getCheckedRadioButtonValue(new String[]{"1", "2", "3"}, new RadioButton[]{rbPreviousTreatmentNotLock, rbPreviousTreatmentLock, rbPreviousTreatmentRelieveLock});
        saveBean.setPastClinicTreatCode(pastClinicTreatCode);
        String firstAntipsyTreatDate = tvFirstTreatmentTime.getText().toString().trim();
        saveBean.setFirstAntipsyTreatDate(firstAntipsyTreatDate);
        String pastPsyInpatTimes = etPtTimesInHospital.getText().toString().trim();
        saveBean.setPastPsyInpatTimes(pastPsyInpatTimes);

        String smiDiagName = etDiagnosisContent.getText().toString().trim();
        saveBean.setSmiDiagName(smiDiagName);
        String confirmedDiagOrgName = etDiagnosisHospital.getText().toString().trim();
        saveBean.setConfirmedDiagOrgName(confirmedDiagOrgName);
        String confirmedDiagDate = tvDiagnosisTime.getText().toString().trim();
        saveBean.setConfirmedDiagDate(confirmedDiagDate);
        //先获取danger相关部分
        String riskMark;
        if (cbDangerActionNull.isChecked()) {
            riskMark = "1";
        }else{
            riskMark = "2";
        }
        saveBean.setRiskMark(riskMark);
        // Disabled count fields, which happens when the no-risk box is checked, are sent as ""
        // rather than the zeros shown on screen.
        if (etDangerActionSlightTrouble.isEnabled()) {
            saveBean.setEffect1(etDangerActionSlightTrouble.getText().toString().trim());
        }else{
            saveBean.setEffect1("");
        }
        if (etDangerActionCauseTroubleThing.isEnabled()) {
            saveBean.setEffect2(etDangerActionCauseTroubleThing.getText().toString().trim());
        }else{
            saveBean.setEffect2("");
        }
        if (etDangerActionCauseTroubleAccident.isEnabled()) {
            saveBean.setEffect3(etDangerActionCauseTroubleAccident.getText().toString().trim());
        }else{
            saveBean.setEffect3("");
        }
        if (etDangerActionOther.isEnabled()) {
            saveBean.setEffect4(etDangerActionOther.getText().toString().trim());
        }else{
            saveBean.setEffect4("");
        }
        if (etDangerActionHurtSelf.isEnabled()) {
            saveBean.setEffect5(etDangerActionHurtSelf.getText().toString().trim());
        }else{
            saveBean.setEffect5("");
        }
        if (etDangerActionAttemptedSuicide.isEnabled()) {
            saveBean.setEffect6(etDangerActionAttemptedSuicide.getText().toString().trim());
        }else{
            saveBean.setEffect6("");
        }

        String lastTreatResultCode = getCheckedRadioButtonValue(new String[]{"1", "2", "3", "4"}, new RadioButton[]{rbEffectRecovery, rbEffectBetter, rbEffectNoChange, rbEffectAggravate});
        saveBean.setLastTreatResultCode(lastTreatResultCode);
        String financialSituationCode = getCheckedRadioButtonValue(new String[]{"1", "2"}, new RadioButton[]{rbEconomicSituationPoor, rbEconomicSituationNotPoor});
        saveBean.setFinancialSituationCode(financialSituationCode);
        String specialistAdvice = etMedicalOpinion.getText().toString().trim();
        saveBean.setSpecialistAdvice(specialistAdvice);
        String reportDate = tvInputDate.getText().toString().trim();
        saveBean.setReportDate(reportDate);
        String lastUpdateDtime = tvUpdateDate.getText().toString().trim();
        saveBean.setLastUpdateDtime(lastUpdateDtime);
        String reporterName = tvDoctor.getText().toString().trim();
        saveBean.setReporterName(reporterName);
        // The creating user is the logged-in account and the organisation comes from its cached
        // profile, so the cache must hold that account.
        String crtUser = NimUIKit.getAccount();
        saveBean.setCrtUser(crtUser);
        String crtOrg = MyUserInfoCache.getInstance().getUserInfo(crtUser).org;
        saveBean.setCrtOrg(crtOrg);
        // For example, with boxes 1 and 3 checked this yields "1,3,", trailing comma included;
        // with nothing checked it yields "".
        String symp = getCheckBoxContent(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"}
                , new CheckBox[]{cbPms1, cbPms2, cbPms3, cbPms4, cbPms5, cbPms6, cbPms7, cbPms8, cbPms9, cbPms10, cbPms11, cbPms12});
        saveBean.setSymp(symp);
        Log.e("saveBean", saveBean.toString());
        Log.e("saveBean", new Gson().toJson(saveBean));

        return new Gson().toJson(saveBean);
    }

    /**
     * Returns the code of the first checked button in array order. No checked button, or arrays of
     * different lengths, give "". For example, with rbHouseholdCity checked the household pair
     * returns "1".
     */
    private String getCheckedRadioButtonValue(String[] values, RadioButton[] radioButtons) {
        if (values.length == radioButtons.length) {
            String result = "";
            for (int i = 0; i < values.length; i++) {
                if (radioButtons[i].isChecked()) {
                    return values[i];
                }
            }
            return result;
        } else {
            return "";
        }
    }

    /**
     * Checks only the first button whose code equals checkedValue. A null or unknown code and
     * arrays of different lengths leave every button unchanged.
     */
    private void setCheckedRadioButtonValue(String[] values, RadioButton[] radioButtons, String checkedValue) {
        if (values.length == radioButtons.length) {
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(checkedValue)) {
                    radioButtons[i].setChecked(true);
                    return;
                }
            }
        } else {
            return;
        }
    }

    /**
     * Appends each checked box's code followed by a comma, so the result ends with a separator
     * unless it is empty. Arrays of different lengths give "".
     */
    private String getCheckBoxContent(String[] value, CheckBox[] checkBoxes) {
        if (value.length != checkBoxes.length) {
            return "";
        } else {
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < value.length; i++) {
                if (checkBoxes[i].isChecked()) {
                    content.append(value[i]);
                    content.append(",");
                }
            }
            return content.toString();
        }
    }

    /**
     * Only ever checks boxes, never unchecks them. A null code array, which comes from a null
     * symptom string, changes nothing.
     */
    private void setCheckBoxCheckStatus(String[] values, CheckBox[] checkBoxes, String[] strings) {
        if (values.length == checkBoxes.length && strings != null) {
            for (int i = 0; i < values.length; i++) {
                for(int j = 0;j < strings.length; j++){
                    if (values[i].equals(strings[j])) {
                        checkBoxes[i].setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    // 包含左侧图标、标题、箭头的布局
    class ViewHolder {
        /**
         * Tinted with the section colour in initExpandAction.
         */
        ImageView ivLeft;                       // 左边显示小图标
        TextView tvTitle;                       // 中间显示标题内容
        ImageView ivUpDown;                     // 右边显示上下箭头
        /**
         * Starts true, so the first tap on a header hides its content and shows the down arrow.
         */
        boolean isOpen = true;                  // 当前是否是打开、关闭、布局显示
    }

}
