/*
 * Connects HeartDiseaseActivity to the views of its layout through ButterKnife, and later undoes
 * that link. The constructor looks up each view by id under a root view and stores it in a field
 * of the activity. It also attaches debounced click listeners that call the activity's no-argument
 * handler methods. Each clicked view is also kept in this object's own fields, because unbind()
 * needs them to remove the listeners after it has already cleared the activity's fields. unbind()
 * may succeed only once per instance, and a second call throws.
 */
package pelravex.com.yihuxi.moudledoctor;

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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements Unbinder so the activity can keep this object and call unbind() when its views go
 * away; until then this binding holds the activity strongly.
 */
public class HeartDiseaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); unbind() treats null here as the sign that
   * bindings were already cleared.
   */
  private HeartDiseaseActivity target;

  /**
   * Holds the suifang_heart_date view, whose click calls checkdate(); it is kept here so unbind()
   * can detach that listener.
   */
  private View view2131300008;

  /**
   * Holds the check_test_date view, whose click calls the activity method of the same name.
   */
  private View view2131297326;

  /**
   * Holds the right_layout view, whose click runs save().
   */
  private View view2131299755;

  /**
   * Holds the left_layout view, whose click runs back(); the activity has no field for it, so this
   * is the only reference kept.
   */
  private View view2131298229;

  /**
   * Holds the call_phone view, whose click runs call(); the activity has no field for it.
   */
  private View view2131297136;

  /**
   * Holds the person_detail view, whose click runs updatePerson().
   */
  private View view2131298876;

  /**
   * Holds the basic_msg_rl row, whose click runs basic().
   */
  private View view2131296988;

  /**
   * Holds the zhengzhuang_rl row, whose click runs bingzheng().
   */
  private View view2131300924;

  /**
   * Holds the ti_zheng_rl row, whose click runs tizheng().
   */
  private View view2131300127;

  /**
   * Holds the live_tech_rl row, whose click runs live().
   */
  private View view2131298500;

  /**
   * Holds the fu_zhu_rl row, whose click runs fuzhu().
   */
  private View view2131297964;

  /**
   * Holds the eat_drug_qing_kuang_rl row, whose click runs eatdrug().
   */
  private View view2131297555;

  /**
   * Holds the Radio_no_liang_fan_ying_rl row, whose click runs no_liang().
   */
  private View view2131296310;

  /**
   * Holds the sui_fang_sort_rl row, whose click runs suifang().
   */
  private View view2131300005;

  /**
   * Holds the yong_yao_rl row, whose click runs yongyao().
   */
  private View view2131300914;

  /**
   * Holds the zhuan_zhen_rl row, whose click runs zhuanzhen().
   */
  private View view2131300935;

  /**
   * Holds the laboratory_test_rl row, whose click runs laboratory().
   */
  private View view2131298212;

  /**
   * Uses the window's decor view as the root, so an id anywhere in the activity's window can
   * match. The layout must already be set, otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public HeartDiseaseActivity_ViewBinding(HeartDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field and method in that message.
   * Lookups run in order, so a failure part-way leaves the earlier activity fields set and the
   * later ones untouched.
   */
  @UiThread
  public HeartDiseaseActivity_ViewBinding(final HeartDiseaseActivity target, View source) {
    // Kept for unbind(); the listeners below capture the final parameter instead and never read
    // this field.
    this.target = target;

    // Scratch variable reused for each view that needs a listener; each value is copied into its
    // own view field before the variable is reassigned.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class in one
    // step.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", EaseTitleBar.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.huan_zhe_weight = Utils.findRequiredViewAsType(source, R.id.huan_zhe_weight, "field 'huan_zhe_weight'", TextView.class);
    target.huanzhe_hight = Utils.findRequiredViewAsType(source, R.id.huanzhe_hight, "field 'huanzhe_hight'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.bing_zheng = Utils.findRequiredViewAsType(source, R.id.bing_zheng, "field 'bing_zheng'", TextView.class);
    target.huanzhe_age = Utils.findRequiredViewAsType(source, R.id.huanzhe_age, "field 'huanzhe_age'", TextView.class);
    // The field name and the id differ here: user_head_avatar is filled from
    // open_drug_user_head_avatar, so renaming either one must be matched on this line.
    target.user_head_avatar = Utils.findRequiredViewAsType(source, R.id.open_drug_user_head_avatar, "field 'user_head_avatar'", ImageView.class);
    // Looked up untyped first and cast afterwards, so the same View instance can be stored in the
    // activity field, kept in view2131300008 and given a listener.
    view = Utils.findRequiredView(source, R.id.suifang_heart_date, "field 'suifang_heart_date' and method 'checkdate'");
    target.suifang_heart_date = Utils.castView(view, R.id.suifang_heart_date, "field 'suifang_heart_date'", TextView.class);
    view2131300008 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run its posted re-enable step, so a quick double tap runs checkdate()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target parameter rather than this.target, so clearing that
        // field alone would not stop the call; unbind() therefore also removes the listener.
        target.checkdate();
      }
    });
    // Unlike suifang_heart_date above, this date view gets no click handler and is only stored.
    target.next_suifang_heart_date = Utils.findRequiredViewAsType(source, R.id.next_suifang_heart_date, "field 'next_suifang_heart_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_test_date, "field 'check_test_date' and method 'check_test_date'");
    target.check_test_date = Utils.castView(view, R.id.check_test_date, "field 'check_test_date'", TextView.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_test_date();
      }
    });
    target.jian_yi_ti_zheng_wight = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wight, "field 'jian_yi_ti_zheng_wight'", EditText.class);
    // The save trigger is the right_layout view, stored in the field linearLayout as a
    // RelativeLayout; the cast throws if the layout's view at that id is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'linearLayout' and method 'save'");
    target.linearLayout = Utils.castView(view, R.id.right_layout, "field 'linearLayout'", RelativeLayout.class);
    view2131299755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The cover views and bi_tian are bound as plain View with no cast, so any view class in the
    // layout is accepted for them.
    target.jiben_view_cover = Utils.findRequiredView(source, R.id.jiben_view_cover, "field 'jiben_view_cover'");
    target.zheng_zhuang_view_cover = Utils.findRequiredView(source, R.id.zheng_zhuang_view_cover, "field 'zheng_zhuang_view_cover'");
    target.tizheng_view_cover = Utils.findRequiredView(source, R.id.tizheng_view_cover, "field 'tizheng_view_cover'");
    target.live_view_cover = Utils.findRequiredView(source, R.id.live_view_cover, "field 'live_view_cover'");
    target.fu_yao_view_cover = Utils.findRequiredView(source, R.id.fu_yao_view_cover, "field 'fu_yao_view_cover'");
    target.fu_zu_view_cover = Utils.findRequiredView(source, R.id.fu_zu_view_cover, "field 'fu_zu_view_cover'");
    target.bulaing_view_cover = Utils.findRequiredView(source, R.id.bulaing_view_cover, "field 'bulaing_view_cover'");
    target.suifang_view_cover = Utils.findRequiredView(source, R.id.suifang_view_cover, "field 'suifang_view_cover'");
    target.laboratory_view_cover = Utils.findRequiredView(source, R.id.laboratory_view_cover, "field 'laboratory_view_cover'");
    target.bi_tian = Utils.findRequiredView(source, R.id.bi_tian, "field 'bi_tian'");
    target.sui_fang_doc = Utils.findRequiredViewAsType(source, R.id.sui_fang_doc, "field 'sui_fang_doc'", TextView.class);
    target.other_ti_zheng_msg = Utils.findRequiredViewAsType(source, R.id.other_ti_zheng_msg, "field 'other_ti_zheng_msg'", EditText.class);
    target.other_zheng_msg = Utils.findRequiredViewAsType(source, R.id.other_zheng_msg, "field 'other_zheng_msg'", EditText.class);
    target.tang_hua_xue_hong_dan_bai = Utils.findRequiredViewAsType(source, R.id.tang_hua_xue_hong_dan_bai, "field 'tang_hua_xue_hong_dan_bai'", EditText.class);
    target.yin_shi_jian_yi = Utils.findRequiredViewAsType(source, R.id.yin_shi_jian_yi, "field 'yin_shi_jian_yi'", TextView.class);
    target.fu_zu_test_edt = Utils.findRequiredViewAsType(source, R.id.fu_zu_test_edt, "field 'fu_zu_test_edt'", EditText.class);
    target.other_test = Utils.findRequiredViewAsType(source, R.id.other_test, "field 'other_test'", EditText.class);
    target.bu_liang_fanying_ed = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'bu_liang_fanying_ed'", EditText.class);
    target.basic_msg = Utils.findRequiredViewAsType(source, R.id.basic_msg, "field 'basic_msg'", RelativeLayout.class);
    target.img_basic_msg_up = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_up, "field 'img_basic_msg_up'", ImageView.class);
    target.img_basic_msg_down = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_down, "field 'img_basic_msg_down'", ImageView.class);
    target.hight_blood_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang, "field 'hight_blood_zheng_zhuang'", RelativeLayout.class);
    target.hight_blood_zheng_zhuang_up = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_up, "field 'hight_blood_zheng_zhuang_up'", ImageView.class);
    target.hight_blood_zheng_zhuang_down = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_down, "field 'hight_blood_zheng_zhuang_down'", ImageView.class);
    // The field tizheng is filled from id ti_zheng, and the activity also has a tizheng() method
    // bound to ti_zheng_rl below; Java allows a field and a method to share a name.
    target.tizheng = Utils.findRequiredViewAsType(source, R.id.ti_zheng, "field 'tizheng'", RelativeLayout.class);
    target.ti_zheng_up = Utils.findRequiredViewAsType(source, R.id.ti_zheng_up, "field 'ti_zheng_up'", ImageView.class);
    target.ti_zheng_down = Utils.findRequiredViewAsType(source, R.id.ti_zheng_down, "field 'ti_zheng_down'", ImageView.class);
    target.live_tech = Utils.findRequiredViewAsType(source, R.id.live_tech, "field 'live_tech'", RelativeLayout.class);
    target.live_tech_up = Utils.findRequiredViewAsType(source, R.id.live_tech_up, "field 'live_tech_up'", ImageView.class);
    target.live_tech_down = Utils.findRequiredViewAsType(source, R.id.live_tech_down, "field 'live_tech_down'", ImageView.class);
    target.fu_zhu = Utils.findRequiredViewAsType(source, R.id.fu_zhu, "field 'fu_zhu'", RelativeLayout.class);
    target.fu_zhu_up = Utils.findRequiredViewAsType(source, R.id.fu_zhu_up, "field 'fu_zhu_up'", ImageView.class);
    target.fu_zhu_down = Utils.findRequiredViewAsType(source, R.id.fu_zhu_down, "field 'fu_zhu_down'", ImageView.class);
    // This container id, eat_drug_qing_kuang_gr_rl, is not the eat_drug_qing_kuang_rl row that
    // gets the eatdrug() listener further down.
    target.eat_drug_qing_kuang_gr_rl = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gr_rl, "field 'eat_drug_qing_kuang_gr_rl'", RelativeLayout.class);
    target.eat_drug_qing_kuang = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang, "field 'eat_drug_qing_kuang'", RadioGroup.class);
    target.eat_drug_qing_kuang_up = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_up, "field 'eat_drug_qing_kuang_up'", ImageView.class);
    target.eat_drug_qing_kuang_down = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_down, "field 'eat_drug_qing_kuang_down'", ImageView.class);
    // Radio_no_liang_fan_ying is filled from id Radio_no_liang_fan_ying_gr as a MyRadioGroup,
    // while eat_drug_qing_kuang above is a plain RadioGroup; each cast must match the class the
    // layout uses at that id.
    target.Radio_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr, "field 'Radio_no_liang_fan_ying'", MyRadioGroup.class);
    target.Radio_no_liang_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_up, "field 'Radio_no_liang_fan_ying_up'", ImageView.class);
    target.Radio_no_liang_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_down, "field 'Radio_no_liang_fan_ying_down'", ImageView.class);
    target.sui_fang_sort = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort, "field 'sui_fang_sort'", MyRadioGroup.class);
    target.sui_fang_sort_up = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_up, "field 'sui_fang_sort_up'", ImageView.class);
    target.sui_fang_sort_down = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_down, "field 'sui_fang_sort_down'", ImageView.class);
    target.yong_yao = Utils.findRequiredViewAsType(source, R.id.yong_yao, "field 'yong_yao'", LinearLayout.class);
    target.yong_yao_up = Utils.findRequiredViewAsType(source, R.id.yong_yao_up, "field 'yong_yao_up'", ImageView.class);
    target.yong_yao_down = Utils.findRequiredViewAsType(source, R.id.yong_yao_down, "field 'yong_yao_down'", ImageView.class);
    target.zhuan_zhen = Utils.findRequiredViewAsType(source, R.id.zhuan_zhen, "field 'zhuan_zhen'", LinearLayout.class);
    target.zhuan_zhen_up = Utils.findRequiredViewAsType(source, R.id.zhuan_zhen_up, "field 'zhuan_zhen_up'", ImageView.class);
    target.zhuan_zhen_down = Utils.findRequiredViewAsType(source, R.id.zhuan_zhen_down, "field 'zhuan_zhen_down'", ImageView.class);
    target.laboratory_test = Utils.findRequiredViewAsType(source, R.id.laboratory_test, "field 'laboratory_test'", RelativeLayout.class);
    target.laboratory_test_up = Utils.findRequiredViewAsType(source, R.id.laboratory_test_up, "field 'laboratory_test_up'", ImageView.class);
    target.laboratory_test_down = Utils.findRequiredViewAsType(source, R.id.laboratory_test_down, "field 'laboratory_test_down'", ImageView.class);
    // These two containers use different ids from the rows given listeners later
    // (Radio_no_liang_fan_ying_rl and sui_fang_sort_rl), so the activity holds the containers
    // while clicks come from the rows.
    target.Radio_no_liang_fan_ying_gr_rl = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr_rl, "field 'Radio_no_liang_fan_ying_gr_rl'", RelativeLayout.class);
    target.my_suifang_sort_rl = Utils.findRequiredViewAsType(source, R.id.my_suifang_sort_rl, "field 'my_suifang_sort_rl'", RelativeLayout.class);
    target.tou_tong = Utils.findRequiredViewAsType(source, R.id.tou_tong, "field 'tou_tong'", CheckBox.class);
    target.tou_yun = Utils.findRequiredViewAsType(source, R.id.tou_yun, "field 'tou_yun'", CheckBox.class);
    target.xin_ji = Utils.findRequiredViewAsType(source, R.id.xin_ji, "field 'xin_ji'", CheckBox.class);
    target.xiong_men = Utils.findRequiredViewAsType(source, R.id.xiong_men, "field 'xiong_men'", CheckBox.class);
    target.xiong_tong = Utils.findRequiredViewAsType(source, R.id.xiong_tong, "field 'xiong_tong'", CheckBox.class);
    target.other_zheng_zhuang_check = Utils.findRequiredViewAsType(source, R.id.other_zheng_zhuang_check, "field 'other_zheng_zhuang_check'", CheckBox.class);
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
    // The field sportMax is filled from id sportMiax, spelled as it stands; the two sportTime
    // fields likewise read ids with an extra underscore.
    target.sportMax = Utils.findRequiredViewAsType(source, R.id.sportMiax, "field 'sportMax'", EditText.class);
    target.sportTimeMin = Utils.findRequiredViewAsType(source, R.id.sportTime_Min, "field 'sportTimeMin'", EditText.class);
    target.sportTimeMax = Utils.findRequiredViewAsType(source, R.id.sportTime_Max, "field 'sportTimeMax'", EditText.class);
    target.yin_shi_check = Utils.findRequiredViewAsType(source, R.id.yin_shi_check, "field 'yin_shi_check'", RadioGroup.class);
    target.yin_shi_check_no_yes = Utils.findRequiredViewAsType(source, R.id.yin_shi_check_no_yes, "field 'yin_shi_check_no_yes'", RadioButton.class);
    target.yin_shi_check_ji_ben = Utils.findRequiredViewAsType(source, R.id.yin_shi_check_ji_ben, "field 'yin_shi_check_ji_ben'", RadioButton.class);
    target.yin_shi_check_ji_no = Utils.findRequiredViewAsType(source, R.id.yin_shi_check_ji_no, "field 'yin_shi_check_ji_no'", RadioButton.class);
    target.emotionalAdjustment = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment, "field 'emotionalAdjustment'", RadioGroup.class);
    target.emotionalAdjustment_good = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_good, "field 'emotionalAdjustment_good'", RadioButton.class);
    target.emotionalAdjustment_commonly = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_commonly, "field 'emotionalAdjustment_commonly'", RadioButton.class);
    target.emotionalAdjustment_bad = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_bad, "field 'emotionalAdjustment_bad'", RadioButton.class);
    target.complianceBehavior = Utils.findRequiredViewAsType(source, R.id.complianceBehavior, "field 'complianceBehavior'", RadioGroup.class);
    target.complianceBehavior_good = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_good, "field 'complianceBehavior_good'", RadioButton.class);
    target.complianceBehavior_commonly = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_commonly, "field 'complianceBehavior_commonly'", RadioButton.class);
    target.complianceBehavior_bad = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_bad, "field 'complianceBehavior_bad'", RadioButton.class);
    // The field eat_drug_qing_kuang_gun_lv and its id eat_drug_qing_kuang_gui_lv differ by one
    // letter, so search for the id, not the field name.
    target.eat_drug_qing_kuang_gun_lv = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gui_lv, "field 'eat_drug_qing_kuang_gun_lv'", RadioButton.class);
    target.eat_drug_qing_kuang_jian_duan = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_jian_duan, "field 'eat_drug_qing_kuang_jian_duan'", RadioButton.class);
    target.eat_drug_qing_kuang_no_eat = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_no_eat, "field 'eat_drug_qing_kuang_no_eat'", RadioButton.class);
    target.Radio_no_liang_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'Radio_no_liang_fan_ying_no'", RadioButton.class);
    target.Radio_no_liang_fan_ying_have = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'Radio_no_liang_fan_ying_have'", RadioButton.class);
    // rb1 through rb4 map in order to sui_fang_rb_11 through sui_fang_rb_14.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_11, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_12, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_13, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.sui_fang_rb_14, "field 'rb4'", RadioButton.class);
    // hight_blood_h_ed and hight_blood_l_ed are read from ids without the _ed suffix.
    target.hight_blood_h_ed = Utils.findRequiredViewAsType(source, R.id.hight_blood_h, "field 'hight_blood_h_ed'", EditText.class);
    target.hight_blood_l_ed = Utils.findRequiredViewAsType(source, R.id.hight_blood_l, "field 'hight_blood_l_ed'", EditText.class);
    target.ti_zheng_xin_lv = Utils.findRequiredViewAsType(source, R.id.ti_zheng_xin_lv, "field 'ti_zheng_xin_lv'", EditText.class);
    target.kong_fu_xueSugar = Utils.findRequiredViewAsType(source, R.id.kong_fu_xueSugar, "field 'kong_fu_xueSugar'", EditText.class);
    target.can_hou_Sugar = Utils.findRequiredViewAsType(source, R.id.can_hou_Sugar, "field 'can_hou_Sugar'", EditText.class);
    target.weight_BMI = Utils.findRequiredViewAsType(source, R.id.weight_BMI, "field 'weight_BMI'", TextView.class);
    target.ti_zheng_weight = Utils.findRequiredViewAsType(source, R.id.ti_zheng_weight, "field 'ti_zheng_weight'", EditText.class);
    target.jian_yi_ti_zheng_wightBMI = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wightBMI, "field 'jian_yi_ti_zheng_wightBMI'", TextView.class);
    // From here on, views are found only for their click handlers and no activity field is set, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'call'");
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_detail, "method 'updatePerson'");
    view2131298876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePerson();
      }
    });
    // Each section row ending in _rl gets its own handler; the container and the _up and _down
    // images of the same sections were bound above as fields.
    view = Utils.findRequiredView(source, R.id.basic_msg_rl, "method 'basic'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basic();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhuang_rl, "method 'bingzheng'");
    view2131300924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bingzheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_zheng_rl, "method 'tizheng'");
    view2131300127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tizheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tech_rl, "method 'live'");
    view2131298500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.live();
      }
    });
    view = Utils.findRequiredView(source, R.id.fu_zhu_rl, "method 'fuzhu'");
    view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_drug_qing_kuang_rl, "method 'eatdrug'");
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatdrug();
      }
    });
    view = Utils.findRequiredView(source, R.id.Radio_no_liang_fan_ying_rl, "method 'no_liang'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_liang();
      }
    });
    view = Utils.findRequiredView(source, R.id.sui_fang_sort_rl, "method 'suifang'");
    view2131300005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suifang();
      }
    });
    view = Utils.findRequiredView(source, R.id.yong_yao_rl, "method 'yongyao'");
    view2131300914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_zhen_rl, "method 'zhuanzhen'");
    view2131300935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuanzhen();
      }
    });
    // This is the last listener; the views given listeners in this constructor match the field
    // pairs cleared at the end of unbind().
    view = Utils.findRequiredView(source, R.id.laboratory_test_rl, "method 'laboratory'");
    view2131298212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laboratory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartDiseaseActivity target = this.target;
    // A second call finds target null and throws, so callers must call unbind() exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled at once, while the local copy still serves the field clearing below.
    this.target = null;

    // After this, code in the activity that touches any of these fields gets null, so no view
    // access may follow unbind().
    target.title_bar = null;
    target.nick_name = null;
    target.huan_zhe_weight = null;
    target.huanzhe_hight = null;
    target.phone_num = null;
    target.bing_zheng = null;
    target.huanzhe_age = null;
    target.user_head_avatar = null;
    target.suifang_heart_date = null;
    target.next_suifang_heart_date = null;
    target.check_test_date = null;
    target.jian_yi_ti_zheng_wight = null;
    target.linearLayout = null;
    target.jiben_view_cover = null;
    target.zheng_zhuang_view_cover = null;
    target.tizheng_view_cover = null;
    target.live_view_cover = null;
    target.fu_yao_view_cover = null;
    target.fu_zu_view_cover = null;
    target.bulaing_view_cover = null;
    target.suifang_view_cover = null;
    target.laboratory_view_cover = null;
    target.bi_tian = null;
    target.sui_fang_doc = null;
    target.other_ti_zheng_msg = null;
    target.other_zheng_msg = null;
    target.tang_hua_xue_hong_dan_bai = null;
    target.yin_shi_jian_yi = null;
    target.fu_zu_test_edt = null;
    target.other_test = null;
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
    target.Radio_no_liang_fan_ying = null;
    target.Radio_no_liang_fan_ying_up = null;
    target.Radio_no_liang_fan_ying_down = null;
    target.sui_fang_sort = null;
    target.sui_fang_sort_up = null;
    target.sui_fang_sort_down = null;
    target.yong_yao = null;
    target.yong_yao_up = null;
    target.yong_yao_down = null;
    target.zhuan_zhen = null;
    target.zhuan_zhen_up = null;
    target.zhuan_zhen_down = null;
    target.laboratory_test = null;
    target.laboratory_test_up = null;
    target.laboratory_test_down = null;
    target.Radio_no_liang_fan_ying_gr_rl = null;
    target.my_suifang_sort_rl = null;
    target.tou_tong = null;
    target.tou_yun = null;
    target.xin_ji = null;
    target.xiong_men = null;
    target.xiong_tong = null;
    target.other_zheng_zhuang_check = null;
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
    target.yin_shi_check = null;
    target.yin_shi_check_no_yes = null;
    target.yin_shi_check_ji_ben = null;
    target.yin_shi_check_ji_no = null;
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
    target.hight_blood_h_ed = null;
    target.hight_blood_l_ed = null;
    target.ti_zheng_xin_lv = null;
    target.kong_fu_xueSugar = null;
    target.can_hou_Sugar = null;
    target.weight_BMI = null;
    target.ti_zheng_weight = null;
    target.jian_yi_ti_zheng_wightBMI = null;

    // Listeners come off after the activity fields are cleared; this works because the views are
    // reached through this object's fields. Removing each listener stops a late click from calling
    // into the activity through the captured reference.
    view2131300008.setOnClickListener(null);
    view2131300008 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131299755.setOnClickListener(null);
    view2131299755 = null;
    // left_layout and the views after it have no activity field, so these calls are the only
    // cleanup they get.
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131298876.setOnClickListener(null);
    view2131298876 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131300924.setOnClickListener(null);
    view2131300924 = null;
    view2131300127.setOnClickListener(null);
    view2131300127 = null;
    view2131298500.setOnClickListener(null);
    view2131298500 = null;
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131300005.setOnClickListener(null);
    view2131300005 = null;
    view2131300914.setOnClickListener(null);
    view2131300914 = null;
    view2131300935.setOnClickListener(null);
    view2131300935 = null;
    view2131298212.setOnClickListener(null);
    // Dropping these references as well leaves this object holding neither the activity nor any of
    // its views.
    view2131298212 = null;
  }
}
