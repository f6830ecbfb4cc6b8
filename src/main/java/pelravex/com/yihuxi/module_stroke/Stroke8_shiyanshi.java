/*
 * Shows and edits a stroke lab-results form. onCreateView reads strokeBaseInfoId, patientId and
 * forshow from the arguments and sets input limits. getInfo then loads the record from
 * /phms/stroke/lab/get into the shared res field, and fillData copies it into the views.
 * Check-time fields are filled only through a date-time picker. On save, getData validates the
 * form and writes the views back into res.getInfo(); only if that returns true does save post that
 * object as JSON to /phms/stroke/lab/save and call goNext. Until a load has succeeded, res is
 * null, so pressing save only shows the incomplete-form toast.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.module_stroke.res.Stroke8Res;
import pelravex.com.yihuxi.util.InputUtil;

public class Stroke8_shiyanshi extends InnerFragment {

    @BindView(R.id.tv_fastingSugarCheckTime)
    TextView tvFastingSugarCheckTime;
    @BindView(R.id.tv_fastingSugar)
    EditText tvFastingSugar;
    @BindView(R.id.tv_mealsSugarCheckTime)
    TextView tvMealsSugarCheckTime;
    @BindView(R.id.tv_mealsSugar)
    EditText tvMealsSugar;
    @BindView(R.id.tv_glycosylatedHemoglobinCheckTime)
    TextView tvGlycosylatedHemoglobinCheckTime;
    @BindView(R.id.tv_glycosylatedHemoglobin)
    EditText tvGlycosylatedHemoglobin;
    @BindView(R.id.tv_bloodFatCheckTime)
    TextView tvBloodFatCheckTime;
    @BindView(R.id.tv_triglyceride)
    EditText tvTriglyceride;
    @BindView(R.id.tv_cholesterol)
    EditText tvCholesterol;
    @BindView(R.id.tv_lowCholesterol)
    EditText tvLowCholesterol;
    @BindView(R.id.tv_heightCholesterol)
    EditText tvHeightCholesterol;
    @BindView(R.id.tv_homocysteineCheckTime)
    TextView tvHomocysteineCheckTime;
    @BindView(R.id.tv_homocysteineCheckResult)
    EditText tvHomocysteineCheckResult;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_prompt_xuetang)
    TextView tvPromptXuetang;
    @BindView(R.id.tv_prompt_xuezhi)
    TextView tvPromptXuezhi;

    /**
     * Sent as a parameter of the load request and written into the record before every save.
     */
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * Last parsed load response. Its info object feeds fillData, is overwritten field by field in
     * getData, and is the whole body that save serializes, so server fields the form never shows
     * travel back unchanged.
     */
    private Stroke8Res res;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; after that every bound view
     * field is null.
     */
    Unbinder unbinder;

    /**
     * Pattern for the text the picker writes into check-time fields: a four-digit year, then month
     * and day, then a 24-hour time with seconds.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * When true, the save button is hidden so the form can only be viewed; the input fields
     * themselves stay editable.
     */
    private boolean forshow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_stroke8_shiyanshi, null);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read before initView and getInfo because the request parameters and the
        // save button's visibility both depend on them.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");
        if (forshow) {
            btnSave.setVisibility(View.GONE);
        }
        initView();
        getInfo();
        return view;
    }

    private void initView() {
        initXuetang();
        initXuezhi();
        initGuangansuan();
    }

    /**
     * Blood-sugar fields pass 2 and 1 to InputUtil.limitEdit, while the lipid and homocysteine
     * fields pass 2 and 2.
     */
    private void initXuetang() {
        InputUtil.limitEdit(getActivity(), tvFastingSugar, 2, 1);
        InputUtil.limitEdit(getActivity(), tvMealsSugar, 2, 1);
        InputUtil.limitEdit(getActivity(), tvGlycosylatedHemoglobin, 2, 1);
    }

    private void initXuezhi() {
        InputUtil.limitEdit(getActivity(), tvTriglyceride, 2, 2);
        InputUtil.limitEdit(getActivity(), tvCholesterol, 2, 2);
        InputUtil.limitEdit(getActivity(), tvLowCholesterol, 2, 2);
        InputUtil.limitEdit(getActivity(), tvHeightCholesterol, 2, 2);
    }

    private void initGuangansuan() {
        InputUtil.limitEdit(getActivity(), tvHomocysteineCheckResult, 2, 2);
    }

    /**
     * Hook declared by InnerFragment; this screen reports true whatever the form holds.
     */
    @Override
    boolean userFinish() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields become null here, so any request callback that runs later must check
        // getView() before touching them, as getInfo does.
        unbinder.unbind();
    }

    /**
     * Each check-time view opens a picker that writes back into that same view; the save button
     * runs submit.
     */
    @OnClick({R.id.tv_fastingSugarCheckTime, R.id.tv_mealsSugarCheckTime, R.id.tv_glycosylatedHemoglobinCheckTime, R.id.tv_bloodFatCheckTime, R.id.tv_homocysteineCheckTime, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fastingSugarCheckTime:
                showTimePickerView(tvFastingSugarCheckTime);
                break;
            case R.id.tv_mealsSugarCheckTime:
                showTimePickerView(tvMealsSugarCheckTime);
                break;
            case R.id.tv_glycosylatedHemoglobinCheckTime:
                showTimePickerView(tvGlycosylatedHemoglobinCheckTime);
                break;
            case R.id.tv_bloodFatCheckTime:
                showTimePickerView(tvBloodFatCheckTime);
                break;
            case R.id.tv_homocysteineCheckTime:
                showTimePickerView(tvHomocysteineCheckTime);
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    private void submit() {
        // Saving proceeds only when getData has both copied and validated the form; otherwise a
        // toast says required fields are missing.
        if (getData()) {
            save();
        } else {
           Toast(getActivity(), "必填项尚未填写完整");
        }
    }

    private void showTimePickerView(final TextView tv) {
        // The soft keyboard is hidden first so the picker does not open under it.
        KeyBoardCancle();
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The picked date replaces the view's text; getData later reads that text back as
                // the check time.
                tv.setText(simpleDateFormat.format(calendar.getTime()));
            }
        }).setType(TimePickerView.Type.ALL).build();
        pvTime.show();
    }

    public void getInfo() {
        // The progress dialog is dismissed first in both callbacks, so a failed request never
        // leaves it showing.
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/stroke/lab/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("patientId", patientId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        res = new Gson().fromJson(response, Stroke8Res.class);
                        // Only a response whose type is "0" counts as a successful load.
                        if (res == null || !res.getType().equals("0")) {
                            Toast(getActivity(), "请求失败！");
                            return;
                        }
                        // The fragment's view may have been destroyed while the request ran;
                        // fillData would then write to null fields.
                        if (getView() == null) {
                            return;
                        }
                        fillData();
                    }
                });
    }

    /**
     * Copies each server value into its view and shows warning prompts. This class only ever makes
     * the prompts visible and never hides them again.
     */
    private void fillData() {
        tvFastingSugarCheckTime.setText(res.getInfo().getFastingSugarCheckTime());
        tvFastingSugar.setText(res.getInfo().getFastingSugar());
        tvMealsSugarCheckTime.setText(res.getInfo().getMealsSugarCheckTime());
        tvMealsSugar.setText(res.getInfo().getMealsSugar());
        tvGlycosylatedHemoglobinCheckTime.setText(res.getInfo().getGlycosylatedHemoglobinCheckTime());
        tvGlycosylatedHemoglobin.setText(res.getInfo().getGlycosylatedHemoglobin());
        // The blood-sugar prompt shows if either fasting or post-meal sugar is empty; its text
        // comes from the layout.
        if (TextUtils.isEmpty(res.getInfo().getFastingSugar()) || TextUtils.isEmpty(res.getInfo().getMealsSugar())) {
            tvPromptXuetang.setVisibility(View.VISIBLE);
        }
        tvBloodFatCheckTime.setText(res.getInfo().getBloodFatCheckTime());
        tvTriglyceride.setText(res.getInfo().getTriglyceride());
        tvCholesterol.setText(res.getInfo().getCholesterol());
        tvLowCholesterol.setText(res.getInfo().getLowCholesterol());
        tvHeightCholesterol.setText(res.getInfo().getHeightCholesterol());
        // If both values are empty, the combined message is shown; otherwise the missing one is
        // named. For example, triglyceride "1.2" with cholesterol "" reaches the third branch.
        if (TextUtils.isEmpty(res.getInfo().getTriglyceride()) && TextUtils.isEmpty(res.getInfo().getCholesterol())) {
            tvPromptXuezhi.setVisibility(View.VISIBLE);
            tvPromptXuezhi.setText("缺少甘油三酯、胆固醇测量值，请先给居民测量之后，再继续筛查！");
        } else if (TextUtils.isEmpty(res.getInfo().getTriglyceride())) {
            tvPromptXuezhi.setVisibility(View.VISIBLE);
            tvPromptXuezhi.setText("缺少甘油三酯测量值，请先给居民测量之后，再继续筛查！");
        } else if (TextUtils.isEmpty(res.getInfo().getCholesterol())) {
            tvPromptXuezhi.setVisibility(View.VISIBLE);
            tvPromptXuezhi.setText("缺少胆固醇测量值，请先给居民测量之后，再继续筛查！");
        }
        tvHomocysteineCheckTime.setText(res.getInfo().getHomocysteineCheckTime());
        tvHomocysteineCheckResult.setText(res.getInfo().getHomocysteineCheckResult());
    }

    /**
     * Copies the views into res in three groups and validates after the first two. It returns
     * false when no record is loaded. The early returns leave later groups uncopied: with
     * post-meal sugar blank, the lipid and homocysteine edits never reach res. Required are
     * fasting and post-meal sugar with their times, the blood-fat time, triglyceride and
     * cholesterol. Glycated hemoglobin, the low and height cholesterol fields and homocysteine are
     * optional.
     */
    public boolean getData() {
        boolean return_value = false;
        if (res != null && res.getInfo() != null) {
            res.getInfo().setFastingSugarCheckTime(getTvValue(tvFastingSugarCheckTime));
            res.getInfo().setFastingSugar(getEdValue(tvFastingSugar));
            res.getInfo().setMealsSugarCheckTime(getTvValue(tvMealsSugarCheckTime));
            res.getInfo().setMealsSugar(getEdValue(tvMealsSugar));
            res.getInfo().setGlycosylatedHemoglobinCheckTime(getTvValue(tvGlycosylatedHemoglobinCheckTime));
            res.getInfo().setGlycosylatedHemoglobin(getEdValue(tvGlycosylatedHemoglobin));
            if (TextUtils.isEmpty(res.getInfo().getFastingSugar())
                    || TextUtils.isEmpty(res.getInfo().getFastingSugarCheckTime())
                    || TextUtils.isEmpty(res.getInfo().getMealsSugar())
                    || TextUtils.isEmpty(res.getInfo().getMealsSugarCheckTime())
                    ) {
                return false;
            }
            res.getInfo().setBloodFatCheckTime(getTvValue(tvBloodFatCheckTime));
            res.getInfo().setTriglyceride(getEdValue(tvTriglyceride));
            res.getInfo().setCholesterol(getEdValue(tvCholesterol));
            res.getInfo().setLowCholesterol(getEdValue(tvLowCholesterol));
            res.getInfo().setHeightCholesterol(getEdValue(tvHeightCholesterol));
            if (TextUtils.isEmpty(res.getInfo().getBloodFatCheckTime())
                    || TextUtils.isEmpty(res.getInfo().getTriglyceride())
                    || TextUtils.isEmpty(res.getInfo().getCholesterol())
                    ) {
                return false;
            }
            res.getInfo().setHomocysteineCheckTime(getTvValue(tvHomocysteineCheckTime));
            res.getInfo().setHomocysteineCheckResult(getEdValue(tvHomocysteineCheckResult));
            return_value = true;
        }
        return return_value;
    }

    private void save() {
        showPogress(getActivity(), "请稍后...");
        // The body is just the info object, so the record id is set on it here; patientId is not
        // sent with the save.
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/stroke/lab/save")
                .content(new Gson().toJson(res.getInfo()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(), "请求失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // JSONObject.getString throws if success, message or data is absent,
                            // which lands in the catch and shows the failure toast.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            String data = jsonObject.getString("data");
                            // Only success "0" shows the success toast and calls goNext.
                            if (TextUtils.equals(success, "0")) {
                                Toast(getActivity(), "保存成功！");
                                goNext(getActivity());
                            } else {
                                Toast(getActivity(), "保存失败！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast(getActivity(), "保存失败！");
                        }
                    }
                });
    }

    private String getEdValue(EditText editText) {
        // Returns the trimmed text, so input made only of spaces becomes "" and fails the
        // TextUtils.isEmpty checks in getData.
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    private String getTvValue(TextView textView) {
        // Same trimming for the picker-filled views, so a check time counts as missing only when
        // it has no visible characters.
        return TextUtils.isEmpty(textView.getText().toString().trim()) ? "" : textView.getText().toString().trim();
    }

    /**
     * 隐藏软键盘
     */
    public void KeyBoardCancle() {
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // keyboard to hide.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
