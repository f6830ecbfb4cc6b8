/*
 * Binds FocusPeopleActivity's layout views to its fields, wires their clicks, and undoes both on
 * request. The constructor looks up each view by id under a root view, casts it into the matching
 * activity field, and gives ten of them a debounced listener. Each of those listeners forwards to
 * the activity's onViewClicked along with the clicked view. The same ten views are also kept in
 * private fields so that unbind can later remove their listeners. Build the binding once, after
 * the layout exists, and call unbind exactly once; a second unbind throws.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class FocusPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets this to null, and that null is also how a later
   * call detects that the bindings were already cleared.
   */
  private FocusPeopleActivity target;

  /**
   * This field and the nine below hold each view that got a click listener. The activity's own
   * fields do not show which views carry listeners, so unbind relies on these. Switches and
   * display-only labels have no entry here.
   */
  private View view2131300234;

  private View view2131300382;

  private View view2131297021;

  private View view2131300295;

  private View view2131297024;

  private View view2131300384;

  private View view2131297022;

  private View view2131300323;

  private View view2131297020;

  private View view2131300274;

  @UiThread
  public FocusPeopleActivity_ViewBinding(FocusPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusPeopleActivity_ViewBinding(final FocusPeopleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id. The quoted text names the field and the method so
    // the error message points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // Throws if the view found is not a TextView. A widget-type change in the layout therefore
    // fails here, at bind time, rather than at first use.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131300234 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class passes the clicked view along. onViewClicked must therefore
        // tell the ten views apart from its argument alone.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131300382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Switches are bound without listeners here, so any toggle handling is left to the activity
    // itself.
    target.swithGao = Utils.findRequiredViewAsType(source, R.id.swith_gao, "field 'swithGao'", SwitchCompat.class);
    // The gao, tang, jing and fei groups each bind a switch, a button and a time label. In each
    // group both the button and the label are routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_gao, "field 'btGao' and method 'onViewClicked'");
    target.btGao = Utils.castView(view, R.id.bt_gao, "field 'btGao'", Button.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaotime, "field 'tvGaotime' and method 'onViewClicked'");
    target.tvGaotime = Utils.castView(view, R.id.tv_gaotime, "field 'tvGaotime'", TextView.class);
    view2131300295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swithTang = Utils.findRequiredViewAsType(source, R.id.swith_tang, "field 'swithTang'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.bt_tang, "field 'btTang' and method 'onViewClicked'");
    target.btTang = Utils.castView(view, R.id.bt_tang, "field 'btTang'", Button.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tangtime, "field 'tvTangtime' and method 'onViewClicked'");
    target.tvTangtime = Utils.castView(view, R.id.tv_tangtime, "field 'tvTangtime'", TextView.class);
    view2131300384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swithJing = Utils.findRequiredViewAsType(source, R.id.swith_jing, "field 'swithJing'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.bt_jing, "field 'btJing' and method 'onViewClicked'");
    target.btJing = Utils.castView(view, R.id.bt_jing, "field 'btJing'", Button.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jingtime, "field 'tvJingtime' and method 'onViewClicked'");
    target.tvJingtime = Utils.castView(view, R.id.tv_jingtime, "field 'tvJingtime'", TextView.class);
    view2131300323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the fei switch, only display views are bound. The yun, er, lao, can and ji
    // groups have switches and labels but no button or time label, so none of them gets a click
    // listener.
    target.swithYun = Utils.findRequiredViewAsType(source, R.id.swith_yun, "field 'swithYun'", SwitchCompat.class);
    target.swithEr = Utils.findRequiredViewAsType(source, R.id.swith_er, "field 'swithEr'", SwitchCompat.class);
    target.swithLao = Utils.findRequiredViewAsType(source, R.id.swith_lao, "field 'swithLao'", SwitchCompat.class);
    target.tvGao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tvGao'", TextView.class);
    target.tvTang = Utils.findRequiredViewAsType(source, R.id.tv_tang, "field 'tvTang'", TextView.class);
    target.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
    target.tvLao = Utils.findRequiredViewAsType(source, R.id.tv_lao, "field 'tvLao'", TextView.class);
    target.tvYun = Utils.findRequiredViewAsType(source, R.id.tv_yun, "field 'tvYun'", TextView.class);
    target.tvEr = Utils.findRequiredViewAsType(source, R.id.tv_er, "field 'tvEr'", TextView.class);
    // Image views are bound by type only. A mismatched widget type in the layout throws here just
    // as it does for the text fields.
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
    target.swithCan = Utils.findRequiredViewAsType(source, R.id.swith_can, "field 'swithCan'", SwitchCompat.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    target.tvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tvJi'", TextView.class);
    target.swithJi = Utils.findRequiredViewAsType(source, R.id.swith_ji, "field 'swithJi'", SwitchCompat.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
    target.swithFei = Utils.findRequiredViewAsType(source, R.id.swith_fei, "field 'swithFei'", SwitchCompat.class);
    // The fei button and time label are the ninth and tenth views given listeners, matching the
    // last two stored views that unbind detaches.
    view = Utils.findRequiredView(source, R.id.bt_fei, "field 'btFei' and method 'onViewClicked'");
    target.btFei = Utils.castView(view, R.id.bt_fei, "field 'btFei'", Button.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feitime, "field 'tvFeitime' and method 'onViewClicked'");
    target.tvFeitime = Utils.castView(view, R.id.tv_feitime, "field 'tvFeitime'", TextView.class);
    view2131300274 = view;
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
    FocusPeopleActivity target = this.target;
    // A repeat call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so a repeat call throws even if this call
    // stopped partway through.
    this.target = null;

    // Nulling the activity's fields drops its hold on the views, so the view tree can be released
    // even while the activity object lingers.
    target.tvCancel = null;
    target.tvSure = null;
    target.swithGao = null;
    target.btGao = null;
    target.tvGaotime = null;
    target.swithTang = null;
    target.btTang = null;
    target.tvTangtime = null;
    target.swithJing = null;
    target.btJing = null;
    target.tvJingtime = null;
    target.swithYun = null;
    target.swithEr = null;
    target.swithLao = null;
    target.tvGao = null;
    target.tvTang = null;
    target.tvJing = null;
    target.tvLao = null;
    target.tvYun = null;
    target.tvEr = null;
    target.iv8 = null;
    target.tvCan = null;
    target.swithCan = null;
    target.iv9 = null;
    target.tvJi = null;
    target.swithJi = null;
    target.iv7 = null;
    target.tvFei = null;
    target.swithFei = null;
    target.btFei = null;
    target.tvFeitime = null;

    // Each listener is an anonymous class that captured target. Until it is removed here, the view
    // keeps the activity reachable.
    view2131300234.setOnClickListener(null);
    view2131300234 = null;
    view2131300382.setOnClickListener(null);
    view2131300382 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131300295.setOnClickListener(null);
    view2131300295 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131300384.setOnClickListener(null);
    view2131300384 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131300323.setOnClickListener(null);
    view2131300323 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131300274.setOnClickListener(null);
    view2131300274 = null;
  }
}
