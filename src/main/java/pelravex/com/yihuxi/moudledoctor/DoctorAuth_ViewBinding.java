/*
 * Connects DoctorAuth's annotated fields and click handlers to the inflated layout, and undoes
 * that on unbind. The constructor looks up three TextViews, the title bar and the photo ImageView,
 * then attaches debounced listeners that call choseImg, auth, choseHos, chosehome and choseLevel.
 * Each view given a listener is kept in a field so unbind() can detach it and drop every
 * reference.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;

public class DoctorAuth_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a second unbind() finds it null and throws.
   */
  private DoctorAuth target;

  /**
   * Views carrying listeners, kept only so unbind() can remove them.
   */
  private View view2131298097;

  private View view2131297034;

  private View view2131298284;

  private View view2131298283;

  private View view2131298285;

  @UiThread
  public DoctorAuth_ViewBinding(DoctorAuth target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorAuth_ViewBinding(final DoctorAuth target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, quoting the field
    // name in the message.
    target.txhos = Utils.findRequiredViewAsType(source, R.id.doc_hos, "field 'txhos'", TextView.class);
    target.txhome = Utils.findRequiredViewAsType(source, R.id.doc_home, "field 'txhome'", TextView.class);
    target.txlevel = Utils.findRequiredViewAsType(source, R.id.doc_level, "field 'txlevel'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The photo view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.img_status, "field 'imgstatus' and method 'choseImg'");
    target.imgstatus = Utils.castView(view, R.id.img_status, "field 'imgstatus'", ImageView.class);
    view2131298097 = view;
    // Debounced listeners drop a repeat click that arrives before the previous one has been
    // handled, so a double tap does not start auth() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth, "method 'auth'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doc_hos, "method 'choseHos'");
    view2131298284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHos();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doc_home, "method 'chosehome'");
    view2131298283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosehome();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doc_level, "method 'choseLevel'");
    view2131298285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseLevel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAuth target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txhos = null;
    target.txhome = null;
    target.txlevel = null;
    target.titleBar = null;
    target.imgstatus = null;

    // Removing the listeners means the views no longer call into the activity once it is unbound.
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131298284.setOnClickListener(null);
    view2131298284 = null;
    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131298285.setOnClickListener(null);
    view2131298285 = null;
  }
}
