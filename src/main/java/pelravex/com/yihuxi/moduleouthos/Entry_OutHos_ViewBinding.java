/*
 * Connects an Entry_OutHos to its layout. The constructor looks up the title bar into the
 * activity's field and attaches debounced click listeners on six rows, each calling one of the
 * activity's package-private handler methods. Lookups go through ButterKnife's required-view
 * helpers, which throw when an id is missing from the root; the quoted strings only label those
 * errors. The row views are kept in this object's fields so unbind can detach the listeners, and
 * unbind throws if called a second time.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class Entry_OutHos_ViewBinding implements Unbinder {
  private Entry_OutHos target;

  private View view2131298322;

  private View view2131298428;

  private View view2131298309;

  private View view2131298463;

  private View view2131298323;

  private View view2131298363;

  @UiThread
  public Entry_OutHos_ViewBinding(Entry_OutHos target) {
    // Searches from the window's decor view, so setContentView must have run first, as
    // Entry_OutHos.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Entry_OutHos_ViewBinding(final Entry_OutHos target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.lin_hight_blood, "method 'hightBloodYuanWai'");
    view2131298322 = view;
    // The listener captures the final target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hightBloodYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tow_sugar, "method 'towSugarYuanWai'");
    view2131298428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.towSugarYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fu_zhen, "method 'fuZhenYuanWai'");
    view2131298309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuZhenYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yong_yao, "method 'yongYaoYuanWai'");
    view2131298463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongYaoYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huan_yao, "method 'huanYaoYuanWai'");
    view2131298323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huanYaoYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_other, "method 'qiTaYuanWai'");
    view2131298363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiTaYuanWai();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Entry_OutHos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above rather than on the nulled view
    // fields.
    this.target = null;

    target.titleBar = null;

    // Each row gets a null listener before its field is dropped, releasing the activity reference
    // held by the anonymous listener.
    view2131298322.setOnClickListener(null);
    view2131298322 = null;
    view2131298428.setOnClickListener(null);
    view2131298428 = null;
    view2131298309.setOnClickListener(null);
    view2131298309 = null;
    view2131298463.setOnClickListener(null);
    view2131298463 = null;
    view2131298323.setOnClickListener(null);
    view2131298323 = null;
    view2131298363.setOnClickListener(null);
    view2131298363 = null;
  }
}
