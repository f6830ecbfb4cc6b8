/*
 * Runs the screen that creates, edits or displays a type 2 diabetes follow-up visit for one
 * patient, and posts it to the server. onCreate binds the views and attaches listeners that turn
 * each radio choice into a coded string field. It then either loads an existing record by fllowId,
 * or fills defaults, dates and the patient's latest blood-sugar and blood-pressure readings.
 * jisuanBMI recomputes BMI whenever a weight changes or the patient's height arrives from
 * asyncFetchUserInfo. Saving runs save, then uploadFollowPhoto through the photos one by one using
 * the shared counter i, then getData to collect the form, then addFlowup to send one JSON body;
 * the camera result, the grid's delete callback and that upload chain all share imgBeanList,
 * dataList, adressList and follow_url_list.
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
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.res_xuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * 新建2型糖尿病随访
 */
public class TowSugarActivity extends MyBaseActivity implements GridChosedAdapter.Callback {

    /*******************************************底部选择条目*******************************************/
    @BindView(R.id.title_bar)
    EaseTitleBar title_bar;
    /**
     * Activity context kept as a field; setEditText and the photo preview intent use it.
     */
    private Context context = TowSugarActivity.this;
    @BindView(R.id.basic_msg)
    RelativeLayout basic_msg;
    @BindView(R.id.img_basic_msg_down)
    ImageView img_basic_msg_down;
    @BindView(R.id.img_basic_msg_up)
    ImageView img_basic_msg_up;
    @BindView(R.id.hight_blood_zheng_zhuang)
    RelativeLayout hight_blood_zheng_zhuang;
    @BindView(R.id.hight_blood_zheng_zhuang_down)
    ImageView hight_blood_zheng_zhuang_down;
    @BindView(R.id.hight_blood_zheng_zhuang_up)
    ImageView hight_blood_zheng_zhuang_up;
    @BindView(R.id.ti_zheng)
    RelativeLayout tizheng;
    @BindView(R.id.ti_zheng_down)
    ImageView ti_zheng_down;
    @BindView(R.id.ti_zheng_up)
    ImageView ti_zheng_up;
    @BindView(R.id.live_tech)
    RelativeLayout live_tech;
    @BindView(R.id.live_tech_down)
    ImageView live_tech_down;
    @BindView(R.id.live_tech_up)
    ImageView live_tech_up;
    @BindView(R.id.fu_zhu)
    RelativeLayout fu_zhu;
    @BindView(R.id.fu_zhu_down)
    ImageView fu_zhu_down;
    @BindView(R.id.fu_zhu_up)
    ImageView fu_zhu_up;
    @BindView(R.id.eat_drug_qing_kuang_gr_rl)
    RelativeLayout eat_drug_qing_kuang_gr_rl;
    @BindView(R.id.eat_drug_qing_kuang_down)
    ImageView eat_drug_qing_kuang_down;
    @BindView(R.id.eat_drug_qing_kuang_up)
    ImageView eat_drug_qing_kuang_up;
    /**
     * Radio group for medication compliance; the listener set in eat_drug_qing_kuang_Check writes
     * eat_drug_qing_kuang_che from it.
     */
    @BindView(R.id.eat_drug_qing_kuang)
    RadioGroup eat_drug_qing_kuang;

    /**
     * Custom radio group for the adverse drug reaction answer; Radio_no_liang_fan_ying_Check turns
     * its choice into Radio_no_liang_fan_ying_che and enables or clears bu_liang_fanying_ed.
     */
    @BindView(R.id.Radio_no_liang_fan_ying)
    MyRadioGroup Radio_no_liang_fan_ying;
    @BindView(R.id.Radio_no_liang_fan_ying_gr_rl)
    RelativeLayout Radio_no_liang_fan_ying_gr_rl;
    @BindView(R.id.Radio_no_liang_fan_ying_down)
    ImageView Radio_no_liang_fan_ying_down;
    @BindView(R.id.Radio_no_liang_fan_ying_up)
    ImageView Radio_no_liang_fan_ying_up;
    /**
     * Custom radio group holding rb1 to rb4; sui_fang_sort_Check maps the checked button to rb.
     */
    @BindView(R.id.sui_fang_sort)
    MyRadioGroup sui_fang_sort;
    /*******************************************是否失访*******************************************/
    @BindView(R.id.yes_lost)
    RadioButton yes_lost;
    @BindView(R.id.no_lost)
    RadioButton no_lost;
    @BindView(R.id.isLost)
    RadioGroup isLost;
    /**
     * Lost-to-follow-up code sent as isLost: "0" while no_lost is checked, "1" while yes_lost is;
     * islost sets it to "0" at start.
     */
    String shifang;
    /*******************************************随访方式*******************************************/
    @BindView(R.id.men_zhen)
    RadioButton men_zhen;
    @BindView(R.id.jia_ting)
    RadioButton jia_ting;
    @BindView(R.id.dian_hua)
    RadioButton dian_hua;
    @BindView(R.id.sui_fang_sort_check)
    RadioGroup sui_fang_sort_check;
    /**
     * Follow-up way code sent as followupWay: "0" men_zhen, "1" jia_ting, "2" dian_hua. save drops
     * the photo requirement when it is "2".
     */
    String suifang;
    /*******************************************吸烟量*******************************************/
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    @BindView(R.id.smokeMin)
    EditText smokeMin;
    /*******************************************饮酒量*******************************************/
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    @BindView(R.id.drinkMin)
    EditText drinkMin;
    /*******************************************运动量*******************************************/
    @BindView(R.id.sportMiax) //运动量最大值
            EditText sportMax;
    @BindView(R.id.sportMin)
    EditText sportMin;
    @BindView(R.id.sportTimeMax) //运动时间最大值
            EditText sportTimeMax;
    @BindView(R.id.sportTimeMin)
    EditText sportTimeMin;
    /*******************************************主食*******************************************/
    @BindView(R.id.yin_shi_max)
    EditText yin_shi_max;
    @BindView(R.id.yin_shi_min)
    EditText yin_shi_min;
    /*******************************************足背动脉搏动*******************************************/
    @BindView(R.id.zu_bei_dong_maibo_dong_yes) //搏动有
            RadioButton zu_bei_dong_maibo_dong_yes;
    @BindView(R.id.zu_bei_dong_maibo_dong_weak) //搏动减弱
            RadioButton zu_bei_dong_maibo_dong_weak;
    @BindView(R.id.zu_bei_dong_maibo_dong_no)
    RadioButton zu_bei_dong_maibo_dong_no;
    @BindView(R.id.zu_bei_dong_maibo_dong)
    RadioGroup zu_bei_dong_maibo_dong;
    /**
     * Dorsal artery pulse code: "1" present, "0" weak, "2" absent. It starts at "1" to match the
     * present button that defaultValue checks.
     */
    String zu_bei_dong_maibo_dong_value = "1";
    /*******************************************低血糖反应*******************************************/
    @BindView(R.id.low_blood_sugar_fan_ying)
    RadioGroup rg_dixuetang;
    @BindView(R.id.low_blood_sugar_fan_ying_down)
    ImageView low_blood_sugar_fan_ying_down;
    @BindView(R.id.low_blood_sugar_fan_ying_up)
    ImageView low_blood_sugar_fan_ying_up;
    @BindView(R.id.low_blood_sugar_fan_ying_gr_tl)
    RelativeLayout low_blood_sugar_fan_ying_gr_tl;

    @BindView(R.id.low_blood_sugar_fan_ying_no)
    RadioButton low_blood_sugar_fan_ying_no;
    @BindView(R.id.low_blood_sugar_fan_ying_ouer)
    RadioButton low_blood_sugar_fan_ying_ouer;
    @BindView(R.id.low_blood_sugar_fan_ying_pin_fan)
    RadioButton low_blood_sugar_fan_ying_pin_fan;
    /**
     * Low blood sugar reaction code "0", "1" or "2", sent as rhg; it stays empty until a button in
     * rg_dixuetang is checked.
     */
    String low_blood_sugar_fan_ying_value = "";
    /*******************************************心理调整以及遵医行为*******************************************/
    @BindView(R.id.emotionalAdjustment) //心理调整
            RadioGroup emotionalAdjustment;

    @BindView(R.id.emotionalAdjustment_bad)
    RadioButton emotionalAdjustment_bad;
    @BindView(R.id.emotionalAdjustment_good)
    RadioButton emotionalAdjustment_good;
    @BindView(R.id.emotionalAdjustment_commonly)
    RadioButton emotionalAdjustment_commonly;
    /**
     * Mood adjustment code: "0" good, "1" commonly, "2" bad, written by emotionalAdjustmentChek.
     */
    String emotionalAdjustment_che = "0";

    @BindView(R.id.complianceBehavior) //遵医行为
            RadioGroup complianceBehavior;
    @BindView(R.id.complianceBehavior_bad)
    RadioButton complianceBehavior_bad;
    @BindView(R.id.complianceBehavior_good)
    RadioButton complianceBehavior_good;
    @BindView(R.id.complianceBehavior_commonly)
    RadioButton complianceBehavior_commonly;
    /**
     * Compliance behavior code on the same 0/1/2 scale as emotionalAdjustment_che. It is empty
     * until a button is checked, which defaultValue or the loaded record does after the listener
     * is attached.
     */
    String complianceBehavior_che = "";
    /*******************************************用药依从性*******************************************/
    @BindView(R.id.eat_drug_qing_kuang_gui_lv)
    RadioButton eat_drug_qing_kuang_gun_lv;
    @BindView(R.id.eat_drug_qing_kuang_jian_duan)
    RadioButton eat_drug_qing_kuang_jian_duan;
    @BindView(R.id.eat_drug_qing_kuang_no_eat)
    RadioButton eat_drug_qing_kuang_no_eat;
    /**
     * Medication compliance code: "0" gun_lv, "1" jian_duan, "2" no_eat.
     */
    String eat_drug_qing_kuang_che = "0";

    @BindView(R.id.Radio_no_liang_fan_ying_have) //有
            RadioButton Radio_no_liang_fan_ying_have;
    @BindView(R.id.Radio_no_liang_fan_ying_no) //无
            RadioButton Radio_no_liang_fan_ying_no;
    /**
     * Adverse reaction flag sent as adr: "0" none, "1" present.
     */
    String Radio_no_liang_fan_ying_che = "0";
    @BindView(R.id.rb_11)
    RadioButton rb1;
    @BindView(R.id.rb_12)
    RadioButton rb2;
    @BindView(R.id.rb_13)
    RadioButton rb3;
    @BindView(R.id.rb_14)
    RadioButton rb4;
    /**
     * Classification code sent as classifications; rb1 to rb4 map to "0" to "3".
     */
    String rb = "0";
    /*******************************************输入BMI*******************************************/
    @BindView(R.id.ti_zheng_weight)
    EditText ti_zheng_weight;
    /**
     * Suggested weight; its watcher in onCreate recalculates jian_yi_ti_zheng_wightBMI.
     */
    @BindView(R.id.jian_yi_ti_zheng_wight)
    EditText jian_yi_ti_zheng_wight;
    /**
     * Shows the BMI of the current weight. addFlowup receives the text shown here, so the server
     * gets whatever jisuanBMI or the loaded record last wrote.
     */
    @BindView(R.id.weight_BMI)
    TextView weight_BMI;
    @BindView(R.id.jian_yi_ti_zheng_wightBMI)
    TextView jian_yi_ti_zheng_wightBMI;

    /*******************************************是否选中*******************************************/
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
    @BindView(R.id.xin_ji)
    CheckBox xinji;
    @BindView(R.id.bi_nv_bu_zhi)
    CheckBox bi_nv_bu_zhi;
    @BindView(R.id.si_zhi)
    CheckBox si_zhi;
    @BindView(R.id.xia_zhi)
    CheckBox xia_zhi;
    @BindView(R.id.other_check)
    CheckBox other_check;

    /*******************************************浮层*******************************************/
    @BindView(R.id.sui_fang_sort_down)
    ImageView sui_fang_sort_down;
    @BindView(R.id.sui_fang_sort_up)
    ImageView sui_fang_sort_up;
    @BindView(R.id.suifang_view_gr_rl)
    RelativeLayout suifang_view_gr_rl;
    /**
     * Cover views laid over form sections; cover() makes each of them swallow touches in view-only
     * mode.
     */
    @BindView(R.id.suifang_view_cover)
    View suifang_view_cover;

    @BindView(R.id.yong_yao_down)
    ImageView yong_yao_down;
    @BindView(R.id.yong_yao_up)
    ImageView yong_yao_up;
    @BindView(R.id.yong_yao)
    LinearLayout yong_yao;

    @BindView(R.id.bulaing_view_cover)
    View bulaing_view_cover;
    @BindView(R.id.live_view_cover)
    View live_view_cover;
    @BindView(R.id.jiben_view_cover)
    View jiben_view_cover;
    @BindView(R.id.zheng_zhuang_view_cover)
    View zheng_zhuang_view_cover;
    @BindView(R.id.tizheng_view_cover)
    View tizheng_view_cover;
    @BindView(R.id.fu_zu_view_cover)
    View fu_zu_view_cover;
    @BindView(R.id.fu_yao_view_cover)
    View fu_yao_view_cover;
    @BindView(R.id.must_input_)
    View view_must;


    @BindView(R.id.ed_zhengzhuang_qita)
    EditText ed_zhengzhuang_qita;
    @BindView(R.id.other_ti_zheng)
    EditText other_ti_zheng;
    @BindView(R.id.tang_hua_xue_hong_dan_bai_edt)
    EditText tang_hua_xue_hong_dan_bai_edt;
    @BindView(R.id.check_test_date)
    TextView check_test_date;
    @BindView(R.id.fu_zhu_test_msg)
    EditText fu_zu_test;
    @BindView(R.id.bu_liang_fanying_ed)
    EditText bu_liang_fanying_ed;
    @BindView(R.id.ed_xuetang)
    TextView edxuetang;
    /**
     * ed_xueya_high is sent as bloodPressureHigh and ed_xueya_low as bloodPressure.
     */
    @BindView(R.id.ed_xueya_high)
    EditText ed_xueya_high;
    @BindView(R.id.ed_xueya_low)
    EditText ed_xueya_low;


    /*******************************************部分常量*******************************************/
    String username = "";
    /**
     * Record id from the intent. onCreate treats anything but the exact empty string as an
     * existing record and loads it; both date pickers return early while it is non-empty;
     * addFlowup sends it as the record id.
     */
    String fllowId = "";
    /**
     * Last blood-sugar and blood-pressure rows read from the local measurement table by
     * getXuetangData and getXueyaData.
     */
    Measurerecord xuetang, xueya;
    /**
     * True when the screen is opened only to view a record; onCreate then hides the submit button
     * and covers the form sections.
     */
    boolean isUpload = false;
    String jianyi_weight = "";
    private float aFloat;
    /**
     * Carried from the intent into the taskId of the post body.
     */
    String taskId = "";
    protected DataBaseHelper dataBaseHelper;


    /*******************************************各种公用字段*******************************************/
    private Map<CheckBox, String> boxs = new HashMap<CheckBox, String>();
    /**
     * Doctor id and name sent as docId and visitDoctorName. A new record takes the logged-in
     * account, and an edited one keeps the record's own.
     */
    String docid = "";
    String docname = "";
    @BindView(R.id.sui_fang_doc)
    TextView sui_fang_doc;
    //    初始化字段
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String datenow = "";
    String datenext = "";
    /**
     * Shared calendar: initTimeChose and choseDateNow set it to the visit day and then add three
     * months. After either runs, it holds the next-visit day, not the current one.
     */
    Calendar calendartemp;
    /**
     * Comma-joined symptom codes built in getData, with a trailing comma that getData strips into
     * zheng_hzuang_sub.
     */
    String zhengzhuangdata = "0";
    /**
     * Patient id card from the remote profile; while it is empty, save opens dialog1 instead of
     * submitting.
     */
    String Idcard = "";
    /*******************************************各种公用字段*******************************************/

    private float bmi = 0;


    /*随访时间*/
    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now;
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next;
    @BindView(R.id.tx_drug1)
    TextView txdrug1;
    @BindView(R.id.tx_drug2)
    TextView txdrug2;
    @BindView(R.id.tx_drug3)
    TextView txdrug3;
    @BindView(R.id.tx_xuetang_test_date)
    TextView txxuetangtestdate;
    /**
     * Test date text that getData reads from txxuetangtestdate and sends as bloodPressureDate, the
     * same key getFollowUpDetail reads back into that view.
     */
    String str_xuetang_date = "";
    /**
     * The picker most recently built by one of the date handlers; each handler replaces it.
     */
    TimePickerView pvTime1;
    /**
     * Patient height from the remote profile. jisuanBMI divides it by 100 and squares it, so it is
     * taken as centimetres; until asyncFetchUserInfo succeeds it is empty and the BMI fields stay
     * blank.
     */
    String hight = "";  //身高

    /**
     * Opens the screen for a record id. isUpload chooses view-only mode and taskId is forwarded to
     * the save request; an empty followId starts a new record.
     */
    public static void Launch(Activity from, String user, String followId, boolean isUpload, String taskId) {
        Intent intent = new Intent(from, TowSugarActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("fllowId", followId);
        intent.putExtra("isUpload", isUpload);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    /**
     * Opens the screen with a preset visit day in suifangdate, which initTimeChose parses for a
     * new record. isUpload is not put, so it reads as false and the form is editable; taskId reads
     * as null.
     */
    public static void Launch(Activity from, String user, String suifangdate, String doc, String followId, String followupDetail) {
        Intent intent = new Intent(from, TowSugarActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("suifangdate", suifangdate);
        intent.putExtra("doc", doc);
        intent.putExtra("fllowId", followId);
        intent.putExtra("followupDetail", followupDetail);
        from.startActivity(intent);
    }

    /**
     * Shows a Dialog_celiang for this patient with the argument "2".
     */
    @OnClick(R.id.iv_voice_cebgliang)
    void go_toceliang() {
        Dialog_celiang dc = new Dialog_celiang(mContext, username, "2");
        dc.show();
    }


    /**
     * Balances the EventBus registration made in onCreate, so events stop reaching a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads the local blood-sugar row whose id the event carries and shows it through
     * getXuetangData.
     */
    public void onEvent(SuiFangChoseEvent event) {
        getXuetangData(event.id);

    }


    /**
     * Takes a blood-sugar value and test time from the event. The raw value is kept in xuetang_sub
     * while the field shows it through fnumXuetang, so "5.67" displays as "5.7" and "7.0" as "7";
     * a value that is not a number blanks the field, and an empty value leaves the form unchanged.
     */
    public void onEvent(SuifangEvent event) {
        if (!TextUtils.isEmpty(event.bs)) {
            xuetang_sub = event.bs;
            try {
                edxuetang.setText(fnumXuetang.format(Float.valueOf(event.bs)));
            } catch (Exception e) {
                edxuetang.setText("");
            }
            txxuetangtestdate.setText(event.date);
        }
    }

    /**
     * Refetches the patient profile each time the screen comes back, so height, weight and id card
     * reflect edits made through dialog1's profile screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        asyncFetchUserInfo();
    }

    /**
     * Setup order matters here. The listeners from check and setRadiobuttonValue are attached
     * before defaultValue or getFollowUpDetail checks any button, so those programmatic checks
     * pass through the listeners and fill the coded fields that save sends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tow_sugar);
        //是否转诊
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        // Referral section: its layout is inflated and placed inside an ExpandView whose title row
        // opens and closes it.
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhuanzhen.setTitle("是否转诊");
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhuanzhen.onoroff();
            }
        });

        //上传随访照片
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
        // Photo section, built the same way as the referral section.
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_photo.setContentView(photo);
        ev_photo.setTitle("请上传随访照片");
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_photo = ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_photo.onoroff();
            }
        });
        // Binding runs after both inflated layouts are placed in their ExpandViews, so any bound
        // view inside them is already in the view tree when ButterKnife looks it up.
        ButterKnife.bind(this);
        // Lets SuiFangChoseEvent and SuifangEvent fill the blood-sugar field; onDestroy undoes it.
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("user");
        fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        taskId = getIntent().getStringExtra("taskId");
        MyUserInfoCache.getInstance().getUserInfo(username);

        title_bar.setTitle("新建2型糖尿病随访");
        // The shared patient header is a fragment; commitAllowingStateLoss lets the commit go
        // through even if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.userinfo_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        //是否转诊
        initZhuanzhen();
        check();
        setRadiobuttonValue();

        initPhoto();
        setEditText();
        // Typing a suggested weight recalculates the suggested BMI; the empty flag sends jisuanBMI
        // to the suggested field.
        jian_yi_ti_zheng_wight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jianyi_weight = jian_yi_ti_zheng_wight.getText().toString();
                jisuanBMI(jianyi_weight, "");
            }
        });
        // Typing the current weight recalculates the current BMI through flag "0". The watcher
        // also fires when code sets the text, as getFollowUpDetail and asyncFetchUserInfo do.
        ti_zheng_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                weight = ti_zheng_weight.getText().toString();
                jisuanBMI(weight, "0");

            }
        });

        // Only the exact empty string counts as a new record. Editing loads the record; a new one
        // gets the current account as doctor, default dates, default choices and the latest
        // readings.
        if (!"".equals(fllowId)) {
            title_bar.setRightText("提交");//是修改随访过来的

            title_bar.setTitle("2型糖尿病随访修改");//是修改随访过来的
            getFollowUpDetail();
        } else { //新随访
            docid = NimUIKit.getAccount();
            // The name of the logged-in doctor comes from the local user cache.
            docname = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            sui_fang_doc.setText(docname);
            initTimeChose();
            defaultValue();
            loadFromNet();

        }
        // View-only mode hides the submit button and lays touch-eating covers over the sections,
        // on top of whichever branch loaded the data.
        if (isUpload) {//是查看内容
            right_layout.setVisibility(View.GONE);
            title_bar.setRightText("");
            title_bar.setTitle("2型糖尿病随访查看");
            cover();
        }

    }


    /**
     * Three medication slots, where null means an empty slot. The long-press handlers set a slot
     * back to null, and getDrugJson sends only filled slots, in slot order.
     */
    DrugBean bean1, bean2, bean3;
    @BindView(R.id.ed_drug_4)
    EditText eddrug4;
    @BindView(R.id.ed_drug_5)
    EditText eddrug5;
    /**
     * Insulin type and per-dose text read in getData and sent as insulinType and insulinPerDose.
     */
    String drug4, drug5;


    /**
     * Picks a day and writes it as yyyy-MM-dd into check_test_date, which getData sends as
     * checkDate.
     */
    @OnClick(R.id.tx_xuetang_test_date)
            //检查日期
    void choseXuehongDate() {
        KeyBoardCancle();
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                check_test_date.setText(simpleDateFormat.format(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();
    }

    /**
     * Opens BloodHistory for this patient with the arguments 2 and true.
     */
    @OnClick(R.id.act_bloodhistory_list)
        //查看历史
    void choseHisData() {
        BloodHistory.LaunchFromSuifang(this, username, 2, true);
    }


    /**
     * Sets this visit's date from the suifangdate extra, or today when the extra is missing or not
     * parseable as yyyy-MM-dd, and proposes the next visit three calendar months later.
     * Calendar.add clamps the day, so a visit on the 31st gets a next visit on the 30th when that
     * month has 30 days.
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
        txdate_now.setText(datenow);
        // After this line calendartemp holds the next-visit day, not this visit's.
        calendartemp.add(Calendar.MONTH, 3);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);
    }


    /**
     * Picks this visit's date for a new record; editing returns early. Choosing a day also resets
     * the next visit to three months later, replacing any next date picked before.
     */
    @OnClick(R.id.now_sui_fang_date1)
            //本次随访时间
    void choseDateNow() {
        if (!TextUtils.isEmpty(fllowId)) {
            return;
        }
        KeyBoardCancle();
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // setTime first resets the shared calendar, which initTimeChose left three months
                // ahead.
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());
                txdate_now.setText(datenow);

                //默认后推三个月
                calendartemp.add(Calendar.MONTH, 3);
                datenext = simpleDateFormat.format(calendartemp.getTime());
                txdate_next.setText(datenext);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();

    }


    /**
     * Picks the next-visit date for a new record. A day before this visit shows a tip and is
     * ignored, while the same day is accepted because after() is strict. Only the view text
     * changes, and getData reads txdate_next again before sending.
     */
    @OnClick(R.id.next_sui_fang_date1)
            //下次随访时间
    void choseDateNext() {
        if (!TextUtils.isEmpty(fllowId)) {
            return;
        }
        KeyBoardCancle();
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();

    }

    /**
     * Each cover's listener returns true, consuming every touch so the controls underneath never
     * get it in view-only mode.
     */
    private void cover() {

        view_must.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        jiben_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        zheng_zhuang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        zheng_zhuang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        tizheng_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        live_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        fu_zu_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        fu_yao_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        suifang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bulaing_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * 获取2型糖尿病无失访的详情
     */
    private void getFollowUpDetail() {
        // Loads the record named by fllowId and fills the form. A network error shows a toast and
        // closes the screen. A reply whose success is not "0" shows its message and leaves the
        // form as it is; a reply missing success, message or data throws JSONException and is only
        // logged.
        String UnlostUrl = SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/get";
        MyOkHttpUtils.post()
                .url(UnlostUrl)
                .addParams("id", fllowId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                Log.e("getFollowUp", "RES=" + e.toString());
                Toast.makeText(TowSugarActivity.this, "获取随访详情失败，请稍后重试", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onResponse(String response, int z) {
                Log.e("getFollowUp", "获取详细信息RES=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    if ("0".equals(success)) {
                        // From here each field is copied into its control. Checking a radio button
                        // passes through the listeners attached in onCreate, so the coded fields
                        // that save sends match the loaded record.
                        HightBloodBean res_data = new Gson().fromJson(data, HightBloodBean.class);
                        docid = res_data.getDocId();//公共字段
                        docname = res_data.getVisitDoctorName();//公共字段
                        sui_fang_doc.setText(docname);

                        try {
                            edxuetang.setText(fnumXuetang.format(Float.valueOf(res_data.getFastingGlucose())));
                        } catch (NumberFormatException e) {
                            edxuetang.setText("");
                        }
                        txdate_now.setText(res_data.getThisVisitDate());
                        txdate_next.setText(res_data.getNextVisitDate());
                        // bloodPressure is the low value and bloodPressureHigh the high one, the
                        // same split addFlowup uses when sending. bloodPressureDate fills the
                        // blood-sugar test date text, which getData sends back under that key.
                        ed_xueya_low.setText(res_data.getBloodPressure());
                        ed_xueya_high.setText(res_data.getBloodPressureHigh());
                        txxuetangtestdate.setText(res_data.getBloodPressureDate());

                        eddrug4.setText(res_data.getInsulinType());
                        eddrug5.setText(res_data.getInsulinPerDose());

                        // Checking a referral button runs the initZhuanzhen listener. "0" hides
                        // and clears the referral fields; "1" shows them before they are filled
                        // here; other values leave the group untouched.
                        if (res_data.getReferralMark().equals("0")) {
                            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);  //非转诊
                        } else if (res_data.getReferralMark().equals("1")) {
                            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_yes);  //转诊
                            ed_zhuanzhen_jigou.setText(res_data.getRefertoOrgName());
                            ed_zhuanzhen_keshi.setText(res_data.getRefertoDeptName());
                            ed_zhuanzhen_yuanyin.setText(res_data.getReferralReason());

                        }

                        // The first three drugs fill slots one to three, and entries past index 2
                        // are neither shown nor kept. Each label is name, then dose followed
                        // directly by unit, then frequency: name "A", dose "10", unit "mg",
                        // frequency "bid" show as "A,10mg,bid".
                        List<HightBloodBean.DrugsBean> drugs = res_data.getFwpDrugs();
                        if (drugs != null) {
                            for (int i = 0; i < drugs.size(); i++) {
                                if (i == 0) {
                                    bean1 = new DrugBean();
                                    bean1.DRUG_NAME = drugs.get(i).getDrugName();
                                    bean1.DRUG_PER_DOSE = drugs.get(i).getDrugPerDose();
                                    bean1.DRUG_USING_FREQ = drugs.get(i).getDrugUsingFreq();
                                    bean1.DRUG_DOSE_UNIT = drugs.get(i).getDrugDoseUnit();
                                    bean1.DRUG_ROUTE_CODE = drugs.get(i).getDrugRouteCode();
                                    bean1.DRUG_MED_CODE = drugs.get(i).getMedCode();
                                    bean1.DRUG_DRUG_CODE = drugs.get(i).getDrugCode();
                                    bean1.DRUG_SPEC = drugs.get(i).getDrugSpec();
                                    bean1.DRUG_START_DATE = drugs.get(i).getStartDate();
                                    bean1.DRUG_END_DATE = drugs.get(i).getEndDate();
                                    txdrug1.setText(bean1.DRUG_NAME + "," + bean1.DRUG_PER_DOSE + bean1.DRUG_DOSE_UNIT + "," + bean1.DRUG_USING_FREQ);
                                }
                                if (i == 1) {
                                    bean2 = new DrugBean();
                                    bean2.DRUG_NAME = drugs.get(i).getDrugName();
                                    bean2.DRUG_PER_DOSE = drugs.get(i).getDrugPerDose();
                                    bean2.DRUG_USING_FREQ = drugs.get(i).getDrugUsingFreq();
                                    bean2.DRUG_DOSE_UNIT = drugs.get(i).getDrugDoseUnit();
                                    bean2.DRUG_ROUTE_CODE = drugs.get(i).getDrugRouteCode();
                                    bean2.DRUG_MED_CODE = drugs.get(i).getMedCode();
                                    bean2.DRUG_DRUG_CODE = drugs.get(i).getDrugCode();
                                    bean2.DRUG_SPEC = drugs.get(i).getDrugSpec();
                                    bean2.DRUG_START_DATE = drugs.get(i).getStartDate();
                                    bean2.DRUG_END_DATE = drugs.get(i).getEndDate();
                                    txdrug2.setText(bean2.DRUG_NAME + "," + bean2.DRUG_PER_DOSE + bean2.DRUG_DOSE_UNIT + "," + bean2.DRUG_USING_FREQ);

                                }
                                if (i == 2) {
                                    bean3 = new DrugBean();
                                    bean3.DRUG_NAME = drugs.get(i).getDrugName();
                                    bean3.DRUG_PER_DOSE = drugs.get(i).getDrugPerDose();
                                    bean3.DRUG_USING_FREQ = drugs.get(i).getDrugUsingFreq();
                                    bean3.DRUG_DOSE_UNIT = drugs.get(i).getDrugDoseUnit();
                                    bean3.DRUG_ROUTE_CODE = drugs.get(i).getDrugRouteCode();
                                    bean3.DRUG_MED_CODE = drugs.get(i).getMedCode();
                                    bean3.DRUG_DRUG_CODE = drugs.get(i).getDrugCode();
                                    bean3.DRUG_SPEC = drugs.get(i).getDrugSpec();
                                    bean3.DRUG_START_DATE = drugs.get(i).getStartDate();
                                    bean3.DRUG_END_DATE = drugs.get(i).getEndDate();
                                    txdrug3.setText(bean3.DRUG_NAME + "," + bean3.DRUG_PER_DOSE + bean3.DRUG_DOSE_UNIT + "," + bean3.DRUG_USING_FREQ);

                                }

                            }
                        }

                        //是否失访
                        if (!("").equals(res_data.getIsLost())) {
                            // Any value other than "0" checks yes_lost; an empty value leaves the
                            // no_lost check that islost made.
                            if ("0".equals(res_data.getIsLost())) {
                                no_lost.setChecked(true);

                            } else {
                                yes_lost.setChecked(true);
                            }

                        }

                        if (!("").equals(res_data.getFollowupWay())) {
                            // Codes 0, 1 and 2 check men_zhen, jia_ting and dian_hua; any other
                            // code leaves men_zhen, which suifang1 checked in onCreate.
                            if ("0".equals(res_data.getFollowupWay())) {
                                men_zhen.setChecked(true);
                            } else if ("1".equals(res_data.getFollowupWay())) {
                                jia_ting.setChecked(true);
                            } else if ("2".equals(res_data.getFollowupWay())) {
                                dian_hua.setChecked(true);
                            }

                        }

                        //症状
                        if (!"".equals(res_data.getSymptom())) {
                            // Splits the comma-joined codes and checks the matching boxes, the
                            // reverse of getData's map. The check() listeners still run. For
                            // "1,3", tou_tong and yan_hua end checked and wu_zheng_zhuang
                            // unchecked; for "0,1", wu_zheng_zhuang is checked first, then cleared
                            // when tou_tong is checked.
                            String sp = res_data.getSymptom();
                            String[] temp;
                            String delimeter = ","; // 指定分割字符
                            temp = sp.split(delimeter); // 分割字符串

                            for (int v = 0; v < temp.length; v++) {

                                if ("0".equals(temp[v])) {
                                    wu_zheng_zhuang.setChecked(true);
                                }
                                if ("1".equals(temp[v])) {
                                    tou_tong.setChecked(true);
                                }
                                if ("2".equals(temp[v])) {
                                    e_xin.setChecked(true);
                                }
                                if ("3".equals(temp[v])) {
                                    yan_hua.setChecked(true);
                                }
                                if ("4".equals(temp[v])) {
                                    hu_xi.setChecked(true);
                                }
                                if ("5".equals(temp[v])) {
                                    xinji.setChecked(true);
                                }
                                if ("6".equals(temp[v])) {
                                    bi_nv_bu_zhi.setChecked(true);
                                }
                                if ("7".equals(temp[v])) {
                                    si_zhi.setChecked(true);
                                }
                                if ("8".equals(temp[v])) {
                                    xia_zhi.setChecked(true);
                                }
                                if ("-1".equals(temp[v])) {
                                    other_check.setChecked(true);
                                }
                            }
                        }


                        //其他症状
                        if (!"".equals(res_data.getOtherSymptoms())) {
                            // Set after the boxes, so if other_check is unchecked during that
                            // loop, its listener, which clears this field, can't erase the loaded
                            // text.
                            ed_zhengzhuang_qita.setText(res_data.getOtherSymptoms());
                        }
                        //体征
                        if (!"".equals(res_data.getWeight())) {
                            // Setting the weight fires its watcher, which recomputes BMI from
                            // hight and may blank weight_BMI if the profile has not arrived. The
                            // stored BMI is written next, so it replaces that result;
                            // asyncFetchUserInfo later recomputes both BMIs once the height is
                            // known.
                            ti_zheng_weight.setText(res_data.getWeight());
                        }
                        if (!"".equals(res_data.getWeightBmi())) {
                            weight_BMI.setText(res_data.getWeightBmi());
                        }
                        if (!"".equals(res_data.getWeightAdv())) {
                            // Same order for the suggested weight and BMI: the weight's watcher
                            // runs first, then the stored BMI is shown, or "0" when none is
                            // stored.
                            jian_yi_ti_zheng_wight.setText(res_data.getWeightAdv());
                        }
                        if (!"".equals(res_data.getWeightBmiAdv())) {
                            jian_yi_ti_zheng_wightBMI.setText(res_data.getWeightBmiAdv());
                        } else {
                            jian_yi_ti_zheng_wightBMI.setText("0");
                        }
                        // Pulse codes: "0" weak, "1" present, "2" absent, matching zu_bei_check.
                        if ("0".equals(res_data.getDorsalArterialPulse())) {
                            zu_bei_dong_maibo_dong_weak.setChecked(true);
                        } else if ("1".equals(res_data.getDorsalArterialPulse())) {
                            zu_bei_dong_maibo_dong_yes.setChecked(true);
                        } else if ("2".equals(res_data.getDorsalArterialPulse())) {
                            zu_bei_dong_maibo_dong_no.setChecked(true);
                        }
                        if (!"".equals(res_data.getInformationOther())) {
                            other_ti_zheng.setText(res_data.getInformationOther());

                        }
                        //生活方式指导
                        if (!"".equals(res_data.getSmokeMin())) {
                            smokeMin.setText(res_data.getSmokeMin());
                        } else {
                            smokeMin.setText("");
                        }
                        if (!"".equals(res_data.getSmokeMax())) {
                            smokeMax.setText(res_data.getSmokeMax());
                        } else {
                            smokeMax.setText("");
                        }
                        if (!"".equals(res_data.getDrinkMin())) {
                            drinkMin.setText(res_data.getDrinkMin());
                        } else {
                            drinkMin.setText("");
                        }
                        if (!"".equals(res_data.getDrinkMax())) {
                            drinkMax.setText(res_data.getDrinkMax());
                        } else {
                            drinkMax.setText("");
                        }
                        if (!"".equals(res_data.getSportMax())) {
                            sportMax.setText(res_data.getSportMax());
                        } else {
                            sportMax.setText("");
                        }
                        if (!"".equals(res_data.getSportMin())) {
                            sportMin.setText(res_data.getSportMin());
                        } else {
                            sportMin.setText("");
                        }
                        if (!"".equals(res_data.getSportTimeMax())) {
                            sportTimeMax.setText(res_data.getSportTimeMax());
                        }
                        if (!"".equals(res_data.getSportTimeMin())) {
                            sportTimeMin.setText(res_data.getSportTimeMin());
                        } else {
                            sportTimeMin.setText("");
                        }
                        if (!"".equals(res_data.getStapleFoodMin())) {
                            yin_shi_min.setText(res_data.getStapleFoodMin());
                        }
                        if (!"".equals(res_data.getStapleFoodMax())) {
                            yin_shi_max.setText(res_data.getStapleFoodMax());

                        }
                        //情绪调整

                        if ("0".equals(res_data.getEmotionalAdjustment())) {
                            emotionalAdjustment_good.setChecked(true);
                        } else if ("1".equals(res_data.getEmotionalAdjustment())) {
                            emotionalAdjustment_commonly.setChecked(true);
                        } else if ("2".equals(res_data.getEmotionalAdjustment())) {
                            emotionalAdjustment_bad.setChecked(true);
                        }

                        //遵医行为
                        if ("0".equals(res_data.getComplianceBehavior())) {
                            complianceBehavior_good.setChecked(true);
                        } else if ("1".equals(res_data.getComplianceBehavior())) {
                            complianceBehavior_commonly.setChecked(true);
                        } else if ("2".equals(res_data.getComplianceBehavior())) {
                            complianceBehavior_bad.setChecked(true);
                        }
                        //辅助检查
                        if (!"".equals(res_data.getAuxiliaryDetection())) {
                            fu_zu_test.setText(res_data.getAuxiliaryDetection());

                        }
                        //糖化血红蛋白
                        if (!"".equals(res_data.getGlycosylatedHemoglobin())) {
                            tang_hua_xue_hong_dan_bai_edt.setText(res_data.getGlycosylatedHemoglobin());
                        }
                        //糖化血红蛋白测量日期
                        if (!TextUtils.isEmpty(res_data.getCheckDate())) {
                            if (res_data.getCheckDate().equals("null")) {
                                check_test_date.setText("");
                            } else {
                                check_test_date.setText(String.valueOf(res_data.getCheckDate()));
                            }
                        } else {
                            check_test_date.setText("");
                        }
                        //服药依从性
                        if ("0".equals(res_data.getCompliance())) {
                            eat_drug_qing_kuang_gun_lv.setChecked(true);
                        } else if ("1".equals(res_data.getCompliance())) {
                            eat_drug_qing_kuang_jian_duan.setChecked(true);
                        } else if ("2".equals(res_data.getCompliance())) {
                            eat_drug_qing_kuang_no_eat.setChecked(true);
                        }

                        //低血糖反应
                        if ("0".equals(res_data.getRhg())) {
                            low_blood_sugar_fan_ying_no.setChecked(true);
                        } else if ("1".equals(res_data.getRhg())) {
                            low_blood_sugar_fan_ying_ouer.setChecked(true);
                        } else if ("2".equals(res_data.getRhg())) {
                            low_blood_sugar_fan_ying_pin_fan.setChecked(true);
                        }

                        //不良反应、
                        if ("0".equals(res_data.getAdr())) {
                            Radio_no_liang_fan_ying_no.setChecked(true);
                        } else if ("1".equals(res_data.getAdr())) {
                            Radio_no_liang_fan_ying_have.setChecked(true);
                        }

                        //不良反应文字；
                        if (!"".equals(res_data.getAdverseDrugReaction())) {
                            bu_liang_fanying_ed.setText(res_data.getAdverseDrugReaction());

                        }
                        //随访分类
                        if ("0".equals(res_data.getClassifications())) {
                            rb1.setChecked(true);
                        } else if ("1".equals(res_data.getClassifications())) {
                            rb2.setChecked(true);
                        } else if ("2".equals(res_data.getClassifications())) {
                            rb3.setChecked(true);
                        } else if ("3".equals(res_data.getClassifications())) {
                            rb4.setChecked(true);
                        }

                        // Stored photo dates and places stay as the server's comma strings;
                        // addFlowup appends the times and places of new photos after them.
                        datas = res_data.getDates();
                        places = res_data.getPlaces();
                        imagesUrl = res_data.getImagesUrl();

                        // Backslashes in stored paths become forward slashes before the comma
                        // split, so "a\b.jpg,c.jpg" yields the two entries "a/b.jpg" and "c.jpg".
                        // Each becomes an ImgBean marked "2", which the upload chain and delete
                        // treat as a server photo.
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

                        // The adapter is rebuilt with the last argument 1 when stored photos exist
                        // and 2 when none do.
                        if (TextUtils.isEmpty(imagesUrl)) {
                            adapter = new GridChosedAdapter(limit, TowSugarActivity.this,
                                    img, imgBeanList, TowSugarActivity.this, 2);
                        } else {
                            adapter = new GridChosedAdapter(limit, TowSugarActivity.this,
                                    img, imgBeanList, TowSugarActivity.this, 1);
                        }
                        gridView.setAdapter(adapter);

                    } else {
                        Toast.makeText(TowSugarActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    //默认选项
    private void defaultValue() {
        // Default answers for a new record. Each check passes through the listeners set up in
        // onCreate, so the coded fields start at the codes of these buttons.
        no_lost.setChecked(true); //未失访
        men_zhen.setChecked(true); //门诊
        emotionalAdjustment_good.setChecked(true); //心态调整良好
        complianceBehavior_good.setChecked(true);//遵医行为良好
        eat_drug_qing_kuang_gun_lv.setChecked(true);//服药依从性
        Radio_no_liang_fan_ying_no.setChecked(true);//没有发生不良反应
        rb1.setChecked(true); //正常
        wu_zheng_zhuang.setChecked(true); //无症状
        low_blood_sugar_fan_ying_no.setChecked(true); //无低血糖
        zu_bei_dong_maibo_dong_yes.setChecked(true); //搏动有

    }


    @OnClick(R.id.turnback)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_basic_msg)
            //本次随访信息
    void basic() {
        // The open state is read from the up arrow, where hidden means closed. A click shows the
        // up arrow and the section, and the next click reverses it.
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

    @OnClick(R.id.rl_hight_blood_zheng_zhuang)
            //症状
    void bingzheng() {
        // Same toggle as basic(), for the symptom section.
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

    @OnClick(R.id.rl_ti_zheng_tizheng)
            //体征
    void tizheng() {
        // Same toggle, for the vital signs section.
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

    @OnClick(R.id.rl_live_tech)
        //生活方式指导
    void live() {
        // Same toggle, for the lifestyle guidance section.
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

    @OnClick(R.id.rl_fu_zhu)
            //辅助检查
    void fuzhu() {
        // Same toggle, for the auxiliary check section.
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

    @OnClick(R.id.rl_eat_drug_qing_kuang)
            //用药情况
    void eatdrug() {
        // Same toggle, for the medication compliance section.
        if (eat_drug_qing_kuang_up.getVisibility() == View.GONE) {
            eat_drug_qing_kuang_down.setVisibility(View.GONE);
            eat_drug_qing_kuang_up.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_gr_rl.setVisibility(View.VISIBLE);
        } else {
            eat_drug_qing_kuang_up.setVisibility(View.GONE);
            eat_drug_qing_kuang_down.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_gr_rl.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.rl_Radio_no_liang_fan_ying) //不良反应
    void no_liang() {
        // Same toggle, for the adverse reaction section.
        if (Radio_no_liang_fan_ying_up.getVisibility() == View.GONE) {
            Radio_no_liang_fan_ying_down.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_up.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_gr_rl.setVisibility(View.VISIBLE);
        } else {
            Radio_no_liang_fan_ying_up.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_down.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_gr_rl.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.rl_sui_fang_sort_choice)
            //随访分类
    void suifang() {
        if (sui_fang_sort_up.getVisibility() == View.GONE) {
            sui_fang_sort_down.setVisibility(View.GONE);
            sui_fang_sort_up.setVisibility(View.VISIBLE);
            suifang_view_gr_rl.setVisibility(View.VISIBLE);
            // The scroll is posted so it runs after layout has measured the newly shown section,
            // letting fullScroll reach its bottom.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.fullScroll(ScrollView.FOCUS_DOWN);
                    sv.findFocus();
                }
            });
        } else {
            sui_fang_sort_up.setVisibility(View.GONE);
            sui_fang_sort_down.setVisibility(View.VISIBLE);
            suifang_view_gr_rl.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.rl_yong_yao)
        //用药信息
    void yongyao() {
        // Same toggle, for the medication list.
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

    @OnClick(R.id.rl_low_blood_sugar_fan_ying)
        //低血糖反应
    void low_sugar() {
        // Same toggle, for the low blood sugar section.
        if (low_blood_sugar_fan_ying_up.getVisibility() == View.GONE) {
            low_blood_sugar_fan_ying_down.setVisibility(View.GONE);
            low_blood_sugar_fan_ying_up.setVisibility(View.VISIBLE);
            low_blood_sugar_fan_ying_gr_tl.setVisibility(View.VISIBLE);
        } else {
            low_blood_sugar_fan_ying_up.setVisibility(View.GONE);
            low_blood_sugar_fan_ying_down.setVisibility(View.VISIBLE);
            low_blood_sugar_fan_ying_gr_tl.setVisibility(View.GONE);
        }

    }


    /**
     * 本次是否失访
     */
    private void islost() {
        // no_lost is checked before the listener exists, so shifang is set to "0" by hand; later
        // changes from getFollowUpDetail or the user go through the listener.
        no_lost.setChecked(true);
        shifang = "0";
        isLost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (no_lost.getId() == checkedId) {
                    shifang = "0";
                } else if (yes_lost.getId() == checkedId) {
                    shifang = "1";
                }

            }
        });

    }

    /**
     * 本次随访方式
     */
    private void suifang1() {
        // Same pattern as islost: men_zhen is checked before the listener exists, so suifang is
        // set to "0" by hand.
        men_zhen.setChecked(true);
        suifang = "0";
        sui_fang_sort_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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

    /**
     * 吸烟量
     */
    String smoke_max = "";
    String smoke_min = "";

    private void getsmokeAmount() {
        // Copies the two smoking fields into the strings getData sends; drinkAmount, sportAmount
        // and yinShiAmount do the same for their fields.
        smoke_max = smokeMax.getText().toString();
        smoke_min = smokeMin.getText().toString();

    }

    /**
     * 饮酒量
     */
    String drink_min = "";
    String drink_max = "";

    private void drinkAmount() {
        drink_min = drinkMin.getText().toString();
        drink_max = drinkMax.getText().toString();

    }

    /**
     * 运动量
     */
    String sport_Min = "";
    String sport_Max = "";
    String sportTime_Min = "";
    String sportTime_Max = "";

    private void sportAmount() {
        sport_Min = sportMin.getText().toString();
        sport_Max = sportMax.getText().toString();
        sportTime_Min = sportTimeMin.getText().toString();
        sportTime_Max = sportTimeMax.getText().toString();

    }

    /**
     * 主食
     */
    String yin_shi_Min = "";
    String yin_shi_Max = "";

    private void yinShiAmount() {
        yin_shi_Min = yin_shi_min.getText().toString();
        yin_shi_Max = yin_shi_max.getText().toString();
    }

    /**
     * 足背动脉搏动
     */

    private void zu_bei_check() {
        // Maps the checked pulse button to its code; the "1" start value comes from the field
        // declaration, not from here.
        zu_bei_dong_maibo_dong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (zu_bei_dong_maibo_dong_no.getId() == checkedId) {
                    zu_bei_dong_maibo_dong_value = "2";
                } else if (zu_bei_dong_maibo_dong_yes.getId() == checkedId) {
                    zu_bei_dong_maibo_dong_value = "1";
                } else if (zu_bei_dong_maibo_dong_weak.getId() == checkedId) {
                    zu_bei_dong_maibo_dong_value = "0";
                }
            }
        });
    }

    private void setLow_blood_sugar() {
        // Maps the three low blood sugar buttons to "0", "1" and "2".
        rg_dixuetang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (low_blood_sugar_fan_ying_no.getId() == checkedId) {
                    low_blood_sugar_fan_ying_value = "0";
                } else if (low_blood_sugar_fan_ying_ouer.getId() == checkedId) {
                    low_blood_sugar_fan_ying_value = "1";
                } else if (low_blood_sugar_fan_ying_pin_fan.getId() == checkedId) {
                    low_blood_sugar_fan_ying_value = "2";

                }

            }
        });
    }

    /**
     * 心理调整
     */
    private void emotionalAdjustmentChek() {
        // Maps good, commonly and bad to "0", "1" and "2"; complianceBehaviorChek below uses the
        // same scale.
        emotionalAdjustment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (emotionalAdjustment_good.getId() == checkedId) {
                    emotionalAdjustment_che = "0";
                } else if (emotionalAdjustment_commonly.getId() == checkedId) {
                    emotionalAdjustment_che = "1";
                } else if (emotionalAdjustment_bad.getId() == checkedId) {
                    emotionalAdjustment_che = "2";

                }

            }
        });
    }

    /**
     * 遵医行为
     */
    private void complianceBehaviorChek() {
        complianceBehavior.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (complianceBehavior_good.getId() == checkedId) {
                    complianceBehavior_che = "0";
                } else if (complianceBehavior_commonly.getId() == checkedId) {
                    complianceBehavior_che = "1";
                } else if (complianceBehavior_bad.getId() == checkedId) {
                    complianceBehavior_che = "2";

                }

            }
        });
    }

    /**
     * 服药情况
     */
    private void eat_drug_qing_kuang_Check() {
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

    /**
     * 是否发生了不良反应
     */
    private void Radio_no_liang_fan_ying_Check() {
        // Choosing none disables and clears the reaction text, so no leftover text is sent;
        // choosing yes enables it for typing.
        Radio_no_liang_fan_ying.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {

                if (Radio_no_liang_fan_ying_no.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "0";
                    bu_liang_fanying_ed.setEnabled(false);
                    bu_liang_fanying_ed.setText("");
                } else if (Radio_no_liang_fan_ying_have.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "1";
                    bu_liang_fanying_ed.setEnabled(true);

                }

            }

        });
    }

    /**
     * 随访分类的选中
     */
    private void sui_fang_sort_Check() {
        // Maps rb1 to rb4 to "0" to "3".
        sui_fang_sort.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {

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


    /**
     * Keeps wu_zheng_zhuang exclusive: checking it unchecks the nine symptom boxes, and checking
     * any of those unchecks it. Unchecking a box changes no other box. other_check also enables
     * its text field while checked, and disables and clears it when unchecked.
     */
    private void check() {
        wu_zheng_zhuang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                    ed_zhengzhuang_qita.setEnabled(true);
                } else {
                    ed_zhengzhuang_qita.setEnabled(false);
                    ed_zhengzhuang_qita.setText("");

                }
            }
        });


    }


    /**
     * Suggested BMI text set by jisuanBMI and read again in getData.
     */
    String jianyi_weight_Bmi = "";
    /**
     * BMI format with at least one decimal and at most two, so 22.857 shows as "22.86" and 23 as
     * "23.0".
     */
    DecimalFormat fnum = new DecimalFormat("##0.0#");
    /**
     * Blood sugar format with at most one decimal and no trailing zero, so 5.67 shows as "5.7" and
     * 7.0 as "7".
     */
    DecimalFormat fnumXuetang = new DecimalFormat("###.#");
    /**
     * Referral flag "0" or "1" set by the initZhuanzhen listener; getData reads the three referral
     * strings below from their fields.
     */
    String str_zhuanzhen = "0";
    String str_zhuanzhenyuanyin = "";
    String str_zhuanzhenjigou = "";
    String str_zhuanzhenkeshi = "";


    /**
     * Collects the form into strings and hands them to addFlowup. save and the end of the upload
     * chain call it once imagesUrl is ready.
     */
    private void getData() {

        //吸烟量
        getsmokeAmount();
        //饮酒量
        drinkAmount();
        //运动情况
        sportAmount();
        //饮食情况
        yinShiAmount();

        //症状
        zhengzhuangdata = "";
        // The map is rebuilt on each call. HashMap iteration does not follow the order of the
        // boxes, so two checked boxes can join as "1,3" or "3,1", and the server gets the codes in
        // whatever order the map yields.
        boxs.clear();
        boxs.put(wu_zheng_zhuang, "0");
        boxs.put(tou_tong, "1");
        boxs.put(e_xin, "2");
        boxs.put(yan_hua, "3");
        boxs.put(hu_xi, "4");
        boxs.put(xinji, "5");
        boxs.put(bi_nv_bu_zhi, "6");
        boxs.put(si_zhi, "7");
        boxs.put(xia_zhi, "8");
        boxs.put(other_check, "-1");

        for (CheckBox box : boxs.keySet()) {
            if (box.isChecked()) {
                zhengzhuangdata = zhengzhuangdata + boxs.get(box) + ",";
            }
        }


        //症状针对字符串
        if (!TextUtils.isEmpty(zhengzhuangdata)) {
            zheng_hzuang_sub = zhengzhuangdata.substring(0, zhengzhuangdata.length() - 1);
        }

        other_ti_zheng_value = other_ti_zheng.getText().toString();
        ed_zhengzhuang_qita_value = ed_zhengzhuang_qita.getText().toString();
        //    辅助检查
        tang_hua_xue_hong_dan_bai_edt_value = tang_hua_xue_hong_dan_bai_edt.getText().toString();
        // Reset here and read from check_test_date further down.
        check_test_date_value = "";
        fu_zu_test_value = fu_zu_test.getText().toString();
        adverseDrugReaction = bu_liang_fanying_ed.getText().toString();
        if (other_ti_zheng_value == null) {
            other_ti_zheng_value = "";
        }
        if (ed_zhengzhuang_qita_value == null) {
            ed_zhengzhuang_qita_value = "";
        }
        if (tang_hua_xue_hong_dan_bai_edt_value == null) {
            tang_hua_xue_hong_dan_bai_edt_value = "";
        }
        if (check_test_date_value == null) {
            check_test_date_value = "";
        }
        if (fu_zu_test_value == null) {
            fu_zu_test_value = "";
        }

        drug4 = eddrug4.getEditableText().toString();
        drug5 = eddrug5.getEditableText().toString();
        // These values are read again from the views, so the latest on-screen text is what gets
        // sent even if no listener or watcher ran after the last edit.
        str_xuetang_date = txxuetangtestdate.getText().toString();
        check_test_date_value = check_test_date.getText().toString();
        weightBMI = weight_BMI.getText().toString();
        jianyi_weight_Bmi = jian_yi_ti_zheng_wightBMI.getText().toString();
        str_zhuanzhenjigou = ed_zhuanzhen_jigou.getEditableText().toString();
        str_zhuanzhenkeshi = ed_zhuanzhen_keshi.getEditableText().toString();
        str_zhuanzhenyuanyin = ed_zhuanzhen_yuanyin.getEditableText().toString();
        // xuetang_sub takes the displayed text, which is the fnumXuetang-formatted value, not the
        // raw value an event or the server provided.
        xuetang_sub = edxuetang.getEditableText().toString().trim();
        datenext = txdate_next.getText().toString();
        datenow = txdate_now.getText().toString();
        weight = ti_zheng_weight.getText().toString().trim();
        jianyi_weight = jian_yi_ti_zheng_wight.getText().toString().trim();
        Log.e("tag", "本次随访日期 = " + datenow + "下次随访日期：" + datenext + "\n是否失访= " + shifang + "随访方式：" + suifang + "症状 == " + zheng_hzuang_sub + "症状其他信息：" +
                ed_zhengzhuang_qita_value + " 体征其他信息：" + other_ti_zheng_value
                + "\n体征体重：" + weight + " 建议体重：" + jianyi_weight + " BMI:" + weightBMI + " 建议BMI：" + jianyi_weight_Bmi + " 足背动脉：" +
                zu_bei_dong_maibo_dong_value
                + "\nsmoke_min == " + smoke_min + "smoke_max == " + smoke_max + "drink_min == " + drink_min + "drink_max == " + drink_max
                + "sport_Min == " + sport_Min + "sport_Max" + sport_Max + "sportTime_Min == " + sportTime_Min + "sportTime_Max == " + sportTime_Max
                + "yin_shi_Min == " + yin_shi_Min + "yin_shi_Max=" + yin_shi_Max +
                "\n心里调整" + emotionalAdjustment_che + "遵医行为" + complianceBehavior_che + "糖化血糖：" + tang_hua_xue_hong_dan_bai_edt_value
                + " 糖化测量日期：" + check_test_date_value +
                "\n辅助检查：" + fu_zu_test_value + "服药依从性：" + eat_drug_qing_kuang_che + "是否药物不良反应 ==" + Radio_no_liang_fan_ying_che + " 药物不良反应：" + adverseDrugReaction +
                "随访分类  == " + rb + "低血糖反应：" + low_blood_sugar_fan_ying_value + " 随访ID：" + fllowId);

        // Both BMI arguments are the texts currently shown, so a BMI that jisuanBMI blanked is
        // sent as empty.
        addFlowup(xuetang_sub, datenow, shifang, suifang, zheng_hzuang_sub, ed_zhengzhuang_qita_value, weight, weight_BMI.getText().toString(),
                zu_bei_dong_maibo_dong_value, other_ti_zheng_value, smoke_min
                , smoke_max, drink_min, drink_max, sport_Min, sport_Max, sportTime_Max, sportTime_Min, yin_shi_Min,
                yin_shi_Max, emotionalAdjustment_che, complianceBehavior_che, tang_hua_xue_hong_dan_bai_edt_value,
                check_test_date_value, fu_zu_test_value, eat_drug_qing_kuang_che, Radio_no_liang_fan_ying_che,
                low_blood_sugar_fan_ying_value, rb, jianyi_weight, jian_yi_ti_zheng_wightBMI.getText().toString(), adverseDrugReaction, fllowId
        );


    }

    /**
     * 设置大部分单选
     */
    private void setRadiobuttonValue() {
        //是否失访
        islost();
        //随访方式
        suifang1();
        //足背动脉
        zu_bei_check();
        //低血糖反应
        setLow_blood_sugar();
        //心里调整
        emotionalAdjustmentChek();
        //遵医行为
        complianceBehaviorChek();
        //服药依从性
        eat_drug_qing_kuang_Check();
        //是否发生了不良反应
        Radio_no_liang_fan_ying_Check();
        //随访分类
        sui_fang_sort_Check();
    }

    /**
     * Fasting blood sugar text sent as fastingGlucose. Events, loadFromNet and getXuetangData set
     * it, and save and getData read it again from edxuetang.
     */
    String xuetang_sub = "";
    String other_ti_zheng_value = "";
    String ed_zhengzhuang_qita_value = "";
    String tang_hua_xue_hong_dan_bai_edt_value = "";
    String check_test_date_value = "";
    String fu_zu_test_value = "";
    String adverseDrugReaction = "";


    /**
     * For a new record, asks the server for this patient's readings with limit "1" and uploaded
     * "0", both for blood sugar and for blood pressure. It copies them into the local measurement
     * table and shows them; the two requests run independently of each other.
     */
    private void loadFromNet() {

        BloodHistoryList id = new BloodHistoryList();
        id.patientId = username;
        id.limit = "1";
        id.uploaded = "0";
        id.startDate="";
        id.currentDate="";
        id.type="";
        // 血糖
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bs/list")
                .content(new Gson().toJson(id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int z) {
                        Log.e("lastrecoread", "xuetang res=" + response);
                        res_xuetang xyres = new Gson().fromJson(response, res_xuetang.class);
                        // A reply with exactly one row is used; zero or several rows leave the
                        // field as it is.
                        if (xyres.getSuccess().equals("0")) {
                            int size = xyres.getData().size();
                            try {
                                if (size == 1) {
                                    Measurerecord m = new Measurerecord();
                                    m.date = xyres.getData().get(0).meaTime;
                                    m.type = 1;
                                    m.xuetang_mill = xyres.getData().get(0).meaMillTime;
                                    m.xuetangtime =xyres.getData().get(0).xuetangtime;
                                    m.bloodsugar =xyres.getData().get(0).sugar;
                                    m.username =xyres.getData().get(0).patientId;
                                    m.uuid =xyres.getData().get(0).id;
                                    m.upNet = 1;
                                    m.isUpload = xyres.getData().get(0).uploaded;
                                    // A cached row with the same uuid and an older millisecond
                                    // time is deleted before the new row is created, and the new
                                    // row is created either way. A time that is not a whole number
                                    // throws into the outer catch, so nothing is shown.
                                    Measurerecord cache = DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().queryBuilder().where().eq("type", 1).and()
                                            .eq("username", username).and().eq("uuid", m.uuid).queryForFirst();
                                    if (cache != null) {//如果有缓存
                                        long nettime = Long.parseLong(m.xuetang_mill);
                                        long cachetime = Long.parseLong(cache.xuetang_mill);
                                        if (nettime > cachetime) {
                                            DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().delete(cache);
                                        }
                                    }

                                    try {
                                        DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().create(m);
                                    } catch (SQLException e1) {
                                        e1.printStackTrace();
                                    }


                                    // A missing or empty sugar value blanks the field; otherwise
                                    // it is shown through fnumXuetang, and a non-number also
                                    // blanks it.
                                    if ("".equals(m.bloodsugar) || m.bloodsugar == null) {
                                        xuetang_sub = "";
                                    } else {
                                        if (m.bloodsugar == null) {
                                            xuetang_sub = "";
                                        } else {
                                            xuetang_sub = m.bloodsugar;
                                        }
                                    }
                                    try {
                                        edxuetang.setText(fnumXuetang.format(Float.valueOf(xuetang_sub)));
                                    } catch (NumberFormatException e) {
                                        edxuetang.setText("");
                                    }
                                    txxuetangtestdate.setText(m.date);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

        // 血压
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // On a network error, the fields still get the newest blood pressure
                        // already stored locally.
                        getXueyaData();

                    }

                    @Override
                    public void onResponse(String response, int z) {
                        Log.e(TAG, "res=" + response);
                        res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                // Every returned row is inserted, then getXueyaData shows this
                                // patient's newest local row by date. An exception while inserting
                                // still ends in that read.
                                for (int i = 0; i < xyres.getData().size(); i++) {
                                    Measurerecord m = new Measurerecord();
                                    m.date = xyres.getData().get(i).meaTime;
                                    m.type = 0;
                                    m.highhanded = xyres.getData().get(i).high;
                                    m.lowpressure = xyres.getData().get(i).low;
                                    m.heartrate = xyres.getData().get(i).heartRate;
                                    m.username =xyres.getData().get(i).patientId;
                                    m.uuid =xyres.getData().get(i).id;
                                    m.upNet = 1;
                                    m.isUpload = xyres.getData().get(i).uploaded;


                                    try {
                                        DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().create(m);
                                    } catch (SQLException e1) {
                                        e1.printStackTrace();
                                    }

                                }
                                getXueyaData();
                            } catch (Exception e) {
                                e.printStackTrace();
                                getXueyaData();
                            }


                        }
                    }
                });

    }

    /**
     * 获取数据库中的血压的数据
     */
    private void getXueyaData() {
        // No id means the newest stored reading for this patient.
        getXueyaData("");
    }

    /**
     * With no id, reads this patient's blood-pressure row with the latest date; with an id, reads
     * the row with that local id. If no row matches, both fields are blanked.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and()
                        .eq("username", username).queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and()
                        .eq("id", id).queryForFirst();

            }
            if ("".equals(xueya) || xueya == null) {

                ed_xueya_high.setText("");
                ed_xueya_low.setText("");
            } else {
                ed_xueya_high.setText(xueya.highhanded);//高压
                ed_xueya_low.setText(xueya.lowpressure);//低压
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据库中的血糖的数据
     */

    private void getXuetangData(String id) {
        // Looks up one local blood-sugar row by its id. When there is no row, the value is blanked
        // but the test date text is kept. A found row shows its sugar through fnumXuetang, and
        // empty or non-numeric values blank it; its date goes to the test date view.
        try {
            xuetang = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().where().eq("type", 1).and()
                    .eq("id", id).queryForFirst();
            if (xuetang == null) {
                edxuetang.setText("");
            } else {
                if ("".equals(xuetang.bloodsugar) || xuetang.bloodsugar == null) {
                    xuetang_sub = "";
                } else {
                    if (xuetang.bloodsugar == null) {
                        xuetang_sub = "";
                    } else {
                        xuetang_sub = xuetang.bloodsugar;
                    }
                }
                try {
                    edxuetang.setText(fnumXuetang.format(Float.valueOf(xuetang_sub)));
                } catch (NumberFormatException e) {
                    edxuetang.setText("");
                }
                txxuetangtestdate.setText(xuetang.date);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes BMI as weight divided by the square of height in metres: height "170" and weight
     * "65" give 65 / (1.7 × 1.7) ≈ 22.49, shown as "22.49". Flag "0" writes the current BMI field,
     * and any other flag writes the suggested one. A missing weight or height blanks the chosen
     * field.
     */
    private void jisuanBMI(String weight, String flag) {
        float bmi = 0;
        if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(hight)) {/**如果没有身高或者没有体重*/
            if ("0".equals(flag)) {/**是本次随访的*/
                weightBMI = "";
                weight_BMI.setText(weightBMI);
            } else {/**是建议随访的*/
                jianyi_weight_Bmi = "";
                jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);

            }
        } else {/**有身高和体重*/
            try {
                // A height of zero gives BMI 0. Text that is not a number throws into the catch
                // and leaves bmi at 0. Both cases show "0.0".
                if (Float.valueOf(hight) != 0) {
                    bmi = Float.valueOf(weight) / ((Float.valueOf(hight) / 100) * (Float.valueOf(hight) / 100));
                } else {
                    bmi = 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG, "jisuanBMI: " + bmi);
            if ("0".equals(flag)) {/**是本次随访的*/
                // A result of 1000 or more blanks the field and shows a tip; weight "65" with
                // height "10" gives 6500.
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

    /**
     * Current weight text, updated by the weight watcher, asyncFetchUserInfo and getData.
     */
    String weight = "";
    String weightBMI = "";

    /**
     * Fetches the patient profile from the server. On success it stores height and id card, fills
     * the weight from the profile when the weight field is empty and fllowId is empty, then
     * recomputes both BMIs. A null user or a failed request shows a toast and leaves the form
     * unchanged.
     */
    public void asyncFetchUserInfo() {
        Log.e(TAG, "asyncFetchUserInfo userame=" + username);
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                if (user != null) {
                    hight = user.height;//身高
                    Idcard = user.idcard;
                    weight = ti_zheng_weight.getText().toString();//体重
                    if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(fllowId)) {
                        weight = user.weight;//体重
                        // Setting the text also fires the weight watcher, so the current BMI is
                        // computed there and again on the next line.
                        ti_zheng_weight.setText(weight);
                    }

                    jisuanBMI(weight, "0");//计算本次随访BMI
                    jisuanBMI(jianyi_weight, "1");//计算建议BMI
                } else {
                    Toast("未查询到该联系人！");
                }

            }

            @Override
            public void onFailed(int i) {
                Toast("服务器异常！");
            }

            @Override
            public void onException(Throwable throwable) {
                Toast("服务器异常！");
            }
        });

    }

    /**
     * Submits the form. Without an id card it opens dialog1. It needs a blood-sugar value, and at
     * least one photo unless the follow-up way is "2". The counter i survives between taps: a
     * chain that stopped at a failed upload resumes from that photo, and once every photo is
     * processed the next tap joins follow_url_list and goes straight to getData.
     */
    @OnClick(R.id.right_layout)
    void save() {
        if (!TextUtils.isEmpty(Idcard)) {
            xuetang_sub = edxuetang.getEditableText().toString().trim();
            if (TextUtils.isEmpty(xuetang_sub)) {
                showTip("血糖值不可为空！");
            } else if (!TextUtils.equals(suifang, "2") && imgBeanList.size() == 0) {
                showTip("请添加随访图片");
            } else {
                if (i == imgBeanList.size()) {//不上传图片
                    // TextUtils.join turns ["a","b"] into "a,b"; with no photos the result is the
                    // empty string.
                    imagesUrl = TextUtils.join(",", follow_url_list);
                    getData();
                } else {
                    uploadFollowPhoto(imgBeanList.get(i));
                }
                zhengzhuangdata = "0";
            }


        } else {
            dialog1(username);
        }
    }

    String zheng_hzuang_sub = "";

    /**
     * Builds the post body and sends it, with followId as the record id. A reply with success "0"
     * shows a toast and closes the screen; any other reply shows the server message and keeps the
     * form. A network error closes the progress dialog and shows a toast.
     */
    private void addFlowup(String fastingGlucose, String followUpTimeNow, String isLost, String followUpWay, String symptom,
                           String otherCheckInfo, String weight, String weightBMI,
                           String dorsalArterialPulse, String informationOther, String smoke_Min
            , String smoke_Max, String drinkMin, String drinkMax, String sportMin, String sportMax, String sportTimeMax, String sportTimeMin,
                           String stapleFoodMin, String stapleFoodMax, String emotionalAdjustment, String complianceBehavior,
                           String glycosylatedHemoglobin, String checkDate, String auxiliaryDetection, String compliance, String adr,
                           String rhg, String classifications, String jianyi_weight, String jianyi_weight_Bmi, String adverseDrugReaction, String followId
    ) {
        // Both callbacks below close this progress dialog.
        showProgressDialog("正在创建随访...");
        HightBloodPostBean hightBloodPostBean = new HightBloodPostBean();
        // The record id is the fllowId from the intent, so an existing record is sent with its own
        // id.
        hightBloodPostBean.setId(followId);
        hightBloodPostBean.setIsLost(isLost);
        hightBloodPostBean.setFollowupWay(followUpWay);
        hightBloodPostBean.setSymptom(symptom);
        hightBloodPostBean.setBloodPressure(ed_xueya_low.getText().toString());
        hightBloodPostBean.setWeight(weight);
        hightBloodPostBean.setWeightBmi(weightBMI);
        hightBloodPostBean.setDorsalArterialPulse(dorsalArterialPulse);
        hightBloodPostBean.setInformationOther(informationOther);
        hightBloodPostBean.setFastingGlucose(fastingGlucose);
        hightBloodPostBean.setGlycosylatedHemoglobin(glycosylatedHemoglobin);
        hightBloodPostBean.setCheckDate(checkDate);
        hightBloodPostBean.setSmokeMin(smoke_Min);
        hightBloodPostBean.setSmokeMax(smoke_Max);
        hightBloodPostBean.setDrinkMin(drinkMin);
        hightBloodPostBean.setDrinkMax(drinkMax);
        hightBloodPostBean.setSportMin(sportMin);
        hightBloodPostBean.setSportMax(sportMax);
        hightBloodPostBean.setSportTimeMin(sportTimeMin);
        hightBloodPostBean.setSportTimeMax(sportTimeMax);
        hightBloodPostBean.setEmotionalAdjustment(emotionalAdjustment);
        hightBloodPostBean.setComplianceBehavior(complianceBehavior);
        hightBloodPostBean.setCompliance(compliance);
        hightBloodPostBean.setAdr(adr);
        hightBloodPostBean.setRhg(rhg);
        hightBloodPostBean.setClassifications(classifications);
        hightBloodPostBean.setAuxiliaryDetection(auxiliaryDetection);
        hightBloodPostBean.setStapleFoodMin(stapleFoodMin);
        hightBloodPostBean.setStapleFoodMax(stapleFoodMax);
        hightBloodPostBean.setAdverseDrugReaction(adverseDrugReaction);
        hightBloodPostBean.setOtherSymptoms(otherCheckInfo);
        hightBloodPostBean.setBloodPressureHigh(ed_xueya_high.getText().toString());
        hightBloodPostBean.setWeightAdv(jianyi_weight);
        hightBloodPostBean.setWeightBmiAdv(jianyi_weight_Bmi);
        //公共字段
        hightBloodPostBean.setDocId(docid);
        hightBloodPostBean.setReferralMark(str_zhuanzhen);
        hightBloodPostBean.setReferralReason(str_zhuanzhenyuanyin);
        hightBloodPostBean.setRefertoOrgName(str_zhuanzhenjigou);
        hightBloodPostBean.setRefertoDeptName(str_zhuanzhenkeshi);
        hightBloodPostBean.setInsulinType(drug4);
        hightBloodPostBean.setInsulinPerDose(drug5);
        hightBloodPostBean.setInsulinUsingFreq("");
        hightBloodPostBean.setVisitDoctorName(docname);
        hightBloodPostBean.setNextVisitDate(datenext);
        hightBloodPostBean.setThisVisitDate(followUpTimeNow);
        hightBloodPostBean.setPatientId(username);
        // Follow-up type code that this screen sends.
        hightBloodPostBean.setFollowupType("1");//2型糖尿病随访
        hightBloodPostBean.setBloodPressureDate(str_xuetang_date);

        //上传照片字段
        hightBloodPostBean.setImagesUrl(imagesUrl);
        // When there are no stored dates, the camera photo times are joined with commas:
        // ["t1","t2"] becomes "t1,t2". Stored dates are sent with those times after them.
        if (TextUtils.isEmpty(datas)) {
            if (dataList.size() > 0) {
                String joinedDates = "";
                for (int i = 0; i < dataList.size(); i++) {
                    joinedDates = joinedDates + dataList.get(i) + ",";
                }
                hightBloodPostBean.setDates(joinedDates.substring(0, joinedDates.length() - 1));

            } else {
                hightBloodPostBean.setDates("");
            }

        } else {
            hightBloodPostBean.setDates(datas + (dataList.isEmpty() ? "" : "," + TextUtils.join(",", dataList)));
        }
        // Places follow the same rule as dates. Both local lists grow together in onActivityResult
        // and shrink together in delete, so entry k in each describes the same photo.
        if (TextUtils.isEmpty(places)) {
            if (adressList.size() > 0) {
                String joinedPlaces = "";
                for (int i = 0; i < adressList.size(); i++) {
                    joinedPlaces = joinedPlaces + adressList.get(i) + ",";
                }
                hightBloodPostBean.setPlaces(joinedPlaces.substring(0, joinedPlaces.length() - 1));

            } else {
                hightBloodPostBean.setPlaces("");

            }

        } else {
            hightBloodPostBean.setPlaces(places + (adressList.isEmpty() ? "" : "," + TextUtils.join(",", adressList)));
        }

        // The empty string when no slot holds a drug.
        String druguse = getDrugJson();
        hightBloodPostBean.setDrugsJson(druguse);

        hightBloodPostBean.taskId = taskId;
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/save").content(new Gson().toJson(hightBloodPostBean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                TowSugarActivity.this.disProgressDialog();
                Log.e("hightBlood", e.toString());
                Toast.makeText(TowSugarActivity.this, "保存失败，请检查网络后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int z) {
                Log.e("hightBlood", response);
                TowSugarActivity.this.disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // A reply missing success or message throws JSONException and is only logged;
                    // the dialog is already closed by then.
                    if ("0".equals(success)) {

                        Toast.makeText(TowSugarActivity.this, "保存成功！", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(TowSugarActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });

    }

    /**
     * Asks the user to complete the patient's identity data. The positive button opens
     * UserCurrentProfileActivity for this patient; on return, onResume refetches the profile, so
     * save can see the new id card.
     */
    private void dialog1(final String userName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TowSugarActivity.this);
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch(TowSugarActivity.this, userName, true, "YJJK_USER");

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText ed_zhuanzhen_yuanyin;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText ed_zhuanzhen_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText ed_zhuanzhen_keshi;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout lin_zhuanzhen;
    /*******************************************转诊*******************************************/
    ExpandView ev_zhuanzhen;
    View zhuanzhen;
    private RelativeLayout rl_zhuanzhen;

    /**
     * Starts with the referral details hidden. Choosing no sets "0", hides the details and clears
     * the three fields; choosing yes sets "1" and shows them.
     */
    private void initZhuanzhen() {
        lin_zhuanzhen.setVisibility(View.GONE);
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

    /**
     * Scratch list that getDrugJson clears and refills on each call.
     */
    List<DrugBean> drugsBeanList = new ArrayList<>();


    /**
     * A long press on a filled slot offers to delete it, which sets the slot to null and clears
     * its label. Returning true consumes the long press, on an empty slot too, so the click
     * handler's drug dialog does not also open.
     */
    @OnLongClick(R.id.drug1)
    boolean deledrug1() {
        if (bean1 != null) {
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
                                    bean1 = null;
                                    txdrug1.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    /**
     * Same as deledrug1, for slot two.
     */
    @OnLongClick(R.id.drug2)
    boolean deledrug2() {
        if (bean2 != null) {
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
                                    bean2 = null;
                                    txdrug2.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    /**
     * Same as deledrug1, for slot three.
     */
    @OnLongClick(R.id.drug3)
    boolean deledrug3() {
        if (bean3 != null) {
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
                                    bean3 = null;
                                    txdrug3.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    /**
     * Fills slot 1 from the drug dialog. The existing bean is reused so a med code loaded from the
     * server is kept.
     */
    @OnClick(R.id.drug1)
    void drug1() {
        Dialog_drugchose ddc = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose,
                                      String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                if (bean1 == null) {
                    bean1 = new DrugBean();
                }
                bean1.DRUG_NAME = drugName;
                bean1.DRUG_PER_DOSE = drugDose;
                bean1.DRUG_USING_FREQ = drugRate;
                bean1.DRUG_DOSE_UNIT = drugUnit;
                // This label puts a space between dose and unit: name "A", dose "10", unit "mg",
                // frequency "bid" show as "A,10 mg,bid".
                txdrug1.setText(drugName + "," + drugDose + " " + drugUnit + "," + drugRate);
                bean1.DRUG_ROUTE_CODE = drugMethod;
                // A null med code becomes the empty string.
                if (TextUtils.isEmpty(bean1.DRUG_MED_CODE)) {
                    bean1.DRUG_MED_CODE = "";
                }
                bean1.DRUG_DRUG_CODE = drugCode;
                bean1.DRUG_SPEC = drugSpec;
                bean1.DRUG_START_DATE = startTime;
                bean1.DRUG_END_DATE = endTime;

            }
        });
        ddc.show();
    }

    @OnClick(R.id.drug2)
    void drug2() {
        // Same as drug1, for slot two and bean2.
        Dialog_drugchose ddc = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose,
                                      String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                if (bean2 == null) {
                    bean2 = new DrugBean();
                }
                bean2.DRUG_NAME = drugName;
                bean2.DRUG_PER_DOSE = drugDose;
                bean2.DRUG_USING_FREQ = drugRate;
                bean2.DRUG_DOSE_UNIT = drugUnit;
                txdrug2.setText(drugName + "," + drugDose + " " + drugUnit + "," + drugRate);
                bean2.DRUG_ROUTE_CODE = drugMethod;
                if (TextUtils.isEmpty(bean2.DRUG_MED_CODE)) {
                    bean2.DRUG_MED_CODE = "";
                }
                bean2.DRUG_DRUG_CODE = drugCode;
                bean2.DRUG_SPEC = drugSpec;
                bean2.DRUG_START_DATE = startTime;
                bean2.DRUG_END_DATE = endTime;
            }
        });
        ddc.show();
    }

    @OnClick(R.id.drug3)
    void drug3() {
        // Same as drug1, for slot three and bean3.
        Dialog_drugchose ddc = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose,
                                      String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                if (bean3 == null) {
                    bean3 = new DrugBean();
                }
                bean3.DRUG_NAME = drugName;
                bean3.DRUG_PER_DOSE = drugDose;
                bean3.DRUG_USING_FREQ = drugRate;
                bean3.DRUG_DOSE_UNIT = drugUnit;
                txdrug3.setText(drugName + "," + drugDose + " " + drugUnit + "," + drugRate);
                bean3.DRUG_ROUTE_CODE = drugMethod;
                if (TextUtils.isEmpty(bean3.DRUG_MED_CODE)) {
                    bean3.DRUG_MED_CODE = "";
                }
                bean3.DRUG_DRUG_CODE = drugCode;
                bean3.DRUG_SPEC = drugSpec;
                bean3.DRUG_START_DATE = startTime;
                bean3.DRUG_END_DATE = endTime;
            }
        });
        ddc.show();
    }


    /**
     * Collects the filled slots in slot order and serializes them with Gson. With slots one and
     * three filled, the array holds two drugs, slot three's second. When no slot is filled, the
     * result is the empty string, not "[]".
     */
    private String getDrugJson() {
        String json = "";
        drugsBeanList.clear();
        if (bean1 != null) {
            drugsBeanList.add(bean1);
        }
        if (bean2 != null) {
            drugsBeanList.add(bean2);
        }
        if (bean3 != null) {
            drugsBeanList.add(bean3);
        }
        if (drugsBeanList.size() > 0) {
            json = new Gson().toJson(drugsBeanList);
        }
        return json;

    }

    //进行编辑框字符的限制
    private void setEditText() {
        // Applies InputUtil.limitEdit with these argument pairs to the current weight, suggested
        // weight and glycated hemoglobin fields.
        InputUtil.limitEdit(context, ti_zheng_weight, 4, 2);
        InputUtil.limitEdit(context, jian_yi_ti_zheng_wight, 4, 1);
        InputUtil.limitEdit(context, tang_hua_xue_hong_dan_bai_edt, 3, 1);
    }

//2型糖尿病上传照片

    GridChosedAdapter adapter;
    @BindView(R.id.photo_grid)
    MyGridView gridView;

    /**
     * Photo paths handed to each adapter along with imgBeanList.
     */
    List<String> img = null;
    /**
     * Photos in grid order. ImgSuccess is "0" for a local photo not yet uploaded, "1" for one
     * uploaded in this session, and "2" for a photo loaded from the server; the upload chain and
     * delete branch on these values.
     */
    List<ImgBean> imgBeanList = null;
    private String follow_url;
    View photo;
    ExpandView ev_photo;
    private RelativeLayout rl_photo;
    @BindView(R.id.tow_scroll_view)
    ScrollView sv;
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;

    /**
     * Capture time and place of each local photo, appended together in onActivityResult; server
     * photos have no entries here.
     */
    private List<String> dataList = null;
    private List<String> adressList = null;
    /**
     * Comma strings of dates and places for the server photos, taken from the loaded record.
     */
    private String datas = "";
    private String places = "";
    /**
     * Passed as the first argument of each GridChosedAdapter built here.
     */
    int limit = 3;

    /**
     * 初始化照片上传
     */
    public void initPhoto() {
        // Creates the shared photo lists and the adapter. A tap at position imgBeanList.size(),
        // one past the last photo, opens CustomCameraActivity through MyLogUtil.getGPSpermis with
        // 50. A tap on a photo opens PreviewActivity with its local path, server path and status.
        img = new ArrayList<String>();
        imgBeanList = new ArrayList<>();
        dataList = new ArrayList<>();
        adressList = new ArrayList<>();

        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imgBeanList.size()) {//用来响应最后一张 添加照片的
                    MyLogUtil.getGPSpermis(TowSugarActivity.this, 50, CustomCameraActivity.class);
                } else {
                    //点击常规的图片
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
     * Takes any result whose data carries a non-empty photopath, whatever the request code. The
     * path goes into img, a new ImgBean marked "0" into imgBeanList, and the time and address into
     * dataList and adressList, which keeps the local lists aligned; the adapter is then rebuilt.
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

            adapter = new GridChosedAdapter(limit, TowSugarActivity.this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }
    }

    private ProgressDialog dialog;

    /**
     * Index of the next photo for the upload chain. For each k below i, follow_url_list holds the
     * path of photo k, which delete relies on.
     */
    int i = 0;
    private String imagesUrl = "";
    String[] imgs = null;

    /**
     * Processes photos from index i one at a time, recursing until i reaches the list size, then
     * joins the paths into imagesUrl and calls getData. A photo marked "1" adds nothing, since its
     * path was added when it uploaded; "2" adds its server path; any other status is uploaded. An
     * upload error, or a reply whose success is not "0", closes the dialog and stops with i
     * unchanged, so the next save retries that photo.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        if (dialog != null) dialog.dismiss(); // one dialog for the whole chain
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));

        if (imgBean.getImgSuccess().equals("1")) {//已上传
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // List.toString gives "[a, b]"; removing the brackets and spaces leaves "a,b".
                imagesUrl = follow_url_list.toString(); //将list转换成String类型
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                getData();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }

        } else if (imgBean.getImgSuccess().equals("2")) {//网络照片
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString(); //将list转换成String类型
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                getData();

            } else {

                uploadFollowPhoto(imgBeanList.get(i));
            }

        } else {
            // The file comes from imgBeanList.get(i), the same item that callers pass in as
            // imgBean.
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
                public void onResponse(String response, int z) {
                    Log.e(TAG, response + "");
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // The first path in the reply's data is recorded and the photo is marked "1",
                    // so a later chain does not upload it again.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);

                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {

                            // The tip uses the zero-based index j.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {//没有上传成功的照片
                                    showTip("第" + j + "照片没有上传成功法");
                                }
                            }

                            Log.e(TAG, "uploadFollowPhoto2: " + String.valueOf(follow_url_list));
                            //集合转换成string（imagelurl）
                            imagesUrl = follow_url_list.toString(); //将list转换成String类型
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            dialog.dismiss();
                            getData();
                        } else {
                            // Continues the chain with the next photo, which is at the new i.
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        dialog.dismiss();
                        showTip(bean.getMessage());
                    }

                }
            });
        }
    }

    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Adapter callback; the view's tag holds the position of the photo to delete.
     */
    @Override
    public void click(View v) {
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
        // Counts the local photos before the removed one to find its entry in dataList and
        // adressList. In [server, A, B], deleting position 2 counts one local photo and removes
        // index 1, which holds B's time and place.
        for (int k = 0; k < postion; k++) if (!"2".equals(imgBeanList.get(k).getImgSuccess())) local++;
        boolean server = "2".equals(imgBeanList.remove(postion).getImgSuccess());
        if (!server) dataList.remove(local);
        if (!server) adressList.remove(local);
        // A photo the chain has already passed has its path at the same index in follow_url_list.
        // Removing it and stepping i back keeps i on the next unprocessed photo: with three
        // photos, i at 2 and photo 0 deleted, i becomes 1, which now points to the former photo 2.
        if (postion < i) {
            follow_url_list.remove(postion);
            i--;
        }

        refresh();
    }

    /**
     * Redraws the grid after delete has changed imgBeanList in place.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
