/*
 * Loads the vascular step of one stroke record into a form and posts it back on save. onCreateView
 * reads the record and patient ids from the arguments and asks loadStep for the stored answers.
 * loaded turns the reply's info object into the map info, and fill copies it onto the views. On
 * save, read writes every view back into that same map and checks the required questions, then
 * save posts the map. answers and key fix which views take part and the map key each one uses.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;

/**
 * Vascular step of the stroke record: stroke operations, carotid stent (CAS) and endarterectomy
 * (CEA), coronary and intracranial interventions, bleeding and other treatments. The answers travel
 * as one object keyed by the views' id names: a radio group gives the 1-based number of its choice
 * ("" if none), a check box "1"/"0", a text field its text.
 */
public class Stroke6_xueguan extends InnerFragment {
    RadioButton rb11, rb12, rb21, rb22, rb23, rb31, rb32, rb41, rb42, rb51, rb52, rb61, rb62, rb71, rb72, rb73,
            rb81, rb82, rb91, rb92, rb101, rb102, rb111, rb112, rb121, rb122, rb131, rb132, rb141, rb142;
    RadioGroup rg11, rg21, rg31, rg41, rg51, rg61, rg71, rg81, rg91, rg101, rg111, rg121, rg131, rg141;
    CheckBox cb11, cb12, cb13, cb14, cb21, cb22, cb23, cb24, cb31, cb32, cb33, cb41, cb42, cb43, cb44,
            cb51, cb52, cb53, cb54, cb61, cb62, cb63;
    TextView etStrokeoperationstime, etCeaOperationsTime, etIbgTime, etCaiTime, etCbTime, etInterveneTime;
    EditText etStrokeOperationsDept, etCeaOperationsDept, etInterveneType;
    LinearLayout llIbgTime, llCasOperationsCheckTime, llCasLnterveneAgain, llCasTreatment, llCasOperationsCheckMode,
            llCeaOperationsCheckTime, llCeaOperationsCheckMode, llCeaLnterveneAgain, llCeaTreatment, llJingdongmai,
            llCea, llPci, llChuxue, llStrokeOperationsTime, llCeaOperationsTime, llCbTime, llInterveneType;
    Button btnSave;

    Unbinder unbinder;
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * info is null until a reply has been loaded. After that it holds every key the server sent
     * plus the ones read writes, so keys the form does not show are posted back as they came.
     */
    private Map<String, String> info;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stroke6_xueguan, container, false);
        unbinder = ButterKnife.bind(this, view);
        strokeBaseInfoId = getArguments().getString("strokeBaseInfoId");
        patientId = getArguments().getString("patientId");
        // In show mode the save button is hidden, so the form can be read but not submitted.
        if (getArguments().getBoolean("forshow")) {
            btnSave.setVisibility(View.GONE);
        }
        // these two time fields sit in rows the binding doesn't wire
        for (final TextView tv : new TextView[]{etCaiTime, etInterveneTime}) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTime(tv);
                }
            });
        }
        loadStep("/phms/stroke/vessel/get", strokeBaseInfoId, patientId);
        return view;
    }

    @Override
    boolean userFinish() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_strokeOperationsTime:
                pickTime(etStrokeoperationstime);
                break;
            case R.id.ll_ceaOperationsTime:
                pickTime(etCeaOperationsTime);
                break;
            case R.id.ll_ibgTime:
                pickTime(etIbgTime);
                break;
            case R.id.ll_cbTime:
                pickTime(etCbTime);
                break;
            case R.id.ll_cea:
            case R.id.ll_pci:
            case R.id.ll_chuxue:
                // a section title folds or unfolds the section below it
                ViewGroup parent = (ViewGroup) view.getParent();
                // The body is the title's next sibling: a title at index 2 in its parent toggles
                // the child at index 3 between VISIBLE and GONE.
                View body = parent.getChildAt(parent.indexOfChild(view) + 1);
                body.setVisibility(body.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_save:
                // info is null until loaded succeeds, so a tap before the data arrives gets the
                // same "required items incomplete" toast as an unfinished form.
                if (info == null || !read()) {
                    Toast(getActivity(), "必填项尚未填写完整");
                } else {
                    save();
                }
                break;
        }
    }

    /**
     * Lists 14 radio groups, 22 check boxes, 6 time fields and 3 text fields. fill and read both
     * walk this array, so a question must be added here to be loaded and saved.
     */
    private View[] answers() {
        return new View[]{rg11, rg21, rg31, rg41, rg51, rg61, rg71, rg81, rg91, rg101, rg111, rg121, rg131, rg141,
                cb11, cb12, cb13, cb14, cb21, cb22, cb23, cb24, cb31, cb32, cb33, cb41, cb42, cb43, cb44,
                cb51, cb52, cb53, cb54, cb61, cb62, cb63,
                etStrokeoperationstime, etCeaOperationsTime, etIbgTime, etCaiTime, etCbTime, etInterveneTime,
                etStrokeOperationsDept, etCeaOperationsDept, etInterveneType};
    }

    /**
     * The key is the resource entry name of the view's id: a view declared as @+id/rg11 is stored
     * under "rg11", so renaming an id in the layout renames the key sent to the server.
     */
    private String key(View v) {
        return getResources().getResourceEntryName(v.getId());
    }

    private void fill() {
        for (View v : answers()) {
            String value = info.get(key(v));
            if (value == null) value = "";
            if (v instanceof RadioGroup) {
                RadioGroup g = (RadioGroup) v;
                // Values are 1-based child positions: "2" checks the second child, while "", "0"
                // or a number past the last child clears the group. A non-numeric value makes
                // parseInt throw, and the catch in loaded handles it.
                int n = value.isEmpty() ? -1 : Integer.parseInt(value) - 1;
                if (n >= 0 && n < g.getChildCount()) g.check(g.getChildAt(n).getId());
                else g.clearCheck();
            } else if (v instanceof CheckBox) {
                ((CheckBox) v).setChecked("1".equals(value));
            } else {
                ((TextView) v).setText(value);
            }
        }
    }

    /** Copies the form into info; false when one of the four main questions is unanswered. */
    private boolean read() {
        for (View v : answers()) {
            String value;
            if (v instanceof RadioGroup) {
                RadioGroup g = (RadioGroup) v;
                // With nothing checked the id is -1, no child is found and the index is -1, giving
                // "". The index counts every child, as fill does, so a group saved as "3" reloads
                // with its third child checked.
                int n = g.indexOfChild(g.findViewById(g.getCheckedRadioButtonId()));
                value = n < 0 ? "" : String.valueOf(n + 1);
            } else if (v instanceof CheckBox) {
                value = ((CheckBox) v).isChecked() ? "1" : "0";
            } else {
                value = ((TextView) v).getText().toString().trim();
            }
            info.put(key(v), value);
        }
        // Every view is written into info before this check, so info holds the form's state even
        // when false is returned.
        for (View v : new View[]{rg11, rg31, rg61, rg101}) {
            if (info.get(key(v)).isEmpty()) return false;
        }
        return true;
    }

    @Override
    boolean loaded(String response) {
        try {
            JSONObject o = new JSONObject(response);
            // Only a reply whose type is "0" and that arrives while btnSave is set fills the form.
            // Any other reply, bad JSON or an exception in fill returns false; in the last case
            // info has already been replaced.
            if ("0".equals(o.getString("type")) && btnSave != null) {
                info = new Gson().fromJson(o.getJSONObject("info").toString(), new TypeToken<HashMap<String, String>>() {
                }.getType());
                fill();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void save() {
        // The id from the arguments overrides any strokeBaseInfoId the server sent in info.
        info.put("strokeBaseInfoId", strokeBaseInfoId);
        saveStep("/phms/stroke/vessel/save", info);
    }
}
