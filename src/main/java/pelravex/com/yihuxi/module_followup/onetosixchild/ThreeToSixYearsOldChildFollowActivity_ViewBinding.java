/*
 * Looks up every form control of the activity's layout by resource id and stores each one in a
 * field of the activity. It also wires the two date rows so that a tap calls setNowDate or
 * setNextDate on the activity. The binding object keeps the activity and the two clickable row
 * views, so that unbind can later null every field on the activity and detach both listeners. A
 * lookup that finds no view, or a view of the wrong type, throws during construction. unbind may
 * run only once, after a successful construction.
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
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements ButterKnife's Unbinder. Whoever holds the returned object calls unbind to release the
 * views that the constructor stored on the activity; the listener references it keeps itself are
 * released there too.
 */
public class ThreeToSixYearsOldChildFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. unbind uses this null as the marker that the
   * bindings are already cleared.
   */
  private ThreeToSixYearsOldChildFollowActivity target;

  /**
   * Keeps the untyped date row that got the setNowDate listener, so unbind can remove that
   * listener after it has already nulled target.rl_now_date.
   */
  private View nowDateView;

  /**
   * The same role as nowDateView, for the row wired to setNextDate.
   */
  private View nextDateView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set on the activity, or the first required lookup
   * fails.
   */
  @UiThread
  public ThreeToSixYearsOldChildFollowActivity_ViewBinding(
      ThreeToSixYearsOldChildFollowActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind and wire in exactly the
    // same way.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field from the views under source, in the order written. If any single id is
   * missing, the constructor throws at that point. Fields assigned before the failure stay set,
   * and no binding object is returned, so unbind can never run for a half-built binding.
   */
  @UiThread
  public ThreeToSixYearsOldChildFollowActivity_ViewBinding(
      final ThreeToSixYearsOldChildFollowActivity target, View source) {
    this.target = target;

    // A scratch reference reused for the two clickable rows. Each row is needed both as a typed
    // field and as a plain View that receives the listener.
    View view;
    // The quoted text only appears in the exception message when the id is absent or the view is
    // not an EaseTitleBar. It tells which field failed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.rg_yueling = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rg_yueling, "field 'rg_yueling'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_4, "field 'rb_4'", RadioButton.class);
    // Looked up untyped first, because the same view must get a click listener and also be cast
    // for the field. castView then checks that it really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    // Stored before the listener is set, so unbind always has this view to detach, whatever the
    // activity later does with rl_now_date.
    nowDateView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before its re-enable
    // post has run on the main thread. A quick double tap therefore reaches setNowDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter rather than this.target. The click keeps working
        // whatever the field holds, until unbind removes the listener.
        target.setNowDate();
      }
    });
    // The same lookup-cast-store-listen sequence as the current-date row, here for the next-date
    // row and setNextDate.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    nextDateView = view;
    // This listener is debounced in the same way, so a double tap reaches setNextDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    // The type check here is against TextView, so the layout may hold any TextView subclass under
    // this id.
    target.et_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'et_doctor'", TextView.class);
    // These ids carry a different screen's prefix, but this layout must still contain every one of
    // them, or this line throws and stops the rest of the binding.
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
    target.rg_compare = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rg_compare, "field 'rg_compare'", RadioGroup.class);
    target.rb_compare_shang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_shang, "field 'rb_compare_shang'", RadioButton.class);
    target.rb_compare_zhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_zhong, "field 'rb_compare_zhong'", RadioButton.class);
    target.rb_compare_xia = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_compare_xia, "field 'rb_compare_xia'", RadioButton.class);
    target.et_compare = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_et_compare, "field 'et_compare'", EditText.class);
    // Checked against the project's MyRadioGroup and not the platform RadioGroup. A plain
    // RadioGroup under this id would fail the cast.
    target.rg_tg = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg, "field 'rg_tg'", MyRadioGroup.class);
    target.rb_zhengchang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_zhengchang, "field 'rb_zhengchang'", RadioButton.class);
    target.rb_ditizhong = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_ditizhong, "field 'rb_ditizhong'", RadioButton.class);
    target.rb_xiaoshou = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_xiaoshou, "field 'rb_xiaoshou'", RadioButton.class);
    target.rb_chihuan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_chihuan, "field 'rb_chihuan'", RadioButton.class);
    target.rb_chaozhong = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_chaozhong, "field 'rb_chaozhong'", RadioButton.class);
    // The labels and inputs from here to et_other are bound one by one. Each id must exist in this
    // layout.
    target.tv_yan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_tv_yan, "field 'tv_yan'", TextView.class);
    target.tv_xiegang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_tv_xiegang, "field 'tv_xiegang'", TextView.class);
    target.et_yan_left = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_left, "field 'et_yan_left'", EditText.class);
    target.et_yan_right = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_right, "field 'et_yan_right'", EditText.class);
    target.tv_tingli = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_tv_tingli, "field 'tv_tingli'", TextView.class);
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rb_tingli_no = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_no, "field 'rb_tingli_no'", RadioButton.class);
    target.rb_tingli_yes = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_yes, "field 'rb_tingli_yes'", RadioButton.class);
    target.et_chuya = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_chuya, "field 'et_chuya'", EditText.class);
    target.et_quchi = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_quchi, "field 'et_quchi'", EditText.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg_xinfei, "field 'rg_xinfei'", RadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg_fu, "field 'rg_fu'", RadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    target.et_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_xuehongdanbai, "field 'et_xuehongdanbai'", EditText.class);
    target.et_other = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_other, "field 'et_other'", EditText.class);
    // The four development check boxes and their container are bound individually, so the activity
    // reads each box through its own field.
    target.cbDevelopment1 = Utils.findRequiredViewAsType(source, R.id.cb_development_1, "field 'cbDevelopment1'", CheckBox.class);
    target.cbDevelopment2 = Utils.findRequiredViewAsType(source, R.id.cb_development_2, "field 'cbDevelopment2'", CheckBox.class);
    target.cbDevelopment3 = Utils.findRequiredViewAsType(source, R.id.cb_development_3, "field 'cbDevelopment3'", CheckBox.class);
    target.cbDevelopment4 = Utils.findRequiredViewAsType(source, R.id.cb_development_4, "field 'cbDevelopment4'", CheckBox.class);
    target.llDevelopmentCommon = Utils.findRequiredViewAsType(source, R.id.ll_development_common, "field 'llDevelopmentCommon'", LinearLayout.class);
    // Bound from an id with no screen prefix, unlike the check boxes after it. The layout must
    // still define it, or binding stops here.
    target.cb_wu_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.wu_zheng_zhuang, "field 'cb_wu_zheng_zhuang'", CheckBox.class);
    target.cb_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan, "field 'cb_feiyan'", CheckBox.class);
    target.cb_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie, "field 'cb_fuxie'", CheckBox.class);
    target.cb_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang, "field 'cb_waishang'", CheckBox.class);
    target.cb_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_qita, "field 'cb_qita'", CheckBox.class);
    target.et_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan, "field 'et_feiyan'", EditText.class);
    target.et_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie, "field 'et_fuxie'", EditText.class);
    target.et_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_waishang, "field 'et_waishang'", EditText.class);
    target.et_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_qita, "field 'et_qita'", EditText.class);
    // These ids reuse another screen's naming. Every one of them must still be present in this
    // layout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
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
    target.actNewchildDiet = Utils.findRequiredViewAsType(source, R.id.act_newchild_diet, "field 'actNewchildDiet'", CheckBox.class);
    target.actNewchildLiving = Utils.findRequiredViewAsType(source, R.id.act_newchild_living, "field 'actNewchildLiving'", CheckBox.class);
    target.actNewchildTeach = Utils.findRequiredViewAsType(source, R.id.act_newchild_teach, "field 'actNewchildTeach'", CheckBox.class);
    target.actNewchildOther = Utils.findRequiredViewAsType(source, R.id.act_newchild_other, "field 'actNewchildOther'", CheckBox.class);
    target.actNewchildEtOther = Utils.findRequiredViewAsType(source, R.id.act_newchild_et_other, "field 'actNewchildEtOther'", EditText.class);
    // The final lookup checks the view against the project's MyGridView. If this were the only
    // missing id, every earlier field would already be set when the constructor throws.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared at once, while the copy is still used to
    // null the activity's fields.
    ThreeToSixYearsOldChildFollowActivity target = this.target;
    // A second call throws here, before anything is changed. Calling unbind twice is an error, not
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If unbind is reached again, even after a later step failed,
    // the guard above trips.
    this.target = null;

    // Drops every view reference that the constructor put on the activity, so the activity no
    // longer holds the views. Any code in the activity that reads these fields afterwards sees
    // null.
    target.titleBar = null;
    target.rg_yueling = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    // Nulling the row fields does not remove their click listeners. The listeners are detached
    // through the stored views at the end of unbind.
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
    target.rg_compare = null;
    target.rb_compare_shang = null;
    target.rb_compare_zhong = null;
    target.rb_compare_xia = null;
    target.et_compare = null;
    target.rg_tg = null;
    target.rb_zhengchang = null;
    target.rb_ditizhong = null;
    target.rb_xiaoshou = null;
    target.rb_chihuan = null;
    target.rb_chaozhong = null;
    target.tv_yan = null;
    target.tv_xiegang = null;
    target.et_yan_left = null;
    target.et_yan_right = null;
    target.tv_tingli = null;
    target.rg_tingli = null;
    target.rb_tingli_no = null;
    target.rb_tingli_yes = null;
    target.et_chuya = null;
    target.et_quchi = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.et_xuehongdanbai = null;
    target.et_other = null;
    target.cbDevelopment1 = null;
    target.cbDevelopment2 = null;
    target.cbDevelopment3 = null;
    target.cbDevelopment4 = null;
    target.llDevelopmentCommon = null;
    target.cb_wu_zheng_zhuang = null;
    target.cb_feiyan = null;
    target.cb_fuxie = null;
    target.cb_waishang = null;
    target.cb_qita = null;
    target.et_feiyan = null;
    target.et_fuxie = null;
    target.et_waishang = null;
    target.et_qita = null;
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

    // Uses the view kept in this binding, because target.rl_now_date is already null by now.
    // Removing the listener also drops the listener's reference to the activity. No null check is
    // needed, because a binding exists only if the constructor finished and set both views.
    nowDateView.setOnClickListener(null);
    // Released so that this binding object no longer holds the row view.
    nowDateView = null;
    // Same detach-then-release step for the row that calls setNextDate.
    nextDateView.setOnClickListener(null);
    nextDateView = null;
  }
}
