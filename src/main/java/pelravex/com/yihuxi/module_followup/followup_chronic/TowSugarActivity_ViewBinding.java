/*
 * Looks up the views of a data-entry screen made of text fields, check boxes, radio groups,
 * collapsible section rows and a photo grid, assigns them to fields of TowSugarActivity, and
 * routes taps on selected views to the activity's handler methods. The constructor resolves every
 * view by resource id under one root view, stores it on the activity, and attaches click
 * listeners, plus long-click listeners on the three drug rows. Views that carry listeners are also
 * kept in private fields here so that unbind can detach them later. unbind may run only once: it
 * clears the activity's view fields and every listener, and a second call throws.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Holds the activity from construction until unbind, and implements Unbinder so the owner can
 * release every binding with a single call.
 */
public class TowSugarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses a null value here to detect that it has already
   * run.
   */
  private TowSugarActivity target;

  /**
   * Each of these fields keeps the view that received a listener, because the activity has no
   * field for several of them (for example the go_toceliang view) and its fields are nulled before
   * the listeners are removed; without these references unbind could not reach the listeners.
   */
  private View rightLayoutView;
  private View goToCeliangView;
  private View choseXuehongDateView;
  private View choseHisDataView;
  private View choseDateNowView;
  private View choseDateNextView;
  private View backView;
  private View basicView;
  private View bingzhengView;
  private View tizhengView;
  private View liveView;
  private View fuzhuView;
  private View eatDrugView;
  private View noLiangView;
  private View suifangView;
  private View yongyaoView;
  private View lowSugarView;
  /**
   * The three drug rows hold both a click and a long-click listener, so unbind clears two
   * listeners on each of them.
   */
  private View drug1View;
  private View drug2View;
  private View drug3View;

  /**
   * Binds against the activity's whole window, which is the usual entry point for an activity.
   */
  @UiThread
  public TowSugarActivity_ViewBinding(TowSugarActivity target) {
    // The decor view is the root of the window, so every id in the content layout can be found
    // under it; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against an explicit root view. target is final because each anonymous
   * listener below captures it.
   */
  @UiThread
  public TowSugarActivity_ViewBinding(final TowSugarActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a listener after it is found, so each
    // listener is attached to the same instance that is stored.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. A missing id or
    // a wrong widget type raises an error whose message includes the quoted description, which is
    // the only use of that string.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", EaseTitleBar.class);
    target.jian_yi_ti_zheng_wight = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wight, "field 'jian_yi_ti_zheng_wight'", EditText.class);
    // right_layout is looked up once without a type, cast separately, and then reused for the
    // click listener, so the field and the listener share one view. The description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'save'");
    target.right_layout = Utils.castView(view, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    rightLayoutView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // re-enabled clicks after the previous one. This flag is shared by every debouncing listener,
    // so a fast double tap on this view runs save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The ed_xuetang view is bound as a TextView, so the activity can rely only on TextView
    // methods for it, even if the layout declares a subclass.
    target.edxuetang = Utils.findRequiredViewAsType(source, R.id.ed_xuetang, "field 'edxuetang'", TextView.class);
    // Bound as a plain View, with no cast, so any widget type in the layout is accepted under this
    // id.
    target.view_must = Utils.findRequiredView(source, R.id.must_input_, "field 'view_must'");
    target.sv = Utils.findRequiredViewAsType(source, R.id.tow_scroll_view, "field 'sv'", ScrollView.class);
    target.sui_fang_doc = Utils.findRequiredViewAsType(source, R.id.sui_fang_doc, "field 'sui_fang_doc'", TextView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    // The cover views are bound untyped as well; only View methods such as visibility changes are
    // available to the activity through these fields.
    target.jiben_view_cover = Utils.findRequiredView(source, R.id.jiben_view_cover, "field 'jiben_view_cover'");
    target.zheng_zhuang_view_cover = Utils.findRequiredView(source, R.id.zheng_zhuang_view_cover, "field 'zheng_zhuang_view_cover'");
    target.tizheng_view_cover = Utils.findRequiredView(source, R.id.tizheng_view_cover, "field 'tizheng_view_cover'");
    target.live_view_cover = Utils.findRequiredView(source, R.id.live_view_cover, "field 'live_view_cover'");
    target.fu_yao_view_cover = Utils.findRequiredView(source, R.id.fu_yao_view_cover, "field 'fu_yao_view_cover'");
    target.fu_zu_view_cover = Utils.findRequiredView(source, R.id.fu_zu_view_cover, "field 'fu_zu_view_cover'");
    target.bulaing_view_cover = Utils.findRequiredView(source, R.id.bulaing_view_cover, "field 'bulaing_view_cover'");
    target.suifang_view_cover = Utils.findRequiredView(source, R.id.suifang_view_cover, "field 'suifang_view_cover'");
    target.other_ti_zheng = Utils.findRequiredViewAsType(source, R.id.other_ti_zheng, "field 'other_ti_zheng'", EditText.class);
    target.ed_zhengzhuang_qita = Utils.findRequiredViewAsType(source, R.id.ed_zhengzhuang_qita, "field 'ed_zhengzhuang_qita'", EditText.class);
    target.tang_hua_xue_hong_dan_bai_edt = Utils.findRequiredViewAsType(source, R.id.tang_hua_xue_hong_dan_bai_edt, "field 'tang_hua_xue_hong_dan_bai_edt'", EditText.class);
    target.check_test_date = Utils.findRequiredViewAsType(source, R.id.check_test_date, "field 'check_test_date'", TextView.class);
    // The field name and the id differ here (fu_zu_test and fu_zhu_test_msg). Lookup goes by the
    // id alone, so renaming either side means editing the id or the field in this line too.
    target.fu_zu_test = Utils.findRequiredViewAsType(source, R.id.fu_zhu_test_msg, "field 'fu_zu_test'", EditText.class);
    target.bu_liang_fanying_ed = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'bu_liang_fanying_ed'", EditText.class);
    target.basic_msg = Utils.findRequiredViewAsType(source, R.id.basic_msg, "field 'basic_msg'", RelativeLayout.class);
    target.img_basic_msg_up = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_up, "field 'img_basic_msg_up'", ImageView.class);
    target.img_basic_msg_down = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_down, "field 'img_basic_msg_down'", ImageView.class);
    target.hight_blood_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang, "field 'hight_blood_zheng_zhuang'", RelativeLayout.class);
    target.hight_blood_zheng_zhuang_up = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_up, "field 'hight_blood_zheng_zhuang_up'", ImageView.class);
    target.hight_blood_zheng_zhuang_down = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_down, "field 'hight_blood_zheng_zhuang_down'", ImageView.class);
    target.tizheng = Utils.findRequiredViewAsType(source, R.id.ti_zheng, "field 'tizheng'", RelativeLayout.class);
    target.ti_zheng_up = Utils.findRequiredViewAsType(source, R.id.ti_zheng_up, "field 'ti_zheng_up'", ImageView.class);
    target.ti_zheng_down = Utils.findRequiredViewAsType(source, R.id.ti_zheng_down, "field 'ti_zheng_down'", ImageView.class);
    target.live_tech = Utils.findRequiredViewAsType(source, R.id.live_tech, "field 'live_tech'", RelativeLayout.class);
    target.live_tech_up = Utils.findRequiredViewAsType(source, R.id.live_tech_up, "field 'live_tech_up'", ImageView.class);
    target.live_tech_down = Utils.findRequiredViewAsType(source, R.id.live_tech_down, "field 'live_tech_down'", ImageView.class);
    target.fu_zhu = Utils.findRequiredViewAsType(source, R.id.fu_zhu, "field 'fu_zhu'", RelativeLayout.class);
    target.fu_zhu_up = Utils.findRequiredViewAsType(source, R.id.fu_zhu_up, "field 'fu_zhu_up'", ImageView.class);
    target.fu_zhu_down = Utils.findRequiredViewAsType(source, R.id.fu_zhu_down, "field 'fu_zhu_down'", ImageView.class);
    target.eat_drug_qing_kuang_gr_rl = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gr_rl, "field 'eat_drug_qing_kuang_gr_rl'", RelativeLayout.class);
    target.eat_drug_qing_kuang = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang, "field 'eat_drug_qing_kuang'", RadioGroup.class);
    target.eat_drug_qing_kuang_up = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_up, "field 'eat_drug_qing_kuang_up'", ImageView.class);
    target.eat_drug_qing_kuang_down = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_down, "field 'eat_drug_qing_kuang_down'", ImageView.class);
    target.Radio_no_liang_fan_ying_gr_rl = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr_rl, "field 'Radio_no_liang_fan_ying_gr_rl'", RelativeLayout.class);
    // MyRadioGroup is the project's own widget. The layout element under this id must be that
    // class or a subclass, or the cast check fails at bind time.
    target.Radio_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying, "field 'Radio_no_liang_fan_ying'", MyRadioGroup.class);
    target.Radio_no_liang_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_up, "field 'Radio_no_liang_fan_ying_up'", ImageView.class);
    target.Radio_no_liang_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_down, "field 'Radio_no_liang_fan_ying_down'", ImageView.class);
    target.low_blood_sugar_fan_ying_gr_tl = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_gr_tl, "field 'low_blood_sugar_fan_ying_gr_tl'", RelativeLayout.class);
    target.low_blood_sugar_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_up, "field 'low_blood_sugar_fan_ying_up'", ImageView.class);
    target.low_blood_sugar_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_down, "field 'low_blood_sugar_fan_ying_down'", ImageView.class);
    target.suifang_view_gr_rl = Utils.findRequiredViewAsType(source, R.id.suifang_view_gr_rl, "field 'suifang_view_gr_rl'", RelativeLayout.class);
    // sui_fang_sort is likewise a MyRadioGroup, while sui_fang_sort_check further down is a
    // standard RadioGroup; the two are separate views with separate ids.
    target.sui_fang_sort = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort, "field 'sui_fang_sort'", MyRadioGroup.class);
    target.sui_fang_sort_up = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_up, "field 'sui_fang_sort_up'", ImageView.class);
    target.sui_fang_sort_down = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_down, "field 'sui_fang_sort_down'", ImageView.class);
    target.yong_yao = Utils.findRequiredViewAsType(source, R.id.yong_yao, "field 'yong_yao'", LinearLayout.class);
    target.yong_yao_up = Utils.findRequiredViewAsType(source, R.id.yong_yao_up, "field 'yong_yao_up'", ImageView.class);
    target.yong_yao_down = Utils.findRequiredViewAsType(source, R.id.yong_yao_down, "field 'yong_yao_down'", ImageView.class);
    target.wu_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.wu_zheng_zhuang, "field 'wu_zheng_zhuang'", CheckBox.class);
    target.tou_tong = Utils.findRequiredViewAsType(source, R.id.tou_tong, "field 'tou_tong'", CheckBox.class);
    target.e_xin = Utils.findRequiredViewAsType(source, R.id.e_xin, "field 'e_xin'", CheckBox.class);
    target.yan_hua = Utils.findRequiredViewAsType(source, R.id.yan_hua, "field 'yan_hua'", CheckBox.class);
    target.hu_xi = Utils.findRequiredViewAsType(source, R.id.hu_xi, "field 'hu_xi'", CheckBox.class);
    target.xinji = Utils.findRequiredViewAsType(source, R.id.xin_ji, "field 'xinji'", CheckBox.class);
    target.bi_nv_bu_zhi = Utils.findRequiredViewAsType(source, R.id.bi_nv_bu_zhi, "field 'bi_nv_bu_zhi'", CheckBox.class);
    target.si_zhi = Utils.findRequiredViewAsType(source, R.id.si_zhi, "field 'si_zhi'", CheckBox.class);
    target.xia_zhi = Utils.findRequiredViewAsType(source, R.id.xia_zhi, "field 'xia_zhi'", CheckBox.class);
    target.other_check = Utils.findRequiredViewAsType(source, R.id.other_check, "field 'other_check'", CheckBox.class);
    target.isLost = Utils.findRequiredViewAsType(source, R.id.isLost, "field 'isLost'", RadioGroup.class);
    target.no_lost = Utils.findRequiredViewAsType(source, R.id.no_lost, "field 'no_lost'", RadioButton.class);
    target.yes_lost = Utils.findRequiredViewAsType(source, R.id.yes_lost, "field 'yes_lost'", RadioButton.class);
    target.sui_fang_sort_check = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'sui_fang_sort_check'", RadioGroup.class);
    target.men_zhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'men_zhen'", RadioButton.class);
    target.jia_ting = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jia_ting'", RadioButton.class);
    target.dian_hua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dian_hua'", RadioButton.class);
    target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
    target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
    target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
    target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
    target.sportMin = Utils.findRequiredViewAsType(source, R.id.sportMin, "field 'sportMin'", EditText.class);
    // sportMax is found under the id spelled sportMiax, so the layout must declare exactly that id
    // for this lookup to succeed.
    target.sportMax = Utils.findRequiredViewAsType(source, R.id.sportMiax, "field 'sportMax'", EditText.class);
    target.sportTimeMin = Utils.findRequiredViewAsType(source, R.id.sportTimeMin, "field 'sportTimeMin'", EditText.class);
    target.sportTimeMax = Utils.findRequiredViewAsType(source, R.id.sportTimeMax, "field 'sportTimeMax'", EditText.class);
    target.yin_shi_min = Utils.findRequiredViewAsType(source, R.id.yin_shi_min, "field 'yin_shi_min'", EditText.class);
    target.yin_shi_max = Utils.findRequiredViewAsType(source, R.id.yin_shi_max, "field 'yin_shi_max'", EditText.class);
    target.zu_bei_dong_maibo_dong = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong, "field 'zu_bei_dong_maibo_dong'", RadioGroup.class);
    target.zu_bei_dong_maibo_dong_no = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong_no, "field 'zu_bei_dong_maibo_dong_no'", RadioButton.class);
    target.zu_bei_dong_maibo_dong_yes = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong_yes, "field 'zu_bei_dong_maibo_dong_yes'", RadioButton.class);
    target.zu_bei_dong_maibo_dong_weak = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong_weak, "field 'zu_bei_dong_maibo_dong_weak'", RadioButton.class);
    // rg_dixuetang receives the group whose id is low_blood_sugar_fan_ying, while the buttons
    // inside that group are bound to fields named after the id.
    target.rg_dixuetang = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying, "field 'rg_dixuetang'", RadioGroup.class);
    target.low_blood_sugar_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_no, "field 'low_blood_sugar_fan_ying_no'", RadioButton.class);
    target.low_blood_sugar_fan_ying_ouer = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_ouer, "field 'low_blood_sugar_fan_ying_ouer'", RadioButton.class);
    target.low_blood_sugar_fan_ying_pin_fan = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_pin_fan, "field 'low_blood_sugar_fan_ying_pin_fan'", RadioButton.class);
    target.emotionalAdjustment = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment, "field 'emotionalAdjustment'", RadioGroup.class);
    target.emotionalAdjustment_good = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_good, "field 'emotionalAdjustment_good'", RadioButton.class);
    target.emotionalAdjustment_commonly = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_commonly, "field 'emotionalAdjustment_commonly'", RadioButton.class);
    target.emotionalAdjustment_bad = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_bad, "field 'emotionalAdjustment_bad'", RadioButton.class);
    target.complianceBehavior = Utils.findRequiredViewAsType(source, R.id.complianceBehavior, "field 'complianceBehavior'", RadioGroup.class);
    target.complianceBehavior_good = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_good, "field 'complianceBehavior_good'", RadioButton.class);
    target.complianceBehavior_commonly = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_commonly, "field 'complianceBehavior_commonly'", RadioButton.class);
    target.complianceBehavior_bad = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_bad, "field 'complianceBehavior_bad'", RadioButton.class);
    // The field name ends in gun_lv but the id ends in gui_lv. Only the id matters for the lookup.
    target.eat_drug_qing_kuang_gun_lv = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gui_lv, "field 'eat_drug_qing_kuang_gun_lv'", RadioButton.class);
    target.eat_drug_qing_kuang_jian_duan = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_jian_duan, "field 'eat_drug_qing_kuang_jian_duan'", RadioButton.class);
    target.eat_drug_qing_kuang_no_eat = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_no_eat, "field 'eat_drug_qing_kuang_no_eat'", RadioButton.class);
    target.Radio_no_liang_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'Radio_no_liang_fan_ying_no'", RadioButton.class);
    target.Radio_no_liang_fan_ying_have = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'Radio_no_liang_fan_ying_have'", RadioButton.class);
    // rb1 to rb4 map to the ids rb_11 to rb_14 in order, so rb1 holds rb_11 and rb4 holds rb_14.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_11, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_12, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_13, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_14, "field 'rb4'", RadioButton.class);
    target.ed_xueya_high = Utils.findRequiredViewAsType(source, R.id.ed_xueya_high, "field 'ed_xueya_high'", EditText.class);
    target.ed_xueya_low = Utils.findRequiredViewAsType(source, R.id.ed_xueya_low, "field 'ed_xueya_low'", EditText.class);
    target.txxuetangtestdate = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_test_date, "field 'txxuetangtestdate'", TextView.class);
    target.weight_BMI = Utils.findRequiredViewAsType(source, R.id.weight_BMI, "field 'weight_BMI'", TextView.class);
    target.ti_zheng_weight = Utils.findRequiredViewAsType(source, R.id.ti_zheng_weight, "field 'ti_zheng_weight'", EditText.class);
    target.jian_yi_ti_zheng_wightBMI = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wightBMI, "field 'jian_yi_ti_zheng_wightBMI'", TextView.class);
    // These five views are found under ids with the act_newchild_follow_zhuanzhen prefix, so the
    // layout used by this activity must contain those ids.
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.lin_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'lin_zhuanzhen'", LinearLayout.class);
    target.ed_zhuanzhen_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'ed_zhuanzhen_yuanyin'", EditText.class);
    target.ed_zhuanzhen_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'ed_zhuanzhen_jigou'", EditText.class);
    target.ed_zhuanzhen_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'ed_zhuanzhen_keshi'", EditText.class);
    target.txdrug1 = Utils.findRequiredViewAsType(source, R.id.tx_drug1, "field 'txdrug1'", TextView.class);
    target.txdrug2 = Utils.findRequiredViewAsType(source, R.id.tx_drug2, "field 'txdrug2'", TextView.class);
    target.txdrug3 = Utils.findRequiredViewAsType(source, R.id.tx_drug3, "field 'txdrug3'", TextView.class);
    target.eddrug4 = Utils.findRequiredViewAsType(source, R.id.ed_drug_4, "field 'eddrug4'", EditText.class);
    target.eddrug5 = Utils.findRequiredViewAsType(source, R.id.ed_drug_5, "field 'eddrug5'", EditText.class);
    // The photo grid is bound as MyGridView, so the layout must declare that widget under
    // photo_grid.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
    // go_toceliang gets only a click handler and no activity field, so goToCeliangView is the only
    // reference to it and the only way unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.go_toceliang, "method 'go_toceliang'");
    goToCeliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_toceliang();
      }
    });
    // Each of the following blocks follows the same pattern: find the view, remember it for
    // unbind, and forward a debounced tap to one no-argument activity method.
    view = Utils.findRequiredView(source, R.id.lin_chose_xuehongdanbai_date, "method 'choseXuehongDate'");
    choseXuehongDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseXuehongDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chose_hisdata, "method 'choseHisData'");
    choseHisDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHisData();
      }
    });
    // The view with id check_date_hight calls choseDateNow, and the view with id check_date_low
    // below calls choseDateNext. The pairing comes only from these lines, not from the names.
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    choseDateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    choseDateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
    // The title bar's left_layout area is routed to the activity's back method. The right_layout
    // area was routed to save earlier.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The clickable rows end in _rl and differ from the section views bound earlier (for example
    // basic_msg_rl here and basic_msg above). Tapping a row calls the matching section method on
    // the activity.
    view = Utils.findRequiredView(source, R.id.basic_msg_rl, "method 'basic'");
    basicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basic();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhuang_rl, "method 'bingzheng'");
    bingzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bingzheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_zheng_rl, "method 'tizheng'");
    tizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tizheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tech_rl, "method 'live'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.live();
      }
    });
    view = Utils.findRequiredView(source, R.id.fu_zhu_rl, "method 'fuzhu'");
    fuzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_drug_qing_kuang_rl, "method 'eatdrug'");
    eatDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatdrug();
      }
    });
    // The row Radio_no_liang_fan_ying_rl calls no_liang, which differs from its id. Keep this
    // pairing if either name changes.
    view = Utils.findRequiredView(source, R.id.Radio_no_liang_fan_ying_rl, "method 'no_liang'");
    noLiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_liang();
      }
    });
    view = Utils.findRequiredView(source, R.id.sui_fang_sort_rl, "method 'suifang'");
    suifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suifang();
      }
    });
    view = Utils.findRequiredView(source, R.id.yong_yao_rl, "method 'yongyao'");
    yongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    // This is the last single-listener row. The three drug rows that follow each also get a
    // long-click handler.
    view = Utils.findRequiredView(source, R.id.low_blood_sugar_fan_ying_rl, "method 'low_sugar'");
    lowSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.low_sugar();
      }
    });
    // The drug row is both tappable and long-pressable, and its description lists both methods so
    // that a lookup error names every binding that depends on the id.
    view = Utils.findRequiredView(source, R.id.lin_drug1, "method 'drug1' and method 'deledrug1'");
    drug1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug1();
      }
    });
    // This is a plain listener, not a debouncing one. It returns whatever deledrug1 returns: true
    // consumes the long press, while false lets Android also deliver a normal click (drug1) when
    // the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug1();
      }
    });
    // This is the same two-listener wiring as the first drug row, with drug2 on tap and deledrug2
    // on long press.
    view = Utils.findRequiredView(source, R.id.lin_drug2, "method 'drug2' and method 'deledrug2'");
    drug2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug2();
      }
    });
    // The boolean from deledrug2 decides whether the long press also ends in a tap on drug2, in
    // the same way as for the first row.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug2();
      }
    });
    // The third drug row repeats the pattern with drug3 and deledrug3.
    view = Utils.findRequiredView(source, R.id.lin_drug3, "method 'drug3' and method 'deledrug3'");
    drug3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug3();
      }
    });
    // The boolean from deledrug3 decides whether the long press also ends in a tap on drug3, as
    // for the other two rows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug3();
      }
    });
  }

  /**
   * Releases everything the constructor set up. CallSuper requires any subclass that overrides
   * this method to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and this.target is cleared before any other work, so a repeated
    // call fails at the null check instead of clearing fields twice.
    TowSugarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree. Activity code
    // that touches these fields after unbind would meet null, which is why the listeners that call
    // into the activity are removed below.
    target.title_bar = null;
    target.jian_yi_ti_zheng_wight = null;
    target.right_layout = null;
    target.edxuetang = null;
    target.view_must = null;
    target.sv = null;
    target.sui_fang_doc = null;
    target.txdate_now = null;
    target.txdate_next = null;
    target.jiben_view_cover = null;
    target.zheng_zhuang_view_cover = null;
    target.tizheng_view_cover = null;
    target.live_view_cover = null;
    target.fu_yao_view_cover = null;
    target.fu_zu_view_cover = null;
    target.bulaing_view_cover = null;
    target.suifang_view_cover = null;
    target.other_ti_zheng = null;
    target.ed_zhengzhuang_qita = null;
    target.tang_hua_xue_hong_dan_bai_edt = null;
    target.check_test_date = null;
    target.fu_zu_test = null;
    target.bu_liang_fanying_ed = null;
    target.basic_msg = null;
    target.img_basic_msg_up = null;
    target.img_basic_msg_down = null;
    target.hight_blood_zheng_zhuang = null;
    target.hight_blood_zheng_zhuang_up = null;
    target.hight_blood_zheng_zhuang_down = null;
    target.tizheng = null;
    target.ti_zheng_up = null;
    target.ti_zheng_down = null;
    target.live_tech = null;
    target.live_tech_up = null;
    target.live_tech_down = null;
    target.fu_zhu = null;
    target.fu_zhu_up = null;
    target.fu_zhu_down = null;
    target.eat_drug_qing_kuang_gr_rl = null;
    target.eat_drug_qing_kuang = null;
    target.eat_drug_qing_kuang_up = null;
    target.eat_drug_qing_kuang_down = null;
    target.Radio_no_liang_fan_ying_gr_rl = null;
    target.Radio_no_liang_fan_ying = null;
    target.Radio_no_liang_fan_ying_up = null;
    target.Radio_no_liang_fan_ying_down = null;
    target.low_blood_sugar_fan_ying_gr_tl = null;
    target.low_blood_sugar_fan_ying_up = null;
    target.low_blood_sugar_fan_ying_down = null;
    target.suifang_view_gr_rl = null;
    target.sui_fang_sort = null;
    target.sui_fang_sort_up = null;
    target.sui_fang_sort_down = null;
    target.yong_yao = null;
    target.yong_yao_up = null;
    target.yong_yao_down = null;
    target.wu_zheng_zhuang = null;
    target.tou_tong = null;
    target.e_xin = null;
    target.yan_hua = null;
    target.hu_xi = null;
    target.xinji = null;
    target.bi_nv_bu_zhi = null;
    target.si_zhi = null;
    target.xia_zhi = null;
    target.other_check = null;
    target.isLost = null;
    target.no_lost = null;
    target.yes_lost = null;
    target.sui_fang_sort_check = null;
    target.men_zhen = null;
    target.jia_ting = null;
    target.dian_hua = null;
    target.smokeMin = null;
    target.smokeMax = null;
    target.drinkMin = null;
    target.drinkMax = null;
    target.sportMin = null;
    target.sportMax = null;
    target.sportTimeMin = null;
    target.sportTimeMax = null;
    target.yin_shi_min = null;
    target.yin_shi_max = null;
    target.zu_bei_dong_maibo_dong = null;
    target.zu_bei_dong_maibo_dong_no = null;
    target.zu_bei_dong_maibo_dong_yes = null;
    target.zu_bei_dong_maibo_dong_weak = null;
    target.rg_dixuetang = null;
    target.low_blood_sugar_fan_ying_no = null;
    target.low_blood_sugar_fan_ying_ouer = null;
    target.low_blood_sugar_fan_ying_pin_fan = null;
    target.emotionalAdjustment = null;
    target.emotionalAdjustment_good = null;
    target.emotionalAdjustment_commonly = null;
    target.emotionalAdjustment_bad = null;
    target.complianceBehavior = null;
    target.complianceBehavior_good = null;
    target.complianceBehavior_commonly = null;
    target.complianceBehavior_bad = null;
    target.eat_drug_qing_kuang_gun_lv = null;
    target.eat_drug_qing_kuang_jian_duan = null;
    target.eat_drug_qing_kuang_no_eat = null;
    target.Radio_no_liang_fan_ying_no = null;
    target.Radio_no_liang_fan_ying_have = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.ed_xueya_high = null;
    target.ed_xueya_low = null;
    target.txxuetangtestdate = null;
    target.weight_BMI = null;
    target.ti_zheng_weight = null;
    target.jian_yi_ti_zheng_wightBMI = null;
    target.rg_zhuanzhen = null;
    target.lin_zhuanzhen = null;
    target.ed_zhuanzhen_yuanyin = null;
    target.ed_zhuanzhen_jigou = null;
    target.ed_zhuanzhen_keshi = null;
    target.txdrug1 = null;
    target.txdrug2 = null;
    target.txdrug3 = null;
    target.eddrug4 = null;
    target.eddrug5 = null;
    target.gridView = null;

    // Setting each listener to null removes the anonymous listener, which holds the captured
    // activity, from views that may outlive this binding. The local reference is then nulled.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    goToCeliangView.setOnClickListener(null);
    goToCeliangView = null;
    choseXuehongDateView.setOnClickListener(null);
    choseXuehongDateView = null;
    choseHisDataView.setOnClickListener(null);
    choseHisDataView = null;
    choseDateNowView.setOnClickListener(null);
    choseDateNowView = null;
    choseDateNextView.setOnClickListener(null);
    choseDateNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    basicView.setOnClickListener(null);
    basicView = null;
    bingzhengView.setOnClickListener(null);
    bingzhengView = null;
    tizhengView.setOnClickListener(null);
    tizhengView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    fuzhuView.setOnClickListener(null);
    fuzhuView = null;
    eatDrugView.setOnClickListener(null);
    eatDrugView = null;
    noLiangView.setOnClickListener(null);
    noLiangView = null;
    suifangView.setOnClickListener(null);
    suifangView = null;
    yongyaoView.setOnClickListener(null);
    yongyaoView = null;
    lowSugarView.setOnClickListener(null);
    lowSugarView = null;
    // The drug rows need both their click and long-click listeners cleared, because either one
    // still refers to the activity.
    drug1View.setOnClickListener(null);
    drug1View.setOnLongClickListener(null);
    drug1View = null;
    // The second drug row is cleared in the same way as the first, removing both listeners before
    // its reference is dropped.
    drug2View.setOnClickListener(null);
    drug2View.setOnLongClickListener(null);
    drug2View = null;
    // The third drug row is cleared last. After this every listener attached in the constructor
    // has been removed.
    drug3View.setOnClickListener(null);
    drug3View.setOnLongClickListener(null);
    drug3View = null;
  }
}
