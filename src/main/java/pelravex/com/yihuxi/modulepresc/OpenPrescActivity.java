/*
 * Collects one drug at a time from the input fields into a JSON object with a matching text row,
 * then sends each collected object as its own save request. drugs and rows stay parallel by index:
 * addEntry appends to both, and each successful save removes the same index from both. choose
 * fills the shared choice panel with either the ways of taking or the frequencies, and sure copies
 * the pick into the label that opened it. The drug name, code and spec arrive by EventBus from the
 * drug search, so the registration made in onCreate is undone in onDestroy.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.followup_chronic.Event_Drug;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.moudlemedication.FillInActivity;
import pelravex.com.yihuxi.moudlemedication.SearchDrugActivity;

/**
 * Writing a prescription for a resident: the resident's details at the top, then drugs entered one
 * by one (drug from the drug search, dose and unit, way of taking and frequency from a choice list,
 * start and end dates). "添加" puts the entry on the list; saving sends every drug, after a risk
 * confirmation when the resident has a physiological state. Extra: username.
 */
public class OpenPrescActivity extends MyBaseActivity {
    /**
     * Choices for the way of taking; choose puts them in the panel, and sure writes the pick into
     * eat_mode.
     */
    static final String[] MODES = {"口服", "雾化吸入", "注射", "外用", "含服"};
    static final String[] TIMES = {"一日一次", "一日两次", "一日三次", "一日四次", "隔日一次"};
    LinearLayout eat_medication_check, drug_listview_layout, fengxian;
    ListView eat_medication_listview, drug_listview;
    View view_help;
    TextView eat_mode, pinlv, start_end_data_text, end_data_text, open_drug_name, nick_name, huan_zhe_weight,
            huanzhe_hight, sheng_li_zhuang_tai, bing_zheng, huanzhe_age, tx_yes, tx_no, tvDoseOnceTime, tvDrugCode, tvDrugSpec;
    EditText one_jiliang;
    Spinner spinner1;
    ImageView user_head_avatar, sex_manorwom;
    String username;
    /**
     * The adapter and target label of the panel last opened; choose replaces both, so sure writes
     * into the label whose choices are showing.
     */
    EatMedicationAdapter choiceAdapter;
    TextView choiceTarget;
    /**
     * Each object is one drug's request body, and rows holds the text shown for it at the same
     * index.
     */
    final List<JsonObject> drugs = new ArrayList<>();
    final List<String> rows = new ArrayList<>();
    /**
     * Counts save requests still waiting for a reply; sendDone finishes the save when this reaches
     * zero.
     */
    int pending;
    /** The server's message when it refused a drug of the save. */
    String refused;

    public static void Launch(Activity from, String username) {
        from.startActivity(new Intent(from, OpenPrescActivity.class).putExtra("username", username));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_presc);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("username");
        // Dose units come from a resource array; addEntry stores the spinner's selected text as
        // units.
        spinner1.setAdapter(ArrayAdapter.createFromResource(this, R.array.dose, android.R.layout.simple_spinner_dropdown_item));
        // The list adapter wraps rows itself, so changes to rows show once notifyDataSetChanged is
        // called.
        drug_listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        eat_medication_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choiceAdapter.select(position);
            }
        });
        // The cache fills in the resident's nick, weight, height, physiological state and avatar;
        // disease and age come from the cached user info when it is present.
        MyUserInfoCache c = MyUserInfoCache.getInstance();
        c.setUserNick(username, nick_name);
        c.setUserWeight(username, huan_zhe_weight);
        c.setUserHigh(username, huanzhe_hight);
        c.setUserPhysiologicalStatus(username, sheng_li_zhuang_tai);
        c.setUserAvatar(this, username, user_head_avatar);
        MyUserInfo info = c.getUserInfo(username);
        if (info != null) {
            bing_zheng.setText(info.disease);
            // Age is shown only when a birthday is stored, and DateCalculationUtils computes it
            // from that birthday.
            if (!TextUtils.isEmpty(info.birthday)) huanzhe_age.setText(DateCalculationUtils.age(info.birthday) + "岁");
        }
    }

    /**
     * Called by EventBus with the drug picked on the search screen; addEntry reads the code and
     * spec labels back into the request.
     */
    public void onEvent(Event_Drug e) {
        open_drug_name.setText(e.drug);
        tvDrugCode.setText(e.drugCode);
        tvDrugSpec.setText(e.spec);
    }

    void medication_name() {
        startActivity(new Intent(this, SearchDrugActivity.class));
    }

    /**
     * Wraps each choice in a TestData row and opens the panel; because each call builds a new
     * adapter, the previous pick is cleared.
     */
    private void choose(String[] items, TextView target) {
        List<TestData> l = new ArrayList<>();
        for (String s : items) l.add(new TestData(s));
        choiceAdapter = new EatMedicationAdapter(this, l);
        eat_medication_listview.setAdapter(choiceAdapter);
        choiceTarget = target;
        eat_medication_check.setVisibility(View.VISIBLE);
    }

    void check() {
        choose(MODES, eat_mode);
    }

    void pinlv() {
        choose(TIMES, pinlv);
    }

    void sure() {
        if (choiceAdapter.getChosed() == null) {
            showTip("请选择一项");
            return;
        }
        choiceTarget.setText(choiceAdapter.getChosed().getData());
        eat_medication_check.setVisibility(View.GONE);
    }

    void cancle() {
        eat_medication_check.setVisibility(View.GONE);
    }

    private void pickDate(final TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // DatePicker months start at 0, so 1 is added; zero padding to yyyy-MM-dd makes
                // text order match date order, which addEntry relies on.
                target.setText(String.format("%04d-%02d-%02d", y, m + 1, d));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void startandend() {
        pickDate(start_end_data_text);
    }

    void endDate() {
        pickDate(end_data_text);
    }

    /** Puts the entered drug on the list; false (with a tip) when something is missing. */
    boolean addEntry() {
        // The dose is trimmed, so a dose of only spaces counts as missing; the other fields are
        // read as shown.
        String name = open_drug_name.getText().toString(), dose = one_jiliang.getText().toString().trim();
        String mode = eat_mode.getText().toString(), times = pinlv.getText().toString();
        String start = start_end_data_text.getText().toString(), end = end_data_text.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(dose) || TextUtils.isEmpty(mode) || TextUtils.isEmpty(times)
                || TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            showTip("请填写完整的用药信息");
            return false;
        }
        // Compares the padded dates as text: an end day before the start day is refused, while
        // equal days pass as a one-day course.
        if (start.compareTo(end) > 0) {
            showTip("结束日期不能早于开始日期");
            return false;
        }
        JsonObject o = new JsonObject();
        o.addProperty("prescriptionUser", username);
        o.addProperty("drugName", name);
        o.addProperty("drugCode", tvDrugCode.getText().toString());
        o.addProperty("spec", tvDrugSpec.getText().toString());
        o.addProperty("dosage", dose);
        o.addProperty("units", spinner1.getSelectedItem().toString());
        o.addProperty("drugForm", mode);
        o.addProperty("drugTime", times);
        o.addProperty("startDate", start);
        o.addProperty("endDate", end);
        // The object and its row are appended together, so drugs and rows keep matching indexes
        // for the removal in send's callback.
        drugs.add(o);
        // The row shows name, dose with unit per time, frequency, way of taking, then start 至 end;
        // for example, dose 2 with unit 片 shows as 2片/次.
        rows.add(name + " " + dose + o.get("units").getAsString() + "/次 " + times + " " + mode + " " + start + "至" + end);
        ((ArrayAdapter) drug_listview.getAdapter()).notifyDataSetChanged();
        drug_listview_layout.setVisibility(View.VISIBLE);
        // Clears the drug and dose for the next entry but keeps the way of taking, frequency and
        // dates, so several drugs can share them.
        for (TextView t : new TextView[]{open_drug_name, tvDrugCode, tvDrugSpec, one_jiliang}) t.setText("");
        return true;
    }

    void add_new_drug() {
        addEntry();
    }

    void save() {
        // Adds any entry still in the fields first; if it is incomplete, addEntry has already
        // shown its tip and nothing is sent.
        if (!TextUtils.isEmpty(open_drug_name.getText()) && !addEntry()) return;
        if (drugs.isEmpty()) {
            showTip("请添加药品");
            return;
        }
        String state = sheng_li_zhuang_tai.getText().toString();
        // A state that is set and contains neither 无 nor 未 asks for the risk confirmation first;
        // setTx_yes then sends, and tx_no only closes the panel.
        if (!TextUtils.isEmpty(state) && !state.contains("无") && !state.contains("未")) fengxian.setVisibility(View.VISIBLE);
        else send();
    }

    void setTx_yes() {
        fengxian.setVisibility(View.GONE);
        send();
    }

    void tx_no() {
        fengxian.setVisibility(View.GONE);
    }

    private void send() {
        showProgressDialog("正在保存…");
        // Counts all requests up front, so sendDone waits for every reply, whatever order they
        // arrive in.
        pending = drugs.size();
        // Reset so that a refusal from an earlier save does not block this save's success.
        refused = null;
        // Loops over a copy because successful replies remove objects from drugs.
        for (final JsonObject o : new ArrayList<>(drugs)) {
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/presc/save")
                    .content(o.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A network failure is reported like a refusal, and the drug stays on
                            // the list.
                            refused = "服务器异常！";
                            sendDone();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JsonObject r = new Gson().fromJson(response, JsonObject.class);
                            // Only the last refusal message is kept; a saved drug is looked up
                            // again with indexOf because earlier removals may have shifted its
                            // index.
                            if (!"0".equals(r.get("success").getAsString())) refused = r.get("message").getAsString();
                            else {
                                int i = drugs.indexOf(o);
                                if (i >= 0) {
                                    drugs.remove(i);
                                    rows.remove(i);
                                }
                            }
                            sendDone();
                        }
                    });
        }
    }

    private void sendDone() {
        // Every reply passes through here, and only the last one closes the dialog and refreshes
        // the list.
        if (--pending > 0) return;
        disProgressDialog();
        ((ArrayAdapter) drug_listview.getAdapter()).notifyDataSetChanged();
        // When any drug failed, the screen stays open with the unsaved drugs still listed, so
        // saving again resends only those. For example, three drugs with one refused leave pending
        // at 0, one row, and the server's message on screen.
        if (refused != null) {
            showTip(refused);
            return;
        }
        showTip("处方已保存");
        finish();
    }

    void hide() {
        view_help.setVisibility(View.GONE);
    }

    void aVoid() {
    }

    void person_detail() {
        // Request code 1; onActivityResult accepts result code 2 for it.
        startActivityForResult(new Intent(this, FillInActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned value is optional: weight and height get KG and CM appended, and a
        // birthday is shown as an age.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            if (data.getStringExtra("weight") != null) huan_zhe_weight.setText(data.getStringExtra("weight") + "KG");
            if (data.getStringExtra("hight") != null) huanzhe_hight.setText(data.getStringExtra("hight") + "CM");
            if (data.getStringExtra("shengli") != null) sheng_li_zhuang_tai.setText(data.getStringExtra("shengli"));
            if (data.getStringExtra("birth") != null) huanzhe_age.setText(DateCalculationUtils.age(data.getStringExtra("birth")) + "岁");
        }
    }

    void look_data() {
        HealthJiance.Launch(this, username);
    }

    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate so EventBus stops delivering to this finished
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
