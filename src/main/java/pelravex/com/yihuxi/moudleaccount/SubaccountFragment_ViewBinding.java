/*
 * Binds a SubaccountFragment to a view hierarchy that the caller passes as source, usually the
 * fragment's inflated root. The constructor fills the target's view fields and attaches click
 * listeners that call target methods. Some ids are both a field and a click target: each is found
 * once, cast for the field, then given a listener. Others are only a field or only a click source.
 * Each clicked view is kept here so that unbind() can remove its listener, and unbind() may
 * succeed only once.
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

public class SubaccountFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). A null value means the bindings are gone and makes a repeated unbind()
   * throw.
   */
  private SubaccountFragment target;

  /**
   * Each view field keeps one clicked view, in the order the constructor binds them, so unbind()
   * can clear its listener.
   */
  private View view2131756022;

  private View view2131755524;

  private View view2131755865;

  private View view2131755867;

  private View view2131755869;

  private View view2131755871;

  private View view2131756025;

  private View view2131296923;

  private View view2131756029;

  private View view2131756027;

  private View view2131756033;

  private View view2131756036;

  private View view2131756031;

  private View view2131756039;

  private View view2131755872;

  private View view2131755874;

  private View view2131755876;

  /**
   * There is no single-argument constructor, so the caller must supply the root view. With a
   * fragment, that is only possible once its layout has been inflated.
   */
  @UiThread
  public SubaccountFragment_ViewBinding(final SubaccountFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tv_huzhu shows both uses
    // in one error.
    view = Utils.findRequiredView(source, R.id.tv_huzhu, "field 'tv_huzhu' and method 'huzhu'");
    // castView checks the type of the view already found, so the id is searched only once for both
    // the field and the listener.
    target.tv_huzhu = Utils.castView(view, R.id.tv_huzhu, "field 'tv_huzhu'", TextView.class);
    view2131756022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanxi, "field 'tv_guanxi' and method 'guanxi'");
    target.tv_guanxi = Utils.castView(view, R.id.tv_guanxi, "field 'tv_guanxi'", TextView.class);
    view2131755524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanxi();
      }
    });
    // A field-only binding that is never clicked, so no view reference is kept for unbind().
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    // The avatar must be a CircleImageView, or castView throws when the binding is made.
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131755865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'edidcard' and method 'inputIdcard'");
    // The view bound to id ed_idcard is cast to TextView. A view of any subclass, an EditText
    // included, also passes this check.
    target.edidcard = Utils.castView(view, R.id.ed_idcard, "field 'edidcard'", TextView.class);
    view2131755867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.ed_sex, "field 'txsex'", TextView.class);
    view2131755869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.ed_birth, "field 'txbirth'", TextView.class);
    view2131755871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgscan' and method 'goScan'");
    target.imgscan = Utils.castView(view, R.id.img_scan, "field 'imgscan'", ImageView.class);
    view2131756025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuserwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txuserwaist'", TextView.class);
    // The whole AutoNewLineLayout is the click target. A tap anywhere inside it that no child
    // consumes calls choseFollow().
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'choseFollow'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFollow();
      }
    });
    // This field and the method called from btn_up are both named switchfollow. Java keeps fields
    // and methods apart, so the SwitchCompat field and switchfollow() do not clash.
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    // Together with family_relation_check, these two fields are the only handle the target gets on
    // that panel. The panel's cancel and confirm views are bound below as clicks only.
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edphone' and method 'inputPhone'");
    target.edphone = Utils.castView(view, R.id.ed_phone, "field 'edphone'", TextView.class);
    view2131756029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPhone();
      }
    });
    // btn_up has no field on the target. Its listener is the only binding, and it calls
    // switchfollow().
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131756027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
    // family_cancle and family_sure call cancle() and sure() on the target. Each of these views is
    // stored here only so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    view2131756033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    view2131756036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // view_help1 calls hide() on the target.
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    view2131756031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    // The height, weight and waist rows are the click targets. The text views inside them, bound
    // above as fields, are not clickable.
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'choseHigh'");
    view2131756039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'choseweight'");
    view2131755872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waist, "method 'choseWaist'");
    view2131755874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWaist();
      }
    });
    // btn_next is the last binding, so a required view missing earlier throws before next() is
    // ever wired.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131755876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * Clears the target's fields and detaches every click listener. Call it when the fragment's
   * views go away.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets this.target be nulled at once while the fields below are
    // still cleared.
    SubaccountFragment target = this.target;
    // A repeated unbind() fails here instead of on the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared. Click-only views have no matching field on
    // the target.
    target.tv_huzhu = null;
    target.tv_guanxi = null;
    target.eduser = null;
    target.headAvatar = null;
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

    // Each listener holds the final target, so removing it keeps a view from keeping the fragment
    // reachable. Nulling this object's field drops the view reference as well.
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755865.setOnClickListener(null);
    view2131755865 = null;
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131755869.setOnClickListener(null);
    view2131755869 = null;
    view2131755871.setOnClickListener(null);
    view2131755871 = null;
    view2131756025.setOnClickListener(null);
    view2131756025 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131756029.setOnClickListener(null);
    view2131756029 = null;
    view2131756027.setOnClickListener(null);
    view2131756027 = null;
    view2131756033.setOnClickListener(null);
    view2131756033 = null;
    view2131756036.setOnClickListener(null);
    view2131756036 = null;
    view2131756031.setOnClickListener(null);
    view2131756031 = null;
    view2131756039.setOnClickListener(null);
    view2131756039 = null;
    view2131755872.setOnClickListener(null);
    view2131755872 = null;
    view2131755874.setOnClickListener(null);
    view2131755874 = null;
    view2131755876.setOnClickListener(null);
    view2131755876 = null;
  }
}
