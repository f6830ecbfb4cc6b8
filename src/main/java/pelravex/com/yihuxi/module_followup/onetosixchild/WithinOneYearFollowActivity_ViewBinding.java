/*
 * Connects a follow-up form screen's layout to the fields of WithinOneYearFollowActivity, then
 * later releases those connections. The constructor looks up each view by resource id under a root
 * view, checks its type, and assigns it straight into the activity's fields. Two clickable rows
 * also get debounced click listeners that call back into the activity. unbind() reverses all of
 * this and must be called at most once; the activity must not touch these fields after that.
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
 * Holds the state needed to undo the binding: the activity, plus the only two views that received
 * listeners. Because unbind() nulls the activity's fields, it must be the last step that uses
 * them.
 */
public class WithinOneYearFollowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private WithinOneYearFollowActivity target;

  /**
   * Keeps the row behind rl_now_date separately from the activity field, so unbind() can still
   * detach its click listener after the activity's fields are nulled.
   */
  private View view2131299794;

  /**
   * Does the same for the row behind rl_next_date, whose listener calls setNextDate().
   */
  private View view2131299791;

  /**
   * Uses the window's decor view as the search root. This only works once the activity's content
   * view is set; before that the lookups find nothing and the first required lookup throws.
   */
  @UiThread
  public WithinOneYearFollowActivity_ViewBinding(WithinOneYearFollowActivity target) {
    // Passes the decor view as source, so every id is searched across the whole window hierarchy,
    // title bar included.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field in turn. If any id is missing, or its view is not the expected class, Butter
   * Knife's Utils throws, and fields assigned earlier in this constructor stay set. The quoted
   * description string in each call only labels the error message.
   */
  @UiThread
  public WithinOneYearFollowActivity_ViewBinding(final WithinOneYearFollowActivity target,
      View source) {
    // Stored before any lookup, so the object already points at the activity even if a later
    // lookup throws.
    this.target = target;

    // Scratch variable for the two rows that need both a typed field and a click listener.
    View view;
    // Each findRequiredViewAsType call combines a required lookup with a checked cast to the given
    // class, so a layout that lacks the id or uses another widget type fails here instead of later
    // with a null or a ClassCastException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The rg_yueling group and its four buttons rb_1 to rb_4 are bound one by one. Binding alone
    // gives the group no listener; any checked-change handling must be added by the activity.
    target.rg_yueling = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rg_yueling, "field 'rg_yueling'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_4, "field 'rb_4'", RadioButton.class);
    // Looks up the raw View first, because the same object is needed three times: cast into the
    // field, kept for unbind(), and given a listener. The description string names both the field
    // and the method so a failure points to either.
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    // castView only checks the type of the view already found; it does not search again, so the
    // field and the listener share one object.
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    // Keeps the untyped reference here, which is what unbind() uses to remove the listener.
    view2131299794 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls setNowDate() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps a
        // reference to the activity until unbind() sets the listener to null.
        target.setNowDate();
      }
    });
    // Same three-step pattern as the row above, for rl_next_date and setNextDate(). Setting up
    // both rows before the other lookups means a missing plain field later on does not stop these
    // listeners from being set.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    view2131299791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // Plain display fields without listeners; the row listeners above are where clicks are
    // handled, so tapping the text itself only reacts if it sits inside the clickable row.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    target.et_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'et_doctor'", TextView.class);
    // The rg_tizhong group with three buttons, plus et_tizhong for a value. rg_shenchang and
    // et_shenchang below follow the same layout, and et_touwei stands alone with no group.
    target.rg_tizhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rg_tizhong, "field 'rg_tizhong'", RadioGroup.class);
    target.rb_tizhong_shang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_tizhong_shang, "field 'rb_tizhong_shang'", RadioButton.class);
    target.rb_tizhong_zhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_tizhong_zhong, "field 'rb_tizhong_zhong'", RadioButton.class);
    target.rb_tizhong_xia = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_tizhong_xia, "field 'rb_tizhong_xia'", RadioButton.class);
    target.et_tizhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_et_tizhong, "field 'et_tizhong'", EditText.class);
    target.rg_shenchang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rg_shenchang, "field 'rg_shenchang'", RadioGroup.class);
    target.rb_shenchang_shang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_shenchang_shang, "field 'rb_shenchang_shang'", RadioButton.class);
    target.rb_shenchang_zhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_shenchang_zhong, "field 'rb_shenchang_zhong'", RadioButton.class);
    target.rb_shenchang_xia = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_shenchang_xia, "field 'rb_shenchang_xia'", RadioButton.class);
    target.et_shenchang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_et_shenchang, "field 'et_shenchang'", EditText.class);
    target.et_touwei = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_et_touwei, "field 'et_touwei'", EditText.class);
    target.rg_mianse = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_feed, "field 'rg_mianse'", RadioGroup.class);
    target.rb_hongrun = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_hongrun, "field 'rb_hongrun'", RadioButton.class);
    target.rb_huangran = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_huangran, "field 'rb_huangran'", RadioButton.class);
    target.rb_other = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_other, "field 'rb_other'", RadioButton.class);
    // The remaining sections mostly repeat one shape: a RadioGroup bound first, then its buttons,
    // sometimes with a TextView label before the group or an EditText after it. Each field is
    // still looked up on its own, so changing a group's id does not move its buttons.
    target.rg_pifu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_pifu1, "field 'rg_pifu'", RadioGroup.class);
    target.rb_pifu_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_pifu_no, "field 'rb_pifu_no'", RadioButton.class);
    target.rb_pifu_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_pifu_yes, "field 'rb_pifu_yes'", RadioButton.class);
    // Two separate EditText fields come before the rg_qianxin group; note that rb_qianxin_yes is
    // bound before rb_qianxin_no here, the reverse of most pairs.
    target.et_tige_qianxin1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_qianxin1, "field 'et_tige_qianxin1'", EditText.class);
    target.et_tige_qianxin2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_qianxin2, "field 'et_tige_qianxin2'", EditText.class);
    target.rg_qianxin = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_qianxin, "field 'rg_qianxin'", RadioGroup.class);
    target.rb_qianxin_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qianxin_yes, "field 'rb_qianxin_yes'", RadioButton.class);
    target.rb_qianxin_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qianxin_no, "field 'rb_qianxin_no'", RadioButton.class);
    target.tv_jing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_jing, "field 'tv_jing'", TextView.class);
    target.rg_jing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_jing, "field 'rg_jing'", RadioGroup.class);
    target.rb_jing_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_jing_no, "field 'rb_jing_no'", RadioButton.class);
    target.rb_jing_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_jing_yes, "field 'rb_jing_yes'", RadioButton.class);
    target.rg_yan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_yan, "field 'rg_yan'", RadioGroup.class);
    target.rb_yan_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_yan_no, "field 'rb_yan_no'", RadioButton.class);
    target.rb_yan_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_yan_yes, "field 'rb_yan_yes'", RadioButton.class);
    target.rg_er = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_er, "field 'rg_er'", RadioGroup.class);
    target.rb_er_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_er_no, "field 'rb_er_no'", RadioButton.class);
    target.rb_er_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_er_yes, "field 'rb_er_yes'", RadioButton.class);
    target.tv_tingli = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_tingli, "field 'tv_tingli'", TextView.class);
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rb_tingli_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_tingli_no, "field 'rb_tingli_no'", RadioButton.class);
    target.rb_tingli_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_tingli_yes, "field 'rb_tingli_yes'", RadioButton.class);
    target.rg_kou = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_kou, "field 'rg_kou'", RadioGroup.class);
    target.rb_kou_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_kou_no, "field 'rb_kou_no'", RadioButton.class);
    target.rb_kou_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_kou_yes, "field 'rb_kou_yes'", RadioButton.class);
    // et_tige_ya and tv_tige_ya are distinct ids and widget types, so both must be present in the
    // layout even if only one is shown at a time.
    target.et_tige_ya = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_ya, "field 'et_tige_ya'", EditText.class);
    target.tv_tige_ya = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_ya, "field 'tv_tige_ya'", TextView.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_xinfei, "field 'rg_xinfei'", RadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_fu, "field 'rg_fu'", RadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    // LinearLayout containers such as ll_qidai1 and ll_qidai2 are bound as fields so the activity
    // can change their visibility or contents as a whole; no listeners are attached to them here.
    target.ll_qidai1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_ll_qidai1, "field 'll_qidai1'", LinearLayout.class);
    // rg_qidai holds four buttons rather than two, so code that reads this group by button field
    // has four cases to handle.
    target.rg_qidai = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_qidai, "field 'rg_qidai'", RadioGroup.class);
    target.rb_qidai_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_no, "field 'rb_qidai_no'", RadioButton.class);
    target.rb_qidai_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_yes, "field 'rb_qidai_yes'", RadioButton.class);
    target.rb_qidai_shenchu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_shenchu, "field 'rb_qidai_shenchu'", RadioButton.class);
    target.rb_qidai_other = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_other, "field 'rb_qidai_other'", RadioButton.class);
    target.ll_qidai2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_ll_qidai2, "field 'll_qidai2'", LinearLayout.class);
    target.tv_qidai_tuoluo = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_qidai_tuoluo, "field 'tv_qidai_tuoluo'", TextView.class);
    target.rg_qidai_tuoluo = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_qidai_tuoluo, "field 'rg_qidai_tuoluo'", RadioGroup.class);
    target.rb_qidai_tuoluo_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_no, "field 'rb_qidai_tuoluo_no'", RadioButton.class);
    target.rb_qidai_tuoluo_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_yes, "field 'rb_qidai_tuoluo_yes'", RadioButton.class);
    target.rg_sizhi = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_sizhi, "field 'rg_sizhi'", RadioGroup.class);
    target.rb_sizhi_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_sizhi_no, "field 'rb_sizhi_no'", RadioButton.class);
    target.rb_sizhi_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_sizhi_yes, "field 'rb_sizhi_yes'", RadioButton.class);
    target.tv_goulou = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_goulou, "field 'tv_goulou'", TextView.class);
    // These are CheckBoxes, not members of a RadioGroup, so any combination can be checked at
    // once. Nothing in this binding keeps cb_goulou_no exclusive of the other boxes.
    target.cb_goulou_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_no, "field 'cb_goulou_no'", CheckBox.class);
    target.cb_goulou_yejing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_yejing, "field 'cb_goulou_yejing'", CheckBox.class);
    target.cb_goulou_duohan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_duohan, "field 'cb_goulou_duohan'", CheckBox.class);
    target.cb_goulou_fanzao = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_fanzao, "field 'cb_goulou_fanzao'", CheckBox.class);
    // The goulou tizheng area nests a container (llGouLouTiZheng) around three row layouts _0, _1
    // and _2, each holding its own checkboxes. Binding the rows separately lets the activity reach
    // each row without walking the view tree.
    target.llGouLouTiZheng = Utils.findRequiredViewAsType(source, R.id.lin_withinoneyear_follow_tige_cb_goulou_tizheng, "field 'llGouLouTiZheng'", LinearLayout.class);
    target.tv_goulou_tizheng = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_goulou_tizheng, "field 'tv_goulou_tizheng'", TextView.class);
    target.ll_goulou_tizheng_0 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_0, "field 'll_goulou_tizheng_0'", LinearLayout.class);
    target.cb_goulou_tizheng_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_no, "field 'cb_goulou_tizheng_no'", CheckBox.class);
    target.ll_goulou_tizheng_1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_1, "field 'll_goulou_tizheng_1'", LinearLayout.class);
    target.cb_goulou_tizheng_ruan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_ruan, "field 'cb_goulou_tizheng_ruan'", CheckBox.class);
    target.cb_goulou_tizheng_fang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_fang, "field 'cb_goulou_tizheng_fang'", CheckBox.class);
    target.cb_goulou_tizheng_shouzhuozheng = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_shouzhuozheng, "field 'cb_goulou_tizheng_shouzhuozheng'", CheckBox.class);
    target.ll_goulou_tizheng_2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_2, "field 'll_goulou_tizheng_2'", LinearLayout.class);
    target.cb_goulou_tizheng_leichuanzhu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leichuanzhu, "field 'cb_goulou_tizheng_leichuanzhu'", CheckBox.class);
    target.cb_goulou_tizheng_leiruangu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiruangu, "field 'cb_goulou_tizheng_leiruangu'", CheckBox.class);
    target.cb_goulou_tizheng_jixiong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_jixiong, "field 'cb_goulou_tizheng_jixiong'", CheckBox.class);
    target.cb_goulou_tizheng_leiwaifan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiwaifan, "field 'cb_goulou_tizheng_leiwaifan'", CheckBox.class);
    target.rg_gangmen = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_gangmen, "field 'rg_gangmen'", RadioGroup.class);
    target.rb_gangmen_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_gangmen_no, "field 'rb_gangmen_no'", RadioButton.class);
    target.rb_gangmen_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_gangmen_yes, "field 'rb_gangmen_yes'", RadioButton.class);
    target.et_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_xuehongdanbai, "field 'et_xuehongdanbai'", EditText.class);
    // The lookup matches ids only, whatever prefix their names carry, so these ids must all be
    // present in the hierarchy under source for this screen to bind.
    target.cb_wu_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.wu_zheng_zhuang, "field 'cb_wu_zheng_zhuang'", CheckBox.class);
    // Each checkbox from cb_feiyan to cb_qita is paired with the EditText of the same suffix bound
    // just after; the pairing exists only in the names, since no listener links them here.
    target.cb_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan, "field 'cb_feiyan'", CheckBox.class);
    target.cb_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie, "field 'cb_fuxie'", CheckBox.class);
    target.cb_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang, "field 'cb_waishang'", CheckBox.class);
    target.cb_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_qita, "field 'cb_qita'", CheckBox.class);
    target.et_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan, "field 'et_feiyan'", EditText.class);
    target.et_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie, "field 'et_fuxie'", EditText.class);
    target.et_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_waishang, "field 'et_waishang'", EditText.class);
    target.et_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_qita, "field 'et_qita'", EditText.class);
    target.et_yundong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_yundong, "field 'et_yundong'", EditText.class);
    target.et_vitamin_d = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_vitamin_d, "field 'et_vitamin_d'", EditText.class);
    // Four independent development checkboxes followed by their container llDevelopmentCommon; the
    // container is bound after its children, which does not matter because every lookup searches
    // from source.
    target.cbDevelopment1 = Utils.findRequiredViewAsType(source, R.id.cb_development_1, "field 'cbDevelopment1'", CheckBox.class);
    target.cbDevelopment2 = Utils.findRequiredViewAsType(source, R.id.cb_development_2, "field 'cbDevelopment2'", CheckBox.class);
    target.cbDevelopment3 = Utils.findRequiredViewAsType(source, R.id.cb_development_3, "field 'cbDevelopment3'", CheckBox.class);
    target.cbDevelopment4 = Utils.findRequiredViewAsType(source, R.id.cb_development_4, "field 'cbDevelopment4'", CheckBox.class);
    target.llDevelopmentCommon = Utils.findRequiredViewAsType(source, R.id.ll_development_common, "field 'llDevelopmentCommon'", LinearLayout.class);
    // ll is the container for the rg_zhuanzhen group and the three EditTexts that follow it.
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.rb_zhuanzhen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_no, "field 'rb_zhuanzhen_no'", RadioButton.class);
    target.rb_zhuanzhen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_yes, "field 'rb_zhuanzhen_yes'", RadioButton.class);
    target.et_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'et_yuanyin'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'et_jigou'", EditText.class);
    target.et_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'et_keshi'", EditText.class);
    // Checkboxes with no paired text field except actNewchildOther, which is followed by
    // actNewchildEtOther.
    target.cb_weiyang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_weiyang, "field 'cb_weiyang'", CheckBox.class);
    target.cb_fayu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fayu, "field 'cb_fayu'", CheckBox.class);
    target.cb_fangbing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fangbing, "field 'cb_fangbing'", CheckBox.class);
    target.cb_shanghai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_shanghai, "field 'cb_shanghai'", CheckBox.class);
    target.cb_kouqiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_kouqiang, "field 'cb_kouqiang'", CheckBox.class);
    target.actNewchildDiet = Utils.findRequiredViewAsType(source, R.id.act_newchild_diet, "field 'actNewchildDiet'", CheckBox.class);
    target.actNewchildLiving = Utils.findRequiredViewAsType(source, R.id.act_newchild_living, "field 'actNewchildLiving'", CheckBox.class);
    target.actNewchildTeach = Utils.findRequiredViewAsType(source, R.id.act_newchild_teach, "field 'actNewchildTeach'", CheckBox.class);
    target.actNewchildOther = Utils.findRequiredViewAsType(source, R.id.act_newchild_other, "field 'actNewchildOther'", CheckBox.class);
    target.actNewchildEtOther = Utils.findRequiredViewAsType(source, R.id.act_newchild_et_other, "field 'actNewchildEtOther'", EditText.class);
    // The view at photo_grid must be a MyGridView, otherwise the checked cast throws; this is the
    // last lookup, so every earlier field is already set when it runs.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  /**
   * Releases everything the constructor set up. A second call throws rather than doing nothing, so
   * callers must track whether they have already unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity is still reachable
    // for the nulling below.
    WithinOneYearFollowActivity target = this.target;
    // A null field here means unbind() already ran; failing loudly exposes the double call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so even if something below throws, a second call still
    // hits the guard instead of repeating partial work.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity no longer
    // keeps the view hierarchy alive. Any activity code that reads these fields afterwards gets
    // null.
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
    target.et_touwei = null;
    target.rg_mianse = null;
    target.rb_hongrun = null;
    target.rb_huangran = null;
    target.rb_other = null;
    target.rg_pifu = null;
    target.rb_pifu_no = null;
    target.rb_pifu_yes = null;
    target.et_tige_qianxin1 = null;
    target.et_tige_qianxin2 = null;
    target.rg_qianxin = null;
    target.rb_qianxin_yes = null;
    target.rb_qianxin_no = null;
    target.tv_jing = null;
    target.rg_jing = null;
    target.rb_jing_no = null;
    target.rb_jing_yes = null;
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
    target.rg_kou = null;
    target.rb_kou_no = null;
    target.rb_kou_yes = null;
    target.et_tige_ya = null;
    target.tv_tige_ya = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.ll_qidai1 = null;
    target.rg_qidai = null;
    target.rb_qidai_no = null;
    target.rb_qidai_yes = null;
    target.rb_qidai_shenchu = null;
    target.rb_qidai_other = null;
    target.ll_qidai2 = null;
    target.tv_qidai_tuoluo = null;
    target.rg_qidai_tuoluo = null;
    target.rb_qidai_tuoluo_no = null;
    target.rb_qidai_tuoluo_yes = null;
    target.rg_sizhi = null;
    target.rb_sizhi_no = null;
    target.rb_sizhi_yes = null;
    target.tv_goulou = null;
    target.cb_goulou_no = null;
    target.cb_goulou_yejing = null;
    target.cb_goulou_duohan = null;
    target.cb_goulou_fanzao = null;
    target.llGouLouTiZheng = null;
    target.tv_goulou_tizheng = null;
    target.ll_goulou_tizheng_0 = null;
    target.cb_goulou_tizheng_no = null;
    target.ll_goulou_tizheng_1 = null;
    target.cb_goulou_tizheng_ruan = null;
    target.cb_goulou_tizheng_fang = null;
    target.cb_goulou_tizheng_shouzhuozheng = null;
    target.ll_goulou_tizheng_2 = null;
    target.cb_goulou_tizheng_leichuanzhu = null;
    target.cb_goulou_tizheng_leiruangu = null;
    target.cb_goulou_tizheng_jixiong = null;
    target.cb_goulou_tizheng_leiwaifan = null;
    target.rg_gangmen = null;
    target.rb_gangmen_no = null;
    target.rb_gangmen_yes = null;
    target.et_xuehongdanbai = null;
    target.cb_wu_zheng_zhuang = null;
    target.cb_feiyan = null;
    target.cb_fuxie = null;
    target.cb_waishang = null;
    target.cb_qita = null;
    target.et_feiyan = null;
    target.et_fuxie = null;
    target.et_waishang = null;
    target.et_qita = null;
    target.et_yundong = null;
    target.et_vitamin_d = null;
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
    target.actNewchildDiet = null;
    target.actNewchildLiving = null;
    target.actNewchildTeach = null;
    target.actNewchildOther = null;
    target.actNewchildEtOther = null;
    target.gridView = null;

    // Removing the listeners breaks the last link from the views to the activity, since each
    // anonymous listener captured target. This uses the separately kept references because
    // rl_now_date and rl_next_date were nulled above.
    view2131299794.setOnClickListener(null);
    view2131299794 = null;
    // Same release for the next-date row; the field is then nulled so this object holds no views
    // either.
    view2131299791.setOnClickListener(null);
    view2131299791 = null;
  }
}
