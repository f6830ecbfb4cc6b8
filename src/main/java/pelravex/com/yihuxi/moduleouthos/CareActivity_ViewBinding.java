/*
 * Connects a CareActivity to its layout. The constructor looks up ten views by id and stores them
 * in the activity's fields, then attaches debounced click listeners that call ten of the
 * activity's handler methods; unbind reverses all of it. Lookups use ButterKnife's required-view
 * helpers, which throw when an id is absent from the root or a view has the wrong type, and the
 * quoted strings only feed those error messages. Each clicked view is also kept in a private field
 * of this object so unbind can detach its listener later. unbind may run once; a second call
 * throws.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.CommentListView;

public class CareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CareActivity target;

  private View view2131298202;

  private View view2131296809;

  private View view2131299755;

  private View view2131300124;

  private View view2131300122;

  private View view2131300818;

  private View view2131298197;

  private View view2131300819;

  private View view2131300120;

  private View view2131300119;

  @UiThread
  public CareActivity_ViewBinding(CareActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareActivity_ViewBinding(final CareActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.ti_xing_type_listview, "field 'listView'", ListView.class);
    target.Commentlistview = Utils.findRequiredViewAsType(source, R.id.Commentlistview, "field 'Commentlistview'", CommentListView.class);
    target.jiu_zhen_date = Utils.findRequiredViewAsType(source, R.id.jiu_zhen_date, "field 'jiu_zhen_date'", TextView.class);
    target.juli_jiu_zhen_date = Utils.findRequiredViewAsType(source, R.id.juli_jiu_zhen_date, "field 'juli_jiu_zhen_date'", TextView.class);
    // juli_time is both a field and a click target, so it is fetched once as a plain View and then
    // cast, instead of using the typed lookup.
    view = Utils.findRequiredView(source, R.id.juli_time, "field 'juli_time' and method 'wheel_view'");
    target.juli_time = Utils.castView(view, R.id.juli_time, "field 'juli_time'", TextView.class);
    // Stored so unbind can remove the listener; the anonymous listener captures the final target
    // and would keep the activity reachable through the view.
    view2131298202 = view;
    // The debouncing listener ignores further clicks until a re-enable task it posts to the view
    // has run, so a fast double tap reaches wheel_view once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wheel_view();
      }
    });
    target.wv = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv, "field 'wv'", WheelView.class);
    target.wv2 = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv2, "field 'wv2'", WheelView.class);
    target.ti_xing_type = Utils.findRequiredViewAsType(source, R.id.ti_xing_type, "field 'ti_xing_type'", LinearLayout.class);
    target.ti_xing_date = Utils.findRequiredViewAsType(source, R.id.ti_xing_date, "field 'ti_xing_date'", LinearLayout.class);
    // This view has only a handler and no activity field, so the binding's own field is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.add_new_ti_xing, "method 'add_new_ti_xing'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_new_ti_xing();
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
    view = Utils.findRequiredView(source, R.id.ti_xing_type_sure, "method 'sure'");
    view2131300124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_type_cancle, "method 'cancle'");
    view2131300122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'view'");
    view2131300818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiu_zhen_date_lin, "method 'endDate'");
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'ti'");
    view2131300819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ti();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_date_sure, "method 'ti_xing_date_sure'");
    view2131300120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ti_xing_date_sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_date_cancle, "method 'ti_xing_date_cancle'");
    view2131300119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ti_xing_date_cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so a repeated call hits the check above.
    this.target = null;

    // Nulling these stops the activity from referencing the views after unbinding.
    target.titleBar = null;
    target.listView = null;
    target.Commentlistview = null;
    target.jiu_zhen_date = null;
    target.juli_jiu_zhen_date = null;
    target.juli_time = null;
    target.wv = null;
    target.wv2 = null;
    target.ti_xing_type = null;
    target.ti_xing_date = null;

    // Each listener is removed before its field is nulled, since the field is the only handle this
    // object has on that view.
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131299755.setOnClickListener(null);
    view2131299755 = null;
    view2131300124.setOnClickListener(null);
    view2131300124 = null;
    view2131300122.setOnClickListener(null);
    view2131300122 = null;
    view2131300818.setOnClickListener(null);
    view2131300818 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131300819.setOnClickListener(null);
    view2131300819 = null;
    view2131300120.setOnClickListener(null);
    view2131300120 = null;
    view2131300119.setOnClickListener(null);
    view2131300119 = null;
  }
}
