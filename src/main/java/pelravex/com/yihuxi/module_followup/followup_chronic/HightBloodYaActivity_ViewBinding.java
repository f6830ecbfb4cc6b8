/*
 * Binds the views of a HightBloodYaActivity screen to the activity's fields and connects click and
 * long-click handlers to its methods, then undoes both in unbind. The constructor looks up each
 * view by resource id under a root view and casts it to the field's declared type. It fails at
 * once if a view is missing or of the wrong type. Views that receive listeners are also kept in
 * private fields of this object, because unbind still needs them after it has set the activity's
 * fields to null. The constructor can succeed only once the activity's layout is in place, and
 * unbind may be called only once.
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
 * Implements ButterKnife's Unbinder so the owner can release every binding made here through a
 * single unbind call. One instance serves exactly one target activity.
 */
public class HightBloodYaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value is how unbind detects that it
   * is being called a second time.
   */
  private HightBloodYaActivity target;

  /**
   * Each of these fields keeps a view that received a listener, so unbind can still detach that
   * listener after it has cleared the activity's fields. Only right_layout_view also backs an
   * activity field. The others are held here alone.
   */
  private View right_layout_view;
  private View go_toceliang_view;
  private View check_date_hight_view;
  private View check_date_low_view;
  private View lin_chose_hisdata_view;
  private View left_layout_view;
  private View basic_msg_rl_view;
  private View zhengzhuang_rl_view;
  private View ti_zheng_rl_view;
  private View live_tech_rl_view;
  private View fu_zhu_rl_view;
  private View eat_drug_qing_kuang_rl_view;
  private View Radio_no_liang_fan_ying_rl_view;
  private View sui_fang_sort_rl_view;
  private View yong_yao_rl_view;
  /**
   * The three drug-row views carry both a click listener and a long-click listener, so unbind has
   * to clear two listeners on each of them.
   */
  private View lin_drug1_view;
  private View lin_drug2_view;
  private View lin_drug3_view;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The ids resolve only after the activity has set its content view.
   */
  @UiThread
  public HightBloodYaActivity_ViewBinding(HightBloodYaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores each looked-up view directly into the activity's fields, so those fields must not be
   * private. The target parameter is final because the anonymous listeners below capture it.
   */
  @UiThread
  public HightBloodYaActivity_ViewBinding(final HightBloodYaActivity target, View source) {
    // Stored before any lookup, so unbind can later find the activity. Nothing else in the
    // constructor reads this field.
    this.target = target;

    // If the id is absent under source, findRequiredViewAsType throws an IllegalStateException
    // whose message contains the quoted description. It also throws if the view is not of the
    // given class. Either failure stops binding part-way and leaves the fields bound before it
    // set.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", EaseTitleBar.class);
    // Reused for every view that also needs a listener. This lets each view be stored in a field
    // and given its listener in consecutive steps.
    View view;
    // The description names both the field and the save method because this one lookup serves both
    // bindings. Splitting the step into findRequiredView followed by castView keeps the raw view
    // at hand for the listener.
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'save'");
    target.right_layout = Utils.castView(view, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    // Kept separately from target.right_layout because unbind sets that activity field to null
    // before it detaches this listener.
    right_layout_view = view;
    // DebouncingOnClickListener passes a click to doClick but suppresses rapid repeated taps, so a
    // quick double tap does not call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // Plain field bindings follow. Each id must exist under source, or construction stops with an
    // exception that names the field.
    target.jian_yi_ti_zheng_wight = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wight, "field 'jian_yi_ti_zheng_wight'", EditText.class);
    target.suifang_doctor = Utils.findRequiredViewAsType(source, R.id.suifang_doctor, "field 'suifang_doctor'", TextView.class);
    // Field names and ids need not match. For example, sv comes from scroll_sui_fang_view, and
    // celiangdate, txdate_now and xue_ya_H read differently named ids. A layout rename must
    // therefore change the id here, not the field.
    target.sv = Utils.findRequiredViewAsType(source, R.id.scroll_sui_fang_view, "field 'sv'", ScrollView.class);
    target.celiangdate = Utils.findRequiredViewAsType(source, R.id.xueya_date, "field 'celiangdate'", TextView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    // These cover fields are bound as plain View through findRequiredView, so any view class in
    // the layout is accepted and no cast is checked.
    target.jiben_view_cover = Utils.findRequiredView(source, R.id.jiben_view_cover, "field 'jiben_view_cover'");
    target.zheng_zhuang_view_cover = Utils.findRequiredView(source, R.id.zheng_zhuang_view_cover, "field 'zheng_zhuang_view_cover'");
    target.tizheng_view_cover = Utils.findRequiredView(source, R.id.tizheng_view_cover, "field 'tizheng_view_cover'");
    target.live_view_cover = Utils.findRequiredView(source, R.id.live_view_cover, "field 'live_view_cover'");
    target.fu_yao_view_cover = Utils.findRequiredView(source, R.id.fu_yao_view_cover, "field 'fu_yao_view_cover'");
    target.fu_zu_view_cover = Utils.findRequiredView(source, R.id.fu_zu_view_cover, "field 'fu_zu_view_cover'");
    target.bulaing_view_cover = Utils.findRequiredView(source, R.id.bulaing_view_cover, "field 'bulaing_view_cover'");
    target.suifang_view_cover = Utils.findRequiredView(source, R.id.suifang_view_cover, "field 'suifang_view_cover'");
    target.bi_tian = Utils.findRequiredView(source, R.id.bi_tian, "field 'bi_tian'");
    target.other_zheng_zhuang_msg = Utils.findRequiredViewAsType(source, R.id.other_zheng_zhuang_msg, "field 'other_zheng_zhuang_msg'", EditText.class);
    target.fu_zu_test = Utils.findRequiredViewAsType(source, R.id.fu_zu_test, "field 'fu_zu_test'", EditText.class);
    target.ed_tizheng_qita = Utils.findRequiredViewAsType(source, R.id.tizheng_qita, "field 'ed_tizheng_qita'", EditText.class);
    target.bu_liang_fanying_ed = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'bu_liang_fanying_ed'", EditText.class);
    target.sportMin = Utils.findRequiredViewAsType(source, R.id.sportMin, "field 'sportMin'", EditText.class);
    // The field sportMax is filled from R.id.sportMiax. The layout has to declare that id,
    // whatever the field is called.
    target.sportMax = Utils.findRequiredViewAsType(source, R.id.sportMiax, "field 'sportMax'", EditText.class);
    target.sportTimeMin = Utils.findRequiredViewAsType(source, R.id.sportTimeMin, "field 'sportTimeMin'", EditText.class);
    target.sportTimeMax = Utils.findRequiredViewAsType(source, R.id.sportTimeMax, "field 'sportTimeMax'", EditText.class);
    target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
    target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
    target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
    target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
    target.jian_yi_ti_zheng_wightBMI = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wightBMI, "field 'jian_yi_ti_zheng_wightBMI'", TextView.class);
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
    // The group field eat_drug_qing_kuang takes the _gr id, while eat_drug_qing_kuang_rl takes the
    // bare id. The click wiring further down uses a third id, eat_drug_qing_kuang_rl, which is not
    // the view held in the field of that name.
    target.eat_drug_qing_kuang = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gr, "field 'eat_drug_qing_kuang'", RadioGroup.class);
    target.eat_drug_qing_kuang_rl = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang, "field 'eat_drug_qing_kuang_rl'", RelativeLayout.class);
    target.eat_drug_qing_kuang_up = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_up, "field 'eat_drug_qing_kuang_up'", ImageView.class);
    target.eat_drug_qing_kuang_down = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_down, "field 'eat_drug_qing_kuang_down'", ImageView.class);
    // The same inversion holds here: Radio_no_liang_fan_ying reads the _gr id and is cast to
    // MyRadioGroup, so the layout must declare that class and not a plain RadioGroup.
    target.Radio_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr, "field 'Radio_no_liang_fan_ying'", MyRadioGroup.class);
    target.Radio_no_liang_fan_ying_rl = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying, "field 'Radio_no_liang_fan_ying_rl'", RelativeLayout.class);
    target.Radio_no_liang_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_up, "field 'Radio_no_liang_fan_ying_up'", ImageView.class);
    target.Radio_no_liang_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_down, "field 'Radio_no_liang_fan_ying_down'", ImageView.class);
    target.sui_fang_sort_gr = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_gr, "field 'sui_fang_sort_gr'", MyRadioGroup.class);
    target.sui_fang_sort = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort, "field 'sui_fang_sort'", RelativeLayout.class);
    target.sui_fang_sort_up = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_up, "field 'sui_fang_sort_up'", ImageView.class);
    target.sui_fang_sort_down = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_down, "field 'sui_fang_sort_down'", ImageView.class);
    // yong_yao is cast to LinearLayout, unlike the other section headers, which are
    // RelativeLayout. The element type in the layout must match, or the cast throws.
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
    // Each RadioGroup field is followed by RadioButton fields read from related ids. Which buttons
    // a group actually contains is decided by the layout, not by this code.
    target.isLost = Utils.findRequiredViewAsType(source, R.id.isLost, "field 'isLost'", RadioGroup.class);
    target.no_lost = Utils.findRequiredViewAsType(source, R.id.no_lost, "field 'no_lost'", RadioButton.class);
    target.yes_lost = Utils.findRequiredViewAsType(source, R.id.yes_lost, "field 'yes_lost'", RadioButton.class);
    target.hight_blood = Utils.findRequiredViewAsType(source, R.id.hight_blood, "field 'hight_blood'", RadioGroup.class);
    target.hight_blood_one = Utils.findRequiredViewAsType(source, R.id.hight_blood_one, "field 'hight_blood_one'", RadioButton.class);
    target.hight_blood_tow = Utils.findRequiredViewAsType(source, R.id.hight_blood_tow, "field 'hight_blood_tow'", RadioButton.class);
    target.hight_blood_three = Utils.findRequiredViewAsType(source, R.id.hight_blood_three, "field 'hight_blood_three'", RadioButton.class);
    target.sui_fang_sort_check = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'sui_fang_sort_check'", RadioGroup.class);
    target.men_zhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'men_zhen'", RadioButton.class);
    target.jia_ting = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jia_ting'", RadioButton.class);
    target.dian_hua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dian_hua'", RadioButton.class);
    target.salt = Utils.findRequiredViewAsType(source, R.id.salt, "field 'salt'", RadioGroup.class);
    target.salt_soft = Utils.findRequiredViewAsType(source, R.id.salt_soft, "field 'salt_soft'", RadioButton.class);
    target.salt_meddle = Utils.findRequiredViewAsType(source, R.id.salt_meddle, "field 'salt_meddle'", RadioButton.class);
    target.salt_heavy = Utils.findRequiredViewAsType(source, R.id.salt_heavy, "field 'salt_heavy'", RadioButton.class);
    target.saltIntake = Utils.findRequiredViewAsType(source, R.id.saltIntake, "field 'saltIntake'", RadioGroup.class);
    target.saltIntake_soft = Utils.findRequiredViewAsType(source, R.id.saltIntake_soft, "field 'saltIntake_soft'", RadioButton.class);
    target.saltIntake_meddle = Utils.findRequiredViewAsType(source, R.id.saltIntake_moddle, "field 'saltIntake_meddle'", RadioButton.class);
    target.saltIntake_heavy = Utils.findRequiredViewAsType(source, R.id.saltIntake_heavy, "field 'saltIntake_heavy'", RadioButton.class);
    target.emotionalAdjustment = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment, "field 'emotionalAdjustment'", RadioGroup.class);
    target.emotionalAdjustment_good = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_good, "field 'emotionalAdjustment_good'", RadioButton.class);
    target.emotionalAdjustment_commonly = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_commonly, "field 'emotionalAdjustment_commonly'", RadioButton.class);
    target.emotionalAdjustment_bad = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_bad, "field 'emotionalAdjustment_bad'", RadioButton.class);
    target.complianceBehavior = Utils.findRequiredViewAsType(source, R.id.complianceBehavior, "field 'complianceBehavior'", RadioGroup.class);
    target.complianceBehavior_good = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_good, "field 'complianceBehavior_good'", RadioButton.class);
    target.complianceBehavior_commonly = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_commonly, "field 'complianceBehavior_commonly'", RadioButton.class);
    target.complianceBehavior_bad = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_bad, "field 'complianceBehavior_bad'", RadioButton.class);
    target.eat_drug_qing_kuang_gun_lv = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gun_lv, "field 'eat_drug_qing_kuang_gun_lv'", RadioButton.class);
    target.eat_drug_qing_kuang_jian_duan = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_jian_duan, "field 'eat_drug_qing_kuang_jian_duan'", RadioButton.class);
    target.eat_drug_qing_kuang_no_eat = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_no_eat, "field 'eat_drug_qing_kuang_no_eat'", RadioButton.class);
    target.Radio_no_liang_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'Radio_no_liang_fan_ying_no'", RadioButton.class);
    target.Radio_no_liang_fan_ying_have = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'Radio_no_liang_fan_ying_have'", RadioButton.class);
    // The fields rb1 to rb4 read the ids rb_11 to rb_14. For example, rb3 comes from rb_13, so the
    // number in the field name and in the id differ.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_11, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_12, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_13, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_14, "field 'rb4'", RadioButton.class);
    target.weight_BMI = Utils.findRequiredViewAsType(source, R.id.weight_BMI, "field 'weight_BMI'", TextView.class);
    target.ti_zheng_weight = Utils.findRequiredViewAsType(source, R.id.ti_zheng_weight, "field 'ti_zheng_weight'", EditText.class);
    target.xue_ya_H = Utils.findRequiredViewAsType(source, R.id.xue_ya_hight, "field 'xue_ya_H'", TextView.class);
    target.xue_ya_low = Utils.findRequiredViewAsType(source, R.id.xue_ya_low, "field 'xue_ya_low'", TextView.class);
    target.ti_zheng_xin_lv = Utils.findRequiredViewAsType(source, R.id.ti_zheng_xin_lv, "field 'ti_zheng_xin_lv'", TextView.class);
    // These five fields read ids that start with act_newchild_follow_zhuanzhen, so this activity's
    // layout must define ids under that prefix.
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.lin_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'lin_zhuanzhen'", LinearLayout.class);
    target.ed_zhuanzhen_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'ed_zhuanzhen_yuanyin'", EditText.class);
    target.ed_zhuanzhen_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'ed_zhuanzhen_jigou'", EditText.class);
    target.ed_zhuanzhen_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'ed_zhuanzhen_keshi'", EditText.class);
    target.txdrug1 = Utils.findRequiredViewAsType(source, R.id.tx_drug1, "field 'txdrug1'", TextView.class);
    target.txdrug2 = Utils.findRequiredViewAsType(source, R.id.tx_drug2, "field 'txdrug2'", TextView.class);
    target.txdrug3 = Utils.findRequiredViewAsType(source, R.id.tx_drug3, "field 'txdrug3'", TextView.class);
    // The photo grid must be declared as MyGridView in the layout, or the cast here fails.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
    // From here on, views are looked up only to receive listeners. Their descriptions name just a
    // method, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.go_toceliang, "method 'go_toceliang'");
    // Stored so unbind can clear the listener. Without this field, the listener, which holds
    // target, would stay attached to the view.
    go_toceliang_view = view;
    // Each click listener calls a method on target that takes no arguments and ignores the clicked
    // view p0, so the handler methods cannot tell which view fired them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_toceliang();
      }
    });
    // check_date_hight is wired to choseDateNow, and check_date_low to choseDateNext. The pairing
    // of id and method is fixed here, so swapping the ids in the layout swaps the handlers.
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    check_date_hight_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    check_date_low_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
    // The lin_chose_hisdata view gets only a click handler, choseHisData, and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.lin_chose_hisdata, "method 'choseHisData'");
    lin_chose_hisdata_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHisData();
      }
    });
    // left_layout is never stored on the activity. Its listener calling back() is the only thing
    // this code connects it to.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    left_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each section header row, from basic_msg_rl through yong_yao_rl, gets its own click handler.
    // These ids differ from the header fields bound above; for example, basic_msg_rl is wired
    // here, while the field basic_msg reads basic_msg.
    view = Utils.findRequiredView(source, R.id.basic_msg_rl, "method 'basic'");
    basic_msg_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basic();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhuang_rl, "method 'bingzheng'");
    zhengzhuang_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bingzheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_zheng_rl, "method 'tizheng'");
    ti_zheng_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tizheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tech_rl, "method 'live'");
    live_tech_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.live();
      }
    });
    view = Utils.findRequiredView(source, R.id.fu_zhu_rl, "method 'fuzhu'");
    fu_zhu_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhu();
      }
    });
    // This id, eat_drug_qing_kuang_rl, is distinct from both ids that were bound into the
    // eat_drug_qing_kuang fields above.
    view = Utils.findRequiredView(source, R.id.eat_drug_qing_kuang_rl, "method 'eatdrug'");
    eat_drug_qing_kuang_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatdrug();
      }
    });
    // Likewise, Radio_no_liang_fan_ying_rl is a third id, different from the two stored in the
    // Radio_no_liang_fan_ying fields.
    view = Utils.findRequiredView(source, R.id.Radio_no_liang_fan_ying_rl, "method 'no_liang'");
    Radio_no_liang_fan_ying_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_liang();
      }
    });
    view = Utils.findRequiredView(source, R.id.sui_fang_sort_rl, "method 'suifang'");
    sui_fang_sort_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suifang();
      }
    });
    view = Utils.findRequiredView(source, R.id.yong_yao_rl, "method 'yongyao'");
    yong_yao_rl_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    // One lookup serves two listeners, so the description names both methods.
    view = Utils.findRequiredView(source, R.id.lin_drug1, "method 'drug1' and method 'deledrug1'");
    lin_drug1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug1();
      }
    });
    // A plain OnLongClickListener with no debouncing. The value returned by deledrug1 tells
    // Android whether the long press was consumed; when it is true, the ordinary click does not
    // also fire on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug1();
      }
    });
    // Same click and long-click pairing as the first drug row, here calling drug2 and deledrug2.
    view = Utils.findRequiredView(source, R.id.lin_drug2, "method 'drug2' and method 'deledrug2'");
    lin_drug2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug2();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug2();
      }
    });
    // Same pairing again for the third row, calling drug3 and deledrug3.
    view = Utils.findRequiredView(source, R.id.lin_drug3, "method 'drug3' and method 'deledrug3'");
    lin_drug3_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug3();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    HightBloodYaActivity target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object stops referencing the activity. The statements that follow use
    // the local copy instead.
    this.target = null;

    // Sets every field filled by the constructor to null, so the activity no longer holds views
    // after unbind. Any later read of these fields yields null.
    target.title_bar = null;
    target.right_layout = null;
    target.jian_yi_ti_zheng_wight = null;
    target.suifang_doctor = null;
    target.sv = null;
    target.celiangdate = null;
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
    target.bi_tian = null;
    target.other_zheng_zhuang_msg = null;
    target.fu_zu_test = null;
    target.ed_tizheng_qita = null;
    target.bu_liang_fanying_ed = null;
    target.sportMin = null;
    target.sportMax = null;
    target.sportTimeMin = null;
    target.sportTimeMax = null;
    target.smokeMin = null;
    target.smokeMax = null;
    target.drinkMin = null;
    target.drinkMax = null;
    target.jian_yi_ti_zheng_wightBMI = null;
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
    target.eat_drug_qing_kuang = null;
    target.eat_drug_qing_kuang_rl = null;
    target.eat_drug_qing_kuang_up = null;
    target.eat_drug_qing_kuang_down = null;
    target.Radio_no_liang_fan_ying = null;
    target.Radio_no_liang_fan_ying_rl = null;
    target.Radio_no_liang_fan_ying_up = null;
    target.Radio_no_liang_fan_ying_down = null;
    target.sui_fang_sort_gr = null;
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
    target.hight_blood = null;
    target.hight_blood_one = null;
    target.hight_blood_tow = null;
    target.hight_blood_three = null;
    target.sui_fang_sort_check = null;
    target.men_zhen = null;
    target.jia_ting = null;
    target.dian_hua = null;
    target.salt = null;
    target.salt_soft = null;
    target.salt_meddle = null;
    target.salt_heavy = null;
    target.saltIntake = null;
    target.saltIntake_soft = null;
    target.saltIntake_meddle = null;
    target.saltIntake_heavy = null;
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
    target.weight_BMI = null;
    target.ti_zheng_weight = null;
    target.xue_ya_H = null;
    target.xue_ya_low = null;
    target.ti_zheng_xin_lv = null;
    target.rg_zhuanzhen = null;
    target.lin_zhuanzhen = null;
    target.ed_zhuanzhen_yuanyin = null;
    target.ed_zhuanzhen_jigou = null;
    target.ed_zhuanzhen_keshi = null;
    target.txdrug1 = null;
    target.txdrug2 = null;
    target.txdrug3 = null;
    target.gridView = null;

    // Listeners are detached only after the activity fields are cleared, which the private view
    // copies make possible. Each anonymous listener captures target, so leaving it attached would
    // let the view keep the activity reachable.
    right_layout_view.setOnClickListener(null);
    right_layout_view = null;
    go_toceliang_view.setOnClickListener(null);
    go_toceliang_view = null;
    check_date_hight_view.setOnClickListener(null);
    check_date_hight_view = null;
    check_date_low_view.setOnClickListener(null);
    check_date_low_view = null;
    lin_chose_hisdata_view.setOnClickListener(null);
    lin_chose_hisdata_view = null;
    left_layout_view.setOnClickListener(null);
    left_layout_view = null;
    basic_msg_rl_view.setOnClickListener(null);
    basic_msg_rl_view = null;
    zhengzhuang_rl_view.setOnClickListener(null);
    zhengzhuang_rl_view = null;
    ti_zheng_rl_view.setOnClickListener(null);
    ti_zheng_rl_view = null;
    live_tech_rl_view.setOnClickListener(null);
    live_tech_rl_view = null;
    fu_zhu_rl_view.setOnClickListener(null);
    fu_zhu_rl_view = null;
    eat_drug_qing_kuang_rl_view.setOnClickListener(null);
    eat_drug_qing_kuang_rl_view = null;
    Radio_no_liang_fan_ying_rl_view.setOnClickListener(null);
    Radio_no_liang_fan_ying_rl_view = null;
    sui_fang_sort_rl_view.setOnClickListener(null);
    sui_fang_sort_rl_view = null;
    yong_yao_rl_view.setOnClickListener(null);
    yong_yao_rl_view = null;
    // The drug rows need both listeners removed. Clearing only the click listener would leave the
    // long-click listener, and the target it captured, on the view.
    lin_drug1_view.setOnClickListener(null);
    lin_drug1_view.setOnLongClickListener(null);
    lin_drug1_view = null;
    lin_drug2_view.setOnClickListener(null);
    lin_drug2_view.setOnLongClickListener(null);
    lin_drug2_view = null;
    lin_drug3_view.setOnClickListener(null);
    lin_drug3_view.setOnLongClickListener(null);
    // Clearing this last field leaves the instance holding no views and no activity, so it cannot
    // be reused.
    lin_drug3_view = null;
  }
}
