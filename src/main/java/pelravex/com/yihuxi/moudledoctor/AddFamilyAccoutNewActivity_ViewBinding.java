/*
 * Binds the views of an AddFamilyAccoutNewActivity layout into the activity's fields and routes
 * clicks on fifteen views to the activity's handler methods, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The one-argument constructor takes the window's decor view as the
 * root and hands off to the two-argument constructor, which does every lookup. A missing required
 * id or a wrong view type makes Utils throw during construction. Each clickable view is also kept
 * in its own private field so that unbind can detach its listener later. unbind is meant to run
 * once after binding: it clears the activity's view fields and every listener, and a second call
 * throws.
 */
package pelravex.com.yihuxi.moudledoctor;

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

public class AddFamilyAccoutNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AddFamilyAccoutNewActivity target;

  /**
   * Each View field below holds one view that got a click listener in the constructor, so unbind
   * can remove that listener without looking the view up again.
   */
  private View view2131300299;

  private View view2131298975;

  private View view2131297610;

  private View view2131297644;

  private View view2131297580;

  private View view2131298093;

  private View view2131299812;

  private View view2131297637;

  private View view2131297109;

  private View view2131297848;

  private View view2131297860;

  private View view2131300819;

  private View view2131299781;

  private View view2131299813;

  private View view2131297075;

  @UiThread
  public AddFamilyAccoutNewActivity_ViewBinding(AddFamilyAccoutNewActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's hierarchy
    // can be found; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyAccoutNewActivity_ViewBinding(final AddFamilyAccoutNewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it is found once, cast into an activity
    // field when the activity keeps one, stored for unbind, then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // One lookup serves both the tv_guanxi field and the click binding; the description string is
    // the text Utils puts in its exception if the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_guanxi, "field 'tv_guanxi' and method 'guanxi'");
    target.tv_guanxi = Utils.castView(view, R.id.tv_guanxi, "field 'tv_guanxi'", TextView.class);
    view2131300299 = view;
    // The debouncing listener ignores clicks that arrive before an earlier click has finished
    // being handled, so a fast double tap calls guanxi only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanxi();
      }
    });
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131298975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.tvhuzhu = Utils.findRequiredViewAsType(source, R.id.tv_huzhu, "field 'tvhuzhu'", TextView.class);
    // The view is cast to TextView, not EditText, so the activity's field only needs TextView
    // behavior; taps on it go to inputIdcard.
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'edidcard' and method 'inputIdcard'");
    target.edidcard = Utils.castView(view, R.id.ed_idcard, "field 'edidcard'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.ed_sex, "field 'txsex'", TextView.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.ed_birth, "field 'txbirth'", TextView.class);
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgscan' and method 'goScan'");
    target.imgscan = Utils.castView(view, R.id.img_scan, "field 'imgscan'", ImageView.class);
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    // These views have no click handlers, so they only need a lookup and a cast, and no View field
    // is kept for them in unbind.
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuserwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txuserwaist'", TextView.class);
    target.autolayout = Utils.findRequiredViewAsType(source, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edphone' and method 'inputPhone'");
    target.edphone = Utils.castView(view, R.id.ed_phone, "field 'edphone'", TextView.class);
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPhone();
      }
    });
    // btn_up is bound only for its clicks; the handler switchfollow is a method of the activity,
    // separate from the switchfollow field set above to the SwitchCompat.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    view2131297848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    view2131300819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'choseHigh'");
    view2131299781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'choseweight'");
    view2131299813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseweight();
      }
    });
    // rl_waist is stored in the field declared just before rl_weight's field, so the pairing of
    // field and view comes from these assignments, not from the order of the declarations.
    view = Utils.findRequiredView(source, R.id.rl_waist, "method 'choseWaist'");
    view2131299812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWaist();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyAccoutNewActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call fails the check above, even if a statement below
    // throws.
    this.target = null;

    // Dropping the activity's references to its views lets those views be collected along with the
    // window instead of being held through the activity.
    target.titleBar = null;
    target.tv_guanxi = null;
    target.eduser = null;
    target.headAvatar = null;
    target.tvhuzhu = null;
    target.edidcard = null;
    target.txsex = null;
    target.txbirth = null;
    target.imgscan = null;
    target.txuserhigh = null;
    target.txuserweight = null;
    target.txuserwaist = null;
    target.autolayout = null;
    target.switchfollow = null;
    target.family_relation_check = null;
    target.famile_relation_listview = null;
    target.edphone = null;

    // Each anonymous listener captures the final target, so removing it breaks the link from the
    // view back to the activity; nulling the field then releases the view itself.
    view2131300299.setOnClickListener(null);
    view2131300299 = null;
    view2131298975.setOnClickListener(null);
    view2131298975 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131300819.setOnClickListener(null);
    view2131300819 = null;
    view2131299781.setOnClickListener(null);
    view2131299781 = null;
    view2131299813.setOnClickListener(null);
    view2131299813 = null;
    view2131299812.setOnClickListener(null);
    view2131299812 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
  }
}
