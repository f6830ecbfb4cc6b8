/*
 * Collects one child follow-up visit and posts it to the server. It either starts a new form or,
 * when type is "1", loads the record named by formNo and locks its visit-age code and dates. Radio
 * and checkbox listeners keep coded string fields current. The visit-age code chosen through rb_1
 * to rb_4 decides which inputs are live and how the development items are labelled. A loaded
 * record is shown by checking the same widgets, so those listeners rebuild the coded fields.
 * Saving needs a photo: uploadFollowPhoto walks imgBeanList from cursor i, uploading local files,
 * then save runs getData and posts a SixChildPostBean as JSON.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.BottomDialog;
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
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements the shared CompoundButton listener, so one onCheckedChanged handles the guidance,
 * illness and traditional-medicine boxes by view id. It also implements
 * GridChosedAdapter.Callback, so the photo grid can report deletions through click.
 */
public class ThreeToSixYearsOldChildFollowActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback
{
    /**
     * Visit-age codes sent as monthMark. rb_1 to rb_4 select 8, 9, 10 and 11 in that order, and
     * seletMonthMark, switchDevelopItems and setHistoryData branch on them.
     */
    private static final String MONTH_MARK_CODE_8 = "8";
    private static final String MONTH_MARK_CODE_9 = "9";
    private static final String MONTH_MARK_CODE_10 = "10";
    private static final String MONTH_MARK_CODE_11 = "11";
    /**
     * Activity context handed to dialogs, input limits and intents built inside anonymous
     * listeners, where this would name the listener instead.
     */
    private Context context = ThreeToSixYearsOldChildFollowActivity.this;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Holds whichever date picker setNowDate or setNextDate built last; each tap replaces it with
     * a fresh picker.
     */
    TimePickerView pvTime1;

    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;
    @BindView(R.id.sui_fang_doctor)
    TextView et_doctor;
    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    /**
     * For each of the three measures, initBasic's listeners map the shang, zhong and xia buttons
     * to codes 1, 2 and 3.
     */
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_shang)
    RadioButton rb_compare_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_zhong)
    RadioButton rb_compare_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_xia)
    RadioButton rb_compare_xia;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_shang)
    RadioButton rb_tizhong_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_zhong)
    RadioButton rb_tizhong_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_xia)
    RadioButton rb_tizhong_xia;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_shang)
    RadioButton rb_shenchang_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_zhong)
    RadioButton rb_shenchang_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_xia)
    RadioButton rb_shenchang_xia;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_tizhong)
    EditText et_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_shenchang)
    EditText et_shenchang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_compare)
    EditText et_compare;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_compare)
    RadioGroup rg_compare;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_tizhong)
    RadioGroup rg_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_shenchang)
    RadioGroup rg_shenchang;

    /**
     * The rg_tg listener maps zhengchang, ditizhong, xiaoshou, chihuan and chaozhong to 1, 2, 3, 4
     * and 5, so the code order differs from the order of these fields.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_zhengchang)
    RadioButton rb_zhengchang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_ditizhong)
    RadioButton rb_ditizhong;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_xiaoshou)
    RadioButton rb_xiaoshou;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_chaozhong)
    RadioButton rb_chaozhong;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_chihuan)
    RadioButton rb_chihuan;
    /**
     * seletMonthMark makes the eye readings read-only for code 8 by removing the key listener, and
     * decimal-number inputs for codes 9, 10 and 11.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_left)
    EditText et_yan_left;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_right)
    EditText et_yan_right;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_chuya)
    EditText et_chuya;
    /**
     * seletMonthMark enables the hearing choice for code 8 and clears and disables its group for
     * 9, 10 and 11.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_yes)
    RadioButton rb_tingli_yes;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_no)
    RadioButton rb_tingli_no;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_quchi)
    EditText et_quchi;
    /**
     * In both the abdomen and heart-lung groups, the no button means code 1 and the yes button
     * code 2, in the listeners and in setHistoryData alike.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_no)
    RadioButton rb_fu_no;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_no)
    RadioButton rb_xinfei_no;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_xuehongdanbai)
    EditText et_xuehongdanbai;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_other)
    EditText et_other;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg)
    MyRadioGroup rg_tg;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg_tingli)
    RadioGroup rg_tingli;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg_xinfei)
    RadioGroup rg_xinfei;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg_fu)
    RadioGroup rg_fu;

    /**
     * seletMonthMark greys or restores these labels to mirror which eye and hearing inputs are
     * live.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_tv_yan)
    TextView tv_yan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_tv_xiegang)
    TextView tv_xiegang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_tv_tingli)
    TextView tv_tingli;


    /**
     * Four development items whose labels switchDevelopItems rewrites per visit-age code. getData
     * turns checked labels back into codes through DevelopEnum.getCode, so the label text must
     * match the enum strings.
     */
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
     * Visit-age choices. initBitian greys and disables the buttons whose code is in monthMarkList,
     * and LockView disables all of them when a saved record is opened.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_1)
    RadioButton rb_1;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_2)
    RadioButton rb_2;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_3)
    RadioButton rb_3;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_4)
    RadioButton rb_4;

    @BindView(R.id.act_three_to_six_yearsold_child_follow_rg_yueling)
    RadioGroup rg_yueling;
    /**
     * The no-illness box and the four illness boxes exclude each other through onCheckedChanged.
     * Checking no-illness unchecks the rest, and checking any illness unchecks no-illness.
     */
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox cb_wu_zheng_zhuang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan)
    CheckBox cb_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie)
    CheckBox cb_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang)
    CheckBox cb_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_qita)
    CheckBox cb_qita;

    /**
     * Count or description fields paired with the illness boxes. They have no key listener until
     * their box is checked and are emptied when it is unchecked.
     */
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan)
    EditText et_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie)
    EditText et_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_waishang)
    EditText et_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_qita)
    EditText et_qita;



    /**
     * 是否转诊
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;

    /**
     * 是/否
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
    /**
     * 是/否
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;

    /**
     * 转诊原因
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;

    /**
     * 转诊机构
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;

    /**
     * 转诊科室
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;


    /**
     * Guidance boxes. Checking or unchecking one adds or removes its code, 2 to 6, in healthMap,
     * which getData serialises into healthGuide.
     */
    @BindView(R.id.act_newchild_follow_zhidao_cb_weiyang)
    CheckBox cb_weiyang;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fayu)//发育
    CheckBox cb_fayu;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fangbing)
    CheckBox cb_fangbing;
    @BindView(R.id.act_newchild_follow_zhidao_cb_shanghai)
    CheckBox cb_shanghai;
    @BindView(R.id.act_newchild_follow_zhidao_cb_kouqiang)
    CheckBox cb_kouqiang;

    /**
     * Traditional-medicine options. seletMonthMark shows their section for code 8 and hides it for
     * 9 to 11. save turns them into codes 1, 2, 3 and 6 only for code 8.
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
    /**
     * Referral detail block, shown while the yes button of the referral group is checked and
     * hidden otherwise.
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;//转诊原因

    @BindView(R.id.photo_grid)
    MyGridView gridView;

    /**
     * Header rows taken from each ExpandView in onoroff; tapping one toggles its section open or
     * shut.
     */
    private RelativeLayout rl_basic, rl_tige, rlDevelopment, rl_between, rl_zhuanzhen, rl_zhidao, rl_medicine, rl_photo;
    /**
     * Server path of the photo most recently uploaded; each successful upload copies it into
     * follow_url_list.
     */
    private String follow_url;
    ExpandView ev_basic, ev_tige, ev_between, ev_zhuanzhen, ev_zhidao, ev_medicine, evDevelopment, ev_photo;
    View basic, tige, development,between, zhuanzhen, zhidao, medicine, photo;
    String username = "";
    String formNo = "";
    String type = "";
    /**
     * Upload cursor: the index in imgBeanList of the next photo uploadFollowPhoto will handle. It
     * advances as each photo is handled and equals imgBeanList.size() once every photo has a
     * server path. At that point the save button goes straight to save.
     */
    int i = 0;
    /**
     * Record id. It is empty for a new form and filled by setHistoryData, so the posted bean
     * either has no id or carries the loaded one.
     */
    String id = "";
    String patientId = "";
    String healthRecordNo = "";
    String doctorId = "";
    String doctorName;
    MyUserInfo myUserInfo;
    /**
     * Guidance entries from a loaded record; zhidao reads their type codes to tick the guidance
     * boxes.
     */
    List<SixChildBean.Data.GuideListBean> guideList = new ArrayList<>();
    /**
     * Visit-age codes already recorded for this child, from the launch intent; initBitian disables
     * the matching buttons.
     */
    List<String> monthMarkList = new ArrayList<>();

    /**
     * Upload progress dialog. uploadFollowPhoto shows a new one on each call and dismisses it
     * before moving on.
     */
    private ProgressDialog dialog;

    /**
     * Starts this screen. monthMarkList must be an ArrayList because of the cast. monthMark is
     * read only when type is "1", which also makes onCreate load the record named by formNo and
     * lock the visit-age and date rows.
     */
    public static void Launch(Activity from, String user, List<String> monthMarkList, String monthMark, String formNo, String type) {
        Intent intent = new Intent(from, ThreeToSixYearsOldChildFollowActivity.class);
        intent.putExtra("username", user);
        intent.putStringArrayListExtra("monthMarkList", (ArrayList<String>) monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    /**
     * Selected visit-age code. "" means none is chosen yet, which the save button rejects with a
     * tip.
     */
    String monthMark = "";
    String monthMarkEnd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_three_to_six_yearsold_child_follow);
        // Runs before bind because the bound section controls live in layouts that initExpandView
        // inflates and attaches to the ExpandViews.
        initExpandView();
        ButterKnife.bind(this);

        // Reads the intent first, because the fragment, the doctor name and the month buttons
        // below need username, doctorName and monthMarkList.
        initData();
        // The patient header is a fragment built from username. commitAllowingStateLoss lets the
        // commit proceed even if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 11 differs in two ways: no empty-code check is needed, and a new form goes
                // through the answer confirmation. An opened record (type "1") uploads or saves at
                // once. Every path here demands at least one photo.
                if (monthMark.equals(MONTH_MARK_CODE_11)) {

                    if (type != null && type.equals("1")) {
                        if (imgBeanList.size() == 0) showTip("请添加随访图片");
                        else {
                            // When i already equals the photo count, every photo got a server path
                            // on an earlier tap, so saving skips uploads. Otherwise the chain
                            // resumes at photo i and calls save itself at the end.
                            if (i == imgBeanList.size()) save();
                            else {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        if (imgBeanList.size() == 0) showTip("请添加随访图片");
                        else answer();
                    }
                } else {
                    // Other codes need a chosen month first; then the same photo check and
                    // upload-or-save choice apply.
                    if (monthMark.equals("")) showTip("请选择访视月龄");
                    else {
                        if (imgBeanList.size() == 0) showTip("请添加随访图片");
                        else {
                            if (i == imgBeanList.size()) save();
                            else {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    }

                }


            }
        });
        // initBasic, initTige and initBetween check default buttons before attaching listeners.
        // Those defaults match the starting values of the coded fields, so an untouched form still
        // sends matching codes.
        initBitian();
        initBasic();
        initTige();
        initDevelopmentLayout();
        initBetween();
        initZhuanzhen();
        initZhiDao();
        initMedicine();
        initPhoto();
        // For an opened record, the visit-age code comes from the intent so the layout matches at
        // once. The load is asynchronous, and setHistoryData later re-checks the matching month
        // button.
        if (type != null && type.equals("1")) {
            monthMark = getIntent().getStringExtra("monthMark");
            getHistoryDate();
            // Locks while the load is in flight. Programmatic setChecked in setHistoryData still
            // works on the disabled buttons.
            LockView();
        }
        // For a new form monthMark is "" here, so this only unchecks the development boxes. The
        // layout is set once a month button is chosen.
        seletMonthMark(monthMark);

        //输入框
        setEditText();
    }

    /**
     * Confirmation before a new code-11 form is sent. Only the submit button continues, into the
     * same upload-or-save choice as the other paths; the wait button just closes the dialog.
     */
    private void answer() {
        final BottomDialog bottomDialog = new BottomDialog(context, 0);
        bottomDialog.setMessage("确认该儿童随访完毕？提交之后不能再增加未进行的0-6岁儿童随访");
        bottomDialog.setYesOnclickListener("提交", new BottomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                bottomDialog.dismiss();
                if((i==imgBeanList.size()))
                    save();
                else {
                    uploadFollowPhoto(imgBeanList.get(i));
                }
            }
        });
        bottomDialog.setNoOnclickListener("稍等", new BottomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    /**
     * Reconfigures the form for a visit-age code. It first unchecks all development boxes, since
     * switchDevelopItems is about to give them other labels. Codes outside 8 to 11, including "",
     * change nothing else.
     */
    private void seletMonthMark(String monthMark) {
        cbDevelopment1.setChecked(false);
        cbDevelopment2.setChecked(false);
        cbDevelopment3.setChecked(false);
        cbDevelopment4.setChecked(false);
        switchDevelopItems(monthMark, 0);
        if (monthMark.equals("8")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub2));
            // For code 8 the eye fields lose their key listener and become read-only. Hearing is
            // enabled and preset to the yes button, whose listener sets strTingli to "1".
            et_yan_left.setKeyListener(null);
            et_yan_right.setKeyListener(null);
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rl_next_date.setVisibility(View.VISIBLE);
            ev_medicine.setVisibility(View.VISIBLE);
        } else if (monthMark.equals("9")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub1));
            // setInputType installs a key listener again, which undoes the read-only state a
            // code-8 choice left on these fields.
            et_yan_left.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_yan_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Disabling clears the check, and the rg_tingli listener then gets -1, which matches
            // neither button. strTingli therefore keeps its last value and is still sent.
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rl_next_date.setVisibility(View.VISIBLE);
            ev_medicine.setVisibility(View.GONE);
        } else if (monthMark.equals("10")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_yan_left.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_yan_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rl_next_date.setVisibility(View.VISIBLE);
            ev_medicine.setVisibility(View.GONE);
        } else if (monthMark.equals("11")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_yan_left.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_yan_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            // Code 11 hides the next-date row and empties it, so getData reads an empty next date.
            rl_next_date.setVisibility(View.GONE);
            tv_next_date.setText("");
            ev_medicine.setVisibility(View.GONE);
        }
    }

    /**
     * 清除选中并禁用RadioGroup中的所有选项
     *
     * @param testRadioGroup 要禁用的RadioGroup对象
     */
    public void disableRadioGroup(RadioGroup testRadioGroup) {
        // clearCheck fires the group's listener with -1 before the children are disabled.
        testRadioGroup.clearCheck();
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * 启用RadioGroup中的所有选项
     *
     * @param testRadioGroup 要启用的RadioGroup对象
     */
    public void enableRadioGroup(RadioGroup testRadioGroup) {
        // Only re-enables; no button is checked here, so callers check one themselves, as
        // seletMonthMark does for code 8.
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Comma-joined server paths of the photos. It is set by the upload chain or from a loaded
     * record, and stripped of list brackets and spaces before posting.
     */
    private String imagesUrl = "";

    private void save() {
        // Copies the text fields and coded selections into the fields used below, so it must run
        // before the bean is filled.
        getData();
        try {
            // Turns a List.toString form into plain comma-joined text; for example, "[a, b]"
            // becomes "a,b". A null value throws here and is caught, so saving still goes on.
            imagesUrl = imagesUrl.replace("[", "");
            imagesUrl = imagesUrl.replace("]", "");
            imagesUrl = imagesUrl.replaceAll(" ", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Shown before the post and dismissed in both callbacks.
        showProgressDialog("正在提交数据");
        SixChildPostBean sixChildPostBean = new SixChildPostBean();
        sixChildPostBean.setId(id);
        sixChildPostBean.setHealthRecordNo(healthRecordNo);
        // The patient field carries username from the launch intent; the patientId read from a
        // loaded record is not sent.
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
        sixChildPostBean.setHeightWeight(heightWeight);
        sixChildPostBean.setHeightWeightEvalCode(heightWeightEvalCode);
        sixChildPostBean.setPhysicalDevelopEvalCode(physicalDevelopEvalCode);
        sixChildPostBean.setLeftOriginalEyesight(leftOriginalEyesight);
        sixChildPostBean.setRightOriginalEyesight(rightOriginalEyesight);
        sixChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);
        sixChildPostBean.setTeethCount(teethCount);
        sixChildPostBean.setCariesCount(cariesCount);
        sixChildPostBean.setLungHeartAbnormMark(lungHeartAbnormMark);
        sixChildPostBean.setAbdomenAbnormMark(abdomenAbnormMark);
        sixChildPostBean.setHgb(hgb);
        sixChildPostBean.setOtherPhysical(otherPhysical);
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
        sixChildPostBean.setImagesUrl(imagesUrl);
        // When a record was loaded, datas and places come from it, followed by the time and place
        // of each photo taken here. Otherwise they are built from those alone, joined by commas;
        // for example, ["t1","t2"] gives "t1,t2". The loop writes into a local string, so a later
        // save builds it again from the current photos.
        if (TextUtils.isEmpty(datas)) {
            if (dataList.size() > 0) {
                String dataStr = "";
                for (int i = 0; i < dataList.size(); i++) {
                    dataStr += dataList.get(i) + ",";
                }
                sixChildPostBean.setDates(dataStr.substring(0, dataStr.length() - 1));
            } else {
                sixChildPostBean.setDates("");
            }
        } else {
            sixChildPostBean.setDates(datas + (dataList.isEmpty() ? "" : "," + TextUtils.join(",", dataList)));
        }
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

        // Only code 8 fills this list, so for other codes healthControlOptions is sent as "". For
        // code 8 with the diet and other boxes checked, the result is "1,6".
        List<String> healthControlOptionsList = new ArrayList<>();
        if (TextUtils.equals(monthMark, MONTH_MARK_CODE_8)) {
            if (actNewchildDiet.isChecked()) healthControlOptionsList.add("1");
            if (actNewchildLiving.isChecked()) healthControlOptionsList.add("2");
            if (actNewchildTeach.isChecked()) healthControlOptionsList.add("3");
            if (actNewchildOther.isChecked()) healthControlOptionsList.add("6");
        }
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
        // The free text is sent trimmed for every code.
        sixChildPostBean.healthControlOptions = result.toString();
        sixChildPostBean.healthControlOtherContent = actNewchildEtOther.getText().toString().trim();

        // Posts the bean as a JSON body to the save endpoint.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/save")
                .content(new Gson().toJson(sixChildPostBean))
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    // A network failure closes the progress dialog and shows a tip; the form stays
                    // open with its input.
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据提交失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed before parsing, so a malformed reply still closes the progress
                        // dialog. A JSONException only prints, with no tip.
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // Success "0" shows the server message and closes the screen. Any
                            // other value shows the message and leaves the form open for another
                            // try.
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
     * Gathers input just before save. Text fields are read as they are, with no trimming or
     * checks. Coded choices come from the str* fields that the radio listeners keep, not from the
     * widgets directly.
     */
    private void getData() {
        strNowDate = tv_now_date.getText().toString();
        strNextDate = tv_next_date.getText().toString();
        weight = et_tizhong.getText().toString();
        dodyLength = et_shenchang.getText().toString();
        heightWeight = et_compare.getText().toString();
        // This overwrites the grade codes loaded by setHistoryData. That works because
        // setHistoryData checked the matching radios and their listeners set the str* values.
        weightEvalCode = strTizhong;
        helghtEvalCode = strShenchang;
        heightWeightEvalCode = strCompare;
        physicalDevelopEvalCode = strTige;
        leftOriginalEyesight = et_yan_left.getText().toString();
        rightOriginalEyesight = et_yan_right.getText().toString();
        hearingScreenResultCode = strTingli;
        teethCount = et_chuya.getText().toString();
        cariesCount = et_quchi.getText().toString();
        lungHeartAbnormMark = strXinfei;
        abdomenAbnormMark = strFu;
        hgb = et_xuehongdanbai.getText().toString();
        otherPhysical = et_other.getText().toString();
        pneum2visitInpatTimes = et_feiyan.getText().toString();
        diarrhea2visitInpatTimes = et_fuxie.getText().toString();
        trauma2visitInpatTimes = et_waishang.getText().toString();
        others2visitDescr = et_qita.getText().toString();

        referralMark = strZhuanzhen;
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();
        // Rebuilt from scratch on each save, so items unchecked since an earlier save drop out.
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
        // Joined with commas: codes ["a","b"] give "a,b", and no checked items give "".
        developPassMark = getCheckBoxStr(developPassList);

        // Serialises the checked guidance entries as a JSON object keyed by code, such as {"2":
        // label}; key order follows the HashMap.
        JSONObject json = new JSONObject(healthMap);
        healthGuide = json.toString();
    }

    /**
     * Joins with commas and no trailing comma: ["x"] gives "x", ["x","y"] gives "x,y", and an
     * empty list gives "".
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

    /**
     * Must run before initBitian, which shows doctorName and walks monthMarkList. doctorId and
     * doctorName belong to the signed-in account until a loaded record replaces them.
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
     * Stops changes to the visit-age code and both dates for an opened record. The clearCheck
     * inside disableRadioGroup has no effect here because no month button is checked yet.
     */
    private void LockView() {
        disableRadioGroup(rg_yueling);
        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
    }

    /**
     * Guidance code mapped to its label for each checked guidance box, kept by onCheckedChanged.
     */
    Map<String, String> healthMap = new HashMap<>();
    /**
     * Codes of the checked development items, refilled by getData on each save.
     */
    List<String> developPassList = new ArrayList<>();
    String developPassMark = "";

    /**
     * Loads the record for formNo. Success "0" fills the form, and any other value shows the
     * server message. Parse and fill errors show a message and close the screen.
     */
    private void getHistoryDate() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/get")
                .addParams("formNo", formNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A failed load shows a tip but leaves the screen open with the intent's
                        // code and default values; the visit-age buttons and dates stay locked.
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("getHistoryDate-", e.toString());
                        showTip("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("getHistoryDate-", response);
                        try {
                            SixChildBean sixChildBean = new Gson().fromJson(response, SixChildBean.class);
                            // getSuccess is compared as text, so a null success code ends in the
                            // catch below.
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
     * Fills the form from a saved record. It runs inside getHistoryDate's catch-all, so any
     * exception here, such as a null code from the server, stops filling, shows a message and
     * closes the screen. Setting radios and boxes fires their listeners. That is how the str* fields and
     * healthMap receive the saved values that getData reads later.
     */
    private void setHistoryData(SixChildBean sixChildBean) {
        // Identity, dates and coded values are copied into the fields first. The widget updates
        // below then show them and, through listeners, bring the str* fields into line.
        id = sixChildBean.getData().getId();
        patientId = sixChildBean.getData().getPatientId();
        healthRecordNo = sixChildBean.getData().getHealthRecordNo();
        doctorId = sixChildBean.getData().getDoctorId();
        doctorName = sixChildBean.getData().getVisitDoctorName();
        strNowDate = sixChildBean.getData().getThisVisitDate();
        strNextDate = sixChildBean.getData().getNextVisitDate();
        monthMark = sixChildBean.getData().getMonthMark();
        dodyLength = sixChildBean.getData().getDodyLength();
        weight = sixChildBean.getData().getWeight();
        helghtEvalCode = sixChildBean.getData().getHelghtEvalCode();
        weightEvalCode = sixChildBean.getData().getWeightEvalCode();
        heightWeight = sixChildBean.getData().getHeightWeight();
        heightWeightEvalCode = sixChildBean.getData().getHeightWeightEvalCode();
        physicalDevelopEvalCode = sixChildBean.getData().getPhysicalDevelopEvalCode();
        hearingScreenResultCode = sixChildBean.getData().getHearingScreenResultCode();
        leftOriginalEyesight = sixChildBean.getData().getLeftOriginalEyesight();
        rightOriginalEyesight = sixChildBean.getData().getRightOriginalEyesight();
        teethCount = sixChildBean.getData().getTeethCount();
        cariesCount = sixChildBean.getData().getCariesCount();
        lungHeartAbnormMark = sixChildBean.getData().getLungHeartAbnormMark();
        abdomenAbnormMark = sixChildBean.getData().getAbdomenAbnormMark();
        hgb = sixChildBean.getData().getHgb();
        otherPhysical = sixChildBean.getData().getOtherPhysical();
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
        referralMark = sixChildBean.getData().getReferralMark();
        referralReason = sixChildBean.getData().getReferralReason();
        refertoOrgName = sixChildBean.getData().getRefertoOrgName();
        refertoDeptName = sixChildBean.getData().getRefertoDeptName();

        // Checking the month button fires the rg_yueling listener, which runs seletMonthMark and
        // initTimeChose. Those relabel and uncheck the development boxes and reset both dates, so
        // dates and development boxes must be restored after this step.
        if (monthMark.equals(MONTH_MARK_CODE_8)) {
            rb_1.setChecked(true);
        } else if (monthMark.equals(MONTH_MARK_CODE_9)) {
            rb_2.setChecked(true);
        } else if (monthMark.equals(MONTH_MARK_CODE_10)) {
            rb_3.setChecked(true);
        } else if (monthMark.equals(MONTH_MARK_CODE_11)) {
            rb_4.setChecked(true);
        }
        // Written after the month button, so the reset from initTimeChose does not replace the
        // saved dates.
        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        et_doctor.setText(doctorName);
        // Setting weight and then height lets the ratio watcher recompute et_compare. The next
        // line then replaces that result with the saved ratio.
        et_tizhong.setText(weight);
        et_shenchang.setText(dodyLength);
        et_compare.setText(heightWeight);
        // A code outside 1 to 3 checks nothing, leaving the zhong button from initBasic and its
        // "2".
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
        if (heightWeightEvalCode.equals("1")) {
            rb_compare_shang.setChecked(true);
        } else if (heightWeightEvalCode.equals("2")) {
            rb_compare_zhong.setChecked(true);
        } else if (heightWeightEvalCode.equals("3")) {
            rb_compare_xia.setChecked(true);
        }
        // Same mapping as the rg_tg listener; an unknown code keeps the zhengchang default.
        if (physicalDevelopEvalCode.equals("1")) {
            rb_zhengchang.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("2")) {
            rb_ditizhong.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("3")) {
            rb_xiaoshou.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("4")) {
            rb_chihuan.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("5")) {
            rb_chaozhong.setChecked(true);
        }

        et_yan_left.setText(leftOriginalEyesight);
        et_yan_right.setText(rightOriginalEyesight);

        // Hearing may be checked here even for codes 9 to 11, because disabled buttons still
        // accept setChecked; the block at the end clears it again for those codes.
        if (hearingScreenResultCode.equals("2")) {
            rb_tingli_no.setChecked(true);
        } else if (hearingScreenResultCode.equals("1")) {
            rb_tingli_yes.setChecked(true);
        }
        et_chuya.setText(teethCount);
        et_quchi.setText(cariesCount);
        // Code "1" checks the no button and "2" the yes button, and their listeners set strXinfei
        // to the same code.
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
        et_xuehongdanbai.setText(hgb);
        et_other.setText(otherPhysical);

        // Each stored code is turned back into a label and matched against the four labels the
        // month button just set for this code. Checking a box fires DevelopmentCheckBoxListener.
        String[] developPassCodes = developPassMark.split(",");
        for (int i = 0; i < developPassCodes.length; i++) {
            String developPassTem = DevelopEnum.getCodeValue(developPassCodes[i]);
            if (developPassTem.equals(cbDevelopment1.getText().toString())) cbDevelopment1.setChecked(true);
            if (developPassTem.equals(cbDevelopment2.getText().toString())) cbDevelopment2.setChecked(true);
            if (developPassTem.equals(cbDevelopment3.getText().toString())) cbDevelopment3.setChecked(true);
            if (developPassTem.equals(cbDevelopment4.getText().toString())) cbDevelopment4.setChecked(true);
        }


        // Checking the no-illness box clears the other boxes through its listener. Otherwise each
        // illness marked "0" is checked first, so its listener opens the field and unchecks
        // no-illness, and then the saved text is shown.
        if (sick2visitMark.equals("0")) cb_wu_zheng_zhuang.setChecked(true);
        else {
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
        // Any referral mark other than "0" is shown as yes. Checking either button also sets
        // strZhuanzhen through the listener.
        if (referralMark.equals("0")) {//否
            rb_zhuanzhen_no.setChecked(true);
            ll.setVisibility(View.GONE);
        } else {//是
            rb_zhuanzhen_yes.setChecked(true);
            et_yuanyin.setText(referralReason);
            et_jigou.setText(refertoOrgName);
            et_keshi.setText(refertoDeptName);
            ll.setVisibility(View.VISIBLE);
        }
        // Stored so save can build dates and places from them; delete trims an entry when a server
        // photo is removed.
        datas = sixChildBean.getData().getDates();
        places = sixChildBean.getData().getPlaces();
        imagesUrl = sixChildBean.getData().getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // Backslashes become forward slashes before splitting; for example, "a\b.jpg,c.jpg"
            // gives "a/b.jpg" and "c.jpg". Each becomes an ImgBean with status "2": its server
            // path already exists, so the upload chain only collects it.
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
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
        // img was replaced above when there are server photos, so the adapter must be rebuilt to
        // see the new list.
        if (TextUtils.isEmpty(imagesUrl)) adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        else adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        gridView.setAdapter(adapter);//初始化展示gridview

        // Any exception zhidao meets while walking this list is logged rather than thrown.
        guideList = sixChildBean.getData().getGuideList();
        Log.e(TAG, "zhidao: --1" + healthGuide);

        // Each ticked guidance box fires onCheckedChanged and refills healthMap, so a later save
        // sends the loaded guidance again. The argument is only logged.
        zhidao(healthGuide);

        // Options are matched as substrings of the stored text; for example, "1,6" ticks the diet
        // and other boxes.
        if (TextUtils.equals(monthMark, MONTH_MARK_CODE_8)) {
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

        // For codes 9, 10 and 11 the hearing group is cleared again, since the hearing restore
        // above may have checked a button. The listener then gets -1, and strTingli keeps the
        // loaded code.
        if (!monthMark.equals(MONTH_MARK_CODE_8)) {
            if (monthMark.equals(MONTH_MARK_CODE_9)) {
                rg_tingli.clearCheck();
            } else if (monthMark.equals(MONTH_MARK_CODE_10)) {
                rg_tingli.clearCheck();
            } else if (monthMark.equals(MONTH_MARK_CODE_11)) {
                rg_tingli.clearCheck();
            }
        }
    }

    /**
     * Ticks the guidance box for each type code 2 to 6 in guideList and ignores other codes. Any
     * exception while walking the list is logged and ends the walk.
     */
    private void zhidao(String healthGuide) {

        try {
            Log.e(TAG, "zhidao: --1" + healthGuide);
            if (guideList == null || !guideList.equals("")) {
                for (int i = 0; i < guideList.size(); i++) {
                    if ("2".equals(guideList.get(i).getHealthguideTypeCode())) {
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
            Log.e(TAG, "zhidao: 111" , e);
        }
    }

    /**
     * Shows default dates and the doctor, wires the visit-age buttons, and disables the ones
     * already recorded.
     */
    private void initBitian() {
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        et_doctor.setText(doctorName);
        tv_next_date.setText(DateCalculationUtils.getNextYear());
        // Overwrites the dates just set with the intent date or today, and a next date one year
        // later.
        initTimeChose();
        // Every month change reruns seletMonthMark and initTimeChose, so both dates go back to
        // their defaults and any picker choice is lost.
        rg_yueling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_1.getId()) {
                    monthMark = MONTH_MARK_CODE_8;
                    seletMonthMark(monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.VISIBLE);
                } else if (checkedId == rb_2.getId()) {
                    monthMark = MONTH_MARK_CODE_9;
                    seletMonthMark(monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.VISIBLE);
                } else if (checkedId == rb_3.getId()) {
                    monthMark = MONTH_MARK_CODE_10;
                    seletMonthMark(monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.VISIBLE);
                } else if (checkedId == rb_4.getId()) {
                    monthMark = MONTH_MARK_CODE_11;
                    seletMonthMark(monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.GONE);
                    tv_next_date.setText("");
                }
            }
        });
        // Each recorded code disables its button; for example, ["8","9"] leaves only rb_3 and rb_4
        // selectable. Codes outside 8 to 11 are skipped.
        for (int i = 0; i < monthMarkList.size(); i++) {
            if (monthMarkList.get(i).equals("8")) {
                rb_1.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_1.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("9")) {
                rb_2.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_2.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("10")) {
                rb_3.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_3.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("11")) {
                rb_4.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_4.setEnabled(false);
            }
        }

    }

    /**
     * datenow is the current visit date as text and the lower bound that setNextDate checks.
     * datenext is its default next date.
     */
    String datenow = "", datenext = "";

    /**
     * Click on the current-date row; for an opened record, LockView makes the row unclickable.
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // calendartemp is shared with initTimeChose and is moved by each pick, so the next
                // date is derived from the latest current date.
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());
                tv_now_date.setText(datenow);

                // The next visit defaults to one year later. Calendar.add pins a day that does not
                // exist in the next year, such as 29 February, to that month's last day.
                calendartemp.add(Calendar.YEAR, +1);
                datenext = simpleDateFormat.format(calendartemp.getTime());
                tv_next_date.setText(datenext);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();

        pvTime1.show();
    }

    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                try {
                    // A next date earlier than datenow is refused with a tip. The same day is
                    // allowed because after is strict.
                    Date nowdate = simpleDateFormat.parse(datenow);
                    if (nowdate.after(date)) {
                        showTip("下次随访时间不能早于当前！");
                    } else {
                        tv_next_date.setText(simpleDateFormat.format(date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();

        pvTime1.show();
    }

    /**
     * Fills the eight collapsible sections: each gets its inflated form layout, a title and a side
     * drawable, then onoroff wires the header taps. It runs before ButterKnife.bind.
     */
    private void initExpandView() {

        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_tige = (ExpandView) findViewById(R.id.tige_msg_rl);
        evDevelopment = (ExpandView) findViewById(R.id.developmental_msg_rl);
        ev_between = (ExpandView) findViewById(R.id.between_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_medicine = (ExpandView) findViewById(R.id.medicine_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);


        // Inflated with no parent; the ExpandViews receive them through setContentView below.
        basic = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_basic, null);
        tige = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_tige, null);
        development = LayoutInflater.from(this).inflate(R.layout.act_child_follow_common_develop, null);
        between = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_between, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        zhidao = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhidao, null);
        medicine = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_medicine, null);

        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);

        // setContentView on each ExpandView places the inflated layout inside that section.
        ev_basic.setContentView(basic);
        ev_tige.setContentView(tige);
        evDevelopment.setContentView(development);
        ev_between.setContentView(between);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhidao.setContentView(zhidao);
        ev_medicine.setContentView(medicine);
        ev_photo.setContentView(photo);

        ev_basic.setTitle("基本信息");
        ev_tige.setTitle("体格检查");
        evDevelopment.setTitle("发育评估");
        ev_between.setTitle("两次随访期间患病情况");
        ev_zhuanzhen.setTitle("转诊");
        ev_zhidao.setTitle("指导");
        ev_medicine.setTitle("中医药健康管理服务");
        ev_photo.setTitle("请上传随访照片");

        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_tige.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        evDevelopment.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_between.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhidao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_medicine.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));


        // Header taps are wired last, once each ExpandView has its content.
        onoroff();

    }

    /**
     * Gives each section header a click listener that toggles only its own ExpandView.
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
        rlDevelopment = evDevelopment.getBaseRL();
        rlDevelopment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Grade codes kept by the basic-section radio listeners; getData copies them into
     * weightEvalCode, helghtEvalCode and heightWeightEvalCode.
     */
    String strTizhong = "2";
    String strShenchang = "2";
    String strCompare = "2";

    /**
     * Posted values. getData fills most of them from the widgets just before save, and
     * setHistoryData fills them from a loaded record.
     */
    String weight;
    String heightWeight;
    String dodyLength;
    String weightEvalCode = "2";
    String helghtEvalCode = "2";
    String heightWeightEvalCode = "2";
    String strNowDate;
    String strNextDate;
    String physicalDevelopEvalCode = "1";
    String leftOriginalEyesight = "";
    String rightOriginalEyesight = "";
    String hearingScreenResultCode = "1";
    String teethCount = "";
    String cariesCount = "";
    String lungHeartAbnormMark = "1";
    String abdomenAbnormMark = "1";
    String hgb = "";
    String otherPhysical = "";

    /**
     * Physical-section codes kept by the initTige listeners. getData copies them into
     * physicalDevelopEvalCode, hearingScreenResultCode, lungHeartAbnormMark and abdomenAbnormMark.
     */
    String strTige = "1";//体格
    String strTingli = "1";//听力
    String strXinfei = "1";//心肺
    String strFu = "1";//腹部

    /**
     * Label of the development box last changed, set by DevelopmentCheckBoxListener.
     */
    String strFayu = "1";//发育情况评估

    /**
     * Illness marks use "0" when their box is ticked and "1" when not. sick2visitMark follows the
     * no-illness box the same way, so its "0" means no illness.
     */
    String sick2visitMark = "0";//随访之间患病情况-- 无正常
    String pneum2visitInpatTimes = "";//随访之间患病情况-- 肺炎
    String diarrhea2visitInpatTimes = "";//随访之间患病情况-- 腹泻
    String trauma2visitInpatTimes = "";//随访之间患病情况-- 外伤
    String others2visitDescr = "";//随访之间患病情况-- 其他
    String pneum2visitMark = "1";//随访之间患病情况-- 肺炎
    String diarrhea2visitMark = "1";//随访之间患病情况-- 腹泻
    String trauma2visitMark = "1";//随访之间患病情况-- 外伤
    String others2visitMark = "1";//随访之间患病情况-- 其他

    String referralMark = "0";//转诊标记（0：否；1：是）
    String referralReason = "";//转诊原因
    String refertoOrgName = "";//转诊机构
    String refertoDeptName = "";//转诊科室


    /**
     * Referral code kept by the rg_zhuanzhen listener. It stays "0" until yes is chosen, because
     * no referral button starts checked.
     */
    String strZhuanzhen = "0";
    String healthGuide = "";//指导


    private void initBasic() {
        // Checked before the listeners exist, so nothing fires; the grade fields already start at
        // "2".
        rb_tizhong_zhong.setChecked(true);
        rb_shenchang_zhong.setChecked(true);
        rb_compare_zhong.setChecked(true);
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
        rg_compare.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_shang:
                        strCompare = "1";
                        break;
                    case R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_zhong:
                        strCompare = "2";
                        break;
                    case R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_xia:
                        strCompare = "3";
                        break;
                }
            }
        });
        // Both fields get the same watcher type, so editing either refreshes the ratio.
        et_tizhong.addTextChangedListener(new BodyHeightAndWeightTextWatcher());
        et_shenchang.addTextChangedListener(new BodyHeightAndWeightTextWatcher());
    }


    private void initTige() {
        // zhengchang, hearing yes, heart-lung no and abdomen no are the starting choices, matching
        // the "1" defaults of strTige, strTingli, strXinfei and strFu.
        rb_zhengchang.setChecked(true);
        rb_tingli_yes.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_fu_no.setChecked(true);
        rg_tg.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_zhengchang.getId()) {
                    strTige = "1";
                } else if (checkedId == rb_ditizhong.getId()) {
                    strTige = "2";
                } else if (checkedId == rb_xiaoshou.getId()) {
                    strTige = "3";
                } else if (checkedId == rb_chihuan.getId()) {
                    strTige = "4";
                } else if (checkedId == rb_chaozhong.getId()) {
                    strTige = "5";
                }
            }
        });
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

    }


    /**
     * A separate listener instance per box; all four behave the same.
     */
    private void initDevelopmentLayout() {
        cbDevelopment1.setOnCheckedChangeListener(new DevelopmentCheckBoxListener());
        cbDevelopment2.setOnCheckedChangeListener(new DevelopmentCheckBoxListener());
        cbDevelopment3.setOnCheckedChangeListener(new DevelopmentCheckBoxListener());
        cbDevelopment4.setOnCheckedChangeListener(new DevelopmentCheckBoxListener());

    }

    /**
     * Two jobs. With a non-empty code it relabels the development boxes for that code, and with a
     * box id it returns that box's current label. For example, seletMonthMark passes 0 and gets
     * "", while a change on cb_development_2 under code 9 returns the DevelopEnum_34 string.
     */
    private String switchDevelopItems(String monthMark, int id) {
        if (!"".equals(monthMark)) {
            if (MONTH_MARK_CODE_8.equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_29.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_30.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_31.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_32.getString());
            } else if (MONTH_MARK_CODE_9.equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_33.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_34.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_35.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_36.getString());
            } else if (MONTH_MARK_CODE_10.equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_37.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_38.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_39.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_40.getString());
            } else if (MONTH_MARK_CODE_11.equals(monthMark)) {
                llDevelopmentCommon.setVisibility(View.VISIBLE);
                cbDevelopment1.setText(DevelopEnum.DevelopEnum_41.getString());
                cbDevelopment2.setText(DevelopEnum.DevelopEnum_42.getString());
                cbDevelopment3.setText(DevelopEnum.DevelopEnum_43.getString());
                cbDevelopment4.setText(DevelopEnum.DevelopEnum_44.getString());
            }
        }
        // An id of 0, or any id other than the four boxes, gives "".
        return id != 0 ?
                id == R.id.cb_development_1 ?
                        cbDevelopment1.getText().toString()
                        : id == R.id.cb_development_2 ?
                        cbDevelopment2.getText().toString()
                        : id == R.id.cb_development_3 ?
                        cbDevelopment3.getText().toString()
                        : id == R.id.cb_development_4 ?
                        cbDevelopment4.getText().toString() : "" : "";
    }

    private void initBetween() {
        // Checked before the listeners are set, so sick2visitMark keeps its "0" default without
        // the handler running.
        cb_wu_zheng_zhuang.setChecked(true);//选之间患病情况
        cb_wu_zheng_zhuang.setOnCheckedChangeListener(this);
        cb_feiyan.setOnCheckedChangeListener(this);
        cb_fuxie.setOnCheckedChangeListener(this);
        cb_waishang.setOnCheckedChangeListener(this);
        cb_qita.setOnCheckedChangeListener(this);
        // The fields stay read-only until their illness box is checked.
        et_feiyan.setKeyListener(null);
        et_fuxie.setKeyListener(null);
        et_waishang.setKeyListener(null);
        et_qita.setKeyListener(null);
    }

    /**
     * 初始化转诊
     */
    public void initZhuanzhen() {

        // Hidden until the yes button is picked; no referral button starts checked.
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
     * 初始化指导选项
     */
    public void initZhiDao() {
        // These labels match the healthMap values that onCheckedChanged puts, so both must change
        // together.
        cb_weiyang.setText("合理膳食");
        cb_fayu.setText("生长发育");
        cb_fangbing.setText("疾病预防");
        cb_shanghai.setText("预防意外伤害");
        cb_kouqiang.setText("口腔保健");
        // All five route to the activity's onCheckedChanged, which tells them apart by view id.
        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);
    }

    public void initMedicine() {
        actNewchildDiet.setText("中医饮食调养指导");
        actNewchildLiving.setText("中医起居调摄指导");
        actNewchildTeach.setText("传授按揉四神聪穴方法");
        actNewchildOther.setText("其他");
        // Read-only until the other box is checked.
        actNewchildEtOther.setKeyListener(null);
        // Of these four, only the other box has a case in onCheckedChanged. save reads the first
        // three with isChecked.
        actNewchildDiet.setOnCheckedChangeListener(this);
        actNewchildLiving.setOnCheckedChangeListener(this);
        actNewchildTeach.setOnCheckedChangeListener(this);
        actNewchildOther.setOnCheckedChangeListener(this);
    }

    /**
     * Parallel photo state in the same order. img holds the local or server paths shown by the
     * grid. imgBeanList holds each photo's status: "0" taken here and not yet sent, "1" uploaded
     * this session, "2" loaded from the server.
     */
    String[] imgs;
    List<String> img = null;
    List<ImgBean> imgBeanList = null;

    /**
     * Capture time and address of each photo taken in this session, in order. Server photos have
     * no entries here; their values sit in datas and places.
     */
    private List<String> dataList = null;
    private List<String> adressList = null;
    GridChosedAdapter adapter;
    private String datas = "";
    private String places = "";
    /**
     * Passed to each new adapter as its photo limit.
     */
    int limit = 3;


    public void initPhoto() {
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        dataList = new ArrayList<>();
        adressList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2); // 动态添加图片
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A position equal to the photo count is one past the last photo. It opens
                // CustomCameraActivity through MyLogUtil.getGPSpermis with request code 50, and
                // the result arrives in onActivityResult.
                if (position == imgBeanList.size()) {
                    MyLogUtil.getGPSpermis(ThreeToSixYearsOldChildFollowActivity.this, 50, CustomCameraActivity.class);
                } else {
                    // Any other cell opens a preview with the photo's local path, server path and
                    // status.
                    Intent intent = new Intent(context, PreviewActivity.class);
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
        Log.e(TAG, "onActivityResult2: " + resultCode);


        // Request and result codes are not checked; any result carrying a non-empty photopath adds
        // a photo.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("photopath"))) {

            String photopath = data.getStringExtra("photopath");
            String time = data.getStringExtra("time");
            String adress = data.getStringExtra("adress");
            img.add(photopath);
            ImgBean imgBean = new ImgBean();
            imgBean.setImgLocal(photopath);
            // Status "0" marks the photo for upload by the chain.
            imgBean.setImgSuccess("0");
            imgBeanList.add(imgBean);
            dataList.add(time);
            adressList.add(adress);
            Log.e(TAG, "onActivityResult1: " + img.toString());
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);//初始化展示gridview
        }
    }

    /**
     * Server paths in the order the chain reaches each photo, joined into imagesUrl when the chain
     * ends.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Handles the photo at index i and recurses until i reaches imgBeanList.size(), then calls
     * save. For statuses ["2","0"] it adds the server path, uploads the local file, appends that
     * path, and saves with both paths joined by commas.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        //图片上传dialog
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        // Status "1" was uploaded on an earlier tap, so its path is already in follow_url_list and
        // the photo is only stepped over.
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // Same joining as in save; for example, "[u1, u2]" gives "u1,u2".
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
            } else { dialog.dismiss(); uploadFollowPhoto(imgBeanList.get(i)); }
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
            } else { dialog.dismiss(); uploadFollowPhoto(imgBeanList.get(i)); }
        } else {
            // Reads the file at index i, which is the same bean as imgBean, since every caller
            // passes imgBeanList.get(i).
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    // On failure the chain stops with i still on this photo, so the next save tap
                    // starts again here.
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, response + "");
                    dialog.dismiss();
                    final UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // Only success "0" moves the chain on. The first returned path is kept, and
                    // the bean is marked "1" so it is not sent again.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;

                        if (i == imgBeanList.size()) {
                            for (int i = 0; i < imgBeanList.size(); i++) {
                                if (imgBeanList.get(i).getImgSuccess() != null) {
                                    if (imgBeanList.get(i).getImgSuccess().equals("0")) {
                                        // Warns for any bean still at "0"; the number shown is its
                                        // zero-based index.
                                        showTip("第" + i + "照片没有上传成功法");
                                    }
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            save();
                        } else {
                            if (imgBeanList.get(i) != null)
                                uploadFollowPhoto(imgBeanList.get(i));
                        }
                    } else {
                        // Handled like a network failure: the chain stops at this photo and waits
                        // for another save tap.
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }
    }

    /**
     * Drops this activity's EventBus registration if one exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Shared "yyyy-MM-dd" format for both date rows, their pickers and the parse in setNextDate.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Working calendar for the current date; initTimeChose and setNowDate move it forward a year
     * to get the next date.
     */
    Calendar calendartemp;

    private void initTimeChose() {//本次 下次 init
        // Launch does not add suifangdate, so a screen started through it begins with today.
        datenow = getIntent().getStringExtra("suifangdate");
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            // A non-empty date is parsed into the calendar; if parsing fails, today is used
            // instead.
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
        // The calendar itself is advanced, so afterwards it holds the next date, not the current
        // one.
        calendartemp.add(Calendar.YEAR, +1);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);
    }

    /**
     * 弹出日期选择框，选中的日期写入tv
     *
     * @param tv 显示所选日期的控件
     */
    private void showTimePickerView(final TextView tv) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime;
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = formatter.format(date);
                tv.setText(str);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();

        pvTime.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches by view id for every box registered with this. The three traditional-medicine
        // boxes without a case do nothing here.
        switch (buttonView.getId()) {
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                // Guidance codes 2 to 6 are stored with their labels; unchecking removes the code,
                // so healthGuide lists only ticked items.
                if (isChecked) healthMap.put("2", "合理膳食");
                else healthMap.remove("2");
                break;
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                if (isChecked) healthMap.put("3", "生长发育");
                else healthMap.remove("3");
                break;
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                if (isChecked) healthMap.put("4", "疾病预防");
                else healthMap.remove("4");
                break;
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                if (isChecked) healthMap.put("5", "预防意外伤害");
                else healthMap.remove("5");
                break;
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                if (isChecked) healthMap.put("6", "口腔保健");
                else healthMap.remove("6");
                break;
            case R.id.wu_zheng_zhuang:
                // Unchecking the four illness boxes fires their own branches too, which set their
                // marks back to "1".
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
                    // Unchecking no-illness marks illness as present. Unchecking every illness box
                    // later does not tick this box again.
                    sick2visitMark = "1";
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan:
                if (isChecked) {
                    // Unchecking no-illness here fires its branch, which sets sick2visitMark to
                    // "1". Number input also restores a key listener.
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
            // Free text for the other traditional-medicine option opens only while its box is
            // ticked and is cleared when it is unticked.
            case R.id.act_newchild_other:
                if (isChecked) actNewchildEtOther.setInputType(InputType.TYPE_CLASS_TEXT);
                else {
                    actNewchildEtOther.setKeyListener(null);
                    actNewchildEtOther.setText("");
                }
                break;

        }
    }

    /**
     * Applies InputUtil limits to the weight, height, ratio and both eye fields, with weight and
     * ratio sharing the same arguments.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, et_tizhong, 4, 2);
        InputUtil.limitEdit(context, et_shenchang, 4, 1);
        InputUtil.limitEdit(context, et_compare, 4, 2);
        InputUtil.limitEdit(context, et_yan_left, 2, 1);
        InputUtil.limitEdit(context, et_yan_right, 2, 1);


    }

    /**
     * 身长或体重改变时计算体重/身长的比值
     */
    private class BodyHeightAndWeightTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputes only when both fields hold text; otherwise the ratio stays as it was.
            if (!et_shenchang.getText().toString().isEmpty() && !et_tizhong.getText().toString().isEmpty()) {
                try {
                    double height = Double.parseDouble(et_shenchang.getText().toString());
                    double weight = Double.parseDouble(et_tizhong.getText().toString());
                    // A height of 0 or less leaves the ratio unchanged. For example, weight 18 and
                    // height 105 give 0.1714…, rounded to two decimal places. Writing et_compare
                    // does not retrigger this watcher, which listens only to weight and height.
                    if (height > 0) {
                        //体重和身高计算后的结果
                        et_compare.setText(new DecimalFormat("#.##").format(weight / height));
                    }
                } catch (NumberFormatException e) {
                    // A partial number such as "." leaves the old ratio.
                }
            }
        }
    }

    /**
     * Adapter callback: the view's tag carries the photo position, and a null view is ignored.
     */
    @Override
    public void click(View v) {
        if (v != null) delete((Integer) v.getTag());
    }

    /**
     * Removes the photo at postion with its capture date and place (server photos have none).
     */
    public void delete(int postion) {
        // Server photos come first; one that goes takes its saved date and place with it.
        if ("2".equals(imgBeanList.get(postion).getImgSuccess())) {
            datas = Utils.dropEntry(datas, postion);
            places = Utils.dropEntry(places, postion);
        }
        // Utils.deletePhoto receives the photo lists and the cursor; its return value becomes the
        // upload cursor i.
        i = Utils.deletePhoto(postion, i, imgBeanList, img, dataList, adressList, follow_url_list);
        refresh();
    }

    /**
     * Redraws the grid. The current adapter was built on these same list objects, so it sees the
     * deletion.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Stores in strFayu the label of whichever development box changed, on check and uncheck
     * alike. As a side effect it relabels the boxes for the current code.
     */
    private class DevelopmentCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_development_1:
                    strFayu = switchDevelopItems(monthMark, buttonView.getId());
                    break;
                case R.id.cb_development_2:
                    strFayu = switchDevelopItems(monthMark, buttonView.getId());
                    break;
                case R.id.cb_development_3:
                    strFayu = switchDevelopItems(monthMark, buttonView.getId());
                    break;
                case R.id.cb_development_4:
                    strFayu = switchDevelopItems(monthMark, buttonView.getId());
                    break;
            }
        }
    }
}
