/*
 * Finds the maternal follow-up fragment's views inside the given root view and stores them in the
 * fragment's fields. Clicks on the four add-follow-up buttons and on the stop image all go to the
 * fragment's single onViewClicked handler. Because that handler receives the clicked view, it has
 * to tell the five apart by the view itself. The constructor runs on the UI thread against an
 * inflated layout. unbind reverses the binding by nulling every field and detaching the five
 * listeners, and a second call to it throws.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.MyListView;

public class Fragment_followup_maternal_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private Fragment_followup_maternal target;

  /**
   * This field and the four below keep the five clickable views, only so that unbind can remove
   * their listeners later.
   */
  private View view2131624439;

  private View view2131624442;

  private View view2131624445;

  private View view2131624448;

  private View view2131624447;

  @UiThread
  public Fragment_followup_maternal_ViewBinding(final Fragment_followup_maternal target,
      View source) {
    this.target = target;

    View view;
    // A lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the requested type, so a layout mismatch fails here rather than as a later null.
    target.firstTx = Utils.findRequiredViewAsType(source, R.id.first_tx, "field 'firstTx'", TextView.class);
    // For clickable views, lookup and cast are split so the raw view can be saved for listener
    // removal as well as cast into the typed field.
    view = Utils.findRequiredView(source, R.id.first_add_followup, "field 'firstAddFollowup' and method 'onViewClicked'");
    target.firstAddFollowup = Utils.castView(view, R.id.first_add_followup, "field 'firstAddFollowup'", Button.class);
    view2131624439 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view p0, so onViewClicked must
        // branch on which view it got.
        target.onViewClicked(p0);
      }
    });
    target.firstLin = Utils.findRequiredViewAsType(source, R.id.first_lin, "field 'firstLin'", LinearLayout.class);
    target.firstListView = Utils.findRequiredViewAsType(source, R.id.first_listView, "field 'firstListView'", MyListView.class);
    target.linOnlyHis = Utils.findRequiredViewAsType(source, R.id.lin_only_his, "field 'linOnlyHis'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recheck_add_followup, "field 'recheckAddFollowup' and method 'onViewClicked'");
    target.recheckAddFollowup = Utils.castView(view, R.id.recheck_add_followup, "field 'recheckAddFollowup'", Button.class);
    view2131624442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recheckListView = Utils.findRequiredViewAsType(source, R.id.recheck_listView, "field 'recheckListView'", MyListView.class);
    // Bound as a plain View with no cast, so any view type carrying this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.postpartum_add_followup, "field 'postpartumAddFollowup' and method 'onViewClicked'");
    target.postpartumAddFollowup = Utils.castView(view, R.id.postpartum_add_followup, "field 'postpartumAddFollowup'", Button.class);
    view2131624445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postpartumListView = Utils.findRequiredViewAsType(source, R.id.postpartum_listView, "field 'postpartumListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.postpartum_yosoji_add_followup, "field 'postpartumYosojiAddFollowup' and method 'onViewClicked'");
    target.postpartumYosojiAddFollowup = Utils.castView(view, R.id.postpartum_yosoji_add_followup, "field 'postpartumYosojiAddFollowup'", Button.class);
    view2131624448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postpartumYosojiListView = Utils.findRequiredViewAsType(source, R.id.postpartum_yosoji_listView, "field 'postpartumYosojiListView'", MyListView.class);
    // The field is spelled im_Stop while the id is im_stop; both are used exactly as written.
    view = Utils.findRequiredView(source, R.id.im_stop, "field 'im_Stop' and method 'onViewClicked'");
    target.im_Stop = Utils.castView(view, R.id.im_stop, "field 'im_Stop'", ImageView.class);
    view2131624447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'firstTv'", TextView.class);
    target.recheckTv = Utils.findRequiredViewAsType(source, R.id.recheck_tv, "field 'recheckTv'", TextView.class);
    target.postpartumTv = Utils.findRequiredViewAsType(source, R.id.postpartum_tv, "field 'postpartumTv'", TextView.class);
    target.postpartumYosojiTv = Utils.findRequiredViewAsType(source, R.id.postpartum_yosoji_tv, "field 'postpartumYosojiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields below can still be reached after this.target is
    // cleared.
    Fragment_followup_maternal target = this.target;
    // Any second call, after the target has been cleared, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the view hierarchy, so the views can be
    // collected even while the fragment object lives on.
    target.firstTx = null;
    target.firstAddFollowup = null;
    target.firstLin = null;
    target.firstListView = null;
    target.linOnlyHis = null;
    target.recheckAddFollowup = null;
    target.recheckListView = null;
    target.view = null;
    target.postpartumAddFollowup = null;
    target.postpartumListView = null;
    target.postpartumYosojiAddFollowup = null;
    target.postpartumYosojiListView = null;
    target.im_Stop = null;
    target.firstTv = null;
    target.recheckTv = null;
    target.postpartumTv = null;
    target.postpartumYosojiTv = null;

    // Each listener captures target, so it is removed from its view before the reference to that
    // view is dropped.
    view2131624439.setOnClickListener(null);
    view2131624439 = null;
    view2131624442.setOnClickListener(null);
    view2131624442 = null;
    view2131624445.setOnClickListener(null);
    view2131624445 = null;
    view2131624448.setOnClickListener(null);
    view2131624448 = null;
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
  }
}
