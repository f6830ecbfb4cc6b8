/*
 * Shows and submits a postpartum visit form for one patient, either as a new record or as an edit
 * of a saved one. onCreate reads the intent extras and inflates four collapsible sections for
 * visit details, guidance, referral and photos, then wires their widgets. It then either loads the
 * saved form from the server or fills in the doctor from the logged-in account and pulls the
 * latest blood pressure reading. Widget listeners keep the code fields (the *_tab strings and the
 * guidance code list and map) in step with the radio buttons and checkboxes, while getData copies
 * the text fields into string fields just before submit. Pressing submit walks the photo list with
 * the shared cursor i, uploading local photos one at a time, then posts the whole form as JSON.
 * Saved photos and their dates and places travel with new ones, so an edit keeps them unless the
 * user deletes them.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.PreLastBean;
import pelravex.com.yihuxi.module_followup.bean.PreLastPostBean;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * 产后访视
 */
public class PostpartumvisitActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    /**
     * The four collapsible sections are bound by ButterKnife. initExpandView gives each one its
     * inflated content, title and icon, so binding has to happen first; the photo section is bound
     * to R.id.photo_msg_rl.
     */
    @BindView(R.id.ev_postpartumvisit_suifnag)
    ExpandView ev_postpartumvisit_suifnag;
    @BindView(R.id.ev_postpartumvisit_guidance)
    ExpandView ev_postpartumvisit_guidance;
    @BindView(R.id.ev_postpartumvisit_referral)
    ExpandView ev_postpartumvisit_referral;
    @BindView(R.id.photo_msg_rl)
    ExpandView ev_photo;
    /**
     * Kept so that anonymous listeners can reach the activity, since inside them this refers to
     * the listener.
     */
    private Context context = this;
    /**
     * Header rows of the four sections, taken from each ExpandView in onoroff so that a tap
     * toggles that section.
     */
    private RelativeLayout rl_postpartumvisit_suifnag, rl_postpartumvisit_guidance, rl_postpartumvisit_referral, rl_photo;
    /**
     * Inflated content of each section. Every form widget is looked up inside one of these views,
     * not in the activity layout, so they must exist before initfollowup, initguide,
     * initdeskilling and initPhoto run.
     */
    View postpartumvisit_suifnag, postpartumvisit_guidance, postpartumvisit_referral, photo;
    /**
     * Progress dialog for the photo upload chain; each uploadFollowPhoto call replaces it with a
     * new one and dismisses it on every path.
     */
    private ProgressDialog dialog;
    //随访信息
    @BindView(R.id.postnatal_ET_followup_Doctor)
    TextView postnatalETFollowupDoctor;
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;
    /**
     * One picker is shared by the visit, next visit, childbirth and leave-hospital dates; each tap
     * builds a new picker and stores it here.
     */
    TimePickerView pvTime1;
    private TextView tvChildbirthTime;//分娩时间
    private TextView tvLeaveHospitalTime;//离院时间
    private EditText postnatal_ET_temperature;
    /**
     * Diastolic (low) and systolic (high) fields, filled from the newest local reading or from the
     * saved record.
     */
    EditText ed_xueya_low, ed_xueya_high;
    private EditText postnatal_ET_health, postnatal_ET_mentality;
    private RadioButton postnatal_RB_breast_NCAG, postnatal_RB_breast_abnormal,
            postnatal_RB_lyma_NCAG, postnatal_RB_lyma_abnormal,
            postnatal_RB_uterus_NCAG, postnatal_RB_uterus_abnormal,
            postnatal_RB_wound_NCAG, postnatal_RB_wound_abnormal,
            postnatal_RB_classify_NCAG, postnatal_RB_classify_abnormal;
    /**
     * The five normal/abnormal groups of the visit section; each one's listener in
     * followupMyRadioGroup writes its matching *_tab field.
     */
    private MyRadioGroup postnatal_RG_breast, postnatal_RG_lyma, postnatal_RG_uterus, postnatal_RG_wound, postnatal_RG_classify;
    /**
     * Description fields for the abnormal choices, plus a free "other" field; followupMyRadioGroup
     * keeps each locked until its group is set to abnormal.
     */
    private EditText postnatal_ET_breast_abnormal, postnatal_ET_lyma_abnormal, postnatal_ET_uterus_abnormal, postnatal_ET_wound_abnormal, postnatal_SUIFANG_ET_other, postnatal_ET_abnormal;

    //指导
    private CheckBox postnatal_CX_sanitation, postnatal_CX_mentality, postnatal_CX_nutrition, postnatal_CX_breast_milk, postnatal_CX_newborn, postnatal_CX_other;
    /**
     * Free text for the "other" guidance item, typed in only while postnatal_CX_other is checked.
     */
    private EditText postnatal_ET_other;

    //转诊
    private RadioGroup postnatal_RG_deskilling;
    private RadioButton postnatal_RB_deskilling_NO, postnatal_RB_deskilling_YES;
    private EditText postnatal_ET_cause, postnatal_ET_organization, postnatal_ET_departments;
    private LinearLayout postnatal_Referral_Lin_YESLayout;
    MyGridView gridView;
    GridChosedAdapter adapter;

    /**
     * These string fields carry the form between the views and the server. setData fills them from
     * a saved record, getData refreshes them from the views, and submit copies them into the
     * request.
     */
    private String doctornameStr = "";
    private String postnatalFollowupStr = "";
    private String postnatalNextFollowupStr = "";
    private String temperatureStr = "";
    private String bottomBlutdruckStr = "";
    private String tallBlutdruck = "";
    private String healthStr = "";
    private String mentalityStr = "";
    private String breastStr = "";
    private String lymaStr = "";
    private String uterusStr = "";
    private String woundStr = "";
    private String otherStr = "";
    private String classify_abnormalStr = "";
    private String direct_otherStr = "";
    private String directBoxStr = "";
    private String cause_Str = "";
    private String organization_Str = "";
    private String Departments_Str = "";
    /**
     * Childbirth and leave-hospital dates are yyyy-MM-dd strings; initfollowup sets both to today.
     */
    private String childbirthTime = "";
    private String leaveHospitalTime = "";
    private String username = "";
    /**
     * True when editing a saved form. onCreate then loads the form via amend instead of taking the
     * doctor from the login and reading the latest blood pressure.
     */
    private boolean isamend = false;
    String[] imgs;
    /**
     * Form number. It is sent as formNo when loading, and while it is non-empty the visit date
     * pickers do nothing.
     */
    private String followId = "";
    /**
     * Server id of the record, empty for a new form; setData sets it and submit sends it back
     * unchanged.
     */
    private String id = "";
    private String twotofiveRetestStr = "";
    /**
     * Doctor account id, taken from the login for a new form or from the saved record in edit
     * mode.
     */
    private String doctorId = "";
    String taskId = "";

    /**
     * Code fields sent in submit. Referral uses "0" for no and "1" for yes; the other five use "1"
     * for normal and "2" for abnormal. The defaults match the no-referral, all-normal state.
     */
    String referral_tab = "0";
    String breast_tab = "1";
    String lyma_tab = "1";
    String uterus_tab = "1";
    String wound_tab = "1";
    String classify_tab = "1";

    /**
     * Set from the visit date in initTimeChose and then left one month later; setNowDate calls
     * setTime before adding a month again, so this leftover offset does not build up.
     */
    Calendar calendartemp;
    /**
     * Checked guidance codes and a map from code to label. onCheckedChanged keeps both in step
     * with the checkboxes; getData turns the map into the JSON string that is sent.
     */
    List<String> postnatal_directList = new ArrayList<>();
    HashMap<String, String> directmap = new HashMap<String, String>();
    /**
     * Every date string in the form goes through this yyyy-MM-dd format, both when parsing and
     * when writing.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Visit date and next visit date as chosen in the pickers. setNextDate parses datenow to
     * reject an earlier next date.
     */
    String datenow = "";
    String datenext = "";
    /**
     * Newest local blood pressure record for the patient, read by getXueyaData.
     */
    Measurerecord xueya;
    String gaoya = "", diya = "";
    /**
     * Comma-separated photo URLs. setData fills it when loading, and the upload chain rebuilds it
     * from follow_url_list before submit.
     */
    private String imagesUrl = "";
    /**
     * img and imgBeanList run in parallel with the grid positions. img holds paths or URLs, and
     * imgBeanList holds each photo's status: "0" local and not uploaded, "1" uploaded in this
     * session, "2" loaded from the saved record.
     */
    List<String> img = null;
    List<ImgBean> imgBeanList = null;
    /**
     * Upload cursor: the index in imgBeanList of the next photo to process. It survives a failed
     * upload, so the next submit press resumes there, and delete adjusts it.
     */
    int i = 0;
    /**
     * Capture times and addresses of photos added in this session, in the order taken; the saved
     * photos' values live in datas and places.
     */
    private List<String> dataList = null;
    private List<String> adressList = null;
    /**
     * Comma-separated dates and places of the saved photos, as loaded by setData. submit puts the
     * new photos' values after these.
     */
    private String datas = "";
    private String places = "";
    /**
     * Passed as the first argument to every GridChosedAdapter built here.
     */
    int limit = 3;
    /**
     * Starts this screen with the four extras that getpersonal reads back.
     */
    public static void Launch(Activity from,
                              String username,
                              String followId,
                              boolean isamend, String taskId) {
        Intent intent = new Intent(from, PostpartumvisitActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("followId", followId);
        intent.putExtra("isamend", isamend);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    /**
     * The order of these steps matters. getpersonal must run before username is given to the
     * patient header fragment, and the sections must be inflated before the init* methods look up
     * their widgets. initPhoto and initguide must run before amend, because setData appends to
     * imgBeanList and checks the guidance boxes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_postpartumvisit_service);
        // ButterKnife binding has to come first, because initExpandView uses the bound
        // ExpandViews.
        ButterKnife.bind(this);
        getpersonal();
        initExpandView();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();
        // These dates are overwritten at once by initTimeChose, which sets both fields from the
        // intent extra or from today.
        initRequired();
        initTimeChose();
        initfollowup();
        initguide();
        initdeskilling();
        // Creates the photo lists and the first adapter; setData later adds to those same lists.
        initPhoto();
        if (isamend) {
            // Edit mode: the saved form fills every field when the request returns.
            amend();
        } else {
            // New form: the signed-in account is both doctor id and doctor name, and the name
            // field is disabled so it cannot be changed.
            doctorId = NimUIKit.getAccount();
            doctornameStr = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            postnatalETFollowupDoctor.setText(doctornameStr);
            postnatalETFollowupDoctor.setEnabled(false);
            // Pre-fills blood pressure from the newest reading; this happens only for new forms.
            loadFromNet();
        }
        // Input limits for the temperature field are applied last, after the fields have been
        // looked up.
        setEditText();
    }

    /**
     * Loads the saved form by its form number. Only a reply with success "0" and a record of
     * dataType "0" fills the screen; any other reply or a network error just closes the dialog and
     * leaves the defaults.
     */
    private void amend() {
        showProgressDialog("正在加载数据");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/get")
                .addParams("formNo", followId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        PreLastBean postpartumbean = new Gson().fromJson(s, PreLastBean.class);
                        if (postpartumbean.getSuccess().equals("0")) {
                            if (postpartumbean.getData().getDataType().equals("0")) {
                                setData(postpartumbean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Copies a saved record into the string fields and then into the views through showdata.
     * Guidance codes are replayed by checking their boxes, which runs onCheckedChanged and
     * rebuilds postnatal_directList and directmap as if the user had ticked them. Saved photo URLs
     * become status "2" beans, so the upload chain reuses them instead of uploading again.
     */
    public void setData(PreLastBean.Data postpartumbean) {
        id=postpartumbean.getId();
        followId=postpartumbean.getPostVisitFormNO();
        username=postpartumbean.getPatientId();
        doctorId=postpartumbean.getDoctorId();
        postnatalFollowupStr=postpartumbean.getFollowUpVisitDate();
        postnatalNextFollowupStr=postpartumbean.getNextVisitDate();
        doctornameStr=postpartumbean.getVisitDoctorName();
        temperatureStr=postpartumbean.getBodyTemperature();
        doctorId=postpartumbean.getDoctorId();
        tallBlutdruck=postpartumbean.getSbp();
        bottomBlutdruckStr=postpartumbean.getDbp();
        healthStr=postpartumbean.getHealthConditionDescr();
        mentalityStr=postpartumbean.getPsychologyConditionDescr();
        breast_tab=postpartumbean.getEastExamResultCode();
        breastStr=postpartumbean.getEastExamResultDescr();
        uterus_tab=postpartumbean.getCorpusteriAbnormMark();
        uterusStr=postpartumbean.getCorpusuteriAbnormDescr();
        lyma_tab=postpartumbean.getLochiaAbnormMark();
        lymaStr=postpartumbean.getLochiaDescr();
        wound_tab=postpartumbean.getWoundHealingCode();
        woundStr=postpartumbean.getWoundHealingDescr();
        otherStr = postpartumbean.getOtherExamResultDescr();
        classify_tab=postpartumbean.getPregHealthAbnormMark();
        classify_abnormalStr=postpartumbean.getPregHealthAbnormDescr();
        referral_tab=postpartumbean.getReferralMark();
        cause_Str=postpartumbean.getReferralReason();
        organization_Str=postpartumbean.getRefertoOrgName();
        Departments_Str=postpartumbean.getRefertoDeptName();
        childbirthTime=postpartumbean.getChildbirthDate();
        leaveHospitalTime=postpartumbean.getLeaveHospitalDate();

        //保健指导
        if(postpartumbean.getGuideList()==null||postpartumbean.getGuideList().size()==0){
            directBoxStr="";
            direct_otherStr="";
        }else{
            List<PreLastBean.Data.GuideListBean> guideList=postpartumbean.getGuideList();
            for (int i = 0; i < guideList.size(); i++) {
                String code=guideList.get(i).getHealthguideTypeCode();
                // Any code not listed here is skipped, so its item is neither shown nor sent back
                // on submit.
                switch (code){
                    case "01":
                        postnatal_CX_sanitation.setChecked(true);
                        break;
                    case "02":
                        postnatal_CX_mentality.setChecked(true);
                        break;
                    case "03":
                        postnatal_CX_nutrition.setChecked(true);
                        break;
                    case "10":
                        postnatal_CX_newborn.setChecked(true);
                        break;
                    case "09":
                        postnatal_CX_breast_milk.setChecked(true);
                        break;
                    case "99":
                        // The box is checked before the note is written, so the listener has
                        // already made the field editable and has put "99" into the map.
                        postnatal_CX_other.setChecked(true);
                        postnatal_ET_other.setText(guideList.get(i).getNotes());
                        break;
                }
            }
        }

        // Kept as loaded so submit can put the new photos' dates and places after them.
        datas=postpartumbean.getDates();
        places=postpartumbean.getPlaces();
        imagesUrl=postpartumbean.getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // Backslashes become forward slashes before splitting, so "a\\b.jpg,c.jpg" gives the
            // two URLs "a/b.jpg" and "c.jpg".
            imagesUrl=imagesUrl.replaceAll("\\\\","/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                img.add(imgs[i]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[i]);
                // Status "2" marks a photo from the saved record. uploadFollowPhoto only adds its
                // URL, and delete also drops its saved date and place.
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
        }
        // A new adapter replaces the one from initPhoto; the last argument is 1 when saved photos
        // exist and 2 otherwise, the same value used for an empty grid.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
        showdata();
    }

    /**
     * Writes the loaded values into the views. For each normal/abnormal item, "1" checks normal,
     * "2" checks abnormal and fills its description, and any other value leaves the group as it
     * was.
     */
    private void showdata() {
        tv_now_date.setText(postnatalFollowupStr);
        tv_next_date.setText(postnatalNextFollowupStr);
        postnatalETFollowupDoctor.setText(doctornameStr);
        tvChildbirthTime.setText(childbirthTime);
        tvLeaveHospitalTime.setText(leaveHospitalTime);
        postnatal_ET_temperature.setText(temperatureStr);
        ed_xueya_low.setText(bottomBlutdruckStr);
        ed_xueya_high.setText(tallBlutdruck);
        postnatal_ET_health.setText(healthStr);
        postnatal_ET_mentality.setText(mentalityStr);
        // The abnormal description is written only in the "2" branch, after the button is checked,
        // so it is not cleared by the normal branch of the group listener.
        if(breast_tab.equals("1")){
            postnatal_RB_breast_NCAG.setChecked(true);
        }else if(breast_tab.equals("2")){
            postnatal_RB_breast_abnormal.setChecked(true);
            postnatal_ET_breast_abnormal.setText(breastStr);
        }
        if(lyma_tab.equals("1")) {
            postnatal_RB_lyma_NCAG.setChecked(true);
        }else if(lyma_tab.equals("2")){
            postnatal_RB_lyma_abnormal.setChecked(true);
            postnatal_ET_lyma_abnormal.setText(lymaStr);
        }
        if(uterus_tab.equals("1")){
            postnatal_RB_uterus_NCAG.setChecked(true);
        }else if(uterus_tab.equals("2")){
            postnatal_RB_uterus_abnormal.setChecked(true);
            postnatal_ET_uterus_abnormal.setText(uterusStr);
        }
        if(wound_tab.equals("1")){
            postnatal_RB_wound_NCAG.setChecked(true);
        }else if(wound_tab.equals("2")){
            postnatal_RB_wound_abnormal.setChecked(true);
            postnatal_ET_wound_abnormal.setText(woundStr);
        }
        if(classify_tab.equals("1")){
            postnatal_RB_classify_NCAG.setChecked(true);
        }else if(classify_tab.equals("2")){
            postnatal_RB_classify_abnormal.setChecked(true);
            postnatal_ET_abnormal.setText(classify_abnormalStr);
        }
        postnatal_SUIFANG_ET_other.setText(otherStr);

        // Checking a button here goes through the RadioGroup listener from initdeskilling. For
        // "1", the referral layout is shown and referral_tab is set before the reason,
        // organization and department are written.
        if(referral_tab.equals("0")){
            postnatal_RB_deskilling_NO.setChecked(true);
        }else if(referral_tab.equals("1")){
            postnatal_RB_deskilling_YES.setChecked(true);
            postnatal_ET_cause.setText(cause_Str);
            postnatal_ET_organization.setText(organization_Str);
            postnatal_ET_departments.setText(Departments_Str);
        }
    }

    /**
     * Inflates the content of each section and gives each its title and left icon. The content
     * views must exist before the init* methods look up widgets inside them.
     */
    private void initExpandView() {
        postpartumvisit_suifnag = LayoutInflater.from(this).inflate(R.layout.act_postpartumvisit_suifnag, null);
        postpartumvisit_guidance = LayoutInflater.from(this).inflate(R.layout.act_postpartumvisit_guidance, null);
        postpartumvisit_referral = LayoutInflater.from(this).inflate(R.layout.act_postpartumvisit_referral, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_postpartumvisit_suifnag.setContentView(postpartumvisit_suifnag);
        ev_postpartumvisit_guidance.setContentView(postpartumvisit_guidance);
        ev_postpartumvisit_referral.setContentView(postpartumvisit_referral);
        ev_photo.setContentView(photo);

        ev_postpartumvisit_suifnag.setTitle("随访信息");
        ev_postpartumvisit_guidance.setTitle("指导");
        ev_postpartumvisit_referral.setTitle("转诊");
        ev_photo.setTitle("请上传随访照片");

        ev_postpartumvisit_suifnag.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_postpartumvisit_guidance.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_postpartumvisit_referral.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    /**
     * Makes each section header toggle its ExpandView open or closed when tapped.
     */
    private void onoroff() {
        rl_postpartumvisit_suifnag = ev_postpartumvisit_suifnag.getBaseRL();
        rl_postpartumvisit_suifnag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_postpartumvisit_suifnag.onoroff();
            }
        });
        rl_postpartumvisit_guidance = ev_postpartumvisit_guidance.getBaseRL();
        rl_postpartumvisit_guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_postpartumvisit_guidance.onoroff();
            }
        });
        rl_postpartumvisit_referral = ev_postpartumvisit_referral.getBaseRL();
        rl_postpartumvisit_referral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_postpartumvisit_referral.onoroff();
            }
        });
        rl_photo = ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_photo.onoroff();
            }
        });
    }

    /**
     * The isRegistered check limits unregister to the case where this activity is actually
     * subscribed on the default EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    /**
     * Submit button. It first makes sure there is at least one photo, then hands over to the
     * upload chain at cursor i. For example, with a saved photo and one new photo and i at 0, the
     * saved URL is added, the new file is uploaded, i reaches 2 and submit runs.
     */
    @OnClick(R.id.btnOpenPresc)
    void openpresc() {
        if (imgBeanList.size() == 0) {
            showTip("请添加随访图片");
        } else {
            // i already equals the list size when every photo was handled on an earlier press, for
            // example when the previous submit was rejected by the server. The URLs already
            // collected are then joined and sent without uploading again.
            if (i == imgBeanList.size()) {
                imagesUrl = TextUtils.join(",", follow_url_list);
                submit();
            } else {
                // Otherwise the chain starts, or resumes after a failed upload, at the photo under
                // the cursor.
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }
    }

    /**
     * Builds the save request from the current form and posts it as a JSON body. On a reply with
     * success "0" it shows the server message and closes the screen; any other reply only shows
     * the message, so the user can correct the form and press submit again.
     */
    private void submit() {
        // getData must run first, because the string fields hold only loaded or default values
        // until it copies the current text out of the views.
        getData();
        showProgressDialog("正在提交数据");
        PreLastPostBean preLastPostBean=new PreLastPostBean();
        // id is empty for a new form and holds the loaded record's id when editing; dataType "0"
        // matches the value amend requires when loading.
        preLastPostBean.setId(id);
        preLastPostBean.setDataType("0");
        preLastPostBean.setPostVisitFormNO(followId);
        preLastPostBean.setPatientId(username);
        preLastPostBean.setDoctorId(doctorId);
        preLastPostBean.setFollowUpVisitDate(postnatalFollowupStr);
        preLastPostBean.setNextVisitDate(postnatalNextFollowupStr);
        preLastPostBean.setVisitDoctorName(doctornameStr);
        preLastPostBean.setBodyTemperature(temperatureStr );
        preLastPostBean.setSbp(tallBlutdruck);
        preLastPostBean.setDbp(bottomBlutdruckStr);
        preLastPostBean.setHealthConditionDescr(healthStr );
        preLastPostBean.setPsychologyConditionDescr(mentalityStr );
        preLastPostBean.setEastExamResultCode(breast_tab );
        preLastPostBean.setEastExamResultDescr(breastStr );
        preLastPostBean.setCorpusteriAbnormMark(uterus_tab );
        preLastPostBean.setCorpusuteriAbnormDescr(uterusStr );
        preLastPostBean.setLochiaAbnormMark(lyma_tab);
        preLastPostBean.setLochiaDescr(lymaStr);
        preLastPostBean.setWoundHealingCode(wound_tab );
        preLastPostBean.setWoundHealingDescr(woundStr );
        preLastPostBean.setOtherExamResultDescr(otherStr);
        preLastPostBean.setPregHealthAbnormMark(classify_tab );
        preLastPostBean.setPregHealthAbnormDescr(classify_abnormalStr );
        preLastPostBean.setReferralMark(referral_tab);
        preLastPostBean.setReferralReason(cause_Str );
        preLastPostBean.setRefertoOrgName(organization_Str);
        preLastPostBean.setRefertoDeptName(Departments_Str);
        // imagesUrl was rebuilt by the upload chain just before this call, in the same order as
        // the photos were processed.
        preLastPostBean.setImagesUrl(imagesUrl);
        preLastPostBean.setChildbirthDate(childbirthTime);
        preLastPostBean.setLeaveHospitalDate(leaveHospitalTime);
        // A non-empty datas (loaded from the saved record) is sent with the capture times of new
        // photos after it. Otherwise those times are joined with commas, for example
        // [t1, t2] gives "t1,t2". An empty list gives "".
        if(TextUtils.isEmpty(datas)){
            if (dataList.size()>0){
                String joinedDates = "";
                for (int i = 0; i < dataList.size(); i++) {
                    joinedDates=joinedDates+dataList.get(i)+",";
                }
                preLastPostBean.setDates(joinedDates.substring(0,joinedDates.length()-1));
            }else {
                preLastPostBean.setDates("");
            }
        }else {
            preLastPostBean.setDates(datas + (dataList.isEmpty() ? "" : "," + TextUtils.join(",", dataList)));
        }

        // Same rule as datas: the addresses of new photos are joined with commas, after the saved
        // places if there are any.
        if (TextUtils.isEmpty(places)){
            if (adressList.size()>0){
                String joinedPlaces = "";
                for (int i = 0; i < adressList.size(); i++) {
                    joinedPlaces=joinedPlaces+adressList.get(i)+",";
                }
                preLastPostBean.setPlaces(joinedPlaces.substring(0,joinedPlaces.length()-1));
            }else {
                preLastPostBean.setPlaces("");
            }
        }else {
            preLastPostBean.setPlaces(places + (adressList.isEmpty() ? "" : "," + TextUtils.join(",", adressList)));
        }
        // directBoxStr is the JSON form of directmap built in getData, with each checked code
        // mapped to its label, or to the typed note for "99".
        preLastPostBean.setHealthGuide(directBoxStr);
        preLastPostBean.taskId = taskId;
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/save")
                .content(new Gson().toJson(preLastPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("save", e.toString());
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        Log.e("save", s);
                        // A reply that is not JSON, or that lacks success or message, is only
                        // logged; the dialog is already closed and the screen stays open.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                finish();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Reads the extras set by Launch. Missing string extras come back as null, and isamend
     * defaults to false.
     */
    public void getpersonal() {
        username = getIntent().getStringExtra("username");
        isamend = getIntent().getBooleanExtra("isamend", false);
        followId = getIntent().getStringExtra("followId");
        taskId = getIntent().getStringExtra("taskId");
    }

    /**
     * Fills the two date fields from DateCalculationUtils; initTimeChose runs next in onCreate and
     * replaces both.
     */
    private void initRequired() {
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        tv_next_date.setText(DateCalculationUtils.getNextMonth());
    }

    /**
     * Visit date picker, active only while followId is empty. Picking a date also moves the next
     * visit date to one month after it.
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // setTime clears the one-month offset that initTimeChose or an earlier pick
                    // left in calendartemp before another month is added.
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    tv_now_date.setText(datenow);
                    calendartemp.add(Calendar.MONTH, 1);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    tv_next_date.setText(datenext);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }

    /**
     * Next visit date picker, active only while followId is empty. It keeps the old value and
     * shows a tip when the picked date is before datenow.
     */
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Date nowdate;
                    try {
                        // datenow always holds a yyyy-MM-dd string from initTimeChose or
                        // setNowDate; a parse failure is only logged and the field is left as it
                        // was.
                        nowdate = simpleDateFormat.parse(datenow);
                        if (nowdate.after(date)) {
                            showTip("下次随访时间不能早于当前！");
                        } else {
                            tv_next_date.setText(simpleDateFormat.format(date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }

    /**
     * 随访信息
     */
    private void initfollowup() {
        // Looks up the visit-section widgets inside its inflated content view, then sets up the
        // radio groups and the two date pickers.
        postnatal_ET_temperature = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_temperature);
        tvChildbirthTime = (TextView) postpartumvisit_suifnag.findViewById(R.id.tv_childbirth_time);
        tvLeaveHospitalTime = (TextView) postpartumvisit_suifnag.findViewById(R.id.tv_leave_hospital_time);
        ed_xueya_low = (EditText) postpartumvisit_suifnag.findViewById(R.id.ET_bottomBlutdruck);
        ed_xueya_high = (EditText) postpartumvisit_suifnag.findViewById(R.id.ET_tallBlutdruck);
        postnatal_ET_health = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_health);
        postnatal_ET_mentality = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_mentality);
        postnatal_RG_breast = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_breast);
        postnatal_RB_breast_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_breast_NCAG);
        postnatal_RB_breast_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_breast_abnormal);
        postnatal_RG_lyma = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_lyma);
        postnatal_RB_lyma_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_lyma_NCAG);
        postnatal_RB_lyma_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_lyma_abnormal);
        postnatal_RG_uterus = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_uterus);
        postnatal_RB_uterus_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_uterus_NCAG);
        postnatal_RB_uterus_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_uterus_abnormal);
        postnatal_RG_wound = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_wound);
        postnatal_RB_wound_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_wound_NCAG);
        postnatal_RB_wound_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_wound_abnormal);
        postnatal_RG_classify = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_classify);
        postnatal_RB_classify_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_classify_NCAG);
        postnatal_RB_classify_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_classify_abnormal);
        postnatal_ET_breast_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_breast_abnormal);
        postnatal_ET_lyma_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_lyma_abnormal);
        postnatal_ET_uterus_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_uterus_abnormal);
        postnatal_ET_wound_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_wound_abnormal);
        postnatal_SUIFANG_ET_other = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_SUIFANG_ET_other);
        postnatal_ET_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_abnormal);

        // The radio group listeners must be attached before showdata checks any button, so that
        // loaded values also set the *_tab fields and unlock the description fields.
        followupMyRadioGroup();

        // Both dates default to today. setData and showdata replace them when a saved form loads.
        childbirthTime = DateCalculationUtils.getNowDate();
        leaveHospitalTime = childbirthTime;
        tvChildbirthTime.setText(childbirthTime);
        tvLeaveHospitalTime.setText(leaveHospitalTime);
        tvChildbirthTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picker that is still open is closed before a new one replaces it in pvTime1,
                // so only one date dialog is shown at a time.
                if (pvTime1 != null && pvTime1.isShowing()) {
                    pvTime1.dismiss();
                }
                pvTime1 = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        childbirthTime = simpleDateFormat.format(date);
                        tvChildbirthTime.setText(childbirthTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime1.show();
            }
        });

        tvLeaveHospitalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvTime1 != null && pvTime1.isShowing()) {
                    pvTime1.dismiss();
                }
                pvTime1 = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        leaveHospitalTime = simpleDateFormat.format(date);
                        tvLeaveHospitalTime.setText(leaveHospitalTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime1.show();
            }
        });
    }

    /**
     * Looks up the guidance checkboxes and registers this activity as their listener;
     * onCheckedChanged then keeps the code list and map in step.
     */
    private void initguide() {
        postnatal_CX_sanitation = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_sanitation);
        postnatal_CX_mentality = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_mentality);
        postnatal_CX_nutrition = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_nutrition);
        postnatal_CX_breast_milk = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_breast_milk);
        postnatal_CX_newborn = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_newborn);
        postnatal_CX_other = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_other);
        postnatal_ET_other = (EditText) postpartumvisit_guidance.findViewById(R.id.postnatal_ET_other);

        postnatal_CX_sanitation.setOnCheckedChangeListener(this);
        postnatal_CX_mentality.setOnCheckedChangeListener(this);
        postnatal_CX_nutrition.setOnCheckedChangeListener(this);
        postnatal_CX_breast_milk.setOnCheckedChangeListener(this);
        postnatal_CX_newborn.setOnCheckedChangeListener(this);
        postnatal_CX_other.setOnCheckedChangeListener(this);
        // Removing the key listener makes the note field read-only. Checking "other" calls
        // setInputType, which gives the field a key listener again.
        postnatal_ET_other.setKeyListener(null);
    }

    /**
     * Looks up the referral widgets. Choosing no hides and clears the reason, organization and
     * department and sets referral_tab to "0"; choosing yes shows them and sets it to "1".
     */
    private void initdeskilling() {
        postnatal_RG_deskilling = (RadioGroup) postpartumvisit_referral.findViewById(R.id.postnatal_RG_deskilling);
        postnatal_RB_deskilling_NO = (RadioButton) postpartumvisit_referral.findViewById(R.id.postnatal_RB_deskilling_NO);
        postnatal_RB_deskilling_YES = (RadioButton) postpartumvisit_referral.findViewById(R.id.postnatal_RB_deskilling_YES);
        postnatal_ET_cause = (EditText) postpartumvisit_referral.findViewById(R.id.postnatal_ET_cause);
        postnatal_ET_organization = (EditText) postpartumvisit_referral.findViewById(R.id.postnatal_ET_organization);
        postnatal_ET_departments = (EditText) postpartumvisit_referral.findViewById(R.id.postnatal_ET_departments);
        postnatal_Referral_Lin_YESLayout = (LinearLayout) postpartumvisit_referral.findViewById(R.id.postnatal_Referral_Lin_YESLayout);
        postnatal_RG_deskilling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_deskilling_NO) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.GONE);
                    // The fields are cleared so a referral that was switched back to no does not
                    // submit stale text.
                    postnatal_ET_cause.setText("");
                    postnatal_ET_organization.setText("");
                    postnatal_ET_departments.setText("");
                    referral_tab = "0";
                } else if (checkedId == R.id.postnatal_RB_deskilling_YES) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.VISIBLE);
                    referral_tab = "1";
                }
            }
        });
    }

    /**
     * Each of the five groups follows the same rule. The description field starts read-only;
     * choosing normal locks it, clears it and stores "1"; choosing abnormal makes it typeable,
     * focuses it and stores "2".
     */
    private void followupMyRadioGroup() {
        postnatal_ET_breast_abnormal.setKeyListener(null);
        postnatal_RG_breast.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_breast_NCAG) {
                    postnatal_ET_breast_abnormal.setKeyListener(null);
                    // The text is cleared so getData does not send a description for an item now
                    // marked normal.
                    postnatal_ET_breast_abnormal.getText().clear();
                    breast_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_breast_abnormal) {
                    breast_tab = "2";
                    // setInputType gives the field a key listener again, which undoes the
                    // setKeyListener(null) that locked it.
                    postnatal_ET_breast_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_breast_abnormal.requestFocus();
                    postnatal_ET_breast_abnormal.setCursorVisible(true);
                }
            }
        });
        postnatal_ET_lyma_abnormal.setKeyListener(null);
        postnatal_RG_lyma.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_lyma_NCAG) {
                    postnatal_ET_lyma_abnormal.setKeyListener(null);
                    postnatal_ET_lyma_abnormal.getText().clear();
                    lyma_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_lyma_abnormal) {
                    postnatal_ET_lyma_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_lyma_abnormal.requestFocus();
                    postnatal_ET_lyma_abnormal.setCursorVisible(true);
                    lyma_tab = "2";
                }
            }
        });
        postnatal_ET_uterus_abnormal.setKeyListener(null);
        postnatal_RG_uterus.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_uterus_NCAG) {
                    postnatal_ET_uterus_abnormal.setKeyListener(null);
                    postnatal_ET_uterus_abnormal.getText().clear();
                    uterus_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_uterus_abnormal) {
                    postnatal_ET_uterus_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_uterus_abnormal.requestFocus();
                    postnatal_ET_uterus_abnormal.setCursorVisible(true);
                    uterus_tab = "2";
                }
            }
        });
        postnatal_ET_wound_abnormal.setKeyListener(null);
        postnatal_RG_wound.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_wound_NCAG) {
                    postnatal_ET_wound_abnormal.setKeyListener(null);
                    postnatal_ET_wound_abnormal.getText().clear();
                    wound_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_wound_abnormal) {
                    postnatal_ET_wound_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_wound_abnormal.requestFocus();
                    postnatal_ET_wound_abnormal.setCursorVisible(true);
                    wound_tab = "2";
                }
            }
        });
        postnatal_ET_abnormal.setKeyListener(null);
        postnatal_RG_classify.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_classify_NCAG) {
                    postnatal_ET_abnormal.setKeyListener(null);
                    postnatal_ET_abnormal.getText().clear();
                    classify_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_classify_abnormal) {
                    postnatal_ET_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_abnormal.requestFocus();
                    postnatal_ET_abnormal.setCursorVisible(true);
                    classify_tab = "2";
                }
            }
        });
    }

    /**
     * Handles the six guidance checkboxes. Checking adds the item's code to postnatal_directList,
     * skipping a code already present, and puts its label in directmap; unchecking removes both.
     * The list therefore holds each code at most once, in the order the boxes were checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.postnatal_CX_sanitation:
                if (isChecked) {
                    if (!postnatal_directList.contains("01")) {
                        postnatal_directList.add("01");
                    }
                    // The map is keyed by code, so checking a box twice still leaves a single
                    // entry.
                    directmap.put("01", "个人卫生");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("01")) {
                        postnatal_directList.remove("01");
                    }
                    directmap.remove("01");
                }
                break;
            case R.id.postnatal_CX_mentality:
                if (isChecked) {
                    if (!postnatal_directList.contains("02")) {
                        postnatal_directList.add("02");
                    }
                    directmap.put("02", "心理");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("02")) {
                        postnatal_directList.remove("02");
                    }
                    directmap.remove("02");
                }
                break;
            case R.id.postnatal_CX_nutrition:
                if (isChecked) {
                    if (!postnatal_directList.contains("03")) {
                        postnatal_directList.add("03");
                    }
                    directmap.put("03", "膳食营养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("03")) {
                        postnatal_directList.remove("03");
                    }
                    directmap.remove("03");
                }
                break;
            case R.id.postnatal_CX_breast_milk:
                if (isChecked) {
                    if (!postnatal_directList.contains("09")) {
                        postnatal_directList.add("09");
                    }
                    directmap.put("09", "母乳喂养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("09")) {
                        postnatal_directList.remove("09");
                    }
                    directmap.remove("09");
                }
                break;
            case R.id.postnatal_CX_newborn:
                if (isChecked) {
                    if (!postnatal_directList.contains("10")) {
                        postnatal_directList.add("10");
                    }
                    directmap.put("10", "新生儿护理与喂养");

                } else if (!isChecked) {
                    if (postnatal_directList.contains("10")) {
                        postnatal_directList.remove("10");
                    }
                    directmap.remove("10");
                }
                break;
            case R.id.postnatal_CX_other:
                if (isChecked) {
                    // "other" also unlocks the note field. Its map value starts empty and is
                    // filled by getData from the typed note.
                    postnatal_ET_other.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (!postnatal_directList.contains("99")) {
                        postnatal_directList.add("99");
                    }
                    directmap.put("99", "");
                } else if (!isChecked) {
                    // Unchecking "other" locks and clears the note, so no stale text is picked up
                    // by getData.
                    postnatal_ET_other.setKeyListener(null);
                    postnatal_ET_other.setText("");
                    if (postnatal_directList.contains("99")) {
                        postnatal_directList.remove("99");
                    }
                    directmap.remove("99");
                }
                break;
        }
    }

    /**
     * Copies the current text of every field into the string fields, trimming surrounding spaces,
     * and builds directBoxStr from directmap. The *_tab codes are not read here because the
     * listeners already keep them current.
     */
    public void getData() {
        postnatalFollowupStr = tv_now_date.getText().toString().trim();
        postnatalNextFollowupStr = tv_next_date.getText().toString().trim();
        doctornameStr = postnatalETFollowupDoctor.getText().toString().trim();
        childbirthTime = tvChildbirthTime.getText().toString().trim();
        leaveHospitalTime = tvLeaveHospitalTime.getText().toString().trim();
        temperatureStr = postnatal_ET_temperature.getText().toString().trim();
        bottomBlutdruckStr = ed_xueya_low.getText().toString().trim();
        tallBlutdruck = ed_xueya_high.getText().toString().trim();
        healthStr = postnatal_ET_health.getText().toString().trim();
        mentalityStr = postnatal_ET_mentality.getText().toString().trim();
        breastStr = postnatal_ET_breast_abnormal.getText().toString().trim();
        lymaStr = postnatal_ET_lyma_abnormal.getText().toString().trim();
        uterusStr = postnatal_ET_uterus_abnormal.getText().toString().trim();
        woundStr = postnatal_ET_wound_abnormal.getText().toString().trim();
        otherStr = postnatal_SUIFANG_ET_other.getText().toString().trim();
        classify_abnormalStr = postnatal_ET_abnormal.getText().toString().trim();
        // The "other" note is taken from the list and the note field; only a non-empty result
        // replaces the empty value stored for "99" when its box was checked.
        direct_otherStr = Utils.getCheckBoxEtStr99(postnatal_directList, postnatal_ET_other);
        if (!TextUtils.isEmpty(direct_otherStr)) {
            directmap.put("99", direct_otherStr);
        }
        // The map becomes a JSON object string. For example, boxes 01 and 99 with note "x" give an
        // object holding "01" with its label and "99" with "x"; with no boxes checked the result
        // is "{}".
        directBoxStr = new JSONObject(directmap).toString();
        cause_Str = postnatal_ET_cause.getText().toString().trim();
        organization_Str = postnatal_ET_organization.getText().toString().trim();
        Departments_Str = postnatal_ET_departments.getText().toString().trim();
        Log.e(TAG, "getData:ww" + Departments_Str);
    }

    /**
     * Sets the visit date from the "suifangdate" extra and the next visit date to one month later.
     * A missing or unparsable extra falls back to today, so calendartemp and datenow are always
     * set when this returns.
     */
    private void initTimeChose() {
        datenow = getIntent().getStringExtra("suifangdate");
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            try {
                Date date = simpleDateFormat.parse(datenow);
                calendartemp = Calendar.getInstance();
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }
        tv_now_date.setText(datenow);
        // Calendar clamps the day to the length of the next month, so the 31st of a month that is
        // followed by a 30-day month gives the 30th.
        calendartemp.add(Calendar.MONTH, 1);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);

    }

    /**
     * Opens a date picker and writes the chosen day, formatted as yyyy-MM-dd, into the given
     * TextView.
     */
    private void showTimePickerView(final TextView tv) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = formatter.format(date);
                tv.setText(str);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    /**
     * Asks the server for the patient's newest blood pressure reading, stores it in the local
     * database, then fills the two fields from the newest stored reading. A network error goes
     * straight to the local database; a reply without success "0" leaves the fields empty.
     */
    private void loadFromNet() {
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        // Only one record is requested; the other filters are sent as fixed values.
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        bloodHistoryList.currentDate = "";
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        getXueyaData();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, "res=" + s);
                        res_xueya xyres = new Gson().fromJson(s, res_xueya.class);
                        //成功
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                for (int j = 0; j < xyres.getData().size(); j++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(j).meaTime;
                                    // type 0 is the value getXueyaData filters on, so records
                                    // saved here are the ones it can read back.
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = xyres.getData().get(j).high;
                                    measurerecord.lowpressure = xyres.getData().get(j).low;
                                    measurerecord.heartrate = xyres.getData().get(j).heartRate;
                                    measurerecord.username = xyres.getData().get(j).patientId;
                                    measurerecord.uuid = xyres.getData().get(j).id;
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(j).uploaded;
                                    try {
                                        // If one insert fails it is only logged and the loop
                                        // continues, so a reading stored earlier does not stop the
                                        // fields from being filled.
                                        DataBaseHelper.getHelper(PostpartumvisitActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The fields are filled from the database rather than from the
                                // reply, so an older local reading is shown when the reply brings
                                // nothing new.
                                getXueyaData();
                            } catch (Exception e) {
                                e.printStackTrace();
                                getXueyaData();
                            }
                        }
                    }
                });
    }

    private void getXueyaData() {
        getXueyaData("");
    }

    /**
     * Reads the newest type-0 measure record, ordered by uuid descending, either for the current
     * patient or, when an id is given, by that id. When no record is found both blood pressure
     * fields are cleared; database errors are only logged.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder()
                        .orderBy("uuid", false)
                        .where()
                        .eq("type", 0)
                        .and()
                        .eq("username", username).queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder()
                        .orderBy("uuid", false)
                        .where()
                        .eq("type", 0)
                        .and()
                        .eq("id", id).queryForFirst();
            }
            if ("".equals(xueya) || xueya == null) {
                ed_xueya_high.setText("");
                ed_xueya_low.setText("");
            } else {
                Log.e(TAG, "getXueyaData: " + xueya.highhanded + "---" + xueya.lowpressure);
                ed_xueya_high.setText(xueya.highhanded);
                ed_xueya_low.setText(xueya.lowpressure);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies InputUtil's limits with arguments 3 and 1 to the temperature field.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, postnatal_ET_temperature, 3, 1);
    }

    /**
     * Creates the photo lists, then shows an empty grid whose extra last cell adds a photo.
     * imgBeanList, img, dataList and adressList must exist before setData or onActivityResult add
     * to them.
     */
    public void initPhoto() {
        gridView = (MyGridView) photo.findViewById(R.id.photo_grid);
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        dataList=new ArrayList<>();
        adressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid shows one cell per photo plus the add cell, so a position equal to the
                // list size is the add cell.
                if (position == imgBeanList.size()) {//点击的是添加按钮
                    // The photo comes back later through onActivityResult with its path, time and
                    // address.
                    MyLogUtil.getGPSpermis(PostpartumvisitActivity.this, 50, CustomCameraActivity.class);
                } else {//点击图片跳转到预览界面
                    // Passes the photo's local path, URL and status so the preview can show either
                    // a local file or a server image.
                    Intent intent = new Intent(context, PreviewActivity.class);
                    intent.putExtra("ImgLocal", imgBeanList.get(position).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(position).getImginternet());
                    intent.putExtra("Success", imgBeanList.get(position).getImgSuccess());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Every result that carries a non-empty "photopath" is taken as a new photo, whatever the
     * request or result code. The photo is added as status "0" with its time and address, and the
     * grid gets a fresh adapter over the same lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("photopath"))) {
            String photopath = data.getStringExtra("photopath");
            String time = data.getStringExtra("time");
            String adress = data.getStringExtra("adress");
            img.add(photopath);
            ImgBean imgBean = new ImgBean();
            imgBean.setImgLocal(photopath);
            imgBean.setImgSuccess("0");
            imgBeanList.add(imgBean);
            // dataList and adressList gain one entry per new photo, so their order matches the
            // order the new photos were taken.
            dataList.add(time);
            adressList.add(adress);
            Log.e(TAG, "onActivityResult1: " + img.toString());
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Path returned by the last successful upload, added to follow_url_list.
     */
    private String follow_url;
    /**
     * URLs in the order the photos were processed, both uploaded ones and ones taken from the
     * saved record. It is joined into imagesUrl once the cursor reaches the end.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Processes the photo at cursor i, then moves on to the next one. Saved ("2") and already
     * uploaded ("1") photos advance at once by recursion. A local ("0") photo is uploaded first,
     * and the chain continues from the response. When i reaches the list size, imagesUrl is built
     * from follow_url_list and submit runs.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        // A photo uploaded on an earlier press already has its URL in follow_url_list, so only the
        // cursor moves.
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // The list's toString with brackets and spaces removed gives the comma-joined
                // URLs, for example [u1, u2] becomes "u1,u2".
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                //上传随访图片成功
                dialog.dismiss();
                submit();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            //历史里面拿的照片
            follow_url_list.add(imgBean.getImginternet());
            // A saved photo is not uploaded again; its existing URL is added and the cursor moves
            // on.
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                //上传随访
                dialog.dismiss();
                submit();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Local file for the photo at the cursor; this is the same bean that was passed in,
            // since every caller passes imgBeanList.get(i).
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }
                @Override
                public void onResponse(String s, int id) {
                    Log.e(TAG, "" + s);
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(s, UploadBean.class);
                    // Only the first path in the reply is used. The bean is marked "1" so a later
                    // pass skips it instead of uploading it twice.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Any photo still marked "0" gets a tip, but submit still runs with
                            // the URLs collected so far.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (null!=imgBeanList.get(j).getImgSuccess()
                                        &&imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功法");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            //上传随访图片成功
                            submit();
                        } else {
                            // The next photo is uploaded only from this response, so uploads run
                            // one after another in list order.
                            if (null!=imgBeanList.get(i)) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }
    }

    /**
     * Delete callback from the grid adapter; the view's tag holds the position of the photo to
     * remove.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    /**
     * Removes the photo with its capture date and place (server photos have none).
     */
    public void delete(int postion) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(postion).getImgSuccess())) {
            // Saved photos are listed first, so their grid position is also their index in the
            // saved comma lists.
            datas = Utils.dropEntry(datas, postion);
            places = Utils.dropEntry(places, postion);
        }
        // Utils.deletePhoto removes the photo from the shared lists and returns the new value of
        // the upload cursor, which keeps i pointing at the right photo for the next submit.
        i = Utils.deletePhoto(postion, i, imgBeanList, img, dataList, adressList, follow_url_list);
        refresh();
    }

    /**
     * The adapter was built over the same lists, so a data-changed notice is enough to redraw the
     * grid after a delete.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
