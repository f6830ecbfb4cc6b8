/*
 * Binds HouseholderFragment's layout views to its fields, wires their clicks to handler methods,
 * and undoes both on unbind. Most clickable views call their own no-argument method, such as
 * setAvatar, setSex or next. Five views instead share onViewClicked, which receives the clicked
 * view. Nine views are wired for clicks only and never assigned to a fragment field, so the
 * private view fields are the only references used to detach them. There is a single constructor,
 * so the caller must supply the root view to search, and unbind must follow exactly once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class HouseholderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. Unbind sets this to null, and a second unbind call throws
   * because of that null.
   */
  private HouseholderFragment target;

  /**
   * This field and the twenty-one below keep every view given a click listener, including the nine
   * that have no fragment field. Without them, unbind would have no handle on those nine.
   */
  private View view2131298975;

  private View view2131297610;

  private View view2131297644;

  private View view2131297580;

  private View view2131298093;

  private View view2131297637;

  private View view2131300169;

  private View view2131297337;

  private View view2131297339;

  private View view2131298264;

  private View view2131300443;

  private View view2131300444;

  private View view2131296923;

  private View view2131299781;

  private View view2131299813;

  private View view2131299812;

  private View view2131297075;

  private View view2131297110;

  private View view2131300818;

  private View view2131299908;

  private View view2131299906;

  private View view2131297109;

  @UiThread
  public HouseholderFragment_ViewBinding(final HouseholderFragment target, View source) {
    this.target = target;

    View view;
    // Editable fields are bound by type without listeners, so the fragment reads their text
    // itself.
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    target.eddetiladress = Utils.findRequiredViewAsType(source, R.id.ed_detiladress, "field 'eddetiladress'", EditText.class);
    // The description names both a field and a method, so this view is cast into headAvatar and
    // also clickable. The cast requires a CircleImageView from the circleimageview library.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131298975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is ignored because setAvatar takes none. That is fine only while a
        // single view routes to it.
        target.setAvatar();
      }
    });
    // This id only needs to be a TextView, so an EditText in the layout also passes the cast. Its
    // taps go to inputIdcard, and ed_phone below follows the same pattern with inputPhone.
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
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edphone' and method 'inputPhone'");
    target.edphone = Utils.castView(view, R.id.ed_phone, "field 'edphone'", TextView.class);
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPhone();
      }
    });
    // The four measurement and address labels are bound for display only. Taps on height, weight
    // and waist are caught by the rl_high, rl_weight and rl_waist views wired further down.
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txuserwaist'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuseraddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'txuseraddress'", TextView.class);
    // This is the first of five views sharing onViewClicked. That handler gets the clicked view
    // and must tell apart touch_dis_poor, chose_cancel_poor, chose_ok_poor, lin_chose_poor and
    // tx_PoorAttribute.
    view = Utils.findRequiredView(source, R.id.touch_dis_poor, "field 'touchDisPoor' and method 'onViewClicked'");
    target.touchDisPoor = Utils.castView(view, R.id.touch_dis_poor, "field 'touchDisPoor'", ImageView.class);
    view2131300169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_cancel_poor, "field 'choseCancelPoor' and method 'onViewClicked'");
    target.choseCancelPoor = Utils.castView(view, R.id.chose_cancel_poor, "field 'choseCancelPoor'", TextView.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_ok_poor, "field 'choseOkPoor' and method 'onViewClicked'");
    target.choseOkPoor = Utils.castView(view, R.id.chose_ok_poor, "field 'choseOkPoor'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound without an item listener, so item clicks are not handled here.
    target.listChosePoor = Utils.findRequiredViewAsType(source, R.id.list_chose_poor, "field 'listChosePoor'", ListView.class);
    // The container itself is required to be a LinearLayout and is routed to onViewClicked like
    // the other four shared views.
    view = Utils.findRequiredView(source, R.id.lin_chose_poor, "field 'linChosePoor' and method 'onViewClicked'");
    target.linChosePoor = Utils.castView(view, R.id.lin_chose_poor, "field 'linChosePoor'", LinearLayout.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views bind without listeners. The cancel and confirm views sheng_li_cancle and
    // shegnli_sure are wired near the end, to cancle and ok.
    target.edResidenceaddress = Utils.findRequiredViewAsType(source, R.id.ed_residenceaddress, "field 'edResidenceaddress'", EditText.class);
    target.listchose = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'listchose'", ListView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'linchose'", LinearLayout.class);
    // The field name does not follow the id here. Renaming either side means editing this line and
    // the matching line in unbind.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swith_pool, "field 'switchCompat'", SwitchCompat.class);
    // The tx_Poolreason id goes to chosePos, while the similar tx_PoorAttribute below goes to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tx_Poolreason, "field 'txpoolreason' and method 'chosePos'");
    target.txpoolreason = Utils.castView(view, R.id.tx_Poolreason, "field 'txpoolreason'", TextView.class);
    view2131300443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_PoorAttribute, "field 'txPoorAttribute' and method 'onViewClicked'");
    target.txPoorAttribute = Utils.castView(view, R.id.tx_PoorAttribute, "field 'txPoorAttribute'", TextView.class);
    view2131300444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole custom AutoNewLineLayout is clickable and calls choseFollow. The cast fails if the
    // layout places a different view class under this id.
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'choseFollow'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFollow();
      }
    });
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    // From here on, each description names only a method. These views get no castView and no
    // fragment field, and only the private view fields keep them.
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
    // btn_up1 calls switchbtn, while btn_up at the end calls switchfollow. The two ids differ by
    // one character, so swapping them in the layout swaps the handlers.
    view = Utils.findRequiredView(source, R.id.btn_up1, "method 'switchbtn'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'dis'");
    view2131300818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
    // The ids sheng_li_cancle and shegnli_sure must match the layout exactly as spelled, because a
    // required lookup throws on any mismatch.
    view = Utils.findRequiredView(source, R.id.sheng_li_cancle, "method 'cancle'");
    view2131299908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'ok'");
    view2131299906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // The method switchfollow shares its name with the switchfollow field bound from
    // switch_follow. Java keeps fields and methods in separate namespaces, so both resolve.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131297109 = view;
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
    HouseholderFragment target = this.target;
    // A repeat call finds target already null and throws, so this must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's hold on its views, so the destroyed view tree can
    // be released even while the fragment instance lives on.
    target.eduser = null;
    target.eddetiladress = null;
    target.headAvatar = null;
    target.edidcard = null;
    target.txsex = null;
    target.txbirth = null;
    target.imgscan = null;
    target.edphone = null;
    target.txuserhigh = null;
    target.txuserwaist = null;
    target.txuserweight = null;
    target.txuseraddress = null;
    target.touchDisPoor = null;
    target.choseCancelPoor = null;
    target.choseOkPoor = null;
    target.listChosePoor = null;
    target.linChosePoor = null;
    target.edResidenceaddress = null;
    target.listchose = null;
    target.dialog_title = null;
    target.linchose = null;
    target.switchCompat = null;
    target.txpoolreason = null;
    target.txPoorAttribute = null;
    target.autolayout = null;
    target.switchfollow = null;

    // Each anonymous listener captured target, so until it is removed here its view keeps the
    // fragment reachable. This includes the nine views the fragment never held a field for.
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
    view2131300169.setOnClickListener(null);
    view2131300169 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131300443.setOnClickListener(null);
    view2131300443 = null;
    view2131300444.setOnClickListener(null);
    view2131300444 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131299781.setOnClickListener(null);
    view2131299781 = null;
    view2131299813.setOnClickListener(null);
    view2131299813 = null;
    view2131299812.setOnClickListener(null);
    view2131299812 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131300818.setOnClickListener(null);
    view2131300818 = null;
    view2131299908.setOnClickListener(null);
    view2131299908 = null;
    view2131299906.setOnClickListener(null);
    view2131299906 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
