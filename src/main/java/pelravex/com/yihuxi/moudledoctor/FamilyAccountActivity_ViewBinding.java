/*
 * Wires FamilyAccountActivity's layout to its fields and click handlers, and reverses that in
 * unbind(). Fourteen views are stored on the activity, among them list views, a SwitchCompat,
 * LinearLayouts and TextViews, and fifteen views get debounced listeners. Five of those listeners
 * share onViewClicked(View) and pass the clicked view; the tx_PoorAttribute listener also calls a
 * no-argument onViewClicked(). Each listener view is kept in a field so unbind() can detach it.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class FamilyAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() reaches its fields only through this reference.
   */
  private FamilyAccountActivity target;

  /**
   * One field per view given a listener; the first seven are also stored on the activity, the
   * remaining eight only here.
   */
  private View view2131300443;

  private View view2131299755;

  private View view2131300169;

  private View view2131297337;

  private View view2131297339;

  private View view2131298264;

  private View view2131300444;

  private View view2131297109;

  private View view2131300168;

  private View view2131297336;

  private View view2131297338;

  private View view2131300820;

  private View view2131297849;

  private View view2131297861;

  private View view2131298229;

  @UiThread
  public FamilyAccountActivity_ViewBinding(FamilyAccountActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccountActivity_ViewBinding(final FamilyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing or wrongly typed id throws with the field
    // name in the message, leaving everything after it unbound.
    target.family_signed_listivew = Utils.findRequiredViewAsType(source, R.id.family_signed_listivew, "field 'family_signed_listivew'", ListView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swith_pool, "field 'switchCompat'", SwitchCompat.class);
    target.listchose = Utils.findRequiredViewAsType(source, R.id.list_chose, "field 'listchose'", ListView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.lin_chose, "field 'linchose'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast to the field type, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tx_Poolreason, "field 'txpoolreason' and method 'chosePos'");
    target.txpoolreason = Utils.castView(view, R.id.tx_Poolreason, "field 'txpoolreason'", TextView.class);
    view2131300443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'addAccount'");
    target.right_layout = Utils.castView(view, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    view2131299755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAccount();
      }
    });
    target.family_Felation_checkX = Utils.findRequiredViewAsType(source, R.id.family_relation_checkX, "field 'family_Felation_checkX'", LinearLayout.class);
    target.famile_Relation_listviewX = Utils.findRequiredViewAsType(source, R.id.famile_relation_listviewX, "field 'famile_Relation_listviewX'", ListView.class);
    // touch_dis_poor, chose_cancel_poor, chose_ok_poor, lin_chose_poor and tx_PoorAttribute all
    // reach the same onViewClicked(View); the p0 argument is the only thing that tells them apart
    // there.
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
    target.listChosePoor = Utils.findRequiredViewAsType(source, R.id.list_chose_poor, "field 'listChosePoor'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_poor, "field 'linChosePoor' and method 'onViewClicked'");
    target.linChosePoor = Utils.castView(view, R.id.lin_chose_poor, "field 'linChosePoor'", LinearLayout.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_PoorAttribute, "field 'txPoorAttribute', method 'onViewClicked', and method 'onViewClicked'");
    target.txPoorAttribute = Utils.castView(view, R.id.tx_PoorAttribute, "field 'txPoorAttribute'", TextView.class);
    view2131300444 = view;
    // One click runs two handlers in order: onViewClicked(p0) first, then the no-argument
    // overload, both inside the same debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // From here on the views are only click targets: each calls its own no-argument method and
    // none is stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchbtn'");
    view2131297109 = view;
    // The debounce state is shared by all these listeners, so a second tap on any bound view right
    // after the first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.touch_dis, "method 'dis'");
    view2131300168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_cancel, "method 'cancle'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_ok, "method 'ok'");
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1X, "method 'hide'");
    view2131300820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_cancleX, "method 'fcancle'");
    view2131297849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fcancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sureX, "method 'sure'");
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // left_layout is bound only as a click target, unlike right_layout, which is also stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAccountActivity target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields on the activity become null, so code that touches them after unbind
    // gets a NullPointerException.
    target.family_signed_listivew = null;
    target.switchCompat = null;
    target.listchose = null;
    target.linchose = null;
    target.txpoolreason = null;
    target.right_layout = null;
    target.family_Felation_checkX = null;
    target.famile_Relation_listviewX = null;
    target.touchDisPoor = null;
    target.choseCancelPoor = null;
    target.choseOkPoor = null;
    target.listChosePoor = null;
    target.linChosePoor = null;
    target.txPoorAttribute = null;

    // Each of the fifteen listener views has its listener removed and its reference dropped, so
    // none of them calls into the activity afterwards.
    view2131300443.setOnClickListener(null);
    view2131300443 = null;
    view2131299755.setOnClickListener(null);
    view2131299755 = null;
    view2131300169.setOnClickListener(null);
    view2131300169 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131300444.setOnClickListener(null);
    view2131300444 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131300168.setOnClickListener(null);
    view2131300168 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131300820.setOnClickListener(null);
    view2131300820 = null;
    view2131297849.setOnClickListener(null);
    view2131297849 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
  }
}
