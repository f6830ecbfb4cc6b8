/*
 * Connects the patient-summary layout's views to the activity's fields and routes four clickable
 * views to its handler methods, using Butter Knife's helper calls. The constructor looks up each
 * view under the source view. It stores the views the activity holds as fields and gives each
 * clickable view a listener. The binding keeps its own references to the clickable views so that
 * unbind can detach them. unbind can succeed only once, and a second call throws.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class RegOverForPa_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared; unbind checks this before doing anything.
   */
  private RegOverForPa target;

  /**
   * Two of these views are also activity fields. They are still kept here, because unbind clears
   * the activity's fields before it removes the listeners.
   */
  private View btnSignView;
  private View btnFollowupView;
  private View linUserdetailView;
  private View btnCeliangView;

  @UiThread
  public RegOverForPa_ViewBinding(RegOverForPa target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegOverForPa_ViewBinding(final RegOverForPa target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txnick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'txnick'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'avatar'", RoundedImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", TextView.class);
    target.followlayout = Utils.findRequiredViewAsType(source, R.id.lin_follow, "field 'followlayout'", LinearLayout.class);
    // A single lookup serves both the field and the click binding. castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_followup, "field 'btnFollowup' and method 'onViewClicked'");
    target.btnFollowup = Utils.castView(view, R.id.btn_followup, "field 'btnFollowup'", Button.class);
    btnFollowupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // lin_userdetail and btn_celiang have only click bindings and no field in the activity.
    view = Utils.findRequiredView(source, R.id.lin_userdetail, "method 'godetail'");
    linUserdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.godetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_celiang, "method 'onViewClicked'");
    btnCeliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegOverForPa target = this.target;
    // Calling unbind again fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txnick = null;
    target.avatar = null;
    target.tvTishi = null;
    target.imgsex = null;
    target.tvage = null;
    target.followlayout = null;
    // After this, btnSign is reachable only through btnSignView, which the lines below use to
    // remove its listener.
    target.btnSign = null;
    target.btnFollowup = null;
    target.tvCode = null;

    // Removing each listener drops the anonymous listener's reference to the old target activity.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnFollowupView.setOnClickListener(null);
    btnFollowupView = null;
    linUserdetailView.setOnClickListener(null);
    linUserdetailView = null;
    btnCeliangView.setOnClickListener(null);
    btnCeliangView = null;
  }
}
