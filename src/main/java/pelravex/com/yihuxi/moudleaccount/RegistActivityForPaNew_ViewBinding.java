/*
 * Wires the views of a RegistActivityForPaNew screen to the activity's fields and click handlers,
 * and undoes that wiring on request. The constructor looks up each view by resource id under a
 * root view and stores it in the activity's field. For each clickable view it attaches a
 * debouncing listener that calls a no-argument method on the activity, and it keeps that view in a
 * private field here. unbind() may run only once: it clears the activity's view fields, then
 * detaches every stored listener and drops the stored views.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * Holds the activity only between construction and unbind(). A null value marks that the bindings
 * were already released.
 */
public class RegistActivityForPaNew_ViewBinding implements Unbinder {
  private RegistActivityForPaNew target;

  /**
   * Each field of this kind keeps a view that got a click listener, so unbind() can detach it
   * later. The rl_high, rl_weight, rl_address, btn_next, btn_up1, view_help, sheng_li_cancle,
   * shegnli_sure and btn_up views are held only in such fields, not in any activity field.
   */
  private View view2131624113;

  private View view2131624209;

  private View view2131624105;

  private View view2131624108;

  private View view2131624112;

  private View view2131624224;

  private View view2131624412;

  private View view2131624403;

  private View view2131624408;

  private View view2131624406;

  private View view2131624442;

  private View view2131624200;

  private View view2131624449;

  private View view2131624451;

  private View view2131624445;

  private View view2131624443;

  /**
   * Binds an activity directly by using its window's decor view as the search root, so views are
   * found only once the content view has been set.
   */
  @UiThread
  public RegistActivityForPaNew_ViewBinding(RegistActivityForPaNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. A view missing from source, or of the wrong class, makes the
   * lookup throw with the quoted text naming the field or method, so the layout under source must
   * contain every id used here.
   */
  @UiThread
  public RegistActivityForPaNew_ViewBinding(final RegistActivityForPaNew target, View source) {
    this.target = target;

    // Reused for each view that needs both a listener and a reference kept for unbind(); it is
    // reassigned before each use.
    View view;
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    // A view that is bound to both a field and a click method is looked up once and then cast for
    // the field, so the activity's field and the view kept here are the same object.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131624113 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap runs setAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'edidcard' and method 'inputIdcard'");
    target.edidcard = Utils.castView(view, R.id.ed_idcard, "field 'edidcard'", TextView.class);
    view2131624209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.ed_sex, "field 'txsex'", TextView.class);
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.ed_birth, "field 'txbirth'", TextView.class);
    view2131624108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgscan' and method 'goScan'");
    target.imgscan = Utils.castView(view, R.id.img_scan, "field 'imgscan'", ImageView.class);
    view2131624112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    // Views the activity reads or updates but that carry no click listener are bound only by
    // field, so unbind() just nulls them.
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuseraddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'txuseraddress'", TextView.class);
    target.listchose = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'listchose'", ListView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'linchose'", LinearLayout.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swith_pool, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tx_Poolreason, "field 'txpoolreason' and method 'chosePos'");
    target.txpoolreason = Utils.castView(view, R.id.tx_Poolreason, "field 'txpoolreason'", TextView.class);
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
      }
    });
    // The whole AutoNewLineLayout container takes the click that calls choseFollow.
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'choseFollow'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    view2131624412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFollow();
      }
    });
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    // From here on, views exist only to deliver clicks. No activity field receives them, so the
    // view field here is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'choseHigh'");
    view2131624403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'choseweight'");
    view2131624408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'choseaddress'");
    view2131624406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseaddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131624442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up1, "method 'switchbtn'");
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'dis'");
    view2131624449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheng_li_cancle, "method 'cancle'");
    view2131624451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'ok'");
    view2131624445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131624443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivityForPaNew target = this.target;
    // A second unbind() fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so the binding is marked as released even if a later
    // step throws.
    this.target = null;

    // Clearing the activity's fields lets its views be released if the activity outlives its
    // layout. Any access to them after this point sees null.
    target.eduser = null;
    target.headAvatar = null;
    target.titleBar = null;
    target.edidcard = null;
    target.txsex = null;
    target.txbirth = null;
    target.imgscan = null;
    target.edphone = null;
    target.txuserhigh = null;
    target.txuserweight = null;
    target.txuseraddress = null;
    target.listchose = null;
    target.dialog_title = null;
    target.linchose = null;
    target.switchCompat = null;
    target.txpoolreason = null;
    target.autolayout = null;
    target.switchfollow = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target. The view field is then dropped as well.
    view2131624113.setOnClickListener(null);
    view2131624113 = null;
    view2131624209.setOnClickListener(null);
    view2131624209 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624108.setOnClickListener(null);
    view2131624108 = null;
    view2131624112.setOnClickListener(null);
    view2131624112 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624412.setOnClickListener(null);
    view2131624412 = null;
    view2131624403.setOnClickListener(null);
    view2131624403 = null;
    view2131624408.setOnClickListener(null);
    view2131624408 = null;
    view2131624406.setOnClickListener(null);
    view2131624406 = null;
    view2131624442.setOnClickListener(null);
    view2131624442 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624449.setOnClickListener(null);
    view2131624449 = null;
    view2131624451.setOnClickListener(null);
    view2131624451 = null;
    view2131624445.setOnClickListener(null);
    view2131624445 = null;
    view2131624443.setOnClickListener(null);
    view2131624443 = null;
  }
}
