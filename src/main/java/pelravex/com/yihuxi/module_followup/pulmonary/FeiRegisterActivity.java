/*
 * Shows a pulmonary follow-up form made of collapsible sections and saves it to the server as
 * JSON. With isUpload set, the form loads an existing record by form number through getTbsmiData;
 * otherwise fillData puts defaults into infoBean, and in both cases setValue copies infoBean into
 * the widgets. Saving starts at the title bar's right button, which walks imgBeanList one photo at
 * a time through uploadFollowPhoto, advancing the shared counter i and gathering server paths in
 * follow_url_list. When i reaches the list size, submitTbsmiInfo calls getValue, which reads every
 * widget into a fresh save bean and posts it. The init methods register the section toggles and
 * the radio and checkbox listeners before any data is filled, so the checks made while filling
 * fire those listeners.
 */
package pelravex.com.yihuxi.module_followup.pulmonary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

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
import pelravex.com.yihuxi.module_followup.pulmonary.bean.PulmonaryTwoToNGetBean;
import pelravex.com.yihuxi.module_followup.pulmonary.bean.PulmonaryTwoToNSaveBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * 肺部随访登记表
 */
public class FeiRegisterActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    /**
     * getZhengzhuangJson refuses to save when more than this many symptom keys are checked, and
     * the "none" box counts as one of them; the same line also binds the title bar whose left
     * button closes the screen and whose right button starts the save.
     */
    private static final int SYMPS_MAX_COUNT = 7;@BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * The include* section headers are not bound by ButterKnife; onCreate looks each one up by id,
     * and getViewHolder then reads its toggle icon, title and left marker.
     */
    RelativeLayout includeBasic;
    RelativeLayout includeSymptomsAndSigns;
    RelativeLayout includeLifestyleEvaluate;
    RelativeLayout includeMedication;
    RelativeLayout includeBuliang;
    RelativeLayout includeBingFaHeBing;
    RelativeLayout includeZhuanZhen;
    /**
     * Body of the referral section, shown or hidden by a tap on includeZhuanZhen; unlike the other
     * section bodies it is fetched by id.
     */
    LinearLayout includeZhuanZhenll;
    RelativeLayout includeYiJian;
    RelativeLayout includeStopZhiLiao;
    RelativeLayout includeStopVisit;
    RelativeLayout includeGuanLi;
    RelativeLayout includePhoto;




    @BindView(R.id.user_info_content)
    FrameLayout userInfoContent;
    @BindView(R.id.scroll_sui_fang_view)
    ScrollView scrollSuiFangView;
    @BindView(R.id.now_sui_fang_date)
    TextView nowSuiFangDate;
    @BindView(R.id.next_sui_fang_date)
    TextView nextSuiFangDate;
    @BindView(R.id.check_date_hight)
    RelativeLayout checkDateHight;
    @BindView(R.id.check_date_low)
    RelativeLayout checkDateLow;
    @BindView(R.id.suifang_doctor)
    TextView suifangDoctor;
    @BindView(R.id.et_month)
    EditText etMonth;
    @BindView(R.id.rg_supervise_staff)
    RadioGroup rgSuperviseStaff;
    @BindView(R.id.sui_fang_sort_check)
    RadioGroup suiFangSortCheck;
    @BindView(R.id.et_supervise_staff_other)
    EditText etSuperviseStaffOther;
    @BindView(R.id.rb_supervise_staff_doctor)
    RadioButton rbSuperviseStaffDoctor;
    @BindView(R.id.rb_supervise_staff_family_member)
    RadioButton rbSuperviseStaffFamilyMember;
    @BindView(R.id.rb_supervise_staff_self)
    RadioButton rbSuperviseStaffSelf;
    @BindView(R.id.rb_supervise_staff_other)
    RadioButton rbSuperviseStaffOther;
    @BindView(R.id.men_zhen)
    RadioButton menZhen;
    @BindView(R.id.jia_ting)
    RadioButton jiaTing;
    @BindView(R.id.dian_hua)
    RadioButton dianHua;
    /**
     * cbSasNull is the "no symptoms" box, stored under key "00"; checking it clears all the other
     * symptom boxes.
     */
    @BindView(R.id.cb_sas_null)
    CheckBox cbSasNull;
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
    @BindView(R.id.cb_sas_10)
    CheckBox cbSas10;
    /**
     * The eleventh symptom box is the free-text option, stored under key "99" together with the
     * text in etSasOther.
     */
    @BindView(R.id.cb_sas_11)
    CheckBox cbSas11;
    @BindView(R.id.et_sas_other)
    EditText etSasOther;
    @BindView(R.id.lin_basic)
    LinearLayout linBasic;
    @BindView(R.id.lin_symptoms_and_signs)
    LinearLayout linSymptomsAndSigns;
    @BindView(R.id.drinkMin)
    EditText drinkMin;
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    @BindView(R.id.smokeMin)
    EditText smokeMin;
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    @BindView(R.id.lin_lifestyle_evaluate)
    LinearLayout linLifestyleEvaluate;
    @BindView(R.id.et_medication_plan)
    EditText etMedicationPlan;
    @BindView(R.id.tv_leaktakemednumber)
    EditText tvLeaktakemednumber;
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
    @BindView(R.id.lin_medication)
    LinearLayout linMedication;
    @BindView(R.id.Radio_no_liang_fan_ying_no)
    RadioButton RadioNoLiangFanYingNo;
    @BindView(R.id.Radio_no_liang_fan_ying_have)
    RadioButton RadioNoLiangFanYingHave;
    @BindView(R.id.Radio_no_liang_fan_ying)
    RelativeLayout RadioNoLiangFanYing;
    /**
     * Starts with no key listener, so it takes no typing until the "have" radio in
     * RadioNoLiangFanYingGr restores text input.
     */
    @BindView(R.id.bu_liang_fanying_ed)
    EditText buLiangFanyingEd;
    @BindView(R.id.Radio_no_liang_fan_ying_gr)
    MyRadioGroup RadioNoLiangFanYingGr;
    @BindView(R.id.rb_bingfa_hebing_no)
    RadioButton rbBingfaHebingNo;
    @BindView(R.id.rb_bingfa_hebing_have)
    RadioButton rbBingfaHebingHave;
    @BindView(R.id.rt_bingfa_hebing)
    EditText rtBingfaHebing;
    @BindView(R.id.rl_bingfa_hebing)
    RelativeLayout rlBingfaHebing;
    @BindView(R.id.rg_bingfa_hebing)
    MyRadioGroup rgBingfaHebing;
    @BindView(R.id.rb_referralmark_no)
    RadioButton rbReferralmarkNo;
    @BindView(R.id.rb_referralmark_yes)
    RadioButton rbReferralmarkYes;
    @BindView(R.id.rg_referralMark)
    RadioGroup rgReferralMark;
    /**
     * Bound for the referral section, but no method here reads it.
     */
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_referraldept)
    EditText etReferraldept;
    @BindView(R.id.ll_referralReason)
    LinearLayout llReferralReason;
    @BindView(R.id.et_referralReason)
    EditText etReferralReason;
    @BindView(R.id.et_twoweeksvisitresult)
    EditText etTwoweeksvisitresult;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.rb_stop_visit_no)
    RadioButton rbStopVisitNo;
    @BindView(R.id.rb_stop_visit_yes)
    RadioButton rbStopVisitYes;
    @BindView(R.id.rg_stop_visit)
    RadioGroup rgStopVisit;
    @BindView(R.id.rb_complete)
    RadioButton rbComplete;
    @BindView(R.id.rb_death)
    RadioButton rbDeath;
    @BindView(R.id.rb_lose)
    RadioButton rbLose;

    @BindView(R.id.rb_change)
    RadioButton rbChange;
    @BindView(R.id.rg_stop_zhiliao_reason)
    MyRadioGroup rgStopZhiliaoReason;
    /**
     * Holds the stop-treatment date as text; onZhiLiaoTimeClick writes to it, and getValue reads
     * it back as stopTreatmentDate.
     */
    @BindView(R.id.tv_stop_zhiliao_time)
    TextView tvStopZhiliaoTime;
    @BindView(R.id.ll_guanli)
    LinearLayout llGuanli;

    @BindView(R.id.et_shouldvisitnumber)
    EditText etShouldvisitnumber;
    @BindView(R.id.et_actualvisitnumber)
    EditText etActualvisitnumber;
    @BindView(R.id.et_shouldtakemednumber)
    EditText etShouldtakemednumber;
    @BindView(R.id.et_actualtakemednumber)
    EditText etActualtakemednumber;
    @BindView(R.id.et_takemedrate)
    EditText etTakemedrate;
    @BindView(R.id.pinggu_doctor)
    EditText pingguDoctor;
    @BindView(R.id.et_yijian)
    EditText etYijian;
    @BindView(R.id.lin_stop_zhiliao)
    LinearLayout linStopZhiliao;


    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.photo_grid)
    MyGridView photoGrid;



    /**
     * Every date shown, parsed or sent uses this yyyy-MM-dd pattern; the pickers and
     * setStopVisitView parse thisFollowTime with it, so any text placed there has to keep the
     * pattern.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // 当前随访时间
    private String thisFollowTime = "";
    // 下次随访时间
    private String nextFollowTime = "";
    /**
     * At most one date picker is kept; each picker click handler dismisses the previous picker
     * before it builds a new one.
     */
    private TimePickerView pickerView;
    private String username;
    /**
     * Form number of the record to load; getTbsmiData sends it as formNo.
     */
    private String fllowId;
    private String docId;
    private String docName;
    /**
     * True when an existing record is being edited; it disables the visit date and stop-visit
     * controls and makes getValue keep the stored places and dates.
     */
    private boolean isUpload;
    /**
     * Record as loaded or as defaulted; setValue reads from it, and getValue copies id, form
     * number and several fields not on the screen from it into the save bean.
     */
    private PulmonaryTwoToNGetBean.DataBean infoBean = new PulmonaryTwoToNGetBean.DataBean();
    /**
     * Scratch calendar shared by initFollowTime, the current-date picker and setStopVisitView;
     * each one resets its time before adding a month, so no caller relies on the value another
     * left behind.
     */
    Calendar calendarTemp;
    /**
     * Index of the next photo in imgBeanList for the save chain. uploadFollowPhoto advances it,
     * click stores the value Utils.deletePhoto returns, and the save button submits at once when
     * it already equals the list size.
     */
    int i = 0;


    /**
     * Comma-joined photo paths with no brackets or spaces, taken from infoBean.imagesurl by
     * setPhoto or rebuilt after the uploads, and sent as imagesurl.
     */
    private String imagesUrl = "";//图片url

    private GridChosedAdapter adapter = null;
    /**
     * Paths the grid displays; the same list object goes to GridChosedAdapter, so replacing it in
     * setPhoto means a new adapter has to be built.
     */
    private List<String> img = null;
    /**
     * Upload state of each displayed photo: "0" not uploaded, "1" uploaded during this screen's
     * life, "2" taken from the server record.
     */
    private List<ImgBean> imgBeanList = null;
    /**
     * Capture time and address of each photo taken in this session, appended in step with img by
     * onActivityResult; getValue joins them when the record is new.
     */
    private List<String> dateList = null;
    private List<String> addressList = null;
    /**
     * Photo limit handed to every GridChosedAdapter built here.
     */
    int limit = 3;
    private String follow_url;
    /**
     * Server paths collected in upload order; uploadFollowPhoto formats it into imagesUrl.
     */
    private List<String> follow_url_list = new ArrayList<>();
    private String visitName;
    String[] imgs;

    /**
     * Starts this screen with the extras that onCreate reads back under the same keys.
     */
    public static void Launch(Activity from, String username, String followId, boolean isUpload, String taskId, String visitName) {
        Intent intent = new Intent(from, FeiRegisterActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("fllowId", followId);
        intent.putExtra("isUpload", isUpload);
        intent.putExtra("taskId", taskId);
        intent.putExtra("visitName", visitName);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and bound before any field is touched, because every step below uses
        // the bound views.
        setContentView(R.layout.act_pulmonary_record_follow);
        ButterKnife.bind(this);
        // Extras come first: fillData needs username, getTbsmiData needs fllowId, and most setters
        // check isUpload.
        username = getIntent().getStringExtra("username");
        fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        visitName = getIntent().getStringExtra("visitName");

        // Section headers that ButterKnife does not bind are fetched here; each init method below
        // needs its header before it can build a ViewHolder.
        includeBasic = (RelativeLayout) findViewById(R.id.include_basic);
        includeSymptomsAndSigns = (RelativeLayout) findViewById(R.id.include_symptoms_and_signs);
        includeLifestyleEvaluate = (RelativeLayout) findViewById(R.id.include_lifestyle_evaluate);
        includeMedication = (RelativeLayout) findViewById(R.id.include_medication);
        includeBuliang = (RelativeLayout) findViewById(R.id.include_buliang);
        includeBingFaHeBing= (RelativeLayout) findViewById(R.id.include_bingfa_hebing);
        includeZhuanZhen = (RelativeLayout) findViewById(R.id.include_zhuanzhen);
        includeZhuanZhenll = (LinearLayout) findViewById(R.id.include_zhuanzhen_ll);
        includeYiJian = (RelativeLayout) findViewById(R.id.include_yijian);
        includeStopZhiLiao = (RelativeLayout) findViewById(R.id.include_stop_zhiliao);
        includeStopVisit = (RelativeLayout) findViewById(R.id.include_stop_visit);
        includeGuanLi = (RelativeLayout) findViewById(R.id.include_guanli);
        includePhoto = (RelativeLayout) findViewById(R.id.include_photo);




        // 上拉层失去焦点
        scrollSuiFangView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // Making the scroll view focusable lets it take focus back from an edit field when the
        // user touches the form; onTouch returns false, so scrolling still happens.
        scrollSuiFangView.setFocusable(true);
        scrollSuiFangView.setFocusableInTouchMode(true);
        scrollSuiFangView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // Sets thisFollowTime and nextFollowTime before fillData copies them into infoBean.
        initFollowTime();
        initTitleBar();
        // Places the shared patient header fragment for this username; commitAllowingStateLoss
        // keeps the commit from throwing if the state was already saved.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.user_info_content, FollowUpCommonUserInfo.newInstance(username)).
                commitAllowingStateLoss();
        // Listeners are registered before setValue runs, so that radio and checkbox checks made
        // while filling, such as the stop-visit choice, run their side effects.
        initBasicInfo();
        initSymptomsAndSignsInfo();
        initLifestyleEvaluateInfo();
        initMedicationInfo();
        initBuliangInfo();
        initBingfaInfo();
        initZhuanzhenInfo();
        initYijianInfo();
        initStopZhiliaoInfo();
        initStopVisitInfo();
        initStopGuanLiInfo();



        // initPhoto creates imgBeanList and the other photo lists, so it has to run before
        // setPhoto adds the stored photos during setValue.
        initPhotoInfo();

        // In edit mode the form stays empty until the server responds; a new form is filled at
        // once.
        if (isUpload) {
            getTbsmiData();
        } else {
            // 新建随访表，填充默认数据
            fillData();
        }



    }

    /**
     * Loads the record for fllowId. A success code of "0" replaces infoBean and fills the form,
     * any other code shows the server message, and a network error shows a tip and closes the
     * screen.
     */
    private void getTbsmiData() {
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/tbsmi/get")
                .addParams("formNo", fllowId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        showTip("获取随访数据失败");
                        FeiRegisterActivity.this.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse error, or a null success field hitting equals below, lands
                            // in the catch and is only printed, which leaves the form unfilled.
                            Log.d(TAG, response);
                            PulmonaryTwoToNGetBean fromJson;
                            fromJson = new Gson()
                                    .fromJson(response, PulmonaryTwoToNGetBean.class);
                            Log.d(TAG, fromJson.toString());
                            if ((fromJson.getSuccess()).equals("0")) {
                                infoBean = fromJson.getData();//赋值infoBean
                                setValue();//填充界面显示数据

                            } else {
                                showTip(fromJson.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * getValue returns null after it has already shown a tip (empty next date or too many
     * symptoms); in that case nothing is posted.
     */
    private void submitTbsmiInfo() {
        Log.e(TAG, "submitTbsmiInfo: "+ new Gson().toJson(infoBean) );
        String content = getValue();
        if (content != null) {
            // postString sends the JSON text as the request body, not as form parameters.
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/fwp/tbsmi/save")
                    .content(content)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                Log.e(TAG, "onResponse: "+ response );
                                try {
                                    // getString throws when success or message is missing; the
                                    // inner catch prints it and the screen stays open.
                                    JSONObject jsonObject = new JSONObject(response);
                                    String success = jsonObject.getString("success");
                                    String message = jsonObject.getString("message");
                                    // A success code of "0" shows the server message and closes
                                    // the form; any other code shows the message and keeps the
                                    // form for correction.
                                    if ("0".equals(success)) {
                                        showTip(message);
                                        finish();
                                    } else {
                                        showTip(message);
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // 左上方返回键
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 右上方保存按钮
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one photo is required. Otherwise the chain resumes at index i, so a
                // chain that stopped on a failed upload continues from that photo, and once every
                // photo has been counted the form is submitted directly.
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    if (i == imgBeanList.size()) {
                        submitTbsmiInfo();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        });
    }

    /**
     * 初始化随访时间
     */
    private void initFollowTime() {
        // The current visit date defaults to today and the next one to a calendar month later;
        // Calendar.add clamps the day, so day 31 followed by a 30-day month gives day 30.
        calendarTemp = Calendar.getInstance();//获取系统日期
        thisFollowTime = simpleDateFormat.format(calendarTemp.getTime());
        calendarTemp.add(Calendar.MONTH, 1);
        nextFollowTime = simpleDateFormat.format(calendarTemp.getTime());
    }

    /**
     * 当前随访时间的点击事件
     */
    @OnClick(R.id.now_sui_fang_date)
    public void onNowTimeClick() {
        // The old picker is dismissed and dropped so only one dialog is on screen at a time.
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
        pickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking the current date also resets the next date to one month after it, which
                // replaces any next date picked earlier by hand.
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

    /**
     * 下次随访时间的点击事件
     */
    @OnClick(R.id.next_sui_fang_date)
    public void onNextTimeClick() {
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
        pickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                try {
                    // thisFollowTime parses to midnight of its day, so only dates on earlier days
                    // are refused; a parse failure is printed and the pick is ignored.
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

    /**
     * 停止治疗日期选择事件
     */
    @OnClick(R.id.tv_stop_zhiliao_time)
    public void onZhiLiaoTimeClick() {
        if (pickerView != null) {
            pickerView.dismiss();
            pickerView = null;
        }
        pickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the label changes; getValue reads the stop-treatment date back from this
                // text.
                tvStopZhiliaoTime.setText(simpleDateFormat.format(date));
            }
        }).setOutSideCancelable(true).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pickerView.show();
    }

    /**
     * 初始化基本情况模块的点击事件
     */
    private void initBasicInfo() {
        // Each section starts expanded (isOpen is true); a tap on its header flips isOpen, swaps
        // the arrow icon and hides or shows the section body.
        final ViewHolder viewHolderBasic = getViewHolder(includeBasic);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#008000"));
        viewHolderBasic.tvTitle.setText("基本情况");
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
        try {
            // 当前随访医生
            docId = NimUIKit.getAccount();
            docName = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            suifangDoctor.setText(docName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "other" supervisor button is handled apart from this group: picking doctor, family
        // member or self while "other" is checked unchecks it, disables its text field and empties
        // it.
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
        rbSuperviseStaffOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking "other" clears the whole group with check(-1) and enables its text
                // field. That fires the group listener with -1, which matches no case.
                if (R.id.rb_supervise_staff_other == buttonView.getId()) {
                    if (isChecked) {
                        rgSuperviseStaff.check(-1);
                        etSuperviseStaffOther.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * 初始化症状及体征模块的点击事件
     */
    private void initSymptomsAndSignsInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeSymptomsAndSigns);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#00FFFF"));
        viewHolderBasic.tvTitle.setText("症状及体征");
        includeSymptomsAndSigns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linSymptomsAndSigns.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linSymptomsAndSigns.setVisibility(View.VISIBLE);
                }
            }
        });
        // All twelve symptom boxes share this activity's onCheckedChanged, which keeps "none" and
        // the actual symptoms exclusive.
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
        cbSas10.setOnCheckedChangeListener(this);
        cbSas11.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化生活方式指导与评估模块的点击事件
     */
    private void initLifestyleEvaluateInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeLifestyleEvaluate);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#0066CC"));
        viewHolderBasic.tvTitle.setText("生活方式指导");
        includeLifestyleEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linLifestyleEvaluate.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linLifestyleEvaluate.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化用药模块的点击事件
     */
    private void initMedicationInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeMedication);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#CC33FF"));
        viewHolderBasic.tvTitle.setText("用药");
        includeMedication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linMedication.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linMedication.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化不良反应模块的点击事件
     */
    private void initBuliangInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeBuliang);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#00FFCC"));
        viewHolderBasic.tvTitle.setText("药物不良反应");
        includeBuliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    RadioNoLiangFanYing.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    RadioNoLiangFanYing.setVisibility(View.VISIBLE);
                }
            }
        });
        // A null key listener stops typing. Picking "no" empties the field and blocks it again,
        // and picking "have" restores typing through setInputType.
        buLiangFanyingEd.setKeyListener(null);
        RadioNoLiangFanYingGr.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.Radio_no_liang_fan_ying_no:
                        //如果选中 不良反应 为 无 ，编辑框禁止输入内容
                        buLiangFanyingEd.getText().clear();
                        buLiangFanyingEd.setKeyListener(null);
                        break;
                    case R.id.Radio_no_liang_fan_ying_have:
                        buLiangFanyingEd.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
            }
        });
    }

    /**
     * 初始化并发症或伴随症模块的点击事件
     */
    private void initBingfaInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeBingFaHeBing);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#009900"));
        viewHolderBasic.tvTitle.setText("并发症或合并症");
        includeBingFaHeBing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    rlBingfaHebing.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    rlBingfaHebing.setVisibility(View.VISIBLE);
                }
            }
        });

        // Works like the adverse-reaction field: no typing until "have" is chosen, and "no"
        // empties the text.
        rtBingfaHebing.setKeyListener(null);
        rgBingfaHebing.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_bingfa_hebing_no:
                        //如果选中 并发症 为 无 ，编辑框禁止输入内容
                        rtBingfaHebing.getText().clear();
                        rtBingfaHebing.setKeyListener(null);
                        break;
                    case R.id.rb_bingfa_hebing_have:
                        rtBingfaHebing.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
            }
        });


    }

    /**
     * 初始化转诊模块的点击事件
     */
    private void initZhuanzhenInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeZhuanZhen);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#CC3333"));
        viewHolderBasic.tvTitle.setText("是否转诊");
        includeZhuanZhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    includeZhuanZhenll.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    includeZhuanZhenll.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only the referral reason block is shown or hidden; getValue reads the referral
        // department, reason and result fields whatever their visibility.
        rgReferralMark.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_referralmark_no:
                        llReferralReason.setVisibility(View.GONE);
                        break;
                    case R.id.rb_referralmark_yes:
                        llReferralReason.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * 初始化处理意见模块的点击事件
     */
    private void initYijianInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeYiJian);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#663300"));
        viewHolderBasic.tvTitle.setText("处理意见");
        includeYiJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    llYijian.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    llYijian.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化是否终止随访模块的点击事件
     */
    private void initStopVisitInfo() {
        final ViewHolder viewHolderBasic = getViewHolder(includeStopVisit);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#CC3333"));
        viewHolderBasic.tvTitle.setText("是否终止随访");
        includeStopVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    // This header hides or shows the radio group itself, since that group is the
                    // whole body of the section.
                    rgStopVisit.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    rgStopVisit.setVisibility(View.VISIBLE);
                }
            }
        });
        // "Yes" shows the stop-treatment and management sections and clears the next visit date,
        // while "no" hides them and recomputes that date; setStopVisitView does the work.
        rgStopVisit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_stop_visit_no:
                        setStopVisitView(false);
                        break;
                    case R.id.rb_stop_visit_yes:
                        setStopVisitView(true);
                        break;
                }
            }
        });
    }

    /**
     * 设置随访停止状态下的界面显示
     *
     * @param isShow 是否停止随访
     */
    private void setStopVisitView(boolean isShow) {
        if (isShow) {
            includeStopZhiLiao.setVisibility(View.VISIBLE);
            includeGuanLi.setVisibility(View.VISIBLE);
            llGuanli.setVisibility(View.VISIBLE);
            linStopZhiliao.setVisibility(View.VISIBLE);
            // An empty and disabled next date lets getValue skip its empty-date check, because
            // that check applies only while the field is enabled.
            nextFollowTime="";
            nextSuiFangDate.setText(nextFollowTime);
            nextSuiFangDate.setEnabled(false);
        } else {
            includeStopZhiLiao.setVisibility(View.GONE);
            includeGuanLi.setVisibility(View.GONE);
            llGuanli.setVisibility(View.GONE);
            linStopZhiliao.setVisibility(View.GONE);
            // Not stopping puts the next date back to thisFollowTime plus one month, which drops
            // any next date picked by hand; the field is clickable again only for a new form.
            try {
                Date thisTime = simpleDateFormat.parse(thisFollowTime);
                calendarTemp.setTime(thisTime);
                calendarTemp.add(Calendar.MONTH, 1);
                nextFollowTime = simpleDateFormat.format(calendarTemp.getTime());
                nextSuiFangDate.setText(nextFollowTime);
                nextSuiFangDate.setEnabled(isUpload?false:true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 初始化停止治疗及原因模块的点击事件
     */
    private void initStopZhiliaoInfo() {
        // Section whose body setStopVisitView shows only while stopping the visit is chosen;
        // tapping its header toggles the body like the other sections.
        final ViewHolder viewHolderBasic = getViewHolder(includeStopZhiLiao);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#00CC66"));
        viewHolderBasic.tvTitle.setText("停止治疗及原因");
        includeStopZhiLiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    linStopZhiliao.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    linStopZhiliao.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化全程管理点击事件
     */
    private void initStopGuanLiInfo() {
        // The whole-course management section toggles llGuanli, which setStopVisitView also shows
        // or hides along with the stop choice.
        final ViewHolder viewHolderBasic = getViewHolder(includeGuanLi);
        viewHolderBasic.ivLeft.setColorFilter(Color.parseColor("#6699FF"));
        viewHolderBasic.tvTitle.setText("全程管理情况");
        includeGuanLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderBasic.isOpen) {
                    viewHolderBasic.isOpen = false;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_down1);
                    llGuanli.setVisibility(View.GONE);
                } else {
                    viewHolderBasic.isOpen = true;
                    viewHolderBasic.ivUpDown.setImageResource(R.mipmap.icon_up1);
                    llGuanli.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化随访照片模块的点击事件
     */
    private void initPhotoInfo() {
        // The photo section header toggles the grid; the grid itself and its lists are set up by
        // initPhoto.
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
        //初始化照片部分
        initPhoto();

    }




    public void initPhoto() {
        // Fresh lists are created here, and the adapter, setPhoto, onActivityResult and
        // Utils.deletePhoto all work on these same objects.
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        dateList = new ArrayList<>();
        addressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position just past the last photo opens the camera screen through
                // MyLogUtil.getGPSpermis with request code 50; any other position previews that
                // photo with its local path, server path and state.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(FeiRegisterActivity.this, 50, CustomCameraActivity.class);
                } else {
                    Intent intent = new Intent(FeiRegisterActivity.this, PreviewActivity.class);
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
        Log.e(TAG, "onActivityResult: " + resultCode);
        // Any result that carries a non-empty photopath adds a photo, whatever its request or
        // result code.
        if ((data != null) && (!TextUtils.isEmpty(data.getStringExtra("photopath")))) {
            String photopath = data.getStringExtra("photopath");
            String time = data.getStringExtra("time");
            String adress = data.getStringExtra("adress");
            img.add(photopath);
            ImgBean imgBean = new ImgBean();
            imgBean.setImgLocal(photopath);
            // A new photo starts in state "0", so the save chain uploads it.
            imgBean.setImgSuccess("0");//0代表未上传，1代表上传成功，2代表网络链接中取得图片
            imgBeanList.add(imgBean);
            // Time and address are appended in the same order as img, so getValue can join them in
            // step with the photos.
            dateList.add(time);
            addressList.add(adress);
            Log.e(TAG, "onActivityResult1: " + img.toString());
            // The grid is rebuilt with a new adapter over the same lists, which shows the added
            // photo.
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
            photoGrid.setAdapter(adapter);
        }
    }


    /**
     * Handles the photo at index i, advances i, and then either calls itself for the next photo
     * or, after the last one, builds imagesUrl and submits. Photos in state "1" already have their
     * path in follow_url_list, photos in state "2" add their server path, and photos in state "0"
     * are uploaded first.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // A progress dialog is opened for each step and dismissed before the next step starts or
        // on failure.
        final ProgressDialog dialog = ProgressDialog.show(FeiRegisterActivity.this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // List toString gives "[a, b]"; removing the brackets and every space turns it
                // into "a,b", so spaces inside a path are removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submitTbsmiInfo();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submitTbsmiInfo();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // The file comes from imgBeanList.get(i), which is the same entry as imgBean when the
            // call comes from the chain.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            // The upload sends the file under the fixed name avatar.jpg with the current session
            // token.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "" + response);
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On success the first returned path is recorded and the photo is marked "1",
                    // so a later retry of the chain counts it without uploading it again.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // After the last photo, any entry still in state "0" is reported by
                            // its zero-based index before submitting.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            dialog.dismiss();
                            submitTbsmiInfo();
                        } else {
                            dialog.dismiss();
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }

                        }
                    } else {
                        // A refused upload keeps i where it was, so the next save press retries
                        // this photo.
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
            // The grid position comes from the view's tag; server photos have no date or address.
            int position = (Integer) v.getTag();
            // The current counter and every parallel list go to Utils.deletePhoto, and the counter
            // it returns becomes the new i, so the save chain stays in line after a removal.
            i = Utils.deletePhoto(position, i, imgBeanList, img, dateList, addressList, follow_url_list);
            // The lists were changed in place, so notifying the existing adapter is enough.
            adapter.notifyDataSetChanged();
        }
    }
























    /**
     * 获取viewHolder
     *
     * @param relativeLayout 模块
     * @return viewHolder
     */
    private ViewHolder getViewHolder(RelativeLayout relativeLayout) {
        // Each call builds a new holder with isOpen set to true, and each section keeps its own
        // holder through the listener that captures it.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.ivUpDown = (ImageView) relativeLayout.findViewById(R.id.iv_follow_module_up_down);
        viewHolder.tvTitle = (TextView) relativeLayout.findViewById(R.id.tv_follow_module_title);
        viewHolder.ivLeft = (ImageView) relativeLayout.findViewById(R.id.iv_follow_module_left);
        return viewHolder;
    }

    /**
     * 填充新建的表数据
     */
    private void fillData() {
        // A new record starts with an empty id and form number, and the patient and doctor come
        // from the extras and the logged-in account.
        infoBean.id = "";
        infoBean.visitFormNo = "";
        infoBean.patientId = username;
        infoBean.visitDoctorId = NimUIKit.getAccount();
        infoBean.thisVisitDate = thisFollowTime;
        infoBean.nextVisitDate = nextFollowTime;
        infoBean.monthNumber = "";
        // These codes match the switches in the setValue methods: supervision "1" checks the
        // doctor button, and visitType "1" checks the first visit-type radio, menZhen.
        infoBean.supervision = "1";
        infoBean.supervisionelse = "";
        infoBean.visitType = "1";

        try {
            // If the cached profile lookup throws, the doctor name becomes empty.
            infoBean.visitDoctorName = MyUserInfoCache.getInstance().getMyinfoBycache().name;
        } catch (Exception e) {
            e.printStackTrace();
            infoBean.visitDoctorName = "";
        }
        infoBean.symoOther = "";
        infoBean.symps = new ArrayList<>();
        // The symptoms start with key "00", which setValueSymps maps to the "none" box.
        infoBean.symps.add(new PulmonaryTwoToNGetBean.DataBean.SympsBean("00",""));
        infoBean.smoke = "";
        infoBean.targetSmoke = "";
        infoBean.drink = "";
        infoBean.targetDrink = "";
        infoBean.chemotherapyCase = "";
        // symoMethod "1" checks the daily usage radio, and symoDosageType "1" checks only the
        // first dosage-type box.
        infoBean.symoMethod = "1";
        infoBean.symoDosageType = "1";
        infoBean.leakTakeMedNumber = "";
        // Adverse reaction, complication and referral all start at "1", which each setter maps to
        // its "no" radio.
        infoBean.adverseReaction = "1";
        infoBean.adversereactionelse = "";
        infoBean.complication = "1";
        infoBean.referralwhether = "1";
        infoBean.referralDept = "";
        infoBean.referralReason = "";
        infoBean.twoWeeksVisitResult = "";
        infoBean.handleOpinion = "";
        // "0" means the visit is not stopped. setValueStopVisit then hides the stop sections and
        // shows the next visit date above.
        infoBean.stopVisit = "0";
        if (simpleDateFormat==null){
            simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
        // The stop-treatment date defaults to today, and reason "1" checks rbComplete.
        infoBean.stopTreatmentDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        infoBean.stopTreatmentReason = "1";
        infoBean.shouldVisitNumber = "";
        infoBean.actualVisitNumber = "";
        infoBean.shouldTakeMedNumber = "";
        infoBean.actualTakeMedNumber = "";
        infoBean.takeMedRate = "";
        try {
            infoBean.assessDoctorName = MyUserInfoCache.getInstance().getMyinfoBycache().name;
        } catch (Exception e) {
            e.printStackTrace();
            infoBean.assessDoctorName = "";
        }
        // imagesUrl is still empty for a new form, so setPhoto adds no stored photos.
        infoBean.imagesurl=imagesUrl;
        // 填充信息
        setValue();
    }

    /**
     * 将infoBean中的各项数据填充到界面
     */
    private void setValue() {
        // The visit dates are shown first; later setters can change them, as setStopVisitView does
        // with the next date.
        setValueVisitDate();
        setValueBasic();
        setValueSymps();
        setValueLifestyleEvaluate();
        setValueMedicationInfo();
        setValueBuliang();
        setValueBingfa();
        setValueZhuanzhen();
        setValueYijian();
        // Runs after setValueVisitDate and keeps the next visit date from infoBean when the
        // visit is not stopped.
        setValueStopVisit();
        setValueStopZhiliao();
        setValueGuanli();

        // Photos are filled last from the stored comma list.
        setPhoto(infoBean.imagesurl);
    }







    private void setPhoto(String imagesUrl) {
        // Backslashes become forward slashes, and the list is split on commas, so "a,b" gives two
        // entries, each kept as a server photo in state "2".
        this.imagesUrl=imagesUrl;
        if (!TextUtils.isEmpty(this.imagesUrl)) {
            this.imagesUrl = this.imagesUrl.replaceAll("\\\\", "/");
            imgs = this.imagesUrl.split(",");
            // img is replaced by a new list while the old adapter still holds the previous one, so
            // an adapter is rebuilt below.
            img = new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                imgBean.setImgSuccess("2");//0代表未上传，1代表上传成功，2代表网络链接中取得图片
                imgBeanList.add(imgBean);
            }
        }
        // An empty photo list builds the adapter with last argument 2, and a filled one with 1.
        if (TextUtils.isEmpty(this.imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        photoGrid.setAdapter(adapter);
    }

    /**
     * 显示随访时间
     */
    private void setValueVisitDate() {
        nowSuiFangDate.setText(infoBean.thisVisitDate);
        nextSuiFangDate.setText(infoBean.nextVisitDate);
        // In edit mode both visit dates are shown but cannot be tapped.
        nowSuiFangDate.setEnabled(!isUpload);
        nextSuiFangDate.setEnabled(!isUpload);
    }

    /**
     * 填充基本情况的数据
     */
    private void setValueBasic() {
        etMonth.setText(infoBean.monthNumber);
        // These codes mirror getValue's mapping. A null code makes this String switch throw a
        // NullPointerException, which getTbsmiData's catch receives, and the sections after this
        // one stay unfilled.
        switch (infoBean.supervision) {
            case "1":
                rbSuperviseStaffDoctor.setChecked(true);
                break;
            case "2":
                rbSuperviseStaffFamilyMember.setChecked(true);
                break;
            case "3":
                rbSuperviseStaffSelf.setChecked(true);
                break;
            case "4":
                rbSuperviseStaffOther.setChecked(true);
                break;
        }
        // Checking "other" above has already run its listener, which cleared the group and enabled
        // the field; this step fills or empties the text to match.
        if (rbSuperviseStaffOther.isChecked()) {
            etSuperviseStaffOther.setText(infoBean.supervisionelse);
        } else {
            etSuperviseStaffOther.setText("");
        }
        etSuperviseStaffOther.setEnabled(rbSuperviseStaffOther.isChecked());

        // This local i hides the photo counter field inside this method. Codes "1" to "3" become
        // positions 0 to 2, and any other code gives -1 and leaves the visit-type radios as they
        // were.
        int i = 0;
        switch (infoBean.visitType) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                menZhen.setChecked(true);
                break;
            case 1:
                jiaTing.setChecked(true);
                break;
            case 2:
                dianHua.setChecked(true);
                break;
        }
        suifangDoctor.setText(infoBean.visitDoctorName);
    }

    /**
     * 填充症状数据
     */
    private void setValueSymps() {
        // Each stored key checks its box, and every check fires onCheckedChanged, so order
        // matters: keys "1" then "00" end with only "none" checked, while "00" then "1" end with
        // only box 1 checked.
        if (infoBean.symps != null && infoBean.symps.size() != 0) {
            for (int i = 0; i < infoBean.symps.size(); i++) {
                switch (infoBean.symps.get(i).key) {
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
                    case "10":
                        cbSas10.setChecked(true);
                        break;
                    case "99":
                        cbSas11.setChecked(true);
                        // Key "99" also carries the free text for the "other" symptom.
                        etSasOther.setText(infoBean.symps.get(i).value);
                        break;
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking "none" clears every other box, and checking any symptom clears "none";
        // unchecking changes nothing except for the "other" box.
        switch (buttonView.getId()) {
            case R.id.cb_sas_null:
                refreshSymptomsAndSignsCheckBox(isChecked);
                break;
            case R.id.cb_sas_1:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_2:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_3:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_4:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_5:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_6:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_7:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_8:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_9:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_10:
                cleanSymptomsSasNull(isChecked);
                break;
            case R.id.cb_sas_11:
                cleanSymptomsSasNull(isChecked);
                // The "other" text can be edited only while its box is checked, and unchecking the
                // box empties the text.
                etSasOther.setEnabled(isChecked);
                if (!isChecked) {
                    etSasOther.setText("");
                }
                break;
        }
    }

    /**
     * Each box unchecked here fires onCheckedChanged with false, which does nothing except empty
     * the "other" text.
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
            cbSas10.setChecked(false);
            cbSas11.setChecked(false);
        }
    }

    /**
     * The argument is the new state of the symptom box that changed; "none" is cleared only when
     * that box was just checked.
     */
    private void cleanSymptomsSasNull(boolean isNullChecked) {
        if (isNullChecked && cbSasNull.isChecked()) {
            cbSasNull.setChecked(false);
        }
    }

    /**
     * 填充生活方式指导数据
     */
    private void setValueLifestyleEvaluate() {
        // The Min fields hold the current amounts and the Max fields the target amounts, matching
        // smoke/targetSmoke and drink/targetDrink in getValue.
        smokeMin.setText(infoBean.smoke);
        smokeMax.setText(infoBean.targetSmoke);
        drinkMin.setText(infoBean.drink);
        drinkMax.setText(infoBean.targetDrink);
    }

    /**
     * 填充用药数据
     */
    private void setValueMedicationInfo() {
        etMedicationPlan.setText(infoBean.chemotherapyCase);
        tvLeaktakemednumber.setText(infoBean.leakTakeMedNumber);
        // Code "1" checks daily use and "2" checks intermittent use; any other code leaves both
        // radios as they were.
        switch (infoBean.symoMethod) {
            case "1":
                rbUsageDaily.setChecked(true);
                break;
            case "2":
                rbUsageIntermission.setChecked(true);
                break;
        }
        // The dosage type is a comma list, so "1,3" checks the first and third boxes;
        // setCheckedBoxValue clears all four boxes first.
        if (infoBean.symoDosageType != null) {
            String[] medicationTypeValues = new String[]{"1", "2", "3", "4"};// 服用类型
            CheckBox[] medicationTypeCheckboxs = new CheckBox[]{
                    cbMedicationTypeFu,
                    cbMedicationTypeSan,
                    cbMedicationTypeBan,
                    cbMedicationTypeZhu
            };
            setCheckedBoxValue(medicationTypeValues, medicationTypeCheckboxs, infoBean.symoDosageType.split(","));
        }
    }

    /**
     * 填充不良反应数据
     */
    private void setValueBuliang() {
        // Checking a radio here fires the group listener: "no" empties and locks the text, and
        // "have" unlocks it before the stored text is set.
        switch (infoBean.adverseReaction) {
            case "1":
                RadioNoLiangFanYingNo.setChecked(true);
                break;
            case "2":
                RadioNoLiangFanYingHave.setChecked(true);
                buLiangFanyingEd.setText(infoBean.adversereactionelse);
                break;
        }
    }

    /**
     * 填充并发症或合并症数据
     */
    private void setValueBingfa() {
        // Same pattern as the adverse-reaction section, with the text taken from complicationelse.
        switch (infoBean.complication) {
            case "1":
                rbBingfaHebingNo.setChecked(true);
                break;
            case "2":
                rbBingfaHebingHave.setChecked(true);
                rtBingfaHebing.setText(infoBean.complicationelse);
                break;
        }
    }

    /**
     * 填充转诊数据
     */
    private void setValueZhuanzhen() {
        // "No" also empties all three referral text fields, so stale text from the record is not
        // shown.
        switch (infoBean.referralwhether) {
            case "1":
                rbReferralmarkNo.setChecked(true);
                etReferraldept.setText("");
                etReferralReason.setText("");
                etTwoweeksvisitresult.setText("");
                break;
            case "2":
                rbReferralmarkYes.setChecked(true);
                etReferraldept.setText(infoBean.referralDept);
                etReferralReason.setText(infoBean.referralReason);
                etTwoweeksvisitresult.setText(infoBean.twoWeeksVisitResult);
                break;
        }
    }

    /**
     * 填充处理意见
     */
    private void setValueYijian() {
        etYijian.setText(infoBean.handleOpinion);
    }

    /**
     * 填充是否终止随访
     */
    private void setValueStopVisit() {
        // The next date from infoBean is put back after setStopVisitView(false), because that call
        // recomputes it from thisFollowTime, which holds today in edit mode.
        switch (infoBean.stopVisit) {
            case "0":
                rbStopVisitNo.setChecked(true);
                setStopVisitView(false);
                nextFollowTime = infoBean.nextVisitDate;
                nextSuiFangDate.setText(nextFollowTime);
                break;
            case "1":
                rbStopVisitYes.setChecked(true);
                setStopVisitView(true);
                break;
        }
        // In edit mode each stop-visit radio is disabled, so the loaded choice cannot change.
        for (int i = 0; i < rgStopVisit.getChildCount(); i++) {
            rgStopVisit.getChildAt(i).setEnabled(!isUpload);
        }
    }


    /**
     * 填充停止治疗因素
     */
    private void setValueStopZhiliao() {
        tvStopZhiliaoTime.setText(infoBean.stopTreatmentDate);
        // Codes "1" to "4" map to rbComplete, rbDeath, rbLose and rbChange; any other code leaves
        // them unchanged.
        switch (infoBean.stopTreatmentReason) {
            case "1":
                rbComplete.setChecked(true);
                break;
            case "2":
                rbDeath.setChecked(true);
                break;
            case "3":
                rbLose.setChecked(true);
                break;
            case "4":
                rbChange.setChecked(true);
                break;
        }
    }

    /**
     * 填充全程管理数据
     */
    private void setValueGuanli() {
        // The management counts and the rate are shown as stored; the code does not compute the
        // rate from the counts.
        etShouldvisitnumber.setText(infoBean.shouldVisitNumber);
        etActualvisitnumber.setText(infoBean.actualVisitNumber);
        etShouldtakemednumber.setText(infoBean.shouldTakeMedNumber);
        etActualtakemednumber.setText(infoBean.actualTakeMedNumber);
        etTakemedrate.setText(infoBean.takeMedRate);
        pingguDoctor.setText(infoBean.assessDoctorName);

    }

    /**
     * 获取界面上填写的数据
     *
     * @return 界面上填写的数据以json形式返回
     */
    private String getValue() {
        // Builds a fresh save bean from the widgets and returns it as JSON, or returns null after
        // showing a tip when a check fails.
        PulmonaryTwoToNSaveBean.DataBean infoSaveBean = new PulmonaryTwoToNSaveBean.DataBean();


        // id and form number come from infoBean, so an edited record keeps its identity, while a
        // new record sends empty values.
        infoSaveBean.id = infoBean.id;
        infoSaveBean.visitFormNo = infoBean.visitFormNo;
        infoSaveBean.patientId = username;
        infoSaveBean.visitDoctorId = NimUIKit.getAccount();//当前登录专科医生
        infoSaveBean.visitName = visitName;
        infoSaveBean.thisVisitDate = getTextValue(nowSuiFangDate);
        // 下次随访时间不能为空
        infoSaveBean.nextVisitDate = getTextValue(nextSuiFangDate);
        // The empty check applies only while the field is enabled, so a stopped visit with a
        // cleared, disabled date passes.
        if (TextUtils.isEmpty(infoSaveBean.nextVisitDate) && nextSuiFangDate.isEnabled()) {
            showTip("下次随访时间不能为空~");
            return null;
        }
        infoSaveBean.monthNumber = getEdValue(etMonth);
        // The ifs run one after another, so the last checked button wins; if none is checked, this
        // method leaves supervision unset.
        if (rbSuperviseStaffDoctor.isChecked()) {
            infoSaveBean.supervision = "1";
        }
        if (rbSuperviseStaffFamilyMember.isChecked()) {
            infoSaveBean.supervision = "2";
        }
        if (rbSuperviseStaffSelf.isChecked()) {
            infoSaveBean.supervision = "3";
        }
        if (rbSuperviseStaffOther.isChecked()) {
            infoSaveBean.supervision = "4";
            infoSaveBean.supervisionelse = etSuperviseStaffOther.getText().toString();
        } else {
            infoSaveBean.supervisionelse = "";
        }
        if (menZhen.isChecked()) {
            infoSaveBean.visitType = "1";
        }
        if (jiaTing.isChecked()) {
            infoSaveBean.visitType = "2";
        }
        if (dianHua.isChecked()) {
            infoSaveBean.visitType = "3";
        }
        infoSaveBean.visitDoctorName = getTextValue(suifangDoctor);
        // A null result means more than seven symptoms were checked; the tip has already been
        // shown.
        infoSaveBean.symps = getZhengzhuangJson();
        if (infoSaveBean.symps == null) {
            return null;
        }
        // The symptom keys are also sent as a comma list, so boxes 1 and "other" give "1,99" and
        // boxes 1 and 2 give "1,2,".
        infoSaveBean.symoOther=getZhengzhuangString();
        infoSaveBean.smoke = getEdValue(smokeMin);
        infoSaveBean.targetSmoke = getEdValue(smokeMax);
        infoSaveBean.drink = getEdValue(drinkMin);
        infoSaveBean.targetDrink = getEdValue(drinkMax);
        infoSaveBean.chemotherapyCase = getEdValue(etMedicationPlan);
        if (rbUsageDaily.isChecked()) {
            infoSaveBean.symoMethod = "1";
        }
        if (rbUsageIntermission.isChecked()) {
            infoSaveBean.symoMethod = "2";
        }
        String[] medicationTypeValues = new String[]{"1", "2", "3", "4"};// 服用类型
        CheckBox[] medicationTypeCheckboxs = new CheckBox[]{
                cbMedicationTypeFu,
                cbMedicationTypeSan,
                cbMedicationTypeBan,
                cbMedicationTypeZhu
        };
        // Checked dosage boxes join in box order, so the first and third give "1,3".
        String symoDosageType = getCheckBoxContent(medicationTypeValues, medicationTypeCheckboxs);
        infoSaveBean.symoDosageType = symoDosageType;
        infoSaveBean.leakTakeMedNumber = getEdValue(tvLeaktakemednumber);
        if (RadioNoLiangFanYingNo.isChecked()) {
            infoSaveBean.adverseReaction = "1";
        }
        // The reaction text is sent only when "have" is checked; otherwise this method leaves the
        // field unset.
        if (RadioNoLiangFanYingHave.isChecked()) {
            infoSaveBean.adverseReaction = "2";
            infoSaveBean.adversereactionelse = buLiangFanyingEd.getText().toString();
        }
        if (rbBingfaHebingNo.isChecked()) {
            infoSaveBean.complication = "1";
        }
        if (rbBingfaHebingHave.isChecked()) {
            infoSaveBean.complication = "2";
            infoSaveBean.complicationelse = rtBingfaHebing.getText().toString();
        }
        if (rbReferralmarkNo.isChecked()) {
            infoSaveBean.referralwhether ="1";
        }
        if (rbReferralmarkYes.isChecked()) {
            infoSaveBean.referralwhether ="2";
        }
        // The referral fields are read whether or not a referral was chosen; choosing "no" while
        // loading already emptied them.
        infoSaveBean.referralDept = getEdValue(etReferraldept);
        infoSaveBean.referralReason = getEdValue(etReferralReason);
        infoSaveBean.twoWeeksVisitResult = getEdValue(etTwoweeksvisitresult);

        infoSaveBean.handleOpinion = getEdValue(etYijian);
        if (rbStopVisitNo.isChecked()) {
            infoSaveBean.stopVisit = "0";
        }
        if (rbStopVisitYes.isChecked()) {
            infoSaveBean.stopVisit = "1";
        }
        infoSaveBean.stopTreatmentDate = getTextValue(tvStopZhiliaoTime);
        if (rbComplete.isChecked()) {
            infoSaveBean.stopTreatmentReason = "1";
        }
        if (rbDeath.isChecked()) {
            infoSaveBean.stopTreatmentReason = "2";
        }
        if (rbLose.isChecked()) {
            infoSaveBean.stopTreatmentReason = "3";
        }
        if (rbChange.isChecked()) {
            infoSaveBean.stopTreatmentReason = "4";
        }

        infoSaveBean.shouldVisitNumber = getEdValue(etShouldvisitnumber);
        infoSaveBean.actualVisitNumber = getEdValue(etActualvisitnumber);
        infoSaveBean.shouldTakeMedNumber = getEdValue(etShouldtakemednumber);
        infoSaveBean.actualTakeMedNumber = getEdValue(etActualtakemednumber);
        infoSaveBean.takeMedRate = getEdValue(etTakemedrate);
        infoSaveBean.assessDoctorName = getEdValue(pingguDoctor);

        // By this point imagesUrl holds the list built by the upload chain, or the stored list
        // placed there by setPhoto.
        infoSaveBean.imagesurl=imagesUrl;
        // An edited record keeps its stored places and dates; a new one joins addressList and
        // dateList with commas, so two photos give "p1,p2", and no photos give "".
        if (isUpload) {
            infoSaveBean.places=infoBean.places;
            infoSaveBean.dates=infoBean.dates;
        }else {
            StringBuilder places = new StringBuilder();
            if (addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    places.append(addressList.get(i));
                    if (i < (addressList.size() - 1)) {
                        places.append(",");
                    }
                }
                infoSaveBean.places = places.toString();
            } else {
                infoSaveBean.places = "";
            }
            StringBuilder dates = new StringBuilder();
            if (dateList.size() > 0) {
                for (int i = 0; i < dateList.size(); i++) {
                    dates.append(dateList.get(i));
                    if (i < (dateList.size() - 1)) {
                        dates.append(",");
                    }
                }
                infoSaveBean.dates = dates.toString();
            } else {
                infoSaveBean.dates = "";
            }
        }


        // Fields that the form never shows are copied from the loaded record unchanged.
        infoSaveBean.assessDoctorId=infoBean.assessDoctorId;
        infoSaveBean.crtDepartment=infoBean.crtDepartment;
        infoSaveBean.crtDept=infoBean.crtDept;
        infoSaveBean.stopDate=infoBean.stopDate;
        infoSaveBean.stopwhether=infoBean.stopwhether;
        infoSaveBean.thisDate=infoBean.thisDate;
        infoSaveBean.updTime=infoBean.updTime;
        infoSaveBean.updUser=infoBean.updUser;


        Log.e(TAG, infoSaveBean.toString());
        String str = new Gson().toJson(infoSaveBean);
        return str;
    }

    /**
     * 获取textView或Edittext初始化数据
     *
     * @param editText EditText对象
     * @return 初始化后的String数据
     */
    private String getTextValue(TextView editText) {
        // Returns the trimmed text, or "" when it is blank.
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Same trimming as getTextValue, for the edit fields.
     */
    private String getEdValue(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * 获取症状json
     *
     * @return 返回症状信息json
     */
    private String getZhengzhuangJson() {
        String result;
        // Maps each checked box's code to its label, except code "99", which gets the typed text;
        // the map is serialized to a JSON object string.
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
        if (cbSas10.isChecked()) {
            zhengzhuang.put("10", cbSas10.getText().toString());
        }
        if (cbSas11.isChecked()) {
            String temp = etSasOther.getEditableText().toString();
            zhengzhuang.put("99", temp);
        }
        // For example, eight checked boxes fail here. Since "none" clears every other box, this
        // can only trigger with real symptoms.
        if (zhengzhuang.size() > SYMPS_MAX_COUNT) {
            showTip("症状及体征最多选择七项！");
            return null;
        }
        result = new Gson().toJson(zhengzhuang);
        return result;
    }
    private String getZhengzhuangString() {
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
        if (cbSas10.isChecked()) {
            stringBuilder.append("10,");
        }
        if (cbSas11.isChecked()) {
            stringBuilder.append("99");
        }
        return stringBuilder.toString();
    }

    /**
     * 获取选中情况
     *
     * @param value      CheckBox对应的值
     * @param checkBoxes CheckBox控件
     */
    private String getCheckBoxContent(String[] value, CheckBox[] checkBoxes) {
        // Joins the values of the checked boxes with commas: checked 1 and 3 give "1,3", none
        // gives "". Arrays of different length give "".
        String result;
        // Arrays of different length give "" rather than a misaligned list.
        if (value.length != checkBoxes.length) {
            result = "";
        } else {
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < value.length; i++) {
                if (checkBoxes[i].isChecked()) {
                    content.append(content.length() > 0 ? "," : "").append(value[i]);
                }
            }
            result = content.toString();
        }
        return result;
    }

    /**
     * 设置CheckBox的状态
     *
     * @param values        所有选项对应的值
     * @param checkBoxes    所有选项的控件
     * @param checkedValues 需要选中的选项的值
     */
    private void setCheckedBoxValue(String[] values, CheckBox[] checkBoxes, String[] checkedValues) {
        //判断参数的合法性
        if (values.length != checkBoxes.length || checkedValues == null) {
            // With arrays of different length or no values, the boxes are left exactly as they
            // were.
            return;
        }
        //先去掉所有的checked
        for (CheckBox cb : checkBoxes) {
            // Every box is cleared first, so afterwards only the listed values stay checked.
            cb.setChecked(false);
        }
        //对需要设置成checked的进行设置
        for (int i = 0; i < values.length; i++) {
            // A value matches at most once per box; values that match no option, such as "5" here,
            // are ignored.
            for (int j = 0; j < checkedValues.length; j++) {
                if (values[i].equals(checkedValues[j])) {
                    checkBoxes[i].setChecked(true);
                    break;
                }
            }
        }
    }
    /**
     * 界面上的各个模块
     */
    class ViewHolder {
        // 用来展开或收起模块
        ImageView ivUpDown;
        // 模块名称
        TextView tvTitle;
        // 模块左边标记
        ImageView ivLeft;
        // 是否展开或收起
        boolean isOpen = true;
    }
}
