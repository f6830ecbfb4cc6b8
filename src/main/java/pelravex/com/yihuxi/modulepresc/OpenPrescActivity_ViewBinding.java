/*
 * Connects an OpenPrescActivity to the views of its layout: the constructor looks up each required
 * view by resource id, stores typed references in the activity's fields, and attaches debouncing
 * click listeners that forward taps to activity methods such as save, back, sure and cancle. Views
 * that only carry a click handler are kept in this object's own fields so unbind can later detach
 * their listeners. unbind may run once after binding; it nulls every reference on both sides, and
 * a second call throws. Every lookup is required, so a layout missing any of these ids makes
 * construction throw.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class OpenPrescActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OpenPrescActivity target;

  /**
   * This and the fields below hold each view that got a click listener, so unbind can remove the
   * listener even when the activity has no field for that view.
   */
  private View viewHelpView;

  private View txYesView;

  private View txNoView;

  private View eatMedicationModeView;

  private View viewHelp1View;

  private View personDetailView;

  private View lookDataView;

  private View addNewDrugView;

  private View rightLayoutView;

  private View leftLayoutView;

  private View medicationNameView;

  private View eatMedicationPinlvView;

  private View eatMedicationSureView;

  private View eatMedicationCancleView;

  private View startEndDataView;

  private View endDataView;

  @UiThread
  public OpenPrescActivity_ViewBinding(OpenPrescActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPrescActivity_ViewBinding(final OpenPrescActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each view is looked up only
    // once.
    View view;
    // The quoted string only names the binding in the exception thrown when the id is missing or
    // the view has a different type.
    target.eat_medication_check = Utils.findRequiredViewAsType(source, R.id.eat_medication_check, "field 'eat_medication_check'", LinearLayout.class);
    target.drug_listview_layout = Utils.findRequiredViewAsType(source, R.id.drug_listview_layout, "field 'drug_listview_layout'", LinearLayout.class);
    target.fengxian = Utils.findRequiredViewAsType(source, R.id.fengxian, "field 'fengxian'", LinearLayout.class);
    target.eat_medication_listview = Utils.findRequiredViewAsType(source, R.id.eat_medication_listview, "field 'eat_medication_listview'", ListView.class);
    target.drug_listview = Utils.findRequiredViewAsType(source, R.id.drug_listview, "field 'drug_listview'", ListView.class);
    // Bound as a plain View with no cast, because the activity field is declared as View.
    view = Utils.findRequiredView(source, R.id.view_help, "field 'view_help' and method 'hide'");
    target.view_help = view;
    viewHelpView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap runs hide once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.eat_mode = Utils.findRequiredViewAsType(source, R.id.eat_mode, "field 'eat_mode'", TextView.class);
    target.pinlv = Utils.findRequiredViewAsType(source, R.id.pinlv, "field 'pinlv'", TextView.class);
    target.start_end_data_text = Utils.findRequiredViewAsType(source, R.id.start_end_data_text, "field 'start_end_data_text'", TextView.class);
    target.end_data_text = Utils.findRequiredViewAsType(source, R.id.end_data_text, "field 'end_data_text'", TextView.class);
    target.open_drug_name = Utils.findRequiredViewAsType(source, R.id.open_drug_name, "field 'open_drug_name'", TextView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.huan_zhe_weight = Utils.findRequiredViewAsType(source, R.id.huan_zhe_weight, "field 'huan_zhe_weight'", TextView.class);
    target.huanzhe_hight = Utils.findRequiredViewAsType(source, R.id.huanzhe_hight, "field 'huanzhe_hight'", TextView.class);
    target.sheng_li_zhuang_tai = Utils.findRequiredViewAsType(source, R.id.sheng_li_zhuang_tai, "field 'sheng_li_zhuang_tai'", TextView.class);
    target.bing_zheng = Utils.findRequiredViewAsType(source, R.id.bing_zheng, "field 'bing_zheng'", TextView.class);
    target.huanzhe_age = Utils.findRequiredViewAsType(source, R.id.huanzhe_age, "field 'huanzhe_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_yes, "field 'tx_yes' and method 'setTx_yes'");
    // Lookup and cast are split so the same untyped view can also be stored in txYesView for
    // unbind.
    target.tx_yes = Utils.castView(view, R.id.tx_yes, "field 'tx_yes'", TextView.class);
    txYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTx_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_no, "field 'tx_no' and method 'tx_no'");
    target.tx_no = Utils.castView(view, R.id.tx_no, "field 'tx_no'", TextView.class);
    txNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tx_no();
      }
    });
    target.one_jiliang = Utils.findRequiredViewAsType(source, R.id.one_jiliang, "field 'one_jiliang'", EditText.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    // The layout id differs from the field name, so renaming either side must keep this pairing.
    target.user_head_avatar = Utils.findRequiredViewAsType(source, R.id.open_drug_user_head_avatar, "field 'user_head_avatar'", ImageView.class);
    target.sex_manorwom = Utils.findRequiredViewAsType(source, R.id.sex_manorwom, "field 'sex_manorwom'", ImageView.class);
    target.tvDoseOnceTime = Utils.findRequiredViewAsType(source, R.id.tv_dose_once_time, "field 'tvDoseOnceTime'", TextView.class);
    target.tvDrugCode = Utils.findRequiredViewAsType(source, R.id.tv_drug_code, "field 'tvDrugCode'", TextView.class);
    target.tvDrugSpec = Utils.findRequiredViewAsType(source, R.id.tv_drug_spec, "field 'tvDrugSpec'", TextView.class);
    // This view has no activity field; it exists here only to route clicks to check.
    view = Utils.findRequiredView(source, R.id.eat_medication_mode, "method 'check'");
    eatMedicationModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'aVoid'");
    viewHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aVoid();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_detail, "method 'person_detail'");
    personDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_detail();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_data, "method 'look_data'");
    lookDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_data();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_drug, "method 'add_new_drug'");
    addNewDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_new_drug();
      }
    });
    // right_layout saves and left_layout goes back; both are handled only through these listeners.
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.medication_name, "method 'medication_name'");
    medicationNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medication_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_medication_pinlv, "method 'pinlv'");
    eatMedicationPinlvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinlv();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_medication_sure, "method 'sure'");
    eatMedicationSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_medication_cancle, "method 'cancle'");
    eatMedicationCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_end_data, "method 'startandend'");
    startEndDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startandend();
      }
    });
    // Last listener; each click target bound above has a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.end_data, "method 'endDate'");
    endDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPrescActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields and call
    // setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the binding counts as released even if a later step fails.
    this.target = null;

    // Dropping these references lets the activity's views be released once the activity is done
    // with them.
    target.eat_medication_check = null;
    target.drug_listview_layout = null;
    target.fengxian = null;
    target.eat_medication_listview = null;
    target.drug_listview = null;
    target.view_help = null;
    target.eat_mode = null;
    target.pinlv = null;
    target.start_end_data_text = null;
    target.end_data_text = null;
    target.open_drug_name = null;
    target.nick_name = null;
    target.huan_zhe_weight = null;
    target.huanzhe_hight = null;
    target.sheng_li_zhuang_tai = null;
    target.bing_zheng = null;
    target.huanzhe_age = null;
    target.tx_yes = null;
    target.tx_no = null;
    target.one_jiliang = null;
    target.spinner1 = null;
    target.user_head_avatar = null;
    target.sex_manorwom = null;
    target.tvDoseOnceTime = null;
    target.tvDrugCode = null;
    target.tvDrugSpec = null;

    // Each anonymous listener holds the activity, so it is removed before the view reference is
    // dropped; after this, taps no longer reach the activity.
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
    txYesView.setOnClickListener(null);
    txYesView = null;
    txNoView.setOnClickListener(null);
    txNoView = null;
    eatMedicationModeView.setOnClickListener(null);
    eatMedicationModeView = null;
    viewHelp1View.setOnClickListener(null);
    viewHelp1View = null;
    personDetailView.setOnClickListener(null);
    personDetailView = null;
    lookDataView.setOnClickListener(null);
    lookDataView = null;
    addNewDrugView.setOnClickListener(null);
    addNewDrugView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    medicationNameView.setOnClickListener(null);
    medicationNameView = null;
    eatMedicationPinlvView.setOnClickListener(null);
    eatMedicationPinlvView = null;
    eatMedicationSureView.setOnClickListener(null);
    eatMedicationSureView = null;
    eatMedicationCancleView.setOnClickListener(null);
    eatMedicationCancleView = null;
    startEndDataView.setOnClickListener(null);
    startEndDataView = null;
    endDataView.setOnClickListener(null);
    endDataView = null;
  }
}
