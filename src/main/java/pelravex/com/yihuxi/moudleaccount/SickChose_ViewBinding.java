/*
 * Binds a SickChose activity's views and clicks. The constructor looks up seven ImageViews and an
 * EaseTitleBar by layout id and writes them into the target's fields. It then gives each of seven
 * row views a click listener that calls the matching method on the target. Those row views are
 * also kept in this object's own fields so that unbind() can detach their listeners. unbind() may
 * succeed once after construction; a second call throws.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class SickChose_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). Its null value marks that the bindings
   * are already cleared.
   */
  private SickChose target;

  /**
   * Each view field holds one clicked row so unbind() can reach it again to remove its listener.
   */
  private View view2131757712;

  private View view2131757715;

  private View view2131757718;

  private View view2131757721;

  private View view2131757724;

  private View view2131757727;

  private View view2131757730;

  @UiThread
  public SickChose_ViewBinding(SickChose target) {
    // Searches the window's decor view, so ids are looked up across the whole activity hierarchy.
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SickChose_ViewBinding(final SickChose target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description only names the field in that error message.
    target.hub1 = Utils.findRequiredViewAsType(source, R.id.dise_hub1, "field 'hub1'", ImageView.class);
    target.hub2 = Utils.findRequiredViewAsType(source, R.id.dise_hub2, "field 'hub2'", ImageView.class);
    target.hub3 = Utils.findRequiredViewAsType(source, R.id.dise_hub3, "field 'hub3'", ImageView.class);
    target.hub4 = Utils.findRequiredViewAsType(source, R.id.dise_hub4, "field 'hub4'", ImageView.class);
    target.hub5 = Utils.findRequiredViewAsType(source, R.id.dise_hub5, "field 'hub5'", ImageView.class);
    target.hub6 = Utils.findRequiredViewAsType(source, R.id.dise_hub6, "field 'hub6'", ImageView.class);
    target.hub7 = Utils.findRequiredViewAsType(source, R.id.dise_hub7, "field 'hub7'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Only a click is bound here, so the view is not cast and no field on the target is set.
    view = Utils.findRequiredView(source, R.id.lin_gaoxueya, "method 'gaoxueya'");
    view2131757712 = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // calls gaoxueya() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gaoxueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_manzufei, "method 'manzufei'");
    view2131757715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manzufei();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xiaochuan, "method 'xiaochuan'");
    view2131757718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiaochuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tangniao, "method 'tangniao'");
    view2131757721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tangniao();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_heart, "method 'heart'");
    view2131757724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huxizanting, "method 'zanting'");
    view2131757727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_other, "method 'other'");
    view2131757730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the cleanup below can still
    // reach it.
    SickChose target = this.target;
    // A second unbind() stops here instead of failing on the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its views so they no longer outlive the view tree through
    // the target.
    target.hub1 = null;
    target.hub2 = null;
    target.hub3 = null;
    target.hub4 = null;
    target.hub5 = null;
    target.hub6 = null;
    target.hub7 = null;
    target.titleBar = null;

    // Each anonymous listener captures the final target, so it is removed to stop the view from
    // keeping the activity reachable.
    view2131757712.setOnClickListener(null);
    view2131757712 = null;
    view2131757715.setOnClickListener(null);
    view2131757715 = null;
    view2131757718.setOnClickListener(null);
    view2131757718 = null;
    view2131757721.setOnClickListener(null);
    view2131757721 = null;
    view2131757724.setOnClickListener(null);
    view2131757724 = null;
    view2131757727.setOnClickListener(null);
    view2131757727 = null;
    view2131757730.setOnClickListener(null);
    view2131757730 = null;
  }
}
