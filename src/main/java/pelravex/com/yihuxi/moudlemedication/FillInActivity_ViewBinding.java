/*
 * Connects FillInActivity's annotated fields and click methods to views in its layout, and undoes
 * that on unbind. The two-argument constructor looks up each view by id, assigns seven view fields
 * on the target, and gives nine clickable views a DebouncingOnClickListener that calls the
 * matching target method. Each clickable view is kept in its own field so unbind() can later
 * remove its listener. unbind() works once; a second call throws IllegalStateException.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class FillInActivity_ViewBinding implements Unbinder {
  private FillInActivity target;

  private View view2131299801;
  private View view2131299813;
  private View view2131299781;
  private View view2131299770;
  private View view2131299802;
  private View view2131299906;
  private View view2131299908;
  private View view2131298229;
  private View view2131299755;

  @UiThread
  public FillInActivity_ViewBinding(FillInActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInActivity_ViewBinding(final FillInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", TextView.class);
    target.user_weight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'user_weight'", TextView.class);
    target.user_high = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'user_high'", TextView.class);
    target.user_birth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'user_birth'", TextView.class);
    target.doc_sehgnli = Utils.findRequiredViewAsType(source, R.id.doc_sehgnli, "field 'doc_sehgnli'", TextView.class);
    target.sheng_li_sta_check = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'sheng_li_sta_check'", LinearLayout.class);
    target.shengli_listview = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'shengli_listview'", ListView.class);
    // The local view is reused for every click target; the copy kept in the field is what unbind()
    // uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'checksex'");
    view2131299801 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checksex();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'setweight'");
    view2131299813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'sethigh'");
    view2131299781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sethigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "method 'setbirth'");
    view2131299770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setbirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shegnli, "method 'shegnlistate'");
    view2131299802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shegnlistate();
      }
    });
    view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'sure'");
    view2131299906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheng_li_cancle, "method 'cancle'");
    view2131299908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    // left_layout and right_layout are the back and save actions; both end the activity.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    view2131299755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInActivity target = this.target;
    // Clearing target first marks the bindings as released, so a repeated unbind is caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout after unbinding.
    target.user_sex = null;
    target.user_weight = null;
    target.user_high = null;
    target.user_birth = null;
    target.doc_sehgnli = null;
    target.sheng_li_sta_check = null;
    target.shengli_listview = null;

    // Each listener is removed before its view reference is dropped, so no click can reach a
    // released target.
    view2131299801.setOnClickListener(null);
    view2131299801 = null;
    view2131299813.setOnClickListener(null);
    view2131299813 = null;
    view2131299781.setOnClickListener(null);
    view2131299781 = null;
    view2131299770.setOnClickListener(null);
    view2131299770 = null;
    view2131299802.setOnClickListener(null);
    view2131299802 = null;
    view2131299906.setOnClickListener(null);
    view2131299906 = null;
    view2131299908.setOnClickListener(null);
    view2131299908 = null;
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131299755.setOnClickListener(null);
    view2131299755 = null;
  }
}
