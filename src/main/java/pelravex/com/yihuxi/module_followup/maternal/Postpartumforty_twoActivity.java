/*
 * Runs a postpartum 42-day follow-up form. onCreate reads the launch extras, inflates four
 * collapsible sections and wires their fields, then takes one of two paths: edit mode loads a
 * saved form from the server, and new mode fills in the doctor and the newest blood pressure
 * reading. Radio and checkbox listeners keep code fields such as breast_tab and the guidance map
 * current, while getData copies text fields from the views just before a save. uploadFollowPhoto
 * handles photos one at a time, advancing the shared counter i and collecting URLs in
 * follow_url_list, then calls submit to post the whole form as JSON.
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
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import pelravex.com.yihuxi.module_followup.BottomDialog;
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
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/*
产后42天随访
 */

public class Postpartumforty_twoActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    /**
     * In new mode the name comes from the user cache for the logged-in account and the view is
     * disabled; in edit mode showdata writes the name saved with the form and the disable step is
     * skipped.
     */
    @BindView(R.id.forty_two_ET_followup_Doctor)
    TextView fortyTwoETFollowupDoctor;

    private Context context=this;
    /**
     * Sent as visitDoctorName; getData never reads it back from the view, so it holds only what
     * onCreate or setData assigned.
     */
    private String FollowupDoctorStr="";
    private String tallBlutdruck;
    private String bottomBlutdruckStr;
    private String healthStr;
    private String mentalityStr;
    /**
     * Each *_tab field holds the code for one radio pair: "1" for the first button (…_NCAG or
     * _recover) and "2" for the abnormal one. They change only in the radio listeners and in
     * setData, and getData does not read them, so the last value a listener wrote is what submit
     * sends.
     */
    private String breast_tab="1";
    private String breastStr;
    private String lyma_tab="1";
    private String lymaStr;
    private String uterus_tab="1";
    private String uterusStr;
    private String wound_tab="1";
    private String woundStr;
    private String classify_tab="1";
    private String classify_abnormalStr;
    /**
     * Referral code: "1" for the button that shows the referral fields and "0" for the one that
     * hides and clears them; it starts at "0".
     */
    private String referral_tab="0";
    private String cause_Str;
    private String organization_Str;
    private String Departments_Str;
    private String directBoxStr;
    private String otherStr;
    private String direct_otherStr;
    /**
     * Visit date sent with the form; getData reloads it from tv_now_date, which initRequired
     * presets to today.
     */
    private String FollowupdateStr="";
    private boolean isamend;
    private String username="";
    private String followId="";
    /**
     * id, postVisitFormNO and doctorId identify a saved form and stay empty in new mode, except
     * doctorId, which onCreate sets to the logged-in account; in edit mode setData copies them
     * from the loaded record so they are sent back with the save.
     */
    private String id="";
    private String postVisitFormNO="";
    private String doctorId="";
    private String childbirthTime="";
    private String leaveHospitalTime="";
    /**
     * Passed through from the launch intent and set on the save request as taskId.
     */
    String taskId="";

    /**
     * postnatal_directList holds the checked guidance codes ("11", "12", "13", "99") without
     * duplicates, and directmap maps the same codes to labels and becomes the healthGuide JSON in
     * getData; onCheckedChanged keeps both in step.
     */
    List<String> postnatal_directList = new ArrayList<>();
    HashMap<String, String> directmap = new HashMap<>();

    /**
     * Root views of the four collapsible sections, inflated in initExpandView. Every form field
     * below is looked up inside one of them, so they must exist before initfollowup, initguide,
     * initdeskilling and initPhoto run.
     */
    View forty_two_suifnag,forty_two_guidance,forty_two_dispose,photo;
    @BindView(R.id.ev_forty_two_suifnag)
    ExpandView ev_forty_two_suifnag;
    @BindView(R.id.ev_forty_two_guidance)
    ExpandView ev_forty_two_guidance;
    @BindView(R.id.ev_forty_two_dispose)
    ExpandView ev_forty_two_dispose;
    @BindView(R.id.photo_msg_rl)
    ExpandView ev_photo;
    private RelativeLayout rl_forty_two_suifnag,rl_forty_two_guidance,rl_forty_two_dispose,rl_photo;
    private TextView tvChildbirthTime,tvLeaveHospitalTime;
    private LinearLayout postnatal_Referral_Lin_YESLayout;

    /**
     * Systolic (high) and diastolic (low) inputs. New mode fills them from the newest local
     * reading and edit mode from the saved form; getData reads them back.
     */
    EditText ed_xueya_high,ed_xueya_low;
    private EditText forty_two_ET_health;
    private EditText forty_two_ET_mentality;
    private MyRadioGroup forty_two_RG_breast;
    private RadioButton forty_two_RB_breast_NCAG;
    private RadioButton forty_two_RB_breast_abnormal;
    private MyRadioGroup forty_two_RG_lyma;
    private RadioButton forty_two_RB_lyma_NCAG;
    private RadioButton forty_two_RB_lyma_abnormal;
    private MyRadioGroup forty_two_RG_uterus;
    private RadioButton forty_two_RB_uterus_NCAG;
    private RadioButton forty_two_RB_uterus_abnormal;
    private MyRadioGroup forty_two_RG_wound;
    private RadioButton forty_two_RG_wound_NCAG;
    private RadioButton forty_two_RG_wound_abnormal;
    private MyRadioGroup forty_two_RG_classify;
    private RadioButton forty_two_RB_classify_recover;
    private RadioButton forty_two_RB_classify_not_recover;
    private EditText forty_two_ET_breast_abnormal;
    private EditText forty_two_ET_lyma_abnormal;
    private EditText forty_two_ET_uterus_abnormal;
    private EditText forty_two_ET_classify_not_recover;
    private EditText forty_two_ET_folloother;
    private EditText forty_two_ET_wound_abnormal;
    private CheckBox forty_two_CX_Sexualhealth;
    private CheckBox forty_two_CX_contraception;
    private CheckBox forty_two_CX_feedingbaby;
    private CheckBox forty_two_CX_other;
    private EditText forty_two_ET_other;
    private RadioGroup forty_two_RG_dispose;
    private RadioButton forty_two_RB_dispose_deskilling;
    private RadioButton forty_two_RB_dispose_settlealawsuit;
    private EditText forty_two_ET_cause;
    private EditText forty_two_ET_organization;
    private EditText forty_two_ET_departments;

    /**
     * @param from   调用方
     * @param username 患者id
     * @param followId 编号
     *                 如果需要修改 请填入该表单的编号
     *                 新增随访请不要填入
     * @param isamend 是否修改
     * @param taskId 任务id
     */
    public static void Launch(Activity from,String username,String followId,boolean isamend,String taskId){
        // The extra keys here must match the ones getpersonal reads; followId is later sent as
        // formNo when the form is loaded for editing.
        Intent intent=new Intent(from,Postpartumforty_twoActivity.class);
        intent.putExtra("username",username);
        intent.putExtra("followId",followId);
        intent.putExtra("isamend",isamend);
        intent.putExtra("taskId",taskId);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forty_two);
        // Binding comes right after setContentView so the annotated views exist before the init
        // methods use them.
        ButterKnife.bind(this);
        // Reads the extras first because username feeds the patient fragment and the blood
        // pressure query, and isamend picks the branch below.
        getpersonal();
        // Must come before the init calls, which find their fields inside the section views
        // inflated here.
        initExpandView();

        // Shows the patient header for username in the user_content container;
        // commitAllowingStateLoss commits even if state was already saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content,FollowUpCommonUserInfo.newInstance(this.username)).commitAllowingStateLoss();
        initRequired();
        initfollowup();
        initguide();
        initdeskilling();
        initPhoto();
        // The field setup above has to be finished first, since the callbacks of amend and
        // loadFromNet write into those views.
        if(isamend){
            amend();
        }else{
            info= MyUserInfoCache.getMyinfoBycache();
            // In new mode the form belongs to the logged-in account, and its doctor name is read
            // from the user cache for that account.
            doctorId = NimUIKit.getAccount();
            FollowupDoctorStr= MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            fortyTwoETFollowupDoctor.setText(FollowupDoctorStr);
            /***********设置随访医生不可更改***************/
            fortyTwoETFollowupDoctor.setEnabled(false);
            /*************初始化血压***************/
            loadFromNet();
        }

    }
    private void amend(){
        showProgressDialog("正在加载数据");
        // Posts formNo as a form parameter to the postvisit get endpoint; the busy dialog is
        // closed in both callbacks.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/fwp/woman/postvisit/get")
                .addParams("formNo",followId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // On failure the dialog and the screen are closed, so the empty
                        // defaults cannot be saved.
                        disProgressDialog();
                        showTip("加载数据失败");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        // The form is applied only when success is "0" and dataType is "1". Any
                        // other success value closes the screen.
                        PreLastBean forty_twobean = new Gson().fromJson(response, PreLastBean.class);
                        if (forty_twobean.getSuccess().equals("0")) {
                            // A success reply whose dataType is not "1" applies nothing and leaves
                            // the screen open with its defaults.
                            if (forty_twobean.getData().getDataType().equals("1")) {
                                setData(forty_twobean.getData());
                            }
                        } else {
                            showTip("加载数据失败");
                            finish();
                        }
                    }
                });

    }

    /**
     * Copies every saved value into the fields, rebuilds the guidance checks and the photo grid,
     * then calls showdata to push the fields into the views. It runs from the load callback, after
     * onCreate has wired all listeners, so checking boxes here goes through the same listeners as
     * a tap.
     */
    public void setData(PreLastBean.Data forty_twobean){
        id=forty_twobean.getId();
        postVisitFormNO=forty_twobean.getPostVisitFormNO();
        username=forty_twobean.getPatientId();
        doctorId=forty_twobean.getDoctorId();
        FollowupdateStr=forty_twobean.getFollowUpVisitDate();
        FollowupDoctorStr=forty_twobean.getVisitDoctorName();
        // Sbp (systolic) goes into tallBlutdruck and dbp into bottomBlutdruckStr, as submit() sends them.
        tallBlutdruck=forty_twobean.getSbp();
        bottomBlutdruckStr=forty_twobean.getDbp();
        healthStr=forty_twobean.getHealthConditionDescr();
        mentalityStr=forty_twobean.getPsychologyConditionDescr();
        breast_tab=forty_twobean.getEastExamResultCode();
        breastStr=forty_twobean.getEastExamResultDescr();
        uterus_tab=forty_twobean.getCorpusteriAbnormMark();
        uterusStr=forty_twobean.getCorpusuteriAbnormDescr();
        lyma_tab=forty_twobean.getLochiaAbnormMark();
        lymaStr=forty_twobean.getLochiaDescr();
        wound_tab=forty_twobean.getWoundHealingCode();
        woundStr=forty_twobean.getWoundHealingDescr();
        otherStr=forty_twobean.getOtherExamResultDescr();
        classify_tab=forty_twobean.getPregHealthAbnormMark();
        classify_abnormalStr=forty_twobean.getPregHealthAbnormDescr();
        referral_tab=forty_twobean.getReferralMark();
        cause_Str=forty_twobean.getReferralReason();
        organization_Str=forty_twobean.getRefertoOrgName();
        Departments_Str=forty_twobean.getRefertoDeptName();
        childbirthTime=forty_twobean.getChildbirthDate();
        leaveHospitalTime=forty_twobean.getLeaveHospitalDate();


        // Each setChecked fires onCheckedChanged, which adds the code to postnatal_directList and
        // directmap just as a tap would; codes other than 11, 12, 13 and 99 match no case and are
        // skipped.
        if(!"".equals(forty_twobean.getGuideList())&&forty_twobean.getGuideList()!=null&&forty_twobean.getGuideList().size()!=0) {
            //指导
            List<PreLastBean.Data.GuideListBean> guideList = forty_twobean.getGuideList();
            for (int i = 0; i < guideList.size(); i++) {
                String code = guideList.get(i).getHealthguideTypeCode();
                switch (code) {
                    case "12":
                        forty_two_CX_Sexualhealth.setChecked(true);
                        break;
                    case "13":
                        forty_two_CX_contraception.setChecked(true);
                        break;
                    case "11":
                        forty_two_CX_feedingbaby.setChecked(true);
                        break;
                    // Checking "99" first puts an empty placeholder in the map and makes the
                    // other-text field editable; the saved notes are then written into it, and
                    // getData later copies them into the map.
                    case "99":
                        forty_two_CX_other.setChecked(true);
                        forty_two_ET_other.setText(guideList.get(i).getNotes());
                        break;
                }

            }
        }else {
            // With no saved guidance both strings are emptied; getData rebuilds them from the
            // current checks before any save.
            directBoxStr="";
            direct_otherStr="";
        }

        //照片
        datas=forty_twobean.getDates();
        // datas and places keep the comma-separated capture times and places that the server
        // returned for saved photos; submit puts them ahead of the values for photos taken now.
        places=forty_twobean.getPlaces();

        imagesUrl=forty_twobean.getImagesUrl();
        if(!TextUtils.isEmpty(imagesUrl)){

            // Backslashes become forward slashes before the split, so "a\b.jpg,c.jpg" yields the
            // two entries "a/b.jpg" and "c.jpg".
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            // img is replaced by a new list holding only the server paths. Each photo also goes
            // into imgBeanList with status "2", which uploadFollowPhoto treats as already on the
            // server.
            img = new ArrayList<>();
            for(int j=0;j<imgs.length;j++){
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
        }

            /*
        对适配器进行判断
         */
        if (TextUtils.isEmpty(imagesUrl)) {
            // A new adapter is built because img may now be a different list object from the one
            // the old adapter was given; the last argument is 2 when there are no server photos
            // and 1 otherwise.
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this,2);
        }else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this,1);
        }

        gridView.setAdapter(adapter);

        showdata();
    }

    /**
     * Writes the fields into the views. For each radio pair only "1" and "2" select a button, and
     * only "2" restores the description; the referral pair uses "1" and "0". Any other code leaves
     * the buttons as they were.
     */
    private void showdata(){
        tv_now_date.setText(FollowupdateStr);
        fortyTwoETFollowupDoctor.setText(FollowupDoctorStr);
        tvChildbirthTime.setText(childbirthTime);
        tvLeaveHospitalTime.setText(leaveHospitalTime);
        ed_xueya_high.setText(tallBlutdruck);
        ed_xueya_low.setText(bottomBlutdruckStr);
        forty_two_ET_health.setText(healthStr);
        forty_two_ET_mentality.setText(mentalityStr);
        //设置乳房
        if (breast_tab.equals("1")) {
            forty_two_RB_breast_NCAG.setChecked(true);
        }else if (breast_tab.equals("2")) {
            forty_two_RB_breast_abnormal.setChecked(true);
            forty_two_ET_breast_abnormal.setText(breastStr);
        }
        //设置恶露
        if (lyma_tab.equals("1")) {
            forty_two_RB_lyma_NCAG.setChecked(true);
        }else if (lyma_tab.equals("2")) {
            forty_two_RB_lyma_abnormal.setChecked(true);
            forty_two_ET_lyma_abnormal.setText(lymaStr);
        }
        //设置子宫
        if (uterus_tab.equals("1")) {
            forty_two_RB_uterus_NCAG.setChecked(true);
        }else if (uterus_tab.equals("2")) {
            forty_two_RB_uterus_abnormal.setChecked(true);
            forty_two_ET_uterus_abnormal.setText(uterusStr);
        }
        //设置伤口
        if (wound_tab.equals("1")) {
            forty_two_RG_wound_NCAG.setChecked(true);
        }else if (wound_tab.equals("2")) {
            forty_two_RG_wound_abnormal.setChecked(true);
            forty_two_ET_wound_abnormal.setText(woundStr);
        }
        //设置恢复情况
        if (classify_tab.equals("1")) {
            forty_two_RB_classify_recover.setChecked(true);
        }else if (classify_tab.equals("2")) {
            forty_two_RB_classify_not_recover.setChecked(true);
            forty_two_ET_classify_not_recover.setText(classify_abnormalStr);
        }
        forty_two_ET_folloother.setText(otherStr);

        Log.e(TAG, "showdata: "+cause_Str);
        //处理

        if (referral_tab.equals("1")) {
            // Checking this button fires the RadioGroup listener from initdeskilling, which shows
            // the referral fields and sets referral_tab to "1"; the saved reason, organization and
            // department are filled in afterwards.
            forty_two_RB_dispose_deskilling.setChecked(true);
            forty_two_ET_cause.setText(cause_Str);
            forty_two_ET_organization.setText(organization_Str);
            forty_two_ET_departments.setText(Departments_Str);
        } else if (referral_tab.equals("0")) {
            // The listener for this button hides the referral fields and empties them.
            forty_two_RB_dispose_settlealawsuit.setChecked(true);
        }



    }

    /**
     * Inflates each section layout with no parent, hands it to its ExpandView, and sets titles and
     * left-edge drawables. onoroff wires the headers last because it needs each ExpandView's
     * header row.
     */
    private void initExpandView(){
        /*
        布局
         */
        forty_two_suifnag= LayoutInflater.from(this).inflate(R.layout.act_forty_two_suifnag,null);
        forty_two_guidance=LayoutInflater.from(this).inflate(R.layout.act_forty_two_guidance,null);
        forty_two_dispose=LayoutInflater.from(this).inflate(R.layout.act_forty_two_dispose,null);
        photo= LayoutInflater.from(this).inflate(R.layout.act_follow_photo,null);
        /*
        添加布局
         */
        ev_forty_two_suifnag.setContentView(forty_two_suifnag);
        ev_forty_two_guidance.setContentView(forty_two_guidance);
        ev_forty_two_dispose.setContentView(forty_two_dispose);
        ev_photo.setContentView(photo);
        /*
        设置标题内容
         */
        ev_forty_two_suifnag.setTitle("随访信息");
        ev_forty_two_guidance.setTitle("指导");
        ev_forty_two_dispose.setTitle("处理");
        ev_photo.setTitle("请上传随访照片");
        /*
        设置左边框
         */
        ev_forty_two_suifnag.setViewLeft( getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_forty_two_guidance.setViewLeft( getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_forty_two_dispose.setViewLeft( getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        /*
        设置展开/收起的点击事件
         */
        onoroff();
    }

    private void onoroff(){
        // Clicking the header row returned by getBaseRL toggles that section open or closed; all
        // four sections are wired the same way.
        rl_forty_two_suifnag=ev_forty_two_suifnag.getBaseRL();
        rl_forty_two_suifnag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_forty_two_suifnag.onoroff();
            }
        });
        rl_forty_two_guidance=ev_forty_two_guidance.getBaseRL();
        rl_forty_two_guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_forty_two_guidance.onoroff();
            }
        });
        rl_forty_two_dispose=ev_forty_two_dispose.getBaseRL();
        rl_forty_two_dispose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_forty_two_dispose.onoroff();
            }
        });
        rl_photo=ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_photo.onoroff();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregister is guarded by isRegistered so it runs only when this activity is a
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //返回按钮的点击事件
    @OnClick(R.id.forty_two_guide_close)
    void back() {
        // Leaves without saving; nothing entered on this screen is kept.
        finish();
    }

    //提交按钮的点击事件
    @OnClick(R.id.forty_two_guide_release)
    void openpresc() {
        // Edit mode saves without the confirmation dialog that answer shows in new mode; after
        // that, both paths run the same photo-then-save sequence.
        if(isamend){
            //修改的时候校验整个 集合
            if (imgBeanList.size() == 0) {
                showTip("请添加随访图片");
            } else {
                // i already equals the photo count after a full upload run whose save did not
                // close the screen, for example on a save error. The URLs in follow_url_list are
                // then reused, so u1 and u2 give "u1,u2" and no photo is uploaded again.
                if (i==imgBeanList.size()) {
                    //这里标识 照片集合 已遍历完毕
                    imagesUrl = TextUtils.join(",", follow_url_list);
                    submit();
                }else {
                    uploadFollowPhoto(imgBeanList.get(i));
                }
            }
        }else {
            answer();
        }
    }
    /**
     * Copies text from the views into the fields that submit sends; the radio codes are not read
     * here, because the listeners keep them current.
     */
    public void getData(){
        FollowupdateStr = tv_now_date.getText().toString().trim();
        // Both dates are read from the views, which the picker updates, so the values read in the
        // click handlers of initfollowup are replaced here.
        childbirthTime = tvChildbirthTime.getText().toString().trim();
        leaveHospitalTime = tvLeaveHospitalTime.getText().toString().trim();
        bottomBlutdruckStr = ed_xueya_low.getText().toString().trim();
        tallBlutdruck = ed_xueya_high.getText().toString().trim();
        healthStr = forty_two_ET_health.getText().toString().trim();
        mentalityStr = forty_two_ET_mentality.getText().toString().trim();
        breastStr = forty_two_ET_breast_abnormal.getText().toString().trim();
        lymaStr = forty_two_ET_lyma_abnormal.getText().toString().trim();
        uterusStr = forty_two_ET_uterus_abnormal.getText().toString().trim();
        woundStr = forty_two_ET_wound_abnormal.getText().toString().trim();
        otherStr = forty_two_ET_folloother.getText().toString().trim();
        classify_abnormalStr = forty_two_ET_classify_not_recover.getText().toString().trim();
        // When the helper returns text, it replaces the empty placeholder that checking "99" put
        // in directmap; otherwise the placeholder stays.
        direct_otherStr = Utils.getCheckBoxEtStr99(postnatal_directList, forty_two_ET_other);
        if (!TextUtils.isEmpty(direct_otherStr)) {
            directmap.put("99", direct_otherStr);
        }
        // Serializes the code-to-label map as one JSON object, for example
        // {"12":label,"99":"notes"} when sexual health and other are checked; the key order is not
        // fixed.
        directBoxStr = new JSONObject(directmap).toString();
        //处理

        cause_Str = forty_two_ET_cause.getText().toString().trim();
        // After no referral is chosen, the listener has already emptied these fields, so empty
        // strings are sent.
        organization_Str = forty_two_ET_organization.getText().toString().trim();
        Departments_Str = forty_two_ET_departments.getText().toString().trim();
    }

    private void answer(){
        // New mode asks for confirmation before the save; the second argument 0 is passed to
        // BottomDialog as it stands.
        BottomDialog bottomDialog = new BottomDialog(context, 0);
        bottomDialog.setMessage("确认该孕产妇产随访完毕？提交之后不能再增加未进行的孕产妇随访");
        bottomDialog.setYesOnclickListener("提交", new BottomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                bottomDialog.dismiss();
                // The dialog closes first. The photo check and the upload sequence are the same as
                // in openpresc, so at least one photo is required.
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    if (i==imgBeanList.size()) {
                        //这里标识 照片集合 已遍历完毕
                        imagesUrl = TextUtils.join(",", follow_url_list);
                        submit();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        });
        bottomDialog.setNoOnclickListener("稍等",new BottomDialog.onNoOnclickListener(){
            @Override
            public void onNoClick(){
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    /**
     * 开始提交数据
     */
    private void submit(){
        // getData must run first so the request carries what is on screen rather than older field
        // values.
        getData();
        showProgressDialog("正在提交数据");
        PreLastPostBean preLastPostBean = new PreLastPostBean();
        preLastPostBean.setId(id);
        // dataType is always "1", the value amend requires before it applies a loaded form.
        preLastPostBean.setDataType("1");
        preLastPostBean.setPostVisitFormNO(postVisitFormNO);
        preLastPostBean.setPatientId(username);
        preLastPostBean.setDoctorId(doctorId);
        preLastPostBean.setFollowUpVisitDate(FollowupdateStr);
        preLastPostBean.setVisitDoctorName(FollowupDoctorStr);
        preLastPostBean.setSbp(tallBlutdruck);
        preLastPostBean.setDbp(bottomBlutdruckStr);
        preLastPostBean.setHealthConditionDescr(healthStr);
        preLastPostBean.setPsychologyConditionDescr(mentalityStr);
        preLastPostBean.setEastExamResultCode(breast_tab);
        preLastPostBean.setEastExamResultDescr(breastStr);
        preLastPostBean.setCorpusteriAbnormMark(uterus_tab);
        preLastPostBean.setCorpusuteriAbnormDescr(uterusStr);
        preLastPostBean.setLochiaAbnormMark(lyma_tab);
        preLastPostBean.setLochiaDescr(lymaStr);
        preLastPostBean.setWoundHealingCode(wound_tab);
        preLastPostBean.setWoundHealingDescr(woundStr);
        preLastPostBean.setOtherExamResultDescr(otherStr);
        preLastPostBean.setPregHealthAbnormMark(classify_tab);
        preLastPostBean.setPregHealthAbnormDescr(classify_abnormalStr);
        preLastPostBean.setReferralMark(referral_tab);
        preLastPostBean.setReferralReason(cause_Str);
        preLastPostBean.setRefertoOrgName(organization_Str);
        preLastPostBean.setRefertoDeptName(Departments_Str);
        // Comma-joined photo URLs, built by openpresc, answer or uploadFollowPhoto before this
        // call.
        preLastPostBean.setImagesUrl(imagesUrl);

        preLastPostBean.setChildbirthDate(childbirthTime);
        preLastPostBean.setLeaveHospitalDate(leaveHospitalTime);



        // When dates were loaded from the server the capture times of new photos follow them.
        // Otherwise the per-photo capture times are joined.
        if(!TextUtils.isEmpty(datas)){
            // For example, datas "t1,t2" with dataList [t3] sends "t1,t2,t3", and with an empty
            // dataList it sends "t1,t2".
            preLastPostBean.setDates(datas + (dataList.isEmpty() ? "" : "," + TextUtils.join(",", dataList)));
        }else {
            if(dataList.size()>0) {
                String joinedDates = "";
                for (int i = 0; i < dataList.size(); i++) {
                    joinedDates += dataList.get(i) + ",";
                }
                // Removes the trailing comma. For example, a list of "a" and "b" builds "a,b," and
                // is sent as "a,b".
                preLastPostBean.setDates(joinedDates.substring(0, joinedDates.length() - 1));
            }else {
                preLastPostBean.setDates("");
            }
        }

        // Places follow the same rule as dates: adressList is joined with commas, after the loaded
        // values if there are any.
        if(!TextUtils.isEmpty(places)){
            preLastPostBean.setPlaces(places + (adressList.isEmpty() ? "" : "," + TextUtils.join(",", adressList)));
        }else{
            if(adressList.size()>0) {
                String joinedPlaces = "";
                for (int i = 0; i < adressList.size(); i++) {
                    joinedPlaces += adressList.get(i) + ",";
                }
                // The loop and substring give the same result as a comma join: ["p1","p2"] becomes
                // "p1,p2".
                preLastPostBean.setPlaces(joinedPlaces.substring(0, joinedPlaces.length() - 1));
            }else {
                preLastPostBean.setPlaces("");
            }
        }

        // healthGuide carries the JSON object built by getData.
        preLastPostBean.setHealthGuide(directBoxStr);
        // taskId is a public field of the request bean and is set directly.
        preLastPostBean.taskId=taskId;
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl+"/phms/fwp/woman/postvisit/save")
                .content(new Gson().toJson(preLastPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network error only the dialog closes. The screen stays open and i
                        // still equals the photo count, so the next submit press saves again
                        // without uploading anything.
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // Only success "0" closes the screen; any other reply shows the
                            // server's message and keeps the form for another try.
                            if ("0".equals(success)) {
                                showTip(message);
                                finish();
                            }
                            else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            // An unparseable response leaves the screen open and shows a message.
                            e.printStackTrace();
                            showTip("提交失败");
                        }
                    }
                });

    }

    /**
     * Reads the launch extras; missing string extras come back null, and a missing isamend
     * defaults to false, which selects new mode.
     */
    public void getpersonal(){
        /*
        获取传入的参数
        */
        isamend=getIntent().getBooleanExtra("isamend", false);
        followId=getIntent().getStringExtra("followId");
        username=getIntent().getStringExtra("username");
        taskId=getIntent().getStringExtra("taskId");

    }

    //设置日期时间选择器
    @OnClick(R.id.forty_two_now_date)
    void setNowDate() {
        // The chosen day replaces the visit date text, which getData reads when the form is saved.
        showTimePickerView(tv_now_date);
    }

    //初始化必填项
    private void initRequired(){
        // Presets the visit date to today so that a form saved without opening the picker still
        // has a date.
        tv_now_date.setText(DateCalculationUtils.getNowDate());

    }
    private void initfollowup() {
        // The fields of the follow-up section are looked up inside forty_two_suifnag, so
        // initExpandView must have inflated it already.
        ed_xueya_low = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_bottomBlutdruck);
        ed_xueya_high = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_tallBlutdruck);
        tvChildbirthTime=(TextView)forty_two_suifnag.findViewById(R.id.tv_childbirth_time);//产妇分娩日期
        tvLeaveHospitalTime=(TextView)forty_two_suifnag.findViewById(R.id.tv_leave_hospital_time);//离开医院日期
        forty_two_ET_health = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_health);
        forty_two_ET_mentality = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_mentality);
        forty_two_RG_breast = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_breast);
        forty_two_RB_breast_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_breast_NCAG);
        forty_two_RB_breast_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_breast_abnormal);
        forty_two_RG_lyma = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_lyma);
        forty_two_RB_lyma_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_lyma_NCAG);
        forty_two_RB_lyma_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_lyma_abnormal);
        forty_two_RG_uterus = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_uterus);
        forty_two_RB_uterus_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_uterus_NCAG);
        forty_two_RB_uterus_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_uterus_abnormal);
        forty_two_RG_wound = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_wound);
        forty_two_RG_wound_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RG_wound_NCAG);
        forty_two_RG_wound_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RG_wound_abnormal);
        forty_two_RG_classify = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_classify);
        forty_two_RB_classify_recover = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_classify_recover);
        forty_two_RB_classify_not_recover = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_classify_not_recover);
        forty_two_ET_breast_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_breast_abnormal);
        forty_two_ET_lyma_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_lyma_abnormal);
        forty_two_ET_uterus_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_uterus_abnormal);
        forty_two_ET_wound_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_wound_abnormal);
        forty_two_ET_classify_not_recover = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_classify_not_recover);
        forty_two_ET_folloother = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_folloother);
        // Locks the abnormal text boxes and attaches the radio listeners before the dates are set.
        followupMyRadioGroup();
        //设置默认时间

        childbirthTime=DateCalculationUtils.getNowDate();
        // Both dates start at today; in edit mode setData later replaces them with the saved
        // dates.
        leaveHospitalTime=childbirthTime;
        tvChildbirthTime.setText(childbirthTime);
        tvLeaveHospitalTime.setText(leaveHospitalTime);
        tvChildbirthTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView(tvChildbirthTime);
                // The picker reports its choice through a callback, so this line reads the text as
                // it was when the picker opened; getData reads the view again when the form is
                // saved, and that is the value sent.
                childbirthTime = tvChildbirthTime.getText().toString();
            }
        });
        tvLeaveHospitalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView(tvLeaveHospitalTime);
                leaveHospitalTime = tvLeaveHospitalTime.getText().toString();
            }
        });
    }

    //随访模块的MyRadioGroup
    private void followupMyRadioGroup() {
        //设置默认不可用
        forty_two_ET_breast_abnormal.setKeyListener(null);
        //乳房监听
        forty_two_RG_breast.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // All five pairs work the same way. The description box starts without a key
                // listener, so it cannot be typed in. Picking the first button removes the
                // listener again, clears the text so no stale description is sent, and sets the
                // code to "1"; picking the abnormal button sets "2".
                if (checkedId == R.id.forty_two_RB_breast_NCAG) {
                    //设置EditText不可用，KeyListener传null即可
                    forty_two_ET_breast_abnormal.setKeyListener(null);
                    forty_two_ET_breast_abnormal.getText().clear();
                    breast_tab = "1";

                } else if (checkedId == R.id.forty_two_RB_breast_abnormal) {
                    //设置EditText可用，使用.setInputType()
                    forty_two_ET_breast_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    // setInputType above installs a text key listener again, which makes the box
                    // editable; focus and the cursor then move into it.
                    forty_two_ET_breast_abnormal.requestFocus();
                    forty_two_ET_breast_abnormal.setCursorVisible(true);
                    breast_tab = "2";
                }
            }

        });
        //恶露监听
        forty_two_ET_lyma_abnormal.setKeyListener(null);
        forty_two_RG_lyma.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_lyma_NCAG) {
                    forty_two_ET_lyma_abnormal.setKeyListener(null);
                    forty_two_ET_lyma_abnormal.getText().clear();
                    lyma_tab = "1";

                } else if (checkedId == R.id.forty_two_RB_lyma_abnormal) {
                    forty_two_ET_lyma_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_lyma_abnormal.requestFocus();
                    forty_two_ET_lyma_abnormal.setCursorVisible(true);
                    lyma_tab = "2";
                }
            }

        });
        //子宫监听
        forty_two_ET_uterus_abnormal.setKeyListener(null);
        forty_two_RG_uterus.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_uterus_NCAG) {
                    forty_two_ET_uterus_abnormal.setKeyListener(null);
                    forty_two_ET_uterus_abnormal.getText().clear();
                    uterus_tab = "1";

                } else if (checkedId == R.id.forty_two_RB_uterus_abnormal) {
                    forty_two_ET_uterus_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_uterus_abnormal.requestFocus();
                    forty_two_ET_uterus_abnormal.setCursorVisible(true);
                    uterus_tab = "2";
                }
            }

        });
        //伤口监听
        forty_two_ET_wound_abnormal.setKeyListener(null);
        forty_two_RG_wound.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RG_wound_NCAG) {
                    forty_two_ET_wound_abnormal.setKeyListener(null);
                    forty_two_ET_wound_abnormal.getText().clear();
                    wound_tab = "1";

                } else if (checkedId == R.id.forty_two_RG_wound_abnormal) {
                    forty_two_ET_wound_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_wound_abnormal.requestFocus();
                    forty_two_ET_wound_abnormal.setCursorVisible(true);
                    wound_tab = "2";
                }
            }

        });
        //身体监听
        forty_two_ET_classify_not_recover.setKeyListener(null);
        forty_two_RG_classify.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_classify_recover) {
                    forty_two_ET_classify_not_recover.setKeyListener(null);
                    forty_two_ET_classify_not_recover.getText().clear();
                    classify_tab = "1";

                } else if (checkedId == R.id.forty_two_RB_classify_not_recover) {
                    forty_two_ET_classify_not_recover.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_classify_not_recover.requestFocus();
                    forty_two_ET_classify_not_recover.setCursorVisible(true);
                    classify_tab = "2";
                }
            }

        });

    }

    //初始化指导
    private void initguide(){
        // Binds the four guidance checkboxes to this activity's onCheckedChanged and locks the
        // other-text box until "other" is checked.
        forty_two_CX_Sexualhealth = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_Sexualhealth);
        forty_two_CX_contraception = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_contraception);
        forty_two_CX_feedingbaby = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_feedingbaby);
        forty_two_CX_other = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_other);
        forty_two_ET_other = (EditText) forty_two_guidance.findViewById(R.id.forty_two_ET_other);
        forty_two_CX_Sexualhealth.setOnCheckedChangeListener(this);
        forty_two_CX_contraception.setOnCheckedChangeListener(this);
        forty_two_CX_feedingbaby.setOnCheckedChangeListener(this);
        forty_two_CX_other.setOnCheckedChangeListener(this);
        forty_two_ET_other.setKeyListener(null);
    }
    //初始化处理
    private void initdeskilling(){
        forty_two_RG_dispose = (RadioGroup) forty_two_dispose.findViewById(R.id.forty_two_RG_dispose);
        forty_two_RB_dispose_deskilling = (RadioButton) forty_two_dispose.findViewById(R.id.forty_two_RB_dispose_deskilling);
        forty_two_RB_dispose_settlealawsuit = (RadioButton) forty_two_dispose.findViewById(R.id.forty_two_RB_dispose_settlealawsuit);
        forty_two_ET_cause = (EditText) forty_two_dispose.findViewById(R.id.forty_two_ET_cause);
        forty_two_ET_organization = (EditText) forty_two_dispose.findViewById(R.id.forty_two_ET_organization);
        forty_two_ET_departments = (EditText) forty_two_dispose.findViewById(R.id.forty_two_ET_departments);
        postnatal_Referral_Lin_YESLayout=(LinearLayout) forty_two_dispose.findViewById(R.id.postnatal_mReferral_Lin_YESLayout);
        // The referral fields are shown only while the referral button is checked; choosing no
        // referral hides and empties them, so getData then sends an empty reason, organization and
        // department.
        forty_two_RG_dispose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_dispose_deskilling) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.VISIBLE);
                    referral_tab = "1";


                } else if (checkedId == R.id.forty_two_RB_dispose_settlealawsuit) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.GONE);
                    referral_tab = "0";
                    //清空没填写的内容
                    forty_two_ET_cause.setText("");
                    forty_two_ET_organization.setText("");
                    forty_two_ET_departments.setText("");
                }
            }

        });
    }

    //处理checkbox变化
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps postnatal_directList and directmap in step for each guidance box. Checking adds
        // the code once, because the contains check stops duplicates, and puts its label;
        // unchecking removes both. Any other view reaches the default case and changes nothing.
        switch (buttonView.getId()) {
            //产后指导checkbox
            case R.id.forty_two_CX_Sexualhealth:
                if (isChecked) {
                    if (!postnatal_directList.contains("12"))
                        postnatal_directList.add("12");
                    directmap.put("12", "性保健");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("12"))
                        postnatal_directList.remove("12");
                    directmap.remove("12");
                }
                break;
            case R.id.forty_two_CX_contraception:
                if (isChecked) {
                    if (!postnatal_directList.contains("13"))
                        postnatal_directList.add("13");
                    directmap.put("13", "避孕");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("13"))
                        postnatal_directList.remove("13");
                    directmap.remove("13");
                }
                break;
            case R.id.forty_two_CX_feedingbaby:
                if (isChecked) {
                    if (!postnatal_directList.contains("11"))
                        postnatal_directList.add("11");
                    directmap.put("11", "婴儿喂养与营养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("11"))
                        postnatal_directList.remove("11");
                    directmap.remove("11");
                }
                break;
            case R.id.forty_two_CX_other://其他
                if (isChecked) {
                    forty_two_ET_other.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (!postnatal_directList.contains("99"))
                        postnatal_directList.add("99");
                    // The "99" label starts empty; getData replaces it with the typed text when
                    // there is any.
                    directmap.put("99", "");
                } else if (!isChecked) {
                    //设置EditText不可用，KeyListener传null即可
                    forty_two_ET_other.setKeyListener(null);
                    // Unchecking also locks and empties the text box, so nothing typed earlier is
                    // carried into a later check.
                    forty_two_ET_other.setText("");
                    if (postnatal_directList.contains("99"))
                        postnatal_directList.remove("99");
                    directmap.remove("99");
                }
                break;
            default:
                break;
        }
    }


    //日期时间选择器
    private void showTimePickerView(final TextView tv) {
        //格式化时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //控件
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the selection as yyyy-MM-dd, with a four-digit year and zero-padded
                // month and day, into whichever view was passed in.
                String str = formatter.format(date);
                tv.setText(str);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        // Only year, month and day are offered, matching the format above.
        pvTime.show();
    }

    private MyUserInfo info;
    /**
     * The most recent blood pressure record found by getXueyaData, or null when none matched.
     */
    Measurerecord xueya;

    private void loadFromNet() {
        //获取血压源数据
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        // Asks the server for this patient's blood pressure list with limit "1", uploaded "0" and
        // empty date bounds; the reply is stored locally and then read back from the local
        // database.
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        bloodHistoryList.currentDate = "";
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network error the form still shows whatever the local database
                        // already holds for this patient.
                        e.printStackTrace();
                        //获得血压数据
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                        // A success value other than "0" stops here: nothing is stored and the
                        // pressure fields are left unchanged.
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                for(int i=0;i<xyres.getData().size();i++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(i).meaTime;
                                    // type 0 is the value that getXueyaData filters on, so stored
                                    // rows are found again; upNet is set to 1 for rows that came
                                    // from the server.
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = xyres.getData().get(i).high;
                                    measurerecord.lowpressure = xyres.getData().get(i).low;
                                    measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                    measurerecord.username=xyres.getData().get(i).patientId;
                                    measurerecord.uuid = xyres.getData().get(i).id;
                                    measurerecord.upNet=1;
                                    measurerecord.isUpload=xyres.getData().get(i).uploaded;
                                    try {
                                        // A failed insert of one record is printed, and the loop
                                        // goes on with the next record.
                                        DataBaseHelper.getHelper(Postpartumforty_twoActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (java.sql.SQLException e) {
                                        e.printStackTrace();
                                    }

                                }
                                //获得血压数据
                                getXueyaData();

                            } catch (Exception e) {
                                // Any other failure while storing still falls back to reading the
                                // local database.
                                e.printStackTrace();
                                //获得血压数据
                                getXueyaData();
                            }
                        }
                    }
                });

    }

    /*
        获得血压数据
         */
    private void getXueyaData() {
        getXueyaData("");
    }

    // id为空时按患者取最新的一条血压记录
    private void getXueyaData(String id) {

        try {
            if (TextUtils.isEmpty(id)) {
                // Sorting on uuid in descending order and taking the first row picks the record
                // that comes first in that order among this patient's type-0 rows.
                xueya = DataBaseHelper.getHelper(this).getMeasureDao()
                        .queryBuilder()
                        .orderBy("uuid",false)
                        .where()
                        .eq("type", 0)
                        .and()
                        .eq("username",username)
                        .queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao()
                        .queryBuilder()
                        .orderBy("uuid",false)
                        .where()
                        .eq("type", 0)
                        .and()
                        .eq("id", id)
                        .queryForFirst();
            }
            // When nothing matched, both pressure fields are left empty.
            if ("".equals(xueya) || xueya == null) {

                ed_xueya_high.setText("");
                ed_xueya_low.setText("");
            } else {
                ed_xueya_high.setText(xueya.highhanded);
                ed_xueya_low.setText(xueya.lowpressure);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //******产妇随访照片集合
    GridChosedAdapter adapter;
    MyGridView gridView;
    List<String> img;//缩略图
    List<ImgBean> imgBeanList;
    /**
     * URLs of handled photos, in the order that i visited them; this list becomes imagesUrl.
     */
    private List<String> follow_url_list = new ArrayList();
    //这里建立一个String追加list （dataList）用于保存所有的datas
    private List<String> dataList;
    //这里建立一个String追加list （adressList）用于保存所有的places
    private List<String> adressList;
    /**
     * Comma-separated capture times and places of the server photos in edit mode; both are empty
     * for a new form.
     */
    private String datas = "";
    private String places = "";
    String imgs[];
    /**
     * Passed as the first argument to every GridChosedAdapter built here.
     */
    int limit = 3;
    /**
     * Creates the photo lists once; img, imgBeanList, dataList and adressList must exist before
     * setData or onActivityResult add to them.
     */
    public void initPhoto() {
        gridView = (MyGridView) photo.findViewById(R.id.photo_grid);
        img = new ArrayList<>();
        imgBeanList= new ArrayList<>();
        dataList=new ArrayList<>();
        adressList=new ArrayList<>();

        adapter = new GridChosedAdapter(limit, this, img,imgBeanList, this,2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position just past the last photo hands off to MyLogUtil.getGPSpermis with
                // CustomCameraActivity and 50; any other position opens a preview of that photo.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(Postpartumforty_twoActivity.this, 50, CustomCameraActivity.class);
                } else {
                    Intent intent = new Intent(context, PreviewActivity.class);
                    // The preview receives the local path, the server URL and the status string,
                    // and some of these may be unset depending on where the photo came from.
                    intent.putExtra("ImgLocal",imgBeanList.get(position).getImgLocal());
                    intent.putExtra("Imginternet",imgBeanList.get(position).getImginternet());
                    intent.putExtra("Success",imgBeanList.get(position).getImgSuccess());
                    startActivity(intent);
                }
            }
        });
    }

    //回调取图片 用于更新图片布局
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        // Any returned intent with a non-empty photopath adds a photo, whatever the request and
        // result codes are.
        if(data!=null) {
            if(!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
                String photopath = data.getStringExtra("photopath");
                String time = data.getStringExtra("time");
                String adress = data.getStringExtra("adress");
                img.add(photopath);
                ImgBean imgBean = new ImgBean();
                imgBean.setImgLocal(photopath);
                // Status "0" marks a local photo still to be uploaded. Its time and address are
                // added to dataList and adressList at the same moment, which keeps those lists
                // parallel to the new photos.
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                dataList.add(time);
                adressList.add(adress);
                Log.e(TAG, "onActivityResult1: " + img.toString());

                // A new adapter, with last argument 2, is set after each addition.
                adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this,2);
                gridView.setAdapter(adapter);
            }
        }

    }

    /**
     * Index of the next photo to handle in imgBeanList. uploadFollowPhoto advances it, and it
     * equals imgBeanList.size() once every photo is handled; it carries over between submit
     * presses, so a later press resumes where the last run stopped.
     */
    int i=0;
    private ProgressDialog dialog;
    private String follow_url;

    private String imagesUrl="";

    /**
     * Handles the photo at index i and continues until i reaches the list size, then saves. Status
     * "1" (uploaded during this screen) is skipped because its URL is already listed, "2" (server
     * photo) adds its stored URL, and any other status uploads the local file and continues from
     * the upload callback.
     */
    private void uploadFollowPhoto(ImgBean imgBean){
        // A progress dialog opens on each call and is dismissed before the next step, so only one
        // dialog shows at a time.
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if(imgBean.getImgSuccess().equals("1")){
            i++;
            if(i==imgBeanList.size()){
                //表示已上传至最后一张图片 开始保存表单
                Log.e(TAG, "uploadFollowPhoto2: "+follow_url_list);
                // List.toString gives "[u1, u2]"; removing the brackets and spaces yields "u1,u2".
                imagesUrl = follow_url_list.toString();
                imagesUrl=imagesUrl.replace("[","");
                imagesUrl=imagesUrl.replace("]","");
                imagesUrl=imagesUrl.replaceAll(" ","");
                Log.e(TAG, "uploadFollowPhoto3: "+imagesUrl);
                dialog.dismiss();
                submit();
            }else{
                //如果小于则进行下一次循环
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }else if(imgBean.getImgSuccess().equals("2")){
            //2代表从后台获取来的地址
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if(i==imgBeanList.size()){
                //表示已上传至最后一张图片 开始保存表单
                Log.e(TAG, "uploadFollowPhoto2: "+follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl=imagesUrl.replace("[","");
                imagesUrl=imagesUrl.replace("]","");
                imagesUrl=imagesUrl.replaceAll(" ","");
                Log.e(TAG, "uploadFollowPhoto3: "+imagesUrl);
                dialog.dismiss();
                submit();
            }else{
                //如果小于则进行下一次循环
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }else {
            // The file is read from imgBeanList at i, which is the same bean this call received,
            // because every caller passes imgBeanList.get(i).
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            // Uploads the file under the name "avatar.jpg" with the session token from NimUIKit.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file,"avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i){
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    // A failed upload only closes the dialog; i is not advanced, so the next
                    // submit press retries this photo.
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response,int id) {
                    Log.e(TAG, response+"");
                    dialog.dismiss();

                    UploadBean bean = new Gson().fromJson(response,UploadBean.class);
                    if(bean.getSuccess().equals("0")){
                        // Only the first path in the reply's data list is kept for this photo.
                        follow_url=bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: "+follow_url);
                        follow_url_list.add(follow_url);
                        // Marked "1" so that a later run skips the upload and relies on the URL
                        // already in follow_url_list.
                        imgBean.setImgSuccess("1");
                        i++;
                        if(i==imgBeanList.size()){
                            //表示已上传至最后一张图片

                            //先做个校验 哪张图片没有上传成功
                            for(int j=0;j<imgBeanList.size();j++ ){
                                // Shows a tip for each photo still marked "0"; the index in the
                                // message counts from 0.
                                if(imgBeanList.get(j).getImgSuccess()!=null&&imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第"+j+"照片没有上传成功法");
                                }
                            }

                            Log.e(TAG, "uploadFollowPhoto2: "+follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl=imagesUrl.replace("[","");
                            imagesUrl=imagesUrl.replace("]","");
                            imagesUrl=imagesUrl.replaceAll(" ","");
                            Log.e(TAG, "uploadFollowPhoto3: "+imagesUrl);
                            //开始保存表单
                            submit();
                        }else{
                            // The next photo is uploaded from inside this callback, so uploads run
                            // one after another rather than at the same time.
                            if(imgBeanList.get(i)!=null){
                                //如果小于则进行下一次循环
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    }else{
                        // A reply other than "0" leaves i and the photo's status unchanged, so the
                        // next submit press tries this photo again.
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }
    }

    //删除数据

    @Override
    public void click(View v) {
        // Adapter callback: the clicked view's tag holds the grid position as an Integer, and a
        // null view is ignored.
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    /**
     * Removes the photo at postion from all the parallel lists, takes i from the helper's return
     * value, and then refreshes the grid.
     */
    public void delete(int postion) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(postion).getImgSuccess())) {
            datas = Utils.dropEntry(datas, postion);
            places = Utils.dropEntry(places, postion);
        }
        // Removes the photo with its capture time and address (server photos have none).
        i = Utils.deletePhoto(postion, i, imgBeanList, img, dataList, adressList, follow_url_list);

        refresh();
    }

    public void refresh() {
        // Notifies the current adapter instead of building a new one.
        adapter.notifyDataSetChanged();
    }
    //******产妇随访照片集合
}
