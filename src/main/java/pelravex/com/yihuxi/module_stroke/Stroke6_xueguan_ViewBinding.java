/*
 * Connects the views of one inflated layout to the fields of a Stroke6_xueguan object and routes
 * eight of those views' clicks to its onViewClicked method. The constructor looks up each id under
 * source, casts the view to the field's type and assigns it, and keeps a reference to every view
 * that gets a click listener. unbind reverses this: it nulls every target field, detaches those
 * eight listeners and drops the target, so a binding can be unbound only once. Both the
 * constructor and unbind touch views, so they belong on the main thread.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.R;

/**
 * Butterknife-style Unbinder for one Stroke6_xueguan. An instance is live from construction until
 * its first unbind call and is spent after that.
 */
public class Stroke6_xueguan_ViewBinding implements Unbinder {
  /**
   * Set from the constructor argument and nulled by unbind, which uses null to detect a second
   * call. It is reached only through unbind, because the click listeners capture the constructor
   * parameter rather than this field.
   */
  private Stroke6_xueguan target;

  /**
   * This field and the seven like it each hold one view that received a click listener in the
   * constructor. unbind needs the exact view back to clear its listener, and the view is also
   * reachable as a target field. Each one is non-null between construction and unbind.
   */
  private View view2131558569;

  private View view2131558577;

  private View view2131558574;

  private View view2131558578;

  private View view2131558580;

  private View view2131558582;

  private View view2131558585;

  private View view2131558588;

  /**
   * Precondition: source must contain a view for every id below, each of the declared class or a
   * subclass. The first id that is missing or has the wrong type makes Utils throw, and the
   * message names the field. The assignments already made stay on target, and no binding is
   * returned to unbind them.
   */
  @UiThread
  public Stroke6_xueguan_ViewBinding(Stroke6_xueguan target, View source) {
    this.target = target;

    // Reused for each clickable view. The untyped lookup result is cast into the target field and
    // is also kept in a view field, so both refer to the same instance.
    View view;
    // The lookups run one after another and do not depend on each other. Reordering them changes
    // only which missing id is reported first.
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
    target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
    target.rb23 = Utils.findRequiredViewAsType(source, R.id.rb2_3, "field 'rb23'", RadioButton.class);
    target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", RadioGroup.class);
    // The time fields here and at 116, 140, 148, 152 and 156 are bound as TextView, so the layout
    // may use a TextView or any subclass for them. The dept and intervene-type fields require an
    // EditText.
    target.etStrokeoperationstime = Utils.findRequiredViewAsType(source, R.id.et_strokeoperationstime, "field 'etStrokeoperationstime'", TextView.class);
    target.etStrokeOperationsDept = Utils.findRequiredViewAsType(source, R.id.et_strokeOperationsDept, "field 'etStrokeOperationsDept'", EditText.class);
    target.rb31 = Utils.findRequiredViewAsType(source, R.id.rb3_1, "field 'rb31'", RadioButton.class);
    target.rb32 = Utils.findRequiredViewAsType(source, R.id.rb3_2, "field 'rb32'", RadioButton.class);
    target.rg31 = Utils.findRequiredViewAsType(source, R.id.rg3_1, "field 'rg31'", RadioGroup.class);
    // Each checkbox is bound by itself, unlike the radio buttons, which are bound together with
    // the group that holds them. No listener is attached here, so any reaction to checking a box
    // has to come from the target itself.
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb_1_1, "field 'cb11'", CheckBox.class);
    target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb_1_2, "field 'cb12'", CheckBox.class);
    target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb_1_3, "field 'cb13'", CheckBox.class);
    target.cb14 = Utils.findRequiredViewAsType(source, R.id.cb_1_4, "field 'cb14'", CheckBox.class);
    target.cb21 = Utils.findRequiredViewAsType(source, R.id.cb_2_1, "field 'cb21'", CheckBox.class);
    target.cb22 = Utils.findRequiredViewAsType(source, R.id.cb_2_2, "field 'cb22'", CheckBox.class);
    target.cb23 = Utils.findRequiredViewAsType(source, R.id.cb_2_3, "field 'cb23'", CheckBox.class);
    target.cb24 = Utils.findRequiredViewAsType(source, R.id.cb_2_4, "field 'cb24'", CheckBox.class);
    target.rb41 = Utils.findRequiredViewAsType(source, R.id.rb4_1, "field 'rb41'", RadioButton.class);
    target.rb42 = Utils.findRequiredViewAsType(source, R.id.rb4_2, "field 'rb42'", RadioButton.class);
    target.rg41 = Utils.findRequiredViewAsType(source, R.id.rg4_1, "field 'rg41'", RadioGroup.class);
    target.rb51 = Utils.findRequiredViewAsType(source, R.id.rb5_1, "field 'rb51'", RadioButton.class);
    target.rb52 = Utils.findRequiredViewAsType(source, R.id.rb5_2, "field 'rb52'", RadioButton.class);
    target.rg51 = Utils.findRequiredViewAsType(source, R.id.rg5_1, "field 'rg51'", RadioGroup.class);
    target.cb31 = Utils.findRequiredViewAsType(source, R.id.cb_3_1, "field 'cb31'", CheckBox.class);
    target.cb32 = Utils.findRequiredViewAsType(source, R.id.cb_3_2, "field 'cb32'", CheckBox.class);
    target.cb33 = Utils.findRequiredViewAsType(source, R.id.cb_3_3, "field 'cb33'", CheckBox.class);
    // This and the seven other clickable views use findRequiredView plus castView instead of the
    // typed lookup. The untyped view is needed for the listener and the stored field. The
    // description mentions the method as well, so a failure points to both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_ibgTime, "field 'llIbgTime' and method 'onViewClicked'");
    target.llIbgTime = Utils.castView(view, R.id.ll_ibgTime, "field 'llIbgTime'", LinearLayout.class);
    // Kept so that unbind can call setOnClickListener(null) on this same view.
    view2131558585 = view;
    // Butterknife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still blocking input. The block is lifted by a post to the main thread, so two
    // rapid taps on these views lead to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method and pass the clicked view. The target therefore
        // has to tell them apart, for example by p0's id; a new clickable id needs a matching case
        // there.
        target.onViewClicked(p0);
      }
    });
    // These four containers are only assigned to fields, with no listener. Whatever the target
    // does with them, such as showing or hiding sections, is done through the field.
    target.llCasOperationsCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_casOperationsCheckTime, "field 'llCasOperationsCheckTime'", LinearLayout.class);
    target.llCasLnterveneAgain = Utils.findRequiredViewAsType(source, R.id.ll_casLnterveneAgain, "field 'llCasLnterveneAgain'", LinearLayout.class);
    target.llCasTreatment = Utils.findRequiredViewAsType(source, R.id.ll_casTreatment, "field 'llCasTreatment'", LinearLayout.class);
    target.llCasOperationsCheckMode = Utils.findRequiredViewAsType(source, R.id.ll_casOperationsCheckMode, "field 'llCasOperationsCheckMode'", LinearLayout.class);
    target.rb61 = Utils.findRequiredViewAsType(source, R.id.rb6_1, "field 'rb61'", RadioButton.class);
    target.rb62 = Utils.findRequiredViewAsType(source, R.id.rb6_2, "field 'rb62'", RadioButton.class);
    target.rg61 = Utils.findRequiredViewAsType(source, R.id.rg6_1, "field 'rg61'", RadioGroup.class);
    target.rb71 = Utils.findRequiredViewAsType(source, R.id.rb7_1, "field 'rb71'", RadioButton.class);
    target.rb72 = Utils.findRequiredViewAsType(source, R.id.rb7_2, "field 'rb72'", RadioButton.class);
    target.rb73 = Utils.findRequiredViewAsType(source, R.id.rb7_3, "field 'rb73'", RadioButton.class);
    target.rg71 = Utils.findRequiredViewAsType(source, R.id.rg7_1, "field 'rg71'", RadioGroup.class);
    // This time field is bound as TextView while its sibling, the dept field, requires EditText. A
    // layout change must keep the dept view editable or binding fails.
    target.etCeaOperationsTime = Utils.findRequiredViewAsType(source, R.id.et_ceaOperationsTime, "field 'etCeaOperationsTime'", TextView.class);
    target.etCeaOperationsDept = Utils.findRequiredViewAsType(source, R.id.et_ceaOperationsDept, "field 'etCeaOperationsDept'", EditText.class);
    target.rb81 = Utils.findRequiredViewAsType(source, R.id.rb8_1, "field 'rb81'", RadioButton.class);
    target.rb82 = Utils.findRequiredViewAsType(source, R.id.rb8_2, "field 'rb82'", RadioButton.class);
    target.rg81 = Utils.findRequiredViewAsType(source, R.id.rg8_1, "field 'rg81'", RadioGroup.class);
    target.cb41 = Utils.findRequiredViewAsType(source, R.id.cb_4_1, "field 'cb41'", CheckBox.class);
    target.cb42 = Utils.findRequiredViewAsType(source, R.id.cb_4_2, "field 'cb42'", CheckBox.class);
    target.cb43 = Utils.findRequiredViewAsType(source, R.id.cb_4_3, "field 'cb43'", CheckBox.class);
    target.cb44 = Utils.findRequiredViewAsType(source, R.id.cb_4_4, "field 'cb44'", CheckBox.class);
    target.cb51 = Utils.findRequiredViewAsType(source, R.id.cb_5_1, "field 'cb51'", CheckBox.class);
    target.cb52 = Utils.findRequiredViewAsType(source, R.id.cb_5_2, "field 'cb52'", CheckBox.class);
    target.cb53 = Utils.findRequiredViewAsType(source, R.id.cb_5_3, "field 'cb53'", CheckBox.class);
    target.cb54 = Utils.findRequiredViewAsType(source, R.id.cb_5_4, "field 'cb54'", CheckBox.class);
    target.rb91 = Utils.findRequiredViewAsType(source, R.id.rb9_1, "field 'rb91'", RadioButton.class);
    target.rb92 = Utils.findRequiredViewAsType(source, R.id.rb9_2, "field 'rb92'", RadioButton.class);
    target.rg91 = Utils.findRequiredViewAsType(source, R.id.rg9_1, "field 'rg91'", RadioGroup.class);
    target.rb101 = Utils.findRequiredViewAsType(source, R.id.rb10_1, "field 'rb101'", RadioButton.class);
    target.rb102 = Utils.findRequiredViewAsType(source, R.id.rb10_2, "field 'rb102'", RadioButton.class);
    target.rg101 = Utils.findRequiredViewAsType(source, R.id.rg10_1, "field 'rg101'", RadioGroup.class);
    target.cb61 = Utils.findRequiredViewAsType(source, R.id.cb_6_1, "field 'cb61'", CheckBox.class);
    target.cb62 = Utils.findRequiredViewAsType(source, R.id.cb_6_2, "field 'cb62'", CheckBox.class);
    target.cb63 = Utils.findRequiredViewAsType(source, R.id.cb_6_3, "field 'cb63'", CheckBox.class);
    // The radio buttons here are bound before their group and etIbgTime sits between them. Order
    // has no effect on the result, since each lookup searches source independently.
    target.rb111 = Utils.findRequiredViewAsType(source, R.id.rb11_1, "field 'rb111'", RadioButton.class);
    target.rb112 = Utils.findRequiredViewAsType(source, R.id.rb11_2, "field 'rb112'", RadioButton.class);
    // etIbgTime is not clickable here; only its enclosing ll_ibgTime container got a listener
    // earlier.
    target.etIbgTime = Utils.findRequiredViewAsType(source, R.id.et_ibgTime, "field 'etIbgTime'", TextView.class);
    target.rg111 = Utils.findRequiredViewAsType(source, R.id.rg11_1, "field 'rg111'", RadioGroup.class);
    target.llCeaOperationsCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_ceaOperationsCheckTime, "field 'llCeaOperationsCheckTime'", LinearLayout.class);
    target.llCeaOperationsCheckMode = Utils.findRequiredViewAsType(source, R.id.ll_ceaOperationsCheckMode, "field 'llCeaOperationsCheckMode'", LinearLayout.class);
    target.llCeaLnterveneAgain = Utils.findRequiredViewAsType(source, R.id.ll_ceaLnterveneAgain, "field 'llCeaLnterveneAgain'", LinearLayout.class);
    target.llCeaTreatment = Utils.findRequiredViewAsType(source, R.id.ll_ceaTreatment, "field 'llCeaTreatment'", LinearLayout.class);
    target.rb121 = Utils.findRequiredViewAsType(source, R.id.rb12_1, "field 'rb121'", RadioButton.class);
    target.rb122 = Utils.findRequiredViewAsType(source, R.id.rb12_2, "field 'rb122'", RadioButton.class);
    // Each time field is paired with a radio group. Only ll_cbTime among these containers receives
    // a listener further down, so only that container's taps reach onViewClicked.
    target.etCaiTime = Utils.findRequiredViewAsType(source, R.id.et_caiTime, "field 'etCaiTime'", TextView.class);
    target.rg121 = Utils.findRequiredViewAsType(source, R.id.rg12_1, "field 'rg121'", RadioGroup.class);
    target.rb131 = Utils.findRequiredViewAsType(source, R.id.rb13_1, "field 'rb131'", RadioButton.class);
    target.rb132 = Utils.findRequiredViewAsType(source, R.id.rb13_2, "field 'rb132'", RadioButton.class);
    target.etCbTime = Utils.findRequiredViewAsType(source, R.id.et_cbTime, "field 'etCbTime'", TextView.class);
    target.rg131 = Utils.findRequiredViewAsType(source, R.id.rg13_1, "field 'rg131'", RadioGroup.class);
    target.rb141 = Utils.findRequiredViewAsType(source, R.id.rb14_1, "field 'rb141'", RadioButton.class);
    target.rb142 = Utils.findRequiredViewAsType(source, R.id.rb14_2, "field 'rb142'", RadioButton.class);
    target.etInterveneTime = Utils.findRequiredViewAsType(source, R.id.et_interveneTime, "field 'etInterveneTime'", TextView.class);
    target.rg141 = Utils.findRequiredViewAsType(source, R.id.rg14_1, "field 'rg141'", RadioGroup.class);
    // The intervene-type field must be an EditText, like the dept fields; its container
    // ll_interveneType is bound last, without a listener.
    target.etInterveneType = Utils.findRequiredViewAsType(source, R.id.et_interveneType, "field 'etInterveneType'", EditText.class);
    // The save button's clicks reach the same onViewClicked as the layout containers do; the
    // target tells it apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131558569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, unlike the ll_cea, ll_pci and ll_chuxue containers that follow it.
    target.llJingdongmai = Utils.findRequiredViewAsType(source, R.id.ll_jingdongmai, "field 'llJingdongmai'", LinearLayout.class);
    // The next three containers are bound in the same way: each one gets its field, a stored
    // reference and a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_cea, "field 'llCea' and method 'onViewClicked'");
    target.llCea = Utils.castView(view, R.id.ll_cea, "field 'llCea'", LinearLayout.class);
    view2131558574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pci, "field 'llPci' and method 'onViewClicked'");
    target.llPci = Utils.castView(view, R.id.ll_pci, "field 'llPci'", LinearLayout.class);
    view2131558577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuxue, "field 'llChuxue' and method 'onViewClicked'");
    target.llChuxue = Utils.castView(view, R.id.ll_chuxue, "field 'llChuxue'", LinearLayout.class);
    view2131558578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two operation-time containers and ll_cbTime get listeners, but their time fields are
    // never clickable themselves.
    view = Utils.findRequiredView(source, R.id.ll_strokeOperationsTime, "field 'llStrokeOperationsTime' and method 'onViewClicked'");
    target.llStrokeOperationsTime = Utils.castView(view, R.id.ll_strokeOperationsTime, "field 'llStrokeOperationsTime'", LinearLayout.class);
    view2131558580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ceaOperationsTime, "field 'llCeaOperationsTime' and method 'onViewClicked'");
    target.llCeaOperationsTime = Utils.castView(view, R.id.ll_ceaOperationsTime, "field 'llCeaOperationsTime'", LinearLayout.class);
    view2131558582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cbTime, "field 'llCbTime' and method 'onViewClicked'");
    target.llCbTime = Utils.castView(view, R.id.ll_cbTime, "field 'llCbTime'", LinearLayout.class);
    view2131558588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup. If it fails, every earlier field and all eight listeners are already in
    // place on a target that no caller can unbind.
    target.llInterveneType = Utils.findRequiredViewAsType(source, R.id.ll_interveneType, "field 'llInterveneType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the nulling below go through it after the field itself has been cleared.
    Stroke6_xueguan target = this.target;
    // A second call finds null and throws instead of clearing twice. Null appears only after
    // unbind, because the constructor always stores its argument.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so the binding counts as spent even if clearing fails
    // partway.
    this.target = null;

    // Every field the constructor assigned is nulled, so the target stops holding views after the
    // layout is gone. Code on the target that uses these fields after unbind gets a
    // NullPointerException. A field added to the constructor needs a matching line here.
    target.rb11 = null;
    target.rb12 = null;
    target.rg11 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rb23 = null;
    target.rg21 = null;
    target.etStrokeoperationstime = null;
    target.etStrokeOperationsDept = null;
    target.rb31 = null;
    target.rb32 = null;
    target.rg31 = null;
    target.cb11 = null;
    target.cb12 = null;
    target.cb13 = null;
    target.cb14 = null;
    target.cb21 = null;
    target.cb22 = null;
    target.cb23 = null;
    target.cb24 = null;
    target.rb41 = null;
    target.rb42 = null;
    target.rg41 = null;
    target.rb51 = null;
    target.rb52 = null;
    target.rg51 = null;
    target.cb31 = null;
    target.cb32 = null;
    target.cb33 = null;
    target.llIbgTime = null;
    target.llCasOperationsCheckTime = null;
    target.llCasLnterveneAgain = null;
    target.llCasTreatment = null;
    target.llCasOperationsCheckMode = null;
    target.rb61 = null;
    target.rb62 = null;
    target.rg61 = null;
    target.rb71 = null;
    target.rb72 = null;
    target.rb73 = null;
    target.rg71 = null;
    target.etCeaOperationsTime = null;
    target.etCeaOperationsDept = null;
    target.rb81 = null;
    target.rb82 = null;
    target.rg81 = null;
    target.cb41 = null;
    target.cb42 = null;
    target.cb43 = null;
    target.cb44 = null;
    target.cb51 = null;
    target.cb52 = null;
    target.cb53 = null;
    target.cb54 = null;
    target.rb91 = null;
    target.rb92 = null;
    target.rg91 = null;
    target.rb101 = null;
    target.rb102 = null;
    target.rg101 = null;
    target.cb61 = null;
    target.cb62 = null;
    target.cb63 = null;
    target.rb111 = null;
    target.rb112 = null;
    target.etIbgTime = null;
    target.rg111 = null;
    target.llCeaOperationsCheckTime = null;
    target.llCeaOperationsCheckMode = null;
    target.llCeaLnterveneAgain = null;
    target.llCeaTreatment = null;
    target.rb121 = null;
    target.rb122 = null;
    target.etCaiTime = null;
    target.rg121 = null;
    target.rb131 = null;
    target.rb132 = null;
    target.etCbTime = null;
    target.rg131 = null;
    target.rb141 = null;
    target.rb142 = null;
    target.etInterveneTime = null;
    target.rg141 = null;
    target.etInterveneType = null;
    target.btnSave = null;
    target.llJingdongmai = null;
    target.llCea = null;
    target.llPci = null;
    target.llChuxue = null;
    target.llStrokeOperationsTime = null;
    target.llCeaOperationsTime = null;
    target.llCbTime = null;
    target.llInterveneType = null;

    // The listeners capture the target, so a view that is still alive would keep the target
    // reachable and could call onViewClicked after unbind. Each stored view has its listener
    // removed and then its reference dropped. The eight pairs cover the same eight views that
    // received listeners in the constructor.
    view2131558585.setOnClickListener(null);
    view2131558585 = null;
    view2131558569.setOnClickListener(null);
    view2131558569 = null;
    view2131558574.setOnClickListener(null);
    view2131558574 = null;
    view2131558577.setOnClickListener(null);
    view2131558577 = null;
    view2131558578.setOnClickListener(null);
    view2131558578 = null;
    view2131558580.setOnClickListener(null);
    view2131558580 = null;
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    // The last pair, for the ll_cbTime container. After this line the binding holds no view or
    // target references.
    view2131558588.setOnClickListener(null);
    view2131558588 = null;
  }
}
