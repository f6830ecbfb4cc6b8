/*
 * Records or edits a child's follow-up visit within the first year, for one of four visit months
 * coded "0" to "3", and posts it to the server. Launch passes the patient, the month codes already
 * used and the form mode through the Intent. onCreate builds collapsible sections, binds widgets
 * and sets defaults and listeners; for type "1" it also loads a saved form and locks month and
 * dates. Widget listeners write string codes into fields that getData copies into the payload. The
 * save button walks the photo list through uploadFollowPhoto, which calls save once every photo
 * has a URL.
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
 * A single onCheckedChanged serves every CheckBox that registers this activity as its listener
 * (guidance, rickets, illness and TCM boxes) and dispatches on view id. The adapter callback
 * routes photo delete taps through click.
 */
public class WithinOneYearFollowActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener,
        GridChosedAdapter.Callback {


    // 【公共】
    private Context context = this;
    /**
     * Patient account from the Intent. It keys the user-info lookup and the common user fragment,
     * and save sends it as the patient id instead of the patientId field.
     */
    String username = "";
    /**
     * Form number, used only to fetch a saved form in getHistoryDate; save does not send it.
     */
    String formNo = "";
    /**
     * "1" opens a saved form: onCreate then fetches it and locks month and date selection. Any
     * other value, including null, starts a new form.
     */
    String type = "";
    /**
     * Visit month code, "0" to "3". The empty default means no month is chosen: the save button
     * refuses it, and seletMonthMark and the date code change nothing for it.
     */
    String monthMark = "";
    /**
     * Month codes already recorded for this child. initBitian disables the matching month button
     * for each code, so "0" in the list greys out rb_1.
     */
    List<String> monthMarkList = new ArrayList<>();

    /**
     * Record identity fields, filled only by setHistoryData. A new form keeps them empty, so save
     * sends an empty id.
     */
    String id = "";
    String patientId = "";
    String healthRecordNo = "";
    String doctorId = "";
    String doctorName;
    String strNowDate;
    String strNextDate;
    String dodyLength;
    String weight;
    String headCircumference;

    /**
     * Guidance entries of a saved form; zhidao reads them to re-check the guidance boxes.
     */
    List<SixChildBean.Data.GuideListBean> guideList = new ArrayList<>();
    /**
     * Listener-side evaluation codes: the shang, zhong and xia buttons give "1", "2" and "3", and
     * getData copies them into weightEvalCode and helghtEvalCode. The default "2" matches the
     * zhong buttons that initBasic checks before it attaches the listeners.
     */
    String strTizhong = "2";
    String strShenchang = "2";//  增加的判断参数
    /**
     * Most fields from here down to hgb hold payload values. setHistoryData fills them from a
     * saved form, and getData overwrites them from widgets and listener fields just before save
     * builds the request.
     */
    String helghtEvalCode = "2";//身长
    String weightEvalCode = "2";// 增加的判断参数
    String childComplexionCode = "1";
    String skinAbnormMark = "1";
    String bregmaCloseMark = "2";
    String bregmaHorizDiameter = "";
    String bregmaVertDiameter = "";
    String neckMassMark = "2";
    String eyeAbnormMark = "1";
    String earAbnormMark = "1";
    String hearingScreenResultCode = "1";
    String oralAbnormMark = "1";
    String teethCount = "";
    String lungHeartAbnormMark = "1";
    String abdomenAbnormMark = "1";
    String umbCordFallMark = "1";
    String umbCordResultMark = "1";
    String limbsAbnormMark = "1";
    String gaitAbnormMark = "";
    String ricketsSymptomCode = "1";
    String ricketsSignCode = "01";
    String anusGenitaliaAbnormMark = "1";
    String hgb = "";
    /**
     * Listener-side codes for the examination radio groups. Each group's listener writes its
     * choice here and getData copies it into the matching payload field. The defaults equal the
     * codes of the buttons initTige checks, so an untouched form sends them.
     */
    String strMianse = "1";// 判断颜色
    String strPifu = "1";// 判断皮肤
    String strQianxin = "2";// 判断囟门  编码 .1 已闭合  2 未闭合
    String strJing = "2";// 判断颈部   编码 .1 未触及  2 触及包块
    String strYan = "1";// 判断眼部  编码 .1 未见异常  2 见异常
    String strEr = "1";// 判断耳部  编码 .1 未见异常  2 见异常
    String strTingli = "1";// 听力 .1 未见异常  2 见异常
    String strKou = "1";// 口腔 .1 未见异常  2 见异常
    String strXinfei = "1";// 心肺 .1 未见异常  2 见异常
    String strFu = "1";// 腹部 .1 未见异常  2 见异常
    String strQidai = "1";// 脐带情况 1/2/3/9
    String strQidaituoluo = "1";// 脐带脱落  1 未脱落   2 脱落
    String strSizhi = "1";// 四肢 .1 未见异常  2 见异常
    String strGangmen = "1";//肛门         1 .未见异常  2 见异常
    String outdorrActHours = "";// 户外活动时间
    String vitamindDose = "";// vitaminD剂量
    String developPassMark = "";// 发育评估
    /**
     * Changed only by the none-checkbox listener (checked gives "0", unchecked gives "1") and by
     * setHistoryData; getData leaves it alone.
     */
    String sick2visitMark = "0";// 患病情况判断 .0 无疾病住院 非0代表 其他
    String pneum2visitInpatTimes = "";// 肺炎
    String diarrhea2visitInpatTimes = "";// 腹泻
    String trauma2visitInpatTimes = "";// 外伤
    String others2visitDescr = "";// 其他
    /**
     * The per-illness marks run the other way from sick2visitMark: "0" means the illness box is
     * checked and "1" means it is unchecked. The checkbox listeners set them; getData does not.
     */
    String pneum2visitMark = "1";// 肺炎判断参数 默认为1
    String diarrhea2visitMark = "1";// 腹泻判断参数 默认为1
    String trauma2visitMark = "1";// 外伤判断参数 默认为1
    String others2visitMark = "1";// 其他判断参数 默认为1
    /**
     * Written by the referral radio listener; getData copies it into referralMark.
     */
    String strZhuanzhen = "0";// 0 否 1是
    String referralMark = "0";// 0否 1是
    String referralReason = "";// 转诊原因
    String refertoOrgName = "";// 转诊机构
    String refertoDeptName = "";// 转诊科室
    /**
     * JSON text of healthMap, built by getData.
     */
    String healthGuide = "";//指导

    /**
     * Shared formatter for the date labels. setNextDate parses datenow with it, so datenow must
     * keep this pattern.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Current visit date as text, kept in step with tv_now_date by initTimeChose and setNowDate.
     * setNextDate parses it as the lower bound for the next date.
     */
    String datenow = "";// 随访日期
    /**
     * Next date computed by initTimeChose or setNowDate. A date picked in setNextDate goes only to
     * the label, and save reads the label.
     */
    String datenext = "";

    /**
     * Codes of the checked symptom boxes, in the order they were checked; getData joins them into
     * ricketsSymptomCode. initTige seeds "1" by hand because it checks the none box before the
     * listener is attached.
     */
    List<String> ricketsSymptomList = new ArrayList<>();
    /**
     * Same scheme for rickets signs, with two-digit codes and seeded with "01".
     */
    List<String> ricketsSignList = new ArrayList<>();
    /**
     * Cleared and rebuilt from the four development boxes on every getData.
     */
    List<String> developPassList = new ArrayList<>();
    /**
     * Maps guidance codes to labels and is kept by onCheckedChanged for the five guidance boxes.
     * It is a HashMap, so the entry order in healthGuide is not fixed.
     */
    Map<String, String> healthMap = new HashMap<>();

    MyUserInfo myUserInfo;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * 基础信息
     */
    //    查看控件
    View basic;// 基础信息
    @BindView(R.id.act_withinoneyear_follow_basic_et_shenchang)
    EditText et_shenchang;
    @BindView(R.id.act_withinoneyear_follow_basic_rg_shenchang)
    RadioGroup rg_shenchang;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_shenchang_shang)
    RadioButton rb_shenchang_shang;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_shenchang_zhong)
    RadioButton rb_shenchang_zhong;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_shenchang_xia)
    RadioButton rb_shenchang_xia;
    @BindView(R.id.act_withinoneyear_follow_basic_et_touwei)
    EditText et_touwei;
    @BindView(R.id.act_withinoneyear_follow_basic_rg_tizhong)
    RadioGroup rg_tizhong;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_tizhong_shang)
    RadioButton rb_tizhong_shang;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_tizhong_zhong)
    RadioButton rb_tizhong_zhong;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_tizhong_xia)
    RadioButton rb_tizhong_xia;
    @BindView(R.id.act_withinoneyear_follow_basic_et_tizhong)
    EditText et_tizhong;

    /**
     * Section containers are looked up with findViewById in initExpandView, not bound. They must
     * exist and hold their inflated content before ButterKnife.bind runs.
     */
    ExpandView ev_basic;
    private RelativeLayout rl_basic;

    /**
     * 体格检查
     */

    //   查看控件
    View tige;//体格检查
    @BindView(R.id.act_withinoneyear_follow_tige_rg_feed)
    RadioGroup rg_mianse;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_hongrun)
    RadioButton rb_hongrun;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_huangran)
    RadioButton rb_huangran;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_other)
    RadioButton rb_other;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_pifu1)
    RadioGroup rg_pifu;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_pifu_no)
    RadioButton rb_pifu_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_pifu_yes)
    RadioButton rb_pifu_yes;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_qianxin)
    RadioGroup rg_qianxin;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qianxin_yes)
    RadioButton rb_qianxin_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qianxin_no)
    RadioButton rb_qianxin_no;
    /**
     * Horizontal and vertical diameters. They stay locked until rb_qianxin_no is chosen, and
     * choosing rb_qianxin_yes clears and locks them again.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_et_qianxin1)
    EditText et_tige_qianxin1;
    @BindView(R.id.act_withinoneyear_follow_tige_et_qianxin2)
    EditText et_tige_qianxin2;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_jing)
    RadioGroup rg_jing;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_jing)
    TextView tv_jing;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_jing_yes)
    RadioButton rb_jing_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_jing_no)
    RadioButton rb_jing_no;


    @BindView(R.id.act_withinoneyear_follow_tige_rg_yan)
    RadioGroup rg_yan;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_yan_yes)
    RadioButton rb_yan_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_yan_no)
    RadioButton rb_yan_no;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_er)
    RadioGroup rg_er;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_er_yes)
    RadioButton rb_er_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_er_no)

    RadioButton rb_er_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_tingli)
    RadioGroup rg_tingli;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_tingli)
    TextView tv_tingli;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_tingli_yes)
    RadioButton rb_tingli_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_tingli_no)
    RadioButton rb_tingli_no;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_kou)
    RadioGroup rg_kou;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_kou_yes)
    RadioButton rb_kou_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_kou_no)
    RadioButton rb_kou_no;
    /**
     * Teeth count; editable only for months "2" and "3".
     */
    @BindView(R.id.act_withinoneyear_follow_tige_tv_ya)
    TextView tv_tige_ya;
    @BindView(R.id.act_withinoneyear_follow_tige_et_ya)
    EditText et_tige_ya;


    @BindView(R.id.act_withinoneyear_follow_tige_rg_xinfei)
    RadioGroup rg_xinfei;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_xinfei_no)
    RadioButton rb_xinfei_no;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_fu)
    RadioGroup rg_fu;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_fu_no)
    RadioButton rb_fu_no;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_qidai)
    RadioGroup rg_qidai;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_yes)
    RadioButton rb_qidai_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_no)
    RadioButton rb_qidai_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_shenchu)
    RadioButton rb_qidai_shenchu;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_other)
    RadioButton rb_qidai_other;
    /**
     * Cord-fall group; seletMonthMark enables it only for month "1".
     */
    @BindView(R.id.act_withinoneyear_follow_tige_rg_qidai_tuoluo)
    RadioGroup rg_qidai_tuoluo;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_yes)
    RadioButton rb_qidai_tuoluo_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_no)
    RadioButton rb_qidai_tuoluo_no;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_qidai_tuoluo)
    TextView tv_qidai_tuoluo;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_sizhi)
    RadioGroup rg_sizhi;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_sizhi_yes)
    RadioButton rb_sizhi_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_sizhi_no)
    RadioButton rb_sizhi_no;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_goulou)
    TextView tv_goulou;
    /**
     * The none box, kept exclusive of the other three by onCheckedChanged. For month "0" all four
     * boxes are unchecked and unclickable.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_no)
    CheckBox cb_goulou_no;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_yejing)
    CheckBox cb_goulou_yejing;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_duohan)
    CheckBox cb_goulou_duohan;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_fanzao)
    CheckBox cb_goulou_fanzao;


    /**
     * Sign panel. seletMonthMark shows its rows by month: none for "0"; rows 0 and 1 for "1", with
     * fang and shouzhuozheng hidden; all rows for "2" and "3".
     */
    @BindView(R.id.lin_withinoneyear_follow_tige_cb_goulou_tizheng)
    LinearLayout llGouLouTiZheng;

    @BindView(R.id.act_withinoneyear_follow_tige_tv_goulou_tizheng)
    TextView tv_goulou_tizheng;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_no)
    CheckBox cb_goulou_tizheng_no;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_ruan)
    CheckBox cb_goulou_tizheng_ruan;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_fang)
    CheckBox cb_goulou_tizheng_fang;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_0)
    LinearLayout ll_goulou_tizheng_0;

    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_shouzhuozheng)
    CheckBox cb_goulou_tizheng_shouzhuozheng;


    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_1)
    LinearLayout ll_goulou_tizheng_1;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leichuanzhu)
    CheckBox cb_goulou_tizheng_leichuanzhu;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiruangu)
    CheckBox cb_goulou_tizheng_leiruangu;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_jixiong)
    CheckBox cb_goulou_tizheng_jixiong;

    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_2)
    LinearLayout ll_goulou_tizheng_2;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiwaifan)
    CheckBox cb_goulou_tizheng_leiwaifan;

    @BindView(R.id.act_withinoneyear_follow_tige_rg_gangmen)
    RadioGroup rg_gangmen;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_gangmen_yes)
    RadioButton rb_gangmen_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_gangmen_no)
    RadioButton rb_gangmen_no;
    @BindView(R.id.act_withinoneyear_follow_tige_et_xuehongdanbai)
    EditText et_xuehongdanbai;

    /**
     * ll_qidai1 is shown only for month "0"; ll_qidai2 is shown for the other months.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_ll_qidai1)
    LinearLayout ll_qidai1;
    @BindView(R.id.act_withinoneyear_follow_tige_ll_qidai2)
    LinearLayout ll_qidai2;

    ExpandView ev_tige;
    private RelativeLayout rl_tige;

    /**
     * 其他
     */

    //   查看控件
    View other;//其他
    /**
     * Month radios rb_1 to rb_4 map to the codes "0" to "3".
     */
    @BindView(R.id.act_withinoneyear_follow_rg_yueling)

    RadioGroup rg_yueling;
    @BindView(R.id.act_withinoneyear_follow_rb_1)
    RadioButton rb_1;
    @BindView(R.id.act_withinoneyear_follow_rb_2)
    RadioButton rb_2;
    @BindView(R.id.act_withinoneyear_follow_rb_3)
    RadioButton rb_3;
    @BindView(R.id.act_withinoneyear_follow_rb_4)
    RadioButton rb_4;

    @BindView(R.id.act_withinoneyear_follow_other_et_yundong)
    EditText et_yundong;
    @BindView(R.id.act_withinoneyear_follow_other_et_vitamin_d)
    EditText et_vitamin_d;

    ExpandView ev_other;
    private RelativeLayout rl_other;

   /**
     * 发育评估
     */

    //查看控件
    View development;
    ExpandView evDevelopment;
    private RelativeLayout rlDevelopment;
    @BindView(R.id.ll_development_common)
    LinearLayout llDevelopmentCommon;
    @BindView(R.id.cb_development_1)
    CheckBox cbDevelopment1;
    @BindView(R.id.cb_development_2)
    CheckBox cbDevelopment2;
    @BindView(R.id.cb_development_3)
    CheckBox cbDevelopment3;
    @BindView(R.id.cb_development_4)
    CheckBox cbDevelopment4;


    /**
     * 两次随访间患病情况
     */

    //    查看控件
    View between;// 两次随访间患病情况
    ExpandView ev_between;
    private RelativeLayout rl_between;

    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan)
    CheckBox cb_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan)
    EditText et_feiyan;

    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie)
    CheckBox cb_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie)
    EditText et_fuxie;

    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang)
    CheckBox cb_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_waishang)
    EditText et_waishang;

    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_qita)
    CheckBox cb_qita;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_qita)
    EditText et_qita;
    /**
     * None box for illness between visits. Checking it clears the four illness boxes and their
     * fields.
     */
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox cb_wu_zheng_zhuang;


    /**
     * 转诊
     */

    //    查看控件
    View zhuanzhen;//转诊
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    /**
     * Referral details, shown only while the yes button is chosen.
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;
    ExpandView ev_zhuanzhen;
    private RelativeLayout rl_zhuanzhen;

    /**
     * 指导
     */

    //    查看控件
    View zhidao;//指导
    @BindView(R.id.act_newchild_follow_zhidao_cb_weiyang)
    CheckBox cb_weiyang;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fayu)
    CheckBox cb_fayu;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fangbing)
    CheckBox cb_fangbing;
    @BindView(R.id.act_newchild_follow_zhidao_cb_shanghai)
    CheckBox cb_shanghai;
    @BindView(R.id.act_newchild_follow_zhidao_cb_kouqiang)
    CheckBox cb_kouqiang;
    ExpandView ev_zhidao;
    private RelativeLayout rl_zhidao;

    /**
     * 中医特色健康管理
     */

    //    查看控件
    View medicine;//中医特色健康管理
    /**
     * TCM boxes. Their section is visible, and their state is sent, only for month "2".
     */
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
    ExpandView ev_medicine;
    private RelativeLayout rl_medicine;
    /*
    *   随访时间的选择
   * */
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;

    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;

    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;

    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;

    @BindView(R.id.sui_fang_doctor)
    TextView et_doctor;
    /**
     * Mutable calendar shared by initTimeChose and setNowDate. Both add the month interval to it
     * in place, so after either one runs it holds the next date, not the current one.
     */
    Calendar calendartemp;
    /*
    *  随访照片
   * */
    View photo;
    private RelativeLayout rl_photo;
    ExpandView ev_photo;

    /**
     * 随访照片
     */
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    /**
     * Grid adapter; rebuilt whenever the backing lists are replaced or a photo is added.
     */
    GridChosedAdapter adapter;
    private ProgressDialog dialog;
    private String follow_url;
    String[] imgs;// 网络请求后的返回图片的数组
    /**
     * Comma list of photo URLs. It holds a saved form's URLs after setHistoryData and is rebuilt
     * from follow_url_list when the upload chain finishes.
     */
    private String imagesUrl = "";// 网络请求临时字符串，用于放网络llist
    /**
     * Display paths or URLs for the grid; setHistoryData replaces it with the saved URLs only.
     */
    List<String> img = null;//  上传后的 照片URL  ： 存储网络和本地照片
    /**
     * Per-photo state in display order. initPhoto creates it, and the history callback appends
     * saved photos to it, so it must exist before that callback runs.
     */
    List<ImgBean> imgBeanList = null;// 定义成员变量，封装好后，可以统一使用
    /**
     * Index of the next photo the upload chain processes. It survives between save presses: after
     * a failed upload the next press resumes at that photo, and once it equals the list size a
     * press saves directly.
     */
    int i = 0;
    /**
     * Capture times of the photos taken in this session, in the order taken; save joins them into
     * the dates field.
     */
    private List<String> dataList = null;//存放 时间
    private List<String> adressList = null;// 存放 adress
    /**
     * Dates and places of a saved form's photos, as comma lists. Non-empty values make save append
     * this session's entries after them.
     */
    private String datas = "";// 存放日期信息
    private String places = "";// 存放地点信息
    /**
     * Photo cap handed to GridChosedAdapter.
     */
    int limit = 3;// 限制只能摆放三个相片
    /**
     * URLs collected by the upload chain in list order; joined into imagesUrl.
     */
    private List<String> follow_url_list = new ArrayList<>();

    //启动并传递参数
    public static void Launch(Activity from, String user, List<String> monthMarkList, String monthMark, String formNo, String type) {
        // monthMarkList is cast to ArrayList for putStringArrayListExtra, so callers must pass an
        // ArrayList or null; any other List type throws ClassCastException at the cast.
        Intent intent = new Intent(from, WithinOneYearFollowActivity.class);
        intent.putExtra("username", user);
        intent.putStringArrayListExtra("monthMarkList", (ArrayList<String>) monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withinoneyear_follow);

        // Runs before ButterKnife.bind because the bound widgets live in section layouts that
        // initExpandView inflates and attaches; if bind ran first it would not find them.
        initExpandView();
        ButterKnife.bind(this);
        // Reads the extras and the doctor before any init step uses username, monthMarkList or
        // type.
        initData();
        setEditText();

        // Puts the common patient header for username into the user_content container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//右边的功能界面
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with two photos, where the first uploaded and the second failed, i is
                // 1, so the next press retries imgBeanList.get(1). Once all uploads succeed, i
                // equals the size, and a later press (for example after a failed save) goes
                // straight to save.
                if (monthMark.equals("")) {
                    showTip("请选择访视月龄");
                } else if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    if (i == imgBeanList.size()) {
                        save();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        });
//必填项
        initBitian();
//        基础信息
        initBasic();
//        体格检查
        initTige();
//        两次随访间患病情况
        initBetween();
//        其他信息
        initOther();
//        转诊
        initZhuanzhen();
//        指导
        initZhiDao();
//        中医药健康管理
        initMedicine();
        // For a saved form the month comes from the Intent first, so seletMonthMark below lays out
        // that month before the history response arrives and sets the month again.
        if (type != null) {
            if (type.equals("1")) {

                monthMark = getIntent().getStringExtra("monthMark");
                getHistoryDate();
                LockView();
            }
        }
//        随访照片
        initPhoto();
        // For a new form monthMark is still empty here, so this call changes nothing; the layout
        // keeps the init defaults until a month is picked.
        seletMonthMark(monthMark);
    }

    /**
     * Writes default dates and the doctor, disables the months already used, recomputes the dates
     * through initTimeChose and attaches the month listener. initTimeChose always replaces the
     * next-date text set first.
     */
    private void initBitian() {

        //        必填项
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        et_doctor.setText(doctorName);
        tv_next_date.setText(DateCalculationUtils.getMonthDate(2));

        // Each code in the list greys and disables one button: ["0","2"] locks rb_1 and rb_3 and
        // leaves rb_2 and rb_4 selectable.
        for (int i = 0; i < monthMarkList.size(); i++) {
            if (monthMarkList.get(i).equals("0")) {
                rb_1.setTextColor((getResources().getColor(R.color.tx_sub2)));
                rb_1.setEnabled(false);// 锁定 id
            }

            if (monthMarkList.get(i).equals("1")) {
                rb_2.setTextColor((getResources().getColor(R.color.tx_sub2)));
                rb_2.setEnabled(false);// 锁定 id
            }
            if (monthMarkList.get(i).equals("2")) {
                rb_3.setTextColor((getResources().getColor(R.color.tx_sub2)));
                rb_3.setEnabled(false);// 锁定 id
            }
            if (monthMarkList.get(i).equals("3")) {
                rb_4.setTextColor((getResources().getColor(R.color.tx_sub2)));
                rb_4.setEnabled(false);// 锁定 id
            }
        }

        initTimeChose();// 初始化时间选择

        // Each choice re-lays out the form, unchecks the development boxes and resets both dates
        // to the Intent date or today plus the month's interval, so a date picked before changing
        // month is lost.
        rg_yueling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_1.getId()) {
                    monthMark = "0";
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (checkedId == rb_2.getId()) {
                    monthMark = "1";
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (checkedId == rb_3.getId()) {
                    monthMark = "2";
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (checkedId == rb_4.getId()) {
                    monthMark = "3";
                    seletMonthMark(monthMark);
                    initTimeChose();
                }
            }
        });

    }


    /**
     * On a pick it writes the date, then adds the month interval to it and writes the next date:
     * two months for "0" and "2", three for "1", four for "3". With no month chosen the next date
     * equals the picked one. Each tap builds a new picker into the shared pvTime1.
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // calendartemp is set by initTimeChose during initBitian, before this row can be
                // tapped.
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format((calendartemp.getTime()));
                tv_now_date.setText(datenow);
                if (monthMark.equals("0")) {
                    calendartemp.add(Calendar.MONTH, 2);
                } else if (monthMark.equals("1")) {
                    calendartemp.add(Calendar.MONTH, 3);
                } else if (monthMark.equals("2")) {
                    calendartemp.add(Calendar.MONTH, 2);
                } else if (monthMark.equals("3")) {
                    calendartemp.add(Calendar.MONTH, 4);
                }
                datenext = simpleDateFormat.format((calendartemp.getTime()));
                tv_next_date.setText(datenext);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime1.show();
    }


    /**
     * A pick earlier than datenow is rejected with a tip and the label is kept; a pick on the same
     * day passes because after is false. Only the label changes, and getData reads it. If datenow
     * cannot be parsed, the trace is printed and nothing changes.
     */
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                try {
                    Date nowdate = simpleDateFormat.parse(datenow);
                    if (nowdate.after(date)) {
                        showTip("下次随访时间不能早于当前！");
                    } else {
                        tv_next_date.setText(simpleDateFormat.format((date)));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime1.show();
    }


    /**
     * Used for saved forms: clears and disables the month buttons and makes both date rows ignore
     * taps. setHistoryData can still check a month button in code.
     */
    private void LockView() {
        disableRadioGroup(rg_yueling);
        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
    }

    /**
     * Lays out the examination fields for one month code; each branch sets visibility, enabled
     * state, colours and default choices. Checking or unchecking boxes here fires
     * onCheckedChanged, so the rickets code lists follow what is shown. An empty or unknown code
     * changes nothing.
     */
    private void seletMonthMark(String monthMark) {
        switchDevelopItems(monthMark, 0);

        //选择0月时动态变化
        if (monthMark.equals("0")) {
            // Month "0": sign rows hidden, symptom boxes unchecked and unclickable (which removes
            // their codes, so getData sends an empty symptom code), hearing cleared and disabled,
            // teeth locked, neck enabled with yes chosen, TCM hidden.
            llGouLouTiZheng.setVisibility(View.VISIBLE);
            llGouLouTiZheng.setOnKeyListener(null);
            tv_goulou_tizheng.setTextColor(getResources().getColor(R.color.tx_sub2));
            ll_goulou_tizheng_0.setVisibility(View.GONE);
            ll_goulou_tizheng_1.setVisibility(View.GONE);
            ll_goulou_tizheng_2.setVisibility(View.GONE);
            ll_qidai2.setVisibility(View.GONE);
            ll_qidai1.setVisibility(View.VISIBLE);
            enableRadioGroup(rg_jing);
            // Re-checking yes on every month switch resets the neck choice. For a saved form,
            // setHistoryData applies the stored value after the switch.
            rb_jing_yes.setChecked(true);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub1));

            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub));

            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            // setKeyListener(null) makes the field read-only. Months "2" and "3" call
            // setInputType, which installs a key listener for that type and makes the field
            // editable again; the same lock-and-unlock pattern recurs for every toggled field.
            et_tige_ya.setKeyListener(null);

            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_goulou_tizheng.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setChecked(false);
            cb_goulou_yejing.setChecked(false);
            cb_goulou_duohan.setChecked(false);
            cb_goulou_fanzao.setChecked(false);
            cb_goulou_no.setClickable(false);
            cb_goulou_yejing.setClickable(false);
            cb_goulou_duohan.setClickable(false);
            cb_goulou_fanzao.setClickable(false);

            // With an empty stored code the none boxes end unchecked, so a saved form with no
            // rickets entry does not gain one.
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
            // 中医药区域不显示
            ev_medicine.setVisibility(View.GONE);
        }
        // 选择1月时动态变化
        if (monthMark.equals("1")) {
            // Month "1": sign rows 0 and 1 shown with fang and shouzhuozheng hidden, row 2 hidden;
            // cord-fall group enabled with no chosen; hearing disabled; symptom boxes clickable
            // with none checked.
            llGouLouTiZheng.setVisibility(View.VISIBLE);
            tv_goulou_tizheng.setTextColor(getResources().getColor(R.color.tx_sub1));
            ll_goulou_tizheng_0.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_1.setVisibility(View.VISIBLE);
            cb_goulou_tizheng_ruan.setVisibility(View.VISIBLE);
            cb_goulou_tizheng_fang.setVisibility(View.GONE);
            cb_goulou_tizheng_shouzhuozheng.setVisibility(View.GONE);
            ll_goulou_tizheng_2.setVisibility(View.GONE);
            ll_qidai2.setVisibility(View.VISIBLE);
            ll_qidai1.setVisibility(View.GONE);
            enableRadioGroup(rg_jing);
            rb_jing_yes.setChecked(true);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub));
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            enableRadioGroup(rg_qidai_tuoluo);
            rb_qidai_tuoluo_no.setChecked(true);
            tv_qidai_tuoluo.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_qidai_tuoluo_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qidai_tuoluo_yes.setTextColor(getResources().getColor(R.color.tx_sub));

            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_ya.setKeyListener(null);

            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));

            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));
            // Checking none fires onCheckedChanged, which adds "1" and unchecks the other symptom
            // boxes. If none is already checked nothing fires and the list stays as it is.
            cb_goulou_no.setChecked(true);
            cb_goulou_no.setClickable(true);
            cb_goulou_yejing.setClickable(true);
            cb_goulou_duohan.setClickable(true);
            cb_goulou_fanzao.setClickable(true);

            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
            ev_medicine.setVisibility(View.GONE);
        }
        // 选择2月时动态变化
        if (monthMark.equals("2")) {
            // Month "2": all sign rows shown, hearing enabled with yes chosen, teeth editable as a
            // number, cord-fall cleared and disabled, and the TCM section shown; no other month
            // shows it.
            llGouLouTiZheng.setVisibility(View.VISIBLE);
            tv_goulou_tizheng.setTextColor(getResources().getColor(R.color.tx_sub1));
            ll_goulou_tizheng_0.setVisibility(View.VISIBLE);
            cb_goulou_tizheng_fang.setVisibility(View.VISIBLE);
            cb_goulou_tizheng_shouzhuozheng.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_1.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_2.setVisibility(View.VISIBLE);
            ll_qidai2.setVisibility(View.VISIBLE);
            ll_qidai1.setVisibility(View.GONE);
            enableRadioGroup(rg_jing);
            rb_jing_yes.setChecked(true);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub));
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));

            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_ya.setInputType(InputType.TYPE_CLASS_NUMBER);
            disableRadioGroup(rg_qidai_tuoluo);
            tv_qidai_tuoluo.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));

            cb_goulou_no.setChecked(true);
            cb_goulou_no.setClickable(true);
            cb_goulou_yejing.setClickable(true);
            cb_goulou_duohan.setClickable(true);
            cb_goulou_fanzao.setClickable(true);
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
            ev_medicine.setVisibility(View.VISIBLE);
        }
        // 选择3月时动态变化
        if (monthMark.equals("3")) {
            // Month "3": as month "2", except that neck and hearing are cleared and disabled and
            // TCM is hidden.
            llGouLouTiZheng.setVisibility(View.VISIBLE);
            tv_goulou_tizheng.setTextColor(getResources().getColor(R.color.tx_sub1));
            ll_goulou_tizheng_0.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_1.setVisibility(View.VISIBLE);
            cb_goulou_tizheng_fang.setVisibility(View.VISIBLE);
            cb_goulou_tizheng_shouzhuozheng.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_2.setVisibility(View.VISIBLE);
            ll_qidai2.setVisibility(View.VISIBLE);
            ll_qidai1.setVisibility(View.GONE);
            disableRadioGroup(rg_jing);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_ya.setInputType(InputType.TYPE_CLASS_NUMBER);
            disableRadioGroup(rg_qidai_tuoluo);
            tv_qidai_tuoluo.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_no.setChecked(true);
            cb_goulou_no.setClickable(true);
            cb_goulou_yejing.setClickable(true);
            cb_goulou_duohan.setClickable(true);
            cb_goulou_fanzao.setClickable(true);
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
            ev_medicine.setVisibility(View.GONE);
        }

    }

    /**
     * clearCheck fires the group's listener with id -1. That id matches no button here, so the
     * group's listener field keeps its last code and getData still sends it; for example, month
     * "3" clears the neck group, yet neckMassMark still goes out as strJing, which is "2" by
     * default.
     */
    public void disableRadioGroup(RadioGroup testRadioGroup) {
        testRadioGroup.clearCheck();
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Enables the buttons without choosing one; callers check a default themselves.
     */
    public void enableRadioGroup(RadioGroup testRadioGroup) {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Takes the doctor from the signed-in account. setHistoryData later replaces doctorId and
     * doctorName with those of the saved form.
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


    // 获取历史记录的内容
    private void getHistoryDate() {

        // Posts formNo to the get endpoint and parses the reply as SixChildBean. Success code "0"
        // fills the form; any other code shows the server message and keeps the screen. Any
        // exception while parsing or filling, such as a null field, shows a failure tip and closes
        // the screen.
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/get")
                .addParams("formNo", formNo)
                .build()
                .execute(new StringCallback() {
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
                            SixChildBean sixChildBean = new Gson().fromJson(response, SixChildBean.class);
                            if (sixChildBean.getSuccess().equals("0")) {
                                setHistoryData(sixChildBean);
                            } else {
                                showTip(sixChildBean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showTip("数据获取失败");
                            finish();
                        }
                    }
                });
    }

    /**
     * Copies each saved value into the payload fields, then checks the matching widgets. Those
     * checks fire the radio and checkbox listeners, which is how the listener fields and code
     * lists take the stored values, since getData reads those. Example: weightEvalCode "3" checks
     * rb_tizhong_xia, the listener sets strTizhong to "3", and save sends "3".
     */
    private void setHistoryData(SixChildBean sixChildBean) {

        id = sixChildBean.getData().getId();
        patientId = sixChildBean.getData().getPatientId();
        healthRecordNo = sixChildBean.getData().getHealthRecordNo();
        // The saved visit's doctor replaces the signed-in one, so saving an edit keeps that
        // doctor.
        doctorId = sixChildBean.getData().getDoctorId();
        doctorName = sixChildBean.getData().getVisitDoctorName();
        strNowDate = sixChildBean.getData().getThisVisitDate();
        strNextDate = sixChildBean.getData().getNextVisitDate();
        monthMark = sixChildBean.getData().getMonthMark();
        dodyLength = sixChildBean.getData().getDodyLength();
        weight = sixChildBean.getData().getWeight();
        headCircumference = sixChildBean.getData().getHeadCircumference();

        helghtEvalCode = sixChildBean.getData().getHelghtEvalCode();
        weightEvalCode = sixChildBean.getData().getWeightEvalCode();
        childComplexionCode = sixChildBean.getData().getChildComplexionCode();
        skinAbnormMark = sixChildBean.getData().getSkinAbnormMark();
        bregmaCloseMark = sixChildBean.getData().getBregmaCloseMark();
        bregmaHorizDiameter = sixChildBean.getData().getBregmaHorizDiameter();
        bregmaVertDiameter = sixChildBean.getData().getBregmaVertDiameter();
        neckMassMark = sixChildBean.getData().getNeckMassMark();
        eyeAbnormMark = sixChildBean.getData().getEyeAbnormMark();
        earAbnormMark = sixChildBean.getData().getEarAbnormMark();
        hearingScreenResultCode = sixChildBean.getData().getHearingScreenResultCode();
        oralAbnormMark = sixChildBean.getData().getOralAbnormMark();
        teethCount = sixChildBean.getData().getTeethCount();
        lungHeartAbnormMark = sixChildBean.getData().getLungHeartAbnormMark();
        abdomenAbnormMark = sixChildBean.getData().getAbdomenAbnormMark();
        umbCordFallMark = sixChildBean.getData().getUmbCordFallMark();
        umbCordResultMark = sixChildBean.getData().getUmbCordResultMark();
        limbsAbnormMark = sixChildBean.getData().getLimbsAbnormMark();
        gaitAbnormMark = sixChildBean.getData().getGaitAbnormMark();
        ricketsSymptomCode = sixChildBean.getData().getRicketsSymptomCode();
        ricketsSignCode = sixChildBean.getData().getRicketsSignCode();
        anusGenitaliaAbnormMark = sixChildBean.getData().getAnusGenitaliaAbnormMark();
        hgb = sixChildBean.getData().getHgb();

        outdorrActHours = sixChildBean.getData().getOutdorrActHours();
        vitamindDose = sixChildBean.getData().getVitamindDose();
        developPassMark = sixChildBean.getData().getDevelopPassMark();

        sick2visitMark = sixChildBean.getData().getSick2visitMark();
        pneum2visitInpatTimes = sixChildBean.getData().getPneum2visitInpatTimes();
        diarrhea2visitInpatTimes = sixChildBean.getData().getDiarrhea2visitInpatTimes();
        trauma2visitInpatTimes = sixChildBean.getData().getTrauma2visitInpatTimes();
        others2visitDescr = sixChildBean.getData().getOthers2visitDescr();
        pneum2visitMark = sixChildBean.getData().getPneum2visitMark();
        diarrhea2visitMark = sixChildBean.getData().getDiarrhea2visitMark();
        trauma2visitMark = sixChildBean.getData().getTrauma2visitMark();
        others2visitMark = sixChildBean.getData().getOthers2visitMark();

        developPassMark = sixChildBean.getData().getDevelopPassMark();
        others2visitDescr = sixChildBean.getData().getOthers2visitDescr();

        referralMark = sixChildBean.getData().getReferralMark();
        referralReason = sixChildBean.getData().getReferralReason();
        refertoOrgName = sixChildBean.getData().getRefertoOrgName();
        refertoDeptName = sixChildBean.getData().getRefertoDeptName();

        // Checking the month button fires the month listener, which re-lays out the form, resets
        // the dates and sets the development labels for the month. It has to come first: the
        // stored values below overwrite those defaults, and the label match further down needs the
        // labels.
        if (monthMark.equals("0")) {
            rb_1.setChecked(true);
            ricketsSymptomCode = "";// 隐藏显示的时候，还能存在，所以要设置为空

        } else if (monthMark.equals("1")) {
            rb_2.setChecked(true);
        } else if (monthMark.equals("2")) {
            rb_3.setChecked(true);
        } else if (monthMark.equals("3")) {
            rb_4.setChecked(true);
        }

        // Written after the month listener reset the labels, so the saved dates win; getData reads
        // them back from here.
        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        et_doctor.setText(doctorName);// 获取随访医生姓名

        et_tizhong.setText(weight);
        et_shenchang.setText(dodyLength);
        et_touwei.setText(headCircumference);


        // Codes outside "1" to "3" leave the default zhong button and its "2".
        if (weightEvalCode.equals("1")) {
            rb_tizhong_shang.setChecked(true);
        } else if (weightEvalCode.equals("2")) {
            rb_tizhong_zhong.setChecked(true);
        } else if (weightEvalCode.equals("3")) {
            rb_tizhong_xia.setChecked(true);
        }
// 身长评价
        if (helghtEvalCode.equals("1")) {
            rb_shenchang_shang.setChecked(true);
        } else if (helghtEvalCode.equals("2")) {
            rb_shenchang_zhong.setChecked(true);
        } else if (helghtEvalCode.equals("3")) {
            rb_shenchang_xia.setChecked(true);
        }


        if (childComplexionCode.equals("1")) {
            rb_hongrun.setChecked(true);
        } else if (childComplexionCode.equals("2")) {
            rb_huangran.setChecked(true);
        } else if (childComplexionCode.equals("9")) {
            rb_other.setChecked(true);
        }

        if (skinAbnormMark.equals("1")) {
            rb_pifu_no.setChecked(true);
        } else if (skinAbnormMark.equals("2")) {
            rb_pifu_yes.setChecked(true);
        }


        // "1" chooses rb_qianxin_no, whose listener unlocks the diameter fields; "2" chooses yes,
        // which clears them. The diameters are written after this step so that clearing cannot
        // wipe them.
        if (bregmaCloseMark.equals("1")) {
            rb_qianxin_no.setChecked(true);
        } else if (bregmaCloseMark.equals("2")) {
            rb_qianxin_yes.setChecked(true);
        }
// 前囟内容
        et_tige_qianxin1.setText(bregmaHorizDiameter);
        et_tige_qianxin2.setText(bregmaVertDiameter);

        if (neckMassMark.equals("1")) {
            rb_jing_no.setChecked(true);
        } else if (neckMassMark.equals("2")) {
            rb_jing_yes.setChecked(true);
        }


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

        // Hearing codes run the opposite way from the other pairs: "1" is the yes button and "2"
        // the no button, matching the listener.
        if (hearingScreenResultCode.equals("2")) {
            rb_tingli_no.setChecked(true);
        } else if (hearingScreenResultCode.equals("1")) {
            rb_tingli_yes.setChecked(true);
        }

        if (oralAbnormMark.equals("1")) {
            rb_kou_no.setChecked(true);
        } else if (oralAbnormMark.equals("2")) {
            rb_kou_yes.setChecked(true);
        }
// 牙齿数
        et_tige_ya.setText(teethCount);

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

        // "1" is the no button and "2" the yes button, as in the listener.
        if (umbCordFallMark.equals("1")) {
            rb_qidai_tuoluo_no.setChecked(true);
        } else if (umbCordFallMark.equals("2")) {
            rb_qidai_tuoluo_yes.setChecked(true);
        }

        // Four cord results: "1" no, "2" yes, "3" shenchu, "9" other, the same codes the listener
        // writes.
        if (umbCordResultMark.equals("1")) {
            rb_qidai_no.setChecked(true);
        } else if (umbCordResultMark.equals("2")) {
            rb_qidai_yes.setChecked(true);
        } else if (umbCordResultMark.equals("3")) {
            rb_qidai_shenchu.setChecked(true);
        } else if (umbCordResultMark.equals("9")) {
            rb_qidai_other.setChecked(true);
        }


        if (limbsAbnormMark.equals("1")) {
            rb_sizhi_no.setChecked(true);
        } else if (limbsAbnormMark.equals("2")) {
            rb_sizhi_yes.setChecked(true);
        }

        // Stored codes are a comma list. For "2,4", checking yejing adds "2" and unchecks none;
        // fanzao then adds "4", leaving ["2","4"], so an unchanged save sends "2,4" again. An
        // empty code splits into one empty item and checks nothing.
        String[] ricketsSymptomCodes = ricketsSymptomCode.split(",");
        for (int i = 0; i < ricketsSymptomCodes.length; i++) {
            if (ricketsSymptomCodes[i].equals("1")) {
                // The "none" box is usually already checked by the month defaults, so
                // setChecked(true) fires no change event and code "1" is added by hand unless it
                // is already listed. The other
                // symptom boxes add their codes through onCheckedChanged. Checking one of them
                // unchecks "none", which removes "1" again.
                cb_goulou_no.setChecked(true);
                if (!ricketsSymptomList.contains("1")) {
                    ricketsSymptomList.add("1");
                }
            } else if (ricketsSymptomCodes[i].equals("2")) {
                cb_goulou_yejing.setChecked(true);
            } else if (ricketsSymptomCodes[i].equals("3")) {
                cb_goulou_duohan.setChecked(true);
            } else if (ricketsSymptomCodes[i].equals("4")) {
                cb_goulou_fanzao.setChecked(true);
            }
        }

        // Sign codes make the same round trip with two-digit codes; "01" is the none box, added by
        // hand as for symptoms.
        String[] ricketsSignCodes = ricketsSignCode.split(",");
        for (int i = 0; i < ricketsSignCodes.length; i++) {
            if (ricketsSignCodes[i].equals("01")) {
                cb_goulou_tizheng_no.setChecked(true);
                if (!ricketsSignList.contains("01")) {
                    ricketsSignList.add("01");
                }
            } else if (ricketsSignCodes[i].equals("02")) {
                cb_goulou_tizheng_ruan.setChecked(true);
            } else if (ricketsSignCodes[i].equals("03")) {
                cb_goulou_tizheng_fang.setChecked(true);
            } else if (ricketsSignCodes[i].equals("04")) {
            } else if (ricketsSignCodes[i].equals("05")) {
                cb_goulou_tizheng_leichuanzhu.setChecked(true);
            } else if (ricketsSignCodes[i].equals("06")) {
                cb_goulou_tizheng_leiwaifan.setChecked(true);
            } else if (ricketsSignCodes[i].equals("07")) {
                cb_goulou_tizheng_leiruangu.setChecked(true);
            } else if (ricketsSignCodes[i].equals("08")) {
                cb_goulou_tizheng_jixiong.setChecked(true);
            } else if (ricketsSignCodes[i].equals("09")) {
                cb_goulou_tizheng_shouzhuozheng.setChecked(true);
            }
        }

        if (anusGenitaliaAbnormMark.equals("1")) {
            rb_gangmen_no.setChecked(true);
        } else if (anusGenitaliaAbnormMark.equals("2")) {
            rb_gangmen_yes.setChecked(true);
        }

        et_xuehongdanbai.setText(hgb);//血红蛋白数值

        //户外活动时间
        et_yundong.setText(outdorrActHours);

        //vitaminD剂量内容
        et_vitamin_d.setText(vitamindDose);

//        发育评估
        String[] developPassCodes = developPassMark.split(",");
        // Each stored code is turned into its label by DevelopEnum.getCodeValue and compared with
        // the four labels the month set; a code whose label is not among them checks no box.
        for (int j = 0; j < developPassCodes.length; j++) {
            String developPassTem = DevelopEnum.getCodeValue(developPassCodes[j]);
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


//          患病情况
        if (sick2visitMark.equals("0")) {
            // Stored "0" checks none, which is usually checked already and then fires nothing.
            // Otherwise none is unchecked, so its listener sets sick2visitMark to "1", and each
            // illness whose mark is "0" is checked with its count or text restored.
            cb_wu_zheng_zhuang.setChecked(true);
        } else {
            cb_wu_zheng_zhuang.setChecked(false);

            if (pneum2visitMark.equals("0")) {
                cb_feiyan.setChecked(true);
                et_feiyan.setText(pneum2visitInpatTimes);
                // The text input type set here, after the check, replaces the numeric type the
                // checkbox listener just set.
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


        // 转诊内容
        if (referralMark.equals("0")) {
            // Any mark other than "0" counts as referred. The radio checks also fire the referral
            // listener, which sets strZhuanzhen and the detail visibility.
            rb_zhuanzhen_no.setChecked(true);
            ll.setVisibility(View.GONE);

        } else {
            rb_zhuanzhen_yes.setChecked(true);
            et_yuanyin.setText(referralReason);
            et_jigou.setText(refertoOrgName);
            et_keshi.setText(refertoDeptName);
            ll.setVisibility(View.VISIBLE);
        }

        // zhidao's checks fire onCheckedChanged, which refills healthMap, so the saved guidance
        // survives an unchanged save.
        guideList = sixChildBean.getData().getGuideList();
        zhidao(healthGuide);// 回显指导选项
        // TCM options are restored only for month "2", with a substring test on the stored text.
        // Checking "other" fires its listener, which makes the text field editable.
        if (TextUtils.equals(monthMark, "2")) {
            if (sixChildBean.getData().healthControlOptions.contains("1")) {
                actNewchildDiet.setChecked(true);
            }
            if (sixChildBean.getData().healthControlOptions.contains("2")) {
                actNewchildLiving.setChecked(true);
            }
            if (sixChildBean.getData().healthControlOptions.contains("3")) {
                actNewchildTeach.setChecked(true);
            }
            if (sixChildBean.getData().healthControlOptions.contains("6")) {
                actNewchildOther.setChecked(true);
            }
            actNewchildEtOther.setText(sixChildBean.getData().healthControlOtherContent);
        }

        // 清除该月龄不需要的选项
        if (monthMark.equals("0")) {
            // The stored-value checks above may have chosen buttons in groups the month disables;
            // this clears them again. The listener fields still hold what those checks wrote.
            rg_tingli.clearCheck();
        } else if (monthMark.equals("1")) {
            rg_tingli.clearCheck();
        } else if (monthMark.equals("2")) {
            rg_qidai_tuoluo.clearCheck();
        } else if (monthMark.equals("3")) {
            rg_jing.clearCheck();
            rg_tingli.clearCheck();
            rg_qidai_tuoluo.clearCheck();

        }

        // A non-empty dates or places string marks photo metadata loaded from the server. save
        // then sends it followed by the entries in dataList and adressList.
        datas = sixChildBean.getData().getDates();
        places = sixChildBean.getData().getPlaces();
        // Backslashes in the saved URLs become slashes. Each URL then becomes an ImgBean in state
        // "2" appended to imgBeanList, and img is replaced by these URLs alone.
        imagesUrl = sixChildBean.getData().getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]); // img 得到的只是链接集合
                // 封装 封装ImgBean，即ImgLocal和 Imginternet都是url链接，但是为了判断图片是否上传成功，
                // 加上ImgSuccess(0本地 还没上传，1本地已经上传的,2网络得到)这个属性
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);// 网络模块
                imgBean.setImgSuccess("2");// 网络得到
                imgBeanList.add(imgBean);
            }
        }
        // A new adapter is built over the current img and imgBeanList. The last argument is 2 when
        // there are no saved photos and 1 when there are.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
    }

    /**
     * Checks one guidance box per entry by type code: "1", "3", "4", "5" and "6" map to the five
     * boxes, and other codes are skipped. An exception is printed and ends the loop.
     */
    private void zhidao(String healthGuide) {
        try {
            if (guideList == null || !guideList.equals("")) {
                for (int i = 0; i < guideList.size(); i++) {
//                        判断checkbox是选中与否
                    if ("1".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_weiyang.setChecked(true);
                    } else if ("3".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_fayu.setChecked(true);
                    } else if ("4".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_fangbing.setChecked(true);
                    } else if ("5".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_shanghai.setChecked(true);
                    } else if ("6".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_kouqiang.setChecked(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the nine section containers, inflates their content layouts with no parent, attaches
     * them, and sets titles and left marks; onoroff then wires each header. Every widget bound
     * later lives in these layouts.
     */
    private void initExpandView() {
//        菜单
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_tige = (ExpandView) findViewById(R.id.tige_msg_rl);
        ev_other = (ExpandView) findViewById(R.id.other_msg_rl);
        evDevelopment = (ExpandView) findViewById(R.id.developmental_msg_rl);
        ev_between = (ExpandView) findViewById(R.id.between_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_medicine = (ExpandView) findViewById(R.id.medicine_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
//        菜单内容
        basic = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_basic, null);
        tige = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_tige, null);
        other = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_other, null);
        development = LayoutInflater.from(this).inflate(R.layout.act_child_follow_common_develop, null);
        between = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_between, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        zhidao = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhidao, null);
        medicine = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_medicine, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        //        菜单内容装入
        ev_basic.setContentView(basic);
        ev_tige.setContentView(tige);
        ev_other.setContentView(other);
        evDevelopment.setContentView(development);
        ev_between.setContentView(between);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhidao.setContentView(zhidao);
        ev_medicine.setContentView(medicine);
        ev_photo.setContentView(photo);
        //        多级菜单 title
        ev_basic.setTitle("基本信息");
        ev_tige.setTitle("体格检查");
        ev_other.setTitle("其他信息");
        evDevelopment.setTitle("发育评估");
        ev_between.setTitle("两次随访间患病情况");
        ev_zhuanzhen.setTitle("转诊");
        ev_zhidao.setTitle("指导");
        ev_medicine.setTitle("中医药健康管理服务");
        ev_photo.setTitle("请上传随访照片");
//    多级菜单  标记符号
        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_tige.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_other.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        evDevelopment.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_between.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhidao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_medicine.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
//        菜单开合的方法
        onoroff();
    }

    /**
     * 菜单开合的方法。注意，如果需要扩展自己的层级关系，需要填上对应的控件
     */
    private void onoroff() {
        // getBaseRL gives the header row; each click toggles only its own section.
        rl_basic = ev_basic.getBaseRL();
        rl_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                evDevelopment.onoroff();
            }
        });
        rl_between = ev_between.getBaseRL();
        rl_between.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                ev_medicine.onoroff();
            }
        });
        rl_photo = ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_photo.onoroff();
            }
        });

    }


    /**
     * Runs getData first so every payload field reflects the widgets and listener fields, shows a
     * progress dialog, fills a SixChildPostBean and posts it as JSON. Success code "0" shows the
     * message and closes the screen; other codes show the message and keep it. After a failure i
     * still equals the photo count, so the next press saves again without uploading.
     */
    private void save() {
        getData();
        showProgressDialog("正在提交数据");
        SixChildPostBean sixChildPostBean = new SixChildPostBean();
        sixChildPostBean.setId(id);
        sixChildPostBean.setHealthRecordNo(healthRecordNo);
        // The patient account name goes out as the patient id; the patientId loaded by
        // setHistoryData is not sent.
        sixChildPostBean.setPatientId(username);
        sixChildPostBean.setDoctorId(doctorId);
        sixChildPostBean.setMonthMark(monthMark);

        sixChildPostBean.setVisitDoctorName(doctorName);
        sixChildPostBean.setThisVisitDate(strNowDate);
        sixChildPostBean.setNextVisitDate(strNextDate);

        sixChildPostBean.setDodyLength(dodyLength);
        sixChildPostBean.setHelghtEvalCode(helghtEvalCode);
        sixChildPostBean.setWeight(weight);
        sixChildPostBean.setWeightEvalCode(weightEvalCode);
        sixChildPostBean.setHeadCircumference(headCircumference);
        sixChildPostBean.setChildComplexionCode(childComplexionCode);
        sixChildPostBean.setSkinAbnormMark(skinAbnormMark);
        sixChildPostBean.setBregmaCloseMark(bregmaCloseMark);
        sixChildPostBean.setBregmaHorizDiameter(bregmaHorizDiameter);
        sixChildPostBean.setBregmaVertDiameter(bregmaVertDiameter);
        sixChildPostBean.setNeckMassMark(neckMassMark);
        sixChildPostBean.setEyeAbnormMark(eyeAbnormMark);
        sixChildPostBean.setEarAbnormMark(earAbnormMark);
        sixChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);
        sixChildPostBean.setOralAbnormMark(oralAbnormMark);
        sixChildPostBean.setTeethCount(teethCount);
        sixChildPostBean.setLungHeartAbnormMark(lungHeartAbnormMark);
        sixChildPostBean.setAbdomenAbnormMark(abdomenAbnormMark);
        sixChildPostBean.setUmbCordFallMark(umbCordFallMark);
        sixChildPostBean.setUmbCordResultMark(umbCordResultMark);
        sixChildPostBean.setLimbsAbnormMark(limbsAbnormMark);
        sixChildPostBean.setRicketsSymptomCode(ricketsSymptomCode);
        sixChildPostBean.setRicketsSignCode(ricketsSignCode);
        sixChildPostBean.setAnusGenitaliaAbnormMark(anusGenitaliaAbnormMark);
        sixChildPostBean.setHgb(hgb);
        sixChildPostBean.setOutdorrActHours(outdorrActHours);
        sixChildPostBean.setVitamindDose(vitamindDose);
        sixChildPostBean.setDevelopPassMark(developPassMark);
        sixChildPostBean.setSick2visitMark(sick2visitMark);
        sixChildPostBean.setPneum2visitInpatTimes(pneum2visitInpatTimes);
        sixChildPostBean.setDiarrhea2visitInpatTimes(diarrhea2visitInpatTimes);
        sixChildPostBean.setTrauma2visitInpatTimes(trauma2visitInpatTimes);
        sixChildPostBean.setOthers2visitDescr(others2visitDescr);
        sixChildPostBean.setReferralMark(referralMark);
        sixChildPostBean.setRefertoOrgName(refertoOrgName);
        sixChildPostBean.setRefertoDeptName(refertoDeptName);
        sixChildPostBean.setReferralReason(referralReason);
        sixChildPostBean.setHealthGuide(healthGuide);
        sixChildPostBean.setPneum2visitMark(pneum2visitMark);
        sixChildPostBean.setDiarrhea2visitMark(diarrhea2visitMark);
        sixChildPostBean.setTrauma2visitMark(trauma2visitMark);
        sixChildPostBean.setOthers2visitMark(others2visitMark);

        // Holds the URLs joined by the last upload chain that finished, in photo-list order.
        sixChildPostBean.setImagesUrl(imagesUrl);// 服务器返回的网络图片url

// dates 或 places 非空说明是网络获取的数据

        if (TextUtils.isEmpty(datas)) {// 为空说明这个信息不是网络获取的。
            // Joins with a trailing comma, then drops the last character: ["t1","t2"] gives
            // "t1,t2," and then "t1,t2". The join goes into a local, so datas keeps its value and
            // a repeat save builds the string again.
            if (dataList.size() > 0) {// 本地数据不为空
                String localDatas = "";
                for (int i = 0; i < dataList.size(); i++) {
                    localDatas = localDatas + dataList.get(i) + ",";
                }
                sixChildPostBean.setDates(localDatas.substring(0, localDatas.length() - 1));// 获取拍照日期
            } else {
                sixChildPostBean.setDates("");

            }
        } else {
            // 网络数据之后追加本地照片的日期
            String allDatas = datas;
            // Server dates come first, then this session's, comma separated: datas "a,b" with
            // dataList ["c"] gives "a,b,c".
            for (int i = 0; i < dataList.size(); i++) {
                allDatas = allDatas + "," + dataList.get(i);
            }
            sixChildPostBean.setDates(allDatas);
        }

        // Places follow the same rule as dates, using places and adressList.
        if (TextUtils.isEmpty(places)) {
            if (adressList.size() > 0) {// 本地数据不为空
                String localPlaces = "";
                for (int i = 0; i < adressList.size(); i++) {
                    localPlaces = localPlaces + adressList.get(i) + ",";
                }
                sixChildPostBean.setPlaces(localPlaces.substring(0, localPlaces.length() - 1));// 获取拍照地点
            } else {
                sixChildPostBean.setPlaces("");
            }
        } else {// 从网络获取到的数据，
            String allPlaces = places;
            for (int i = 0; i < adressList.size(); i++) {
                allPlaces = allPlaces + "," + adressList.get(i);
            }
            sixChildPostBean.setPlaces(allPlaces);
        }

        // Only month "2" collects TCM choices, in the fixed order 1, 2, 3, 6; other months send an
        // empty list, while the free-text other content is sent for every month.
        List<String> healthControlOptionsList = new ArrayList<String>();

        if (TextUtils.equals(monthMark, "2")) {
            if (actNewchildDiet.isChecked()) {
                healthControlOptionsList.add("1");
            }
            if (actNewchildLiving.isChecked()) {
                healthControlOptionsList.add("2");
            }
            if (actNewchildTeach.isChecked()) {
                healthControlOptionsList.add("3");
            }
            if (actNewchildOther.isChecked()) {
                healthControlOptionsList.add("6");
            }
        }
        // Puts commas only between items: ["1","6"] gives "1,6", and an empty list gives "".
        StringBuilder result = new StringBuilder();
        boolean first = true;

//遍历list中的每个字符串并将其连接起来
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
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/save")
                .content(new Gson().toJson(sixChildPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("请求服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog closes before parsing, so it does not stay up when the reply
                        // is not JSON.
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
     * 基础信息
     */
    private void initBasic() {
        // The defaults are checked before the listeners are attached, so they fire nothing, and
        // the listener fields keep their matching "2" defaults.
        rb_tizhong_zhong.setChecked(true);
        rb_shenchang_zhong.setChecked(true);
        rg_tizhong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_tizhong_shang.getId()) {
                    strTizhong = "1";
                } else if (checkedId == rb_tizhong_zhong.getId()) {
                    strTizhong = "2";
                } else if (checkedId == rb_tizhong_xia.getId()) {
                    strTizhong = "3";
                }
            }
        });
        rg_shenchang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_shenchang_shang.getId()) {
                    strShenchang = "1";
                } else if (checkedId == rb_shenchang_zhong.getId()) {
                    strShenchang = "2";
                } else if (checkedId == rb_shenchang_xia.getId()) {
                    strShenchang = "3";
                }
            }
        });
    }

    /**
     * Joins with commas and no trailing comma: ["2","4"] gives "2,4", a single item gives itself
     * and an empty list gives "". Duplicates pass through.
     */
    private String getCheckBoxStr(List<String> list) {
        String strCheck = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                strCheck = strCheck + list.get(i);
            } else {
                strCheck = strCheck + list.get(i) + ",";
            }
        }
        return strCheck;
    }

    /**
     * 体格检查
     */
    private void initTige() {
//        初始化默认勾选
        rb_hongrun.setChecked(true);
        rb_pifu_no.setChecked(true);
        rb_qianxin_yes.setChecked(true);
        rb_jing_yes.setChecked(true);
        rb_yan_no.setChecked(true);
        rb_er_no.setChecked(true);
        rb_tingli_yes.setChecked(true);
        rb_kou_no.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_fu_no.setChecked(true);
        rb_qidai_no.setChecked(true);
        rb_qidai_tuoluo_no.setChecked(true);
        rb_sizhi_no.setChecked(true);
        rb_gangmen_no.setChecked(true);
        cb_goulou_no.setChecked(true);
        cb_goulou_tizheng_no.setChecked(true);
        // The defaults above are checked before the checkbox listeners exist, so no event adds
        // their codes; seeding here keeps the lists in step with the boxes.
        ricketsSymptomList.add("1");
        ricketsSignList.add("01");
        rg_mianse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_hongrun.getId()) {
                    strMianse = "1";
                } else if (checkedId == rb_huangran.getId()) {
                    strMianse = "2";
                } else if (checkedId == rb_other.getId()) {
                    strMianse = "9";
                }
            }
        });
        rg_pifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_pifu_no.getId()) {
                    strPifu = "1";
                } else if (checkedId == rb_pifu_yes.getId()) {
                    strPifu = "2";
                }
            }
        });
        // The diameter fields start locked to match the default yes button; choosing no unlocks
        // them.
        et_tige_qianxin1.setKeyListener(null);
        et_tige_qianxin2.setKeyListener(null);

        // Yes gives "2" and clears and locks both diameters. No gives "1" and a decimal number
        // input type, which makes the fields editable.
        rg_qianxin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_qianxin_yes.getId()) {
                    strQianxin = "2";
                    et_tige_qianxin1.setText("");
                    et_tige_qianxin1.setKeyListener(null);
                    et_tige_qianxin2.setText("");
                    et_tige_qianxin2.setKeyListener(null);
                } else if (checkedId == rb_qianxin_no.getId()) {
                    strQianxin = "1";
                    et_tige_qianxin1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    et_tige_qianxin2.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                }
            }
        });
        rg_jing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_jing_no.getId()) {
                    strJing = "1";
                } else if (checkedId == rb_jing_yes.getId()) {
                    strJing = "2";
                }
            }
        });

        rg_yan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_yan_no.getId()) {
                    strYan = "1";
                } else if (checkedId == rb_yan_yes.getId()) {
                    strYan = "2";
                }
            }
        });
        rg_er.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_er_no.getId()) {
                    strEr = "1";
                } else if (checkedId == rb_er_yes.getId()) {
                    strEr = "2";
                }
            }
        });
        // No gives "2" and yes gives "1", the reverse of most groups here.
        rg_tingli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_tingli_no.getId()) {
                    strTingli = "2";
                } else if (checkedId == rb_tingli_yes.getId()) {
                    strTingli = "1";
                }
            }
        });
        rg_kou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_kou_no.getId()) {
                    strKou = "1";
                } else if (checkedId == rb_kou_yes.getId()) {
                    strKou = "2";
                }
            }
        });
        rg_xinfei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_xinfei_no.getId()) {
                    strXinfei = "1";
                } else if (checkedId == rb_xinfei_yes.getId()) {
                    strXinfei = "2";
                }
            }
        });

        rg_fu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_fu_no.getId()) {
                    strFu = "1";
                } else if (checkedId == rb_fu_yes.getId()) {
                    strFu = "2";
                }
            }
        });
        rg_qidai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_qidai_no.getId()) {
                    strQidai = "1";
                } else if (checkedId == rb_qidai_yes.getId()) {
                    strQidai = "2";
                } else if (checkedId == rb_qidai_shenchu.getId()) {
                    strQidai = "3";
                } else if (checkedId == rb_qidai_other.getId()) {
                    strQidai = "9";
                }
            }

        });

        rg_qidai_tuoluo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_qidai_tuoluo_no.getId()) {
                    strQidaituoluo = "1";
                } else if (checkedId == rb_qidai_tuoluo_yes.getId()) {
                    strQidaituoluo = "2";
                }
            }
        });

        rg_sizhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_sizhi_no.getId()) {
                    strSizhi = "1";
                } else if (checkedId == rb_sizhi_yes.getId()) {
                    strSizhi = "2";
                }
            }
        });
        // Every rickets box routes to onCheckedChanged, which maintains the code lists and keeps
        // each none box exclusive.
        cb_goulou_no.setOnCheckedChangeListener(this);
        cb_goulou_yejing.setOnCheckedChangeListener(this);
        cb_goulou_duohan.setOnCheckedChangeListener(this);
        cb_goulou_fanzao.setOnCheckedChangeListener(this);


        cb_goulou_tizheng_no.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_ruan.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_fang.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_shouzhuozheng.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_leichuanzhu.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_leiruangu.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_jixiong.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_leiwaifan.setOnCheckedChangeListener(this);


        rg_gangmen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_gangmen_no.getId()) {
                    strGangmen = "1";
                } else if (checkedId == rb_gangmen_yes.getId()) {
                    strGangmen = "2";
                }
            }
        });
    }

    /**
     * 两次随访之间患病情况
     */
    private void initBetween() {
        // None is checked before its listener is attached, so sick2visitMark keeps its "0"
        // default. The four count fields stay locked until their box is checked.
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

    /**
     * 获取信息
     */
    private void getData() {
//        基本信息
        strNowDate = tv_now_date.getText().toString();
        // Pulls every payload value from labels, text fields, listener fields and code lists, so
        // it must run right before the request body is built. Dates come from the labels, so
        // whatever setHistoryData or a picker wrote there is what gets sent. The illness marks and
        // sick2visitMark are not touched here.
        strNextDate = tv_next_date.getText().toString();
        weight = et_tizhong.getText().toString();
        dodyLength = et_shenchang.getText().toString();// 身长
        headCircumference = et_touwei.getText().toString();// 头围

        weightEvalCode = strTizhong;
        helghtEvalCode = strShenchang;

//        体格检查
        childComplexionCode = strMianse;
        skinAbnormMark = strPifu;
        bregmaCloseMark = strQianxin;
        bregmaHorizDiameter = et_tige_qianxin1.getText().toString();
        bregmaVertDiameter = et_tige_qianxin2.getText().toString();
        neckMassMark = strJing;
        eyeAbnormMark = strYan;
        earAbnormMark = strEr;
        hearingScreenResultCode = strTingli;
        oralAbnormMark = strKou;
        teethCount = et_tige_ya.getText().toString();
        lungHeartAbnormMark = strXinfei;
        abdomenAbnormMark = strFu;
        umbCordResultMark = strQidai;// 脐带异常

        umbCordFallMark = strQidaituoluo;

        limbsAbnormMark = strSizhi;
        // Rebuilt from the lists on each call; for example, ["2","4"] gives "2,4".
        ricketsSymptomCode = getCheckBoxStr(ricketsSymptomList);// 佝偻病症状
        ricketsSignCode = getCheckBoxStr(ricketsSignList);
        anusGenitaliaAbnormMark = strGangmen;
        hgb = et_xuehongdanbai.getText().toString();// 血色素

        pneum2visitInpatTimes = et_feiyan.getText().toString();
        diarrhea2visitInpatTimes = et_fuxie.getText().toString();
        trauma2visitInpatTimes = et_waishang.getText().toString();
        others2visitDescr = et_qita.getText().toString();

//        户外活动时间
        outdorrActHours = et_yundong.getText().toString();


//        vitaminD剂量
        vitamindDose = et_vitamin_d.getText().toString();


//        发育评估
        developPassList.clear();
        // Each checked box's label goes back to its code through DevelopEnum.getCode, in box
        // order.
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

        referralMark = strZhuanzhen;
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();

        // Serialises healthMap: keys "1" and "5" give an object with those two entries, and an
        // empty map gives "{}".
        healthGuide = new JSONObject(healthMap).toString();
    }

    /**
     * 其他
     */
    private void initOther() {
    }

    /**
     * 发育评估
     */
    private String switchDevelopItems(String monthMark, int id) {
        // For a non-empty month it unchecks the four development boxes, which have no listener
        // here. It then hides them for "0", or shows them with the labels of DevelopEnum 1 to 4, 5
        // to 8 or 9 to 12 for "1", "2" or "3". It returns the label of the box with the given id,
        // or "" for 0 or any other id.
        if (!"".equals(monthMark)) {
            cbDevelopment1.setChecked(false);
            cbDevelopment2.setChecked(false);
            cbDevelopment3.setChecked(false);
            cbDevelopment4.setChecked(false);
            if ("0".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.GONE);
                evDevelopment.setTitleColor(getResources().getColor(R.color.tx_sub2));
            } else if ("1".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                evDevelopment.setTitleColor(getResources().getColor(R.color.tx_sub1));
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_1.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_2.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_3.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_4.getString());
            } else if ("2".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                evDevelopment.setTitleColor(getResources().getColor(R.color.tx_sub1));
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_5.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_6.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_7.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_8.getString());
            } else if ("3".equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                evDevelopment.setTitleColor(getResources().getColor(R.color.tx_sub1));
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_9.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_10.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_11.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_12.getString());
            }
        }
        return id == 0 ?
                "" :
                id == R.id.cb_development_1 ?
                        cbDevelopment1.getText().toString() :
                        id == R.id.cb_development_2 ?
                                cbDevelopment2.getText().toString() :
                                id == R.id.cb_development_3 ?
                                        cbDevelopment3.getText().toString() :
                                        id == R.id.cb_development_4 ?
                                                cbDevelopment4.getText().toString() :
                                                "";
    }

    /**
     * 转诊
     */
    public void initZhuanzhen() {
        // The details start hidden; the listener sets strZhuanzhen to "0" or "1" and shows the
        // details only for yes.
        ll.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_zhuanzhen_no.getId()) {
                    strZhuanzhen = "0";
                    ll.setVisibility(View.GONE);

                } else if (checkedId == rb_zhuanzhen_yes.getId()) {
                    strZhuanzhen = "1";
                    ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 指导
     */
    public void initZhiDao() {
        // Registers the guidance boxes with onCheckedChanged, which maintains healthMap, then sets
        // their labels.
        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);

        //保健指导
        cb_weiyang.setText("科学喂养");
        cb_fayu.setText("生长发育");
        cb_fangbing.setText("疾病预防");
        cb_shanghai.setText("预防意外伤害");
        cb_kouqiang.setText("口腔保健");
    }

    /**
     * 中医特色健康管理
     */
    public void initMedicine() {
        // The other text starts locked, and checking "other" unlocks it; save reads the state of
        // the first three boxes directly.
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

    /**
     * 随访日期
     */
    TimePickerView pvTime1;

    /**
     * Unregisters from the default EventBus only when this activity is registered there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*
    *   随访日期的选择
   * */
    private void initTimeChose() {
        // Starts from the "suifangdate" extra, which Launch does not set, so it is usually today;
        // an unparseable value also falls back to today. The month intervals match setNowDate.
        // Calendar clamps the day, so day 31 plus three months lands on day 30 of a 30-day month.
        datenow = getIntent().getStringExtra("suifangdate");
        //初始化随访时间
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format((calendartemp.getTime()));

        } else {
            try {
                Date date = simpleDateFormat.parse(datenow);
                calendartemp = Calendar.getInstance();
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format((calendartemp.getTime()));
            }
        }
        tv_now_date.setText(datenow);
        if (monthMark.equals("0")) {
            calendartemp.add(Calendar.MONTH, 2);
        } else if (monthMark.equals("1")) {
            calendartemp.add(Calendar.MONTH, 3);
        } else if (monthMark.equals("2")) {
            calendartemp.add(Calendar.MONTH, 2);
        } else if (monthMark.equals("3")) {
            calendartemp.add(Calendar.MONTH, 4);
        }
        datenext = simpleDateFormat.format((calendartemp.getTime()));
        tv_next_date.setText(datenext);

    }

    /**
     * Writes a picked day to the given TextView in yyyy-MM-dd, using its own formatter.
     */
    private void showTimePickerView(final TextView tv) {

        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //回调，点击选中项
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = formatter.format(date);
                tv.setText(str);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//选择年月日
                .build();
        pvTime.show();
    }

    /**
     * Dispatches on the view id. Calls from code fire it too, so the checks made by
     * seletMonthMark, setHistoryData and zhidao update the same state as taps. A setChecked call
     * inside a case runs this method again before the outer call finishes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            //科学喂养
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                // The guidance boxes keep code-to-label entries in healthMap under the codes "1",
                // "3", "4", "5" and "6".
                if (isChecked) {
                    healthMap.put("1", "科学喂养");
                } else {
                    healthMap.remove("1");
                }
                break;
            //生长发育
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                if (isChecked) {
                    healthMap.put("3", "生长发育");
                } else {
                    healthMap.remove("3");
                }
                break;
            //预防意外伤害
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                if (isChecked) {
                    healthMap.put("5", "预防意外伤害");
                } else {
                    healthMap.remove("5");
                }
                break;
            //疾病预防
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                if (isChecked) {
                    healthMap.put("4", "疾病预防");
                } else {
                    healthMap.remove("4");
                }
                break;
            //口腔保健
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                if (isChecked) {
                    healthMap.put("6", "口腔保健");
                } else {
                    healthMap.remove("6");
                }
                break;

            // Checking none adds "1" and unchecks the other three, whose events remove their
            // codes: ["2","3"] becomes ["2","3","1"] and then ["1"]. Unchecking none only removes
            // "1".
            case R.id.act_withinoneyear_follow_tige_cb_goulou_no:
                getCheckboxStr(isChecked, ricketsSymptomList, "1");
                if (isChecked) {
                    cb_goulou_yejing.setChecked(false);
                    cb_goulou_duohan.setChecked(false);
                    cb_goulou_fanzao.setChecked(false);
                }
                break;
            // Each other symptom adds its code, and when checked it turns none off, whose event
            // removes "1".
            case R.id.act_withinoneyear_follow_tige_cb_goulou_yejing:
                getCheckboxStr(isChecked, ricketsSymptomList, "2");
                if (isChecked) {
                    cb_goulou_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_duohan:
                getCheckboxStr(isChecked, ricketsSymptomList, "3");
                if (isChecked) {
                    cb_goulou_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_fanzao:
                getCheckboxStr(isChecked, ricketsSymptomList, "4");
                if (isChecked) {
                    cb_goulou_no.setChecked(false);
                }
                break;


            // Signs follow the same rule, with "01" as the none box over seven boxes. Codes do not
            // follow field order: shouzhuozheng is "09", leichuanzhu "05", leiruangu "07", jixiong
            // "08" and leiwaifan "06".
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_no:
                getCheckboxStr(isChecked, ricketsSignList, "01");
                if (isChecked) {
                    cb_goulou_tizheng_ruan.setChecked(false);
                    cb_goulou_tizheng_fang.setChecked(false);
                    cb_goulou_tizheng_shouzhuozheng.setChecked(false);
                    cb_goulou_tizheng_leichuanzhu.setChecked(false);
                    cb_goulou_tizheng_leiruangu.setChecked(false);
                    cb_goulou_tizheng_jixiong.setChecked(false);
                    cb_goulou_tizheng_leiwaifan.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_ruan:
                getCheckboxStr(isChecked, ricketsSignList, "02");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_fang:
                getCheckboxStr(isChecked, ricketsSignList, "03");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_shouzhuozheng:
                getCheckboxStr(isChecked, ricketsSignList, "09");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leichuanzhu:
                getCheckboxStr(isChecked, ricketsSignList, "05");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiruangu:
                getCheckboxStr(isChecked, ricketsSignList, "07");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_jixiong:
                getCheckboxStr(isChecked, ricketsSignList, "08");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiwaifan:
                getCheckboxStr(isChecked, ricketsSignList, "06");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;
            // Checking none sets "0" and unchecks the four illnesses, whose events set their marks
            // to "1"; the fields are cleared and locked here as well. Unchecking none sets "1".
            // Unchecking the last illness box does not check none again.
            case R.id.wu_zheng_zhuang:
                if (isChecked) {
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

            // Checked means "0" here: it turns none off and unlocks a numeric field. Unchecked
            // means "1" and locks and clears the field.
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan:
                if (isChecked) {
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
                if (isChecked) {
                    diarrhea2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_fuxie.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    diarrhea2visitMark = "1";
                    et_fuxie.setKeyListener(null);
                    et_fuxie.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang:
                if (isChecked) {
                    trauma2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_waishang.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    trauma2visitMark = "1";
                    et_waishang.setKeyListener(null);
                    et_waishang.setText("");
                }
                break;
            // Same as the other illnesses, except that the field takes free text.
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_qita:
                if (isChecked) {
                    others2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_qita.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    others2visitMark = "1";
                    et_qita.setKeyListener(null);
                    et_qita.setText("");
                }
                break;


            //中医饮食调养指导
            case R.id.act_newchild_diet:
                // No state is kept; save reads these boxes directly.
                break;
            //中医起居调摄指导
            case R.id.act_newchild_living:
                break;
            //传授摩腹、捏脊方法
            case R.id.act_newchild_teach:
                break;
            //其他
            case R.id.act_newchild_other:
                // "Other" toggles its free-text field the same way as the illness fields.
                if (isChecked) {
                    actNewchildEtOther.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    actNewchildEtOther.setKeyListener(null);
                    actNewchildEtOther.setText("");
                }
                break;

        }
    }

    /**
     * On check it adds s even if s is already present. On uncheck it removes every copy, stepping
     * the index back after each removal so adjacent copies both go: removing "1" from
     * ["1","2","1"] gives ["2"]. An empty list returns at once.
     */
    private void getCheckboxStr(boolean isChecked, List<String> lists, String s) {
        if (isChecked) {
            lists.add(s);
        } else {
            if (lists.size() == 0) {
                return;
            } else {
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


    /**
     * Needs the bound fields, so onCreate runs it after ButterKnife.bind.
     */
    private void setEditText() {// 限制输入的整数位数和小数位数
        InputUtil.limitEdit(context, et_tizhong, 4, 2);
        InputUtil.limitEdit(context, et_shenchang, 4, 1);
        InputUtil.limitEdit(context, et_touwei, 3, 1);
        InputUtil.limitEdit(context, et_tige_qianxin1, 2, 1);
        InputUtil.limitEdit(context, et_tige_qianxin2, 2, 1);
        InputUtil.limitEdit(context, et_yundong, 3, 1);

    }

    /**
     * 照片
     */
    public void initPhoto() {

        // 初始化本地图片集合
        img = new ArrayList<>();
        // Starts with empty photo, date and place lists and a grid adapter over them.
        imgBeanList = new ArrayList<>();
        dataList = new ArrayList<>();
        adressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);

        //  photo 内容点击，启动摄像头/预览
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 点击+，然后拍照
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to the photo count is the cell after the last photo; it goes
                // to MyLogUtil.getGPSpermis with request code 50 and CustomCameraActivity. Other
                // cells open PreviewActivity with the photo's local path, URL and state.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(WithinOneYearFollowActivity.this, 50, CustomCameraActivity.class);
                } else {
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
     * Ignores the request and result codes. Any result with a non-empty "photopath" adds a local
     * photo in state "0", appends its time and address in the same order as the local photos, then
     * rebuilds the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
                String photopath = data.getStringExtra("photopath");
                String time = data.getStringExtra("time");
                String adress = data.getStringExtra("adress");
                img.add(photopath);
                ImgBean imgBean = new ImgBean();
                imgBean.setImgLocal(photopath);
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                dataList.add(time);// 获取照片拍摄时间信息
                adressList.add(adress);// 获取照片地址信息
                adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
                gridView.setAdapter(adapter);
            }
        }
    }

    /**
     * Handles the photo at index i and recurses to the next until i reaches the list size, then
     * joins the collected URLs into imagesUrl and calls save. Each step shows a progress dialog
     * and dismisses it before moving on. Callers pass imgBeanList.get(i), since the upload branch
     * reads the file at index i.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        //  弹出显示框
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));

        // State "1" means an earlier chain uploaded it and its URL is already in follow_url_list,
        // so this step only advances.
        if (imgBean.getImgSuccess().equals("1")) {// 判断URL成功状态，
            i++;
            if (i == imgBeanList.size()) {// 全部上传成功后，发送请求
                // Joins via the list's text: ["a.jpg", "b.jpg"] prints as "[a.jpg, b.jpg]", and
                // stripping brackets and spaces gives "a.jpg,b.jpg". Any space inside a URL is
                // removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");// 去空格
                dialog.dismiss();// 退出
                save();// 发送请求
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {// 判断URL成功状态，是网络链接。
            // State "2" is a saved server photo; adding its URL here keeps saved URLs in list
            // position within follow_url_list.
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {// 全部上传成功后，发送请求
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");// 去空
                imagesUrl = imagesUrl.replace("]", "");// 去空
                imagesUrl = imagesUrl.replaceAll(" ", "");// 去空格
                dialog.dismiss();// 退出
                save();// 发送请求
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
//        当它是未上传的URL
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {

                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On success the returned path is recorded and the photo is marked "1", so a
                    // retried chain skips it.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        follow_url_list.add(follow_url);// 用于添加URL地址的集合
                        imgBean.setImgSuccess("1");// 上传成功
                        i++;
                        if (i == imgBeanList.size()) {// 上传完成后，把所有的URL地址拼接起来，发送网络
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null) {
                                    if (imgBeanList.get(j).getImgSuccess().equals("0")) {
                                        showTip("第" + j + "照片没有上传成功法");
                                    }
                                }
                            }
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");// 去空格
                            save();
                        } else {// 上传成功，继续上传下一个
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The tag holds the photo's position in the grid.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            // 删除图片，tag 为图片位置
            delete((Integer) v.getTag());
        }
    }

    /**
     * Removes the photo at postion with its capture date and place (server photos have none),
     * then redraws the grid.
     */
    public void delete(int postion) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(postion).getImgSuccess())) {
            datas = Utils.dropEntry(datas, postion);
            places = Utils.dropEntry(places, postion);
        }
        // The value returned by Utils.deletePhoto replaces i, the index the next save press
        // resumes uploading from.
        i = Utils.deletePhoto(postion, i, imgBeanList, img, dataList, adressList, follow_url_list);
        refresh();
    }

    /**
     * Notifies the current adapter, which shows only changes made to the lists it holds.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
