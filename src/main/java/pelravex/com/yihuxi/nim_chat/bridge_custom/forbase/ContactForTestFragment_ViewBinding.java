/*
 * Wires ContactForTestFragment's @OnClick methods to views in its inflated layout. The constructor
 * finds each clickable view by id, stores it in a field and gives it a debouncing listener that
 * calls the matching fragment method. unbind reverses this by clearing each listener and
 * reference. unbind may run once per instance.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class ContactForTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ContactForTestFragment target;

  /**
   * Each view is kept so unbind can detach its listener without looking the view up again.
   */
  private View duocanView;
  private View suijiView;
  private View xueyaView;
  private View xuetangView;
  private View xueyangView;
  private View xindianView;
  private View shenghuaView;
  private View bjView;
  private View kadikeView;
  private View anal11View;
  private View tiwenView;
  private View lungsView;

  @UiThread
  public ContactForTestFragment_ViewBinding(final ContactForTestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the method. A
    // missing button therefore fails at bind time rather than on first tap.
    view = Utils.findRequiredView(source, R.id.btn_duocan, "method 'goduocan'");
    duocanView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goduocan();
      }
    });
    // tx_suiji is a text view but is bound the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.tx_suiji, "method 'suiji'");
    suijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suiji();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueya, "method 'goxueya'");
    xueyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xuetang, "method 'goxuetang'");
    xuetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxuetang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueyang, "method 'goxueyang'");
    xueyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueyang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xindian, "method 'goxindian'");
    xindianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxindian();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shenghua, "method 'goshenghua'");
    shenghuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bj, "method 'goshenghua_bj'");
    bjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_bj();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kadike, "method 'goshenghua_kdk'");
    kadikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_kdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anal11, "method 'goshenghua_emp'");
    anal11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_emp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiwen, "method 'gotiwen'");
    tiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotiwen();
      }
    });
    // goLings is bound to the btn_lungs id, matching the fragment's annotation.
    view = Utils.findRequiredView(source, R.id.btn_lungs, "method 'goLings'");
    lungsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws rather than passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing listeners drops the views' references to the fragment. The view fields are then
    // nulled in the same order they were bound.
    duocanView.setOnClickListener(null);
    duocanView = null;
    suijiView.setOnClickListener(null);
    suijiView = null;
    xueyaView.setOnClickListener(null);
    xueyaView = null;
    xuetangView.setOnClickListener(null);
    xuetangView = null;
    xueyangView.setOnClickListener(null);
    xueyangView = null;
    xindianView.setOnClickListener(null);
    xindianView = null;
    shenghuaView.setOnClickListener(null);
    shenghuaView = null;
    bjView.setOnClickListener(null);
    bjView = null;
    kadikeView.setOnClickListener(null);
    kadikeView = null;
    anal11View.setOnClickListener(null);
    anal11View = null;
    tiwenView.setOnClickListener(null);
    tiwenView = null;
    lungsView.setOnClickListener(null);
    lungsView = null;
  }
}
