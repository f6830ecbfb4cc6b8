/*
 * Connects UserOtherProfileActivity to its inflated layout. bind looks up each view the activity
 * declares by resource id, casts it to the field's type and assigns it. For the message, add,
 * delete, tip and visit-time views it also installs click listeners that call back into the
 * activity, and unbind later clears the view fields again. bind has to run after the activity's
 * content view is set, because every lookup searches source for a view that already exists.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pelravex.com.yihuxi.R;

public class UserOtherProfileActivity$$ViewBinder<T extends pelravex.com.yihuxi.modulechat.ui.UserOtherProfileActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines finds a required view and casts it. The quoted text names the field or
   * method and is what the failure message reports when the id is absent from the layout or the
   * view's type does not fit the field. Every lookup must succeed for bind to finish.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.user_head_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.user_head_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.user_nickname, "field 'txnick'");
    target.txnick = finder.castView(view, R.id.user_nickname, "field 'txnick'");
    view = finder.findRequiredView(source, R.id.tx_isdoc, "field 'txisdoc'");
    target.txisdoc = finder.castView(view, R.id.tx_isdoc, "field 'txisdoc'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'txsex'");
    target.txsex = finder.castView(view, R.id.user_sex, "field 'txsex'");
    view = finder.findRequiredView(source, R.id.lin_is_doc, "field 'lindoc'");
    target.lindoc = finder.castView(view, R.id.lin_is_doc, "field 'lindoc'");
    view = finder.findRequiredView(source, R.id.user_hos, "field 'txhos'");
    target.txhos = finder.castView(view, R.id.user_hos, "field 'txhos'");
    view = finder.findRequiredView(source, R.id.user_home, "field 'txhome'");
    target.txhome = finder.castView(view, R.id.user_home, "field 'txhome'");
    view = finder.findRequiredView(source, R.id.user_levle, "field 'txlevle'");
    target.txlevle = finder.castView(view, R.id.user_levle, "field 'txlevle'");
    view = finder.findRequiredView(source, R.id.doc_time, "field 'txtime'");
    target.txtime = finder.castView(view, R.id.doc_time, "field 'txtime'");
    view = finder.findRequiredView(source, R.id.lin_is_paient, "field 'linpa'");
    target.linpa = finder.castView(view, R.id.lin_is_paient, "field 'linpa'");
    view = finder.findRequiredView(source, R.id.lin_detail, "field 'linde'");
    target.linde = finder.castView(view, R.id.lin_detail, "field 'linde'");
    view = finder.findRequiredView(source, R.id.lin_tran, "field 'lintran'");
    target.lintran = finder.castView(view, R.id.lin_tran, "field 'lintran'");
    view = finder.findRequiredView(source, R.id.lin_manage, "field 'linman'");
    target.linman = finder.castView(view, R.id.lin_manage, "field 'linman'");
    view = finder.findRequiredView(source, R.id.lin_data, "field 'lindata'");
    target.lindata = finder.castView(view, R.id.lin_data, "field 'lindata'");
    view = finder.findRequiredView(source, R.id.lin_test, "field 'lintest'");
    target.lintest = finder.castView(view, R.id.lin_test, "field 'lintest'");
    view = finder.findRequiredView(source, R.id.lin_med, "field 'linmed'");
    target.linmed = finder.castView(view, R.id.lin_med, "field 'linmed'");
    view = finder.findRequiredView(source, R.id.tx_tip, "field 'tip'");
    target.tip = finder.castView(view, R.id.tx_tip, "field 'tip'");
    // The three buttons both fill a field and get a listener, so the activity can switch their
    // visibility in updateUi and still receive their taps.
    view = finder.findRequiredView(source, R.id.btn_msg_con, "field 'btn_msg' and method 'msgfri'");
    target.btn_msg = finder.castView(view, R.id.btn_msg_con, "field 'btn_msg'");
    // DebouncingOnClickListener lets one tap through and ignores further taps until it re-enables
    // itself on the main thread. A quick double tap on message, add or delete therefore reaches
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.msgfri();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_con, "field 'btn_add' and method 'addfri'");
    target.btn_add = finder.castView(view, R.id.btn_add_con, "field 'btn_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addfri();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_dele_con, "field 'btn_delete' and method 'delefri'");
    target.btn_delete = finder.castView(view, R.id.btn_dele_con, "field 'btn_delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.delefri();
      }
    });
    // lin_tip and rl_user_time only get listeners and the activity keeps no field for them, so
    // unbind has nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.lin_tip, "method 'goTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.goTip();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_time, "method 'goUserTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.goUserTime();
      }
    });
  }

  /**
   * Nulls each bound field so the activity no longer refers to its views, while the click
   * listeners stay attached to the views themselves. Activity code that runs after this sees null
   * view fields.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.avatar = null;
    target.txnick = null;
    target.txisdoc = null;
    target.txsex = null;
    target.lindoc = null;
    target.txhos = null;
    target.txhome = null;
    target.txlevle = null;
    target.txtime = null;
    target.linpa = null;
    target.linde = null;
    target.lintran = null;
    target.linman = null;
    target.lindata = null;
    target.lintest = null;
    target.linmed = null;
    target.tip = null;
    target.btn_msg = null;
    target.btn_add = null;
    target.btn_delete = null;
  }
}
