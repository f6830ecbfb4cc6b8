/*
 * Runs a form screen for a follow-up visit record. onCreate binds the views, fills in default
 * dates and the doctor name, and wires up the collapsible sections and the symptom check boxes.
 * When isUpdate is set, it also loads an existing record by form number and copies it into the
 * widgets. Saving starts at the title bar's right button, which walks imgBeanList through
 * uploadFollowPhoto one photo at a time, using the shared counter i, and calls submitVisitInfo
 * only once the counter reaches the list size. collectPageData then reads every widget back into a
 * PulmonaryFirstSaveBean and posts it as JSON. It uses the same code tables as fillPageData, so
 * the two must change together.
 */
package pelravex.com.yihuxi.module_followup.pulmonary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.maternal.Utils;
import pelravex.com.yihuxi.module_followup.pulmonary.bean.PulmonaryFirstGetBean;
import pelravex.com.yihuxi.module_followup.pulmonary.bean.PulmonaryFirstSaveBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.MyGridView;

/**
 * 肺结核第一次随访登记表界面
 */

public class FirstRegisterActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * These section header layouts are fetched with findViewById in onCreate rather than bound by
     * ButterKnife. Each is wrapped in a ViewHolder whose click handler shows or hides the matching
     * lin* body.
     */
    RelativeLayout includeBasic;
    RelativeLayout includeSymptomsAndSigns;
    RelativeLayout includeMedication;
    RelativeLayout includeFamilyEvaluate;
    RelativeLayout includeLifestyleEvaluate;
    RelativeLayout includeHealthEducation;
    @BindView(R.id.lin_basic)
    LinearLayout linBasic;
    @BindView(R.id.lin_symptoms_and_signs)
    LinearLayout linSymptomsAndSigns;
    @BindView(R.id.lin_medication)
    LinearLayout linMedication;
    @BindView(R.id.lin_family_evaluate)
    LinearLayout linFamilyEvaluate;
    @BindView(R.id.lin_lifestyle_evaluate)
    LinearLayout linLifestyleEvaluate;
    @BindView(R.id.lin_health_education)
    LinearLayout linHealthEducation;
    @BindView(R.id.user_info_content)
    FrameLayout userInfoContent;
    @BindView(R.id.check_date_hight)
    RelativeLayout checkDateHight;
    @BindView(R.id.check_date_low)
    RelativeLayout checkDateLow;

    @BindView(R.id.rg_follow_type)
    RadioGroup rgFollowType;
    @BindView(R.id.rb_follow_type_men_zhen)
    RadioButton rbFollowTypeMenZhen;
    @BindView(R.id.rb_follow_type_jia_ting)
    RadioButton rbFollowTypeJiaTing;
    @BindView(R.id.rg_supervise_staff)
    RadioGroup rgSuperviseStaff;
    @BindView(R.id.rb_supervise_staff_doctor)
    RadioButton rbSuperviseStaffDoctor;
    @BindView(R.id.rb_supervise_staff_family_member)
    RadioButton rbSuperviseStaffFamilyMember;
    @BindView(R.id.rb_supervise_staff_self)
    RadioButton rbSuperviseStaffSelf;
    @BindView(R.id.rb_supervise_staff_other)
    RadioButton rbSuperviseStaffOther;
    /**
     * Enabled and cleared by the supervise-staff listeners. collectPageData saves its text only
     * while rbSuperviseStaffOther is checked.
     */
    @BindView(R.id.et_supervise_staff_other)
    EditText etSuperviseStaffOther;
    @BindView(R.id.rg_patient_type)
    RadioGroup rgPatientType;
    @BindView(R.id.rb_patient_type_first)
    RadioButton rbPatientTypeFirst;
    @BindView(R.id.rb_patient_type_more)
    RadioButton rbPatientTypeMore;
    @BindView(R.id.rg_sputum_condition)
    RadioGroup rgSputumCondition;
    @BindView(R.id.rb_sputum_condition_positive)
    RadioButton rbSputumConditionPositive;
    @BindView(R.id.rb_sputum_condition_negative)
    RadioButton rbSputumConditionNegative;
    @BindView(R.id.rb_sputum_condition_null)
    RadioButton rbSputumConditionNull;
    @BindView(R.id.rg_drug_resistance)
    RadioGroup rgDrugResistance;
    @BindView(R.id.rb_drug_resistance_positive)
    RadioButton rbDrugResistancePositive;
    @BindView(R.id.rb_drug_resistance_negative)
    RadioButton rbDrugResistanceNegative;
    @BindView(R.id.rb_drug_resistance_null)
    RadioButton rbDrugResistanceNull;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.cb_sas_1)
    CheckBox cbSas1;
    @BindView(R.id.cb_sas_2)
    CheckBox cbSas2;
    @BindView(R.id.cb_sas_3)
    CheckBox cbSas3;
    @BindView(R.id.cb_sas_4)
    CheckBox cbSas4;
    @BindView(R.id.cb_sas_5)
    CheckBox cbSas5;
    @BindView(R.id.cb_sas_6)
    CheckBox cbSas6;
    @BindView(R.id.cb_sas_7)
    CheckBox cbSas7;
    @BindView(R.id.cb_sas_8)
    CheckBox cbSas8;
    @BindView(R.id.cb_sas_9)
    CheckBox cbSas9;
    /**
     * Kept exclusive with cbSas1 to cbSas9 and cbSas11 by onCheckedChanged. Checking it clears all
     * the others, and checking any of them clears it.
     */
    @BindView(R.id.cb_sas_null)
    CheckBox cbSasNull;
    @BindView(R.id.cb_sas_11)
    CheckBox cbSas11;
    /**
     * Enabled only while cbSas11 is checked. Its text is saved as the value under key "99" in the
     * symptom JSON.
     */
    @BindView(R.id.et_sas_other)
    EditText etSasOther;
    @BindView(R.id.et_medication_plan)
    EditText etMedicationPlan;
    @BindView(R.id.rg_usage)
    RadioGroup rgUsage;
    @BindView(R.id.rb_usage_daily)
    RadioButton rbUsageDaily;
    @BindView(R.id.rb_usage_intermission)
    RadioButton rbUsageIntermission;
    @BindView(R.id.cb_medication_type_fu)
    CheckBox cbMedicationTypeFu;
    @BindView(R.id.cb_medication_type_san)
    CheckBox cbMedicationTypeSan;
    @BindView(R.id.cb_medication_type_ban)
    CheckBox cbMedicationTypeBan;
    @BindView(R.id.cb_medication_type_zhu)
    CheckBox cbMedicationTypeZhu;
    @BindView(R.id.rg_single_home)
    RadioGroup rgSingleHome;
    @BindView(R.id.rb_single_home_yes)
    RadioButton rbSingleHomeYes;
    @BindView(R.id.rb_single_home_no)
    RadioButton rbSingleHomeNo;
    @BindView(R.id.rg_ventilation_condition)
    RadioGroup rgVentilationCondition;
    @BindView(R.id.rb_ventilation_condition_good)
    RadioButton rbVentilationConditionGood;
    @BindView(R.id.rb_ventilation_condition_normal)
    RadioButton rbVentilationConditionNormal;
    @BindView(R.id.rb_ventilation_condition_bad)
    RadioButton rbVentilationConditionBad;
    /**
     * These four fields are saved trimmed as free text to smoke, targetSmoke, drink and
     * targetDrink; no numeric check is made on them here.
     */
    @BindView(R.id.smokeMin)
    EditText smokeMin;
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    @BindView(R.id.drinkMin)
    EditText drinkMin;
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    @BindView(R.id.et_get_address)
    EditText etGetAddress;
    /**
     * Defaults to today in initHealthEducationInfo and is changed through the picker in
     * onGetMedicationClick or by a loaded record.
     */
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.rg_card_write)
    RadioGroup rgCardWrite;
    @BindView(R.id.rb_card_write_yes)
    RadioButton rbCardWriteYes;
    @BindView(R.id.rb_card_write_no)
    RadioButton rbCardWriteNo;
    @BindView(R.id.rg_cun_fang)
    RadioGroup rgCunFang;
    @BindView(R.id.rb_cun_fang_yes)
    RadioButton rbCunFangYes;
    @BindView(R.id.rb_cun_fang_no)
    RadioButton rbCunFangNo;
    @BindView(R.id.rg_liao_cheng)
    RadioGroup rgLiaoCheng;
    @BindView(R.id.rb_liao_cheng_yes)
    RadioButton rbLiaoChengYes;
    @BindView(R.id.rb_liao_cheng_no)
    RadioButton rbLiaoChengNo;
    @BindView(R.id.rg_wei_hai)
    RadioGroup rgWeiHai;
    @BindView(R.id.rb_wei_hai_yes)
    RadioButton rbWeiHaiYes;
    @BindView(R.id.rb_wei_hai_no)
    RadioButton rbWeiHaiNo;
    @BindView(R.id.rg_deal)
    RadioGroup rgDeal;
    @BindView(R.id.rb_deal_yes)
    RadioButton rbDealYes;
    @BindView(R.id.rb_deal_no)
    RadioButton rbDealNo;
    @BindView(R.id.rg_fu_cha)
    RadioGroup rgFuCha;
    @BindView(R.id.rb_fu_cha_yes)
    RadioButton rbFuChaYes;
    @BindView(R.id.rb_fu_cha_no)
    RadioButton rbFuChaNo;
    @BindView(R.id.rg_out_fu_yao)
    RadioGroup rgOutFuYao;
    @BindView(R.id.rb_out_fu_yao_yes)
    RadioButton rbOutFuYaoYes;
    @BindView(R.id.rb_out_fu_yao_no)
    RadioButton rbOutFuYaoNo;
    @BindView(R.id.rg_attention)
    RadioGroup rgAttention;
    @BindView(R.id.rb_attention_yes)
    RadioButton rbAttentionYes;
    @BindView(R.id.rb_attention_no)
    RadioButton rbAttentionNo;
    @BindView(R.id.rg_check)
    RadioGroup rgCheck;
    @BindView(R.id.rb_check_yes)
    RadioButton rbCheckYes;
    @BindView(R.id.rb_check_no)
    RadioButton rbCheckNo;
    /**
     * Clicking it opens a date picker. fillPageData disables it, together with nextSuiFangDate, so
     * the dates of a loaded record stay as loaded.
     */
    @BindView(R.id.now_sui_fang_date)
    TextView nowSuiFangDate;
    @BindView(R.id.next_sui_fang_date)
    TextView nextSuiFangDate;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    RelativeLayout includePhoto;
    /**
     * Shows one cell per photo. The cell at position imgBeanList.size() opens the camera instead
     * of a preview.
     */
    @BindView(R.id.photo_grid)
    MyGridView photoGrid;
    /**
     * Set from the logged-in account in initBasicInfo; docId is sent as assessDoctorId.
     */
    private String docId, docName;
    /**
     * Empty for a new form. fillPageData replaces it with the loaded record's id, which
     * collectPageData sends back.
     */
    private String id = "";
    /**
     * Starts as the "followId" extra, is sent as formNo when loading, and is then overwritten by
     * the loaded record's value.
     */
    private String visiFormtNo = "";
    /**
     * Sent as visitName; it stays "1" unless a loaded record supplies another value.
     */
    private String visitName = "1";
    private PulmonaryFirstSaveBean mSaveBean = new PulmonaryFirstSaveBean();
    /**
     * Holds the loaded record. collectPageData copies its creation fields and, in update mode, its
     * places and dates. Its data stays null for a new form.
     */
    private PulmonaryFirstGetBean mGetBean = new PulmonaryFirstGetBean();
    /**
     * Read once from the intent. True makes onCreate load the record and makes collectPageData
     * reuse the stored places and dates instead of the photo lists.
     */
    private boolean isUpdate;
    private String username;// 当前随访用户username
    /**
     * onNextTimeClick parses thisFollowTime with simpleDateFormat, so the value must stay in that
     * pattern.
     */
    private String thisFollowTime = "", nextFollowTime = "";// 本次随访时间/下次随访时间
    /**
     * Every date shown or sent goes through this pattern, and onNextTimeClick parses with it. Text
     * views and fields must therefore keep the same yyyy-MM-dd form.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared by all three date pickers. Each click handler dismisses the previous picker before
     * building its own, so at most one is referenced at a time.
     */
    private TimePickerView pickerView;
    private Context mActivityContext;
    /**
     * Created in initFollowTime and reused by onNowTimeClick, which relies on it being non-null.
     * After each use it holds the derived next date, not the visit date.
     */
    Calendar calendarTemp;

    //照片
    int i = 0;   //  用于判断照片是否上传全部成功
    private String follow_url;
    /**
     * Comma-joined photo URLs sent with the form. setPhoto first sets it from the loaded record,
     * and uploadFollowPhoto rebuilds it from follow_url_list once every photo has been handled.
     */
    private String imagesUrl = "";
    private GridChosedAdapter adapter = null;
    /**
     * img, imgBeanList, dateList and addressList are parallel for camera photos: onActivityResult
     * appends one entry to each, and Utils.deletePhoto receives all of them together with a
     * position.
     */
    private List<String> img = null;
    private List<ImgBean> imgBeanList = null;
    private List<String> dateList = null;
    private List<String> addressList = null;
    /**
     * Passed unchanged to every GridChosedAdapter built here.
     */
    int limit = 3;
    /**
     * Server URLs gathered during the upload chain, in the order the photos are handled. A photo
     * marked "1" had its URL added when it was uploaded, so a retry does not add it again.
     */
    private List<String> follow_url_list = new ArrayList<>();
    /**
     * Result of splitting the loaded URL string; it is only read by setPhoto's loop.
     */
    String imgs[];

    /**
     * Puts the user, form number and flags into the extras that onCreate reads. Passing isUpdate
     * true makes the screen load the record named by visiFormtNo.
     */
    public static void launch(Activity from, String username, String visiFormtNo, boolean isChildFollow, boolean isUpdate, String formid) {
        Intent intent = new Intent(from, FirstRegisterActivity.class);
        intent.putExtra("user", username);
        intent.putExtra("followId", visiFormtNo);
        intent.putExtra("isUpload", isChildFollow);
        intent.putExtra("isUpdate", isUpdate);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pulmonary_first_follow);
        // Must follow setContentView so the @BindView fields find their views; every init step
        // below uses those fields.
        ButterKnife.bind(this);
        mActivityContext = this;
        username = getIntent().getStringExtra("user");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        visiFormtNo = getIntent().getStringExtra("followId");

        // The include headers are not bound, so they are looked up here. The init*Info calls below
        // dereference them and need them non-null.
        includeBasic = (RelativeLayout) findViewById(R.id.include_basic);
        includeSymptomsAndSigns = (RelativeLayout) findViewById(R.id.include_symptoms_and_signs);
        includeMedication = (RelativeLayout) findViewById(R.id.include_medication);
        includeFamilyEvaluate = (RelativeLayout) findViewById(R.id.include_family_evaluate);
        includeLifestyleEvaluate = (RelativeLayout) findViewById(R.id.include_lifestyle_evaluate);
        includeHealthEducation = (RelativeLayout) findViewById(R.id.include_health_education);
        includePhoto = (RelativeLayout) findViewById(R.id.include_photo);
        initTitleBar();
        // commitAllowingStateLoss lets the fragment transaction run even after the activity state
        // was saved, at the cost of that change possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_info_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        // Must run before any date picker is opened, since it creates calendarTemp.
        initFollowTime();
        initBasicInfo();
        initSymptomsAndSignsInfo();
        initMedicationInfo();
        initFamilyEvaluateInfo();
        initLifestyleEvaluateInfo();
        initHealthEducationInfo();
        // Creates the photo lists and the adapter. It has to run before refreshAllView, because
        // loaded photos are appended to those lists.
        initPhotoInfo();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //禁止自动弹出键盘

        // Loading is asynchronous: the form shows its defaults until the response arrives and
        // fillPageData overwrites them.
        if (isUpdate) {
            refreshAllView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTitleBar() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs at least one photo. If i already equals the list size, every photo
                // was handled in an earlier attempt, so the form is sent directly. Otherwise the
                // chain resumes at index i, where a failed upload left it. For example, with three
                // photos and a failed second upload, i is 1 and the next tap retries index 1.
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    if (i == imgBeanList.size()) {
                        submitVisitInfo();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        });
    }

    /**
     * Sets the thisFollowTime and nextFollowTime fields the next-date check reads; collectPageData
     * reads the text views.
     */
    private void initFollowTime() {
        // The next date is the visit date plus one calendar month. Calendar clamps the day, so day
        // 31 moved into a 30-day month becomes day 30.
        calendarTemp = Calendar.getInstance();
        thisFollowTime = simpleDateFormat.format(calendarTemp.getTime());
        nowSuiFangDate.setText(thisFollowTime);
        calendarTemp.add(Calendar.MONTH, 1);
        nextFollowTime = simpleDateFormat.format(calendarTemp.getTime());
        nextSuiFangDate.setText(nextFollowTime);
    }

    private void initBasicInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeBasic);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#008000"));
        viewHolderBasic.tvTitle.setText("基本信息");
        // Each tap flips isOpen, swaps the arrow icon and shows or hides linBasic. Because isOpen
        // starts true, the first tap hides the body. The other sections use the same pattern.
        includeBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linBasic.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linBasic.setVisibility(View.VISIBLE);

                }
            }
        });
        // docId is assigned before the cache lookup. If the lookup throws, for example on a
        // missing cached user, the exception is only printed and tvDoctor keeps its layout text.
        try {
            docId = NimUIKit.getAccount();
            docName = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            tvDoctor.setText(docName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initBasicInfoListener();
    }

    private void initBasicInfoListener() {
        // Choosing doctor, family member or self while Other is checked unchecks Other and
        // disables and empties its text field.
        rgSuperviseStaff.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_supervise_staff_doctor:
                        if (rbSuperviseStaffDoctor.isChecked() && rbSuperviseStaffOther.isChecked()) {
                            rbSuperviseStaffOther.setChecked(false);
                            etSuperviseStaffOther.setEnabled(false);
                            etSuperviseStaffOther.setText("");
                        }
                        break;
                    case R.id.rb_supervise_staff_family_member:
                        if (rbSuperviseStaffFamilyMember.isChecked() && rbSuperviseStaffOther.isChecked()) {
                            rbSuperviseStaffOther.setChecked(false);
                            etSuperviseStaffOther.setEnabled(false);
                            etSuperviseStaffOther.setText("");
                        }
                        break;
                    case R.id.rb_supervise_staff_self:
                        if (rbSuperviseStaffSelf.isChecked() && rbSuperviseStaffOther.isChecked()) {
                            rbSuperviseStaffOther.setChecked(false);
                            etSuperviseStaffOther.setEnabled(false);
                            etSuperviseStaffOther.setText("");
                        }
                        break;
                }
            }
        });
        // Checking Other clears the group's selection with check(-1) and enables the text field.
        // Unchecking Other changes nothing here.
        rbSuperviseStaffOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (R.id.rb_supervise_staff_other == buttonView.getId() && isChecked) {
                    rgSuperviseStaff.check(-1);
                    etSuperviseStaffOther.setEnabled(true);
                }
            }
        });
    }

    private void initSymptomsAndSignsInfo() {
        final ViewHolder viewHolderSymptoms = getViewHolder(includeSymptomsAndSigns);
        viewHolderSymptoms.ivLeft.setColorFilter(Color.parseColor("#00FFFF"));
        viewHolderSymptoms.tvTitle.setText("症状及体征");
        includeSymptomsAndSigns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderSymptoms.isOpen) {
                    viewHolderSymptoms.isOpen = false;
                    viewHolderSymptoms.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linSymptomsAndSigns.setVisibility(View.GONE);
                } else {
                    viewHolderSymptoms.isOpen = true;
                    viewHolderSymptoms.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linSymptomsAndSigns.setVisibility(View.VISIBLE);
                }
            }
        });
        // All eleven boxes share the activity's onCheckedChanged, which keeps cbSasNull exclusive
        // of the rest.
        cbSasNull.setOnCheckedChangeListener(this);
        cbSas1.setOnCheckedChangeListener(this);
        cbSas2.setOnCheckedChangeListener(this);
        cbSas3.setOnCheckedChangeListener(this);
        cbSas4.setOnCheckedChangeListener(this);
        cbSas5.setOnCheckedChangeListener(this);
        cbSas6.setOnCheckedChangeListener(this);
        cbSas7.setOnCheckedChangeListener(this);
        cbSas8.setOnCheckedChangeListener(this);
        cbSas9.setOnCheckedChangeListener(this);
        cbSas11.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This listener also fires on programmatic setChecked calls, so
        // refreshSymptomsAndSignsCheckBox and setValueSymps pass through it too. For example,
        // checking cbSasNull unchecks cbSas11, which re-enters here and clears etSasOther.
        switch (buttonView.getId()) {
            case R.id.cb_sas_1:
            case R.id.cb_sas_2:
            case R.id.cb_sas_3:
            case R.id.cb_sas_4:
            case R.id.cb_sas_5:
            case R.id.cb_sas_6:
            case R.id.cb_sas_7:
            case R.id.cb_sas_8:
            case R.id.cb_sas_9:
                // Unchecking one of these boxes has no side effect. Only checking one removes the
                // "none" choice.
                if (isChecked) {
                    if (cbSasNull.isChecked()) {
                        cbSasNull.setChecked(false);
                    }
                }
                break;
            // Besides clearing cbSasNull, this box controls etSasOther: enabled while checked,
            // disabled and emptied when unchecked.
            case R.id.cb_sas_11:
                if (isChecked) {
                    if (cbSasNull.isChecked()) {
                        cbSasNull.setChecked(false);
                    }
                    etSasOther.setEnabled(true);
                } else {
                    etSasOther.setEnabled(false);
                    etSasOther.setText("");
                }
                break;
            // Only checking cbSasNull clears the others. Unchecking it leaves the rest untouched.
            case R.id.cb_sas_null:
                refreshSymptomsAndSignsCheckBox(isChecked);
                break;
        }
    }

    /**
     * Clears every symptom box and the other-text field when isNullChecked is true. It does
     * nothing when it is false.
     */
    private void refreshSymptomsAndSignsCheckBox(boolean isNullChecked) {
        if (isNullChecked) {
            cbSas1.setChecked(false);
            cbSas2.setChecked(false);
            cbSas3.setChecked(false);
            cbSas4.setChecked(false);
            cbSas5.setChecked(false);
            cbSas6.setChecked(false);
            cbSas7.setChecked(false);
            cbSas8.setChecked(false);
            cbSas9.setChecked(false);
            cbSas11.setChecked(false);
            etSasOther.setEnabled(false);
            etSasOther.setText("");
        }
    }

    private void initMedicationInfo() {
        final ViewHolder viewHolderMedication = getViewHolder(includeMedication);
        viewHolderMedication.ivLeft.setColorFilter(Color.parseColor("#CC33FF"));
        viewHolderMedication.tvTitle.setText("用药");
        includeMedication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderMedication.isOpen) {
                    viewHolderMedication.isOpen = false;
                    viewHolderMedication.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linMedication.setVisibility(View.GONE);
                } else {
                    viewHolderMedication.isOpen = true;
                    viewHolderMedication.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linMedication.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initFamilyEvaluateInfo() {
        final ViewHolder viewHolderFamily = getViewHolder(includeFamilyEvaluate);
        viewHolderFamily.ivLeft.setColorFilter(Color.parseColor("#CC33FF"));
        viewHolderFamily.tvTitle.setText("家庭居住环境评估");
        includeFamilyEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderFamily.isOpen) {
                    viewHolderFamily.isOpen = false;
                    viewHolderFamily.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linFamilyEvaluate.setVisibility(View.GONE);
                } else {
                    viewHolderFamily.isOpen = true;
                    viewHolderFamily.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linFamilyEvaluate.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initLifestyleEvaluateInfo() {
        final ViewHolder viewHolderLifestyle = getViewHolder(includeLifestyleEvaluate);
        viewHolderLifestyle.ivLeft.setColorFilter(Color.parseColor("#003399"));
        viewHolderLifestyle.tvTitle.setText("生活方式评估");
        includeLifestyleEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderLifestyle.isOpen) {
                    viewHolderLifestyle.isOpen = false;
                    viewHolderLifestyle.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linLifestyleEvaluate.setVisibility(View.GONE);
                } else {
                    viewHolderLifestyle.isOpen = true;
                    viewHolderLifestyle.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linLifestyleEvaluate.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initHealthEducationInfo() {
        final ViewHolder viewHolderHealth = getViewHolder(includeHealthEducation);
        viewHolderHealth.ivLeft.setColorFilter(Color.parseColor("#CC6600"));
        viewHolderHealth.tvTitle.setText("健康教育及培训");
        includeHealthEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderHealth.isOpen) {
                    viewHolderHealth.isOpen = false;
                    viewHolderHealth.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linHealthEducation.setVisibility(View.GONE);
                } else {
                    viewHolderHealth.isOpen = true;
                    viewHolderHealth.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linHealthEducation.setVisibility(View.VISIBLE);
                }
            }
        });
        // The medication date defaults to today; fillPageData replaces it when a record loads.
        String getMedicationTime = simpleDateFormat.format(Calendar.getInstance().getTime());
        tvGetTime.setText(getMedicationTime);
    }

    @OnClick(R.id.now_sui_fang_date)
    public void onNowTimeClick() {
        // Dismissing the previous picker keeps two pickers from showing at once, since the three
        // handlers share one field.
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
        pickerView = new TimePickerView.Builder(mActivityContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking the visit date also resets the next date to one month later, replacing
                // any date chosen in onNextTimeClick. setTime overwrites calendarTemp, so shifts
                // from earlier picks don't accumulate.
                calendarTemp.setTime(date);
                thisFollowTime = simpleDateFormat.format(calendarTemp.getTime());
                nowSuiFangDate.setText(thisFollowTime);
                calendarTemp.add(Calendar.MONTH, 1);
                nextFollowTime = simpleDateFormat.format(calendarTemp.getTime());
                nextSuiFangDate.setText(nextFollowTime);
            }
        }).setOutSideCancelable(true).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pickerView.show();
    }

    @OnClick(R.id.next_sui_fang_date)
    public void onNextTimeClick() {
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
        pickerView = new TimePickerView.Builder(mActivityContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any exception, including a parse failure of thisFollowTime, is only printed and
                // leaves the next date unchanged. A pick on the visit day itself passes, because
                // the parsed visit date is at midnight and the pick is not before it.
                try {
                    // A date before this visit's date is rejected with a tip.
                    if (date.before(simpleDateFormat.parse(thisFollowTime))) {
                        showTip("下次随访时间不能早于当前");
                    } else {
                        nextFollowTime = simpleDateFormat.format(date);
                        nextSuiFangDate.setText(nextFollowTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setOutSideCancelable(true).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pickerView.show();
    }


    @OnClick(R.id.tv_get_time)
    public void onGetMedicationClick() {
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
        pickerView = new TimePickerView.Builder(mActivityContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Unlike the next visit date, this date has no range check.
                String getMedicationTime = simpleDateFormat.format(date);
                tvGetTime.setText(getMedicationTime);
            }
        }).setOutSideCancelable(true).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pickerView.show();
    }

    /**
     * Per-section header state. isOpen starts true, so the first tap on a header hides its body.
     */
    class ViewHolder {
        boolean isOpen = true;
        ImageView ivUpDown;
        TextView tvTitle;
        ImageView ivLeft;
    }

    /**
     * Looks up three views by ids that every include shares. An include lacking one of them would
     * leave a null that the init methods dereference.
     */
    private ViewHolder getViewHolder(RelativeLayout relativeLayout) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.ivUpDown = (ImageView) relativeLayout.findViewById(R.id.iv_follow_module_up_down);
        viewHolder.tvTitle = (TextView) relativeLayout.findViewById(R.id.tv_follow_module_title);
        viewHolder.ivLeft = (ImageView) relativeLayout.findViewById(R.id.iv_follow_module_left);
        return viewHolder;
    }

    private void initPhotoInfo() {
        final ViewHolder viewHolderPhoto = getViewHolder(includePhoto);
        viewHolderPhoto.ivLeft.setColorFilter(Color.parseColor("#00CC66"));
        viewHolderPhoto.tvTitle.setText("请上传随访照片");
        includePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderPhoto.isOpen) {
                    viewHolderPhoto.isOpen = false;
                    viewHolderPhoto.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linPhoto.setVisibility(View.GONE);
                } else {
                    viewHolderPhoto.isOpen = true;
                    viewHolderPhoto.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linPhoto.setVisibility(View.VISIBLE);
                }
            }
        });
        initPhoto();
    }

    /**
     * Creates the four photo lists that onActivityResult, setPhoto, uploadFollowPhoto and click
     * all use. The adapter gets the lists and this activity as its delete callback.
     */
    public void initPhoto() {
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        dateList = new ArrayList<>();
        addressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to the photo count is the extra cell after the last photo,
                // which starts CustomCameraActivity through MyLogUtil.getGPSpermis. Any other
                // position previews that photo with its local path, server URL and state.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(FirstRegisterActivity.this, 50, CustomCameraActivity.class);
                } else {
                    Intent intent = new Intent(FirstRegisterActivity.this, PreviewActivity.class);
                    intent.putExtra("ImgLocal", imgBeanList.get(position).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(position).getImginternet());
                    intent.putExtra("Success", imgBeanList.get(position).getImgSuccess());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked. Any returned intent with a non-empty
        // "photopath" adds a photo, and a result with no data is ignored.
        Log.e(TAG, "onActivityResult: " + resultCode);
        if (data == null || TextUtils.isEmpty(data.getStringExtra("photopath"))) {
            return;
        }
        String photopath = data.getStringExtra("photopath");
        String time = data.getStringExtra("time");
        String adress = data.getStringExtra("adress");
        // A camera photo starts in state "0" (not uploaded). Its time and adress go to the
        // parallel lists and can be null if the extras were absent.
        img.add(photopath);
        ImgBean imgBean = new ImgBean();
        imgBean.setImgLocal(photopath);
        imgBean.setImgSuccess("0");
        imgBeanList.add(imgBean);
        dateList.add(time);
        addressList.add(adress);
        Log.e(TAG, "onActivityResult1: " + img.toString());
        // A new adapter is built over the same lists and set again, instead of notifying the old
        // one.
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        photoGrid.setAdapter(adapter);
    }

    /**
     * Handles one photo and then recurses to index i until i reaches the list size. State "1"
     * means it was uploaded earlier, so its URL is already collected. State "2" means a server
     * photo, whose URL is added now. Any other state means the file is uploaded. Each step shows
     * its own ProgressDialog and dismisses it before moving on or submitting.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        final ProgressDialog dialog = ProgressDialog.show(FirstRegisterActivity.this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) { //  图片已上传，跳过上传图片的步骤
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // Joining example: a list holding a and b prints as "[a, b]", and removing
                // brackets and spaces gives "a,b". Spaces inside a URL would be removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submitVisitInfo();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) { //  网络获取的已有照片，跳过上传图片的步骤
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");    //替换中括号
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");    //去掉空格
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submitVisitInfo();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Reads imgBeanList.get(i) rather than imgBean. Every caller passes
            // imgBeanList.get(i), so both name the same photo.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, response + "");
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On success "0", only the first returned path is kept as this photo's URL.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);  //  将随访照片的URL收集到集合里
                        // Marking the photo "1" makes a later retry skip both the upload and the
                        // URL add for it.
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Before submitting, each photo still in state "0" raises a tip that
                            // uses the zero-based index j.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");    //替换中括号
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");    //去掉空格
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            dialog.dismiss();
                            submitVisitInfo();
                        } else {
                            dialog.dismiss();
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A reply other than "0" shows the server message and stops the chain with
                        // i unchanged, so tapping save again retries this photo.
                        dialog.dismiss();
                        showTip(bean.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void click(View v) {
        if (v != null) {
            // The view tag holds the photo index; server photos have no date or address.
            int position = (Integer) v.getTag();
            // Utils.deletePhoto receives the position, the counter, every parallel list and
            // follow_url_list, and its return value becomes the new i. The adapter was built on
            // these same list objects, so notifyDataSetChanged is enough to redraw it.
            i = Utils.deletePhoto(position, i, imgBeanList, img, dateList, addressList, follow_url_list);
            adapter.notifyDataSetChanged();
        }
    }

    private void refreshAllView() {
        getHistoryData();
    }

    private void getHistoryData() {
        showProgressDialog("加载中...");
        // Posts the form number to getFirst. Both paths dismiss the progress dialog; a network
        // error is only printed, so the form keeps its defaults.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/tbsmi/getFirst")
                .addParams("formNo", visiFormtNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("FirstRegisterActivity", response);
                        disProgressDialog();
                        PulmonaryFirstGetBean bean = new Gson().fromJson(response, PulmonaryFirstGetBean.class);
                        // Only success "0" fills the page; any other value shows the server
                        // message.
                        if (bean.getSuccess().equals("0")) {
                            fillPageData(bean.getData());
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Each radio group is restored with the same code table collectPageData writes, for example
     * visitType "2" checks rbFollowTypeJiaTing. A null or unknown code leaves that group as it
     * was. A null dataBean changes nothing.
     */
    private void fillPageData(PulmonaryFirstGetBean.DataBean dataBean) {
        if (dataBean != null) {
            mGetBean.setData(dataBean);
            // The loaded id and form number are kept so that saving sends them back with the
            // record.
            id = dataBean.getId();
            visiFormtNo = dataBean.getVisiFormtNo();
            visitName = dataBean.getVisitName();
            nowSuiFangDate.setText(dataBean.getThisVisitDate());
            nextSuiFangDate.setText(dataBean.getNextVisitDate());
            nowSuiFangDate.setEnabled(false);
            nextSuiFangDate.setEnabled(false);
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"},
                    new RadioButton[]{rbFollowTypeMenZhen, rbFollowTypeJiaTing},
                    dataBean.getVisitType());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2", "3", "4"},
                    new RadioButton[]{rbSuperviseStaffDoctor, rbSuperviseStaffFamilyMember,
                            rbSuperviseStaffSelf, rbSuperviseStaffOther},
                    dataBean.getSupervision());
            // The other-text is filled only when the supervision code "4" checked
            // rbSuperviseStaffOther; otherwise the field is emptied.
            if (rbSuperviseStaffOther.isChecked()) {
                etSuperviseStaffOther.setText(dataBean.getSupervisionelse());
            } else {
                etSuperviseStaffOther.setText("");
            }
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"},
                    new RadioButton[]{rbPatientTypeFirst, rbPatientTypeMore},
                    dataBean.getPatientType());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2", "3"},
                    new RadioButton[]{rbSputumConditionPositive, rbSputumConditionNegative, rbSputumConditionNull},
                    dataBean.getGerms());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2", "3"},
                    new RadioButton[]{rbDrugResistancePositive, rbDrugResistanceNegative, rbDrugResistanceNull},
                    dataBean.getDrugResistance());
            tvDoctor.setText(dataBean.getAssessDoctorName());
            // Checking boxes here runs onCheckedChanged, so the exclusivity rules apply while the
            // stored keys are restored.
            setValueSymps(dataBean.getSymps(), dataBean.getSymoOther());
            etMedicationPlan.setText(dataBean.getChemotherapyCase());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"},
                    new RadioButton[]{rbUsageDaily, rbUsageIntermission},
                    dataBean.getSymoMethod());
            // The stored type is a comma list; for example "1,3" checks the first and third
            // medication boxes, and setCheckedBoxValue clears the rest first.
            try {
                String symoDosageType = dataBean.getSymoDosageType();
                if (symoDosageType != null) {
                    String[] symos = symoDosageType.split(",");
                    if (symos.length > 0) {
                        setCheckedBoxValue(
                                new String[]{"1", "2", "3", "4"},
                                new CheckBox[]{cbMedicationTypeFu, cbMedicationTypeSan, cbMedicationTypeBan, cbMedicationTypeZhu},
                                symos);
                    }
                }
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
            }
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"},
                    new RadioButton[]{rbSingleHomeYes, rbSingleHomeNo},
                    dataBean.getAloneRoom());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2", "3"},
                    new RadioButton[]{rbVentilationConditionGood, rbVentilationConditionNormal, rbVentilationConditionBad},
                    dataBean.getAeration());
            smokeMin.setText(dataBean.getSmoke());
            smokeMax.setText(dataBean.getTargetSmoke());
            drinkMin.setText(dataBean.getDrink());
            drinkMax.setText(dataBean.getTargetDrink());
            etGetAddress.setText(dataBean.getTakeMedPlace());
            tvGetTime.setText(dataBean.getTakeMedDate());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbCardWriteYes, rbCardWriteNo}, dataBean.getEatRecordCard());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbCunFangYes, rbCunFangNo}, dataBean.getEatMethod());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbLiaoChengYes, rbLiaoChengNo}, dataBean.getPtbTreat());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbWeiHaiYes, rbWeiHaiNo}, dataBean.getNoRegularEat());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbDealYes, rbDealNo}, dataBean.getAfterEatSolve());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbFuChaYes, rbFuChaNo}, dataBean.getCheckInHostipal());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbOutFuYaoYes, rbOutFuYaoNo}, dataBean.getHoldonOutEat());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbAttentionYes, rbAttentionNo}, dataBean.getHabbitsAttention());
            setCheckedRadioButtonValue(
                    new String[]{"1", "2"}, new RadioButton[]{rbCheckYes, rbCheckNo}, dataBean.getCheckClosePeople());
            //加入照片的获取
            setPhoto(dataBean.getImagesurl());
        }
    }

    //  网络获取已拍随访图加到图片适配器
    private void setPhoto(String imagesUrl) {
        // Backslashes in stored paths become forward slashes before the comma split. Each server
        // URL is added as an ImgBean marked "2". img and imgBeanList are both appended to, so they
        // stay aligned.
        this.imagesUrl = imagesUrl;
        // Empty or null input adds no photos but still rebuilds the adapter below.
        if (!TextUtils.isEmpty(this.imagesUrl)) {
            this.imagesUrl = this.imagesUrl.replaceAll("\\\\", "/");
            imgs = this.imagesUrl.split(",");
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
        }
        // The adapter's last argument is 2 when no server photos were loaded and 1 when some were.
        if (TextUtils.isEmpty(this.imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        photoGrid.setAdapter(adapter);
    }

    private void submitVisitInfo() {
        Log.d("FirstRegisterActivity", "submitVisitInfo start!");
        // The dialog is shown before collectPageData, so the null branch below must dismiss it.
        showProgressDialog("保存中...");
        String content = collectPageData();
        if (content != null) {
            // Sends the JSON produced by collectPageData as the raw request body.
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/fwp/tbsmi/saveFirst")
                    .content(content)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.d("submitVisitInfo", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when "success" or "message" is
                                // missing; that exception is only printed, and the dialog is
                                // already gone.
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                // Only success "0" closes the screen; otherwise the server message
                                // is shown and the form stays open for another try.
                                if ("0".equals(success)) {
                                    finish();
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            disProgressDialog();
        }
    }

    /**
     * Builds a new bean from the widgets on every call. It returns null only when the symptom
     * count check fails, and returns JSON otherwise.
     */
    private String collectPageData() {
        PulmonaryFirstSaveBean dataBean = new PulmonaryFirstSaveBean();
        dataBean.setId(id);
        dataBean.setVisiFormtNo(visiFormtNo);
        dataBean.setPatientId(username);
        dataBean.setAssessDoctorId(docId);
        // Both dates come from the text views, not the fields, so a loaded record sends its
        // original dates.
        dataBean.setThisVisitDate(nowSuiFangDate.getText().toString());
        dataBean.setNextVisitDate(nextSuiFangDate.getText().toString());
        String visitType = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbFollowTypeMenZhen, rbFollowTypeJiaTing});
        dataBean.setVisitType(visitType);
        String supervision = getCheckedRadioButtonValue(
                new String[]{"1", "2", "3", "4"},
                new RadioButton[]{rbSuperviseStaffDoctor, rbSuperviseStaffFamilyMember, rbSuperviseStaffSelf, rbSuperviseStaffOther});
        String supervisionelse = etSuperviseStaffOther.getText().toString();
        dataBean.setSupervision(supervision);
        // When Other is not checked, a single space is sent instead of the field's text.
        if (rbSuperviseStaffOther.isChecked()) {
            dataBean.setSupervisionelse(supervisionelse);
        } else {
            dataBean.setSupervisionelse(" ");
        }
        String patientType = getCheckedRadioButtonValue(
                new String[]{"1", "2"}, new RadioButton[]{rbPatientTypeFirst, rbPatientTypeMore});
        dataBean.setPatientType(patientType);
        String germs = getCheckedRadioButtonValue(
                new String[]{"1", "2", "3"},
                new RadioButton[]{rbSputumConditionPositive, rbSputumConditionNegative, rbSputumConditionNull});
        dataBean.setGerms(germs);
        String drugResistance = getCheckedRadioButtonValue(
                new String[]{"1", "2", "3"}, new RadioButton[]{rbDrugResistancePositive, rbDrugResistanceNegative, rbDrugResistanceNull});
        dataBean.setDrugResistance(drugResistance);
        dataBean.setAssessDoctorName(tvDoctor.getText().toString().trim());
        dataBean.setSymps(getZhengzhuangJson());
        // A null here means more than seven symptoms are checked. getZhengzhuangJson has already
        // shown the tip, and submitVisitInfo dismisses its dialog.
        if (dataBean.getSymps() == null) {
            return null;
        }
        dataBean.setSymoOther(getZhengzhuangString());
        String chemotherapyCase = etMedicationPlan.getText().toString().trim();
        dataBean.setChemotherapyCase(chemotherapyCase);
        String symoMethod = getCheckedRadioButtonValue(
                new String[]{"1", "2"}, new RadioButton[]{rbUsageDaily, rbUsageIntermission});
        dataBean.setSymoMethod(symoMethod);
        String symoDosageType = getCheckBoxContent(
                new String[]{"1", "2", "3", "4"},
                new CheckBox[]{cbMedicationTypeFu, cbMedicationTypeSan, cbMedicationTypeBan, cbMedicationTypeZhu});
        dataBean.setSymoDosageType(symoDosageType);
        String aloneRoom = getCheckedRadioButtonValue(
                new String[]{"1", "2"}, new RadioButton[]{rbSingleHomeYes, rbSingleHomeNo});
        dataBean.setAloneRoom(aloneRoom);
        String aeration = getCheckedRadioButtonValue(
                new String[]{"1", "2", "3"},
                new RadioButton[]{rbVentilationConditionGood, rbVentilationConditionNormal, rbVentilationConditionBad});
        dataBean.setAeration(aeration);
        dataBean.setSmoke(smokeMin.getText().toString().trim());
        dataBean.setTargetSmoke(smokeMax.getText().toString().trim());
        dataBean.setDrink(drinkMin.getText().toString().trim());
        dataBean.setTargetDrink(drinkMax.getText().toString().trim());
        String takeMedPlace = etGetAddress.getText().toString().trim();
        dataBean.setTakeMedPlace(takeMedPlace);
        dataBean.setTakeMedDate(tvGetTime.getText().toString().trim());
        String eatRecordCard = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbCardWriteYes, rbCardWriteNo});
        dataBean.setEatRecordCard(eatRecordCard);
        String eatMethod = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbCunFangYes, rbCunFangNo});
        dataBean.setEatMethod(eatMethod);
        String ptbTreat = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbLiaoChengYes, rbLiaoChengNo});
        dataBean.setPtbTreat(ptbTreat);
        String noRegularEat = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbWeiHaiYes, rbWeiHaiNo});
        dataBean.setNoRegularEat(noRegularEat);
        String afterEatSolve = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbDealYes, rbDealNo});
        dataBean.setAfterEatSolve(afterEatSolve);
        String checkInHostipal = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbFuChaYes, rbFuChaNo});
        dataBean.setCheckInHostipal(checkInHostipal);
        String holdonOutEat = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbOutFuYaoYes, rbOutFuYaoNo});
        dataBean.setHoldonOutEat(holdonOutEat);
        String habbitsAttention = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbAttentionYes, rbAttentionNo});
        dataBean.setHabbitsAttention(habbitsAttention);
        String checkClosePeople = getCheckedRadioButtonValue(
                new String[]{"1", "2"},
                new RadioButton[]{rbCheckYes, rbCheckNo});
        dataBean.setCheckClosePeople(checkClosePeople);

        //加入照片的保存
        dataBean.setImagesUrl(imagesUrl);

        dataBean.setVisitName(visitName);

        // For a new form, places and dates come from the camera photos' lists. In update mode they
        // are copied from the loaded record.
        if (!isUpdate) {
            //设置采集照片的地点和时间
            StringBuilder places = new StringBuilder();
            if (addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    places.append(addressList.get(i));
                    places.append(",");
                }
                // Example: addresses A and B build "A,B,", and cutting the last character gives
                // "A,B".
                dataBean.setPlaces(places.toString().substring(0, places.length() - 1));
            } else {
                dataBean.setPlaces("");
            }

            StringBuilder dates = new StringBuilder();
            if (dateList.size() > 0) {
                for (int i = 0; i < dateList.size(); i++) {
                    dates.append(dateList.get(i));
                    if (i < dateList.size() - 1) { // 最后一个不加逗号
                        dates.append(",");
                    }
                }
                dataBean.setDates(dates.toString());
            } else {
                dataBean.setDates("");
            }

        } else {  //修改时沿用原有的地点和时间
            // If the load failed, mGetBean has no data and places and dates are not set on the
            // bean.
            if (mGetBean.getData() != null) {
                dataBean.setPlaces(mGetBean.getData().getPlaces());
                dataBean.setDates(mGetBean.getData().getDates());
            }
        }

        //已有记录时沿用其创建信息
        if (mGetBean.getData() != null) {
            // Creation and status fields of a loaded record are copied unchanged, so a save
            // carries them back.
            dataBean.setCrtDepartment(mGetBean.getData().getCrtDepartment());
            dataBean.setCrtDept(mGetBean.getData().getCrtDept());
            dataBean.setCrtOrg(mGetBean.getData().getCrtOrg());
            dataBean.setCrtTime(mGetBean.getData().getCrtTime());
            dataBean.setCrtUser(mGetBean.getData().getCrtUser());
            dataBean.setDeleted(mGetBean.getData().getDeleted());
            dataBean.setDoctorId(mGetBean.getData().getDoctorId());
            dataBean.setStopVisit(mGetBean.getData().getStopVisit());
            dataBean.setUpdTime(mGetBean.getData().getUpdTime());
        }

        // Gson serializes the bean's fields; any that were not set are written the way Gson
        // handles their default values.
        return new Gson().toJson(dataBean);
    }

    /**
     * Returns the code of the first checked button in array order, or "" when none is checked or
     * the arrays differ in length. Example: with rbSuperviseStaffSelf checked, the supervision
     * table gives "3".
     */
    private String getCheckedRadioButtonValue(String[] values, RadioButton[] radioButtons) {
        if (values.length != radioButtons.length) {
            return "";
        }
        for (int i = 0; i < values.length; i++) {
            if (radioButtons[i].isChecked()) {
                return values[i];
            }
        }
        return "";
    }

    /**
     * Joins the values of checked boxes with commas, in array order: checking the first and third
     * of four gives "1,3". The result is "" when nothing is checked or when the two arrays differ
     * in length.
     */
    private String getCheckBoxContent(String[] value, CheckBox[] checkBoxes) {
        if (value.length != checkBoxes.length) {
            return "";
        }
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < value.length; i++) {
            if (checkBoxes[i].isChecked()) {
                content.append(content.length() > 0 ? "," : "").append(value[i]);
            }
        }
        return content.toString();
    }

    /**
     * Matches the code with equals, so null or an unknown code checks nothing. Checking a button
     * leaves others checked only if they sit outside a shared RadioGroup.
     */
    private void setCheckedRadioButtonValue(String[] values, RadioButton[] radioButtons, String checkedValue) {
        if (values.length != radioButtons.length) {
            return;
        }

        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(checkedValue)) {
                radioButtons[i].setChecked(true);
                return;
            }
        }
    }

    /**
     * Clears every box before checking matches, so a null or mismatched call returns before
     * touching any box. Values must match exactly; " 3" with a leading space checks nothing.
     */
    private void setCheckedBoxValue(String[] values, CheckBox[] checkBoxes, String[] checkedValues) {
        if (values.length != checkBoxes.length) {
            return;
        }
        if (checkedValues == null) {
            return;
        }
        for (CheckBox cb : checkBoxes) {
            cb.setChecked(false);
        }
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < checkedValues.length; j++) {
                if (values[i].equals(checkedValues[j])) {
                    checkBoxes[i].setChecked(true);
                    break;
                }
            }
        }
    }

    //获取症状及体征的数据
    private String getZhengzhuangJson() {
        // Keys are the symptom codes. Values are the box labels, except "99", which carries the
        // other-text. A HashMap does not keep insertion order, so the JSON key order need not
        // follow the box order.
        Map<String, String> zhengzhuang = new HashMap<>();
        if (cbSasNull.isChecked()) {
            zhengzhuang.put("00", cbSasNull.getText().toString());
        }
        if (cbSas1.isChecked()) {
            zhengzhuang.put("1", cbSas1.getText().toString());
        }
        if (cbSas2.isChecked()) {
            zhengzhuang.put("2", cbSas2.getText().toString());
        }
        if (cbSas3.isChecked()) {
            zhengzhuang.put("3", cbSas3.getText().toString());
        }
        if (cbSas4.isChecked()) {
            zhengzhuang.put("4", cbSas4.getText().toString());
        }
        if (cbSas5.isChecked()) {
            zhengzhuang.put("5", cbSas5.getText().toString());
        }
        if (cbSas6.isChecked()) {
            zhengzhuang.put("6", cbSas6.getText().toString());
        }
        if (cbSas7.isChecked()) {
            zhengzhuang.put("7", cbSas7.getText().toString());
        }
        if (cbSas8.isChecked()) {
            zhengzhuang.put("8", cbSas8.getText().toString());
        }
        if (cbSas9.isChecked()) {
            zhengzhuang.put("9", cbSas9.getText().toString());
        }
        if (cbSas11.isChecked()) {
            zhengzhuang.put("99", etSasOther.getEditableText().toString());
        }
        // All checked boxes count, including cbSasNull and cbSas11. Checking eight gives a size of
        // 8, which shows the tip and returns null, and that stops the save.
        if (zhengzhuang.size() > 7) {
            showTip("症状及体征最多选择七项！");
            return null;
        }
        return new Gson().toJson(zhengzhuang);
    }

    //获取症状及体征的数据
    private String getZhengzhuangString() {
        // Every code except "99" gets a trailing comma. For example, boxes 1 and 3 give "1,3,",
        // and adding cbSas11 gives "1,3,99".
        StringBuilder stringBuilder = new StringBuilder();
        if (cbSasNull.isChecked()) {
            stringBuilder.append("00,");
        }
        if (cbSas1.isChecked()) {
            stringBuilder.append("1,");
        }
        if (cbSas2.isChecked()) {
            stringBuilder.append("2,");
        }
        if (cbSas3.isChecked()) {
            stringBuilder.append("3,");
        }
        if (cbSas4.isChecked()) {
            stringBuilder.append("4,");
        }
        if (cbSas5.isChecked()) {
            stringBuilder.append("5,");
        }
        if (cbSas6.isChecked()) {
            stringBuilder.append("6,");
        }
        if (cbSas7.isChecked()) {
            stringBuilder.append("7,");
        }
        if (cbSas8.isChecked()) {
            stringBuilder.append("8,");
        }
        if (cbSas9.isChecked()) {
            stringBuilder.append("9,");
        }
        if (cbSas11.isChecked()) {
            stringBuilder.append("99");
        }

        return stringBuilder.toString();
    }

    private static final int SYMPS_MAX_COUNT = 7;

    //选中症状及体征项
    private void setValueSymps(List<PulmonaryFirstGetBean.DataBean.SympsBean> infoBean, String other) {
        // Keys not listed in the switch are skipped. Because each setChecked runs
        // onCheckedChanged, a later key unchecks an earlier "00". For "99", checking the box
        // enables etSasOther before its text is set.
        if (infoBean == null || infoBean.size() == 0) {
            return;
        }
        for (int i = 0; i < infoBean.size(); i++) {
            switch (infoBean.get(i).getKey()) {
                case "00":
                    cbSasNull.setChecked(true);
                    break;
                case "1":
                    cbSas1.setChecked(true);
                    break;
                case "2":
                    cbSas2.setChecked(true);
                    break;
                case "3":
                    cbSas3.setChecked(true);
                    break;
                case "4":
                    cbSas4.setChecked(true);
                    break;
                case "5":
                    cbSas5.setChecked(true);
                    break;
                case "6":
                    cbSas6.setChecked(true);
                    break;
                case "7":
                    cbSas7.setChecked(true);
                    break;
                case "8":
                    cbSas8.setChecked(true);
                    break;
                case "9":
                    cbSas9.setChecked(true);
                    break;
                case "99":
                    cbSas11.setChecked(true);
                    etSasOther.setText(infoBean.get(i).getValue());
                    break;
            }
        }
    }

}
