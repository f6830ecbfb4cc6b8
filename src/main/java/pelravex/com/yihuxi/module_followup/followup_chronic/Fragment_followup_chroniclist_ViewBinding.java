/*
 * Binds a chronic follow-up list fragment's view fields to views found under a layout root and
 * routes three button clicks to fragment methods, then undoes that wiring. The constructor runs on
 * the UI thread with the inflated root; every lookup is required, so a missing id or wrong view
 * type throws during binding. unbind clears the fragment's fields and the stored click views, and
 * is allowed only once.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class Fragment_followup_chroniclist_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private Fragment_followup_chroniclist target;

  /**
   * Kept only so unbind can detach this view's click listener, separately from nulling the
   * fragment's btn_followupto field.
   */
  private View addFollowuptoView;

  private View addFollowupView;

  private View btnOutView;

  @UiThread
  public Fragment_followup_chroniclist_ViewBinding(final Fragment_followup_chroniclist target,
      View source) {
    this.target = target;

    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
    target.lin_next = Utils.findRequiredViewAsType(source, R.id.lin_next, "field 'lin_next'", LinearLayout.class);
    target.lin_only_his = Utils.findRequiredViewAsType(source, R.id.lin_only_his, "field 'lin_only_his'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // One lookup serves both the field cast and the listener, and the description names both uses
    // so a failure message reports each.
    View view = Utils.findRequiredView(source, R.id.add_followupto, "field 'btn_followupto' and method 'addfollowupto'");
    target.btn_followupto = Utils.castView(view, R.id.add_followupto, "field 'btn_followupto'", Button.class);
    addFollowuptoView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on a later
    // main-loop pass, so a quick double tap calls addfollowupto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfollowupto();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_followup, "field 'btn_followup' and method 'addfollowup'");
    target.btn_followup = Utils.castView(view, R.id.add_followup, "field 'btn_followup'", Button.class);
    addFollowupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfollowup();
      }
    });
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_nextdate, "field 'txdate'", TextView.class);
    // The same view both fills btn_out and triggers daochu on click.
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'daochu'");
    target.btn_out = Utils.castView(view, R.id.btn_out, "field 'btn_out'", Button.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daochu();
      }
    });
    target.ivMentalDiseaseIcon = Utils.findRequiredViewAsType(source, R.id.iv_mental_disease_icon, "field 'ivMentalDiseaseIcon'", ImageView.class);
    // btnSupply is bound as a field only; no click listener is attached here, so unbind has
    // nothing to detach for it.
    target.btnSupply = Utils.findRequiredViewAsType(source, R.id.btn_supply, "field 'btnSupply'", Button.class);
    target.tvMentalDiseaseInfoEmpty = Utils.findRequiredViewAsType(source, R.id.tv_mental_disease_info_empty, "field 'tvMentalDiseaseInfoEmpty'", TextView.class);
    target.tvMentalDiseaseInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_mental_disease_info_time, "field 'tvMentalDiseaseInfoTime'", TextView.class);
    target.tvMentalDiseaseInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_mental_disease_info_content, "field 'tvMentalDiseaseInfoContent'", TextView.class);
    target.llMentalDiseaseInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_mental_disease_info_content, "field 'llMentalDiseaseInfoContent'", LinearLayout.class);
    target.llMentalDiseaseInfoSupply = Utils.findRequiredViewAsType(source, R.id.ll_mental_disease_info_supply, "field 'llMentalDiseaseInfoSupply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_followup_chroniclist target = this.target;
    // A second unbind fails here instead of silently redoing the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the fragment is released even if
    // a later step throws.
    this.target = null;

    target.lin_empty = null;
    target.lin_next = null;
    target.lin_only_his = null;
    target.listView = null;
    target.btn_followupto = null;
    target.btn_followup = null;
    target.txdate = null;
    target.btn_out = null;
    target.ivMentalDiseaseIcon = null;
    target.btnSupply = null;
    target.tvMentalDiseaseInfoEmpty = null;
    target.tvMentalDiseaseInfoTime = null;
    target.tvMentalDiseaseInfoContent = null;
    target.llMentalDiseaseInfoContent = null;
    target.llMentalDiseaseInfoSupply = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the fragment reachable from its views.
    addFollowuptoView.setOnClickListener(null);
    addFollowuptoView = null;
    addFollowupView.setOnClickListener(null);
    addFollowupView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
