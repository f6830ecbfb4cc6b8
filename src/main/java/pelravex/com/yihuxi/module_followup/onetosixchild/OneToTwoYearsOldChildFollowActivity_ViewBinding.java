/*
 * Connects a form screen's views to fields of OneToTwoYearsOldChildFollowActivity and later
 * releases them. The two-argument constructor walks a fixed list of resource ids under a root
 * view, checks each view's type and assigns it to the matching activity field. The two date rows
 * also get debounced click listeners that call setNowDate and setNextDate on the activity. The
 * binder keeps its own references to the activity and to those two rows, so unbind can null the
 * activity's view fields, detach both listeners and mark itself cleared. Binding must happen after
 * the layout is in place, and unbind may run at most once, since a second call throws.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import pelravex.com.yihuxi.widget.MyGridView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates it keeps the instance and calls unbind
 * when the views should be let go. The instance is single-use: once unbound it has no way to bind
 * again.
 */
public class OneToTwoYearsOldChildFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null as the first step of unbind, so a null value here doubles as the already-unbound
   * flag checked there.
   */
  private OneToTwoYearsOldChildFollowActivity target;

  /**
   * Kept apart from the activity's rl_now_date and rl_next_date because unbind nulls those
   * activity fields before it detaches the click listeners, and it still needs the two views at
   * that point.
   */
  private View nowDateView;
  private View nextDateView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found. setContentView must already have run; otherwise the first required lookup finds nothing
   * and throws.
   */
  @UiThread
  public OneToTwoYearsOldChildFollowActivity_ViewBinding(OneToTwoYearsOldChildFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which lets a caller pass a subtree, but then every id below must
   * exist under that root. Lookups run top to bottom and stop at the first failure, so for example
   * a missing rb_3 leaves titleBar through rb_2 set, everything after unset, and neither click
   * listener attached. Like the other constructor, it must be called on the main thread.
   */
  @UiThread
  public OneToTwoYearsOldChildFollowActivity_ViewBinding(final OneToTwoYearsOldChildFollowActivity target, View source) {
    // Stored for unbind; the listeners below do not use this field but capture the final target
    // parameter directly.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class,
    // throwing IllegalStateException if the id is absent or the view has another type. The quoted
    // description exists only to name the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The radio group and its four buttons are looked up separately by id; the binding does not
    // check that the buttons actually sit inside rg_yueling.
    target.rg_yueling = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rg_yueling, "field 'rg_yueling'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_4, "field 'rb_4'", RadioButton.class);
    // These two rows use findRequiredView plus castView instead of the one-step call because the
    // untyped View is needed afterwards, both for the listener and for nowDateView. The
    // description also names the handler, so an error message points at setNowDate.
    View view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    nowDateView = view;
    // DebouncingOnClickListener drops a click that arrives while its shared enabled flag is off;
    // the flag is switched back on by a post to the main thread, so a fast double tap calls
    // setNowDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored and the handler takes no arguments, so the activity
        // cannot tell which view fired and relies on this listener being attached only to the
        // now-date row.
        target.setNowDate();
      }
    });
    // The local view is reused for the second row; nowDateView already holds the first, so
    // overwriting view loses nothing.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    nextDateView = view;
    // Same debouncing as above. Because the enabled flag is shared by every such listener, tapping
    // the now and next rows in the same instant runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // The date text views are separate from the clickable rows above, and the binding gives them
    // no listener of their own.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    // Bound with a TextView type check, so the layout may hold a plain TextView or any subclass,
    // such as EditText, under this id. The activity field must be of a type that accepts a
    // TextView.
    target.et_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'et_doctor'", TextView.class);
    // Each measure is bound as a radio group, its three buttons and a free-text EditText, all as
    // independent fields; nothing here links the chosen button to the typed value.
    target.rg_tizhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rg_tizhong, "field 'rg_tizhong'", RadioGroup.class);
    target.rb_tizhong_shang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_shang, "field 'rb_tizhong_shang'", RadioButton.class);
    target.rb_tizhong_zhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_zhong, "field 'rb_tizhong_zhong'", RadioButton.class);
    target.rb_tizhong_xia = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_xia, "field 'rb_tizhong_xia'", RadioButton.class);
    target.et_tizhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_et_tizhong, "field 'et_tizhong'", EditText.class);
    target.rg_shenchang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rg_shenchang, "field 'rg_shenchang'", RadioGroup.class);
    target.rb_shenchang_shang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_shang, "field 'rb_shenchang_shang'", RadioButton.class);
    target.rb_shenchang_zhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_zhong, "field 'rb_shenchang_zhong'", RadioButton.class);
    target.rb_shenchang_xia = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_xia, "field 'rb_shenchang_xia'", RadioButton.class);
    target.et_shenchang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_et_shenchang, "field 'et_shenchang'", EditText.class);
    // The group id ends in rg_feed while the field is rg_mianse. Binding goes purely by id, so
    // this field refers to whichever group the layout gives that id.
    target.rg_mianse = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_feed, "field 'rg_mianse'", RadioGroup.class);
    target.rb_hongrun = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_hongrun, "field 'rb_hongrun'", RadioButton.class);
    target.rb_other = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_other, "field 'rb_other'", RadioButton.class);
    target.rg_pifu = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_pifu1, "field 'rg_pifu'", RadioGroup.class);
    target.rb_pifu_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_no, "field 'rb_pifu_no'", RadioButton.class);
    target.rb_pifu_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_yes, "field 'rb_pifu_yes'", RadioButton.class);
    // Two EditTexts plus their unit and separator TextViews make up one compound entry, but they
    // are bound as separate fields and nothing here groups them.
    target.et_tige_qianxin1 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1, "field 'et_tige_qianxin1'", EditText.class);
    target.et_tige_qianxin2 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2, "field 'et_tige_qianxin2'", EditText.class);
    target.tv_tige_qianxin1_cm = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1_cm, "field 'tv_tige_qianxin1_cm'", TextView.class);
    target.tv_tige_qianxin2_cm = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2_cm, "field 'tv_tige_qianxin2_cm'", TextView.class);
    target.tv_tige_qianxin_x = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin_x, "field 'tv_tige_qianxin_x'", TextView.class);
    target.tv_tige_qianxin = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_qianxin, "field 'tv_tige_qianxin'", TextView.class);
    target.rg_qianxin = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_qianxin, "field 'rg_qianxin'", RadioGroup.class);
    target.rb_qianxin_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_yes, "field 'rb_qianxin_yes'", RadioButton.class);
    target.rb_qianxin_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_no, "field 'rb_qianxin_no'", RadioButton.class);
    target.rg_yan = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_yan, "field 'rg_yan'", RadioGroup.class);
    target.rb_yan_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_no, "field 'rb_yan_no'", RadioButton.class);
    target.rb_yan_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_yes, "field 'rb_yan_yes'", RadioButton.class);
    target.rg_er = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_er, "field 'rg_er'", RadioGroup.class);
    target.rb_er_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_no, "field 'rb_er_no'", RadioButton.class);
    target.rb_er_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_yes, "field 'rb_er_yes'", RadioButton.class);
    target.tv_tingli = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_tingli, "field 'tv_tingli'", TextView.class);
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rb_tingli_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_no, "field 'rb_tingli_no'", RadioButton.class);
    target.rb_tingli_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_yes, "field 'rb_tingli_yes'", RadioButton.class);
    target.et_tige_chuya = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_chuya, "field 'et_tige_chuya'", EditText.class);
    target.et_tige_quchi = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_quchi, "field 'et_tige_quchi'", EditText.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_xinfei, "field 'rg_xinfei'", RadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_fu, "field 'rg_fu'", RadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    target.rg_sizhi = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_sizhi, "field 'rg_sizhi'", RadioGroup.class);
    target.rb_sizhi_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_no, "field 'rb_sizhi_no'", RadioButton.class);
    target.rb_sizhi_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_yes, "field 'rb_sizhi_yes'", RadioButton.class);
    target.tv_butai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_butai, "field 'tv_butai'", TextView.class);
    target.rg_butai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_butai, "field 'rg_butai'", RadioGroup.class);
    target.rb_butai_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_no, "field 'rb_butai_no'", RadioButton.class);
    target.rb_butai_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_yes, "field 'rb_butai_yes'", RadioButton.class);
    target.tv_goulou = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_goulou, "field 'tv_goulou'", TextView.class);
    // The check boxes are bound with their LinearLayout rows interleaved, and none gets a
    // listener, so any rule that one box excludes the others is not enforced by this binding.
    target.cbFollowTigeNull = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_null, "field 'cbFollowTigeNull'", CheckBox.class);
    target.cbFollowTigeLeichuanzhu = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_leichuanzhu, "field 'cbFollowTigeLeichuanzhu'", CheckBox.class);
    target.cbFollowTigeLeiruangugou = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_leiruangugou, "field 'cbFollowTigeLeiruangugou'", CheckBox.class);
    target.llFollowTige1 = Utils.findRequiredViewAsType(source, R.id.ll_follow_tige_1, "field 'llFollowTige1'", LinearLayout.class);
    target.cbFollowTigeJixiong = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_jixiong, "field 'cbFollowTigeJixiong'", CheckBox.class);
    target.cbFollowTigeShouzuzhuo = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_shouzuzhuo, "field 'cbFollowTigeShouzuzhuo'", CheckBox.class);
    target.cbFollowTigeO = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_o, "field 'cbFollowTigeO'", CheckBox.class);
    target.llFollowTige2 = Utils.findRequiredViewAsType(source, R.id.ll_follow_tige_2, "field 'llFollowTige2'", LinearLayout.class);
    target.cbFollowTigeX = Utils.findRequiredViewAsType(source, R.id.cb_follow_tige_x, "field 'cbFollowTigeX'", CheckBox.class);
    target.llFollowTige3 = Utils.findRequiredViewAsType(source, R.id.ll_follow_tige_3, "field 'llFollowTige3'", LinearLayout.class);
    target.et_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_xuehongdanbai, "field 'et_xuehongdanbai'", EditText.class);
    target.tv_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai, "field 'tv_xuehongdanbai'", TextView.class);
    target.tv_xuehongdanbai_g = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai_g, "field 'tv_xuehongdanbai_g'", TextView.class);
    // From here on, the ids carry other screens' prefixes. findRequiredViewAsType only needs each
    // id to exist under source, so the prefix has no effect on the lookup.
    target.et_yundong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_yundong, "field 'et_yundong'", EditText.class);
    target.et_vitamin_d = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_vitamin_d, "field 'et_vitamin_d'", EditText.class);
    target.tv_vitamin_d = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_tv_vitamin_d, "field 'tv_vitamin_d'", TextView.class);
    target.tv_vitamin_d_iu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_tv_vitamin_d_iu, "field 'tv_vitamin_d_iu'", TextView.class);
    // The no-symptom box, the four symptom boxes and their matching EditTexts are bound without
    // listeners, so keeping boxes and texts consistent is left to the activity.
    target.cb_wu_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.wu_zheng_zhuang, "field 'cb_wu_zheng_zhuang'", CheckBox.class);
    target.cb_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan, "field 'cb_feiyan'", CheckBox.class);
    target.cb_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie, "field 'cb_fuxie'", CheckBox.class);
    target.cb_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang, "field 'cb_waishang'", CheckBox.class);
    target.cb_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_qita, "field 'cb_qita'", CheckBox.class);
    target.et_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan, "field 'et_feiyan'", EditText.class);
    target.et_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie, "field 'et_fuxie'", EditText.class);
    target.et_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_waishang, "field 'et_waishang'", EditText.class);
    target.et_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_qita, "field 'et_qita'", EditText.class);
    target.cbDevelopment1 = Utils.findRequiredViewAsType(source, R.id.cb_development_1, "field 'cbDevelopment1'", CheckBox.class);
    target.cbDevelopment2 = Utils.findRequiredViewAsType(source, R.id.cb_development_2, "field 'cbDevelopment2'", CheckBox.class);
    target.cbDevelopment3 = Utils.findRequiredViewAsType(source, R.id.cb_development_3, "field 'cbDevelopment3'", CheckBox.class);
    target.cbDevelopment4 = Utils.findRequiredViewAsType(source, R.id.cb_development_4, "field 'cbDevelopment4'", CheckBox.class);
    target.llDevelopmentCommon = Utils.findRequiredViewAsType(source, R.id.ll_development_common, "field 'llDevelopmentCommon'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
    // The yes/no group and its three detail EditTexts are bound unconditionally, so the detail
    // fields are assigned whichever button is checked.
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.rb_zhuanzhen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_no, "field 'rb_zhuanzhen_no'", RadioButton.class);
    target.rb_zhuanzhen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_yes, "field 'rb_zhuanzhen_yes'", RadioButton.class);
    target.et_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'et_yuanyin'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'et_jigou'", EditText.class);
    target.et_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'et_keshi'", EditText.class);
    target.cb_weiyang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_weiyang, "field 'cb_weiyang'", CheckBox.class);
    target.cb_fayu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fayu, "field 'cb_fayu'", CheckBox.class);
    target.cb_fangbing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fangbing, "field 'cb_fangbing'", CheckBox.class);
    target.cb_shanghai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_shanghai, "field 'cb_shanghai'", CheckBox.class);
    target.cb_kouqiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_kouqiang, "field 'cb_kouqiang'", CheckBox.class);
    target.cb_6 = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_6, "field 'cb_6'", CheckBox.class);
    target.actNewchildDiet = Utils.findRequiredViewAsType(source, R.id.act_newchild_diet, "field 'actNewchildDiet'", CheckBox.class);
    target.actNewchildLiving = Utils.findRequiredViewAsType(source, R.id.act_newchild_living, "field 'actNewchildLiving'", CheckBox.class);
    target.actNewchildTeach = Utils.findRequiredViewAsType(source, R.id.act_newchild_teach, "field 'actNewchildTeach'", CheckBox.class);
    target.actNewchildOther = Utils.findRequiredViewAsType(source, R.id.act_newchild_other, "field 'actNewchildOther'", CheckBox.class);
    target.actNewchildEtOther = Utils.findRequiredViewAsType(source, R.id.act_newchild_et_other, "field 'actNewchildEtOther'", EditText.class);
    // Last lookup: reaching the end means every required view was found. The cast targets the
    // app's own MyGridView, so a stock GridView under photo_grid would fail the type check and
    // throw.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled
    // below.
    OneToTwoYearsOldChildFollowActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so that any repeated call is rejected by the check above.
    this.target = null;

    // Clears the activity's view fields in the order they were bound, dropping its references to
    // the old layout's views. Activity code that reads these fields afterwards gets null.
    target.titleBar = null;
    target.rg_yueling = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    target.rl_now_date = null;
    target.rl_next_date = null;
    target.tv_now_date = null;
    target.tv_next_date = null;
    target.et_doctor = null;
    target.rg_tizhong = null;
    target.rb_tizhong_shang = null;
    target.rb_tizhong_zhong = null;
    target.rb_tizhong_xia = null;
    target.et_tizhong = null;
    target.rg_shenchang = null;
    target.rb_shenchang_shang = null;
    target.rb_shenchang_zhong = null;
    target.rb_shenchang_xia = null;
    target.et_shenchang = null;
    target.rg_mianse = null;
    target.rb_hongrun = null;
    target.rb_other = null;
    target.rg_pifu = null;
    target.rb_pifu_no = null;
    target.rb_pifu_yes = null;
    target.et_tige_qianxin1 = null;
    target.et_tige_qianxin2 = null;
    target.tv_tige_qianxin1_cm = null;
    target.tv_tige_qianxin2_cm = null;
    target.tv_tige_qianxin_x = null;
    target.tv_tige_qianxin = null;
    target.rg_qianxin = null;
    target.rb_qianxin_yes = null;
    target.rb_qianxin_no = null;
    target.rg_yan = null;
    target.rb_yan_no = null;
    target.rb_yan_yes = null;
    target.rg_er = null;
    target.rb_er_no = null;
    target.rb_er_yes = null;
    target.tv_tingli = null;
    target.rg_tingli = null;
    target.rb_tingli_no = null;
    target.rb_tingli_yes = null;
    target.et_tige_chuya = null;
    target.et_tige_quchi = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.rg_sizhi = null;
    target.rb_sizhi_no = null;
    target.rb_sizhi_yes = null;
    target.tv_butai = null;
    target.rg_butai = null;
    target.rb_butai_no = null;
    target.rb_butai_yes = null;
    target.tv_goulou = null;
    target.cbFollowTigeNull = null;
    target.cbFollowTigeLeichuanzhu = null;
    target.cbFollowTigeLeiruangugou = null;
    target.llFollowTige1 = null;
    target.cbFollowTigeJixiong = null;
    target.cbFollowTigeShouzuzhuo = null;
    target.cbFollowTigeO = null;
    target.llFollowTige2 = null;
    target.cbFollowTigeX = null;
    target.llFollowTige3 = null;
    target.et_xuehongdanbai = null;
    target.tv_xuehongdanbai = null;
    target.tv_xuehongdanbai_g = null;
    target.et_yundong = null;
    target.et_vitamin_d = null;
    target.tv_vitamin_d = null;
    target.tv_vitamin_d_iu = null;
    target.cb_wu_zheng_zhuang = null;
    target.cb_feiyan = null;
    target.cb_fuxie = null;
    target.cb_waishang = null;
    target.cb_qita = null;
    target.et_feiyan = null;
    target.et_fuxie = null;
    target.et_waishang = null;
    target.et_qita = null;
    target.cbDevelopment1 = null;
    target.cbDevelopment2 = null;
    target.cbDevelopment3 = null;
    target.cbDevelopment4 = null;
    target.llDevelopmentCommon = null;
    target.ll = null;
    target.rg_zhuanzhen = null;
    target.rb_zhuanzhen_no = null;
    target.rb_zhuanzhen_yes = null;
    target.et_yuanyin = null;
    target.et_jigou = null;
    target.et_keshi = null;
    target.cb_weiyang = null;
    target.cb_fayu = null;
    target.cb_fangbing = null;
    target.cb_shanghai = null;
    target.cb_kouqiang = null;
    target.cb_6 = null;
    target.actNewchildDiet = null;
    target.actNewchildLiving = null;
    target.actNewchildTeach = null;
    target.actNewchildOther = null;
    target.actNewchildEtOther = null;
    target.gridView = null;

    // Detaching matters because each listener captured the activity through the constructor's
    // final target parameter, not through this.target. Nulling the field above would not, on its
    // own, stop the views from reaching the activity.
    nowDateView.setOnClickListener(null);
    // Cleared only after detaching. A repeated unbind never gets this far because of the target
    // check, so these calls never see a null view.
    nowDateView = null;
    nextDateView.setOnClickListener(null);
    nextDateView = null;
  }
}
