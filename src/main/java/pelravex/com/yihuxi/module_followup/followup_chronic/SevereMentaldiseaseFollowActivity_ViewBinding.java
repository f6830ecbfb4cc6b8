/*
 * Looks up the follow-up form's widgets under one root view and stores each in a field of the
 * activity, then wires click handlers onto five rows; unbind reverses all of it. The constructor
 * first assigns every widget field, each checked against its expected class. It then attaches
 * debounced click listeners to two date rows and three drug rows, and long-click listeners to the
 * drug rows only. Those five rows are kept in fields of this object so unbind can remove their
 * listeners after clearing the activity's fields. The state is one-shot: after unbind has cleared
 * the target, a second unbind throws.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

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
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * A non-null target means the bindings are live; unbind uses it as the one-shot marker. Unbinder
 * lets the activity hold this object and release the views without knowing the concrete type.
 */
public class SevereMentaldiseaseFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; the listeners below do not read it, because
   * they capture the constructor parameter instead.
   */
  private SevereMentaldiseaseFollowActivity target;

  /**
   * The row that triggers choseDateNow. It is kept only so unbind can detach its listener, since
   * the activity has no field for it.
   */
  private View checkDateHight;

  private View checkDateLow;

  /**
   * Each drug row field holds a view that carries both a click and a long-click listener, so
   * unbind must clear two listeners per row.
   */
  private View linDrug1;

  private View linDrug2;

  private View linDrug3;

  /**
   * Searches from the window's decor view, so any id anywhere in the activity's window can be
   * found. The content view must already be set, or each required lookup fails with an
   * IllegalStateException.
   */
  @UiThread
  public SevereMentaldiseaseFollowActivity_ViewBinding(SevereMentaldiseaseFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root, so every id below must exist under source. Fields are
   * assigned before any listener is attached, so a handler never sees an unassigned field.
   */
  @UiThread
  public SevereMentaldiseaseFollowActivity_ViewBinding(final SevereMentaldiseaseFollowActivity target,
      View source) {
    this.target = target;

    // A single local is reused for the five listener views; each one is copied into its own field
    // before the local is overwritten.
    View view;
    // The quoted description appears only in the exception message when the id is missing or the
    // view has the wrong class, so it names the activity field to look at.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.ed_shiyanshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shiyanshi_et, "field 'ed_shiyanshi'", EditText.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    // The group and its three buttons are bound separately, so the activity can read the checked
    // id from the group or test or set one button directly.
    target.rg_zizhili = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zihizli_rg, "field 'rg_zizhili'", RadioGroup.class);
    target.cbzizhili_wanquan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan, "field 'cbzizhili_wanquan'", RadioButton.class);
    target.cbzizhili_buquan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zizhili_rb_buquan, "field 'cbzizhili_buquan'", RadioButton.class);
    target.cbzizhili_sangshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zizhili_rb_queshi, "field 'cbzizhili_sangshi'", RadioButton.class);
    target.rg_sleep = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_sleep_rg, "field 'rg_sleep'", RadioGroup.class);
    target.rg_diet = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_diet_rg, "field 'rg_diet'", RadioGroup.class);
    // The class argument must match the declared field type. This group is MyRadioGroup, not
    // RadioGroup, and passing the wrong class would make the cast check fail at bind time.
    target.mrg_buliang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_yaowubuliang_rg, "field 'mrg_buliang'", MyRadioGroup.class);
    target.ed_buliang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_yaowubuliang_et, "field 'ed_buliang'", EditText.class);
    target.rg_fuyao = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_fuyao_rg, "field 'rg_fuyao'", RadioGroup.class);
    target.rg_zhiyu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zhiyu_rg, "field 'rg_zhiyu'", RadioGroup.class);
    target.rg_follow = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_follow_rg, "field 'rg_follow'", RadioGroup.class);
    // Lookup is by id alone. The rg_zhuanzhen group and the layout and three edit texts after it
    // use ids with the act_newchild_follow prefix, but they are still searched only under source.
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.lin_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'lin_zhuanzhen'", LinearLayout.class);
    target.ed_zhuanzhen_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'ed_zhuanzhen_yuanyin'", EditText.class);
    target.ed_zhuanzhen_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'ed_zhuanzhen_jigou'", EditText.class);
    target.ed_zhuanzhen_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'ed_zhuanzhen_keshi'", EditText.class);
    target.rg_shenghuogeren = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_geren, "field 'rg_shenghuogeren'", RadioGroup.class);
    target.rg_shenghuojiawu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_jiawu, "field 'rg_shenghuojiawu'", RadioGroup.class);
    // Unlike the other four groups in this run, rg_shenghuogongzuo is bound as MyRadioGroup, so
    // its field type in the activity has to stay in step with this class argument.
    target.rg_shenghuogongzuo = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_gongzuo, "field 'rg_shenghuogongzuo'", MyRadioGroup.class);
    target.rg_shenghuoxuexi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_xuexi, "field 'rg_shenghuoxuexi'", RadioGroup.class);
    target.rg_shenghuoshejiao = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_shejiao, "field 'rg_shenghuoshejiao'", RadioGroup.class);
    target.sui_fang_doc = Utils.findRequiredViewAsType(source, R.id.sui_fang_doc, "field 'sui_fang_doc'", TextView.class);
    // rg_isLost is bound with both of its buttons, plus the container lin_lost_true and the
    // MyRadioGroup of five reasons that follow.
    target.rg_isLost = Utils.findRequiredViewAsType(source, R.id.isLost, "field 'rg_isLost'", RadioGroup.class);
    target.no_lost = Utils.findRequiredViewAsType(source, R.id.no_lost, "field 'no_lost'", RadioButton.class);
    target.yes_lost = Utils.findRequiredViewAsType(source, R.id.yes_lost, "field 'yes_lost'", RadioButton.class);
    target.lin_lost_true = Utils.findRequiredViewAsType(source, R.id.lin_lost_true, "field 'lin_lost_true'", LinearLayout.class);
    target.rg_lost_true = Utils.findRequiredViewAsType(source, R.id.rg_lost_true, "field 'rg_lost_true'", MyRadioGroup.class);
    target.rb_lost_reason1 = Utils.findRequiredViewAsType(source, R.id.rb_lost_reason1, "field 'rb_lost_reason1'", RadioButton.class);
    target.rb_lost_reason2 = Utils.findRequiredViewAsType(source, R.id.rb_lost_reason2, "field 'rb_lost_reason2'", RadioButton.class);
    target.rb_lost_reason3 = Utils.findRequiredViewAsType(source, R.id.rb_lost_reason3, "field 'rb_lost_reason3'", RadioButton.class);
    target.rb_lost_reason4 = Utils.findRequiredViewAsType(source, R.id.rb_lost_reason4, "field 'rb_lost_reason4'", RadioButton.class);
    target.rb_lost_reason5 = Utils.findRequiredViewAsType(source, R.id.rb_lost_reason5, "field 'rb_lost_reason5'", RadioButton.class);
    // sui_fang_sort_check is a plain RadioGroup; its three buttons are bound on their own so each
    // can be checked or queried directly.
    target.sui_fang_sort_check = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'sui_fang_sort_check'", RadioGroup.class);
    target.men_zhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'men_zhen'", RadioButton.class);
    target.jia_ting = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jia_ting'", RadioButton.class);
    target.dian_hua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dian_hua'", RadioButton.class);
    // Dead status is bound as a group with two buttons, a time text view, a detail container and a
    // six-button MyRadioGroup of reasons.
    target.rg_dead_status = Utils.findRequiredViewAsType(source, R.id.rg_dead_status, "field 'rg_dead_status'", RadioGroup.class);
    target.rb_dead_no = Utils.findRequiredViewAsType(source, R.id.rb_dead_no, "field 'rb_dead_no'", RadioButton.class);
    target.rb_dead_yes = Utils.findRequiredViewAsType(source, R.id.rb_dead_yes, "field 'rb_dead_yes'", RadioButton.class);
    target.tv_dead_time = Utils.findRequiredViewAsType(source, R.id.tv_dead_time, "field 'tv_dead_time'", TextView.class);
    target.lin_dead_details = Utils.findRequiredViewAsType(source, R.id.lin_dead_details, "field 'lin_dead_details'", LinearLayout.class);
    target.rg_dead_reason = Utils.findRequiredViewAsType(source, R.id.rg_dead_reason, "field 'rg_dead_reason'", MyRadioGroup.class);
    target.rb_dead_reason1 = Utils.findRequiredViewAsType(source, R.id.rb_dead_reason1, "field 'rb_dead_reason1'", RadioButton.class);
    target.rb_dead_reason2 = Utils.findRequiredViewAsType(source, R.id.rb_dead_reason2, "field 'rb_dead_reason2'", RadioButton.class);
    target.rb_dead_reason3 = Utils.findRequiredViewAsType(source, R.id.rb_dead_reason3, "field 'rb_dead_reason3'", RadioButton.class);
    target.rb_dead_reason4 = Utils.findRequiredViewAsType(source, R.id.rb_dead_reason4, "field 'rb_dead_reason4'", RadioButton.class);
    target.rb_dead_reason5 = Utils.findRequiredViewAsType(source, R.id.rb_dead_reason5, "field 'rb_dead_reason5'", RadioButton.class);
    target.rb_dead_reason6 = Utils.findRequiredViewAsType(source, R.id.rb_dead_reason6, "field 'rb_dead_reason6'", RadioButton.class);
    // Six level buttons share one RadioGroup, so at most one can be checked at a time.
    target.rg_danger_level = Utils.findRequiredViewAsType(source, R.id.rg_danger_level, "field 'rg_danger_level'", RadioGroup.class);
    target.rb_danger_level1 = Utils.findRequiredViewAsType(source, R.id.rb_danger_level1, "field 'rb_danger_level1'", RadioButton.class);
    target.rb_danger_level2 = Utils.findRequiredViewAsType(source, R.id.rb_danger_level2, "field 'rb_danger_level2'", RadioButton.class);
    target.rb_danger_level3 = Utils.findRequiredViewAsType(source, R.id.rb_danger_level3, "field 'rb_danger_level3'", RadioButton.class);
    target.rb_danger_level4 = Utils.findRequiredViewAsType(source, R.id.rb_danger_level4, "field 'rb_danger_level4'", RadioButton.class);
    target.rb_danger_level5 = Utils.findRequiredViewAsType(source, R.id.rb_danger_level5, "field 'rb_danger_level5'", RadioButton.class);
    target.rb_danger_level6 = Utils.findRequiredViewAsType(source, R.id.rb_danger_level6, "field 'rb_danger_level6'", RadioButton.class);
    target.rg_lock_situation = Utils.findRequiredViewAsType(source, R.id.rg_lock_situation, "field 'rg_lock_situation'", RadioGroup.class);
    target.rb_lock_never = Utils.findRequiredViewAsType(source, R.id.rb_lock_never, "field 'rb_lock_never'", RadioButton.class);
    target.rb_lock_true = Utils.findRequiredViewAsType(source, R.id.rb_lock_true, "field 'rb_lock_true'", RadioButton.class);
    target.rb_lock_been_cleaned = Utils.findRequiredViewAsType(source, R.id.rb_lock_been_cleaned, "field 'rb_lock_been_cleaned'", RadioButton.class);
    // The time text view and the RelativeLayout around it are bound as separate fields, ahead of
    // the rg_in_hospital group and its three buttons.
    target.tv_last_in_hospital_time = Utils.findRequiredViewAsType(source, R.id.tv_last_in_hospital_time, "field 'tv_last_in_hospital_time'", TextView.class);
    target.rl_last_in_hospital_time = Utils.findRequiredViewAsType(source, R.id.rl_last_in_hospital_time, "field 'rl_last_in_hospital_time'", RelativeLayout.class);
    target.rg_in_hospital = Utils.findRequiredViewAsType(source, R.id.rg_in_hospital, "field 'rg_in_hospital'", RadioGroup.class);
    target.rb_hospital_never = Utils.findRequiredViewAsType(source, R.id.rb_hospital_never, "field 'rb_hospital_never'", RadioButton.class);
    target.rb_hospital_true = Utils.findRequiredViewAsType(source, R.id.rb_hospital_true, "field 'rb_hospital_true'", RadioButton.class);
    target.rb_been_in_hospital = Utils.findRequiredViewAsType(source, R.id.rb_been_in_hospital, "field 'rb_been_in_hospital'", RadioButton.class);
    // These are independent CheckBoxes with no group, so any number can be checked together; each
    // one needs its own field and its own cleanup in unbind.
    target.cbhuanjue = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_huanjue, "field 'cbhuanjue'", CheckBox.class);
    target.cbjiaoliukunnan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_jiaoliukunnan, "field 'cbjiaoliukunnan'", CheckBox.class);
    target.cbcaiyi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_caiyi, "field 'cbcaiyi'", CheckBox.class);
    target.cbxinvwuchang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_xinuwuchang, "field 'cbxinvwuchang'", CheckBox.class);
    target.cbxingweiguaiyi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_xingweiguaiyi, "field 'cbxingweiguaiyi'", CheckBox.class);
    target.cbxingfenhuaduo = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_xingfenhuaduo, "field 'cbxingfenhuaduo'", CheckBox.class);
    target.cbshangrenhuiwu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_shangrenhuiwu, "field 'cbshangrenhuiwu'", CheckBox.class);
    target.cbbeiguanyanshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_beiguanyanshi, "field 'cbbeiguanyanshi'", CheckBox.class);
    target.cbwuguwaizou = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_wuguwaizou, "field 'cbwuguwaizou'", CheckBox.class);
    target.cbziyanziyu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_ziyanziyu, "field 'cbziyanziyu'", CheckBox.class);
    target.cbgupilansan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_gupilansan, "field 'cbgupilansan'", CheckBox.class);
    target.cb_zhengzhuangqita = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_qita, "field 'cb_zhengzhuangqita'", CheckBox.class);
    target.ed_zhengzhuangqita = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_ed, "field 'ed_zhengzhuangqita'", EditText.class);
    target.cb_kangfushenghuo = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfushenghuo, "field 'cb_kangfushenghuo'", CheckBox.class);
    target.cb_kangfushehui = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfushehui, "field 'cb_kangfushehui'", CheckBox.class);
    target.cb_kangfuxuexi = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfuxuexi, "field 'cb_kangfuxuexi'", CheckBox.class);
    target.cb_kangfuxunlian = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfuxunlian, "field 'cb_kangfuxunlian'", CheckBox.class);
    target.cb_kangfu_qita = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfuqita, "field 'cb_kangfu_qita'", CheckBox.class);
    // ed_kangfu comes from an id without the act_follow prefix used by its neighbouring
    // checkboxes; only the field name and the class argument tie it to them here.
    target.ed_kangfu = Utils.findRequiredViewAsType(source, R.id.ed_kangfu_qita, "field 'ed_kangfu'", EditText.class);
    target.ed_qingdu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_qingdu, "field 'ed_qingdu'", EditText.class);
    target.ed_zhaoshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaoshi, "field 'ed_zhaoshi'", EditText.class);
    target.ed_zishangweisui = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishangweisui, "field 'ed_zishangweisui'", EditText.class);
    target.ed_zhaohuo = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaohuo, "field 'ed_zhaohuo'", EditText.class);
    target.ed_zishang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishang, "field 'ed_zishang'", EditText.class);
    target.ed_other = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_other, "field 'ed_other'", EditText.class);
    target.cb_jiating_wu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_cb_no, "field 'cb_jiating_wu'", CheckBox.class);
    // The three drug text views are separate from the lin_drug rows that receive the clicks
    // further down.
    target.txdrug1 = Utils.findRequiredViewAsType(source, R.id.tx_drug1, "field 'txdrug1'", TextView.class);
    target.txdrug2 = Utils.findRequiredViewAsType(source, R.id.tx_drug2, "field 'txdrug2'", TextView.class);
    target.txdrug3 = Utils.findRequiredViewAsType(source, R.id.tx_drug3, "field 'txdrug3'", TextView.class);
    // MyGridView is required like every other field, so a layout without photo_grid fails at bind
    // time.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
    // Fetched untyped because only View.setOnClickListener is needed. The description names the
    // handler method, so a missing id produces an error that points at choseDateNow.
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    checkDateHight = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until a re-enable runnable posted to
    // the main thread has run. That flag is shared by every such listener, so a fast second tap on
    // any of these five rows is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final constructor parameter, not this.target. Nulling the
        // field in unbind does not stop this call, which is why unbind also removes the listener.
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    checkDateLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
    // One view gets two handlers, and the description names both, so a missing lin_drug1 reports
    // drug1 and deledrug1 together.
    view = Utils.findRequiredView(source, R.id.lin_drug1, "method 'drug1' and method 'deledrug1'");
    linDrug1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug1();
      }
    });
    // Long clicks are not debounced. The activity's boolean return decides whether the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returning true consumes the long press, so no click follows on release. Returning false
        // lets Android also deliver the ordinary click, and drug1 would run after deledrug1.
        return target.deledrug1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_drug2, "method 'drug2' and method 'deledrug2'");
    linDrug2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug2();
      }
    });
    // Same pairing as the first drug row. The long-click handler's result again decides whether
    // drug2 also runs on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_drug3, "method 'drug3' and method 'deledrug3'");
    linDrug3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug3();
      }
    });
    // The third row repeats the pattern; a false return from deledrug3 lets drug3 run on release
    // as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug3();
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this method, so the activity fields and the
   * row listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a second call throws
    // even if this one fails partway through.
    SevereMentaldiseaseFollowActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every widget field the constructor assigned is cleared, so the activity no longer keeps the
    // old view hierarchy reachable. Any later use of these fields in the activity throws a
    // NullPointerException.
    target.titleBar = null;
    target.ed_shiyanshi = null;
    target.txdate_now = null;
    target.txdate_next = null;
    target.rg_zizhili = null;
    target.cbzizhili_wanquan = null;
    target.cbzizhili_buquan = null;
    target.cbzizhili_sangshi = null;
    target.rg_sleep = null;
    target.rg_diet = null;
    target.mrg_buliang = null;
    target.ed_buliang = null;
    target.rg_fuyao = null;
    target.rg_zhiyu = null;
    target.rg_follow = null;
    target.rg_zhuanzhen = null;
    target.lin_zhuanzhen = null;
    target.ed_zhuanzhen_yuanyin = null;
    target.ed_zhuanzhen_jigou = null;
    target.ed_zhuanzhen_keshi = null;
    target.rg_shenghuogeren = null;
    target.rg_shenghuojiawu = null;
    target.rg_shenghuogongzuo = null;
    target.rg_shenghuoxuexi = null;
    target.rg_shenghuoshejiao = null;
    target.sui_fang_doc = null;
    target.rg_isLost = null;
    target.no_lost = null;
    target.yes_lost = null;
    target.lin_lost_true = null;
    target.rg_lost_true = null;
    target.rb_lost_reason1 = null;
    target.rb_lost_reason2 = null;
    target.rb_lost_reason3 = null;
    target.rb_lost_reason4 = null;
    target.rb_lost_reason5 = null;
    target.sui_fang_sort_check = null;
    target.men_zhen = null;
    target.jia_ting = null;
    target.dian_hua = null;
    target.rg_dead_status = null;
    target.rb_dead_no = null;
    target.rb_dead_yes = null;
    target.tv_dead_time = null;
    target.lin_dead_details = null;
    target.rg_dead_reason = null;
    target.rb_dead_reason1 = null;
    target.rb_dead_reason2 = null;
    target.rb_dead_reason3 = null;
    target.rb_dead_reason4 = null;
    target.rb_dead_reason5 = null;
    target.rb_dead_reason6 = null;
    target.rg_danger_level = null;
    target.rb_danger_level1 = null;
    target.rb_danger_level2 = null;
    target.rb_danger_level3 = null;
    target.rb_danger_level4 = null;
    target.rb_danger_level5 = null;
    target.rb_danger_level6 = null;
    target.rg_lock_situation = null;
    target.rb_lock_never = null;
    target.rb_lock_true = null;
    target.rb_lock_been_cleaned = null;
    target.tv_last_in_hospital_time = null;
    target.rl_last_in_hospital_time = null;
    target.rg_in_hospital = null;
    target.rb_hospital_never = null;
    target.rb_hospital_true = null;
    target.rb_been_in_hospital = null;
    target.cbhuanjue = null;
    target.cbjiaoliukunnan = null;
    target.cbcaiyi = null;
    target.cbxinvwuchang = null;
    target.cbxingweiguaiyi = null;
    target.cbxingfenhuaduo = null;
    target.cbshangrenhuiwu = null;
    target.cbbeiguanyanshi = null;
    target.cbwuguwaizou = null;
    target.cbziyanziyu = null;
    target.cbgupilansan = null;
    target.cb_zhengzhuangqita = null;
    target.ed_zhengzhuangqita = null;
    target.cb_kangfushenghuo = null;
    target.cb_kangfushehui = null;
    target.cb_kangfuxuexi = null;
    target.cb_kangfuxunlian = null;
    target.cb_kangfu_qita = null;
    target.ed_kangfu = null;
    target.ed_qingdu = null;
    target.ed_zhaoshi = null;
    target.ed_zishangweisui = null;
    target.ed_zhaohuo = null;
    target.ed_zishang = null;
    target.ed_other = null;
    target.cb_jiating_wu = null;
    target.txdrug1 = null;
    target.txdrug2 = null;
    target.txdrug3 = null;
    target.gridView = null;

    // The five listener fields are still non-null here, because only the activity's fields were
    // cleared above. Removing the listeners drops the captured activity reference held by each
    // anonymous listener.
    checkDateHight.setOnClickListener(null);
    checkDateHight = null;
    checkDateLow.setOnClickListener(null);
    checkDateLow = null;
    // The drug rows carry two listeners each, so both the click and the long-click listener are
    // set to null before the field is cleared.
    linDrug1.setOnClickListener(null);
    linDrug1.setOnLongClickListener(null);
    linDrug1 = null;
    linDrug2.setOnClickListener(null);
    linDrug2.setOnLongClickListener(null);
    linDrug2 = null;
    // The last row is cleared like the first two; after this no listener or field of this object
    // refers to the activity or its views.
    linDrug3.setOnClickListener(null);
    linDrug3.setOnLongClickListener(null);
    linDrug3 = null;
  }
}
