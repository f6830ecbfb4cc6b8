/*
 * Wires a FirstAntenatalsuiFangActivity to its layout through ButterKnife: the constructor looks
 * up each required view in a root view, casts it into the matching activity field, and attaches
 * debounced click listeners that forward to the activity's back, openpresc, choseDateNow and
 * choseDateNext methods. The one-argument constructor uses the window's decor view as that root,
 * so it must run after the activity's content view has been set. unbind reverses the work a single
 * time: it clears the activity's view fields, detaches the four listeners and drops its own
 * references, and a second call throws.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.widget.ExpandView;

public class FirstAntenatalsuiFangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind call is detected.
   */
  private FirstAntenatalsuiFangActivity target;

  /**
   * These four fields keep the views that were given click listeners so that unbind can remove
   * exactly those listeners later.
   */
  private View view2131298229;

  private View view2131299755;

  private View view2131297323;

  private View view2131297324;

  @UiThread
  public FirstAntenatalsuiFangActivity_ViewBinding(FirstAntenatalsuiFangActivity target) {
    // Delegates with the decor view, so every lookup searches the whole window; if any required id
    // is missing from the inflated layout, construction fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstAntenatalsuiFangActivity_ViewBinding(final FirstAntenatalsuiFangActivity target,
      View source) {
    this.target = target;

    // view is reused for each click target, and each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // Each lookup throws, naming the field in its message, if the id is absent or the view is not
    // of the given class, so the layout and the field types must stay in step.
    target.fistEtSuiFangDoctor = Utils.findRequiredViewAsType(source, R.id.fist_et_sui_fang_Doctor, "field 'fistEtSuiFangDoctor'", TextView.class);
    target.ev_mbasic = Utils.findRequiredViewAsType(source, R.id.ev_mbasic, "field 'ev_mbasic'", ExpandView.class);
    target.ev_Maternal = Utils.findRequiredViewAsType(source, R.id.ev_Maternal, "field 'ev_Maternal'", ExpandView.class);
    target.ev_husband = Utils.findRequiredViewAsType(source, R.id.ev_husband, "field 'ev_husband'", ExpandView.class);
    target.ev_pasthistory = Utils.findRequiredViewAsType(source, R.id.ev_pasthistory, "field 'ev_pasthistory'", ExpandView.class);
    target.ev_familyhistory = Utils.findRequiredViewAsType(source, R.id.ev_familyhistory, "field 'ev_familyhistory'", ExpandView.class);
    target.ev_personhistory = Utils.findRequiredViewAsType(source, R.id.ev_personhistory, "field 'ev_personhistory'", ExpandView.class);
    target.ev_gynecologic_surgery_history = Utils.findRequiredViewAsType(source, R.id.ev_gynecologicsurgery_history, "field 'ev_gynecologic_surgery_history'", ExpandView.class);
    target.ev_Maternalhistory = Utils.findRequiredViewAsType(source, R.id.ev_Maternalhistory, "field 'ev_Maternalhistory'", ExpandView.class);
    target.ev_auscultation = Utils.findRequiredViewAsType(source, R.id.ev_auscultation, "field 'ev_auscultation'", ExpandView.class);
    target.ev_GynecologicalExamination = Utils.findRequiredViewAsType(source, R.id.ev_GynecologicalExamination, "field 'ev_GynecologicalExamination'", ExpandView.class);
    target.ev_assistantexamination = Utils.findRequiredViewAsType(source, R.id.ev_assistantexamination, "field 'ev_assistantexamination'", ExpandView.class);
    target.ev_Overallrating = Utils.findRequiredViewAsType(source, R.id.ev_Overallrating, "field 'ev_Overallrating'", ExpandView.class);
    target.ev_Careinstruction = Utils.findRequiredViewAsType(source, R.id.ev_Careinstruction, "field 'ev_Careinstruction'", ExpandView.class);
    target.ev_Referral = Utils.findRequiredViewAsType(source, R.id.ev_Referral, "field 'ev_Referral'", ExpandView.class);
    // ev_photo is bound from photo_msg_rl, an id whose name differs from the field, so renaming
    // either side means checking this line.
    target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298229 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls target.back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, so the listener does not depend on
        // this.target, which unbind sets to null.
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'openpresc'");
    view2131299755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openpresc();
      }
    });
    // check_date_hight is paired with choseDateNow and check_date_low with choseDateNext; the
    // pairing is fixed here rather than in the activity.
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstAntenatalsuiFangActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity even while the fields below are
    // being reset.
    this.target = null;

    // After these assignments, activity code that touches these view fields will see null, so no
    // such code may run after unbind.
    target.fistEtSuiFangDoctor = null;
    target.ev_mbasic = null;
    target.ev_Maternal = null;
    target.ev_husband = null;
    target.ev_pasthistory = null;
    target.ev_familyhistory = null;
    target.ev_personhistory = null;
    target.ev_gynecologic_surgery_history = null;
    target.ev_Maternalhistory = null;
    target.ev_auscultation = null;
    target.ev_GynecologicalExamination = null;
    target.ev_assistantexamination = null;
    target.ev_Overallrating = null;
    target.ev_Careinstruction = null;
    target.ev_Referral = null;
    target.ev_photo = null;
    target.txdate_now = null;
    target.txdate_next = null;

    // Each listener holds the activity through its captured target, so leaving a listener attached
    // would keep the activity reachable from its view.
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
    view2131299755.setOnClickListener(null);
    view2131299755 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
