/*
 * Collects one medication entry (drug, dose and unit, frequency, route, and start and end dates)
 * and passes it to the caller through CallBack once every required field is filled. Tapping the
 * name row opens SearchDrugActivity, and the drug name, code and spec views are filled when an
 * Event_Drug arrives on the default EventBus. For that reason the dialog registers in onCreate and
 * unregisters in cancel and dismiss. Frequency and route come from the child dialogs
 * Dialog_drugtimeschose and DialogEatDrugMethod, whose callbacks write into text views, while the
 * unit and dates come from pickers. The confirm handler reads every view back, validates it and
 * reports.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moudlemedication.SearchDrugActivity;
import pelravex.com.yihuxi.util.DensityUtil;
import pelravex.com.yihuxi.util.InputUtil;

public class Dialog_drugchose extends Dialog {
    /**
     * Looked up with findViewById in onCreate; ed_num and tx_times use the same ids as the
     * injected edJiliang and txTimes, so each pair refers to the same view.
     */
    TextView tx_name;
    EditText ed_num;
    TextView tx_times;
    @BindView(R.id.ed_jiliang)
    EditText edJiliang;
    @BindView(R.id.tv_dose_once_time)
    TextView tvDoseOnceTime;
    @BindView(R.id.tv_eat_medication_mode)
    TextView tvEatMedicationMode;
    @BindView(R.id.tv_treatment_start_time)
    TextView tvTreatmentStartTime;
    @BindView(R.id.tv_treatment_end_time)
    TextView tvTreatmentEndTime;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.tv_drug_code)
    TextView tvDrugCode;
    @BindView(R.id.tv_drug_spec)
    TextView tvDrugSpec;
    @BindView(R.id.tx_times)
    TextView txTimes;
    /**
     * Shared by the start and end date rows, so the dialog holds at most one date picker at a
     * time.
     */
    private TimePickerView pickerView;
    private OptionsPickerView optionsPickerView;

    /**
     * The host activity, used to start SearchDrugActivity and as the parent for the child dialogs
     * and pickers.
     */
    private Activity context;
    private CallBack callBack;
    /**
     * Dose units loaded from R.array.dose in onCreate; the index chosen in the unit picker points
     * into this list.
     */
    private ArrayList<String> optionsItems;
    private SimpleDateFormat simpleDateFormat;

    public Dialog_drugchose(@NonNull Activity context, CallBack callBack) {
        super(context, R.style.Dialog_bot);
        this.context = context;
        this.callBack = callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 解绑EventBus
     */
    @Override
    public void cancel() {
        super.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 解绑EventBus
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Overwrites any earlier drug, so the last event received before confirming decides what is
     * reported; these three views are changed only here.
     */
    public void onEvent(Event_Drug event_drug) {
        tx_name.setText(event_drug.drug);
        tvDrugCode.setText(event_drug.drugCode);
        tvDrugSpec.setText(event_drug.spec);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drug);
        // Injects the @BindView fields; it must follow setContentView so that the ids resolve.
        ButterKnife.bind(this);
        //绑定EventBus
        EventBus.getDefault().register(this);
        tx_name = (TextView) findViewById(R.id.txdrug_name);
        ed_num = (EditText) findViewById(R.id.ed_jiliang);
        tx_times = (TextView) findViewById(R.id.tx_times);
        optionsItems = new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(R.array.dose)));
        // Start and end dates are shown, and later reported, as year-month-day text separated by
        // dashes.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        findViewById(R.id.medication_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not wait for a result; the name, code and spec views change only when
                // onEvent is called.
                context.startActivity(new Intent(context, SearchDrugActivity.class));
            }
        });
        findViewById(R.id.eat_medication_pinlv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new child dialog is built on each tap; its callback writes the chosen
                // frequency into tx_times, which the confirm handler checks against "请选择频次".
                Dialog_drugtimeschose dialog_timeschose = new Dialog_drugtimeschose(context, new Dialog_drugtimeschose.TimesCallBack() {
                    @Override
                    public void saveback(String drugtime) {
                        tx_times.setText(drugtime);
                    }
                });
                dialog_timeschose.show();
            }
        });
        findViewById(R.id.tx_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_anme = tx_name.getText().toString();
                String str_code = tvDrugCode.getText().toString();
                String str_spec = tvDrugSpec.getText().toString();
                String str_times = tx_times.getText().toString();
                String str_num = ed_num.getText().toString();
                String str_unit = tvDoseOnceTime.getText().toString();
                String str_eat_medication_mode = tvEatMedicationMode.getText().toString();
                String str_start_times = tvTreatmentStartTime.getText().toString();
                String str_end_times = tvTreatmentEndTime.getText().toString();
                // Checks run in this order: name, frequency, dose, unit, route, start, end. Each
                // value must be non-empty and, where the code names a prompt text, must differ
                // from it. The first failure shows the same toast and keeps the dialog open. Drug
                // code and spec are not checked and may be passed on empty.
                if ((!TextUtils.isEmpty(str_anme)) && (!str_anme.equals("请选择药品"))) {
                    if ((!TextUtils.isEmpty(str_times)) && (!str_times.equals("请选择频次"))) {
                        if (!TextUtils.isEmpty(str_num)) {
                            if (!TextUtils.isEmpty(str_unit)) {
                                if ((!TextUtils.isEmpty(str_eat_medication_mode)) && (!str_eat_medication_mode.equals("未选择"))) {
                                    if ((!TextUtils.isEmpty(str_start_times)) && (!str_start_times.equals("未选择"))) {
                                        if ((!TextUtils.isEmpty(str_end_times)) && (!str_end_times.equals("未选择"))) {
                                            // saveback gets the short triple first, then
                                            // exportAllData gets all nine values, before the
                                            // dialog closes and unregisters from the bus.
                                            callBack.saveback(str_anme, str_num, str_times);
                                            callBack.exportAllData(str_anme, str_code, str_spec, str_num, str_unit, str_times, str_eat_medication_mode, str_start_times, str_end_times);
                                            dismiss();
                                        } else {
                                            Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "请填写完整用药信息！", Toast.LENGTH_LONG).show();
                }
            }
        });
        tvDoseOnceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes a unit picker that is still open before replacing it, so repeated taps do
                // not stack pickers.
                if (optionsPickerView != null && optionsPickerView.isShowing()) {
                    optionsPickerView.dismiss();
                }
                optionsPickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvDoseOnceTime.setText(optionsItems.get(options1));
                    }
                }).setSelectOptions(1).isDialog(true).build();
                optionsPickerView.setPicker(optionsItems);
                optionsPickerView.show();
            }
        });
        tvEatMedicationMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the route is confirmed here, the text no longer equals "未选择", which the
                // confirm check rejects.
                DialogEatDrugMethod eatDrugMethod = new DialogEatDrugMethod(context, new DialogEatDrugMethod.TimesCallBack() {
                    @Override
                    public void saveBack(String method) {
                        tvEatMedicationMode.setText(method);
                    }
                });
                eatDrugMethod.show();
            }
        });
        tvTreatmentStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing and dropping any earlier picker means only the latest start or end
                // picker is kept; each is built fresh with a year-month-day wheel.
                if (pickerView != null) {
                    pickerView.dismiss();
                    pickerView = null;
                }

                pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTreatmentStartTime.setText(simpleDateFormat.format(date));
                    }
                }).isDialog(true).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();

                pickerView.show();
            }
        });
        tvTreatmentEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerView != null) {
                    pickerView.dismiss();
                    pickerView = null;
                }

                // Same steps as the start row, but the picked date goes into the end field.
                pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvTreatmentEndTime.setText(simpleDateFormat.format(date));
                    }
                }).isDialog(true).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();

                pickerView.show();
            }
        });
        // Runs after the dose view is looked up above, because the limits are applied to ed_num.
        setEditText();
        setDialogSize(context, 0);
    }

    private void setDialogSize(Context context, int count) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = wm.getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (count > 3) {
            int i = DensityUtil.dip2px(context, 392);
            wl.height = i;
        } else {
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        onWindowAttributesChanged(wl);
    }

    private void setEditText() {
        // Hands the dose field to InputUtil's input limits; the meaning of 5 and 2 is defined
        // there.
        InputUtil.limitEdit(context, ed_num, 5, 2);
    }

    /**
     * Implemented by the host; on a confirmed entry both methods are called once, saveback first.
     */
    interface CallBack {
        void saveback(String drug, String num, String mTime);

        void exportAllData(String anme, String code, String spec, String str_num, String str_unit, String str_times, String str_eat_medication_mode, String str_start_times, String str_end_times);
    }
}
