/*
 * Runs a severe mental disorder follow-up form whose sections sit in collapsible ExpandViews. The
 * init methods attach listeners that turn each radio or checkbox choice into a short code held in
 * a String field. With a follow id, the screen fetches the saved record and perWriteData pushes it
 * into the widgets, which fires those listeners; without one, writeDefault pre-selects defaults. A
 * submit tap walks imgBeanList through uploadFollowPhoto using the shared index i and collects
 * URLs in follow_url_list. Once every photo is processed, save packs all fields into a
 * MentalDiseasePostBean and posts it as JSON.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import butterknife.OnLongClick;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.baoyz.actionsheet.ActionSheet;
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
import pelravex.com.yihuxi.module_followup.bean.DrugBean;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.MentalDiseaseBean;
import pelravex.com.yihuxi.module_followup.bean.MentalDiseasePostBean;
import pelravex.com.yihuxi.module_followup.maternal.Utils;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements GridChosedAdapter.Callback so the photo grid's delete control reaches click, which
 * hands the tapped position to delete.
 */
public class SevereMentaldiseaseFollowActivity extends MyBaseActivity implements GridChosedAdapter.Callback {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Visit-way group; suifang1 turns its three buttons into followupWay "0", "1" or "2", and "2"
     * is the one value that lets submit go ahead without photos.
     */
    @BindView(R.id.sui_fang_sort_check)
    RadioGroup sui_fang_sort_check;
    @BindView(R.id.men_zhen)
    RadioButton men_zhen;
    @BindView(R.id.jia_ting)
    RadioButton jia_ting;
    @BindView(R.id.dian_hua)
    RadioButton dian_hua;

    /**
     * Three drug slots, where null means the slot is empty. A slot is created by its first pick in
     * drug1, drug2 or drug3, or by perWriteData. Its long-press sheet sets it back to null, and
     * getDrugJson sends the non-null slots in slot order.
     */
    public DrugBean bean1;
    public DrugBean bean2;
    public DrugBean bean3;

    /**
     * The activity itself, kept so inner listener classes can pass a Context to
     * TimePickerView.Builder and Intent.
     */
    private Context context = this;
    /**
     * Copied unchanged into the post bean's public taskId field; it is null when the short Launch
     * overload started the screen, because that overload puts no such extra.
     */
    String taskId = "";
    /**
     * Form number of an existing record. A non-empty value switches onCreate to loading mode,
     * makes both date pickers ignore clicks and is sent as smiFormNo. The short Launch leaves it
     * null, which TextUtils.isEmpty treats as empty.
     */
    String fllowId = "";
    String username = "";
    /**
     * When true the screen is opened only for viewing: onCreate blanks the right title text and
     * installs no submit listener.
     */
    boolean isUpload = false;

    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now;//随访时间
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next;//下次时间

    //基本信息
    View basic;
    ExpandView ev_basic;
    private RelativeLayout rl_basic;
    @BindView(R.id.rg_danger_level)
    RadioGroup rg_danger_level;// 危险评估

    @BindView(R.id.rb_danger_level1)
    RadioButton rb_danger_level1;
    @BindView(R.id.rb_danger_level2)
    RadioButton rb_danger_level2;
    @BindView(R.id.rb_danger_level3)
    RadioButton rb_danger_level3;
    @BindView(R.id.rb_danger_level4)
    RadioButton rb_danger_level4;
    @BindView(R.id.rb_danger_level5)
    RadioButton rb_danger_level5;
    @BindView(R.id.rb_danger_level6)
    RadioButton rb_danger_level6;

    @BindView(R.id.no_lost)
    RadioButton no_lost;
    @BindView(R.id.yes_lost)
    RadioButton yes_lost;
    @BindView(R.id.isLost)
    RadioGroup rg_isLost;
    @BindView(R.id.lin_lost_true)
    LinearLayout lin_lost_true;
    @BindView(R.id.rg_lost_true)
    MyRadioGroup rg_lost_true;
    @BindView(R.id.rb_lost_reason1)
    RadioButton rb_lost_reason1;
    @BindView(R.id.rb_lost_reason2)
    RadioButton rb_lost_reason2;
    @BindView(R.id.rb_lost_reason3)
    RadioButton rb_lost_reason3;
    @BindView(R.id.rb_lost_reason4)
    RadioButton rb_lost_reason4;
    @BindView(R.id.rb_lost_reason5)
    RadioButton rb_lost_reason5;
    @BindView(R.id.rg_dead_status)
    RadioGroup rg_dead_status;
    @BindView(R.id.rb_dead_no)
    RadioButton rb_dead_no;
    @BindView(R.id.rb_dead_yes)
    RadioButton rb_dead_yes;
    @BindView(R.id.rg_dead_reason)
    MyRadioGroup rg_dead_reason;
    @BindView(R.id.lin_dead_details)
    LinearLayout lin_dead_details;
    @BindView(R.id.rb_dead_reason1)
    RadioButton rb_dead_reason1;
    @BindView(R.id.rb_dead_reason2)
    RadioButton rb_dead_reason2;
    @BindView(R.id.rb_dead_reason3)
    RadioButton rb_dead_reason3;
    @BindView(R.id.rb_dead_reason4)
    RadioButton rb_dead_reason4;
    @BindView(R.id.rb_dead_reason5)
    RadioButton rb_dead_reason5;
    @BindView(R.id.rb_dead_reason6)
    RadioButton rb_dead_reason6;
    @BindView(R.id.tv_dead_time)
    TextView tv_dead_time;


    //目前症状
    View now;
    ExpandView ev_now;
    private RelativeLayout rl_now;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_huanjue)
    CheckBox cbhuanjue;//幻觉
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_jiaoliukunnan)
    CheckBox cbjiaoliukunnan;//交流困难
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_caiyi)
    CheckBox cbcaiyi;//猜疑
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_xinuwuchang)
    CheckBox cbxinvwuchang;//喜怒无常
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_xingweiguaiyi)
    CheckBox cbxingweiguaiyi;//行为怪异
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_xingfenhuaduo)
    CheckBox cbxingfenhuaduo;//兴奋话多
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_shangrenhuiwu)
    CheckBox cbshangrenhuiwu;//伤人毁物
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_beiguanyanshi)
    CheckBox cbbeiguanyanshi;//悲观厌世
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_wuguwaizou)
    CheckBox cbwuguwaizou;//无故外走
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_ziyanziyu)
    CheckBox cbziyanziyu;//自言自语
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_gupilansan)
    CheckBox cbgupilansan;//孤僻懒散
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_qita)
    CheckBox cb_zhengzhuangqita;//其他
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_ed)
    EditText ed_zhengzhuangqita;//其他


    //自知力
    View zizhili;
    ExpandView ev_zizhili;
    private RelativeLayout rl_zizhili;
    @BindView(R.id.act_severe_mentaldisease_follow_zihizli_rg)
    RadioGroup rg_zizhili;
    @BindView(R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan)
    RadioButton cbzizhili_wanquan;
    @BindView(R.id.act_severe_mentaldisease_follow_zizhili_rb_buquan)
    RadioButton cbzizhili_buquan;
    @BindView(R.id.act_severe_mentaldisease_follow_zizhili_rb_queshi)
    RadioButton cbzizhili_sangshi;

    //睡眠
    View sleep;
    ExpandView ev_sleep;
    private RelativeLayout rl_sleep;
    @BindView(R.id.act_severe_mentaldisease_follow_sleep_rg)
    RadioGroup rg_sleep;//睡眠

    View diet;
    ExpandView ev_diet;
    private RelativeLayout rl_diet;
    @BindView(R.id.act_severe_mentaldisease_follow_diet_rg)
    RadioGroup rg_diet;//饮食

    View shehuigongneng;
    ExpandView ev_shehuigongneng;
    private RelativeLayout rl_shehuigongneng;
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_geren)
    RadioGroup rg_shenghuogeren;//个人
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_jiawu)
    RadioGroup rg_shenghuojiawu;//家务
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_gongzuo)
    MyRadioGroup rg_shenghuogongzuo;//工作
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_xuexi)
    RadioGroup rg_shenghuoxuexi;//学习
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_shejiao)
    RadioGroup rg_shenghuoshejiao;//社交


    View jiatingyingxiang;
    ExpandView ev_jiatingyingxiang;
    private RelativeLayout rl_jiatingyingxiang;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_cb_no)
    CheckBox cb_jiating_wu;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_qingdu)
    EditText ed_qingdu;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaoshi)
    EditText ed_zhaoshi;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishangweisui)
    EditText ed_zishangweisui;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaohuo)
    EditText ed_zhaohuo;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishang)
    EditText ed_zishang;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_other)
    EditText ed_other;


    View shiyanshi;
    ExpandView ev_shiyanshi;
    private RelativeLayout rl_shiyanshi;
    @BindView(R.id.act_severe_mentaldisease_follow_shiyanshi_et)
    EditText ed_shiyanshi;

    View fuyao;
    ExpandView ev_fuyao;
    private RelativeLayout rl_fuyao;
    @BindView(R.id.act_severe_mentaldisease_follow_fuyao_rg)
    RadioGroup rg_fuyao;

    View yaowubuliang;
    ExpandView ev_yaowubuliang;
    private RelativeLayout rl_yaowubuliang;
    @BindView(R.id.act_severe_mentaldisease_follow_yaowubuliang_rg)
    MyRadioGroup mrg_buliang;
    @BindView(R.id.act_severe_mentaldisease_follow_yaowubuliang_et)
    EditText ed_buliang;

    View zhiyu;
    ExpandView ev_zhiyu;
    private RelativeLayout rl_zhiyu;
    @BindView(R.id.act_severe_mentaldisease_follow_zhiyu_rg)
    RadioGroup rg_zhiyu;

    View follow;
    ExpandView ev_follow;
    private RelativeLayout rl_follow;
    @BindView(R.id.act_severe_mentaldisease_follow_follow_rg)
    RadioGroup rg_follow;

    View zhuanzhen;
    ExpandView ev_zhuanzhen;
    private RelativeLayout rl_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout lin_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText ed_zhuanzhen_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText ed_zhuanzhen_yuanyin;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText ed_zhuanzhen_keshi;

    View photo;
    ExpandView ev_photo;
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    private RelativeLayout rl_photo;

    View kangfu;
    ExpandView ev_kangfu;
    private RelativeLayout rl_kangfu;
    @BindView(R.id.act_follow_cb_kangfushenghuo)
    CheckBox cb_kangfushenghuo;
    @BindView(R.id.act_follow_cb_kangfuxuexi)
    CheckBox cb_kangfuxuexi;
    @BindView(R.id.act_follow_cb_kangfushehui)
    CheckBox cb_kangfushehui;
    @BindView(R.id.act_follow_cb_kangfuxunlian)
    CheckBox cb_kangfuxunlian;
    @BindView(R.id.act_follow_cb_kangfuqita)
    CheckBox cb_kangfu_qita;
    @BindView(R.id.ed_kangfu_qita)
    EditText ed_kangfu;


    @BindView(R.id.tx_drug1)
    TextView txdrug1;
    @BindView(R.id.tx_drug2)
    TextView txdrug2;
    @BindView(R.id.tx_drug3)
    TextView txdrug3;


    /**
     * Shared by every date on the screen, so each date shown, compared or sent is a year-month-day
     * string with no time part.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String datenow = "";
    String datenext = "";
    /**
     * Reused by every date picker; each click builds a fresh picker and stores it here, so only
     * the latest one is referenced.
     */
    TimePickerView pvTime1;
    /**
     * Set only by initTimeChose, which runs only for a new record. choseDateNow, the only other
     * user, also acts only for a new record, so the field is set whenever it is read.
     */
    Calendar calendartemp;


    View viewDanger, viewLockSituation, viewInHospital; //危险评估，两次随访期间关锁情况，两次随访期间住院情况
    private RelativeLayout rlDanger, rlLockSituation, rlInHospital;
    ExpandView evDanger, evLockSituation, evInHospital;
    @BindView(R.id.rg_lock_situation)
    RadioGroup rg_lock_situation;
    @BindView(R.id.rb_lock_true)
    RadioButton rb_lock_true;
    @BindView(R.id.rb_lock_been_cleaned)
    RadioButton rb_lock_been_cleaned;
    @BindView(R.id.rb_lock_never)
    RadioButton rb_lock_never;
    @BindView(R.id.rg_in_hospital)
    RadioGroup rg_in_hospital; //两次随访期间住院情况
    @BindView(R.id.rl_last_in_hospital_time)
    RelativeLayout rl_last_in_hospital_time;
    @BindView(R.id.tv_last_in_hospital_time)
    TextView tv_last_in_hospital_time;
    @BindView(R.id.rb_been_in_hospital)
    RadioButton rb_been_in_hospital;
    @BindView(R.id.rb_hospital_true)
    RadioButton rb_hospital_true;
    @BindView(R.id.rb_hospital_never)
    RadioButton rb_hospital_never;

    /**
     * Only a new record (empty fllowId) may change its dates. The picked day becomes the visit
     * date, and the next date is recomputed as three calendar months later. Calendar.add clamps
     * the day to the end of a shorter month, so a late-month day can land a few days earlier in
     * the target month.
     */
    @OnClick(R.id.now_sui_fang_date)
    void choseDateNow() {

        if (TextUtils.isEmpty(fllowId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // setTime first discards the three months added by initTimeChose or by an
                    // earlier pick, so the offset never accumulates across picks.
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);
                    calendartemp.add(Calendar.MONTH, 3);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }

    /**
     * Lets a new record choose its next date, which must not be earlier than the visit date. The
     * same day passes because datenow parses to midnight. Only the label changes here; save reads
     * the label back into datenext, so the field and label can differ until then.
     */
    @OnClick(R.id.next_sui_fang_date)
    void choseDateNext() {
        if (TextUtils.isEmpty(fllowId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Date nowdate = null;
                    try {
                        // datenow always holds a formatted visit date at this point, because
                        // initTimeChose sets it before either picker can be opened.
                        nowdate = simpleDateFormat.parse(datenow);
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

    /**
     * Opens an existing record or a task by putting the extras that onCreate reads back. The keys,
     * including the spelling "fllowId", must match onCreate's reads exactly, or the value arrives
     * as null.
     */
    public static void Launch(Activity from, String user, String followId, boolean isUpload, String taskId) {
        Intent intent = new Intent(from, SevereMentaldiseaseFollowActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("fllowId", followId);
        intent.putExtra("isUpload", isUpload);
        intent.putExtra("taskId", taskId);
        from.startActivity(intent);
    }

    /**
     * Opens a blank form for the given user. With no fllowId, isUpload or taskId extras, onCreate
     * takes the new-record path with submit enabled.
     */
    public static void Launch(Activity from, String user) {
        Intent intent = new Intent(from, SevereMentaldiseaseFollowActivity.class);
        intent.putExtra("user", user);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_severe_mentaldisease_follow);

        username = getIntent().getStringExtra("user");
        fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        taskId = getIntent().getStringExtra("taskId");

        // Runs before ButterKnife.bind, so every section layout is already inflated and handed to
        // its ExpandView when bind searches the view tree. The init calls that follow bind all
        // touch bound fields and so must stay after it.
        initExpandView();
        ButterKnife.bind(this);
        // All listeners are installed here before writeDefault or perWriteData checks any button.
        // Those later checks therefore reach the listeners, which fill the code fields and toggle
        // visibility.
        initBasic();
        initDangerLevel();
        initMuqianZhengzhuang();
        initZizhili();
        initSleep();
        initDiet();
        initZhuanzhen();
        initBuliang();
        initFollow();
        initFuyao();
        initZhiyu();
        initKangfu();
        initJiating();
        initLockSituation();
        initHospitalStatus();
        initPhoto();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // An existing record is fetched asynchronously. Until getDmsiDetail's response arrives,
        // the form shows only the defaults the init methods set, with empty dates and doctor.
        if (!TextUtils.isEmpty(fllowId)) {
            titleBar.setTitle("严重精神障碍随访修改");
            titleBar.setRightText("提交");
            getDmsiDetail();
        } else {
            writeDefault();
        }
        // View mode installs no submit handler, so nothing on that screen can upload photos or
        // post the form.
        if (!isUpload) {
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Photos are required unless followupWay is "2". When i already equals the
                    // list size, every photo has been handled and save runs directly; for example,
                    // a phone visit with no photos has i=0 and size 0. Otherwise the upload chain
                    // resumes at index i, which after a failed upload is the photo that failed.
                    if ((!TextUtils.equals(followupWay, "2")) && imgBeanList.size() == 0) {
                        showTip("请添加随访图片");
                    } else if (i == imgBeanList.size()) {
                        save();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            });
        } else {
            titleBar.setTitle("严重精神障碍随访查看");
            titleBar.setRightText("");
            LockView();
        }
        // Places the shared patient header for username into the user_content container.
        // commitAllowingStateLoss lets the replace proceed even if the activity state was already
        // saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();
    }

    /**
     * The danger-level layout needs a measured button height, which exists only after the first
     * layout pass; window focus arrives after that pass. The method runs on every focus change and
     * simply writes the same margins again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        initDangerLevelLayout();
    }

    private void LockView() {
    }

    /**
     * Defaults for a new record: dates from initTimeChose, the logged-in account as doctor, and
     * preset choices. The checks happen after the listeners exist, so a change of selection writes
     * the matching code field. Sleep, diet, danger level and social function get no default here
     * and stay empty until chosen.
     */
    private void writeDefault() {
        initTimeChose();
        docid = NimUIKit.getAccount();
        // Reads the display name of the logged-in account from MyUserInfoCache; it is shown in
        // sui_fang_doc and later sent as followupVisitDoctorName.
        docname = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        sui_fang_doc.setText(docname);
        rg_zizhili.check(R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan);
        mrg_buliang.check(R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_no);
        rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_lianghao);
        rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_quanyu);
        rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
        rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_wending);
        rb_lock_never.setChecked(true);
        rb_hospital_never.setChecked(true);
        // Ticking "none" runs initJiating's listener, which empties and disables the six behaviour
        // text boxes.
        cb_jiating_wu.setChecked(true);
    }

    /**
     * Pairs each ExpandView placeholder in the main layout with its own section layout, title and
     * left icon, then wires the header clicks through onoroff. The same zhuanzhen layout name used
     * elsewhere is reused for the referral section.
     */
    private void initExpandView() {
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        evDanger = (ExpandView) findViewById(R.id.danger_msg_rl);
        evLockSituation = (ExpandView) findViewById(R.id.lock_situation_msg_rl);
        evInHospital = (ExpandView) findViewById(R.id.in_hospital_msg_rl);
        ev_now = (ExpandView) findViewById(R.id.now_msg_rl);
        ev_zizhili = (ExpandView) findViewById(R.id.zizhili_msg_rl);
        ev_sleep = (ExpandView) findViewById(R.id.sleep_msg_rl);
        ev_diet = (ExpandView) findViewById(R.id.diet_msg_rl);
        ev_shehuigongneng = (ExpandView) findViewById(R.id.shehuigongneng_msg_rl);
        ev_jiatingyingxiang = (ExpandView) findViewById(R.id.danger_act_msg_rl);
        ev_shiyanshi = (ExpandView) findViewById(R.id.shiyanshi_msg_rl);
        ev_fuyao = (ExpandView) findViewById(R.id.fuyao_msg_rl);
        ev_yaowubuliang = (ExpandView) findViewById(R.id.yaowubuliang_msg_rl);
        ev_zhiyu = (ExpandView) findViewById(R.id.zhiyu_msg_rl);
        ev_follow = (ExpandView) findViewById(R.id.follow_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_kangfu = (ExpandView) findViewById(R.id.kangfu_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);

        //局部布局
        basic = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_basic, null);
        // Each section is inflated with no parent, so it joins the screen only through the
        // matching ExpandView.setContentView call below.
        viewDanger = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_danger, null);
        viewLockSituation = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_lock, null);
        viewInHospital = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_hospital, null);
        now = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_now, null);
        zizhili = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_zizhili, null);
        sleep = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_sleep, null);
        diet = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_diet, null);
        shehuigongneng = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_shehuigongneng, null);
        jiatingyingxiang = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_jiatingyingxiang, null);
        shiyanshi = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_shiyanshi, null);
        fuyao = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_fuyao, null);
        yaowubuliang = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_yaowubuliang, null);
        zhiyu = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_zhiyu, null);
        follow = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_follow, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        kangfu = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_kangfu, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);

        ev_basic.setContentView(basic);
        evDanger.setContentView(viewDanger);
        evLockSituation.setContentView(viewLockSituation);
        evInHospital.setContentView(viewInHospital);
        ev_now.setContentView(now);
        ev_zizhili.setContentView(zizhili);
        ev_sleep.setContentView(sleep);
        ev_diet.setContentView(diet);
        ev_shehuigongneng.setContentView(shehuigongneng);
        ev_jiatingyingxiang.setContentView(jiatingyingxiang);
        ev_shiyanshi.setContentView(shiyanshi);
        ev_fuyao.setContentView(fuyao);
        ev_yaowubuliang.setContentView(yaowubuliang);
        ev_zhiyu.setContentView(zhiyu);
        ev_follow.setContentView(follow);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_kangfu.setContentView(kangfu);
        ev_photo.setContentView(photo);

        // 随访内容的标题
        ev_basic.setTitle("基本信息");
        evDanger.setTitle("危险性评估");
        evLockSituation.setTitle("两次随访期间关锁情况");
        evInHospital.setTitle("两次随访期间住院情况");
        ev_now.setTitle("目前症状");
        ev_zizhili.setTitle("自知力");
        ev_sleep.setTitle("睡眠情况");
        ev_diet.setTitle("饮食情况");
        ev_shehuigongneng.setTitle("社会功能情况");
        ev_jiatingyingxiang.setTitle("危险行为");
        ev_shiyanshi.setTitle("实验室检查");
        ev_fuyao.setTitle("服药依从性");
        ev_yaowubuliang.setTitle("药物不良反应");
        ev_zhiyu.setTitle("治疗效果");
        ev_follow.setTitle("此次随访分类");
        ev_zhuanzhen.setTitle("是否转诊");
        ev_kangfu.setTitle("康复措施");
        ev_photo.setTitle("请上传随访照片");

        // 随访内容标题前面的图标
        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang6));
        evDanger.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        evLockSituation.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang7));
        evInHospital.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang6));
        ev_now.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_zizhili.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_sleep.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_diet.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_shehuigongneng.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_jiatingyingxiang.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_shiyanshi.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_fuyao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_yaowubuliang.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_zhiyu.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_follow.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_kangfu.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    // 大块分割线点击事件
    private void onoroff() {
        // Each section header, the ExpandView's base RelativeLayout, toggles only its own section.
        // The rl_ fields only keep references to those headers.
        rl_basic = ev_basic.getBaseRL();
        rl_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_basic.onoroff();
            }
        });
        rlDanger = evDanger.getBaseRL();
        rlDanger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evDanger.onoroff();
            }
        });
        rlLockSituation = evLockSituation.getBaseRL();
        rlLockSituation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                evLockSituation.onoroff();
            }
        });
        rlInHospital = evInHospital.getBaseRL();
        rlInHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                evInHospital.onoroff();
            }
        });
        rl_now = ev_now.getBaseRL();
        rl_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_now.onoroff();
            }
        });
        rl_zizhili = ev_zizhili.getBaseRL();
        rl_zizhili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zizhili.onoroff();
            }
        });
        rl_sleep = ev_sleep.getBaseRL();
        rl_sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_sleep.onoroff();
            }
        });
        rl_diet = ev_diet.getBaseRL();
        rl_diet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_diet.onoroff();
            }
        });
        rl_shehuigongneng = ev_shehuigongneng.getBaseRL();
        rl_shehuigongneng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_shehuigongneng.onoroff();
            }
        });
        rl_jiatingyingxiang = ev_jiatingyingxiang.getBaseRL();
        rl_jiatingyingxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_jiatingyingxiang.onoroff();
            }
        });
        rl_shiyanshi = ev_shiyanshi.getBaseRL();
        rl_shiyanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_shiyanshi.onoroff();
            }
        });
        rl_fuyao = ev_fuyao.getBaseRL();
        rl_fuyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_fuyao.onoroff();
            }
        });
        rl_yaowubuliang = ev_yaowubuliang.getBaseRL();
        rl_yaowubuliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_yaowubuliang.onoroff();
            }
        });
        rl_zhiyu = ev_zhiyu.getBaseRL();
        rl_zhiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhiyu.onoroff();
            }
        });
        rl_follow = ev_follow.getBaseRL();
        rl_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_follow.onoroff();
            }
        });
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhuanzhen.onoroff();
            }
        });
        rl_kangfu = ev_kangfu.getBaseRL();
        rl_kangfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_kangfu.onoroff();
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
     * Takes the visit date from the "suifangdate" extra when it parses as year-month-day, and
     * otherwise uses today. A parse failure also falls back to today. The next date is then set
     * three calendar months later.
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

        // This mutates calendartemp, so it now holds the next date rather than the visit date;
        // choseDateNow resets it with setTime before adding again.
        calendartemp.add(Calendar.MONTH, 3);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);
    }

    /**
     * Turns the zizhili group's choice into str_zizhili "1", "2" or "3" in button order.
     * perWriteData maps the same codes back to the buttons, so both tables must change together.
     */
    private void initZizhili() {
        rg_zizhili.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan://完全
                        str_zizhili = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zizhili_rb_buquan://不完全
                        str_zizhili = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zizhili_rb_queshi://缺失
                        str_zizhili = "3";
                        break;
                }
            }
        });
    }

    /**
     * Sleep choice becomes "1", "2" or "3" in str_sleep. There is no default, so a new record
     * sends an empty string unless a button is picked.
     */
    private void initSleep() {
        rg_sleep.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_sleep_rb_lianghao:
                        str_sleep = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_sleep_rb_yiban:
                        str_sleep = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_sleep_rb_jiaocha:
                        str_sleep = "3";
                        break;
                }
            }
        });
    }

    /**
     * Diet choice becomes "1", "2" or "3" in str_diet. Like sleep, it has no default, and
     * perWriteData restores it with the same codes.
     */
    private void initDiet() {
        rg_diet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_diet_rb_lianghao:
                        str_diet = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_diet_rb_yiban:
                        str_diet = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_diet_rb_jiaocha:
                        str_diet = "3";
                        break;
                }
            }
        });
    }

    /**
     * Choosing "no" sets "1" and empties and disables the description box; "yes" sets "2" and
     * enables it. save reads the box whatever the mark, so the clearing keeps an old description
     * out of a "no" answer.
     */
    private void initBuliang() {
        mrg_buliang.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_no) {//无
                    str_buliang = "1";
                    ed_buliang.setText("");
                    ed_buliang.setEnabled(false);
                } else if (checkedId == R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_yes) {//有
                    str_buliang = "2";
                    ed_buliang.setEnabled(true);
                }
            }
        });
    }

    /**
     * Drug compliance choice becomes "1", "2" or "3" in str_fuyao. writeDefault pre-selects the
     * first button, so a new record starts with "1".
     */
    private void initFuyao() {
        rg_fuyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_fuyao_rb_lianghao:
                        str_fuyao = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_fuyao_rb_yiban:
                        str_fuyao = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_fuyao_rb_jiaocha:
                        str_fuyao = "3";
                        break;
                }
            }
        });
    }

    /**
     * Treatment result becomes "1" to "4" in button order in str_zhiyu. A new record starts on the
     * first button, and perWriteData maps the same four codes back.
     */
    private void initZhiyu() {
        rg_zhiyu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_quanyu:
                        str_zhiyu = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_haozhuan:
                        str_zhiyu = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_wubianhuan:
                        str_zhiyu = "3";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_jiazhong:
                        str_zhiyu = "4";
                        break;
                }
            }
        });
    }

    /**
     * Visit classification becomes "1", "2" or "3" in str_follow. The checked id is logged on
     * every change.
     */
    private void initFollow() {
        rg_follow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                Log.e(TAG, "" + i);
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_follow_rb_wending:
                        str_follow = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_follow_rb_jibenwending:
                        str_follow = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_follow_rb_buwending:
                        str_follow = "3";
                        break;
                }
            }
        });
    }

    /**
     * The referral detail block starts hidden and appears only for "yes" ("1"). Going back to "no"
     * sets "0" and wipes the three text boxes, because save reads them whatever the mark is.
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
     * Writes one entry per answered group into shehui_map, keyed "1" to "5" for the geren, jiawu,
     * gongzuo, xuexi and shejiao groups. Values are "1" to "3" in button order, with gongzuo also
     * allowing "4"; picking only gongzuo_no gives {"3":"4"}. The map is never cleared, so a group
     * that now reports no selection (-1) keeps any earlier entry.
     */
    private String getShehuigongnegn() {
        switch (rg_shenghuoshejiao.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_lianghao:
                shehui_map.put("5", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_yiban:
                shehui_map.put("5", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_jiaocha:
                shehui_map.put("5", "3");
                break;
        }
        switch (rg_shenghuoxuexi.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_lianghao:
                shehui_map.put("4", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_yiban:
                shehui_map.put("4", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_jiaocha:
                shehui_map.put("4", "3");
                break;
        }
        switch (rg_shenghuogeren.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_lianghao:
                shehui_map.put("1", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_yiban:
                shehui_map.put("1", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_jiaocha:
                shehui_map.put("1", "3");
                break;
        }
        switch (rg_shenghuojiawu.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_lianghao:
                shehui_map.put("2", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_yiban:
                shehui_map.put("2", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_jiaocha:
                shehui_map.put("2", "3");
                break;
        }
        switch (rg_shenghuogongzuo.getCheckedRadioButtonId()) {  // 工作一栏用的是自定义的MyRadioGroup
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_lianghao:
                shehui_map.put("3", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_yiban:
                shehui_map.put("3", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_jiaocha:
                shehui_map.put("3", "3");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_no:
                shehui_map.put("3", "4");
                break;
        }
        return new Gson().toJson(shehui_map);
    }

    // 基本信息
    private void initBasic() {
        // Sets up three independent blocks (lost status, visit way, death status). In each, the
        // default button is checked before its listener is attached, so its code field is also
        // written by hand.
        islost();
        suifang1();
        initDeadReason();
    }

    // 是否失访
    private void islost() {
        // isLost is written by hand because this check happens before the listener exists.
        // Choosing "lost" shows the reason block; going back hides it but leaves lostReason as it
        // was, and save sends it anyway.
        no_lost.setChecked(true);// 默认显示“否”
        lin_lost_true.setVisibility(View.GONE);
        isLost = "0";
        rg_isLost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (no_lost.getId() == checkedId) {// 未失访
                    isLost = "0";
                    lin_lost_true.setVisibility(View.GONE);
                } else if (yes_lost.getId() == checkedId) {// 失访
                    isLost = "1";
                    lin_lost_true.setVisibility(View.VISIBLE);
                }
            }
        });

        // 失访原因
        rg_lost_true.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            // Lost reasons map to "0" to "4" in id order. perWriteData uses the same table in
            // reverse to check the matching button.
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_lost_reason1:
                        lostReason = "0";
                        break;
                    case R.id.rb_lost_reason2:
                        lostReason = "1";
                        break;
                    case R.id.rb_lost_reason3:
                        lostReason = "2";
                        break;
                    case R.id.rb_lost_reason4:
                        lostReason = "3";
                        break;
                    case R.id.rb_lost_reason5:
                        lostReason = "4";
                        break;
                }
            }
        });
    }

    // 随访方式
    private void suifang1() {
        // followupWay is set by hand because the listener is added after the check. Every later
        // change of visit way goes through the listener.
        men_zhen.setChecked(true);
        followupWay = "0";// 默认选择门诊
        sui_fang_sort_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (men_zhen.getId() == checkedId) {
                    followupWay = "0";
                } else if (jia_ting.getId() == checkedId) {
                    followupWay = "1";
                } else if (dian_hua.getId() == checkedId) {
                    followupWay = "2";
                }
            }
        });
    }

    private void initDeadReason() {
        Log.e(TAG, "initDeadReason -- this method just execute one time!");
        // Checked before the listener exists, so isDeath is set by hand.
        rb_dead_no.setChecked(true);
        // The death detail block (reason and time) stays hidden until "yes" is chosen.
        isDeath = "0";
        lin_dead_details.setVisibility(View.GONE);
        rg_dead_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dead_no:
                        lin_dead_details.setVisibility(View.GONE);
                        isDeath = "0";
                        break;
                    case R.id.rb_dead_yes:
                        // Each switch to "yes" resets deathTime to today and overwrites any date
                        // picked earlier. Switching to "no" hides the block but keeps deathTime,
                        // which save still sends alongside isDeath "0".
                        lin_dead_details.setVisibility(View.VISIBLE);
                        Date date = new Date(System.currentTimeMillis());
                        deathTime = simpleDateFormat.format(date);
                        tv_dead_time.setText(deathTime);
                        isDeath = "1";
                        break;
                }
            }
        });

        tv_dead_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime1 = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A picked day later than the current moment is refused with a tip and
                        // changes nothing. Any earlier day replaces deathTime and its label.
                        if (date.after(new Date(System.currentTimeMillis()))) {
                            showTip("死亡时间不能晚于当前！");
                        } else {
                            deathTime = simpleDateFormat.format(date);
                            tv_dead_time.setText(deathTime);
                        }
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime1.show();
            }
        });

        // Death reasons map to "0" to "5" in id order; perWriteData checks the same buttons from
        // those codes.
        rg_dead_reason.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dead_reason1:
                        deathReason = "0";
                        break;
                    case R.id.rb_dead_reason2:
                        deathReason = "1";
                        break;
                    case R.id.rb_dead_reason3:
                        deathReason = "2";
                        break;
                    case R.id.rb_dead_reason4:
                        deathReason = "3";
                        break;
                    case R.id.rb_dead_reason5:
                        deathReason = "4";
                        break;
                    case R.id.rb_dead_reason6:
                        deathReason = "5";
                        break;
                }
            }
        });
    }

    /**
     * 按已测量的宽度用左边距和负的上边距把死亡原因、失访原因选项排成多列
     */
    private void initDeadReasonLayout() {
        // Margins come from measured widths, so this only has an effect after measurement;
        // unmeasured buttons give 0 and no horizontal offset. height is 30 dp converted to pixels
        // and is used as the row height. Example: if rb_dead_reason1 measures 200 px and
        // rb_dead_reason5 150 px, reasons 5 and 2 start at 200 px and reasons 6 and 3 at 350 px,
        // each lifted by one row.
        int height = DimensionUtil.dpToPx(30);
        int leftWidthFirst = rb_dead_reason1.getMeasuredWidth();
        int leftWidthSecond = rb_dead_reason5.getMeasuredWidth() + leftWidthFirst;
        Log.e(TAG, "leftWidthFirst is " + leftWidthFirst + "   leftWidthSecond is " + leftWidthSecond + "!!");
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) rb_dead_reason5.getLayoutParams();
        params5.setMargins(leftWidthFirst, -height, 0, 0);
        rb_dead_reason5.setLayoutParams(params5);
        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) rb_dead_reason6.getLayoutParams();
        params6.setMargins(leftWidthSecond, -height, 0, 0);
        rb_dead_reason6.setLayoutParams(params6);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rb_dead_reason2.getLayoutParams();
        params2.setMargins(leftWidthFirst, -height, 0, 0);
        rb_dead_reason2.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) rb_dead_reason3.getLayoutParams();
        params3.setMargins(leftWidthSecond, -height, 0, 0);
        rb_dead_reason3.setLayoutParams(params3);

        // The lost-reason columns use rb_lost_reason4's width as the second-column offset, and
        // that width plus rb_lost_reason2's as the third.
        int reasonWidthFirst = rb_lost_reason4.getMeasuredWidth();
        int reasonWidthSecond = reasonWidthFirst + rb_lost_reason2.getMeasuredWidth();
        LinearLayout.LayoutParams reasonParams2 = (LinearLayout.LayoutParams) rb_lost_reason2.getLayoutParams();
        reasonParams2.setMargins(reasonWidthFirst, -height, 0, 0);
        rb_lost_reason2.setLayoutParams(reasonParams2);
        LinearLayout.LayoutParams reasonParams3 = (LinearLayout.LayoutParams) rb_lost_reason3.getLayoutParams();
        reasonParams3.setMargins(reasonWidthSecond, -height, 0, 0);
        rb_lost_reason3.setLayoutParams(reasonParams3);
        LinearLayout.LayoutParams reasonParams5 = (LinearLayout.LayoutParams) rb_lost_reason5.getLayoutParams();
        reasonParams5.setMargins(reasonWidthFirst, -height, 0, 0);
        rb_lost_reason5.setLayoutParams(reasonParams5);
        // Both detail blocks end hidden, matching the "no" defaults that islost and initDeadReason
        // set.
        lin_dead_details.setVisibility(View.GONE);
        lin_lost_true.setVisibility(View.GONE);
    }

    /**
     * Six danger buttons map to "0" through "5" in id order. writeDefault sets no default, so
     * riskAssessment stays empty until a button is chosen or a record loads.
     */
    private void initDangerLevel() {
        rg_danger_level.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_danger_level1:
                        riskAssessment = "0";
                        break;
                    case R.id.rb_danger_level2:
                        riskAssessment = "1";
                        break;
                    case R.id.rb_danger_level3:
                        riskAssessment = "2";
                        break;
                    case R.id.rb_danger_level4:
                        riskAssessment = "3";
                        break;
                    case R.id.rb_danger_level5:
                        riskAssessment = "4";
                        break;
                    case R.id.rb_danger_level6:
                        riskAssessment = "5";
                        break;
                }
            }
        });
    }

    /**
     * 按屏幕宽度三等分，把危险等级选项排成两行三列
     */
    private void initDangerLevelLayout() {
        // Places the six danger buttons in two rows of three. Buttons 2 and 5 get a left margin of
        // one third of the display width, buttons 3 and 6 two thirds. Each also gets a negative
        // top margin equal to button 1's measured height, which lifts it onto the line of the
        // button before it. On a 1080-pixel display the margins are 360 and 720.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            int width = windowManager.getDefaultDisplay().getWidth();
            // Before the first layout pass this height is 0, and the buttons would only shift
            // sideways without being lifted; that is why the caller waits for window focus.
            int height = rb_danger_level1.getMeasuredHeight();
            LinearLayout.LayoutParams dangerParams2 = (LinearLayout.LayoutParams) rb_danger_level2.getLayoutParams();
            dangerParams2.setMargins(width / 3, -height, 0, 0);
            rb_danger_level2.setLayoutParams(dangerParams2);
            LinearLayout.LayoutParams dangerParams3 = (LinearLayout.LayoutParams) rb_danger_level3.getLayoutParams();
            dangerParams3.setMargins(width / 3 * 2, -height, 0, 0);
            rb_danger_level3.setLayoutParams(dangerParams3);
            LinearLayout.LayoutParams dangerParams5 = (LinearLayout.LayoutParams) rb_danger_level5.getLayoutParams();
            dangerParams5.setMargins(width / 3, -height, 0, 0);
            rb_danger_level5.setLayoutParams(dangerParams5);
            LinearLayout.LayoutParams dangerParams6 = (LinearLayout.LayoutParams) rb_danger_level6.getLayoutParams();
            dangerParams6.setMargins(width / 3 * 2, -height, 0, 0);
            rb_danger_level6.setLayoutParams(dangerParams6);
        }
    }

    /**
     * Maps the three lock buttons to "0", "1" and "2" by id. The case order differs from the code
     * order, so a change must follow the ids, not the position. A new record starts on
     * rb_lock_never, which gives "0".
     */
    private void initLockSituation() {
        Log.e(TAG, "initLockSituation -- this method just execute one time!");
        rg_lock_situation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_lock_been_cleaned:
                        lockCondition = "2";
                        break;
                    case R.id.rb_lock_never:
                        lockCondition = "0";
                        break;
                    case R.id.rb_lock_true:
                        lockCondition = "1";
                        break;
                }
            }
        });
    }

    /**
     * lastDischargeTime starts as today, so choosing the discharged option shows a date even
     * before any pick. A loaded record replaces that value before its button is checked.
     */
    private void initHospitalStatus() {
        Log.e(TAG, "initHospitalStatus -- this method just execute one time!");
        Date date = new Date(System.currentTimeMillis());
        lastDischargeTime = simpleDateFormat.format(date);

        rg_in_hospital.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_been_in_hospital:
                        // Only option "2" shows the discharge row and refreshes its label from
                        // lastDischargeTime. The other two options hide the row but leave
                        // lastDischargeTime unchanged, and save sends it whatever the condition
                        // is.
                        rl_last_in_hospital_time.setVisibility(View.VISIBLE);
                        tv_last_in_hospital_time.setText(lastDischargeTime);
                        hospitalizationCondition = "2";
                        break;
                    case R.id.rb_hospital_never:
                        if (View.GONE != rl_last_in_hospital_time.getVisibility()) {
                            rl_last_in_hospital_time.setVisibility(View.GONE);
                        }
                        hospitalizationCondition = "0";
                        break;
                    case R.id.rb_hospital_true:
                        if (View.GONE != rl_last_in_hospital_time.getVisibility()) {
                            rl_last_in_hospital_time.setVisibility(View.GONE);
                        }
                        hospitalizationCondition = "1";
                        break;
                }
            }
        });

        tv_last_in_hospital_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the death-time picker, this one has no range check: any picked day
                // becomes lastDischargeTime and its label.
                pvTime1 = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        lastDischargeTime = simpleDateFormat.format(date);
                        tv_last_in_hospital_time.setText(lastDischargeTime);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime1.show();
            }
        });
    }

    /**
     * The symptom text box is usable only while the "other" box is ticked. Unticking also empties
     * it, so no leftover text is shown or restored.
     */
    private void initMuqianZhengzhuang() {
        cb_zhengzhuangqita.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_zhengzhuangqita.setEnabled(true);
                } else {
                    ed_zhengzhuangqita.setEnabled(false);
                    ed_zhengzhuangqita.setText("");
                }
            }
        });
    }

    /**
     * Clears and refills the shared map. Each ticked symptom adds its two-digit key with an empty
     * value, and "99" carries the typed text. For example, the first box plus "other" with "x"
     * gives {"01":"","99":"x"}, in whatever key order HashMap yields. Nothing ticked gives "{}".
     */
    private String getZhengzhuangJson() {
        zhengzhuang.clear();
        if (cbhuanjue.isChecked()) {
            zhengzhuang.put("01", "");
        }
        if (cbjiaoliukunnan.isChecked()) {
            zhengzhuang.put("02", "");
        }
        if (cbcaiyi.isChecked()) {
            zhengzhuang.put("03", "");
        }
        if (cbxinvwuchang.isChecked()) {
            zhengzhuang.put("04", "");
        }
        if (cbxingweiguaiyi.isChecked()) {
            zhengzhuang.put("05", "");
        }
        if (cbxingfenhuaduo.isChecked()) {
            zhengzhuang.put("06", "");
        }
        if (cbshangrenhuiwu.isChecked()) {
            zhengzhuang.put("07", "");
        }
        if (cbbeiguanyanshi.isChecked()) {
            zhengzhuang.put("08", "");
        }
        if (cbwuguwaizou.isChecked()) {
            zhengzhuang.put("09", "");
        }
        if (cbziyanziyu.isChecked()) {
            zhengzhuang.put("10", "");
        }
        if (cbgupilansan.isChecked()) {
            zhengzhuang.put("11", "");
        }
        if (cb_zhengzhuangqita.isChecked()) {
            String temp = ed_zhengzhuangqita.getEditableText().toString();
            zhengzhuang.put("99", temp);
        }
        return new Gson().toJson(zhengzhuang);
    }

    /**
     * Same pattern as the symptom box: the rehab guide text is enabled only while cb_kangfu_qita
     * is ticked, and unticking empties it.
     */
    private void initKangfu() {
        cb_kangfu_qita.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_kangfu.setEnabled(true);
                } else {
                    ed_kangfu.setEnabled(false);
                    ed_kangfu.setText("");
                }
            }
        });
    }

    /**
     * Rebuilt from scratch on every getKangfuStr call; it is sent as mentalRehabMeansCode.
     */
    String str_kangfu = "";
    /**
     * Typed "other" rehab text, sent as mentalRehabMeansGuide; only getKangfuStr updates it.
     */
    String str_kangfu_qita = "";

    //康复措施
    private String getKangfuStr() {
        // Appends ",code" for each ticked box in the order 1, 4, 3, 2, 9, then drops the leading
        // comma. Ticking cb_kangfushenghuo and cb_kangfuxunlian builds ",1,2" and returns "1,2";
        // nothing ticked returns "". str_kangfu_qita is refreshed only when the other box is
        // ticked; otherwise it keeps its previous value.
        str_kangfu = "";
        if (cb_kangfushenghuo.isChecked()) {
            str_kangfu = str_kangfu + (",1");
        }
        if (cb_kangfushehui.isChecked()) {
            str_kangfu = str_kangfu + (",4");
        }
        if (cb_kangfuxuexi.isChecked()) {
            str_kangfu = str_kangfu + (",3");
        }
        if (cb_kangfuxunlian.isChecked()) {
            str_kangfu = str_kangfu + (",2");
        }
        if (cb_kangfu_qita.isChecked()) {
            str_kangfu_qita = ed_kangfu.getEditableText().toString();
            str_kangfu = str_kangfu + (",9");
        }
        if (!TextUtils.isEmpty(str_kangfu)) {
            str_kangfu = str_kangfu.substring(1, str_kangfu.length());
        }
        return str_kangfu;
    }


    /**
     * All six behaviour boxes start disabled. Ticking "none" empties and disables them; unticking
     * enables them. writeDefault ticks it for a new record, and perWriteData unticks it when
     * behaviours were stored.
     */
    private void initJiating() {
        ed_qingdu.setEnabled(false);
        ed_zhaoshi.setEnabled(false);
        ed_zishangweisui.setEnabled(false);
        ed_zhaohuo.setEnabled(false);
        ed_zishang.setEnabled(false);
        ed_other.setEnabled(false);
        cb_jiating_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_qingdu.setText("");
                    ed_zhaoshi.setText("");
                    ed_zishangweisui.setText("");
                    ed_zhaohuo.setText("");
                    ed_zishang.setText("");
                    ed_other.setText("");

                    ed_qingdu.setEnabled(false);
                    ed_zhaoshi.setEnabled(false);
                    ed_zishangweisui.setEnabled(false);
                    ed_zhaohuo.setEnabled(false);
                    ed_zishang.setEnabled(false);
                    ed_other.setEnabled(false);

                } else {
                    ed_qingdu.setEnabled(true);
                    ed_zhaoshi.setEnabled(true);
                    ed_zishangweisui.setEnabled(true);
                    ed_zhaohuo.setEnabled(true);
                    ed_zishang.setEnabled(true);
                    ed_other.setEnabled(true);
                }

            }
        });
    }

    //危险行为，勾选“无”时为空串
    private String getJiatingyingxiang() {
        jiatingmap.clear();
        if (cb_jiating_wu.isChecked()) {
            return "";
        }
        // Only non-empty boxes are written, under keys "2" to "7". ed_zishangweisui goes to "6",
        // after ed_zishang's "5", although it comes earlier in the field list. With "none"
        // unticked and every box empty, the result is "{}".
        if (!TextUtils.isEmpty(ed_qingdu.getEditableText().toString())) {
            jiatingmap.put("2", ed_qingdu.getEditableText().toString());
        }
        if (!TextUtils.isEmpty(ed_zhaoshi.getEditableText().toString())) {
            jiatingmap.put("3", ed_zhaoshi.getEditableText().toString());
        }
        if (!TextUtils.isEmpty(ed_zhaohuo.getEditableText().toString())) {
            jiatingmap.put("4", ed_zhaohuo.getEditableText().toString());
        }
        if (!TextUtils.isEmpty(ed_zishang.getEditableText().toString())) {
            jiatingmap.put("5", ed_zishang.getEditableText().toString());
        }
        if (!TextUtils.isEmpty(ed_zishangweisui.getEditableText().toString())) {
            jiatingmap.put("6", ed_zishangweisui.getEditableText().toString());
        }
        if (!TextUtils.isEmpty(ed_other.getEditableText().toString())) {
            jiatingmap.put("7", ed_other.getEditableText().toString());
        }
        return new Gson().toJson(jiatingmap);
    }

    /**
     * Referral mark, "0" or "1", set by initZhuanzhen's listener; it starts as "0", matching the
     * no-referral default.
     */
    String str_zhuanzhen = "0";
    String str_zhuanzhenyuanyin = "";
    String str_zhuanzhenjigou = "";
    String str_zhuanzhenkeshi = "";
    /**
     * Filled only by getShehuigongnegn and never cleared, so it accumulates entries across saves
     * on the same screen.
     */
    Map<String, String> shehui_map = new HashMap<>();
    String isLost = "";//是否失访，0 未失访，1 失访
    String lostReason = "";//失访原因，0 迁居 1 拒绝治疗 2 原因不明 3 死亡 4 其他
    String followupVisitDoctorName = "";//随访医生
    String followupWay = "";//随访方式，0 门诊，1 家庭 2电话
    String isDeath = "";//死亡状况 0 未死亡 1 死亡
    String deathReason = "";//死亡原因 0 自杀1交通事故2疾病3溺亡4意外5其他
    String deathTime = "";//死亡时间
    String riskAssessment = "";//危险性评估 0 N/A（无） 1 1级2 2级3 3级4 4级5 5级
    String lockCondition = "";//两次随访期间关锁情况  0未关锁 1关锁 2被解锁
    String hospitalizationCondition = "";//两次随访期间住院情况 0.未住院1.住院未出院2.曾住院，已出院
    String lastDischargeTime = "";//上次出院时间

    /**
     * Reused across saves; getZhengzhuangJson clears it before each fill, as getJiatingyingxiang
     * does for jiatingmap.
     */
    Map<String, String> zhengzhuang = new HashMap<>();
    Map<String, String> jiatingmap = new HashMap<>();

    /**
     * Shows docname: the logged-in user's name for a new record, or the stored doctor's name when
     * editing.
     */
    @BindView(R.id.sui_fang_doc)
    TextView sui_fang_doc;

    /**
     * The long-press offers removal only for a filled slot. Index 0 is the single extra button; it
     * empties the slot and its label so getDrugJson leaves it out. Returning true marks the
     * long-press as handled, so the tap handler drug1 is not also run.
     */
    @OnLongClick(R.id.tx_drug1)
    boolean deledrug1() {
        if (bean1 != null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药一")
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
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
     * Same removal sheet as slot one, acting on bean2 and its label.
     */
    @OnLongClick(R.id.tx_drug2)
    boolean deledrug2() {
        if (bean2 != null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药二")
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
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
     * Same removal sheet as slot one, acting on bean3 and its label.
     */
    @OnLongClick(R.id.tx_drug3)
    boolean deledrug3() {
        if (bean3 != null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药三")
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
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
     * Opens the drug picker for slot one. Only exportAllData is acted on; saveback is left empty.
     * The slot is logged as JSON before and after a pick.
     */
    @OnClick(R.id.tx_drug1)
    void drug1() {
        Log.e(TAG, "exportAllData0: " + new Gson().toJson(bean1));
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {

            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose, String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
                // The slot's bean is reused when it exists, so a DRUG_MED_CODE loaded from the
                // server survives re-picking; otherwise it becomes "".
                if (bean1 == null) {
                    bean1 = new DrugBean();
                }
                bean1.DRUG_NAME = drugName;
                bean1.DRUG_PER_DOSE = drugDose;
                bean1.DRUG_USING_FREQ = drugRate;
                bean1.DRUG_DOSE_UNIT = drugUnit;
                // The label reads name,dose unit,rate. For example, "X", "5", "mg" and "bid" show
                // as "X,5 mg,bid".
                txdrug1.setText(drugName + "," + drugDose + " " + drugUnit + "," + drugRate);
                bean1.DRUG_ROUTE_CODE = drugMethod;
                if (TextUtils.isEmpty(bean1.DRUG_MED_CODE)) {
                    bean1.DRUG_MED_CODE = "";
                }
                bean1.DRUG_DRUG_CODE = drugCode;//药品编码
                bean1.DRUG_SPEC = drugSpec;
                bean1.DRUG_START_DATE = startTime;//开始时间
                bean1.DRUG_END_DATE = endTime;//结束用药
                Log.e(TAG, "exportAllData2: " + new Gson().toJson(bean1));
            }
        });
        dialog_drugchose.show();
    }

    /**
     * Same picker flow as drug1, writing into slot two and its label; an existing bean2 is reused,
     * so its DRUG_MED_CODE survives.
     */
    @OnClick(R.id.tx_drug2)
    void drug2() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {

            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose, String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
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
        dialog_drugchose.show();
    }

    /**
     * Same picker flow as drug1, writing into slot three and its label.
     */
    @OnClick(R.id.tx_drug3)
    void drug3() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {

            }

            @Override
            public void exportAllData(String drugName, String drugCode, String drugSpec, String drugDose, String drugUnit, String drugRate, String drugMethod, String startTime, String endTime) {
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
        dialog_drugchose.show();
    }

    /**
     * Scratch list reused by getDrugJson, which clears it on each call.
     */
    List<DrugBean> drugsBeanList = new ArrayList<>();

    /**
     * Rebuilds the list from the non-null slots in slot order, so a cleared middle slot simply
     * drops out; slots one and three filled give a two-element JSON array. With no drugs the
     * result is an empty string rather than "[]".
     */
    private String getDrugJson() {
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
        return drugsBeanList.size() > 0 ? new Gson().toJson(drugsBeanList) : "";
    }

    /**
     * Server id of a loaded record; a new record has none, and save sends it as "".
     */
    private String id = "";
    /**
     * Comma-joined photo URLs. They are loaded from the record, rebuilt at the end of the upload
     * chain just before save, and rebuilt by delete when an already-processed photo goes.
     */
    private String imagesUrl = "";
    /**
     * Progress dialog owned by the upload chain; it is separate from the showProgressDialog used
     * by save and getDmsiDetail.
     */
    private ProgressDialog dialog;
    String docname = "";
    String docid = "";
    String str_shiyanshi = ""; //实验室检查
    String str_buliang = ""; //药物不良
    String str_buliang_detail = "";
    String str_sleep = "";  //睡眠情况
    String str_diet = ""; //饮食情况
    String str_fuyao = ""; //服药依从性
    String str_zizhili = ""; //自知力
    String str_zhiyu = ""; //治疗效果
    String str_follow = "";  //随访分类

    /**
     * Snapshots everything for the post. Free-text boxes are read now, the next date is re-read
     * from its label, the JSON sections are rebuilt by their getters, and the selection codes come
     * from the fields the listeners keep. A "0" success value closes the screen; any other value
     * shows the server message and keeps the form.
     */
    private void save() {
        showProgressDialog("正在创建新随访...");
        str_zhuanzhenjigou = ed_zhuanzhen_jigou.getEditableText().toString();
        str_zhuanzhenkeshi = ed_zhuanzhen_keshi.getEditableText().toString();
        str_zhuanzhenyuanyin = ed_zhuanzhen_yuanyin.getEditableText().toString();
        str_shiyanshi = ed_shiyanshi.getEditableText().toString();
        str_buliang_detail = ed_buliang.getEditableText().toString();
        // choseDateNext updates only the label, so the label is the source of truth for datenext.
        datenext = txdate_next.getText().toString();
        MentalDiseasePostBean mentalDiseasePostBean = new MentalDiseasePostBean();
        mentalDiseasePostBean.setId(TextUtils.isEmpty(id) ? "" : id);
        mentalDiseasePostBean.setIsLost(isLost);
        mentalDiseasePostBean.setFollowupWay(followupWay);
        mentalDiseasePostBean.setSmiFormNo(TextUtils.isEmpty(fllowId) ? "" : fllowId);
        mentalDiseasePostBean.setDoctorId(docid);
        mentalDiseasePostBean.setPatientId(username);
        mentalDiseasePostBean.setThisFollowupVisitDate(datenow);
        mentalDiseasePostBean.setNextFollowupDate(datenext);
        mentalDiseasePostBean.setFollowupVisitDoctorName(docname);
        mentalDiseasePostBean.setSelfRecogEvalCode(str_zizhili);
        mentalDiseasePostBean.setSleepQualityCode(str_sleep);
        mentalDiseasePostBean.setDietQualityCode(str_diet);
        mentalDiseasePostBean.setReferralMark(str_zhuanzhen);
        mentalDiseasePostBean.setReferralReason(str_zhuanzhenyuanyin);
        mentalDiseasePostBean.setRefertoOrgName(str_zhuanzhenjigou);
        mentalDiseasePostBean.setRefertoDeptName(str_zhuanzhenkeshi);
        mentalDiseasePostBean.setDrugAdverseMark(str_buliang);
        mentalDiseasePostBean.setDrugAdverseDescr(str_buliang_detail);
        // getKangfuStr must run before str_kangfu_qita is read on the next line, because it is the
        // call that refreshes that field.
        mentalDiseasePostBean.setMentalRehabMeansCode(getKangfuStr());
        mentalDiseasePostBean.setMentalRehabMeansGuide(str_kangfu_qita);
        mentalDiseasePostBean.setSmiVisitEvalCode(str_follow);
        mentalDiseasePostBean.setPastTreatResultCode(str_zhiyu);
        mentalDiseasePostBean.setDrugComplianceCode(str_fuyao);
        mentalDiseasePostBean.setAssistExamDescr(str_shiyanshi);
        mentalDiseasePostBean.setSymps(getZhengzhuangJson());
        mentalDiseasePostBean.setEffect(getJiatingyingxiang());
        mentalDiseasePostBean.setSocialFunction(getShehuigongnegn());
        mentalDiseasePostBean.setDrugs(getDrugJson());
        mentalDiseasePostBean.setImagesUrl(imagesUrl);
        mentalDiseasePostBean.setLostReason(lostReason);
        mentalDiseasePostBean.setIsDeath(isDeath);
        mentalDiseasePostBean.setDeathTime(deathTime);
        mentalDiseasePostBean.setDeathReason(deathReason);
        mentalDiseasePostBean.setRiskAssessment(riskAssessment);
        mentalDiseasePostBean.setLockCondition(lockCondition);
        mentalDiseasePostBean.setHospitalizationCondition(hospitalizationCondition);
        mentalDiseasePostBean.setLastDischargeTime(lastDischargeTime);
        // datas is non-empty only when it came from a loaded record. The capture times of photos
        // taken on this screen are appended after it, joined with commas, and the trailing comma
        // is cut: ["t1","t2"] builds "t1,t2," and sends "t1,t2". datas itself is not changed.
        if (dataList.size() > 0) {
            String joinedDates = TextUtils.isEmpty(datas) ? "" : datas + ",";
            for (int i = 0; i < dataList.size(); i++) {
                joinedDates = joinedDates + dataList.get(i) + ",";
            }
            mentalDiseasePostBean.setDates(joinedDates.substring(0, joinedDates.length() - 1));
        } else {
            mentalDiseasePostBean.setDates(TextUtils.isEmpty(datas) ? "" : datas);
        }
        if (adressList.size() > 0) {
            // Places are joined the same way as dates: the saved places, then one per photo taken
            // here, with the final comma dropped.
            String joinedPlaces = TextUtils.isEmpty(places) ? "" : places + ",";
            for (int i = 0; i < adressList.size(); i++) {
                joinedPlaces = joinedPlaces + adressList.get(i) + ",";
            }
            mentalDiseasePostBean.setPlaces(joinedPlaces.substring(0, joinedPlaces.length() - 1));
        } else {
            mentalDiseasePostBean.setPlaces(TextUtils.isEmpty(places) ? "" : places);
        }
        // taskId is a public field on the bean rather than a setter; it carries whatever the
        // launch extra held, possibly null.
        mentalDiseasePostBean.taskId = taskId;

        // Posts the bean as a raw JSON body to the save endpoint; both callbacks close the
        // progress dialog opened at the start.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/save")
                .content(new Gson().toJson(mentalDiseasePostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("请求服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int z) {
                        Log.e(TAG, response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // The server signals success with the string "0". A body lacking
                            // success or message throws JSONException, which is only logged and
                            // leaves the screen open.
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

    /**
     * Fetches the record by form number as a form-encoded post and parses the whole body into
     * MentalDiseaseBean. perWriteData runs only when success is "0"; otherwise the server message
     * is shown.
     */
    private void getDmsiDetail() {
        showProgressDialog("正在查询随访...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/get")
                .addParams("formNo", fllowId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("请求服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int z) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        MentalDiseaseBean dmidetailBean = new Gson().fromJson(response, MentalDiseaseBean.class);
                        if (dmidetailBean.getSuccess().equals("0")) {
                            perWriteData(dmidetailBean.getData());
                        } else {
                            showTip(dmidetailBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Pushes a loaded record into the widgets. Checking buttons fires the listeners installed in
     * onCreate, which update code fields and visibility; each code field is then also assigned the
     * server string directly. Where a listener writes a value of its own, the server value is
     * assigned after the check (death time) or before it (discharge time), so the stored one is
     * what remains.
     */
    private void perWriteData(MentalDiseaseBean.Data info) {
        //基本信息数据渲染
        id = info.getId();
        // docid and docname come from the record, so saving an edit keeps the original doctor
        // rather than the logged-in one.
        docid = info.getDoctorId();
        docname = info.getFollowupVisitDoctorName();

        sui_fang_doc.setText(docname);

        switch (info.getIsLost()) {
            case "0":  //未失访
                no_lost.setChecked(true);
                break;
            case "1":  //失访
                yes_lost.setChecked(true);
                break;
        }
        // Assigned after the switch, so isLost equals the server string even when it matches no
        // case.
        isLost = info.getIsLost();
        switch (info.getLostReason()) {
            case "0":  //迁居
                rb_lost_reason1.setChecked(true);
                break;
            case "1":  //拒绝治疗
                rb_lost_reason2.setChecked(true);
                break;
            case "2":
                rb_lost_reason3.setChecked(true);
                break;
            case "3":
                rb_lost_reason4.setChecked(true);
                break;
            case "4":
                rb_lost_reason5.setChecked(true);
                break;
        }
        lostReason = info.getLostReason();
        switch (info.getIsDeath()) {
            case "0":  //未死亡
                rb_dead_no.setChecked(true);
                break;
            case "1":  //死亡
                // rb_dead_yes's listener stamps today's date into deathTime and its label, and
                // shows the death block.
                rb_dead_yes.setChecked(true);
                break;
        }
        isDeath = info.getIsDeath();
        switch (info.getDeathReason()) {
            case "0":  //自杀
                rb_dead_reason1.setChecked(true);
                break;
            case "1":  //交通事故
                rb_dead_reason2.setChecked(true);
                break;
            case "2":  //疾病
                rb_dead_reason3.setChecked(true);
                break;
            case "3":  //溺亡
                rb_dead_reason4.setChecked(true);
                break;
            case "4":  //意外
                rb_dead_reason5.setChecked(true);
                break;
            case "5":  //其他
                rb_dead_reason6.setChecked(true);
                break;
        }
        deathReason = info.getDeathReason();
        // Must stay after the switch above: it overwrites the date that rb_dead_yes's listener
        // stamped with the stored death time.
        deathTime = info.getDeathTime();
        tv_dead_time.setText(deathTime);
        switch (info.getRiskAssessment()) {
            case "0":  //N/A（无）
                rb_danger_level1.setChecked(true);
                break;
            case "1":  //1级
                rb_danger_level2.setChecked(true);
                break;
            case "2":  //2级
                rb_danger_level3.setChecked(true);
                break;
            case "3":  //3级
                rb_danger_level4.setChecked(true);
                break;
            case "4":  //4级
                rb_danger_level5.setChecked(true);
                break;
            case "5":  //5级
                rb_danger_level6.setChecked(true);
                break;
        }
        riskAssessment = info.getRiskAssessment();
        switch (info.getLockCondition()) {
            case "0":  // 未关锁
                rb_lock_never.setChecked(true);
                break;
            case "1":  //关锁
                rb_lock_true.setChecked(true);
                break;
            case "2":  //被解锁
                rb_lock_been_cleaned.setChecked(true);
                break;
        }
        lockCondition = info.getLockCondition();

        // 两次随访期间住院情况
        hospitalizationCondition = info.getHospitalizationCondition();
        // Set before the switch so that the rb_been_in_hospital listener, which copies
        // lastDischargeTime into its label, shows the stored date rather than today's default from
        // initHospitalStatus.
        lastDischargeTime = info.getLastDischargeTime();
        switch (hospitalizationCondition) {
            case "0": // 未住过院
                rb_hospital_never.setChecked(true);
                break;
            case "1": // 住院中
                rb_hospital_true.setChecked(true);
                break;
            case "2": // 曾住院，已出院
                rb_been_in_hospital.setChecked(true);
                break;
        }

        //随访方式
        switch (info.getFollowupWay()) {
            // The restored way decides whether submit insists on photos; only "2" lets it save
            // without any.
            case "0":  //门诊
                men_zhen.setChecked(true);
                break;
            case "1":  //家庭
                jia_ting.setChecked(true);
                break;
            case "2":  //电话
                dian_hua.setChecked(true);
                break;
        }
        followupWay = info.getFollowupWay();
        // calendartemp stays unset when editing. This matches choseDateNow and choseDateNext,
        // which both ignore clicks once fllowId is set.
        datenow = info.getThisFollowupVisitDate();
        txdate_now.setText(info.getThisFollowupVisitDate());//随访时间
        datenext = info.getNextFollowupDate();
        txdate_next.setText(info.getNextFollowupDate());//下次时间

        //是否转诊
        if (info.getReferralMark().equals("0")) {
            // Checking "yes" shows the detail block through its listener before the three boxes
            // are filled; checking "no" runs the listener that empties them.
            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
        } else if (info.getReferralMark().equals("1")) {  //转诊
            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_yes);
            ed_zhuanzhen_jigou.setText(info.getRefertoOrgName());
            ed_zhuanzhen_keshi.setText(info.getRefertoDeptName());
            ed_zhuanzhen_yuanyin.setText(info.getReferralReason());
        }
        //用药数据渲染
        List<MentalDiseaseBean.Data.DrugsBean> drugs = info.getFwpDrugs();
        // At most three drugs are loaded, one into each slot; later entries are ignored. The label
        // joins dose and unit with no space, unlike the picker's "dose unit" form.
        if (drugs != null) {
            for (int i = 0; i < drugs.size(); i++) {
                if (i == 0) {
                    // Each loaded slot copies the server med code, which drug1, drug2 and drug3
                    // keep if the slot is picked again.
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
        //康复措施数据渲染
        String[] kangfus = info.getMentalRehabMeansCode().split(",");
        // A code list such as "1,9" ticks two boxes, and "9" also fills the guide text that the
        // kangfu listener has just enabled. An empty string splits into one empty element and
        // ticks nothing.
        for (int i = 0; i < kangfus.length; i++) {
            switch (kangfus[i]) {
                case "1": //生活自理
                    cb_kangfushenghuo.setChecked(true);
                    break;
                case "2":  //工疗训练
                    cb_kangfuxunlian.setChecked(true);
                    break;
                case "3":  //康复学习
                    cb_kangfuxuexi.setChecked(true);
                    break;
                case "4":  //社会交往
                    cb_kangfushehui.setChecked(true);
                    break;
                case "9":  //其他
                    cb_kangfu_qita.setChecked(true);
                    ed_kangfu.setText(info.getMentalRehabMeansGuide());
                    break;
            }
        }
        //随访评估数据渲染
        switch (info.getSmiVisitEvalCode()) {
            // rg_follow.check runs initFollow's listener, which sets str_follow; a code outside
            // "1" to "3" leaves the field as it was.
            case "1":  //稳定
                rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_wending);
                break;
            case "2":  // 基本稳定
                rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_jibenwending);
                break;
            case "3":  //不稳定
                rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_buwending);
                break;
        }
        //治疗效果数据渲染
        switch (info.getPastTreatResultCode()) {
            case "1":  //痊愈
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_quanyu);
                break;
            case "2": // 好 转
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_haozhuan);
                break;
            case "3": // 无变化
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_wubianhuan);
                break;
            case "4": // 加重
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_jiazhong);
                break;
        }
        //药物不良数据渲染
        if (info.getDrugAdverseMark().equals("1")) { //无
            // For "1", the listener empties and disables the description box, and the stored
            // description is then written into it anyway. For "2", the box is enabled before the
            // text arrives.
            mrg_buliang.check(R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_no);
        }
        if (info.getDrugAdverseMark().equals("2")) { //有
            mrg_buliang.check(R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_yes);
        }
        ed_buliang.setText(info.getDrugAdverseDescr());
        //服药依从性数据渲染
        switch (info.getDrugComplianceCode()) {
            case "1":  //良好
                rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_lianghao);
                break;
            case "2": // 一般
                rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_yiban);
                break;
            case "3": // 较差
                rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_jiaocha);
                break;
        }
        //实验室检查数据渲染
        ed_shiyanshi.setText(info.getAssistExamDescr());
        //危险行为数据渲染
        List<MentalDiseaseBean.Data.EffectBean> effectBeen = info.getEffect();
        // A non-empty list unticks "none", so on save getJiatingyingxiang reads the six boxes
        // instead of returning an empty string. The keys use the same "2" to "7" layout that
        // method writes.
        if (effectBeen.size() > 0) {
            cb_jiating_wu.setChecked(false);
        }
        for (int i = 0; i < effectBeen.size(); i++) {
            switch (effectBeen.get(i).getKey()) {
                case "2":
                    ed_qingdu.setText(effectBeen.get(i).getValue());
                    break;
                case "3":
                    ed_zhaoshi.setText(effectBeen.get(i).getValue());
                    break;
                case "4":
                    ed_zhaohuo.setText(effectBeen.get(i).getValue());
                    break;
                case "5":
                    ed_zishang.setText(effectBeen.get(i).getValue());
                    break;
                case "6":
                    ed_zishangweisui.setText(effectBeen.get(i).getValue());
                    break;
                case "7":  //其他
                    ed_other.setText(effectBeen.get(i).getValue());
                    break;
            }
        }
        //社会功能渲染
        List<MentalDiseaseBean.Data.SocialFunctionBean> socialFunction = info.getSocialFunction();
        // Keys and values mirror getShehuigongnegn: the key picks the group and the value "1" to
        // "3" (gongzuo also "4") picks the button. These groups have no listeners, and shehui_map
        // is rebuilt from the widgets at save.
        for (int i = 0; i < socialFunction.size(); i++) {
            switch (socialFunction.get(i).getKey()) {
                case "1": //个人生活
                    if (socialFunction.get(i).getValue().equals("1")) {  //良好
                        rg_shenghuogeren.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {  //一般
                        rg_shenghuogeren.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {  //较差
                        rg_shenghuogeren.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_jiaocha);
                    }
                    break;
                case "2":  //家务劳动
                    if (socialFunction.get(i).getValue().equals("1")) {  //良好
                        rg_shenghuojiawu.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {  //一般
                        rg_shenghuojiawu.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {  //较差
                        rg_shenghuojiawu.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_jiaocha);
                    }
                    break;
                case "3":  //工作劳动
                    if (socialFunction.get(i).getValue().equals("1")) {  //良好
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {  //一般
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {  //较差
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_jiaocha);
                    }
                    if (socialFunction.get(i).getValue().equals("4")) {  //无法从事
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_no);
                    }
                    break;
                case "4": //学习能力
                    if (socialFunction.get(i).getValue().equals("1")) {  //良好
                        rg_shenghuoxuexi.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {  //一般
                        rg_shenghuoxuexi.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {  //较差
                        rg_shenghuoxuexi.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_jiaocha);
                    }
                    break;
                case "5":  //社交情况
                    if (socialFunction.get(i).getValue().equals("1")) {  //良好
                        rg_shenghuoshejiao.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {  //一般
                        rg_shenghuoshejiao.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {  //较差
                        rg_shenghuoshejiao.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_jiaocha);
                    }
                    break;
            }
        }
        //饮食情况数据渲染
        switch (info.getDietQualityCode()) {
            // Restores diet through rg_diet.check, whose listener sets str_diet; the same pattern
            // follows for sleep.
            case "1":  //良好
                rg_diet.check(R.id.act_severe_mentaldisease_follow_diet_rb_lianghao);
                break;
            case "2": // 一般
                rg_diet.check(R.id.act_severe_mentaldisease_follow_diet_rb_yiban);
                break;
            case "3": // 较差
                rg_diet.check(R.id.act_severe_mentaldisease_follow_diet_rb_jiaocha);
                break;
        }
        //睡眠情况数据渲染
        switch (info.getSleepQualityCode()) {
            case "1":  //良好
                rg_sleep.check(R.id.act_severe_mentaldisease_follow_sleep_rb_lianghao);
                break;
            case "2": // 一般
                rg_sleep.check(R.id.act_severe_mentaldisease_follow_sleep_rb_yiban);
                break;
            case "3": // 较差
                rg_sleep.check(R.id.act_severe_mentaldisease_follow_sleep_rb_jiaocha);
                break;
        }
        //自知力数据渲染
        switch (info.getSelfRecogEvalCode()) {
            // Checks the button directly instead of calling rg_zizhili.check; the RadioGroup still
            // reports the change, so str_zizhili is updated by its listener.
            case "1":  //完全
                cbzizhili_wanquan.setChecked(true);
                break;
            case "2": // 不完全
                cbzizhili_buquan.setChecked(true);
                break;
            case "3": // 缺失
                cbzizhili_sangshi.setChecked(true);
                break;
        }
        //目前症状数据渲染
        List<MentalDiseaseBean.Data.SympsBean> zhengzhuang = info.getSymps();
        // Key "99" ticks the other box, whose listener enables the text box that then receives the
        // stored text; every other key only ticks its box.
        for (int i = 0; i < zhengzhuang.size(); i++) {
            switch (zhengzhuang.get(i).getKey()) {
                case "01": //幻觉
                    cbhuanjue.setChecked(true);
                    break;
                case "02":  //交流困难
                    cbjiaoliukunnan.setChecked(true);
                    break;
                case "03":  //猜疑
                    cbcaiyi.setChecked(true);
                    break;
                case "04":  //喜怒无常
                    cbxinvwuchang.setChecked(true);
                    break;
                case "05":  //行为怪异
                    cbxingweiguaiyi.setChecked(true);
                    break;
                case "06": //兴奋话多
                    cbxingfenhuaduo.setChecked(true);
                    break;
                case "07": //伤人毁物
                    cbshangrenhuiwu.setChecked(true);
                    break;
                case "08": //悲观厌世
                    cbbeiguanyanshi.setChecked(true);
                    break;
                case "09": //无故外走
                    cbwuguwaizou.setChecked(true);
                    break;
                case "10": //自言自语
                    cbziyanziyu.setChecked(true);
                    break;
                case "11": //孤僻懒散
                    cbgupilansan.setChecked(true);
                    break;
                case "99":  //其他
                    cb_zhengzhuangqita.setChecked(true);
                    ed_zhengzhuangqita.setText(zhengzhuang.get(i).getValue());
                    break;
            }
        }
        //图片数据渲染
        datas = info.getDates();
        // datas and places keep the stored comma lists for server photos. save appends the entries
        // for photos taken on this screen, and delete drops entries for removed server photos.
        places =info.getPlaces();
        imagesUrl = info.getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // Backslashes in stored paths become forward slashes before the list is split on
            // commas. For example, a\b.jpg,c.jpg yields a/b.jpg and c.jpg.
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                // State "2" marks a server photo: uploadFollowPhoto reuses its URL without
                // uploading, and delete also drops its saved date and place.
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
        }
        if (TextUtils.isEmpty(imagesUrl)){
            // The sixth adapter argument is 1 when server photos were loaded and 2 otherwise; 2 is
            // the same value initPhoto and onActivityResult pass.
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        }else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
    }


    /**
     * Photo paths or URLs handed to the adapter. Local captures are appended here, and a record
     * load with photos replaces the list with its URLs.
     */
    List<String> img = null;
    /**
     * Capture time of each photo taken on this screen, one entry per local photo in the order
     * taken; server photos' times live in datas instead.
     */
    private List<String> dataList = null;
    /**
     * Place of each photo taken on this screen, kept in step with dataList; delete removes both at
     * the same local index.
     */
    private List<String> adressList = null;
    /**
     * Stored comma list of capture times for server photos, taken from the record and passed to
     * Utils.dropEntry when one of those photos is deleted.
     */
    private String datas = "";
    private String places="";
    /**
     * Split form of imagesUrl from the last record load.
     */
    String[] imgs;

    /**
     * Passed as the first argument to every GridChosedAdapter built on this screen.
     */
    int limit = 3;

    /**
     * Creates the four parallel lists before any record loads; perWriteData later appends server
     * photos to this same imgBeanList. A tap on the position equal to imgBeanList.size() goes to
     * the camera. Any other tap opens PreviewActivity with that photo's local path, URL and state.
     */
    public void initPhoto() {

        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        dataList = new ArrayList<>();
        adressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imgBeanList.size()) {   //点击末尾的添加项时打开相机
                    // Hands off to MyLogUtil.getGPSpermis with 50 and CustomCameraActivity;
                    // onActivityResult is where a returned photo path is received.
                    MyLogUtil.getGPSpermis(SevereMentaldiseaseFollowActivity.this,50,CustomCameraActivity.class);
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
     * One entry per photo in grid order: server photos are appended when the record arrives and
     * captures when they return. The upload index i and the positions in delete both refer to this
     * list.
     */
    List<ImgBean> imgBeanList = null;

    /**
     * Accepts any returned Intent carrying a non-empty "photopath", whatever the request or result
     * code. The photo joins img and imgBeanList with state "0", and its "time" and "adress" extras
     * go to dataList and adressList. The adapter is then rebuilt around the same lists.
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

    /**
     * URLs of photos already processed by the upload chain, in imgBeanList order. Each processed
     * photo adds exactly one entry, so the list's size follows i and its indexes match imgBeanList
     * positions.
     */
    private List<String> follow_url_list = new ArrayList<>();
    /**
     * 上传随访图片
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // Processes one photo, then calls itself for imgBeanList.get(i) until the end; the last
        // step builds imagesUrl and calls save. States are "0" for local and not sent, "1" for
        // sent during this screen, and "2" for loaded from the server. Callers pass
        // imgBeanList.get(i), so imgBean and index i refer to the same photo.
        if (dialog != null) dialog.dismiss(); // one dialog for the whole chain
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            // A photo already sent ("1") had its URL appended when its upload succeeded, so here
            // it is only stepped over.
            i = i + 1;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // follow_url_list.toString() gives "[a, b]"; removing the brackets and then every
                // space leaves "a,b", the comma-joined form save sends.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl=imagesUrl.replaceAll(" ","");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();

            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            // A server photo contributes its stored URL with no upload, keeping follow_url_list
            // aligned with imgBeanList.
            follow_url_list.add(imgBean.getImginternet());
            i = i + 1;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl=imagesUrl.replaceAll(" ","");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;

            // Sends the file under the name avatar.jpg with NimUIKit.token. The response is parsed
            // as an UploadBean whose first data entry carries the stored path.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int z) {
                    Log.e(TAG, "" + response);
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        // Marking the photo "1" lets a resumed chain step over it instead of
                        // uploading it again.
                        imgBean.setImgSuccess("1");
                        i = i + 1;
                        if (i == imgBeanList.size()) {
                            // On the last step, any photo still marked "0" is reported by its
                            // zero-based position, and save then proceeds anyway.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功法");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl=imagesUrl.replaceAll(" ","");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            dialog.dismiss();
                            save();
                        } else {
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A rejected upload stops the chain with i still on this photo; the next
                        // submit tap resumes from here.
                        dialog.dismiss();
                        showTip(bean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Path from the most recent successful upload; each one is also appended to follow_url_list.
     */
    private String follow_url;
    /**
     * Index of the next photo in the upload chain. It carries over between submit taps, is never
     * reset to 0, and drops by one when a photo before it is deleted.
     */
    int i = 0;

    /**
     * The delete control's tag carries the photo position as an Integer; a null view is ignored.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    //删除
    public void delete(int postion) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(postion).getImgSuccess())) {
            datas = Utils.dropEntry(datas, postion);
            places = Utils.dropEntry(places, postion);
        }
        int local = 0; // server photos ("2") have no capture time or place: local ones keep their own index
        // Example: states [2, 2, 0, 0] with postion 3 count one local photo before it, so local is
        // 1 and dataList.remove(1) drops that photo's time.
        for (int k = 0; k < postion; k++) if (!"2".equals(imgBeanList.get(k).getImgSuccess())) local++;
        // Positions below i are already processed, and their URLs sit at the same index in
        // follow_url_list, so the URL, the resume index and imagesUrl shrink together. For
        // example, with i=2, deleting position 0 leaves i=1 and one URL.
        if (postion < i) {
            i = i - 1;
            follow_url_list.remove(postion);
            imagesUrl = TextUtils.join(",", follow_url_list).replaceAll(" ", "");
        }
        // remove(int) removes by index and returns the photo; its state decides whether a local
        // time and place are dropped as well.
        boolean server = "2".equals(imgBeanList.remove(postion).getImgSuccess());//调用移除方法。
        if (!server) dataList.remove(local);
        if (!server) adressList.remove(local);
        refresh();
    }

    GridChosedAdapter adapter;

    /**
     * Redraws the grid from the adapter's current data without building a new adapter.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

}
