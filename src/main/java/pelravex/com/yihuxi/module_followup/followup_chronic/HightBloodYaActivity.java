/*
 * Collects one blood-pressure follow-up record for a patient and posts it as JSON to the follow-up
 * save endpoint. The record holds visit dates, high and low readings, symptom boxes, weight and
 * BMI, lifestyle figures, three medication slots, referral details and photos. onCreate binds the
 * views and installs radio and checkbox listeners that keep a set of string code fields in step
 * with the choices. It then either loads an existing record by fllowId, or fills defaults and the
 * latest reading from the server and the local database. onResume fetches the patient's height and
 * ID card, which the BMI fields and the save guard depend on. Saving sends the photo list through
 * uploadFollowPhoto, which shares the index i and follow_url_list with delete; getdata then reads
 * every field and addFlowup posts them, and when isUpload is true, cover views that absorb every
 * touch make the form read-only.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.DrugBean;
import pelravex.com.yihuxi.module_followup.bean.HightBloodBean;
import pelravex.com.yihuxi.module_followup.bean.HightBloodPostBean;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.module_followup.maternal.Utils;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Registers as the GridChosedAdapter.Callback, so the photo grid's delete control reaches click()
 * and then delete(). While the activity is registered with EventBus, measurement events reach the
 * two onEvent methods.
 */
public class HightBloodYaActivity extends MyBaseActivity implements GridChosedAdapter.Callback{
    @BindView(R.id.title_bar)
    EaseTitleBar title_bar;
    @BindView(R.id.basic_msg)
    RelativeLayout basic_msg; //基本信息布局
    @BindView(R.id.hight_blood_zheng_zhuang)
    RelativeLayout hight_blood_zheng_zhuang; //高血压症状布局
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;  //右侧布局
    @BindView(R.id.ti_zheng)
    RelativeLayout tizheng; //体征布局
    @BindView(R.id.live_tech)
    RelativeLayout live_tech; //生活饮食布局
    @BindView(R.id.fu_zhu)
    RelativeLayout fu_zhu; //辅助检查布局
    @BindView(R.id.eat_drug_qing_kuang_gr)
    RadioGroup eat_drug_qing_kuang;//依从性
    @BindView(R.id.eat_drug_qing_kuang)
    RelativeLayout eat_drug_qing_kuang_rl;//依从性
    @BindView(R.id.eat_drug_qing_kuang_gun_lv)
    RadioButton eat_drug_qing_kuang_gun_lv;   //依从性1规律
    @BindView(R.id.eat_drug_qing_kuang_jian_duan)
    RadioButton eat_drug_qing_kuang_jian_duan; //依从性2间断
    @BindView(R.id.eat_drug_qing_kuang_no_eat)
    RadioButton eat_drug_qing_kuang_no_eat;  //依从性3未服
    @BindView(R.id.img_basic_msg_up)
    ImageView img_basic_msg_up; //基本信息上
    @BindView(R.id.img_basic_msg_down)
    ImageView img_basic_msg_down; //基本信息下
    @BindView(R.id.hight_blood_zheng_zhuang_up)
    ImageView hight_blood_zheng_zhuang_up; //高血压症状上
    @BindView(R.id.hight_blood_zheng_zhuang_down)
    ImageView hight_blood_zheng_zhuang_down; //高血压症状下
    @BindView(R.id.ti_zheng_up)
    ImageView ti_zheng_up; //体征上
    @BindView(R.id.ti_zheng_down)
    ImageView ti_zheng_down; //体征下
    @BindView(R.id.live_tech_up)
    ImageView live_tech_up; //生活上
    @BindView(R.id.live_tech_down)
    ImageView live_tech_down; //生活下
    @BindView(R.id.fu_zhu_up)
    ImageView fu_zhu_up; //辅助上
    @BindView(R.id.fu_zhu_down)
    ImageView fu_zhu_down; //辅助下
    @BindView(R.id.eat_drug_qing_kuang_up)
    ImageView eat_drug_qing_kuang_up;//依从性上
    @BindView(R.id.eat_drug_qing_kuang_down)
    ImageView eat_drug_qing_kuang_down; //依从性下
    @BindView(R.id.yong_yao)
    LinearLayout yong_yao; //用药情况布局
    @BindView(R.id.yong_yao_up)
    ImageView yong_yao_up; //用药上
    @BindView(R.id.yong_yao_down)
    ImageView yong_yao_down; //用药下
    @BindView(R.id.tizheng_qita)
    EditText ed_tizheng_qita;  //体征中的其他内容
    @BindView(R.id.xin_ji)
    CheckBox xinji;
    @BindView(R.id.xia_zhi)
    CheckBox xia_zhi;
    @BindView(R.id.men_zhen)
    RadioButton men_zhen;
    @BindView(R.id.jia_ting)
    RadioButton jia_ting;
    @BindView(R.id.no_lost)
    RadioButton no_lost;
    @BindView(R.id.yes_lost)
    RadioButton yes_lost;
    @BindView(R.id.isLost)
    RadioGroup isLost; //是否失访
    @BindView(R.id.hight_blood)
    RadioGroup hight_blood;
    @BindView(R.id.sui_fang_sort_check)
    RadioGroup sui_fang_sort_check;
    @BindView(R.id.hight_blood_one)
    RadioButton hight_blood_one;
    @BindView(R.id.hight_blood_tow)
    RadioButton hight_blood_tow;
    @BindView(R.id.dian_hua)
    RadioButton dian_hua;
    @BindView(R.id.hight_blood_three)
    RadioButton hight_blood_three;
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox wu_zheng_zhuang;
    @BindView(R.id.tou_tong)
    CheckBox tou_tong;
    @BindView(R.id.e_xin)
    CheckBox e_xin;
    @BindView(R.id.yan_hua)
    CheckBox yan_hua;
    @BindView(R.id.hu_xi)
    CheckBox hu_xi;
    @BindView(R.id.bi_nv_bu_zhi)
    CheckBox bi_nv_bu_zhi;
    @BindView(R.id.si_zhi)
    CheckBox si_zhi;
    @BindView(R.id.other_check)
    CheckBox other_check;
    @BindView(R.id.other_zheng_zhuang_msg)
    EditText other_zheng_zhuang_msg;   //其他症状
    @BindView(R.id.ti_zheng_weight)
    EditText ti_zheng_weight;  //体重 当前体重
    @BindView(R.id.weight_BMI)
    TextView weight_BMI; //体重BMI
    @BindView(R.id.jian_yi_ti_zheng_wight)
    EditText jian_yi_ti_zheng_wight;  //建议体重
    @BindView(R.id.jian_yi_ti_zheng_wightBMI)
    TextView jian_yi_ti_zheng_wightBMI; //建议体重BMI
    @BindView(R.id.ti_zheng_xin_lv)
    TextView ti_zheng_xin_lv;  //体征心率
    @BindView(R.id.smokeMin)
    EditText smokeMin;
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    @BindView(R.id.drinkMin)
    EditText drinkMin;
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    @BindView(R.id.sportMin)
    EditText sportMin;
    @BindView(R.id.sportTimeMin)
    EditText sportTimeMin;  //运动时间最小值
    @BindView(R.id.sportTimeMax)
    EditText sportTimeMax;  //运动时间最大值
    @BindView(R.id.sportMiax)
    EditText sportMax;
    /**
     * The activity itself, kept as a Context for InputUtil and for the preview Intent built in the
     * grid listener.
     */
    private Context context=this;
    @BindView(R.id.salt)
    RadioGroup salt;
    @BindView(R.id.salt_soft)
    RadioButton salt_soft; //清淡
    @BindView(R.id.salt_meddle)
    RadioButton salt_meddle; //一般
    @BindView(R.id.salt_heavy)
    RadioButton salt_heavy; //重口味
    @BindView(R.id.saltIntake)
    RadioGroup saltIntake;
    @BindView(R.id.saltIntake_soft)
    RadioButton saltIntake_soft; //清淡
    @BindView(R.id.saltIntake_moddle)
    RadioButton saltIntake_meddle; //一般
    @BindView(R.id.saltIntake_heavy)
    RadioButton saltIntake_heavy; //重口味
    @BindView(R.id.emotionalAdjustment)
    RadioGroup emotionalAdjustment; //心理调整
    @BindView(R.id.emotionalAdjustment_good)
    RadioButton emotionalAdjustment_good; //心里调整 良好
    @BindView(R.id.emotionalAdjustment_commonly)
    RadioButton emotionalAdjustment_commonly; //心里调整 一般
    @BindView(R.id.emotionalAdjustment_bad)
    RadioButton emotionalAdjustment_bad; //心里调整 差
    @BindView(R.id.complianceBehavior)
    RadioGroup complianceBehavior; //遵医行为
    @BindView(R.id.complianceBehavior_good)
    RadioButton complianceBehavior_good; //遵医行为 良好
    @BindView(R.id.complianceBehavior_commonly)
    RadioButton complianceBehavior_commonly; //遵医行为 一般
    @BindView(R.id.complianceBehavior_bad)
    RadioButton complianceBehavior_bad; //遵医行为 差
    @BindView(R.id.fu_zu_test)
    EditText fu_zu_test;  //检查阳性结果
    @BindView(R.id.bu_liang_fanying_ed)
    EditText bu_liang_fanying_ed; //不良反应输入
    /*******各种箭头点击时的中间灰色遮挡**********/
    @BindView(R.id.jiben_view_cover)
    View jiben_view_cover ;
    @BindView(R.id.zheng_zhuang_view_cover)
    View zheng_zhuang_view_cover ;
    @BindView(R.id.tizheng_view_cover)
    View tizheng_view_cover ;
    @BindView(R.id.live_view_cover)
    View live_view_cover ;
    @BindView(R.id.fu_zu_view_cover)
    View fu_zu_view_cover ;
    @BindView(R.id.fu_yao_view_cover)
    View fu_yao_view_cover ;
    @BindView(R.id.suifang_view_cover)
    View suifang_view_cover ;
    @BindView(R.id.bulaing_view_cover)
    View bulaing_view_cover ;
    @BindView(R.id.bi_tian)
    View bi_tian ;
    /*************************************/
    @BindView(R.id.photo_grid)
    MyGridView gridView;  //九宫格选择图片
    /**
     * Clickable header of the referral ExpandView; the listener set in onCreate opens or shuts the
     * section through onoroff, and the photo section below works the same way.
     */
    private RelativeLayout rl_zhuanzhen;  //点开转诊伸展布局
    ExpandView ev_zhuanzhen;
    View zhuanzhen;
    private RelativeLayout rl_photo;  //点开随访伸展布局
    ExpandView ev_photo;
    View photo;
    /**
     * Progress dialog for the photo upload chain; uploadFollowPhoto replaces it on each step and
     * dismisses it when the chain ends or stops on a failure.
     */
    private ProgressDialog dialog;
    @BindView(R.id.Radio_no_liang_fan_ying_gr)
    MyRadioGroup Radio_no_liang_fan_ying;
    @BindView(R.id.Radio_no_liang_fan_ying_have)
    RadioButton Radio_no_liang_fan_ying_have;//有不良反应
    @BindView(R.id.Radio_no_liang_fan_ying_no)
    RadioButton Radio_no_liang_fan_ying_no; //没有不良反应
    @BindView(R.id.Radio_no_liang_fan_ying)
    RelativeLayout Radio_no_liang_fan_ying_rl;    //不良反应 下拉布局
    @BindView(R.id.Radio_no_liang_fan_ying_up)
    ImageView Radio_no_liang_fan_ying_up; //不良反应 上
    @BindView(R.id.Radio_no_liang_fan_ying_down)
    ImageView Radio_no_liang_fan_ying_down; //不良反应 下
    @BindView(R.id.sui_fang_sort)
    RelativeLayout sui_fang_sort; //随访分类 下拉布局
    @BindView(R.id.sui_fang_sort_gr)
    MyRadioGroup sui_fang_sort_gr;  //随访分类
    @BindView(R.id.sui_fang_sort_up)
    ImageView sui_fang_sort_up;  //随访上
    @BindView(R.id.sui_fang_sort_down)
    ImageView sui_fang_sort_down;  //随访下
    @BindView(R.id.rb_11)
    RadioButton rb1; //随访评级 控制较好
    @BindView(R.id.rb_12)
    RadioButton rb2; //随访评级 控制满意
    @BindView(R.id.rb_13)
    RadioButton rb3; //随访评级 控制不满意
    @BindView(R.id.rb_14)
    RadioButton rb4; //随访评级 控制不良
    @BindView(R.id.scroll_sui_fang_view)
    ScrollView sv;
    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now; //当前随访时间
    @BindView(R.id.suifang_doctor)
    TextView suifang_doctor; //随访医生
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next; //下一次随访时间
    /**
     * Date picker, built again on every tap of either date label and only while a new record is
     * being created.
     */
    TimePickerView pvTime1;
    /**
     * Shared calendar for the visit dates. After initTimeChose, or after a pick of the current
     * date, it holds the next-visit date, because three months are added to it in place.
     */
    Calendar calendartemp; //当前时间类型
    /**
     * The same pattern formats both date labels and parses datenow back in choseDateNext, so
     * labels and parsing must keep one format.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
    String datenow="";  //当前时间
    String datenext="";  //下一次时间
    @BindView(R.id.tx_drug1)
    TextView txdrug1;
    @BindView(R.id.tx_drug2)
    TextView txdrug2;
    @BindView(R.id.tx_drug3)
    TextView txdrug3;
    /******选择了各类症状之后将该症状放进该字符串中*****/
    String zhengzhuangdata = "0";
    String other_zheng_msg="";   //其他症状
    String fu_zu_test_msg="";  //辅助检查
    String tizheng_qita_msg="";  //体征其他内容
    String adverseDrugReaction = "";  //不良反应内容


    /**
     * These lifestyle defaults are replaced by the raw EditText text in getdata, so a field left
     * untouched is sent as an empty string rather than "0".
     */
    String sport_Min="0";  //运动频率最小值
    String sport_Max="0";  //运动频率最大值
    String sportTime_Min="0";  //运动时间最小值
    String sportTime_Max="0";  //运动时间最大值
    String smoke_max="0";  //吸烟支数最大值
    String smoke_min="0";  //吸烟支数最小值
    String drink_min="";  //饮酒量 最小值
    String drink_max="";  //饮酒量 最大值
    /**
     * Only assigned in getdata when at least one symptom box is checked. With none checked it
     * keeps the value from an earlier save attempt, or "" on the first attempt. zhengzhuangdata is
     * rebuilt there as a comma list with a trailing comma, and whatever the checkbox listeners
     * write into it is overwritten first.
     */
    String zheng_hzuang_sub="";  //症状 上传字符串

    String jianyi_weight_Bmi="";  //建议体重计算过后的BMI 保留两位小数
    /**
     * The radio code fields below all start at "0", which matches the buttons that defaultValue
     * checks. Their listeners rewrite them on every change, and the checks made in
     * getFollowUpDetail set them from a loaded record the same way.
     */
    String shifang = "0";   //是否失访0 无   1有
    String hight_blood_level = "0"; //高血压心级 0 1级 1 2级 2 3级
    String suifang= "0";  //随访方式 0门诊 1家庭 2电话
    String slat_Amount="0"; //盐的摄入 0清淡 1 一般 2重口味
    String saltIntake_Amount="0";//建议摄盐 0清淡 1 一般 2重口味
    String emotionalAdjustment_che="0"; //心里调整
    String complianceBehavior_che="0";//遵医行为
    String eat_drug_qing_kuang_che="0"; //服药情况
    String Radio_no_liang_fan_ying_che="0";//不良反应
    String rb="0";   //随访评级
    @BindView(R.id.xue_ya_low)
    TextView xue_ya_low; //低血压
    @BindView(R.id.xue_ya_hight)
    TextView xue_ya_H; //高血压
    @BindView(R.id.xueya_date)
    TextView celiangdate; //测量时间
    /**
     * Holds the low reading: onEvent, getXueyaData and getdata each assign the low value here, and
     * addFlowup posts it as bloodPressure while bloodPressureHigh carries the high one.
     */
    String xueya_sub="";
    String heart_jump="";
    /**
     * Last row read from the local measurement table by getXueyaData; null when that query finds
     * nothing.
     */
    Measurerecord xueya;

    /**
     * Stays empty until asyncFetchUserInfo succeeds with a user that has an ID card. While it is
     * empty, save goes no further than the dialog offering the profile screen.
     */
    String Idcard="";

    //转诊
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText ed_zhuanzhen_jigou;  //转诊机构
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText ed_zhuanzhen_keshi;  //转诊科室
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText ed_zhuanzhen_yuanyin; //转诊原因
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout lin_zhuanzhen;
    /**
     * "0" for no referral and "1" for referral. The listener in initZhuanzhen sets it, and it is
     * posted as the referral mark.
     */
    String str_zhuanzhen="0";
    String str_zhuanzhenyuanyin="";
    String str_zhuanzhenjigou="";
    String str_zhuanzhenkeshi="";


    /**
     * Three fixed medication slots; a null slot is empty and getDrugJson skips it. The drug
     * dialogs or getFollowUpDetail fill the slots, and the long-press actions set them back to
     * null.
     */
    DrugBean bean1,bean2,bean3; //用药Bean类
    /**
     * Scratch list that getDrugJson clears and refills on every call, so it never carries entries
     * from a previous call.
     */
    List<DrugBean> drugsBeanList=new ArrayList<>();  //药物集合
    String str_xueyadate = ""; //测量时间
   /**
    * A non-empty fllowId means an existing record is being edited. It makes onCreate call
    * getFollowUpDetail, it stops both date pickers from opening, and it is posted as the record
    * id.
    */
   String taskId="",fllowId="";
    /**
     * Null until initPhoto runs in onCreate. Each entry's success flag is "0" for a new local
     * photo, "1" once it has been uploaded during this session, and "2" for a photo that is
     * already on the server.
     */
    List<ImgBean> imgBeanList = null;
    /**
     * True opens the form read-only: onCreate hides the right-hand layout, clears the submit text
     * and installs the touch-absorbing covers.
     */
    boolean isUpload =false;

    String username = "";
    /**
     * Filled afresh in every getdata call, mapping each symptom box to the code it adds to the
     * posted symptom list.
     */
    private Map<CheckBox, String> boxs = new HashMap<>();  //症状选框与对应编码
    /**
     * docid and docname are posted with the record. When creating they come from the logged-in
     * account and its cached info; when editing they come from the loaded record.
     */
    String docid = "";
    String docname = "";

    //图片上传
    private String follow_url;
    /**
     * Comma-joined server paths of all photos, built just before getdata. When editing it first
     * holds the string loaded from the server, which getFollowUpDetail also splits into imgs.
     */
    private String imagesUrl = "";
    /**
     * Photo paths or URLs handed to GridChosedAdapter together with imgBeanList; onActivityResult
     * appends local paths to it.
     */
    List<String> img=null;

    //九宫格选择图片适配器
    GridChosedAdapter adapter;

    String[] imgs;
    /**
     * Index of the next photo the upload chain will handle. It only grows during uploads and is
     * not reset between save attempts, so a chain that failed resumes at the photo that failed.
     * delete moves it back when a photo before it is removed.
     */
    int i = 0;  //第几张图片上传

    /**
     * Dates and places strings exactly as loaded from the server record. addFlowup puts them
     * before the values of photos taken here, and delete drops a server photo's entry from them.
     */
    private String datas = "";   //照片拍摄时间
    private String places = "";  //照片拍摄地点
    /**
     * Passed to every GridChosedAdapter built in this activity as its first argument.
     */
    int limit = 3;

   /**
    * Server paths in photo order, one for each photo the chain has passed: server photos add their
    * URL and local ones add their uploaded path. delete relies on this one-to-one order when it
    * removes an entry below i.
    */
   private List<String> follow_url_list=new ArrayList<>();


    /**
     * Starts the form. Pass an empty _fllowId to create a record or an existing id to edit one;
     * isUpload opens the form read-only, and taskId is posted unchanged with the record.
     */
    public static void Launch(Activity from, String user,String _fllowId,boolean isUpload,String taskId){
        Intent intent=new Intent(from,HightBloodYaActivity.class);
        intent.putExtra("user",user);
        intent.putExtra("fllowId",_fllowId);
        intent.putExtra("isUpload",isUpload);
        intent.putExtra("taskId",taskId);
        from.startActivity(intent);
    }


   /**
    * Opens the measurement dialog for this patient when the measure button is tapped.
    */
   @OnClick(R.id.huaxueceliang)
   void go_toceliang() {
       Dialog_celiang dialog_celiang = new Dialog_celiang(mContext, username, "1");
       dialog_celiang.show();

   }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which pairs with the register call in onCreate so that
        // events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 接收高血压界面选择已完成的历史测量数据
     */
    public void onEvent(SuiFangChoseEvent event){
        // EventBus in this style dispatches by the onEvent name and the parameter type. The chosen
        // id is looked up in the local measurement table, and the readings, heart rate and date
        // labels are filled from that row.
        getXueyaData(event.id);
    }
    /**
     * 接收测量得到的血压数据
     */
    public void onEvent(SuifangEvent event) {
        // A reading without a heart rate is ignored entirely. The fields are set here, but getdata
        // later reads the labels again, so what is posted is the label text; the measurement date
        // is kept only in its label.
        if(!TextUtils.isEmpty(event.heart)){
             xueya_sub=event.l;
             bloodPressureHigh=event.h;
             heart_jump=event.heart;
             xue_ya_H.setText(event.h);
             xue_ya_low.setText(event.l);
             ti_zheng_xin_lv.setText(event.heart);
             celiangdate.setText(event.date);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hight_blood_ya);
        /********初始化伸缩控件**********/
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        // The expandable sections get their inflated content before ButterKnife.bind runs, so
        // views bound from that content are already in the hierarchy when bind looks them up.
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhuanzhen.setTitle("是否转诊");
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_zhuanzhen.onoroff();
            }
        });
        /**** 九宫格****/
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);


        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_photo.setContentView(photo);
        ev_photo.setTitle("请上传随访照片");
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_photo = ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_photo.onoroff();
            }
        });
        /***********************/
        ButterKnife.bind(this);
        // Registered before any measurement event can arrive; onDestroy undoes this.
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("user");
        fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        taskId = getIntent().getStringExtra("taskId");
        // commitAllowingStateLoss lets the patient-info fragment be attached even if the
        // activity's state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.userinfo_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();
        // Listeners are installed here, before defaultValue or a loaded record checks any button,
        // so those programmatic checks also set the code fields. initPhoto creates the photo lists
        // that getFollowUpDetail later appends to.
        initZhuanzhen(); //转诊
        initZhengzhuang();
        setValue();
        initPhoto();

        //建议体重框监听
        jian_yi_ti_zheng_wight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the suggested BMI on every edit. Until asyncFetchUserInfo has
                // supplied hight, this only clears the suggested BMI label.
                jianyi_weight=jian_yi_ti_zheng_wight.getText().toString();
                jisuanBMI(jianyi_weight,"1");
            }

        });
        //当前体重框监听
        ti_zheng_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current weight works the same way. setText calls from asyncFetchUserInfo and
                // getFollowUpDetail also trigger this watcher.
                weight = ti_zheng_weight.getText().toString();
                jisuanBMI(weight,"0");
            }

        });
        Log.e(TAG, "onCreate: "+fllowId );
        // Edit mode: the record's doctor, dates and readings come from the server, so the doctor
        // lookup, date setup, defaults and blood-pressure fetch in the other branch are skipped.
        if(!TextUtils.isEmpty(fllowId)){
            title_bar.setRightText("提交");
            title_bar.setTitle("高血压随访修改");
            getFollowUpDetail(fllowId);
        }else {
            // Create mode: the logged-in account is the doctor. If the cached user info is
            // missing, the exception is caught and docname stays empty.
            docid = NimUIKit.getAccount();
            try {
                docname = MyUserInfoCache.getInstance().getMyinfoBycache().name;
            } catch (Exception e) {
                e.printStackTrace();
            }
            suifang_doctor.setText(docname);
            initTimeChose(); //时间初始化
            defaultValue();  //选中默认值
            loadFromNet();   //测量血压从网上加载
        }
        // Read-only mode is applied after either branch, so a viewed record still loads its values
        // first; the title set here replaces the edit title.
        if(isUpload){
            right_layout.setVisibility(View.GONE);
            title_bar.setRightText("");
            title_bar.setTitle("高血压随访查看");
            cover();
        }

        // Applies InputUtil's input limits to both weight fields, with different last arguments
        // for the current and suggested weights.
        setEditText();
    }

    private void initTimeChose() {
        // The visit date comes from the "suifangdate" extra when it is present and parseable,
        // otherwise from today. Calendar.add then moves three months ahead and clamps the day, so
        // a 31st lands on the 30th when the target month is shorter.
        datenow=getIntent().getStringExtra("suifangdate");
        if(TextUtils.isEmpty(datenow)) {
            calendartemp =Calendar.getInstance();
            datenow=simpleDateFormat.format(calendartemp.getTime());
        }else {
            Date date=null;
            try {
                date=simpleDateFormat.parse(datenow);
                calendartemp =Calendar.getInstance();
                calendartemp.setTime(date);
            }catch (ParseException e){
                e.printStackTrace();
                calendartemp =Calendar.getInstance();
                datenow=simpleDateFormat.format(calendartemp.getTime());
            }
        }
        txdate_now.setText(datenow);
        // Mutates calendartemp in place; from here on it holds the next-visit date, not the
        // current one.
        calendartemp.add(Calendar.MONTH,3);
        datenext=simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);

    }

    @OnClick(R.id.now_sui_fang_date)
    void choseDateNow(){
        // Only opens in create mode. Picking a current date resets the next date to three months
        // later, which discards any next date picked before.
        if(TextUtils.isEmpty(fllowId)){
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    calendartemp.setTime(date);
                    datenow=simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);
                    calendartemp.add(Calendar.MONTH,3);
                    datenext=simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            })
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }

    @OnClick(R.id.next_sui_fang_date)
    void choseDateNext(){
        // A picked next date earlier than the current visit date is refused with a tip. datenow
        // parses to midnight, so any time on the same day is accepted. Only the label changes, and
        // getdata reads datenext back from it.
        if(TextUtils.isEmpty(fllowId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        Date nowdate = simpleDateFormat.parse(datenow);
                        if (nowdate.after(date)) {
                            showTip("下次随访时间不能早于当前！");
                        } else {
                            txdate_next.setText(simpleDateFormat.format(date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }


    //遮罩
    private void cover() {
        //基本信息遮罩
        jiben_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so controls under this cover never receive
                // one; each cover installed below behaves the same way.
                return true;
            }
        });



        //当天症状遮罩
        zheng_zhuang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        
        //体征遮罩
        zheng_zhuang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //体征内容遮罩
        tizheng_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //生活方式遮罩
        live_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //辅助检查遮罩
        fu_zu_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //服药信息遮罩
        fu_yao_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //随访分类遮罩
        suifang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //不良反应遮罩
        bulaing_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //暂不转诊遮罩
        bi_tian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }



    //血压历史记录
    @OnClick(R.id.xue_ya_history)
    void  choseHisData(){
        // Opens the blood-pressure history for this patient. According to the handler's own
        // comment, the record picked there comes back as the SuiFangChoseEvent handled above.
        BloodHistory.LaunchFromSuifang(this,username,0,true);
    }

    private void defaultValue() {
       // Each default here maps to code "0" in its listener, matching the fields' initial values.
       // Checking wu_zheng_zhuang also unchecks every other symptom box through its listener.
       no_lost.setChecked(true);
       hight_blood_one.setChecked(true);
       men_zhen.setChecked(true);
       salt_soft.setChecked(true);
       saltIntake_soft.setChecked(true);
       emotionalAdjustment_good.setChecked(true);
       complianceBehavior_good.setChecked(true);
       eat_drug_qing_kuang_gun_lv.setChecked(true);
       Radio_no_liang_fan_ying_no.setChecked(true);
       rb1.setChecked(true);
       wu_zheng_zhuang.setChecked(true);
    }

    @OnClick(R.id.title_text_right)
    void save(){
        // Idcard is filled by asyncFetchUserInfo in onResume. Until that answers, or while the
        // patient has no ID card, save only offers the profile dialog.
        if(!TextUtils.isEmpty(Idcard)){
            bloodPressureHigh = xue_ya_H.getText().toString();
            // The high reading is taken from its label because events, the database and a loaded
            // record all write it there.
            if (TextUtils.isEmpty(bloodPressureHigh)) {
                showTip("血压值不可为空！");
            }else if(!TextUtils.equals(suifang,"2")&&imgBeanList.size()==0){//如果是电话随防不进行图片检查
                showTip("请添加随访图片");
            } else if (i == imgBeanList.size()) {
                imagesUrl = TextUtils.join(",", follow_url_list);
                getdata();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }else{
            dialog1(username);
        }
    }

    private void dialog1(final String userName)
    {
        // The positive button opens the profile editor for this patient. On return, onResume
        // fetches the user again, which fills Idcard.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch(HightBloodYaActivity.this, userName,true,"YJJK_USER");
            }

        });

        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        builder.create().show();
    }

    private void getdata() {

        // Reads every input at submit time, so the posted values are what the fields and labels
        // show now, not what events stored earlier.
        getsmokeAmount();
        drinkAmount();
        sportAmount();
                // Rebuilt on each call so that the map always holds the current boxes with their
                // codes.
                boxs.clear();  //症状列表清空
        zhengzhuangdata = "";
        boxs.put(wu_zheng_zhuang, "0");  //无症状 0
        boxs.put(tou_tong, "1"); //头痛
        boxs.put(e_xin, "2"); //恶心
        boxs.put(yan_hua, "3");  //眼花
        boxs.put(hu_xi, "4");  //呼吸困难
        boxs.put(xinji, "5");  //心悸
        boxs.put(bi_nv_bu_zhi, "6");  //鼻衄不止
        boxs.put(si_zhi, "7"); //肢麻
        boxs.put(xia_zhi, "8");  //下肢水肿
        boxs.put(other_check, "-1");  //其他症状 -1

        // HashMap order is unspecified, so the codes can come out in any order. With tou_tong and
        // xinji checked the list is "1,5," or "5,1,", and the trailing comma is cut below.
        Iterator<CheckBox> it = boxs.keySet().iterator();
        while(it.hasNext()){
            CheckBox temp=it.next();
            if(temp.isChecked()){
                zhengzhuangdata+=boxs.get(temp)+",";
            }

        }


        if(!TextUtils.isEmpty(zhengzhuangdata)) {
            zheng_hzuang_sub=zhengzhuangdata.substring(0, zhengzhuangdata.length() - 1);
        }
        other_zheng_msg=other_zheng_zhuang_msg.getText().toString();
        fu_zu_test_msg=fu_zu_test.getText().toString();
        tizheng_qita_msg=ed_tizheng_qita.getText().toString();
        adverseDrugReaction = bu_liang_fanying_ed.getText().toString(); //不良反应
        bloodPressureHigh=xue_ya_H.getText().toString();
        xueya_sub=xue_ya_low.getText().toString();
        if(xueya_sub==null){
            xueya_sub="";
        }
        if(bloodPressureHigh==null){
            bloodPressureHigh="";
        }
        if(adverseDrugReaction==null){
            adverseDrugReaction="";
        }
        if(jianyi_weight_Bmi==null){
            jianyi_weight_Bmi="";
        }

        str_xueyadate=celiangdate.getText().toString();
        weightBMI=weight_BMI.getText().toString();
        jianyi_weight_Bmi=jian_yi_ti_zheng_wightBMI.getText().toString();
        str_zhuanzhenjigou=ed_zhuanzhen_jigou.getEditableText().toString();
        str_zhuanzhenkeshi=ed_zhuanzhen_keshi.getEditableText().toString();
        str_zhuanzhenyuanyin=ed_zhuanzhen_yuanyin.getEditableText().toString();
        // Both weights are trimmed, while the other texts are sent exactly as typed.
        weight=ti_zheng_weight.getText().toString().trim();
        jianyi_weight=jian_yi_ti_zheng_wight.getText().toString().trim();
        heart_jump=ti_zheng_xin_lv.getText().toString();
        // The dates are taken from their labels, which is how a next date picked in choseDateNext
        // gets posted.
        datenow=txdate_now.getText().toString();
        datenext=txdate_next.getText().toString();



        Log.e("tag", "随访日期 = "+datenow+"下次随访时间："+datenext+"是否失访= "+shifang+"病患 == "+
                zheng_hzuang_sub+"其他信息"+other_zheng_msg+"体重 == "+weight+"\n建议体重="+jianyi_weight+" 建议BMI ="+jianyi_weight_Bmi+ "体重BMI == "+weightBMI+"\n心率 == "+heart_jump+
        "高血压等级 == "+hight_blood_level+"随访方式="+suifang+"smoke_min == "+smoke_min+"smoke_max == "+smoke_max+
        "drink_min == "+drink_min+"drink_max == "+drink_max+"sport_Min == "+sport_Min+"sportTime_Min == "+sportTime_Min+
                " sportTime_Max == "+sportTime_Max+
                " sport_Max == "+sport_Max+"\n心里调整="+emotionalAdjustment_che+" 遵医行为="+complianceBehavior_che+" 不良反应内容="+adverseDrugReaction+
                "\n服药依从性 =="+eat_drug_qing_kuang_che+"不良反应按钮 =="+Radio_no_liang_fan_ying_che+"随访分类 == "+rb+"\n吃盐="+slat_Amount+" 建议吃盐="+saltIntake_Amount+" 高压="+bloodPressureHigh+"低血压 =="+xueya_sub+" 转诊："+str_zhuanzhen+" 辅助监测："+fu_zu_test_msg+"用药："+getDrugJson());

        // Arguments are positional and must follow addFlowup's parameter order exactly; for
        // example, sportTime_Max comes before sportTime_Min in both lists.
        addFlowup(xueya_sub,datenow,shifang,hight_blood_level,suifang,zheng_hzuang_sub,other_zheng_msg,weight,
               weight_BMI.getText().toString(),heart_jump,tizheng_qita_msg,smoke_min,smoke_max,drink_min,drink_max,sport_Min,
                sport_Max,sportTime_Max,sportTime_Min,saltIntake_Amount,slat_Amount,emotionalAdjustment_che,complianceBehavior_che,
                fu_zu_test_msg,eat_drug_qing_kuang_che,Radio_no_liang_fan_ying_che,rb,jianyi_weight,
                jian_yi_ti_zheng_wightBMI.getText().toString(),adverseDrugReaction,fllowId,bloodPressureHigh);
    }

    /*******************************************************************************/

    String weight = "";
    /**
     * Height in centimetres from asyncFetchUserInfo. Until it arrives, jisuanBMI only clears the
     * BMI labels.
     */
    String hight = "";
    String weightBMI = "";

    String jianyi_weight = "";


    List<String> list = new ArrayList<>();


    /**
     * High reading. onEvent and getXueyaData set it, but save and getdata read it again from its
     * label.
     */
    String bloodPressureHigh = "";

    private void setValue() {

        // Only installs listeners. It must run before any button is checked programmatically, or
        // the code fields will not follow those checks.
        islost();
        level();
        suifang1();
        slatAmount();
        saltIntakeAmount();
        emotionalAdjustmentChek();
        complianceBehaviorChek();
        eat_drug_qing_kuang_Check(); //依从性
        Radio_no_liang_fan_ying_Check(); //不良反应
        sui_fang_sort_Check(); //随访评级

    }





//计算BMI值最大保留两位小数 身高厘米 体重公斤  最后传给后台的数
    private void jisuanBMI(String weight, String flag){
        // BMI = weight / (height/100)^2. Example: weight "65" and hight "170" give 65 / 2.89 =
        // 22.49..., and "###.##" keeps at most two decimals and drops trailing zeros, so 22.50
        // would show as "22.5". Flag "0" writes the current-weight label and weightBMI; any other
        // flag writes the suggested pair.
        float bmi=0;
        DecimalFormat fnum=new DecimalFormat("###.##");
        // An empty weight or an empty height clears the matching BMI field and label instead of
        // computing anything.
        if(TextUtils.isEmpty(weight)||TextUtils.isEmpty(hight)){
            if("0".equals(flag)) {
                weightBMI="";
                weight_BMI.setText(weightBMI);
            }else{
                jianyi_weight_Bmi="";
                jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);
            }
            return;
        }else{
            // Text that is not a number makes Float.valueOf throw. The catch leaves bmi at 0, so
            // "0" is shown; a height of 0 also gives 0.
            try {
                if (Float.valueOf(hight) != 0) {
                    bmi = Float.valueOf(weight) / (Float.valueOf(hight) / 100 * (Float.valueOf(hight) / 100));
                } else {
                    bmi = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("0".equals(flag)) {
                // Values of 1000 or more count as bad input. Example: weight 200 and height 10
                // give 200 / 0.01 = 20000, so the label is cleared and a tip shown, while
                // weightBMI keeps its previous value.
                if (bmi >= 1000) {
                    weight_BMI.setText("");
                    showTip("请输入正确的身高和体重");
                } else {
                    weightBMI = fnum.format(bmi);
                    weight_BMI.setText(weightBMI);
                }
            } else {
                if (bmi >= 1000) {
                    jian_yi_ti_zheng_wightBMI.setText("");
                    showTip("请输入正确的身高和体重");
                } else {
                    jianyi_weight_Bmi = fnum.format(bmi);
                    jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);
                }

            }
        }
    }


    @OnClick(R.id.toolbar_back)
    void back(){
        finish();
    }
    //基本信息箭头点击
    @OnClick(R.id.img_basic_msg)
    void basic() {
        // The up arrow's visibility is the only open or closed state: when it is hidden the
        // section opens, otherwise it closes. The other section toggles below follow the same
        // pattern.
        if (img_basic_msg_up.getVisibility() == View.GONE) {
            img_basic_msg_down.setVisibility(View.GONE);
            img_basic_msg_up.setVisibility(View.VISIBLE);
            basic_msg.setVisibility(View.VISIBLE);
        } else {
            img_basic_msg_up.setVisibility(View.GONE);
            img_basic_msg_down.setVisibility(View.VISIBLE);
            basic_msg.setVisibility(View.GONE);
        }

    }

    //本次症状箭头点击
    @OnClick(R.id.bingzheng)
    void bingzheng() {
        if (hight_blood_zheng_zhuang_up.getVisibility() == View.GONE) {
            hight_blood_zheng_zhuang_down.setVisibility(View.GONE);
            hight_blood_zheng_zhuang_up.setVisibility(View.VISIBLE);
            hight_blood_zheng_zhuang.setVisibility(View.VISIBLE);
        } else {
            hight_blood_zheng_zhuang_up.setVisibility(View.GONE);
            hight_blood_zheng_zhuang_down.setVisibility(View.VISIBLE);
            hight_blood_zheng_zhuang.setVisibility(View.GONE);
        }

    }
    //体征箭头点击
    @OnClick(R.id.tizheng)
    void tizheng() {
        if (ti_zheng_up.getVisibility() == View.GONE) {
            ti_zheng_down.setVisibility(View.GONE);
            ti_zheng_up.setVisibility(View.VISIBLE);
            tizheng.setVisibility(View.VISIBLE);
        } else {
            ti_zheng_up.setVisibility(View.GONE);
            ti_zheng_down.setVisibility(View.VISIBLE);
            tizheng.setVisibility(View.GONE);
        }

    }
    //生活方式箭头点击
    @OnClick(R.id.live)
    void live() {
        if (live_tech_up.getVisibility() == View.GONE) {
            live_tech_down.setVisibility(View.GONE);
            live_tech_up.setVisibility(View.VISIBLE);
            live_tech.setVisibility(View.VISIBLE);
        } else {
            live_tech_up.setVisibility(View.GONE);
            live_tech_down.setVisibility(View.VISIBLE);
            live_tech.setVisibility(View.GONE);
        }

    }
    //辅助检查箭头点击
    @OnClick(R.id.fuzhu)
    void fuzhu() {
        if (fu_zhu_up.getVisibility() == View.GONE) {
            fu_zhu_down.setVisibility(View.GONE);
            fu_zhu_up.setVisibility(View.VISIBLE);
            fu_zhu.setVisibility(View.VISIBLE);
        } else {
            fu_zhu_up.setVisibility(View.GONE);
            fu_zhu_down.setVisibility(View.VISIBLE);
            fu_zhu.setVisibility(View.GONE);
        }

    }

    //依从情况箭头点击
    @OnClick(R.id.eatdrug)
    void eatdrug() {
        if (eat_drug_qing_kuang_up.getVisibility() == View.GONE) {
            eat_drug_qing_kuang_down.setVisibility(View.GONE);
            eat_drug_qing_kuang_up.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_rl.setVisibility(View.VISIBLE);
        } else {
            eat_drug_qing_kuang_up.setVisibility(View.GONE);
            eat_drug_qing_kuang_down.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_rl.setVisibility(View.GONE);
        }
    }

    //不良反应箭头点击
    @OnClick(R.id.no_liang)
    void no_liang() {
        if (Radio_no_liang_fan_ying_up.getVisibility() == View.GONE) {
            Radio_no_liang_fan_ying_down.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_up.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_rl.setVisibility(View.VISIBLE);
        } else {
            Radio_no_liang_fan_ying_up.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_down.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_rl.setVisibility(View.GONE);
        }
    }

    //随访分类箭头点击
    @OnClick(R.id.suifang)
    void suifang() {
        if (sui_fang_sort_up.getVisibility() == View.GONE) {
            sui_fang_sort_down.setVisibility(View.GONE);
            sui_fang_sort_up.setVisibility(View.VISIBLE);
            sui_fang_sort.setVisibility(View.VISIBLE);
            // The short delay lets the section that just became visible lay out before fullScroll
            // moves to the bottom.
            sv.postDelayed(new Runnable() {
                @Override
                public void run() {


                    sv.fullScroll(View.FOCUS_DOWN);
                    sv.clearFocus();//这最重要，要不然点击edittext之后键盘不消失（一定要写在最后）
                }
            }, 10);


        } else {
            sui_fang_sort_up.setVisibility(View.GONE);
            sui_fang_sort_down.setVisibility(View.VISIBLE);
            sui_fang_sort.setVisibility(View.GONE);
        }

    }

    //用药箭头点击
    @OnClick(R.id.yongyao)
    void yongyao() {
        if (yong_yao_up.getVisibility() == View.GONE) {
            yong_yao_down.setVisibility(View.GONE);
            yong_yao_up.setVisibility(View.VISIBLE);
            yong_yao.setVisibility(View.VISIBLE);
        } else {
            yong_yao_up.setVisibility(View.GONE);
            yong_yao_down.setVisibility(View.VISIBLE);
            yong_yao.setVisibility(View.GONE);
        }


    }
    //是否失访
    private void islost() {
        isLost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its code. An id that matches none of the buttons,
                // such as -1 after a clear, leaves the code as it was.
                if (no_lost.getId() == checkedId) {
                    shifang = "0";
                } else if (yes_lost.getId() == checkedId) {
                    shifang = "1";
                }
            }
        });

    }

    private void level() {
        hight_blood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Grade codes "0" to "2" follow button order, the same mapping that
                // getFollowUpDetail applies in reverse.
                if (hight_blood_one.getId() == checkedId) {
                    hight_blood_level = "0";
                } else if (hight_blood_tow.getId() == checkedId) {
                    hight_blood_level = "1";
                } else if (hight_blood_three.getId() == checkedId) {
                    hight_blood_level = "2";
                }
            }
        });

    }



    private void suifang1() {
        sui_fang_sort_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Code "2" is the value save tests to let a follow-up go without photos.
                if (men_zhen.getId() == checkedId) {
                    suifang = "0";
                } else if (jia_ting.getId() == checkedId) {
                    suifang = "1";
                } else if (dian_hua.getId() == checkedId) {
                    suifang = "2";
                }
            }
        });


    }


    private void getsmokeAmount(){
        // Raw text is taken, so an empty field replaces the "0" default with "". The drink and
        // sport readers below do the same.
        smoke_min=smokeMin.getText().toString();
        smoke_max=smokeMax.getText().toString();

    }
    private void drinkAmount(){
        drink_min=drinkMin.getText().toString();
        drink_max=drinkMax.getText().toString();
    }
    private void sportAmount(){
        sport_Min=sportMin.getText().toString();
        sport_Max=sportMax.getText().toString();

        sportTime_Min=sportTimeMin.getText().toString();
        sportTime_Max=sportTimeMax.getText().toString();
    }

    private void slatAmount(){
        salt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // salt and saltIntake use the same "0" to "2" scale in button order, and
                // getFollowUpDetail maps both back the same way; the two attitude groups below use
                // that scale as well.
                if (salt_soft.getId() == checkedId) {
                    slat_Amount = "0";
                } else if (salt_meddle.getId() == checkedId) {
                    slat_Amount = "1";
                } else if (salt_heavy.getId() == checkedId) {
                    slat_Amount = "2";
                }
            }
        });

    }
    private void saltIntakeAmount(){
        saltIntake.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (saltIntake_soft.getId() == checkedId) {
                    saltIntake_Amount= "0";
                } else if (saltIntake_meddle.getId() == checkedId) {
                    saltIntake_Amount = "1";
                } else if (saltIntake_heavy.getId() == checkedId) {
                    saltIntake_Amount = "2";
                }
            }
        });
    }
    //心里调整
    private void emotionalAdjustmentChek(){
        emotionalAdjustment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (emotionalAdjustment_good.getId() == checkedId) {
                    emotionalAdjustment_che= "0";
                } else if (emotionalAdjustment_commonly.getId() == checkedId) {
                    emotionalAdjustment_che = "1";
                } else if (emotionalAdjustment_bad.getId() == checkedId) {
                    emotionalAdjustment_che = "2";
                }
            }
        });
    }
    //遵医行为
    private void complianceBehaviorChek(){
        complianceBehavior.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (complianceBehavior_good.getId() == checkedId) {
                    complianceBehavior_che= "0";
                } else if (complianceBehavior_commonly.getId() == checkedId) {
                    complianceBehavior_che = "1";
                } else if (complianceBehavior_bad.getId() == checkedId) {
                    complianceBehavior_che = "2";
                }
            }
        });
    }
    //服药情况
    private void eat_drug_qing_kuang_Check(){
        eat_drug_qing_kuang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (eat_drug_qing_kuang_gun_lv.getId() == checkedId) {
                    eat_drug_qing_kuang_che = "0";
                } else if (eat_drug_qing_kuang_jian_duan.getId() == checkedId) {
                    eat_drug_qing_kuang_che = "1";
                } else if (eat_drug_qing_kuang_no_eat.getId() == checkedId) {
                    eat_drug_qing_kuang_che = "2";
                }
            }
        });
    }

    //不良反应
    private void Radio_no_liang_fan_ying_Check(){
        Radio_no_liang_fan_ying.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Choosing no reaction clears and disables the description, so getdata sends an
                // empty description. Choosing a reaction enables the field again.
                if (Radio_no_liang_fan_ying_no.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "0";
                    bu_liang_fanying_ed.setText("");
                    bu_liang_fanying_ed.setEnabled(false);
                } else if (Radio_no_liang_fan_ying_have.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "1";
                    bu_liang_fanying_ed.setEnabled(true);
                }
            }
        });
    }

    //随访评级
    private void sui_fang_sort_Check(){
        sui_fang_sort_gr.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // The four ratings map to "0" to "3" in button order.
                if (rb1.getId() == checkedId) {
                    rb = "0";
                } else if (rb2.getId() == checkedId) {
                    rb = "1";
                } else if (rb3.getId() == checkedId) {
                    rb = "2";
                } else if (rb4.getId() == checkedId) {
                    rb = "3";
                }

            }
        });
    }


//症状
    private void initZhengzhuang() {

        // Checking no symptom unchecks every other box, and checking any other box unchecks no
        // symptom. Unchecking never re-checks no symptom, so all boxes can end up clear, which
        // leaves getdata with an empty code list.
        wu_zheng_zhuang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zhengzhuangdata = "0";
                    tou_tong.setChecked(false);
                    e_xin.setChecked(false);
                    yan_hua.setChecked(false);
                    hu_xi.setChecked(false);
                    xinji.setChecked(false);
                    bi_nv_bu_zhi.setChecked(false);
                    si_zhi.setChecked(false);
                    xia_zhi.setChecked(false);
                    other_check.setChecked(false);

                }
            }
        });
        tou_tong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                    zhengzhuangdata = "1";

                }
            }
        });

        e_xin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        yan_hua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        hu_xi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        xinji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        bi_nv_bu_zhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        si_zhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        xia_zhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);

                }
            }
        });
        other_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the other-symptom box enables its text field. Unchecking it disables and
                // empties the text, so getdata posts no old description.
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                    other_zheng_zhuang_msg.setEnabled(true);
                } else {
                    other_zheng_zhuang_msg.setEnabled(false);
                    other_zheng_zhuang_msg.setText("");
                }
            }
        });

    }

    private void loadFromNet(){

        // Asks the server for this patient's single most recent record, with uploaded set to "0"
        // and empty date bounds; the request body is the Gson form of BloodHistoryList.
        BloodHistoryList bloodHistoryList=new BloodHistoryList();
        bloodHistoryList.patientId=username;
        bloodHistoryList.limit="1";
        bloodHistoryList.uploaded="0";
        bloodHistoryList.startDate="";
        bloodHistoryList.currentDate="";
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure, the latest reading already in the local database
                        // is shown instead.
                        e.printStackTrace();
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                        // Each returned record is inserted into the local measurement table with
                        // type 0 and upNet 1, and then the latest row is read back, so the labels
                        // are filled from the database rather than straight from the response. A
                        // response whose success is not "0" leaves the labels untouched.
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                for(int i=0;i<xyres.getData().size();i++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = (xyres.getData().get(i)).meaTime;
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = (xyres.getData().get(i)).high;
                                    measurerecord.lowpressure = (xyres.getData().get(i)).low;
                                    measurerecord.heartrate = (xyres.getData().get(i)).heartRate;
                                    measurerecord.username = (xyres.getData().get(i)).patientId;
                                    measurerecord.uuid = (xyres.getData().get(i)).id;
                                    measurerecord.upNet=1;
                                    measurerecord.isUpload=(xyres.getData().get(i)).uploaded;
                                    try {
                                        // A failed insert is logged, and the loop goes on with the
                                        // next record.
                                        DataBaseHelper.getHelper(HightBloodYaActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                                getXueyaData();
                            }catch (Exception e){
                                e.printStackTrace();
                                getXueyaData();
                            }
                        }
                    }
                });
    }



    //血压值从数据库中获取
    private void getXueyaData() {
        getXueyaData("");
    }

    /**
     * An empty id selects this patient's type-0 row with the latest date. Otherwise it selects
     * the row with that id, without filtering by patient. If nothing is found, the high value and
     * heart rate are cleared, while the low value and date stay as they were.
     */
    private void getXueyaData(String id) {
        try {
            //查询最近数据
            if(TextUtils.isEmpty(id)){
            xueya=DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date",false).where().eq("type",0).and()
                    .eq("username",username).queryForFirst();
            }else{
                xueya=DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid",false).where().eq("type",0).and()
                        .eq("id",id).queryForFirst();
            }
            if(!"".equals(xueya)&&xueya!=null){
                xueya_sub=xueya.lowpressure;
                bloodPressureHigh=xueya.highhanded;
                heart_jump=xueya.heartrate;

                xue_ya_H.setText(xueya.highhanded);
                xue_ya_low.setText(xueya.lowpressure);
                ti_zheng_xin_lv.setText(xueya.heartrate);
                celiangdate.setText(xueya.date);
            }else{
                xue_ya_H.setText("");
                ti_zheng_xin_lv.setText("");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so returning from the profile editor or the camera refreshes
        // height, ID card and both BMI values.
        super.onResume();
        asyncFetchUserInfo();
    }
    //体重 身高再网上拿取
    public void asyncFetchUserInfo() {
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                // A null user leaves height and Idcard unchanged and shows a toast; failures and
                // exceptions only show a toast.
                if (user != null) {
                    hight = user.height;
                    Idcard=user.idcard;
                    weight = ti_zheng_weight.getText().toString();
                    // The profile weight is only a default for a new record whose weight field is
                    // empty; a loaded or typed weight is kept. Setting it triggers the weight
                    // watcher, and the explicit jisuanBMI calls then cover the suggested weight as
                    // well.
                    if (TextUtils.isEmpty(weight)&&TextUtils.isEmpty(fllowId)) {
                        weight = user.weight;
                        ti_zheng_weight.setText(weight);
                    }
                    jisuanBMI(weight, "0");
                    jisuanBMI(jianyi_weight, "1");
                } else {
                    Toast("未查询到该联系人！");
                }
            }

            @Override
            public void onFailed(int code) {
                Toast("服务器异常！");
            }

            @Override
            public void onException(Throwable exception) {
                Toast("服务器异常！");
            }
        });
    }

    private void addFlowup(String bloodPressure, String followUpTimeNow, String isLost, String bloodPressureGrade,
                           String followUpWay, String symptom, String otherSymptoms, String weight, String weightBMI,
                           String heartRate, String informationOther, String smoke_Min, String smoke_Max, String drinkMin, String drinkMax,
                           String sportMin, String sportMax, String sportTimeMax, String sportTimeMin, String saltIntake,
                           String salt, String emotionalAdjustment, String complianceBehavior, String auxiliaryDetection,
                           String compliance, String adr, String classifications, String jianyi_weight,
                           String  jianyi_weight_Bmi, String adverseDrugReaction, String followUpID,String bloodPressureHigh) {
        // The progress dialog is dismissed in both callbacks, and only a success of "0" closes the
        // form.
        showProgressDialog("正在创建随访...");
        HightBloodPostBean hightBloodPostBean = new HightBloodPostBean();
        // followUpID is fllowId, which is empty for a new record. Doctor, referral, next date,
        // patient, images and task are read from this activity's fields rather than from
        // parameters.
        hightBloodPostBean.setId(followUpID);
        hightBloodPostBean.setIsLost(isLost);
        hightBloodPostBean.setFollowupWay(followUpWay);
        hightBloodPostBean.setSymptom(symptom);
        hightBloodPostBean.setBloodPressureGrade(bloodPressureGrade);
        hightBloodPostBean.setBloodPressure(bloodPressure);
        hightBloodPostBean.setHeartRate(heartRate);
        hightBloodPostBean.setWeight(weight);
        hightBloodPostBean.setWeightBmi(weightBMI);
        hightBloodPostBean.setInformationOther(informationOther);


        hightBloodPostBean.setSmokeMin(smoke_Min);
        hightBloodPostBean.setSmokeMax(smoke_Max);
        hightBloodPostBean.setDrinkMin(drinkMin);
        hightBloodPostBean.setDrinkMax(drinkMax);
        hightBloodPostBean.setSportMin(sportMin);
        hightBloodPostBean.setSportMax(sportMax);
        hightBloodPostBean.setSportTimeMin(sportTimeMin);
        hightBloodPostBean.setSportTimeMax(sportTimeMax);
        hightBloodPostBean.setSalt(salt);
        hightBloodPostBean.setSaltIntake(saltIntake);
        hightBloodPostBean.setEmotionalAdjustment(emotionalAdjustment);
        hightBloodPostBean.setComplianceBehavior(complianceBehavior);
        hightBloodPostBean.setCompliance(compliance);
        hightBloodPostBean.setAdr(adr);
        hightBloodPostBean.setClassifications(classifications);
        hightBloodPostBean.setAuxiliaryDetection(auxiliaryDetection);
        hightBloodPostBean.setAdverseDrugReaction(adverseDrugReaction);  //不良反应内容
        hightBloodPostBean.setOtherSymptoms(otherSymptoms);
        hightBloodPostBean.setBloodPressureHigh(bloodPressureHigh);

        hightBloodPostBean.setWeightAdv(jianyi_weight);
        hightBloodPostBean.setWeightBmiAdv(jianyi_weight_Bmi);
        hightBloodPostBean.setDocId(docid);
        hightBloodPostBean.setReferralMark(str_zhuanzhen);
        hightBloodPostBean.setReferralReason(str_zhuanzhenyuanyin);
        hightBloodPostBean.setRefertoOrgName(str_zhuanzhenjigou);
        hightBloodPostBean.setRefertoDeptName(str_zhuanzhenkeshi);
        hightBloodPostBean.setVisitDoctorName(docname);
        hightBloodPostBean.setNextVisitDate(datenext);
        hightBloodPostBean.setThisVisitDate(followUpTimeNow);
        hightBloodPostBean.setPatientId(username);
        hightBloodPostBean.setFollowupType("0");
        hightBloodPostBean.setBloodPressureDate(str_xueyadate);
        hightBloodPostBean.setImagesUrl(imagesUrl) ;
        // With no dates from the server, the capture times of photos taken here are joined with
        // commas, e.g. ["t1","t2"] becomes "t1,t2". When editing, datas holds the server's string
        // and is sent with those times after it.
        if(TextUtils.isEmpty(datas)) {
            if (dataList.size() > 0) {
                String joinedDates = "";
                for (int i = 0; i < dataList.size(); i++) {
                    joinedDates = joinedDates + dataList.get(i) + ",";
                }
                hightBloodPostBean.setDates(joinedDates.substring(0, joinedDates.length() - 1));
            }else{
                hightBloodPostBean.setDates("");
            }
        }else{
            hightBloodPostBean.setDates(datas + (dataList.isEmpty() ? "" : "," + TextUtils.join(",", dataList)));
        }
        // Places are joined exactly like dates, so that the dates and places lists stay in the
        // same entry order.
        if(TextUtils.isEmpty(places)) {
            if (adressList.size() > 0) {
                String joinedPlaces = "";
                for (int i = 0; i < adressList.size(); i++) {
                    joinedPlaces = joinedPlaces + adressList.get(i) + ",";
                }
                hightBloodPostBean.setPlaces(joinedPlaces.substring(0, joinedPlaces.length() - 1));
            }else{
                hightBloodPostBean.setPlaces("");
            }
        }else{
            hightBloodPostBean.setPlaces(places + (adressList.isEmpty() ? "" : "," + TextUtils.join(",", adressList)));
        }
        // The drugs travel as a JSON string inside the JSON body, or as "" when no slot is filled.
        hightBloodPostBean.setDrugsJson(getDrugJson());
        hightBloodPostBean.taskId=taskId;
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/save")
                .content(new Gson().toJson(hightBloodPostBean))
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
                        disProgressDialog();
                        try {
                            // A reply without success or message throws JSONException, which is
                            // only logged; the progress dialog has already been dismissed by then.
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip("保存成功！");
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


    /** 点击查看随访后设置页面 */
    private void getFollowUpDetail(String fllowId) {
        // Loads one record by id and copies it into the form. Network and JSON errors are only
        // logged, which leaves the form with its initial values.
        Log.e(TAG, "onResponse: ---");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/get")
                .addParams("id", fllowId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e(TAG, "onResponse:---------------- "+response );
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            String data = jsonObject.getString("data");
                            if ("0".equals(success)) {
                                // data is a JSON string inside the reply, so it is parsed a second
                                // time with Gson into HightBloodBean.
                                HightBloodBean res_data = new Gson().fromJson(data, HightBloodBean.class);
                                docid=res_data.getDocId();
                                docname=res_data.getVisitDoctorName();
                                suifang_doctor.setText(docname);
                                txdate_now.setText(res_data.getThisVisitDate());
                                txdate_next.setText(res_data.getNextVisitDate());
                                xue_ya_low.setText(res_data.getBloodPressure());
                                xue_ya_H.setText(res_data.getBloodPressureHigh());
                                celiangdate.setText(res_data.getBloodPressureDate());
                                // Any non-empty value other than "0" checks the lost button.
                                if (!"".equals(res_data.getIsLost())) {
                                    if ("0".equals(res_data.getIsLost())) {
                                        no_lost.setChecked(true);
                                    } else {
                                        yes_lost.setChecked(true);
                                    }
                                }
                                if (!"".equals(res_data.getBloodPressureGrade())) {
                                    if ("0".equals(res_data.getBloodPressureGrade())) {
                                        hight_blood_one.setChecked(true);
                                    } else if ("1".equals(res_data.getBloodPressureGrade())) {
                                        hight_blood_tow.setChecked(true);
                                    } else if ("2".equals(res_data.getBloodPressureGrade())) {
                                        hight_blood_three.setChecked(true);
                                    }
                                }

                                if (!"".equals(res_data.getFollowupWay())) {
                                    if ("0".equals(res_data.getFollowupWay())) {
                                        men_zhen.setChecked(true);
                                    } else if ("1".equals(res_data.getFollowupWay())) {
                                        jia_ting.setChecked(true);
                                    } else if ("2".equals(res_data.getFollowupWay())) {
                                        dian_hua.setChecked(true);
                                    }
                                }


                                // Each code checks its box in string order, and the listeners keep
                                // the exclusivity rule. For "0,1", no symptom is checked first,
                                // and checking tou_tong then unchecks it again.
                                if (!"".equals(res_data.getSymptom())) {
                                    String sp = res_data.getSymptom();
                                    String[] temp = sp.split(",");
                                    for (int i = 0; i < temp.length; i++) {

                                        if ("0".equals(temp[i])) {  //无症状0
                                            wu_zheng_zhuang.setChecked(true);
                                        }
                                        if ("1".equals(temp[i])) {  //头痛
                                            tou_tong.setChecked(true);
                                        }
                                        if ("2".equals(temp[i])) {  //恶心
                                            e_xin.setChecked(true);
                                        }
                                        if ("3".equals(temp[i])) {  //眼花
                                            yan_hua.setChecked(true);
                                        }
                                        if ("4".equals(temp[i])) {  //呼吸困难
                                            hu_xi.setChecked(true);
                                        }
                                        if ("5".equals(temp[i])) {  //心悸
                                            xinji.setChecked(true);
                                        }
                                        if ("6".equals(temp[i])) {  //鼻衄不止
                                            bi_nv_bu_zhi.setChecked(true);
                                        }
                                        if ("7".equals(temp[i])) {  //肢麻
                                            si_zhi.setChecked(true);
                                        }
                                        if ("8".equals(temp[i])) {  //下肢水肿
                                            xia_zhi.setChecked(true);
                                        }
                                        if ("-1".equals(temp[i])) {  //自定义 其他症状
                                            other_check.setChecked(true);
                                        }

                                    }
                                }
                                if (!"".equals(res_data.getOtherSymptoms())) {
                                    other_zheng_zhuang_msg.setText(res_data.getOtherSymptoms());
                                }
                                if (!"".equals(res_data.getWeight())) {
                                    ti_zheng_weight.setText(res_data.getWeight());
                                }
                                if (!"".equals(res_data.getWeightBmi())) {
                                    weight_BMI.setText(res_data.getWeightBmi());
                                }
                                if (!"".equals(res_data.getWeightAdv())) {
                                    jian_yi_ti_zheng_wight.setText(res_data.getWeightAdv());
                                }
                                // An empty suggested BMI shows "0", whereas most other empty
                                // values keep the field's current text or clear it.
                                if (!"".equals(res_data.getWeightBmiAdv())) {
                                    jian_yi_ti_zheng_wightBMI.setText(res_data.getWeightBmiAdv());
                                }else{
                                    jian_yi_ti_zheng_wightBMI.setText("0");
                                }
                                if (!"".equals(res_data.getHeartRate())) {
                                    ti_zheng_xin_lv.setText(res_data.getHeartRate());
                                }
                                ed_tizheng_qita.setText(res_data.getInformationOther());
                                if (!"".equals(res_data.getSmokeMin())) {
                                    smokeMin.setText(res_data.getSmokeMin());
                                }else{
                                    smokeMin.setText("");
                                }
                                if (!"".equals(res_data.getSmokeMax())) {
                                    smokeMax.setText(res_data.getSmokeMax());
                                }else{
                                    smokeMax.setText("");
                                }
                                if (!"".equals(res_data.getDrinkMin())) {
                                    drinkMin.setText(res_data.getDrinkMin());
                                } else {
                                    drinkMin.setText("");
                                }
                                if (!"".equals(res_data.getDrinkMax())) {
                                    drinkMax.setText(res_data.getDrinkMax());
                                }else{
                                    drinkMax.setText("");
                                }
                                if (!"".equals(res_data.getSportMax())) {
                                    sportMax.setText(res_data.getSportMax());
                                }else{
                                    sportMax.setText("");
                                }
                                if (!"".equals(res_data.getSportMin())) {
                                    sportMin.setText(res_data.getSportMin());
                                }else{
                                    sportMin.setText("");
                                }
                                if (!"".equals(res_data.getSportTimeMax())) {
                                    // Unlike its neighbours, an empty maximum sport time keeps the
                                    // field's current text.
                                    sportTimeMax.setText(res_data.getSportTimeMax());
                                }
                                if (!"".equals(res_data.getSportTimeMin())) {
                                    sportTimeMin.setText(res_data.getSportTimeMin());
                                }else{
                                    sportTimeMin.setText("");
                                }
                                if ("0".equals(res_data.getSalt())) {
                                    salt_soft.setChecked(true);
                                } else if ("1".equals(res_data.getSalt())) {
                                    salt_meddle.setChecked(true);
                                } else if ("2".equals(res_data.getSalt())) {
                                    salt_heavy.setChecked(true);
                                }
                                if ("0".equals(res_data.getSaltIntake())) {
                                    saltIntake_soft.setChecked(true);
                                } else if ("1".equals(res_data.getSaltIntake())) {
                                    saltIntake_meddle.setChecked(true);
                                } else if ("2".equals(res_data.getSaltIntake())) {
                                    saltIntake_heavy.setChecked(true);
                                }
                                if ("0".equals(res_data.getEmotionalAdjustment())) {
                                    emotionalAdjustment_good.setChecked(true);
                                } else if ("1".equals(res_data.getEmotionalAdjustment())) {
                                    emotionalAdjustment_commonly.setChecked(true);
                                } else if ("2".equals(res_data.getEmotionalAdjustment())) {
                                    emotionalAdjustment_bad.setChecked(true);
                                }
                                if ("0".equals(res_data.getComplianceBehavior())) {
                                    complianceBehavior_good.setChecked(true);
                                } else if ("1".equals(res_data.getComplianceBehavior())) {
                                    complianceBehavior_commonly.setChecked(true);
                                } else if ("2".equals(res_data.getComplianceBehavior())) {
                                    complianceBehavior_bad.setChecked(true);
                                }


                                if (!"".equals(res_data.getAuxiliaryDetection())) {
                                    fu_zu_test.setText(res_data.getAuxiliaryDetection());
                                }


                                if ("0".equals(res_data.getCompliance())) {
                                    eat_drug_qing_kuang_gun_lv.setChecked(true);
                                } else if ("1".equals(res_data.getCompliance())) {
                                    eat_drug_qing_kuang_jian_duan.setChecked(true);
                                } else if ("2".equals(res_data.getCompliance())) {
                                    eat_drug_qing_kuang_no_eat.setChecked(true);
                                }


                                if ("0".equals(res_data.getAdr())) {
                                    Radio_no_liang_fan_ying_no.setChecked(true);
                                } else if ("1".equals(res_data.getAdr())) {
                                    Radio_no_liang_fan_ying_have.setChecked(true);
                                }
                                if (!"".equals(res_data.getAdverseDrugReaction())) {
                                    bu_liang_fanying_ed.setText(res_data.getAdverseDrugReaction());
                                }

                                if ("0".equals(res_data.getClassifications())) {
                                    rb1.setChecked(true);
                                } else if ("1".equals(res_data.getClassifications())) {
                                    rb2.setChecked(true);
                                } else if ("2".equals(res_data.getClassifications())) {
                                    rb3.setChecked(true);
                                } else if ("3".equals(res_data.getClassifications())) {
                                    rb4.setChecked(true);
                                }

                                //转诊
                                if (res_data.getReferralMark().equals("0")) {
                                    // check() fires the listener from initZhuanzhen, which sets
                                    // str_zhuanzhen and shows or hides the referral fields.
                                    rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
                                } else if (res_data.getReferralMark().equals("1")) {
                                    rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_yes);
                                    ed_zhuanzhen_jigou.setText(res_data.getRefertoOrgName());
                                    ed_zhuanzhen_keshi.setText(res_data.getRefertoDeptName());
                                    ed_zhuanzhen_yuanyin.setText(res_data.getReferralReason());
                                }

                                // Only the first three drugs fill the three slots; any further
                                // entries are neither shown nor posted again.
                                List<HightBloodBean.DrugsBean> drugs=res_data.getFwpDrugs();
                                if(drugs!=null){
                                    for(int i=0;i<drugs.size();i++){
                                        if(i==0){
                                            bean1=new DrugBean();
                                            bean1.DRUG_NAME=drugs.get(i).getDrugName();
                                            bean1.DRUG_PER_DOSE=drugs.get(i).getDrugPerDose();
                                            bean1.DRUG_USING_FREQ=drugs.get(i).getDrugUsingFreq();
                                            bean1.DRUG_DOSE_UNIT=drugs.get(i).getDrugDoseUnit();
                                            bean1.DRUG_ROUTE_CODE=drugs.get(i).getDrugRouteCode();
                                            bean1.DRUG_MED_CODE=drugs.get(i).getMedCode();
                                            bean1.DRUG_DRUG_CODE=drugs.get(i).getDrugCode();
                                            bean1.DRUG_SPEC=drugs.get(i).getDrugSpec();
                                            bean1.DRUG_START_DATE=drugs.get(i).getStartDate();
                                            bean1.DRUG_END_DATE=drugs.get(i).getEndDate();
                                            txdrug1.setText(bean1.DRUG_NAME+","+bean1.DRUG_PER_DOSE+bean1.DRUG_DOSE_UNIT+","+bean1.DRUG_USING_FREQ);
                                        }
                                        if(i==1){
                                            bean2=new DrugBean();
                                            bean2.DRUG_NAME=drugs.get(i).getDrugName();
                                            bean2.DRUG_PER_DOSE=drugs.get(i).getDrugPerDose();
                                            bean2.DRUG_USING_FREQ=drugs.get(i).getDrugUsingFreq();
                                            bean2.DRUG_DOSE_UNIT=drugs.get(i).getDrugDoseUnit();
                                            bean2.DRUG_ROUTE_CODE=drugs.get(i).getDrugRouteCode();
                                            bean2.DRUG_MED_CODE=drugs.get(i).getMedCode();
                                            bean2.DRUG_DRUG_CODE=drugs.get(i).getDrugCode();
                                            bean2.DRUG_SPEC=drugs.get(i).getDrugSpec();
                                            bean2.DRUG_START_DATE=drugs.get(i).getStartDate();
                                            bean2.DRUG_END_DATE=drugs.get(i).getEndDate();
                                            txdrug2.setText(bean2.DRUG_NAME+","+bean2.DRUG_PER_DOSE+bean2.DRUG_DOSE_UNIT+","+bean2.DRUG_USING_FREQ);
                                        }
                                        if(i==2){
                                            bean3=new DrugBean();
                                            bean3.DRUG_NAME=drugs.get(i).getDrugName();
                                            bean3.DRUG_PER_DOSE=drugs.get(i).getDrugPerDose();
                                            bean3.DRUG_USING_FREQ=drugs.get(i).getDrugUsingFreq();
                                            bean3.DRUG_DOSE_UNIT=drugs.get(i).getDrugDoseUnit();
                                            bean3.DRUG_ROUTE_CODE=drugs.get(i).getDrugRouteCode();
                                            bean3.DRUG_MED_CODE=drugs.get(i).getMedCode();
                                            bean3.DRUG_DRUG_CODE=drugs.get(i).getDrugCode();
                                            bean3.DRUG_SPEC=drugs.get(i).getDrugSpec();
                                            bean3.DRUG_START_DATE=drugs.get(i).getStartDate();
                                            bean3.DRUG_END_DATE=drugs.get(i).getEndDate();
                                            txdrug3.setText(bean3.DRUG_NAME+","+bean3.DRUG_PER_DOSE+bean3.DRUG_DOSE_UNIT+","+bean3.DRUG_USING_FREQ);
                                        }
                                    }
                                }

                                // Kept so that addFlowup can send the loaded dates and places
                                // ahead of any taken here.
                                datas=res_data.getDates();
                                places=res_data.getPlaces();


                                //图片
                                imagesUrl = res_data.getImagesUrl();
                                if (!TextUtils.isEmpty(imagesUrl)) {
                                    // Backslashes become forward slashes before the comma split,
                                    // and each entry is added as a server photo (flag "2") to the
                                    // lists that initPhoto created.
                                    imagesUrl = imagesUrl.replaceAll("\\\\", "/");
                                    imgs = imagesUrl.split(",");
                                    img = new ArrayList<>();
                                    for (int j = 0; j < imgs.length; j++) {
                                        img.add(imgs[j]);
                                        ImgBean imgBean = new ImgBean();
                                        imgBean.setImginternet(imgs[j]);
                                        imgBean.setImgSuccess("2");
                                        imgBeanList.add(imgBean);
                                    }
                                }

                                // The adapter is rebuilt around the refilled lists; its last
                                // argument is 2 when the record had no images and 1 when it had
                                // some.
                                if (TextUtils.isEmpty(imagesUrl)) {
                                    adapter = new GridChosedAdapter(limit,HightBloodYaActivity.this, img,
                                            imgBeanList, HightBloodYaActivity.this, 2);
                                } else {
                                    adapter = new GridChosedAdapter(limit,HightBloodYaActivity.this, img,
                                            imgBeanList, HightBloodYaActivity.this, 1);
                                }
                                gridView.setAdapter(adapter);

                            } else {
                                Toast.makeText(HightBloodYaActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    //转诊方式选择
    private void initZhuanzhen() {

        // The referral fields start hidden. Choosing no clears institution, department and reason
        // so that none of them is posted, while yes only reveals the fields; no button is checked
        // here, so str_zhuanzhen stays "0" until a choice is made.
        lin_zhuanzhen.setVisibility(View.GONE);
        ed_zhuanzhen_jigou.setSelection(ed_zhuanzhen_jigou.getText().toString().length());
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_newchild_follow_zhuanzhen_rb_no:
                        str_zhuanzhen = "0";
                        lin_zhuanzhen.setVisibility(View.GONE);
                        ed_zhuanzhen_jigou.setText("");
                        ed_zhuanzhen_keshi.setText("");
                        ed_zhuanzhen_yuanyin.setText("");
                        break;
                    case R.id.act_newchild_follow_zhuanzhen_rb_yes:
                        lin_zhuanzhen.setVisibility(View.VISIBLE);
                        str_zhuanzhen = "1";
                        break;
                }
            }
        });
    }


    /**********************删除用药**************************/
    @OnLongClick(R.id.tx_drug1)
    boolean deledrug1(){
        // Removal is offered only for a filled slot. Returning true consumes the long press, so
        // the tap handler does not also open the drug dialog. Index 0 is the single delete button,
        // and a cleared slot drops out of getDrugJson; slots two and three work the same way.
        if(bean1!=null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药一")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            switch (index) {
                                case 0:
                                    bean1=null;
                                    txdrug1.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }
    @OnLongClick(R.id.tx_drug2)
    boolean deledrug2(){
        if(bean2!=null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药二")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            switch (index) {
                                case 0:
                                    bean2=null;
                                    txdrug2.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    @OnLongClick(R.id.tx_drug3)
    boolean deledrug3(){
        if(bean3!=null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药三")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            switch (index) {
                                case 0:
                                    bean3=null;
                                    txdrug3.setText("");
                                    break;

                            }
                        }
                    }).show();
        }
        return true;
    }

    //用药1
    @OnClick(R.id.tx_drug1)
    void  drug1(){
        // Opens the drug picker. Only exportAllData fills slot one and its label; saveback does
        // nothing here, and slots two and three are handled the same way.
        final Dialog_drugchose dialog_drugchose=new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {

            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose, String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                // The existing bean is reused, so a medication code loaded from the server
                // survives editing, and a missing code becomes "". Slots 2 and 3 behave the same
                // way.
                if(bean1==null){
                    bean1=new DrugBean();
                }
                /******添加药******/
                bean1.DRUG_NAME=drugName;
                bean1.DRUG_PER_DOSE=drugDose;
                bean1.DRUG_USING_FREQ=drugRate;
                bean1.DRUG_DOSE_UNIT=drugUnit;
                // This label puts a space between dose and unit, while labels built from a loaded
                // record do not.
                txdrug1.setText(drugName+","+drugDose+" "+drugUnit+","+drugRate);
                bean1.DRUG_ROUTE_CODE=drugMethod;
                if(TextUtils.isEmpty(bean1.DRUG_MED_CODE)){
                    bean1.DRUG_MED_CODE="";
                }
                bean1.DRUG_DRUG_CODE=drugCode;
                bean1.DRUG_SPEC=drugSpec;
                bean1.DRUG_START_DATE=startTime;
                bean1.DRUG_END_DATE=endTime;
            }

        });
        dialog_drugchose.show();
    }
    //用药2
    @OnClick(R.id.tx_drug2)
    void  drug2(){
        final Dialog_drugchose dialog_drugchose=new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
			@Override
            public void saveback(String drugname, String drugliang, String drugtime) {

            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose, String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                if(bean2==null){
                    bean2=new DrugBean();
                }
                /******添加药******/
                bean2.DRUG_NAME=drugName;
                bean2.DRUG_PER_DOSE=drugDose;
                bean2.DRUG_USING_FREQ=drugRate;
                bean2.DRUG_DOSE_UNIT=drugUnit;
                txdrug2.setText(drugName+","+drugDose+" "+drugUnit+","+drugRate);
                bean2.DRUG_ROUTE_CODE=drugMethod;
                if(TextUtils.isEmpty(bean2.DRUG_MED_CODE)){
                    bean2.DRUG_MED_CODE="";
                }
                bean2.DRUG_DRUG_CODE=drugCode;
                bean2.DRUG_SPEC=drugSpec;
                bean2.DRUG_START_DATE=startTime;
                bean2.DRUG_END_DATE=endTime;
            }

        });
        dialog_drugchose.show();
    }
    //用药3
    @OnClick(R.id.tx_drug3)
    void  drug3(){
        final Dialog_drugchose dialog_drugchose=new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
			@Override
            public void saveback(String drugname, String drugliang, String drugtime) {

            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose, String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                if(bean3==null){
                    bean3=new DrugBean();
                }
                /******添加药******/
                bean3.DRUG_NAME=drugName;
                bean3.DRUG_PER_DOSE=drugDose;
                bean3.DRUG_USING_FREQ=drugRate;
                bean3.DRUG_DOSE_UNIT=drugUnit;
                txdrug3.setText(drugName+","+drugDose+" "+drugUnit+","+drugRate);
                bean3.DRUG_ROUTE_CODE=drugMethod;
                if(TextUtils.isEmpty(bean3.DRUG_MED_CODE)){
                    bean3.DRUG_MED_CODE="";
                }
                bean3.DRUG_DRUG_CODE=drugCode;
                bean3.DRUG_SPEC=drugSpec;
                bean3.DRUG_START_DATE=startTime;
                bean3.DRUG_END_DATE=endTime;
            }


        });
        dialog_drugchose.show();
    }
    private String getDrugJson(){
        // Filled slots are added in slot order and nulls are skipped. With only slots two and
        // three filled, the array has two entries and slot two comes first; with no slot filled
        // the result is "" rather than "[]".
        drugsBeanList.clear();
        if(bean1!=null){
            drugsBeanList.add(bean1);
        }
        if(bean2!=null){
            drugsBeanList.add(bean2);
        }
        if(bean3!=null){
            drugsBeanList.add(bean3);
        }
        return drugsBeanList.size()>0?new Gson().toJson(drugsBeanList):"";
    }

    private void setEditText(){

        InputUtil.limitEdit(context,ti_zheng_weight,4,2); //当前体重
        InputUtil.limitEdit(context,jian_yi_ti_zheng_wight,4,1); //建议体重
    }



    /**九宫格选择图片*/
    public void initPhoto() {
        // Creates the four parallel photo lists used by the grid, onActivityResult, the upload
        // chain and delete. It runs in onCreate, before getFollowUpDetail can append to them.
        img = new ArrayList<String>();
        imgBeanList = new ArrayList<ImgBean>();
        dataList = new ArrayList<String>();
        adressList = new ArrayList<String>();

        adapter = new GridChosedAdapter(limit,this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);

        /**
         * 设置事件监听
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the last photo is the add cell, which goes through
                // MyLogUtil.getGPSpermis with request code 50 and CustomCameraActivity. Other
                // cells open PreviewActivity with the photo's local path, URL and flag.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(HightBloodYaActivity.this,50, CustomCameraActivity.class);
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

    private List<String> dataList = null;
    private List<String> adressList = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying a photopath extra becomes a new local photo with flag "0", whatever
        // the request or result code. Its time and address go to dataList and adressList, at the
        // same index as the other local photos.
        if (data!=null&&!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
            String photopath = data.getStringExtra("photopath");
            String time=data.getStringExtra("time");
            String adress=data.getStringExtra("adress");
            img.add(photopath);


            ImgBean imgBean = new ImgBean();
            imgBean.setImgLocal(photopath);
            imgBean.setImgSuccess("0");
            imgBeanList.add(imgBean);

            dataList.add(time);
            adressList.add(adress);

            // The adapter is recreated here rather than notified.
            adapter = new GridChosedAdapter(limit,this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }
    }
    private void uploadFollowPhoto(final ImgBean imgBean) {
        if (dialog != null) dialog.dismiss(); // one dialog for the whole chain
        // Handles photo i and then recurses to the next one, so photos are processed strictly in
        // list order with at most one upload in flight.
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        // Flag "1" means the photo was uploaded in an earlier attempt and its path is already in
        // follow_url_list, so it is only stepped over.
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                // List.toString gives "[a, b]", and removing the brackets and all spaces gives
                // "a,b"; any space inside a path is removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                dialog.dismiss();
                getdata();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            // Flag "2" marks a server photo, whose URL is collected without uploading.
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                dialog.dismiss();
                getdata();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Flag "0" means a local file, uploaded through uploadUserAvatar2 with the session
            // token; the callback continues the chain.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            final String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On error the chain simply stops, with i still pointing at this photo, so the
                    // next save retries it.
                    e.printStackTrace();
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On success the path is collected and the flag becomes "1", so a retry will
                    // not upload the photo again; the chain then moves on.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // After the last photo, any entry still flagged "0" is reported by its
                            // zero-based index j.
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
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            dialog.dismiss();
                            getdata();
                        } else {
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A rejected upload shows the server message and stops the chain at this
                        // photo.
                        dialog.dismiss();
                        showTip(bean.getMessage());
                    }
                }
            });
        }
    }



    @Override
    public void click(View v) {
        // The clicked view's tag is taken as the photo position; a null view does nothing.
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    public void delete(int postion) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(postion).getImgSuccess())) {
            datas = Utils.dropEntry(datas, postion);
            places = Utils.dropEntry(places, postion);
        }
        int local = 0; // server photos ("2") have no capture time or place: local ones keep their own index
        for (int k = 0; k < postion; k++) if (!"2".equals(imgBeanList.get(k).getImgSuccess())) local++;
        boolean server = "2".equals(imgBeanList.remove(postion).getImgSuccess());
        // local is an int, so remove deletes by index. Example: with [server, local, local] and
        // postion 2, one local photo comes before it, so local is 1 and the second capture time
        // and address are removed.
        if (!server) dataList.remove(local);
        if (!server) adressList.remove(local);
        // A photo before i has already put exactly one entry into follow_url_list at the same
        // position, so that entry is removed too and i steps back to keep pointing at the same
        // next photo. Example: with i at 2 and postion 0, the first path goes and i becomes 1.
        if (postion < i) {
            follow_url_list.remove(postion);
            i--;
        }
        refresh();
    }

    public void refresh() {
        // Only notifies the current adapter, whereas onActivityResult builds a new one.
        adapter.notifyDataSetChanged();
    }

}
