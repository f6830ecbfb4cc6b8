/*
 * Binds the drug-choice dialog's views to its fields by resource id, and clears those fields again
 * on unbind so the binding no longer holds the views.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

public class Dialog_drugchose_ViewBinding implements Unbinder {
  private Dialog_drugchose target;

  @UiThread
  public Dialog_drugchose_ViewBinding(Dialog_drugchose target) {
    // Uses the dialog window's decor view as the root to search from, so every id below must be in
    // the layout the dialog has set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_drugchose_ViewBinding(Dialog_drugchose target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class; the quoted text
    // names the field in that error.
    target.tvDrugCode = Utils.findRequiredViewAsType(source, R.id.tv_drug_code, "field 'tvDrugCode'", TextView.class);
    target.tvDrugSpec = Utils.findRequiredViewAsType(source, R.id.tv_drug_spec, "field 'tvDrugSpec'", TextView.class);
    target.edJiliang = Utils.findRequiredViewAsType(source, R.id.ed_jiliang, "field 'edJiliang'", EditText.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.txTimes = Utils.findRequiredViewAsType(source, R.id.tx_times, "field 'txTimes'", TextView.class);
    target.tvDoseOnceTime = Utils.findRequiredViewAsType(source, R.id.tv_dose_once_time, "field 'tvDoseOnceTime'", TextView.class);
    target.tvEatMedicationMode = Utils.findRequiredViewAsType(source, R.id.tv_eat_medication_mode, "field 'tvEatMedicationMode'", TextView.class);
    target.tvTreatmentStartTime = Utils.findRequiredViewAsType(source, R.id.tv_treatment_start_time, "field 'tvTreatmentStartTime'", TextView.class);
    target.tvTreatmentEndTime = Utils.findRequiredViewAsType(source, R.id.tv_treatment_end_time, "field 'tvTreatmentEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_drugchose target = this.target;
    // A second unbind call throws here; the target reference is cleared before the fields so the
    // binding drops the dialog even if later steps fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugCode = null;
    target.tvDrugSpec = null;
    target.edJiliang = null;
    target.spinner1 = null;
    target.txTimes = null;
    target.tvDoseOnceTime = null;
    target.tvEatMedicationMode = null;
    target.tvTreatmentStartTime = null;
    target.tvTreatmentEndTime = null;
  }
}
