/*
 * Wires MyFragment to its profile layout. The constructor fills six view fields and attaches
 * debounced click listeners, one per clickable row, each calling a handler method on the fragment.
 * Each clickable view is kept in its own field so unbind can remove its listener and drop the
 * reference. The shop row serves as both a field and a click source. Unbind works once and throws
 * on a second call.
 */
package pelravex.com.yihuxi.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View view2131298399;

  private View view2131298388;

  private View view2131298365;

  private View view2131298387;

  private View view2131298385;

  private View view2131298300;

  private View view2131298386;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. A layout without any one of these ids therefore fails at bind time.
    target.avator = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'avator'", CircleImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
    target.doc = Utils.findRequiredViewAsType(source, R.id.lin_doc, "field 'doc'", LinearLayout.class);
    // The shop row is looked up once and then cast, because the same view backs the lin_shop field
    // and the goshop click.
    view = Utils.findRequiredView(source, R.id.lin_shop, "field 'lin_shop' and method 'goshop'");
    target.lin_shop = Utils.castView(view, R.id.lin_shop, "field 'lin_shop'", LinearLayout.class);
    view2131298399 = view;
    // The debouncing listener ignores further clicks until a re-enable queued on the main thread
    // has run, so a double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshop();
      }
    });
    target.txdoc = Utils.findRequiredViewAsType(source, R.id.tx_doc, "field 'txdoc'", TextView.class);
    // moneyservice is bound only as a field, and no click handler is attached to it here.
    target.moneyservice = Utils.findRequiredViewAsType(source, R.id.moneyservice, "field 'moneyservice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_scan_setting, "method 'doset'");
    view2131298388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doset();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_fav, "method 'mufav'");
    view2131298386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mufav();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_family_doc_team, "method 'familydocteam'");
    view2131298300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.familydocteam();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_find, "method 'scanfind'");
    view2131298387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanfind();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_code, "method 'scancode'");
    view2131298385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scancode();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_person, "method 'person'");
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // target is cleared first, so this check fires on any second call before the already-nulled
    // fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avator = null;
    target.tx_name = null;
    target.doc = null;
    target.lin_shop = null;
    target.txdoc = null;
    target.moneyservice = null;

    // Listeners are removed before the stored views are dropped, so a click after unbind cannot
    // reach the fragment's handlers.
    view2131298399.setOnClickListener(null);
    view2131298399 = null;
    view2131298388.setOnClickListener(null);
    view2131298388 = null;
    view2131298386.setOnClickListener(null);
    view2131298386 = null;
    view2131298300.setOnClickListener(null);
    view2131298300 = null;
    view2131298387.setOnClickListener(null);
    view2131298387 = null;
    view2131298385.setOnClickListener(null);
    view2131298385 = null;
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
