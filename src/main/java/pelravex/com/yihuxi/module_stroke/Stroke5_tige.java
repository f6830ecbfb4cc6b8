/*
 * The physical-exam step fragment of the stroke record. onCreateView binds the views, reads the
 * record ids from the arguments, wires live BMI recalculation, and starts loadStep. loadStep calls
 * back into loaded, which keeps the whole reply in res and fills the views from res.info. On save,
 * read copies the views back into that same res.info and checks the required values, then save
 * stamps the record id and posts it through saveStep. Saving is refused until a load has
 * succeeded, because res is null before that. userFinish returns false, so a successful save moves
 * on to the next step.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke5Res;

/**
 * Physical-examination step of the stroke record: height, weight (BMI worked out), waist and neck,
 * two blood pressure readings with pulse, and the heart check. Loaded and saved like the lab step.
 */
public class Stroke5_tige extends InnerFragment {
    @BindView(R.id.tv_signCheckTime_title) TextView tvSignCheckTimeTitle;
    @BindView(R.id.tv_signCheckTime) TextView tvSignCheckTime;
    @BindView(R.id.ll_signCheckTime) LinearLayout llSignCheckTime;
    @BindView(R.id.tv_height) TextView tvHeight;
    @BindView(R.id.et_height) EditText etHeight;
    @BindView(R.id.tv_weight) TextView tvWeight;
    @BindView(R.id.et_weight) EditText etWeight;
    @BindView(R.id.tv_bmi_title) TextView tvBmiTitle;
    @BindView(R.id.tv_bmi) TextView tvBmi;
    @BindView(R.id.et_thewaist) EditText etThewaist;
    @BindView(R.id.tv_theneck) TextView tvTheneck;
    @BindView(R.id.et_theneck) EditText etTheneck;
    @BindView(R.id.tv_bloodPressureCheckTime_title) TextView tvBloodPressureCheckTimeTitle;
    @BindView(R.id.tv_bloodPressureCheckTime) TextView tvBloodPressureCheckTime;
    @BindView(R.id.ll_bloodPressureCheckTime) LinearLayout llBloodPressureCheckTime;
    /**
     * The pressure and pulse fields keep a "tv" prefix but are EditTexts, so they are typed in and
     * read like the other inputs.
     */
    @BindView(R.id.tv_firstHeightPressure_title) TextView tvFirstHeightPressureTitle;
    @BindView(R.id.tv_firstHeightPressure) EditText tvFirstHeightPressure;
    @BindView(R.id.firstLowPressure_title) TextView firstLowPressureTitle;
    @BindView(R.id.tv_firstLowPressure) EditText tvFirstLowPressure;
    @BindView(R.id.firstPulse_title) TextView firstPulseTitle;
    @BindView(R.id.tv_firstPulse) EditText tvFirstPulse;
    @BindView(R.id.tv_secondHeightPressure_title) TextView tvSecondHeightPressureTitle;
    @BindView(R.id.tv_secondHeightPressure) EditText tvSecondHeightPressure;
    @BindView(R.id.tv_secondLowPressure_title) TextView tvSecondLowPressureTitle;
    @BindView(R.id.tv_secondLowPressure) EditText tvSecondLowPressure;
    @BindView(R.id.tv_second_pulse_title) TextView tvSecondPulseTitle;
    @BindView(R.id.tv_second_pulse) EditText tvSecondPulse;
    /**
     * Shown only when the loaded record has no first systolic reading.
     */
    @BindView(R.id.ll_prompt) LinearLayout llPrompt;
    @BindView(R.id.tv_heart_check_time_title) TextView tvHeartCheckTimeTitle;
    @BindView(R.id.tv_heart_check_time) TextView tvHeartCheckTime;
    @BindView(R.id.ll_heart_check_time) LinearLayout llHeartCheckTime;
    @BindView(R.id.tv_basic_sex) TextView tvBasicSex;
    /**
     * The rb1 pair sets atrial fibrillation to "1" or "2". The rb2 pair does the same for heart
     * murmur.
     */
    @BindView(R.id.rb1_1) RadioButton rb11;
    @BindView(R.id.rb1_2) RadioButton rb12;
    @BindView(R.id.rg1_1) RadioGroup rg11;
    @BindView(R.id.rb2_1) RadioButton rb21;
    @BindView(R.id.rb2_2) RadioButton rb22;
    @BindView(R.id.rg2_1) RadioGroup rg21;
    @BindView(R.id.btn_save) Button btnSave;

    /**
     * Released in onDestroyView. After that, the bound fields are null.
     */
    Unbinder unbinder;
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * The whole loaded reply. It stays null until loaded accepts one. read writes into its info in
     * place, and save posts that same object.
     */
    private Stroke5Res res;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stroke5_tige, container, false);
        unbinder = ButterKnife.bind(this, view);
        strokeBaseInfoId = getArguments().getString("strokeBaseInfoId");
        patientId = getArguments().getString("patientId");
        // In show-only mode the save button is hidden. Nothing else about the form changes here.
        if (getArguments().getBoolean("forshow")) {
            btnSave.setVisibility(View.GONE);
        }
        // One watcher serves both height and weight. Each change recomputes BMI, so clearing
        // either one blanks it.
        TextWatcher bmi = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvBmi.setText(bmi(etHeight.getText().toString(), etWeight.getText().toString()));
            }
        };
        etHeight.addTextChangedListener(bmi);
        etWeight.addTextChangedListener(bmi);
        // The request is asynchronous. The views fill later, through loaded.
        loadStep("/phms/stroke/sign/get", strokeBaseInfoId, patientId);
        return view;
    }

    /** BMI = kg / m², one decimal (170 cm, 65 kg → "22.5"); "" until both are valid numbers. */
    static String bmi(String heightCm, String weightKg) {
        try {
            // Height is entered in centimetres and becomes metres. For example, "160" with weight
            // "0" gives "" because w > 0 fails.
            double h = Double.parseDouble(heightCm) / 100, w = Double.parseDouble(weightKg);
            // Locale.US keeps the decimal point as "." whatever the device locale is.
            return h > 0 && w > 0 ? String.format(java.util.Locale.US, "%.1f", w / (h * h)) : "";
        } catch (NumberFormatException e) {
            return "";
        }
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

    @OnClick({R.id.ll_signCheckTime, R.id.ll_bloodPressureCheckTime, R.id.ll_heart_check_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_signCheckTime:
                pickTime(tvSignCheckTime);
                break;
            case R.id.ll_bloodPressureCheckTime:
                pickTime(tvBloodPressureCheckTime);
                break;
            case R.id.ll_heart_check_time:
                pickTime(tvHeartCheckTime);
                break;
            case R.id.btn_save:
                // Both a failed load (res or info null) and missing required values show the same
                // message. read runs only after res.info is known to exist.
                if (res != null && res.info != null && read()) {
                    save();
                } else {
                    Toast(getActivity(), "必填项尚未填写完整");
                }
                break;
        }
    }

    @Override
    boolean loaded(String response) {
        try {
            // Malformed JSON is caught here. An empty reply gives a null res, which the next line
            // rejects.
            res = new Gson().fromJson(response, Stroke5Res.class);
        } catch (JsonParseException e) {
            return false;
        }
        // The reply must have type "0" and an info. A null tvBmi means the views were already
        // unbound, so a reply that arrives after onDestroyView is refused.
        if (res == null || !"0".equals(res.type) || res.info == null || tvBmi == null) return false;
        fill(res.info);
        return true;
    }

    private void fill(Stroke5Res.Info i) {
        // Code "0" shows 男 and "1" shows 女. Any other value leaves the text blank.
        tvBasicSex.setText("0".equals(i.sex) ? "男" : "1".equals(i.sex) ? "女" : "");
        tvSignCheckTime.setText(i.signCheckTime);
        // Setting height and weight fires the BMI watcher, so the shown BMI is recomputed from
        // them rather than read from the record.
        etHeight.setText(i.height);
        etWeight.setText(i.weight);
        etThewaist.setText(i.waistline);
        etTheneck.setText(i.neckline);
        tvBloodPressureCheckTime.setText(i.bloodPressureCheckTime);
        tvFirstHeightPressure.setText(i.firstHeightPressure);
        tvFirstLowPressure.setText(i.firstLowPressure);
        tvFirstPulse.setText(i.firstPulse);
        tvSecondHeightPressure.setText(i.secondHeightPressure);
        tvSecondLowPressure.setText(i.secondLowPressure);
        tvSecondPulse.setText(i.secondPulse);
        // no blood pressure on record yet: ask for a measurement first
        llPrompt.setVisibility(TextUtils.isEmpty(i.firstHeightPressure) ? View.VISIBLE : View.GONE);
        tvHeartCheckTime.setText(i.heartCheckTime);
        // A value other than "1" or "2" leaves both buttons of the pair unchecked.
        rb11.setChecked("1".equals(i.atrialFibrillation));
        rb12.setChecked("2".equals(i.atrialFibrillation));
        rb21.setChecked("1".equals(i.heartMurmur));
        rb22.setChecked("2".equals(i.heartMurmur));
    }

    /** Copies the form into res; false when a required value (times, height, weight, first BP) is missing. */
    private boolean read() {
        // Values are written into res.info before validation, so a failed check still leaves the
        // edits stored there.
        Stroke5Res.Info i = res.info;
        i.signCheckTime = text(tvSignCheckTime);
        i.height = text(etHeight);
        i.weight = text(etWeight);
        // BMI is taken from the computed text view, so it is "" whenever height or weight is not a
        // valid positive number.
        i.bmi = text(tvBmi);
        i.waistline = text(etThewaist);
        i.neckline = text(etTheneck);
        i.bloodPressureCheckTime = text(tvBloodPressureCheckTime);
        i.firstHeightPressure = text(tvFirstHeightPressure);
        i.firstLowPressure = text(tvFirstLowPressure);
        i.firstPulse = text(tvFirstPulse);
        i.secondHeightPressure = text(tvSecondHeightPressure);
        i.secondLowPressure = text(tvSecondLowPressure);
        i.secondPulse = text(tvSecondPulse);
        i.heartCheckTime = text(tvHeartCheckTime);
        // If neither button is checked, the value sent is "".
        i.atrialFibrillation = rb11.isChecked() ? "1" : rb12.isChecked() ? "2" : "";
        i.heartMurmur = rb21.isChecked() ? "1" : rb22.isChecked() ? "2" : "";
        // Only these six values are required. Pulse, the second reading, waist, neck and the heart
        // check time may be left empty.
        for (String s : new String[]{i.signCheckTime, i.height, i.weight, i.bloodPressureCheckTime, i.firstHeightPressure, i.firstLowPressure}) {
            if (s.isEmpty()) return false;
        }
        return true;
    }

    private static String text(TextView tv) {
        // Trimming makes a value of only spaces count as empty.
        return tv.getText().toString().trim();
    }

    private void save() {
        // The record id from the arguments is stamped on just before posting, so the step is saved
        // against the record that was loaded.
        res.info.strokeBaseInfoId = strokeBaseInfoId;
        saveStep("/phms/stroke/sign/save", res.info);
    }
}
