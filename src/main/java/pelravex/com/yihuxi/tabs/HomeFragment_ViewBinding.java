/*
 * Wires HomeFragment's layout to the fragment and later undoes that wiring. The constructor looks
 * up each view by id under `source`. It stores ten of them into fields on the fragment and
 * attaches click listeners to twenty-four views, each listener forwarding to one no-argument
 * fragment method. Each clickable view is also kept in a field of this object, so `unbind` can
 * still detach its listener after the fragment's own fields have been nulled. The constructor must
 * run once before `unbind`. `unbind` may run only once, because a second call throws.
 */
package pelravex.com.yihuxi.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * Holds the fragment and every clickable view between binding and `unbind`, so nothing here is
 * valid once `unbind` has returned.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. `unbind` uses it as the only flag telling whether
   * the bindings are still live.
   */
  private HomeFragment target;

  /**
   * Kept separately from the fragment's `ll_switch` field because `unbind` nulls the fragment
   * fields before it clears listeners, and it must still reach this view then.
   */
  private View llSwitchView;
  /**
   * The views from here on carry only a click handler and have no matching field on the fragment,
   * so this object holds the only reference used to clean them up.
   */
  private View linJicengpeixun1View;
  private View linJicengjiaoyu1View;
  private View linJicengpeixunView;
  private View linJixujiaoyuView;
  private View linHuiyuanView;
  private View linZhuguanpeixunView;
  private View linJijiaoguanliView;
  private View leftAskView;
  private View rightAskView;
  private View tvPingguMoreView;
  private View linCreateView;
  private View linDoctorView;
  private View linZhanzhenView;
  private View linPeixunView;
  private View rlFastPinguView;
  private View rlMapView;
  private View txYixuejingxuanView;
  private View linHeliyongyaoView;
  private View linFamilyDocTeamView;
  private View linBaodianView;
  private View linYaopinkuView;
  private View linSuifangView;
  private View linCeliangView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` does the lookup and the cast in one call. The quoted description
    // only feeds the error message raised when the id is absent or the type is wrong.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
    target.imgweather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'imgweather'", ImageView.class);
    target.txweather = Utils.findRequiredViewAsType(source, R.id.tx_weather, "field 'txweather'", TextView.class);
    target.txtemp = Utils.findRequiredViewAsType(source, R.id.tx_temp, "field 'txtemp'", TextView.class);
    target.txpm = Utils.findRequiredViewAsType(source, R.id.tx_pm25, "field 'txpm'", TextView.class);
    target.txtip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'txtip'", TextView.class);
    target.txhum = Utils.findRequiredViewAsType(source, R.id.tx_hum, "field 'txhum'", TextView.class);
    target.ll_naocuzhong = Utils.findRequiredViewAsType(source, R.id.ll_naocuzhong, "field 'll_naocuzhong'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing `ll_switch` reports that both the field and `goSwitch` depend on it.
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'll_switch' and method 'goSwitch'");
    // The cast is done separately from the lookup because the untyped `view` is still needed below
    // to attach the listener.
    target.ll_switch = Utils.castView(view, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    llSwitchView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls `goSwitch` only once. The same applies to every handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures `target`, so while it stays attached the view keeps the
        // fragment reachable. That is why `unbind` detaches every listener.
        target.goSwitch();
      }
    });
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    // From here on each view is fetched only to attach a handler. The description names just the
    // method, and the reference goes into this object's field rather than onto the fragment.
    view = Utils.findRequiredView(source, R.id.lin_jicengpeixun1, "method 'jiceng1'");
    linJicengpeixun1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiceng1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jicengjiaoyu1, "method 'jixujiaoyu1'");
    linJicengjiaoyu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jixujiaoyu1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jicengpeixun, "method 'jiceng'");
    linJicengpeixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiceng();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jixujiaoyu, "method 'jixujiaoyu'");
    linJixujiaoyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jixujiaoyu();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huiyuan, "method 'huiyuan'");
    linHuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhuguanpeixun, "method 'zhuguan'");
    linZhuguanpeixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuguan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jijiaoguanli, "method 'jijiaoguanli'");
    linJijiaoguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jijiaoguanli();
      }
    });
    // `left_ask` and `right_ask` are wired to separate methods, `goleft` and `goright`. Swapping
    // the ids here would swap which fragment method each tap calls.
    view = Utils.findRequiredView(source, R.id.left_ask, "method 'goleft'");
    leftAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ask, "method 'goright'");
    rightAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goright();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinggu_more, "method 'gopinggu'");
    tvPingguMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gopinggu();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_create, "method 'goCreate'");
    linCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doctor, "method 'goDoctor'");
    linDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDoctor();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhanzhen, "method 'zhuanzhen'");
    linZhanzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuanzhen();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_peixun, "method 'goPeixun'");
    linPeixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPeixun();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fastPingu, "method 'gofast'");
    rlFastPinguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gofast();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map, "method 'gomap'");
    rlMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gomap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_yixuejingxuan, "method 'jingxuan'");
    txYixuejingxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jingxuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_heliyongyao, "method 'yongyao'");
    linHeliyongyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_family_doc_team, "method 'familydocteam'");
    linFamilyDocTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.familydocteam();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_baodian, "method 'baodian'");
    linBaodianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baodian();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaopinku, "method 'yaopinku'");
    linYaopinkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yaopinku();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_suifang, "method 'suifang'");
    linSuifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suifang();
      }
    });
    // Last binding. A new clickable view needs three matching edits: a field above, a block here,
    // and a clear-and-null pair in `unbind`.
    view = Utils.findRequiredView(source, R.id.lin_celiang, "method 'goceliang'");
    linCeliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goceliang();
      }
    });
  }

  /**
   * Annotated so that an override must call through to this method. Skipping it would leave the
   * fragment's view fields set and the listeners attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call, or a call after the constructor failed to set `target`, lands here with
    // `target` already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before anything else, so even if a later step throws, a retry fails fast
    // instead of repeating partial cleanup.
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding the old view hierarchy
    // once its view is destroyed. After this, code in the fragment must not touch these fields
    // until it is bound again.
    target.listView = null;
    target.imgweather = null;
    target.txweather = null;
    target.txtemp = null;
    target.txpm = null;
    target.txtip = null;
    target.txhum = null;
    target.ll_naocuzhong = null;
    target.ll_switch = null;
    target.mDemoSlider = null;

    // Each listener is removed before its reference is dropped. A view that outlives this object
    // would otherwise still call into the detached fragment when tapped.
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    linJicengpeixun1View.setOnClickListener(null);
    linJicengpeixun1View = null;
    linJicengjiaoyu1View.setOnClickListener(null);
    linJicengjiaoyu1View = null;
    linJicengpeixunView.setOnClickListener(null);
    linJicengpeixunView = null;
    linJixujiaoyuView.setOnClickListener(null);
    linJixujiaoyuView = null;
    linHuiyuanView.setOnClickListener(null);
    linHuiyuanView = null;
    linZhuguanpeixunView.setOnClickListener(null);
    linZhuguanpeixunView = null;
    linJijiaoguanliView.setOnClickListener(null);
    linJijiaoguanliView = null;
    leftAskView.setOnClickListener(null);
    leftAskView = null;
    rightAskView.setOnClickListener(null);
    rightAskView = null;
    tvPingguMoreView.setOnClickListener(null);
    tvPingguMoreView = null;
    linCreateView.setOnClickListener(null);
    linCreateView = null;
    linDoctorView.setOnClickListener(null);
    linDoctorView = null;
    linZhanzhenView.setOnClickListener(null);
    linZhanzhenView = null;
    linPeixunView.setOnClickListener(null);
    linPeixunView = null;
    rlFastPinguView.setOnClickListener(null);
    rlFastPinguView = null;
    rlMapView.setOnClickListener(null);
    rlMapView = null;
    txYixuejingxuanView.setOnClickListener(null);
    txYixuejingxuanView = null;
    linHeliyongyaoView.setOnClickListener(null);
    linHeliyongyaoView = null;
    linFamilyDocTeamView.setOnClickListener(null);
    linFamilyDocTeamView = null;
    linBaodianView.setOnClickListener(null);
    linBaodianView = null;
    linYaopinkuView.setOnClickListener(null);
    linYaopinkuView = null;
    linSuifangView.setOnClickListener(null);
    linSuifangView = null;
    linCeliangView.setOnClickListener(null);
    linCeliangView = null;
  }
}
