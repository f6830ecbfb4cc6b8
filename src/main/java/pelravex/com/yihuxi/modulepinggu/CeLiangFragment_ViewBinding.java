/*
 * Wires eleven buttons of CeLiangFragment's view to the fragment's click methods and later removes
 * those listeners. Each button is looked up once and given a debouncing listener that calls the
 * matching method. Each is also kept in its own field so unbind() can reach it.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class CeLiangFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which also uses null to detect a repeated call.
   */
  private CeLiangFragment target;

  /**
   * Each view field here holds one bound button. Fields, constructor set-up blocks and unbind
   * pairs correspond one to one, so adding a handler means adding all three.
   */
  private View view2131297114;

  private View view2131297113;

  private View view2131297115;

  private View view2131297071;

  private View view2131297056;

  private View view2131297106;

  private View view2131297094;

  private View view2131297039;

  private View view2131297068;

  private View view2131297057;

  private View view2131297112;

  /**
   * Only this two-argument form exists, with the fragment's inflated view as the search root;
   * every id below must be in the layout onCreateView chose, or findRequiredView throws.
   */
  @UiThread
  public CeLiangFragment_ViewBinding(final CeLiangFragment target, View source) {
    this.target = target;

    View view;
    // The string names the method in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_xueya, "method 'goxueya'");
    view2131297114 = view;
    // The listener captures the final target parameter, not the field, so it keeps calling the
    // fragment after unbind() nulls the field; only removing the listener in unbind() stops those
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xuetang, "method 'goxuetang'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxuetang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueyang, "method 'goxueyang'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueyang();
      }
    });
    // btn_lungs calls goLings, whose name differs from the id.
    view = Utils.findRequiredView(source, R.id.btn_lungs, "method 'goLings'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLings();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duocan, "method 'goduocan'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goduocan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiwen, "method 'gotiwen'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotiwen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shenghua, "method 'goshenghua'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bj, "method 'goshenghua_bj'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_bj();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kadike, "method 'goshenghua_kdk'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_kdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emp, "method 'goshenghua_emp'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_emp();
      }
    });
    // The ECG entry is bound the same way; its SIM check happens inside goxindian_changchun.
    view = Utils.findRequiredView(source, R.id.btn_xindian, "method 'goxindian_changchun'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxindian_changchun();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Every stored button has its listener removed and its field cleared, in the same order it was
    // bound.
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
  }
}
