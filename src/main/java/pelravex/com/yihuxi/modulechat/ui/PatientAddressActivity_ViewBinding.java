/*
 * Binds fifteen view fields of PatientAddressActivity from a source view and routes clicks on nine
 * views to the activity's handler methods. Five of those nine views are also stored as fields, so
 * each is looked up once and used for both. Every lookup is required: a missing id or a view of
 * the wrong type throws during construction, naming the field or method in the message. unbind
 * must follow exactly once. It nulls the activity's fields, detaches every listener set here, and
 * leaves the binding unusable.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class PatientAddressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as already cleared.
   */
  private PatientAddressActivity target;

  /**
   * Each click view is kept here only so unbind can remove its listener. The views behind save,
   * sure, cancle and c have no field on the activity, so these references are the only handles to
   * them.
   */
  private View linShengView;
  private View linShiView;
  private View linXianView;
  private View linXiangView;
  private View linCunView;
  private View rightLayoutView;
  private View addressSureView;
  private View addressCancleView;
  private View viewHelpView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public PatientAddressActivity_ViewBinding(PatientAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientAddressActivity_ViewBinding(final PatientAddressActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, so each listener is set on the view just looked
    // up.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", RelativeLayout.class);
    target.sheng_tx = Utils.findRequiredViewAsType(source, R.id.sheng_tx, "field 'sheng_tx'", TextView.class);
    target.shi_tx = Utils.findRequiredViewAsType(source, R.id.shi_tx, "field 'shi_tx'", TextView.class);
    target.xian_tx = Utils.findRequiredViewAsType(source, R.id.xian_tx, "field 'xian_tx'", TextView.class);
    target.xiang_tx = Utils.findRequiredViewAsType(source, R.id.xiang_tx, "field 'xiang_tx'", TextView.class);
    target.cun_tx = Utils.findRequiredViewAsType(source, R.id.cun_tx, "field 'cun_tx'", TextView.class);
    // Found once, then cast and checked as a LinearLayout for the field. The same instance
    // receives the listener, so the field and the click target are always the same view.
    view = Utils.findRequiredView(source, R.id.lin_sheng, "field 'lin_sheng' and method 'sheng'");
    target.lin_sheng = Utils.castView(view, R.id.lin_sheng, "field 'lin_sheng'", LinearLayout.class);
    linShengView = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled. A quick double tap on lin_sheng calls sheng once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sheng();
      }
    });
    // address_check is field-only, with no click handler attached here.
    target.address_check = Utils.findRequiredViewAsType(source, R.id.address_check, "field 'address_check'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_shi, "field 'lin_shi' and method 'shi'");
    target.lin_shi = Utils.castView(view, R.id.lin_shi, "field 'lin_shi'", LinearLayout.class);
    linShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shi();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xian, "field 'lin_xian' and method 'xian'");
    target.lin_xian = Utils.castView(view, R.id.lin_xian, "field 'lin_xian'", LinearLayout.class);
    linXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xian();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xiang, "field 'lin_xiang' and method 'xiang'");
    target.lin_xiang = Utils.castView(view, R.id.lin_xiang, "field 'lin_xiang'", LinearLayout.class);
    linXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiang();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cun, "field 'lin_cun' and method 'cun'");
    target.lin_cun = Utils.castView(view, R.id.lin_cun, "field 'lin_cun'", LinearLayout.class);
    linCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cun();
      }
    });
    target.address_listview = Utils.findRequiredViewAsType(source, R.id.address_listview, "field 'address_listview'", ListView.class);
    // The id listiview_title feeds the field tv_titlr. Renaming either one means changing this
    // line to keep the lookup and the description in step.
    target.tv_titlr = Utils.findRequiredViewAsType(source, R.id.listiview_title, "field 'tv_titlr'", TextView.class);
    // right_layout, address_sure, address_cancle and view_help are click targets only. They are
    // neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_sure, "method 'sure'");
    addressSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_cancle, "method 'cancle'");
    addressCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    // Clicks on view_help go to the activity's c method.
    view = Utils.findRequiredView(source, R.id.view_help, "method 'c'");
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.c();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientAddressActivity target = this.target;
    // A second call throws here. target is cleared before the fields, so an exception partway
    // through still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the views are not
    // reachable through it after unbind.
    target.titleBar = null;
    target.left_layout = null;
    target.sheng_tx = null;
    target.shi_tx = null;
    target.xian_tx = null;
    target.xiang_tx = null;
    target.cun_tx = null;
    target.lin_sheng = null;
    target.address_check = null;
    target.lin_shi = null;
    target.lin_xian = null;
    target.lin_xiang = null;
    target.lin_cun = null;
    target.address_listview = null;
    target.tv_titlr = null;

    // Each anonymous listener captures the activity. Clearing the listeners breaks the
    // view-to-activity reference, and the activity can no longer receive clicks after unbind.
    linShengView.setOnClickListener(null);
    linShengView = null;
    linShiView.setOnClickListener(null);
    linShiView = null;
    linXianView.setOnClickListener(null);
    linXianView = null;
    linXiangView.setOnClickListener(null);
    linXiangView = null;
    linCunView.setOnClickListener(null);
    linCunView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    addressSureView.setOnClickListener(null);
    addressSureView = null;
    addressCancleView.setOnClickListener(null);
    addressCancleView = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
  }
}
