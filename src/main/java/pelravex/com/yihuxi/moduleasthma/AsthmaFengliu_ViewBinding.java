/*
 * Connects AsthmaFengliu to its layout. The constructor looks up the four text views and assigns
 * them to the activity's fields, then attaches click listeners that forward to save, age, high and
 * sex. unbind reverses this, and it works only once: it clears the fields and listeners so that
 * neither the views nor the listeners keep holding the activity.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class AsthmaFengliu_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private AsthmaFengliu target;

  /**
   * Each clicked view is kept so that unbind can later detach its listener.
   */
  private View view2131297085;

  private View view2131298241;

  private View view2131298321;

  private View view2131298395;

  @UiThread
  public AsthmaFengliu_ViewBinding(AsthmaFengliu target) {
    // When no root is given, the activity window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaFengliu_ViewBinding(final AsthmaFengliu target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so a layout mismatch fails at bind time.
    target.fengliu = Utils.findRequiredViewAsType(source, R.id.tx_fengliu, "field 'fengliu'", TextView.class);
    target.txsex = Utils.findRequiredViewAsType(source, R.id.tx_sex, "field 'txsex'", TextView.class);
    target.txhigh = Utils.findRequiredViewAsType(source, R.id.tx_high, "field 'txhigh'", TextView.class);
    target.txbirth = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txbirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view2131297085 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // does not run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_age, "method 'age'");
    view2131298241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.age();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_high, "method 'high'");
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.high();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sex, "method 'sex'");
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaFengliu target = this.target;
    // A second call to unbind fails here instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fengliu = null;
    target.txsex = null;
    target.txhigh = null;
    target.txbirth = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131298241.setOnClickListener(null);
    view2131298241 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
  }
}
