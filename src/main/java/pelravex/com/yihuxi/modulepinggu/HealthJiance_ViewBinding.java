/*
 * Wires the views of the HealthJiance screen to the activity and routes clicks on them to its
 * methods. The constructor looks up each required view by id under a source view and stores the
 * widgets in the activity's fields. It also gives the clickable views debouncing listeners that
 * call the activity's go... methods, and keeps those views in its own fields. unbind() reverses
 * this: it nulls the activity's fields, detaches the listeners and drops the kept views. Binding
 * must happen after the layout is inflated, and unbind() works once; a second call throws.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class HealthJiance_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is non-null from construction until unbind(),
   * which uses null to mark that it has already run.
   */
  private HealthJiance target;

  /**
   * Each of these holds a view that got a click listener in the constructor, kept only so unbind()
   * can detach the listener and then drop the reference.
   */
  private View xindianView;
  private View xueyaBtView;
  private View xueyaView;
  private View xueyangView;
  private View xuetangView;
  private View shenghuaView;
  private View feigongnengView;
  private View baijieView;
  private View empView;
  private View kadikeView;
  private View xuetangHisView;
  private View xueyaHisView;
  private View xueyaBtHisView;
  private View xueyangHisView;
  private View shenghuaHisView;
  private View xindianHisView;
  private View tiwenHisView;
  private View tiwenView;
  private View feigongnengHisView;
  private View duocanView;
  private View baijieHisView;
  private View empHisView;
  private View kadikeHisView;

  /**
   * Binds with the window's decor view as the search root, so ids are found anywhere in the
   * activity's window; call it only after setContentView, or the required lookups fail.
   */
  @UiThread
  public HealthJiance_ViewBinding(HealthJiance target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only under source. Every lookup is required: a missing id or wrong type makes Utils
   * throw an IllegalStateException whose message quotes the field or method description, and
   * binding stops part way with the earlier fields already set.
   */
  @UiThread
  public HealthJiance_ViewBinding(final HealthJiance target, View source) {
    this.target = target;

    // titleBar and llBeitai are only assigned as fields; no listener is attached to them here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.llBeitai = Utils.findRequiredViewAsType(source, R.id.ll_beitai, "field 'llBeitai'", LinearLayout.class);
    // The same local is reused for each clickable view: it is looked up, cast into the target
    // field when there is one, stored in a binder field for unbind(), then given its listener.
    View view;
    // Looked up untyped first so one instance can be both cast into the field and given the
    // listener; castView then checks that it really is a MagicProgressCircle.
    view = Utils.findRequiredView(source, R.id.mpc_xindian, "field 'xindianMpc' and method 'goXindian'");
    target.xindianMpc = Utils.castView(view, R.id.mpc_xindian, "field 'xindianMpc'", MagicProgressCircle.class);
    xindianView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this or any other
    // debouncing listener, until a runnable it posts to the view has run, so a quick double tap
    // calls goXindian once. The listener holds the final target, which is why unbind() must remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXindian();
      }
    });
    // Plain text views are only assigned, with no listener, so they need no binder field and
    // unbind() only nulls them in the activity.
    target.txxindianhub = Utils.findRequiredViewAsType(source, R.id.tx_xindian_hub, "field 'txxindianhub'", TextView.class);
    target.txxindiantime = Utils.findRequiredViewAsType(source, R.id.tx_xindian_time, "field 'txxindiantime'", TextView.class);
    target.txxindianvalue = Utils.findRequiredViewAsType(source, R.id.tx_xindian_value, "field 'txxindianvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xueya_bt, "field 'demoMpcbt' and method 'goXueyaBt'");
    target.demoMpcbt = Utils.castView(view, R.id.mpc_xueya_bt, "field 'demoMpcbt'", MagicProgressCircle.class);
    xueyaBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaBt();
      }
    });
    target.txxueyahubbt = Utils.findRequiredViewAsType(source, R.id.tx_xueya_hub_bt, "field 'txxueyahubbt'", TextView.class);
    target.txxueyatimebt = Utils.findRequiredViewAsType(source, R.id.tx_xueya_time_bt, "field 'txxueyatimebt'", TextView.class);
    target.txxueyavaluebt = Utils.findRequiredViewAsType(source, R.id.tx_xueya_value_bt, "field 'txxueyavaluebt'", TextView.class);
    // mpc_xueya and mpc_xueya_bt are separate circles with separate handlers, goXueya and
    // goXueyaBt, and separate rows further down, lin_xueya and lin_xueya_bt.
    view = Utils.findRequiredView(source, R.id.mpc_xueya, "field 'demoMpc' and method 'goXueya'");
    target.demoMpc = Utils.castView(view, R.id.mpc_xueya, "field 'demoMpc'", MagicProgressCircle.class);
    xueyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueya();
      }
    });
    target.txxueyahub = Utils.findRequiredViewAsType(source, R.id.tx_xueya_hub, "field 'txxueyahub'", TextView.class);
    target.txxueyatime = Utils.findRequiredViewAsType(source, R.id.tx_xueya_time, "field 'txxueyatime'", TextView.class);
    target.txxueyavalue = Utils.findRequiredViewAsType(source, R.id.tx_xueya_value, "field 'txxueyavalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xueyang, "field 'xueyangMpc' and method 'goXueyang'");
    target.xueyangMpc = Utils.castView(view, R.id.mpc_xueyang, "field 'xueyangMpc'", MagicProgressCircle.class);
    xueyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyang();
      }
    });
    target.txxueyanghub = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_hub, "field 'txxueyanghub'", TextView.class);
    target.txxueyangtime = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_time, "field 'txxueyangtime'", TextView.class);
    target.txxueyangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_value, "field 'txxueyangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xuetang, "field 'xuetangMpc' and method 'goXuetang'");
    target.xuetangMpc = Utils.castView(view, R.id.mpc_xuetang, "field 'xuetangMpc'", MagicProgressCircle.class);
    xuetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXuetang();
      }
    });
    target.txxuetanghub = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_hub, "field 'txxuetanghub'", TextView.class);
    target.txxuetangtime = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_time, "field 'txxuetangtime'", TextView.class);
    target.txxuetangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_value, "field 'txxuetangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_shenghua, "field 'shenghuaMpc' and method 'goShenghua'");
    target.shenghuaMpc = Utils.castView(view, R.id.mpc_shenghua, "field 'shenghuaMpc'", MagicProgressCircle.class);
    shenghuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShenghua();
      }
    });
    target.txshenghuahub = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_hub, "field 'txshenghuahub'", TextView.class);
    target.txshenghuatime = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'txshenghuatime'", TextView.class);
    target.txshenghuavalue = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_value, "field 'txshenghuavalue'", TextView.class);
    // The tiwen group binds three text views but no progress-circle field; its mpc_tiwen view is
    // looked up further down only to get a click handler.
    target.txtiwenhub = Utils.findRequiredViewAsType(source, R.id.tx_tiwen_hub, "field 'txtiwenhub'", TextView.class);
    target.txtiwentime = Utils.findRequiredViewAsType(source, R.id.tx_tiwen_time, "field 'txtiwentime'", TextView.class);
    target.txtiwenvalue = Utils.findRequiredViewAsType(source, R.id.tx_tiwen_value, "field 'txtiwenvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_feigongneng, "field 'feigongnengMpc' and method 'goFeigongneng'");
    target.feigongnengMpc = Utils.castView(view, R.id.mpc_feigongneng, "field 'feigongnengMpc'", MagicProgressCircle.class);
    feigongnengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeigongneng();
      }
    });
    target.txfeigongnenghub = Utils.findRequiredViewAsType(source, R.id.tx_feigongneng_hub, "field 'txfeigongnenghub'", TextView.class);
    target.txfeigongnengtime = Utils.findRequiredViewAsType(source, R.id.tx_feigongneng_time, "field 'txfeigongnengtime'", TextView.class);
    target.txfeigongnengvalue = Utils.findRequiredViewAsType(source, R.id.tx_feigongneng_value, "field 'txfeigongnengvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_baijie, "field 'baijieMpc' and method 'gobaijie'");
    target.baijieMpc = Utils.castView(view, R.id.mpc_baijie, "field 'baijieMpc'", MagicProgressCircle.class);
    baijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobaijie();
      }
    });
    target.txbaijiehub = Utils.findRequiredViewAsType(source, R.id.tx_baijie_hub, "field 'txbaijiehub'", TextView.class);
    target.txbaijietime = Utils.findRequiredViewAsType(source, R.id.tx_baijie_time, "field 'txbaijietime'", TextView.class);
    target.txbaijievalue = Utils.findRequiredViewAsType(source, R.id.tx_baijie_value, "field 'txbaijievalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_emp, "field 'empMpc' and method 'goemp'");
    target.empMpc = Utils.castView(view, R.id.mpc_emp, "field 'empMpc'", MagicProgressCircle.class);
    empView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goemp();
      }
    });
    target.txemphub = Utils.findRequiredViewAsType(source, R.id.tx_emp_hub, "field 'txemphub'", TextView.class);
    target.txemptime = Utils.findRequiredViewAsType(source, R.id.tx_emp_time, "field 'txemptime'", TextView.class);
    target.txempvalue = Utils.findRequiredViewAsType(source, R.id.tx_emp_value, "field 'txempvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_kadike, "field 'kadikeMpc' and method 'gokadike'");
    target.kadikeMpc = Utils.castView(view, R.id.mpc_kadike, "field 'kadikeMpc'", MagicProgressCircle.class);
    kadikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gokadike();
      }
    });
    target.txkadikehub = Utils.findRequiredViewAsType(source, R.id.tx_kadike_hub, "field 'txkadikehub'", TextView.class);
    target.txkadiketime = Utils.findRequiredViewAsType(source, R.id.tx_kadike_time, "field 'txkadiketime'", TextView.class);
    target.txkadikevalue = Utils.findRequiredViewAsType(source, R.id.tx_kadike_value, "field 'txkadikevalue'", TextView.class);
    // From here on views are bound for clicks only: the description names just a method, nothing
    // is written into the activity, and the view is kept only so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.lin_xuetang, "method 'goXuetangHis'");
    xuetangHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXuetangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueya, "method 'goXueyaHis'");
    xueyaHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueya_bt, "method 'goXueyaHisBt'");
    xueyaBtHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaHisBt();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueyang, "method 'goXueyangHis'");
    xueyangHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shenghua, "method 'goShenghuaHis'");
    shenghuaHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShenghuaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xindian, "method 'goXindianHis'");
    xindianHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXindianHis();
      }
    });
    // Unlike the other groups, here the circle (mpc_tiwen) calls the ...His method goTiwenHis,
    // while the row below (lin_tiwen) calls goTiwen.
    view = Utils.findRequiredView(source, R.id.mpc_tiwen, "method 'goTiwenHis'");
    tiwenHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTiwenHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tiwen, "method 'goTiwen'");
    tiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTiwen();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feigongneng, "method 'goFeigongnengHis'");
    feigongnengHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeigongnengHis();
      }
    });
    // lin_duocan has no matching circle or text fields; it only triggers goDuocan.
    view = Utils.findRequiredView(source, R.id.lin_duocan, "method 'goDuocan'");
    duocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDuocan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_baijie, "method 'goBaijieHis'");
    baijieHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBaijieHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_emp, "method 'goempHis'");
    empHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goempHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kadike, "method 'gokadikeHis'");
    kadikeHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gokadikeHis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared so the activity's fields can still
    // be nulled below. The null check makes a second call fail with a clear IllegalStateException
    // instead of a NullPointerException further down.
    HealthJiance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so activity code that runs after unbinding
    // must not use them.
    target.titleBar = null;
    target.llBeitai = null;
    target.xindianMpc = null;
    target.txxindianhub = null;
    target.txxindiantime = null;
    target.txxindianvalue = null;
    target.demoMpcbt = null;
    target.txxueyahubbt = null;
    target.txxueyatimebt = null;
    target.txxueyavaluebt = null;
    target.demoMpc = null;
    target.txxueyahub = null;
    target.txxueyatime = null;
    target.txxueyavalue = null;
    target.xueyangMpc = null;
    target.txxueyanghub = null;
    target.txxueyangtime = null;
    target.txxueyangvalue = null;
    target.xuetangMpc = null;
    target.txxuetanghub = null;
    target.txxuetangtime = null;
    target.txxuetangvalue = null;
    target.shenghuaMpc = null;
    target.txshenghuahub = null;
    target.txshenghuatime = null;
    target.txshenghuavalue = null;
    target.txtiwenhub = null;
    target.txtiwentime = null;
    target.txtiwenvalue = null;
    target.feigongnengMpc = null;
    target.txfeigongnenghub = null;
    target.txfeigongnengtime = null;
    target.txfeigongnengvalue = null;
    target.baijieMpc = null;
    target.txbaijiehub = null;
    target.txbaijietime = null;
    target.txbaijievalue = null;
    target.empMpc = null;
    target.txemphub = null;
    target.txemptime = null;
    target.txempvalue = null;
    target.kadikeMpc = null;
    target.txkadikehub = null;
    target.txkadiketime = null;
    target.txkadikevalue = null;

    // The anonymous listeners capture the activity, so leaving them on the views would keep it
    // reachable through its views. Every view field set in the constructor is cleared here, so a
    // clickable view added there needs a matching listener removal and null assignment here.
    xindianView.setOnClickListener(null);
    xindianView = null;
    xueyaBtView.setOnClickListener(null);
    xueyaBtView = null;
    xueyaView.setOnClickListener(null);
    xueyaView = null;
    xueyangView.setOnClickListener(null);
    xueyangView = null;
    xuetangView.setOnClickListener(null);
    xuetangView = null;
    shenghuaView.setOnClickListener(null);
    shenghuaView = null;
    feigongnengView.setOnClickListener(null);
    feigongnengView = null;
    baijieView.setOnClickListener(null);
    baijieView = null;
    empView.setOnClickListener(null);
    empView = null;
    kadikeView.setOnClickListener(null);
    kadikeView = null;
    xuetangHisView.setOnClickListener(null);
    xuetangHisView = null;
    xueyaHisView.setOnClickListener(null);
    xueyaHisView = null;
    xueyaBtHisView.setOnClickListener(null);
    xueyaBtHisView = null;
    xueyangHisView.setOnClickListener(null);
    xueyangHisView = null;
    shenghuaHisView.setOnClickListener(null);
    shenghuaHisView = null;
    xindianHisView.setOnClickListener(null);
    xindianHisView = null;
    tiwenHisView.setOnClickListener(null);
    tiwenHisView = null;
    tiwenView.setOnClickListener(null);
    tiwenView = null;
    feigongnengHisView.setOnClickListener(null);
    feigongnengHisView = null;
    duocanView.setOnClickListener(null);
    duocanView = null;
    baijieHisView.setOnClickListener(null);
    baijieHisView = null;
    empHisView.setOnClickListener(null);
    empHisView = null;
    kadikeHisView.setOnClickListener(null);
    kadikeHisView = null;
  }
}
