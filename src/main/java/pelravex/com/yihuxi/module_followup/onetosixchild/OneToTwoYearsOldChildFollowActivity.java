/*
 * Runs one follow-up visit form for a child record. Radio listeners keep each choice as a String
 * code field, and on submit getData copies those codes and the typed texts into the record fields,
 * which save packs into a SixChildPostBean and posts as JSON. A month-mark code from "4" to "7"
 * decides which exam groups are enabled, which development labels are shown and which teaching
 * option code is posted. With launch type "1", getHistoryDate fetches the stored record by formNo,
 * setHistoryData writes it back into the widgets, and the month and date controls are locked.
 * Photos are uploaded one at a time, tracked by the index field i, and save runs once that index
 * reaches the end of the photo list.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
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
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import pelravex.com.yihuxi.module_followup.bean.DevelopEnum;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.maternal.Utils;
import pelravex.com.yihuxi.module_followup.bean.SixChildBean;
import pelravex.com.yihuxi.module_followup.bean.SixChildPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;

/**
 * Acts as the single CompoundButton listener for the guide, illness and medicine checkboxes, which
 * onCheckedChanged tells apart by view id. It is also the GridChosedAdapter callback: click
 * removes a photo using the Integer index kept in the clicked view's tag.
 */
public class OneToTwoYearsOldChildFollowActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {

    /**
     * Kept as a field so anonymous listeners and the InputUtil calls can use the activity as a
     * Context.
     */
    private Context context = this;
    /**
     * Month-mark codes bound to rb_1 through rb_4 in that order. The same codes pick labels in
     * switchDevelopItems, exam rules in seletMonthMark and the teaching option code in save.
     */
    private final static String MONTH_MARK_CODE_4 = "4";
    private final static String MONTH_MARK_CODE_5 = "5";
    private final static String MONTH_MARK_CODE_6 = "6";
    private final static String MONTH_MARK_CODE_7 = "7";

    /**
     * The left action finishes the screen. The right action runs the submit checks and the photo
     * upload chain wired in onCreate.
     */
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * username identifies the patient: it opens the header fragment, keys the user-info cache
     * lookup and is posted as patientId. formNo is read only by getHistoryDate, and type "1"
     * switches onCreate into loading a stored record.
     */
    String username = "";
    String formNo = "";
    String type = "";
    /**
     * Current month-mark code. On a new form it stays empty until a month button is checked, and
     * the submit handler will not go on while it is empty.
     */
    String monthMark = "";
    /**
     * Replaced in initData by the launch list. initBitian greys out and disables every month
     * button whose code the list contains.
     */
    List<String> monthMarkList = new ArrayList<>();
    //月龄代码	String	必填
    String id = "";
    //id	String	选填	选填项，这样更新随访
    String patientId = "";
    //个案号	String	必填
    String healthRecordNo = "";
    //健康档案号	String	必填
    String doctorId = "";
    //医生ID	String	必填

    List <SixChildBean.Data.GuideListBean> guideList = new ArrayList<>();
    /**
     * The record fields from here on mirror the posted bean. setHistoryData fills them from the
     * server, getData overwrites them from the widgets and str* codes, and save copies them
     * across. A loaded code therefore reaches the post only through the widget that setHistoryData
     * checks for it.
     */
    String helghtEvalCode = "2";
    //身长评价	String	必填	1上 2中 3下
    String weightEvalCode = "2";
    //体重评价	String	选填	1上 2中 3下
    String strTizhong = "2";
    /**
     * strTizhong and strShenchang hold the live choices of rg_tizhong and rg_shenchang, "1" to "3"
     * by button. Their "2" start values match the middle buttons that initBasic checks before
     * attaching listeners, because those first checks fire no listener.
     */
    String strShenchang = "2";
    String childComplexionCode = "1";
    //面色	String	选填	看字典
    String skinAbnormMark = "1";
    //皮肤	String	选填	1正常 2异常
    String bregmaCloseMark = "2";
    //囟门关闭	String	选填	1未关闭 2已关闭
    String bregmaHorizDiameter = "";
    //前囟横径	BigDecimal	选填
    String bregmaVertDiameter = "";
    //前囟纵径	BigDecimal	选填
    String eyeAbnormMark = "1";
    //眼	String	选填	1未见异常 2异常
    String earAbnormMark = "1";
    //耳	String	选填	1未见异常 2异常
    String hearingScreenResultCode = "1";
    //听力结果	String	选填	1通过 2未通过
    String teethCount = "";
    //出牙数	Integer	选填
    String cariesCount = "";
    //龋齿数	Integer	选填
    String lungHeartAbnormMark = "1";
    //肺、心	String	必填	1未见异常 2异常
    String abdomenAbnormMark = "1";
    //腹部	String	必填	1未见异常 2异常
    String limbsAbnormMark = "1";
    //四肢	String	必填	1未见异常 2异常
    String gaitAbnormMark = "1";
    //步态	String	选填	1正常 2异常
    String ricketsSignCode = "";
    //佝偻病体征	String	选填
    String hgb = "";
    //血红蛋白		选填

    String strMianse = "1";
    /**
     * These str* codes are written only by the radio listeners in initTige. Each starts at the
     * code of the button checked by default, and a cleared group (listener id -1) leaves its code
     * unchanged.
     */
    String strPifu = "1";
    String strQianxin = "2";
    String strYan = "1";
    String strEr = "1";
    String strTingli = "1";
    String strXinfei = "1";
    String strFu = "1";
    String strSizhi = "1";
    String strButai = "1";
    String strGoulou = "";

    /**
     * Empty until getData reads et_yundong, et_vitamin_d and the other edit texts. The illness
     * marks that follow get their "0"/"1" values from the shared checkbox listener.
     */
    String outdorrActHours = "";
    //户外活动时间	Integer	选填
    String vitamindDose = "";
    //维生素d用量	String	选填

    String developPassMark = "";
    //	发育评估	String	必填

    String sick2visitMark = "0";
    //两次随访间患病情况	String	必填	0无 1有
    String pneum2visitInpatTimes = "";
    //期间住院次数-肺炎	Integer	选填
    String diarrhea2visitInpatTimes = "";
    //期间住院次数-腹泻	Integer	选填
    String trauma2visitInpatTimes = "";
    //期间住院次数-外伤	Integer	选填
    String others2visitDescr = "";
    //期间住院次数-其他	String	选填
    String pneum2visitMark = "1";
    //两次随访间患病情况-肺炎	String	O	1无	0有
    String diarrhea2visitMark = "1";
    //两次随访间患病情况-腹泻	String	O	1无	0有
    String trauma2visitMark = "1";
    //两次随访间患病情况-外伤	String	O	1无	0有
    String others2visitMark = "1";
    //两次随访间患病情况-其他	String	O	1无	0有

    String referralMark = "0";
    //转诊标记	String	必填	1=已转诊 0=未转诊
    String referralReason = "";
    //转诊原因	String	选填	当转诊标记=1时必填
    String refertoOrgName = "";
    //转诊机构	String	选填	当转诊标记=1时必填
    String refertoDeptName = "";
    //转诊科室	String	选填	当转诊标记=1时必填
    String strZhuanzhen = "0";

    /**
     * getData sets this to the JSON text of healthMap. With the first and third guide boxes
     * checked it reads like {"1":…,"3":…}, with keys in HashMap iteration order; an empty map
     * gives {}.
     */
    String healthGuide = "";
    //健康指导	String	必填	1科学喂养 2合理膳食 3生长发育 4疾病预防 5预防意外伤害 6口腔保健

    String strNowDate;
    /**
     * Both dates are read from the two date labels by getData, or set by setHistoryData; save
     * posts them as this and next visit dates.
     */
    String strNextDate;

    /**
     * doctorName comes from the user-info cache for the logged-in account, or from the stored
     * record. weight and dodyLength hold the typed values until save.
     */
    String doctorName;
    String weight;
    String dodyLength;
    /**
     * One yyyy-MM-dd formatter writes both date labels and parses datenow in setNextDate, so every
     * date string compared here has this shape.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * datenow is the current visit date text that setNextDate parses as its lower bound. datenext
     * is written alongside it and read only to fill tv_next_date.
     */
    String datenow = "";
    String datenext = "";
    /**
     * Codes of the checked sign boxes, kept by GouLouCheckBoxListener through getCheckboxStr.
     * initTige seeds it with "01" by hand, and getData joins it into ricketsSignCode.
     */
    List<String> ricketsSignList = new ArrayList<>();
    /**
     * Rebuilt from scratch by each getData call, so unchecking a box between submits drops its
     * code.
     */
    List<String> developPassList = new ArrayList<>();
    /**
     * Maps guide code "1" to "6" to its label. The shared listener puts a code in on check and
     * removes it on uncheck, so the keys always equal the checked guide boxes.
     */
    Map<String, String> healthMap = new HashMap<>();
    /**
     * Comma-joined server paths, either loaded from the record or built by uploadFollowPhoto, and
     * posted by save.
     */
    private String imagesUrl = "";
    /**
     * Null until initPhoto runs. Afterwards it holds local paths and loaded server paths in
     * display order and is handed to every adapter built here.
     */
    List<String> img = null;
    /**
     * One ImgBean per shown photo. Its ImgSuccess is "0" for a local photo not yet sent, "1" once
     * uploaded from this screen and "2" for a path loaded from the stored record.
     */
    List<ImgBean> imgBeanList = null;
    /**
     * Replaced by a new adapter whenever a photo is added or the record loads; refresh only
     * notifies the current one.
     */
    GridChosedAdapter adapter;

    @BindView(R.id.photo_grid)
    MyGridView gridView;
    String[] imgs;
    /**
     * Index of the next photo the upload chain handles. It advances only after a photo is dealt
     * with, so after a failed upload the next submit tap resumes at the same photo.
     */
    int i = 0;
    /**
     * Capture times from the camera results, in step with adressList: entry n of each belongs to
     * the nth photo taken on this screen.
     */
    private List<String> dataList = null;
    private List<String> adressList = null;
    /**
     * datas and places are the comma strings loaded with a stored record. save appends this
     * screen's times and addresses after them.
     */
    private String datas = "";
    private String places = "";
    /**
     * Passed as the first argument to every GridChosedAdapter built here.
     */
    int limit = 3;
    /**
     * Server paths gathered in upload-chain order. uploadFollowPhoto flattens the list into
     * imagesUrl when the chain ends.
     */
    private List<String> follow_url_list = new ArrayList<String>();


    /**
     * Starts the form with the patient, the month codes to grey out, the month, the record number
     * and the mode. The cast means callers must pass an ArrayList; any other List type throws
     * ClassCastException here.
     */
    public static void Launch(Activity from, String username, List<String> monthMarkList, String monthMark, String formNo, String type) {
        Intent intent = new Intent(from, OneToTwoYearsOldChildFollowActivity.class);
        intent.putExtra("username", username);
        intent.putStringArrayListExtra("monthMarkList", (ArrayList<String>) monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    /**
     * Fills the doctor name, sets both date labels through initTimeChose and hooks the month
     * group. It then greys out and disables every month button whose code appears in
     * monthMarkList, so such a month cannot be picked on this form.
     */
    private void initBitian() {
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        et_doctor.setText(doctorName);
        tv_next_date.setText(DateCalculationUtils.getMonthDate(6));
        initTimeChose();

        // Each month change reruns seletMonthMark and initTimeChose. Switching month therefore
        // resets the development boxes, the exam defaults for that month and both date labels.
        rg_yueling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                Log.e(TAG, "onCheckedChanged: ");
                if (i == rb_1.getId()) {
                    monthMark = MONTH_MARK_CODE_4;
                    seletMonthMark(monthMark);
                    initTimeChose();

                } else if (i == rb_2.getId()) {
                    monthMark = MONTH_MARK_CODE_5;
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (i == rb_3.getId()) {
                    monthMark = MONTH_MARK_CODE_6;
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (i == rb_4.getId()) {
                    monthMark = MONTH_MARK_CODE_7;
                    seletMonthMark(monthMark);
                    initTimeChose();
                }
            }
        });


        // Duplicate entries only repeat the same disabling, and codes outside "4" to "7" match no
        // button and are ignored.
        for (int i = 0; i < monthMarkList.size(); i++) {
            if (monthMarkList.get(i).equals("4")) {

                rb_1.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_1.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("5")) {

                rb_2.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_2.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("6")) {

                rb_3.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_3.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("7")) {

                rb_4.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_4.setEnabled(false);

            }
        }
    }

    /**
     * Applies the month rules. It clears the four development boxes, relabels them through
     * switchDevelopItems, and then, by code, enables or disables the fontanelle, hearing and gait
     * groups, shows or hides the three sign rows, opens or locks the hemoglobin and vitamin D
     * inputs and sets the teaching box label. An empty or unknown code only clears and leaves the
     * rest as it was.
     */
    private void seletMonthMark(String monthMark) {

        // Cleared first because the labels are about to change, and a box left checked would carry
        // into a different item once getData maps labels to codes.
        cbDevelopment1.setChecked(false);
        cbDevelopment2.setChecked(false);
        cbDevelopment3.setChecked(false);
        cbDevelopment4.setChecked(false);
        switchDevelopItems(monthMark, 0);

        if (monthMark.equals(MONTH_MARK_CODE_4)) {
            enableRadioGroup(rg_qianxin);
            // Checking this button fires the rg_qianxin listener, which sets strQianxin to "2" and
            // empties and locks both diameter inputs.
            rb_qianxin_yes.setChecked(true);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub));

            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub));

            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub));





            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));


            // disableRadioGroup clears the check as well as disabling. The cleared state reaches
            // the gait listener as -1, which matches no branch, so strButai keeps its last code
            // and is still posted.
            disableRadioGroup(rg_butai);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub2));


            // The three sign rows are shown for months "4", "5" and "6" and hidden only for "7".
            llFollowTige1.setVisibility(View.VISIBLE);
            llFollowTige2.setVisibility(View.VISIBLE);
            llFollowTige3.setVisibility(View.VISIBLE);

            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub2));



            // A null key listener stops typing into the hemoglobin box for this month. Months "5"
            // and "7" give typing back by calling setInputType, which installs a numeric key
            // listener again.
            et_xuehongdanbai.setKeyListener(null);
            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_vitamin_d.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


            // The label text differs per month, but save decides the posted teaching code from
            // monthMark, not from this text: "3" for "4", "4" for "5" and "6", "5" for "7".
            actNewchildTeach.setText("传授摩腹、捏脊方法");
        } else if (monthMark.equals(MONTH_MARK_CODE_5)) {

            enableRadioGroup(rg_qianxin);
            rb_qianxin_yes.setChecked(true);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub));

            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            // Month "5" is the only branch that disables hearing while keeping the fontanelle
            // group enabled.
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));

            enableRadioGroup(rg_butai);
            rb_butai_no.setChecked(true);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub));




            llFollowTige1.setVisibility(View.VISIBLE);
            llFollowTige2.setVisibility(View.VISIBLE);
            llFollowTige3.setVisibility(View.VISIBLE);

            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub));


            et_xuehongdanbai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_vitamin_d.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            actNewchildTeach.setText("传授按揉迎香穴、足三里穴方法");
        } else if (monthMark.equals(MONTH_MARK_CODE_6)) {
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));



            enableRadioGroup(rg_butai);
            rb_butai_no.setChecked(true);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub));


            enableRadioGroup(rg_qianxin);
            rb_qianxin_yes.setChecked(true);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub));

            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            llFollowTige1.setVisibility(View.VISIBLE);
            llFollowTige2.setVisibility(View.VISIBLE);
            llFollowTige3.setVisibility(View.VISIBLE);

            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_xuehongdanbai.setKeyListener(null);
            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub1));

            et_vitamin_d.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            actNewchildTeach.setText("传授按揉迎香穴、足三里穴方法");


        } else if (monthMark.equals(MONTH_MARK_CODE_7)) {
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));

            disableRadioGroup(rg_qianxin);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_qianxin1.setKeyListener(null);
            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_qianxin2.setKeyListener(null);

            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub2));

            enableRadioGroup(rg_butai);
            rb_butai_no.setChecked(true);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub));

            // Hiding the rows does not touch the sign checkboxes, so ricketsSignList keeps its
            // codes and getData still posts them.
            llFollowTige1.setVisibility(View.GONE);
            llFollowTige2.setVisibility(View.GONE);
            llFollowTige3.setVisibility(View.GONE);

            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub));


            et_xuehongdanbai.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_vitamin_d.setKeyListener(null);

            actNewchildTeach.setText("传授按揉四神聪穴方法");
        }
    }

    /**
     * Picking a day sets the current visit label and datenow, then adds six months to the same
     * Calendar for the next-visit label. Calendar clamps the day, so a day-31 pick whose target
     * month is shorter lands on that month's last day.
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {

        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // calendartemp is shared with initTimeChose and the month listener. After this
                // callback it holds the next-visit date, not the picked one.
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());

                tv_now_date.setText(datenow);

                calendartemp.add(Calendar.MONTH, 6);
                datenext = simpleDateFormat.format(calendartemp.getTime());

                tv_next_date.setText(datenext);


            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();

        pvTime1.show();

    }

    /**
     * Both date pickers assign to this field, so it always refers to the most recently built
     * picker.
     */
    TimePickerView pvTime1;
    Calendar calendartemp;


    /**
     * Accepts a next-visit date only if datenow is not after it. A pick before the current visit
     * shows a tip and leaves the label as it was, and because after() is strict, a pick on the
     * same day passes.
     */
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {

        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date nowdate = null;
                try {
                    // A datenow that fails to parse prints the ParseException and leaves the
                    // next-visit label unchanged.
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

    /**
     * Builds the sections, binds views, reads the launch extras and wires each section before
     * applying the month rules. In stored-record mode the fetch starts before seletMonthMark runs,
     * and its response arrives later through the callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_one_to_two_yearsold_child_follow);
        // initExpandView has to run before ButterKnife.bind, because the bound ids live in the
        // section layouts it inflates and attaches; binding first would not find them.
        initExpandView();
        ButterKnife.bind(this);
        initData();
        setEditText();
        // The patient header is a fragment built from username and placed into R.id.user_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit path: without a month it stops with a tip, and without any photo it asks for one.
        // When i already equals the photo count every photo has been handled, so it saves
        // directly; otherwise it continues the upload chain from photo i, and that chain calls
        // save at its end.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monthMark.equals("")) {
                    showTip("请选择访视月龄");
                } else {
                    if (imgBeanList.size() == 0) {
                        showTip("请添加随访图片");
                    } else if (i == imgBeanList.size()) {
                        save();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        });


        // Each init method attaches listeners and checks its defaults. initPhoto must run before
        // getHistoryDate, because setHistoryData adds loaded photos to the lists it creates.
        initBitian();
        initBasic();
        initTige();
        initOther();
        initBetween();
        initZhuanzhen();
        initZhiDao();
        initMedicine();
        initPhoto();
        // Stored-record mode takes the month from the launch extras, starts the fetch and locks
        // the month and date controls. A new form keeps monthMark empty, so the seletMonthMark
        // call below only clears the development boxes.
        if (type != null && type.equals("1")) {
            monthMark = getIntent().getStringExtra("monthMark");
            getHistoryDate();
            LockView();
        }

        seletMonthMark(monthMark);
    }

    /**
     * disableRadioGroup clears and disables the month buttons. setClickable(false), applied after
     * ButterKnife's click binding, stops both date rows from opening their pickers.
     */
    private void LockView() {
        disableRadioGroup(rg_yueling);

        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
    }

    /**
     * The doctor id is the logged-in account, and the doctor name is that account's cached
     * user-info name.
     */
    private void initData() {
        username = getIntent().getStringExtra("username");
        monthMarkList = getIntent().getStringArrayListExtra("monthMarkList");
        formNo = getIntent().getStringExtra("formNo");
        type = getIntent().getStringExtra("type");
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        doctorName = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        doctorId = NimUIKit.getAccount();
    }


    /**
     * Loads the stored record for formNo. Success "0" fills the form and any other value shows the
     * server message; a parse failure shows a message and closes the screen.
     */
    private void getHistoryDate() {
        // The record number is sent as a form parameter. The reply is parsed into SixChildBean,
        // and success code "0" means the record is present.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/get").addParams("formNo", formNo).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            // setHistoryData runs inside this try, so an exception thrown while
                            // filling the form also lands in the catch, which shows a tip and
                            // closes the screen.
                            SixChildBean sixChildBean = new Gson().fromJson(response, SixChildBean.class);
                            if (sixChildBean.getSuccess().equals("0")) {
                                setHistoryData(sixChildBean);
                            } else {
                                showTip(sixChildBean.getMessage());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse1: " + e);
                            showTip("数据获取失败");
                            finish();
                        }
                    }
                });
    }
    /**
     * The check is cleared before the buttons are disabled, so the group's listener fires with -1
     * and the button codes it keeps are left alone.
     */
    public void disableRadioGroup(RadioGroup testRadioGroup)
    {
        testRadioGroup.clearCheck();
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Only re-enables the buttons and restores no check, so every caller checks a default button
     * afterwards.
     */
    public void enableRadioGroup(RadioGroup testRadioGroup)
    {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Copies the stored record into the fields and then into the widgets. Checking a widget fires
     * its listener, which writes the matching str* code or list entry, so getData later posts the
     * loaded values back unless the user changes them.
     */
    private void setHistoryData(SixChildBean sixChildBean) {
        //基本信息
        id = sixChildBean.getData().getId();
        patientId = sixChildBean.getData().getPatientId();
        healthRecordNo = sixChildBean.getData().getHealthRecordNo();
        doctorId = sixChildBean.getData().getDoctorId();
        doctorName = sixChildBean.getData().getVisitDoctorName();
        strNowDate = sixChildBean.getData().getThisVisitDate();
        strNextDate = sixChildBean.getData().getNextVisitDate();
        // The record's month replaces the launch value and drives the month button checked below.
        monthMark = sixChildBean.getData().getMonthMark();
        //      身高信息
        dodyLength = sixChildBean.getData().getDodyLength();
        weight = sixChildBean.getData().getWeight();
        helghtEvalCode = sixChildBean.getData().getHelghtEvalCode();
        weightEvalCode = sixChildBean.getData().getWeightEvalCode();
        childComplexionCode = sixChildBean.getData().getChildComplexionCode();
        skinAbnormMark = sixChildBean.getData().getSkinAbnormMark();
        bregmaCloseMark = sixChildBean.getData().getBregmaCloseMark();
        bregmaHorizDiameter = sixChildBean.getData().getBregmaHorizDiameter();
        bregmaVertDiameter = sixChildBean.getData().getBregmaVertDiameter();
        eyeAbnormMark = sixChildBean.getData().getEyeAbnormMark();
//      24.        耳	String	选填	1未见异常 2异常
        earAbnormMark = sixChildBean.getData().getEarAbnormMark();
//      25.        听力结果	String	选填	1通过 2未通过
        hearingScreenResultCode = sixChildBean.getData().getHearingScreenResultCode();
//      26.        出牙数	Integer	选填
        teethCount = sixChildBean.getData().getTeethCount();
//      27.        龋齿数	Integer	选填
        cariesCount = sixChildBean.getData().getCariesCount();
//      28.        肺、心	String	必填	1未见异常 2异常
        lungHeartAbnormMark = sixChildBean.getData().getLungHeartAbnormMark();
//      29.        腹部	String	必填	1未见异常 2异常
        abdomenAbnormMark = sixChildBean.getData().getAbdomenAbnormMark();
//      30.        四肢	String	必填	1未见异常 2异常
        limbsAbnormMark = sixChildBean.getData().getLimbsAbnormMark();
//      31.        步态	String	选填	1正常 2异常
        gaitAbnormMark = sixChildBean.getData().getGaitAbnormMark();
//      32.        佝偻病症状体征	String	选填
        ricketsSignCode = sixChildBean.getData().getRicketsSignCode();
//      33.      血红蛋白（g/l）	BigDecimal	选填
        hgb = sixChildBean.getData().getHgb();
        outdorrActHours = sixChildBean.getData().getOutdorrActHours();
        vitamindDose = sixChildBean.getData().getVitamindDose();
//      35.        发育评估	String	必填
        developPassMark = sixChildBean.getData().getDevelopPassMark();

//      37.        两次随访期间患肺炎情况	String	必填	1无患肺炎  0患过肺炎（填写患肺炎次数）
        pneum2visitMark = sixChildBean.getData().getPneum2visitMark();
//      38.        两次随访期间腹泻情况	String	必填	1无腹泻  0患过腹泻（填写腹泻次数）
        diarrhea2visitMark = sixChildBean.getData().getDiarrhea2visitMark();
//      39.        两次随访期间外伤情况	String	必填	1无外伤  0外伤过（填写外伤次数）
        trauma2visitMark = sixChildBean.getData().getTrauma2visitMark();
//      40.        两次随访期间其它疾病情况	String	必填	1无其它疾病  0有其它疾病（填写描述）
        others2visitMark = sixChildBean.getData().getOthers2visitMark();

        sick2visitMark = sixChildBean.getData().getSick2visitMark();
        pneum2visitInpatTimes = sixChildBean.getData().getPneum2visitInpatTimes();
        diarrhea2visitInpatTimes = sixChildBean.getData().getDiarrhea2visitInpatTimes();
        trauma2visitInpatTimes = sixChildBean.getData().getTrauma2visitInpatTimes();
        others2visitDescr = sixChildBean.getData().getOthers2visitDescr();
        referralMark = sixChildBean.getData().getReferralMark();
        referralReason = sixChildBean.getData().getReferralReason();
        refertoOrgName = sixChildBean.getData().getRefertoOrgName();
        refertoDeptName = sixChildBean.getData().getRefertoDeptName();

        // The month button is checked before any field is written. Its listener reruns
        // seletMonthMark and initTimeChose, which reset the development boxes, exam defaults and
        // dates; writing the loaded values after that keeps them from being overwritten.
        if (monthMark.equals(MONTH_MARK_CODE_4)) {
            rb_1.setChecked(true);
        } else if (monthMark.equals(MONTH_MARK_CODE_5)) {
            rb_2.setChecked(true);
        } else if (monthMark.equals(MONTH_MARK_CODE_6)) {
            rb_3.setChecked(true);
        } else if (monthMark.equals(MONTH_MARK_CODE_7)) {
            rb_4.setChecked(true);
        }

        // Only the labels change here. getData reads them back into strNowDate and strNextDate at
        // submit.
        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        et_doctor.setText(doctorName);
        et_tizhong.setText(weight);
        et_shenchang.setText(dodyLength);

        // Codes outside "1" to "3" check nothing and leave the middle default and its "2" code in
        // place.
        if (weightEvalCode.equals("1")) {
            rb_tizhong_shang.setChecked(true);
        } else if (weightEvalCode.equals("2")) {
            rb_tizhong_zhong.setChecked(true);
        } else if (weightEvalCode.equals("3")) {
            rb_tizhong_xia.setChecked(true);
        }

        if (helghtEvalCode.equals("1")) {
            rb_shenchang_shang.setChecked(true);
        } else if (helghtEvalCode.equals("2")) {
            rb_shenchang_zhong.setChecked(true);
        } else if (helghtEvalCode.equals("3")) {
            rb_shenchang_xia.setChecked(true);
        }

        if (childComplexionCode.equals("1")) {
            rb_hongrun.setChecked(true);
        } else if (childComplexionCode.equals("9")) {
            rb_other.setChecked(true);
        }


        if (skinAbnormMark.equals("1")) {
            rb_pifu_no.setChecked(true);
        } else if (skinAbnormMark.equals("2")) {
            rb_pifu_yes.setChecked(true);
        }


        // Checking rb_qianxin_no fires its listener, which re-enables decimal input, before the
        // loaded diameters are written into the two boxes.
        if (bregmaCloseMark.equals("1")) {
            rb_qianxin_no.setChecked(true);
        } else if (bregmaCloseMark.equals("2")) {
            rb_qianxin_yes.setChecked(true);
        }

        et_tige_qianxin1.setText(bregmaHorizDiameter);
        et_tige_qianxin2.setText(bregmaVertDiameter);


        if (eyeAbnormMark.equals("1")) {
            rb_yan_no.setChecked(true);
        } else if (eyeAbnormMark.equals("2")) {
            rb_yan_yes.setChecked(true);
        }

        if (earAbnormMark.equals("1")) {
            rb_er_no.setChecked(true);
        } else if (earAbnormMark.equals("2")) {
            rb_er_yes.setChecked(true);
        }


        if (hearingScreenResultCode.equals("2")) {
            rb_tingli_no.setChecked(true);
        } else if (hearingScreenResultCode.equals("1")) {
            rb_tingli_yes.setChecked(true);
        }

        et_tige_chuya.setText(teethCount);
        et_tige_quchi.setText(cariesCount);

        if (lungHeartAbnormMark.equals("1")) {
            rb_xinfei_no.setChecked(true);
        } else if (lungHeartAbnormMark.equals("2")) {
            rb_xinfei_yes.setChecked(true);
        }

        if (abdomenAbnormMark.equals("1")) {
            rb_fu_no.setChecked(true);
        } else if (abdomenAbnormMark.equals("2")) {
            rb_fu_yes.setChecked(true);
        }

        if (limbsAbnormMark.equals("1")) {
            rb_sizhi_no.setChecked(true);
        } else if (limbsAbnormMark.equals("2")) {
            rb_sizhi_yes.setChecked(true);
        }


        if (gaitAbnormMark.equals("1")) {
            rb_butai_no.setChecked(true);
        } else if (gaitAbnormMark.equals("2")) {
            rb_butai_yes.setChecked(true);
        }





        // Each code checks its box, and the box's listener edits ricketsSignList. For "05,08":
        // checking 05 adds "05" and unchecks the none box, which removes the "01" that initTige
        // seeded, and checking 08 adds "08", leaving ["05","08"]. An empty string splits to one
        // empty entry that matches no box.
        String[] ricketsSignCodes = ricketsSignCode.split(",");
        for (int i = 0; i < ricketsSignCodes.length; i++) {
            if (ricketsSignCodes[i].equals("01")) {
                cbFollowTigeNull.setChecked(true);
            }else if (ricketsSignCodes[i].equals("05")) {
                cbFollowTigeLeichuanzhu.setChecked(true);
            }else if (ricketsSignCodes[i].equals("07")) {
                cbFollowTigeLeiruangugou.setChecked(true);
            }else if (ricketsSignCodes[i].equals("08")) {
                cbFollowTigeJixiong.setChecked(true);
            }else if (ricketsSignCodes[i].equals("09")) {
                cbFollowTigeShouzuzhuo.setChecked(true);
            }else if (ricketsSignCodes[i].equals("10")) {
                cbFollowTigeO.setChecked(true);
            }else if (ricketsSignCodes[i].equals("11")) {
                cbFollowTigeX.setChecked(true);
            }

        }


        et_xuehongdanbai.setText(hgb);


        et_yundong.setText(outdorrActHours);
        et_vitamin_d.setText(vitamindDose);


        // Any value other than "0" is treated as referred and shows the referral inputs with the
        // loaded reason, organisation and department.
        if (referralMark.equals("0")) {
            rb_zhuanzhen_no.setChecked(true);
            ll.setVisibility(View.GONE);

        } else {
            rb_zhuanzhen_yes.setChecked(true);
            et_yuanyin.setText(referralReason);
            et_jigou.setText(refertoOrgName);
            et_keshi.setText(refertoDeptName);
            ll.setVisibility(View.VISIBLE);

        }



        // guideList is replaced by the record's list before zhidao checks the matching guide
        // boxes.
        guideList = sixChildBean.getData().getGuideList();

        Log.e(TAG, "zhidao: --1" + healthGuide);
        zhidao(guideList);

        // Each stored code is turned into a label by DevelopEnum.getCodeValue and compared with
        // the four box labels, which the month listener has already set for this month. A code
        // from another month's items matches no label and is skipped.
        String[] developPassCodes = developPassMark.split(",");
        for (int i = 0; i < developPassCodes.length; i++) {

            String developPassTem = DevelopEnum.getCodeValue(developPassCodes[i]);
            if (developPassTem.equals(cbDevelopment1.getText().toString())) {
                cbDevelopment1.setChecked(true);
            }
            if (developPassTem.equals(cbDevelopment2.getText().toString())) {
                cbDevelopment2.setChecked(true);
            }
            if (developPassTem.equals(cbDevelopment3.getText().toString())) {
                cbDevelopment3.setChecked(true);
            }
            if (developPassTem.equals(cbDevelopment4.getText().toString())) {
                cbDevelopment4.setChecked(true);
            }

        }

        // "0" checks the no-symptom box. Otherwise unchecking it fires the shared listener, which
        // sets sick2visitMark to "1", and each disease whose mark is "0" is checked, which unlocks
        // its input before the loaded count or text is put in.
        if (sick2visitMark.equals("0")) {
            cb_wu_zheng_zhuang.setChecked(true);
        } else {
            cb_wu_zheng_zhuang.setChecked(false);
            if (pneum2visitMark.equals("0")) {
                cb_feiyan.setChecked(true);
                et_feiyan.setText(pneum2visitInpatTimes);
                et_feiyan.setInputType(InputType.TYPE_CLASS_TEXT);

            } else {
                cb_feiyan.setChecked(false);
                et_feiyan.setText("");
            }

            if (diarrhea2visitMark.equals("0")) {
                cb_fuxie.setChecked(true);
                et_fuxie.setText(diarrhea2visitInpatTimes);
                et_fuxie.setInputType(InputType.TYPE_CLASS_TEXT);

            } else {
                cb_fuxie.setChecked(false);
                et_fuxie.setText("");
            }

            if (trauma2visitMark.equals("0")) {
                cb_waishang.setChecked(true);
                et_waishang.setText(trauma2visitInpatTimes);
                et_waishang.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                cb_waishang.setChecked(false);
                et_waishang.setText("");
            }

            if (others2visitMark.equals("0")) {
                cb_qita.setChecked(true);
                et_qita.setText(others2visitDescr);
                et_qita.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                cb_qita.setChecked(false);
                et_qita.setText("");
            }
        }


        // contains tests substrings of the comma list, so each single-digit code is found wherever
        // it sits. Codes "3", "4" and "5" all check the one teaching box, since only one teaching
        // label is shown per month.
        if (sixChildBean.getData().healthControlOptions.contains("1")) {
            actNewchildDiet.setChecked(true);
        }
        if (sixChildBean.getData().healthControlOptions.contains("2")) {
            actNewchildLiving.setChecked(true);
        }
        if ((sixChildBean.getData().healthControlOptions.contains("3")) ||
                (sixChildBean.getData().healthControlOptions.contains("4")) ||
                (sixChildBean.getData().healthControlOptions.contains("5"))) {
            actNewchildTeach.setChecked(true);
        }
        if (sixChildBean.getData().healthControlOptions.contains("6")) {
            actNewchildOther.setChecked(true);
        }
        actNewchildEtOther.setText(sixChildBean.getData().healthControlOtherContent);



        // The loaded values above re-checked groups that seletMonthMark disabled for this month;
        // clearing them here restores the empty disabled look. The clear reaches the listeners as
        // -1, so the str* codes keep the loaded values.
        if (monthMark.equals(MONTH_MARK_CODE_4)) {
            //这里不需要选中，只需清除选择
            rg_butai.clearCheck();


        } else if (monthMark.equals(MONTH_MARK_CODE_5)) {

            rg_tingli.clearCheck();



        } else if (monthMark.equals(MONTH_MARK_CODE_6)) {

        } else if (monthMark.equals(MONTH_MARK_CODE_7)) {
            rg_qianxin.clearCheck();


            rg_tingli.clearCheck();

        }

        //图片及地址
        datas = sixChildBean.getData().getDates();
        places = sixChildBean.getData().getPlaces();
        imagesUrl = sixChildBean.getData().getImagesUrl();
        // Backslashes become slashes before splitting on commas, so a stored "a\b.jpg,c.jpg"
        // yields "a/b.jpg" and "c.jpg". Each path joins img and gets an ImgBean in state "2"
        // carrying that server path.
        if (!TextUtils.isEmpty(imagesUrl)) {
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");

            img = new ArrayList<String>();

            for (int i = 0; i < imgs.length; i++) {
                img.add(imgs[i]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[i]);
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());


        }
        // The adapter's last argument is 1 when server photos were loaded and 2 otherwise, the
        // same 2 that initPhoto and onActivityResult pass.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }

        gridView.setAdapter(adapter);

    }

    /**
     * Loops over the guideList field and checks the box for each type code "1" to "6". Each box's
     * listener puts the same code into healthMap, so the loaded guides round-trip into healthGuide
     * at submit. Exceptions are only logged.
     */
    private void zhidao(List <SixChildBean.Data.GuideListBean> healthGuide) {
        try {
            Log.e(TAG, "zhidao: --1" + healthGuide);
            if (guideList != null && guideList.equals("")) ;
            else {
                for (int i = 0; i < guideList.size(); i++) {
                    if ("1".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_weiyang.setChecked(true);
                    } else if ("2".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_fayu.setChecked(true);
                    } else if ("3".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_fangbing.setChecked(true);
                    } else if ("4".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_shanghai.setChecked(true);
                    } else if ("5".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_kouqiang.setChecked(true);
                    } else if ("6".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_6.setChecked(true);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "zhidao: 111", e);
        }
    }

    /**
     * Copies the form into the fields through getData, builds the post body and sends it. Success
     * "0" shows the message and closes the screen. Any other value shows the message and stays
     * open. A network error dismisses the progress dialog and shows a message.
     */
    private void save() {
        // getData runs first so every field posted below reflects the widgets at this moment, not
        // the loaded or default values.
        getData();
        showProgressDialog("正在提交数据");
        SixChildPostBean sixChildPostBean = new SixChildPostBean();
        //基本信息
        sixChildPostBean.setId(id);
        sixChildPostBean.setHealthRecordNo(healthRecordNo);
        // patientId is posted from the launch username, not from the patientId loaded with a
        // record.
        sixChildPostBean.setPatientId(username);

        sixChildPostBean.setDoctorId(doctorId);
        sixChildPostBean.setMonthMark(monthMark);
        sixChildPostBean.setVisitDoctorName(doctorName);
        sixChildPostBean.setThisVisitDate(strNowDate);
        sixChildPostBean.setNextVisitDate(strNextDate);
//      身高信息
        sixChildPostBean.setDodyLength(dodyLength);
        sixChildPostBean.setHelghtEvalCode(helghtEvalCode);
        sixChildPostBean.setWeight(weight);
        sixChildPostBean.setWeightEvalCode(weightEvalCode);
//      面色	String	选填	看字典
        sixChildPostBean.setChildComplexionCode(childComplexionCode);
//      57.        皮肤	String	选填	1正常 2异常
        sixChildPostBean.setSkinAbnormMark(skinAbnormMark);
//      58.        囟门关闭	String	选填	1未关闭 2已关闭
        sixChildPostBean.setBregmaCloseMark(bregmaCloseMark);
//      59.        前囟横径	BigDecimal	选填	cm
        sixChildPostBean.setBregmaHorizDiameter(bregmaHorizDiameter);
//      60.        前囟纵径	BigDecimal	选填	cm
        sixChildPostBean.setBregmaVertDiameter(bregmaVertDiameter);
//      61.        眼	String	选填	1未见异常 2异常
        sixChildPostBean.setEyeAbnormMark(eyeAbnormMark);
//      62.        耳	String	选填	1未见异常 2异常
        sixChildPostBean.setEarAbnormMark(earAbnormMark);
//      63.        听力结果	String	选填	1通过 2未通过
        sixChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);

//      64.        出牙数	Integer	选填
        sixChildPostBean.setTeethCount(teethCount);
//      65.        龋齿数	Integer	选填
        sixChildPostBean.setCariesCount(cariesCount);
//      66.        肺、心	String	必填	1未见异常 2异常
        sixChildPostBean.setLungHeartAbnormMark(lungHeartAbnormMark);
//      67.        腹部	String	必填	1未见异常 2异常
        sixChildPostBean.setAbdomenAbnormMark(abdomenAbnormMark);
//      68.        四肢	String	必填	1未见异常 2异常
        sixChildPostBean.setLimbsAbnormMark(limbsAbnormMark);
//      69.        步态	String	选填	1正常 2异常
        sixChildPostBean.setGaitAbnormMark(gaitAbnormMark);
//      70.        佝偻病症状体征	String	选填
        sixChildPostBean.setRicketsSignCode(ricketsSignCode);
//      71.      血红蛋白（g/l）	BigDecimal	选填
        sixChildPostBean.setHgb(hgb);
//      72.        日外出活动（小时）	Integer	必填
        sixChildPostBean.setOutdorrActHours(outdorrActHours);
//      73.        维生素d用量（iu）	String	选填
        sixChildPostBean.setVitamindDose(vitamindDose);
//      74.        发育评估	String	必填
        sixChildPostBean.setDevelopPassMark(developPassMark);
//      75.        两次随访期间患病情况	String	必填	0无 1有
        sixChildPostBean.setSick2visitMark(sick2visitMark);
//      76.        期间住院次数-肺炎	Integer	选填
        sixChildPostBean.setPneum2visitInpatTimes(pneum2visitInpatTimes);
//      77.        期间住院次数-腹泻	Integer	选填
        sixChildPostBean.setDiarrhea2visitInpatTimes(diarrhea2visitInpatTimes);
//      78.        期间住院次数-外伤	Integer	选填
        sixChildPostBean.setTrauma2visitInpatTimes(trauma2visitInpatTimes);
//      79.        期间住院次数-其他	String	选填
        sixChildPostBean.setOthers2visitDescr(others2visitDescr);
//      80.        转诊标记	String	必填	1=已转诊 0=未转诊
        sixChildPostBean.setReferralMark(referralMark);
//      81.        转诊机构	String	选填	当转诊标记=1时必填
        sixChildPostBean.setRefertoOrgName(refertoOrgName);
//      82.        转诊科室	String	选填	当转诊标记=1时必填
        sixChildPostBean.setRefertoDeptName(refertoDeptName);
//      83.        转诊原因	String	选填	当转诊标记=1时必填
        sixChildPostBean.setReferralReason(referralReason);
//      84.        健康指导	String	必填	1科学喂养 2合理膳食 3生长发育 4疾病预防 5预防意外伤害 6口腔保健
        sixChildPostBean.setHealthGuide(healthGuide);
        sixChildPostBean.setPneum2visitMark(pneum2visitMark);
        sixChildPostBean.setDiarrhea2visitMark(diarrhea2visitMark);
        sixChildPostBean.setTrauma2visitMark(trauma2visitMark);
        sixChildPostBean.setOthers2visitMark(others2visitMark);


        //中医药健康管理选项，传授方法的代码随月龄变化
        List<String> healthControlOptionsList = new ArrayList<>();

        // Options are collected in a fixed order, "1", "2", the month's teaching code, then "6".
        // With month "5" and the diet and teaching boxes checked, the list is ["1","4"].
        if (actNewchildDiet.isChecked()) {
            healthControlOptionsList.add("1");
        }
        if (actNewchildLiving.isChecked()) {
            healthControlOptionsList.add("2");
        }


        if (TextUtils.equals(monthMark, MONTH_MARK_CODE_4)) {
            if (actNewchildTeach.isChecked()) {
                healthControlOptionsList.add("3");
            }
        } else if (TextUtils.equals(monthMark, MONTH_MARK_CODE_5) || TextUtils.equals(monthMark, MONTH_MARK_CODE_6)) {
            if (actNewchildTeach.isChecked()) {
                healthControlOptionsList.add("4");
            }
        } else if (TextUtils.equals(monthMark, MONTH_MARK_CODE_7)) {
            if (actNewchildTeach.isChecked()) {
                healthControlOptionsList.add("5");
            }
        }

        if (actNewchildOther.isChecked()) {
            healthControlOptionsList.add("6");
        }


        // Joins with commas and no trailing comma, so ["1","4"] becomes "1,4" and an empty list
        // gives "".
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (String string : healthControlOptionsList) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }

            result.append(string);
        }
        sixChildPostBean.healthControlOptions = result.toString();
        sixChildPostBean.healthControlOtherContent = actNewchildEtOther.getText().toString().trim();


        //图片及地址
        sixChildPostBean.setImagesUrl(imagesUrl);

        // For a stored record the dates string is sent as loaded, followed by the times of photos
        // taken on this screen. Only when it is empty is it built from those times alone.
        if (TextUtils.isEmpty(datas)) {
            // Trimming the trailing comma: times ["t1","t2"] build "t1,t2," and the substring
            // leaves "t1,t2".
            if (dataList.size() > 0) {
                String dates = "";
                for (int i = 0; i < dataList.size(); i++) {
                    dates += dataList.get(i) + ",";
                }
                sixChildPostBean.setDates(dates.substring(0, dates.length() - 1));
            } else {
                sixChildPostBean.setDates("");
            }
        } else {
            // A loaded string "a,b" plus one new time t3 is posted as "a,b,t3". With no new photos
            // the loaded string is sent unchanged.
            sixChildPostBean.setDates(datas + (dataList.isEmpty() ? "" : "," + TextUtils.join(",", dataList)));
        }

        // Addresses follow the same rule as the dates, with adressList in place of dataList and
        // the loaded places string in front.
        if (TextUtils.isEmpty(places)) {
            if (adressList.size() > 0) {
                String placeStr = "";
                for (int i = 0; i < adressList.size(); i++) {
                    placeStr += adressList.get(i) + ",";
                }
                sixChildPostBean.setPlaces(placeStr.substring(0, placeStr.length() - 1));
            } else {
                sixChildPostBean.setPlaces("");
            }
        } else {
            sixChildPostBean.setPlaces(places + (adressList.isEmpty() ? "" : "," + TextUtils.join(",", adressList)));
        }

        // The bean goes out as a JSON string body rather than form parameters.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/save").content(new Gson().toJson(sixChildPostBean)).build().execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed first. The screen closes only on success "0",
                        // and a reply that is not JSON just prints the exception and stays open.
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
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
     * Copies every widget and str* code into the record fields. ButterKnife views and the checkbox
     * lists must already hold the user's state, so this runs only at submit.
     */
    private void getData() {
        strNowDate = tv_now_date.getText().toString();
        strNextDate = tv_next_date.getText().toString();
        weight = et_tizhong.getText().toString();
        dodyLength = et_shenchang.getText().toString();
        weightEvalCode = strTizhong;
        helghtEvalCode = strShenchang;
        childComplexionCode = strMianse;
        skinAbnormMark = strPifu;
        bregmaCloseMark = strQianxin;
        bregmaHorizDiameter = et_tige_qianxin1.getText().toString();
        bregmaVertDiameter = et_tige_qianxin2.getText().toString();
        eyeAbnormMark = strYan;
        earAbnormMark = strEr;
        hearingScreenResultCode = strTingli;
        teethCount = et_tige_chuya.getText().toString();
        cariesCount = et_tige_quchi.getText().toString();
        lungHeartAbnormMark = strXinfei;
        abdomenAbnormMark = strFu;
        limbsAbnormMark = strSizhi;
        gaitAbnormMark = strButai;
        ricketsSignCode = strGoulou;
        hgb = et_xuehongdanbai.getText().toString();
        outdorrActHours = et_yundong.getText().toString();
        vitamindDose = et_vitamin_d.getText().toString();
        pneum2visitInpatTimes = et_feiyan.getText().toString();
        diarrhea2visitInpatTimes = et_fuxie.getText().toString();
        trauma2visitInpatTimes = et_waishang.getText().toString();
        others2visitDescr = et_qita.getText().toString();
        referralMark = strZhuanzhen;
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();

        // Overrides the strGoulou copy made above, so the posted sign codes come from the
        // checked-box list, for example "05,08".
        ricketsSignCode = getCheckBoxStr(ricketsSignList);

        // Codes come from the box labels through DevelopEnum.getCode, so the same box posts a
        // different code in each month, following the labels switchDevelopItems set.
        developPassList.clear();
        if (cbDevelopment1.isChecked()) {
            developPassList.add(DevelopEnum.getCode(cbDevelopment1.getText().toString()));
        }
        if (cbDevelopment2.isChecked()) {
            developPassList.add(DevelopEnum.getCode(cbDevelopment2.getText().toString()));
        }
        if (cbDevelopment3.isChecked()) {
            developPassList.add(DevelopEnum.getCode(cbDevelopment3.getText().toString()));
        }
        if (cbDevelopment4.isChecked()) {
            developPassList.add(DevelopEnum.getCode(cbDevelopment4.getText().toString()));
        }

        developPassMark = getCheckBoxStr(developPassList);
        // healthMap becomes JSON text, not a comma list like the other multi-choice fields.
        healthGuide = new JSONObject(healthMap).toString();

    }

    /**
     * Joins with commas and no trailing comma: ["05","08"] gives "05,08", one entry gives that
     * entry and an empty list gives "".
     */
    private String getCheckBoxStr(List<String> list) {
        String strCheck = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                strCheck += list.get(i);
            } else {
                strCheck += list.get(i) + ",";
            }

        }
        return strCheck;
    }

    /**********
     * 基础信息
     ***********/

    @BindView(R.id.sui_fang_doctor)
    TextView et_doctor;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_tizhong)
    EditText et_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_shenchang)
    EditText et_shenchang;
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_1)
    RadioButton rb_1;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_2)
    RadioButton rb_2;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_3)
    RadioButton rb_3;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_4)
    RadioButton rb_4;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rg_yueling)

    RadioGroup rg_yueling;

    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_tizhong)
    RadioGroup rg_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_shenchang)
    RadioGroup rg_shenchang;
    //体重评价
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_shang)
    RadioButton rb_tizhong_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_zhong)
    RadioButton rb_tizhong_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_xia)
    RadioButton rb_tizhong_xia;
    //身长评价
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_shang)
    RadioButton rb_shenchang_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_zhong)
    RadioButton rb_shenchang_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_xia)
    RadioButton rb_shenchang_xia;

    /**
     * The defaults are checked before the listeners are attached, so no listener fires for them;
     * strTizhong and strShenchang rely on their own "2" initial values.
     */
    private void initBasic() {
        rb_tizhong_zhong.setChecked(true);
        rb_shenchang_zhong.setChecked(true);

        rg_tizhong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_tizhong_shang.getId()) {
                    strTizhong = "1";
                } else if (i == rb_tizhong_zhong.getId()) {
                    strTizhong = "2";
                } else if (i == rb_tizhong_xia.getId()) {
                    strTizhong = "3";
                }
            }
        });

        rg_shenchang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_shenchang_shang.getId()) {
                    strShenchang = "1";
                } else if (i == rb_shenchang_zhong.getId()) {
                    strShenchang = "2";
                } else if (i == rb_shenchang_xia.getId()) {
                    strShenchang = "3";
                }
            }
        });


    }

    /**********
     * 体格检查
     ***********/
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_goulou)
    TextView tv_goulou;
    @BindView(R.id.act_newchild_follow_zhidao_cb_kouqiang)
    CheckBox cb_kouqiang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_hongrun)
    RadioButton rb_hongrun;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_other)
    RadioButton rb_other;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_yes)
    RadioButton rb_pifu_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_no)
    RadioButton rb_pifu_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_yes)
    RadioButton rb_qianxin_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_no)
    RadioButton rb_qianxin_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_yes)
    RadioButton rb_yan_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_no)
    RadioButton rb_yan_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_yes)
    RadioButton rb_er_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_no)
    RadioButton rb_er_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_yes)
    RadioButton rb_tingli_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_no)
    RadioButton rb_tingli_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_no)
    RadioButton rb_xinfei_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_no)
    RadioButton rb_fu_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_yes)
    RadioButton rb_sizhi_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_no)
    RadioButton rb_sizhi_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_yes)
    RadioButton rb_butai_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_no)
    RadioButton rb_butai_no;
    @BindView(R.id.cb_follow_tige_null)
    CheckBox cbFollowTigeNull;
    @BindView(R.id.cb_follow_tige_leichuanzhu)
    CheckBox cbFollowTigeLeichuanzhu;
    @BindView(R.id.cb_follow_tige_leiruangugou)
    CheckBox cbFollowTigeLeiruangugou;
    @BindView(R.id.cb_follow_tige_jixiong)
    CheckBox cbFollowTigeJixiong;
    @BindView(R.id.cb_follow_tige_shouzuzhuo)
    CheckBox cbFollowTigeShouzuzhuo;
    @BindView(R.id.cb_follow_tige_o)
    CheckBox cbFollowTigeO;
    @BindView(R.id.cb_follow_tige_x)
    CheckBox cbFollowTigeX;


    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_feed)
    RadioGroup rg_mianse;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_pifu1)
    RadioGroup rg_pifu;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_qianxin)
    RadioGroup rg_qianxin;


    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1)
    EditText et_tige_qianxin1;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2)
    EditText et_tige_qianxin2;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_yan)
    RadioGroup rg_yan;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_er)
    RadioGroup rg_er;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_tingli)
    RadioGroup rg_tingli;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_chuya)
    EditText et_tige_chuya;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_quchi)
    EditText et_tige_quchi;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_xinfei)
    RadioGroup rg_xinfei;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_fu)
    RadioGroup rg_fu;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_sizhi)
    RadioGroup rg_sizhi;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_butai)
    RadioGroup rg_butai;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_xuehongdanbai)
    EditText et_xuehongdanbai;

    @BindView(R.id.ll_follow_tige_1)
    LinearLayout llFollowTige1;
    @BindView(R.id.ll_follow_tige_2)
    LinearLayout llFollowTige2;
    @BindView(R.id.ll_follow_tige_3)
    LinearLayout llFollowTige3;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai)
    TextView tv_xuehongdanbai;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_butai)
    TextView tv_butai;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_qianxin)
    TextView tv_tige_qianxin;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_tingli)
    TextView tv_tingli;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1_cm)
    TextView tv_tige_qianxin1_cm;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2_cm)
    TextView tv_tige_qianxin2_cm;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin_x)
    TextView tv_tige_qianxin_x;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai_g)
    TextView tv_xuehongdanbai_g;

    /**
     * Sets each exam group's default button before attaching listeners. Each default matches its
     * str* initial code, for example rb_tingli_yes with strTingli "1".
     */
    private void initTige() {

        rb_hongrun.setChecked(true);
        rb_pifu_no.setChecked(true);
        rb_qianxin_yes.setChecked(true);
        rb_yan_no.setChecked(true);
        rb_er_no.setChecked(true);
        rb_tingli_yes.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_fu_no.setChecked(true);
        rb_sizhi_no.setChecked(true);
        rb_butai_no.setChecked(true);
        cbFollowTigeNull.setChecked(true);
        // Added by hand because the none box was checked before its listener existed, so no
        // listener call could add "01".
        ricketsSignList.add("01");
        rg_mianse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_hongrun.getId()) {
                    strMianse = "1";
                } else if (i == rb_other.getId()) {
                    strMianse = "9";
                }
            }
        });
        rg_pifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_pifu_no.getId()) {
                    strPifu = "1";
                } else if (i == rb_pifu_yes.getId()) {
                    strPifu = "2";
                }
            }
        });

        // Both diameter inputs start locked to match the default rb_qianxin_yes; only the other
        // button unlocks them.
        et_tige_qianxin1.setKeyListener(null);
        et_tige_qianxin2.setKeyListener(null);
        rg_qianxin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // rb_qianxin_yes gives code "2" and empties and locks both diameters, so a closed
                // entry never posts diameters. rb_qianxin_no gives "1" and re-enables decimal
                // input through setInputType.
                if (i == rb_qianxin_yes.getId()) {
                    strQianxin = "2";

                    et_tige_qianxin1.setText("");
                    et_tige_qianxin1.setKeyListener(null);
                    et_tige_qianxin2.setText("");
                    et_tige_qianxin2.setKeyListener(null);
                } else if (i == rb_qianxin_no.getId()) {
                    strQianxin = "1";

                    et_tige_qianxin1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et_tige_qianxin2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
        });
        rg_yan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_yan_no.getId()) {
                    strYan = "1";
                } else if (i == rb_yan_yes.getId()) {
                    strYan = "2";
                }
            }
        });
        rg_er.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_er_no.getId()) {
                    strEr = "1";
                } else if (i == rb_er_yes.getId()) {
                    strEr = "2";
                }
            }
        });
        rg_tingli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_tingli_no.getId()) {
                    strTingli = "2";
                } else if (i == rb_tingli_yes.getId()) {
                    strTingli = "1";
                }
            }
        });
        rg_xinfei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_xinfei_no.getId()) {
                    strXinfei = "1";
                } else if (i == rb_xinfei_yes.getId()) {
                    strXinfei = "2";
                }
            }
        });
        rg_fu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_fu_no.getId()) {
                    strFu = "1";
                } else if (i == rb_fu_yes.getId()) {
                    strFu = "2";
                }
            }
        });
        rg_sizhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_sizhi_no.getId()) {
                    strSizhi = "1";
                } else if (i == rb_sizhi_yes.getId()) {
                    strSizhi = "2";
                }
            }
        });
        rg_butai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_butai_no.getId()) {
                    strButai = "1";
                } else if (i == rb_butai_yes.getId()) {
                    strButai = "2";
                }
            }
        });


        // Each box gets its own instance. The listener holds no state, so all of them share
        // ricketsSignList through getCheckboxStr.
        cbFollowTigeNull.setOnCheckedChangeListener(new GouLouCheckBoxListener());
        cbFollowTigeLeichuanzhu.setOnCheckedChangeListener(new GouLouCheckBoxListener());
        cbFollowTigeLeiruangugou.setOnCheckedChangeListener(new GouLouCheckBoxListener());
        cbFollowTigeJixiong.setOnCheckedChangeListener(new GouLouCheckBoxListener());
        cbFollowTigeShouzuzhuo.setOnCheckedChangeListener(new GouLouCheckBoxListener());
        cbFollowTigeO.setOnCheckedChangeListener(new GouLouCheckBoxListener());
        cbFollowTigeX.setOnCheckedChangeListener(new GouLouCheckBoxListener());


    }

    /**
     * Keeps the none box ("01") exclusive of the six sign boxes. Checking any sign unchecks none,
     * whose own callback removes "01"; checking none unchecks every sign, and each callback
     * removes its code. Unchecking the last sign does not re-check none, so the list can end empty
     * and post "".
     */
    private class GouLouCheckBoxListener implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            switch (view.getId()) {
                case R.id.cb_follow_tige_null:
                    getCheckboxStr(isChecked, ricketsSignList, "01");
                    if (isChecked) {
                        cbFollowTigeLeichuanzhu.setChecked(false);
                        cbFollowTigeLeiruangugou.setChecked(false);
                        cbFollowTigeJixiong.setChecked(false);
                        cbFollowTigeShouzuzhuo.setChecked(false);
                        cbFollowTigeO.setChecked(false);
                        cbFollowTigeX.setChecked(false);
                    }
                    break;
                case R.id.cb_follow_tige_leichuanzhu:
                    getCheckboxStr(isChecked, ricketsSignList, "05");
                    if (isChecked) {
                        cbFollowTigeNull.setChecked(false);
                    }
                    break;
                case R.id.cb_follow_tige_leiruangugou:
                    getCheckboxStr(isChecked, ricketsSignList, "07");
                    if (isChecked) {
                        cbFollowTigeNull.setChecked(false);
                    }
                    break;
                case R.id.cb_follow_tige_jixiong:
                    getCheckboxStr(isChecked, ricketsSignList, "08");
                    if (isChecked) {
                        cbFollowTigeNull.setChecked(false);
                    }
                    break;
                case R.id.cb_follow_tige_shouzuzhuo:
                    getCheckboxStr(isChecked, ricketsSignList, "09");
                    if (isChecked) {
                        cbFollowTigeNull.setChecked(false);
                    }
                    break;
                case R.id.cb_follow_tige_o:
                    getCheckboxStr(isChecked, ricketsSignList, "10");
                    if (isChecked) {
                        cbFollowTigeNull.setChecked(false);
                    }
                    break;
                case R.id.cb_follow_tige_x:
                    getCheckboxStr(isChecked, ricketsSignList, "11");
                    if (isChecked) {
                        cbFollowTigeNull.setChecked(false);
                    }
                    break;
            }
        }
    }

    /**
     * Adds the code on check. On uncheck it removes every copy, stepping i back after each remove
     * so the entry that shifts into that slot is also tested. Removing from an empty list is
     * skipped.
     */
    private void getCheckboxStr(boolean isChecked, List<String> lists, String s) {
        if (isChecked) {
            lists.add(s);
        } else {
            if (lists.size() != 0) {
                try {
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).equals(s)) {
                            lists.remove(i);
                            i--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**********
     * 其他信息
     ***********/
    @BindView(R.id.act_withinoneyear_follow_other_et_yundong)
    EditText et_yundong;
    @BindView(R.id.act_withinoneyear_follow_other_et_vitamin_d)
    EditText et_vitamin_d;

    @BindView(R.id.act_withinoneyear_follow_other_tv_vitamin_d)
    TextView tv_vitamin_d;


    @BindView(R.id.act_withinoneyear_follow_other_tv_vitamin_d_iu)
    TextView tv_vitamin_d_iu;

    private void initOther() {

    }


    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang)
    CheckBox cb_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie)
    CheckBox cb_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan)
    CheckBox cb_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_qita)
    CheckBox cb_qita;
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox cb_wu_zheng_zhuang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_waishang)
    EditText et_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie)
    EditText et_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan)
    EditText et_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_qita)
    EditText et_qita;

    @BindView(R.id.cb_development_1)
    CheckBox cbDevelopment1;
    @BindView(R.id.cb_development_2)
    CheckBox cbDevelopment2;
    @BindView(R.id.cb_development_3)
    CheckBox cbDevelopment3;
    @BindView(R.id.cb_development_4)
    CheckBox cbDevelopment4;

    @BindView(R.id.ll_development_common)
    LinearLayout llDevelopmentCommon;

    /**
     * Relabels the four development boxes from DevelopEnum entries 13 to 16, 17 to 20, 21 to 24 or
     * 25 to 28 by month, and shows their section. An empty or unknown month leaves the labels and
     * visibility as they were.
     */
    private String switchDevelopItems(String monthMark, int id) {
        if (!"".equals(monthMark)) {
            if ("4".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_13.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_14.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_15.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_16.getString());
            } else if ("5".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_17.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_18.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_19.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_20.getString());
            } else if ("6".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_21.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_22.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_23.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_24.getString());
            } else if ("7".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_25.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_26.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_27.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_28.getString());
            }
        }
        // Returns the label of the box whose id is given, or "" for id 0 or an unknown id;
        // seletMonthMark passes 0.
        return id != 0 ? (id == R.id.cb_development_1 ? cbDevelopment1.getText().toString() :
                id == R.id.cb_development_2 ? cbDevelopment2.getText().toString() :
                        id == R.id.cb_development_3 ? cbDevelopment3.getText().toString() : id == R.id.cb_development_4 ? cbDevelopment4.getText().toString() : "") : "";
    }

    /**
     * The no-symptom box starts checked before its listener is attached, matching sick2visitMark's
     * "0". The four count inputs stay locked until their disease box is checked.
     */
    private void initBetween() {
        cb_wu_zheng_zhuang.setChecked(true);
        cb_wu_zheng_zhuang.setOnCheckedChangeListener(this);
        cb_feiyan.setOnCheckedChangeListener(this);
        cb_fuxie.setOnCheckedChangeListener(this);
        cb_waishang.setOnCheckedChangeListener(this);
        cb_qita.setOnCheckedChangeListener(this);
        et_feiyan.setKeyListener(null);
        et_fuxie.setKeyListener(null);
        et_waishang.setKeyListener(null);
        et_qita.setKeyListener(null);


    }

    /**********
     * 转诊
     ***********/
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;

    /**
     * The referral inputs start hidden. No button is checked here, so strZhuanzhen's initial "0"
     * is posted unless the user picks one.
     */
    public void initZhuanzhen() {
        ll.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_zhuanzhen_no.getId()) {
                    strZhuanzhen = "0";
                    ll.setVisibility(View.GONE);
                } else if (i == rb_zhuanzhen_yes.getId()) {
                    strZhuanzhen = "1";
                    ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**********
     * 指导
     ***********/

    @BindView(R.id.act_newchild_follow_zhidao_cb_weiyang)
    CheckBox cb_weiyang;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fayu)
    CheckBox cb_fayu;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fangbing)
    CheckBox cb_fangbing;
    @BindView(R.id.act_newchild_follow_zhidao_cb_shanghai)
    CheckBox cb_shanghai;

    @BindView(R.id.act_newchild_follow_zhidao_cb_6)
    CheckBox cb_6;

    /**
     * Labels are set in code, and each box's view id decides the code the shared listener stores:
     * cb_kouqiang carries code 5 and cb_6 code 6.
     */
    public void initZhiDao() {
        cb_weiyang.setText("科学喂养");
        cb_fayu.setText("合理膳食");
        cb_fangbing.setText("生长发育");
        cb_shanghai.setText("疾病预防");
        cb_kouqiang.setText("预防意外伤害");
        cb_6.setText("口腔保健");
        cb_6.setVisibility(View.VISIBLE);

        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);
        cb_6.setOnCheckedChangeListener(this);
    }

    /**********
     * 中医
     ***********/
    @BindView(R.id.act_newchild_diet)
    CheckBox actNewchildDiet;
    @BindView(R.id.act_newchild_living)
    CheckBox actNewchildLiving;
    @BindView(R.id.act_newchild_teach)
    CheckBox actNewchildTeach;
    @BindView(R.id.act_newchild_other)
    CheckBox actNewchildOther;
    @BindView(R.id.act_newchild_et_other)
    EditText actNewchildEtOther;

    //中医
    public void initMedicine() {
        actNewchildDiet.setText("中医饮食调养指导");
        actNewchildLiving.setText("中医起居调摄指导");
        actNewchildTeach.setText("传授摩腹、捏脊方法");
        actNewchildOther.setText("其他");
        actNewchildEtOther.setKeyListener(null);
        actNewchildDiet.setOnCheckedChangeListener(this);
        actNewchildLiving.setOnCheckedChangeListener(this);
        actNewchildTeach.setOnCheckedChangeListener(this);
        actNewchildOther.setOnCheckedChangeListener(this);
    }

    /**********
     * 初始化合并视图
     ***********/
    ExpandView ev_basic;
    ExpandView ev_tige;
    ExpandView ev_other;
    ExpandView evDevelopment;
    ExpandView ev_between;
    ExpandView ev_zhuanzhen;
    ExpandView ev_zhidao;
    ExpandView ev_medicine;
    ExpandView ev_photo;
    private RelativeLayout rl_basic;
    private RelativeLayout rl_tige;
    private RelativeLayout rl_other;
    private RelativeLayout rlDevelopment;
    private RelativeLayout rl_between;
    private RelativeLayout rl_zhuanzhen;
    private RelativeLayout rl_zhidao;
    private RelativeLayout rl_medicine;
    private RelativeLayout rl_photo;

    MyUserInfo myUserInfo;

    View basic;
    View tige;
    View other;
    View development;
    View between;
    View zhuanzhen;
    View zhidao;
    View medicine;
    View photo;

    /**
     * Each section layout is inflated with no parent and handed to its ExpandView along with a
     * title and a left drawable. findViewById works here because the ExpandViews are in the
     * activity layout set just before.
     */
    private void initExpandView() {
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_tige = (ExpandView) findViewById(R.id.tige_msg_rl);
        ev_other = (ExpandView) findViewById(R.id.other_msg_rl);
        evDevelopment = (ExpandView) findViewById(R.id.developmental_msg_rl);
        ev_between = (ExpandView) findViewById(R.id.between_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_medicine = (ExpandView) findViewById(R.id.medicine_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
        basic = LayoutInflater.from(this).inflate(R.layout.act_one_to_two_yearsold_child_follow_basic, null);
        tige = LayoutInflater.from(this).inflate(R.layout.act_one_to_two_yearsold_child_follow_tige, null);
        other = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_other, null);
        development = LayoutInflater.from(this).inflate(R.layout.act_child_follow_common_develop, null);
        between = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_between, null);

        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        zhidao = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhidao, null);
        medicine = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_medicine, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_basic.setContentView(basic);
        ev_tige.setContentView(tige);
        ev_other.setContentView(other);
        evDevelopment.setContentView(development);
        ev_between.setContentView(between);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhidao.setContentView(zhidao);
        ev_medicine.setContentView(medicine);
        ev_photo.setContentView(photo);
        ev_basic.setTitle("基本信息");
        ev_tige.setTitle("体格检查");
        ev_other.setTitle("其他信息");
        evDevelopment.setTitle("发育评估");
        ev_between.setTitle("两次随访间患病情况");
        ev_zhuanzhen.setTitle("转诊");
        ev_zhidao.setTitle("指导");
        ev_medicine.setTitle("中医药健康管理服务");
        ev_photo.setTitle("请上传随访照片");
        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_tige.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_other.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        evDevelopment.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_between.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhidao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_medicine.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    /**
     * Each section header row toggles its own ExpandView open or closed on click.
     */
    private void onoroff() {
        rl_basic = ev_basic.getBaseRL();
        rl_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_basic.onoroff();
            }
        });
        rl_tige = ev_tige.getBaseRL();
        rl_tige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_tige.onoroff();
            }
        });
        rl_other = ev_other.getBaseRL();
        rl_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_other.onoroff();
            }
        });
        rlDevelopment = evDevelopment.getBaseRL();
        rlDevelopment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evDevelopment.onoroff();
            }
        });
        // The between field is reused for the header row, replacing the inflated section view it
        // held; that view stays attached to ev_between.
        between = ev_between.getBaseRL();
        between.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_between.onoroff();
            }
        });
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_zhuanzhen.onoroff();
            }
        });
        rl_zhidao = ev_zhidao.getBaseRL();
        rl_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_zhidao.onoroff();
            }
        });
        rl_medicine = ev_medicine.getBaseRL();
        rl_medicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_medicine.onoroff();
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
     * Unregisters from the default EventBus only if this activity is registered, so destroy does
     * not fail when it never was.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Takes the visit date from the "suifangdate" extra, falling back to today when it is empty or
     * fails to parse. It then writes that label and, six months later, the next-visit label,
     * leaving calendartemp on the next-visit date.
     */
    private void initTimeChose() {
        datenow = getIntent().getStringExtra("suifangdate");
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            try {
                Date date = simpleDateFormat.parse(datenow);
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }
        tv_now_date.setText(datenow);

        // add(MONTH, 6) clamps the day, so a day-31 start whose target month has 30 days lands on
        // the 30th.
        calendartemp.add(Calendar.MONTH, 6);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);
    }

    /**
     * Opens a day-level picker that writes the chosen day into the given TextView in yyyy-MM-dd
     * form, with its own formatter instead of the shared one.
     */
    private void showTimePickerView(final TextView tv) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String str = formatter.format(date);
                tv.setText(str);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    /**
     * Shared handler for the guide, illness and other-medicine boxes, told apart by view id.
     * Illness marks use "0" for had and "1" for not had; unchecking a disease locks and empties
     * its input.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                if (b) healthMap.put("1", "科学喂养");
                else healthMap.remove("1");
                break;
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                if (b) healthMap.put("2", "合理膳食");
                else healthMap.remove("2");
                break;
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                if (b) healthMap.put("3", "生长发育");
                else healthMap.remove("3");
                break;
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                if (b) healthMap.put("4", "疾病预防");
                else healthMap.remove("4");
                break;
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                if (b) healthMap.put("5", "预防意外伤害");
                else healthMap.remove("5");
                break;
            case R.id.act_newchild_follow_zhidao_cb_6:
                if (b) healthMap.put("6", "口腔保健");
                else healthMap.remove("6");
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang:
                // Checking a disease unchecks the no-symptom box, which re-enters this method and
                // sets sick2visitMark to "1". setInputType with a number class unlocks digits-only
                // entry.
                if (b) {
                    trauma2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_waishang.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else {
                    trauma2visitMark = "1";
                    et_waishang.setKeyListener(null);
                    et_waishang.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan:
                if (b) {
                    pneum2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_feiyan.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    pneum2visitMark = "1";
                    et_feiyan.setKeyListener(null);
                    et_feiyan.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie:
                if (b) {
                    diarrhea2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_fuxie.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    diarrhea2visitMark = "1";
                    et_fuxie.setKeyListener(null);
                    et_fuxie.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_qita:
                if (b) {
                    others2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_qita.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    others2visitMark = "1";
                    et_qita.setKeyListener(null);
                    et_qita.setText("");
                }
                break;
            case R.id.act_newchild_other:
                if (b) {
                    actNewchildEtOther.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    actNewchildEtOther.setKeyListener(null);
                    actNewchildEtOther.setText("");
                }
                break;
            // Checking no-symptom unchecks all four diseases, and each nested call resets its mark
            // to "1". The inputs are then locked and emptied here again, which also covers boxes
            // that were already unchecked and fired nothing.
            case R.id.wu_zheng_zhuang:
                if (b) {
                    sick2visitMark = "0";
                    cb_feiyan.setChecked(false);
                    cb_fuxie.setChecked(false);
                    cb_waishang.setChecked(false);
                    cb_qita.setChecked(false);

                    et_feiyan.setKeyListener(null);
                    et_feiyan.setText("");
                    et_fuxie.setKeyListener(null);
                    et_fuxie.setText("");
                    et_waishang.setKeyListener(null);
                    et_waishang.setText("");
                    et_qita.setKeyListener(null);
                    et_qita.setText("");
                } else {
                    sick2visitMark = "1";
                }
                break;
        }
    }

    /**
     * Applies InputUtil.limitEdit to the five numeric inputs with per-field number pairs. It needs
     * the bound EditTexts, so it runs after ButterKnife.bind.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, et_tizhong, 4, 2);                //体重
        InputUtil.limitEdit(context, et_shenchang, 4, 1);               //身高
        InputUtil.limitEdit(context, et_tige_qianxin1, 2, 1);               //前囟横径
        InputUtil.limitEdit(context, et_tige_qianxin2, 2, 1);               //前囟纵径
        InputUtil.limitEdit(context, et_yundong, 3, 1);                 //日外出活动小时数
    }

    /**
     * Creates the photo lists before anything reads them; setHistoryData and onActivityResult both
     * append to these same lists.
     */
    public void initPhoto() {
        //图片
        img = new ArrayList<>();
        imgBeanList = new ArrayList<ImgBean>();
        dataList = new ArrayList<>();
        adressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap at the position equal to imgBeanList.size(), one past the last photo, goes
                // to the camera screen through MyLogUtil.getGPSpermis with code 50. Any other tap
                // opens PreviewActivity with that photo's local path, server path and state.
                if (i == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(OneToTwoYearsOldChildFollowActivity.this, 50, CustomCameraActivity.class);
                } else {
                    Intent intent = new Intent(context, PreviewActivity.class);
                    intent.putExtra("ImgLocal", imgBeanList.get(i).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(i).getImginternet());
                    intent.putExtra("Success", imgBeanList.get(i).getImgSuccess());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Neither requestCode nor resultCode is checked: any result carrying a non-empty photopath
     * adds a state-"0" photo with its time and address. A new adapter is then built over the
     * enlarged lists.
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

            dataList.add(time);
            adressList.add(adress);
            Log.e(TAG, "onActivityResult1: " + img.toString());
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }
    }

    private String follow_url;
    private ProgressDialog dialog;

    /**
     * Handles photo i, then recurses to i+1 until i reaches the list size, where it flattens
     * follow_url_list into imagesUrl and calls save. Each call shows its own dialog and dismisses
     * it before recursing. With [loaded "2", new "0"], the first call adds the server path, the
     * second uploads and adds the returned path, and save posts "p1,p2".
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        dialog = ProgressDialog.show(OneToTwoYearsOldChildFollowActivity.this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        // An entry already uploaded from this screen is skipped without re-adding its path, which
        // went into follow_url_list at upload time.
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // List.toString gives "[p1, p2]"; stripping the brackets and spaces leaves
                // "p1,p2".
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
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
                save();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // imgBeanList.get(i) is the same bean passed in, since every caller passes the entry
            // at index i.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            final String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "" + response);
                    dialog.dismiss();

                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On success "0" the first returned path is recorded, the bean moves to state
                    // "1" and the chain advances. Any other code, like a network error, only logs
                    // and leaves i unchanged, so the next submit tap retries this photo.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Reports, by zero-based index, any photo still in state "0" before
                            // saving.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功法");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            save();
                        } else if (imgBeanList.get(i) != null) {
                            uploadFollowPhoto(imgBeanList.get(i));
                        }
                    } else {
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }
    }

    /**
     * The adapter tags each delete control with the photo's Integer index, which is passed to
     * delete.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((Integer) (v.getTag()));
        }
    }

    public void delete(int id) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(id).getImgSuccess())) {
            datas = Utils.dropEntry(datas, id);
            places = Utils.dropEntry(places, id);
        }
        // Utils.deletePhoto receives the current upload index, and its return value replaces i so
        // the chain's position follows the shortened lists.
        i = Utils.deletePhoto(id, i, imgBeanList, img, dataList, adressList, follow_url_list);
        refresh();
    }

    /**
     * Only notifies the current adapter; the lists it shows were already changed in place by
     * delete.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
