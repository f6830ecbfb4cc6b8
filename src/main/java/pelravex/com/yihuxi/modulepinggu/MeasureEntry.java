/*
 * Base activity of the measuring screens. A subclass names its instrument, the codes it reads and
 * whether values are typed in; this class builds a label and number field per code and fills them
 * from the instrument's lines or from the keyboard. save groups the values into one Measurerecord
 * per stored type, writes them locally, posts a SuifangEvent for blood pressure or sugar, then
 * uploads each record. done counts the server answers through pending and failed and calls
 * afterSave after the last one. The static tables and judge, abnormal and describe are also used
 * by the history, result and dashboard screens.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import device.BluetoothLink;
import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;

/**
 * Base of the measuring screens. The reading comes from the screen's instrument, whose link sends
 * lines such as "SYS=128,DIA=82,PUL=75", or is typed in on hand-input screens. Save stores it in
 * the local table (Measurerecord, upNet 0), tells an open follow-up form (SuifangEvent), uploads it
 * and marks the rows synced (upNet 1, uuid = server id). Extras: username, suifang (close after
 * saving, back to the follow-up form).
 */
public abstract class MeasureEntry extends MyBaseActivity {
    /**
     * CODE, LABEL, UNIT, TYPE, LOW and HIGH are parallel arrays indexed by index(code), so a new
     * code needs an entry at the same position in each.
     */
    static final String[] CODE = {"SYS", "DIA", "PUL", "GLU", "SPO2", "TEMP", "FVC", "FEV1", "PEF", "UA", "CHOL", "HDL", "TRIG", "LDL", "HB", "KET"};
    static final String[] LABEL = {"收缩压", "舒张压", "脉搏", "血糖", "血氧饱和度", "体温", "用力肺活量", "第一秒用力呼气量", "峰流速",
            "尿酸", "总胆固醇", "高密度脂蛋白", "甘油三酯", "低密度脂蛋白", "血红蛋白", "血酮"};
    static final String[] UNIT = {"mmHg", "mmHg", "次/分", "mmol/L", "%", "℃", "L", "L", "L/min", "μmol/L", "mmol/L", "mmol/L", "mmol/L", "mmol/L", "g/L", "mmol/L"};
    /** Measurerecord type of each code (PUL goes with blood pressure, or with SpO2 when there is no pressure). */
    static final int[] TYPE = {0, 0, 0, 1, 2, 21, 22, 22, 22, 4, 5, 6, 7, 8, 9, 10};
    /** Normal range per code; a high bound of 0 means none. */
    static final double[] LOW = {90, 60, 60, 3.9, 95, 36.0, 0, 0, 0, 150, 0, 1.0, 0, 0, 110, 0};
    /**
     * A code is judged only when its HIGH is non-zero, so FVC, FEV1 and PEF never get a judgement;
     * HDL's 99 leaves it in effect with only a lower bound.
     */
    static final double[] HIGH = {140, 90, 100, 6.1, 100, 37.3, 0, 0, 0, 420, 5.2, 99, 1.7, 3.4, 160, 0.6};

    protected String username;
    protected boolean suifang;
    private final Map<String, EditText> inputs = new LinkedHashMap<>();
    private RadioGroup choice;
    protected TextView txState;
    /**
     * pending counts uploads still waiting for an answer, and failed records whether any of them
     * failed; save resets both.
     */
    private int pending;
    private boolean failed;
    /** Types of this reading with a value outside its normal range. */
    private final java.util.Set<Integer> abnormal = new java.util.HashSet<>();

    /** Title of the screen. */
    protected abstract String title();

    /** The instrument's link name, also stored as the records' deviceType. */
    protected abstract String device();

    /** The codes this instrument measures. */
    protected abstract String[] codes();

    /** True where the reading is typed in by hand. */
    protected boolean byHand() {
        return false;
    }

    /** Options shown above the values (the meal time of a glucose reading), or null. */
    protected String[] choices() {
        return null;
    }

    /** Called after a reading was stored, with its values by code. */
    protected void afterSave(Map<String, String> values) {
        // Outside follow-up mode the screen stays open after saving.
        if (suifang) finish();
    }

    public static void start(Context from, Class<?> screen, String username, boolean suifang) {
        from.startActivity(new Intent(from, screen).putExtra("username", username).putExtra("suifang", suifang));
    }

    static int index(String code) {
        // -1 for null or for a code that is not in CODE.
        return Arrays.asList(CODE).indexOf(code);
    }

    /** 偏低, 正常 or 偏高 for a value of the code; "" where the code has no range. */
    public static String judge(String code, double v) {
        int i = index(code);
        if (i < 0 || HIGH[i] == 0) return "";
        // Both bounds count as normal, e.g. SYS 140 is 正常 and 141 is 偏高; GLU 3.5 is 偏低.
        return v < LOW[i] ? "偏低" : v > HIGH[i] ? "偏高" : "正常";
    }

    /** True where a value stored in the record is outside its normal range, as save judges it. */
    public static boolean abnormal(Measurerecord m) {
        String[] stored = {m.highhanded, m.lowpressure, m.heartrate, m.bloodsugar};
        for (int i = 0; i < CODE.length; i++) {
            // Pulse (index 2) counts for blood-pressure and oxygen records, matching where save
            // puts it; every other code counts only for its own type.
            boolean mine = i == 2 ? m.type == 0 || m.type == 2 : TYPE[i] == m.type;
            // The first four codes and FVC and FEV1 have their own columns, and every other code
            // is read from value, e.g. a type-21 record checks TEMP against value.
            String s = i < stored.length ? stored[i] : i == 6 ? m.fvc : i == 7 ? m.fev1 : m.value;
            try {
                // 偏低 and 偏高 both match "偏.", while 正常 and the empty result do not; a null or
                // non-numeric column throws, and that code is skipped.
                if (mine && judge(CODE[i], Double.parseDouble(s)).matches("偏.")) return true;
            } catch (RuntimeException e) {
                // the record holds no such value
            }
        }
        return false;
    }

    /** The record's reading as text, e.g. "128/82mmHg 脉搏75". */
    public static String describe(Measurerecord m) {
        switch (m.type) {
            case 0:
                return m.highhanded + "/" + m.lowpressure + "mmHg 脉搏" + m.heartrate;
            case 1:
                return m.bloodsugar + "mmol/L" + (TextUtils.isEmpty(m.xuetangtime) ? "" : " " + m.xuetangtime);
            case 2:
                return m.value + "% 脉搏" + m.heartrate;
            case 3:
                return m.smoke + "支";
            case 22:
                return "峰流速" + m.value + "L/min FEV1 " + m.fev1 + "L FVC " + m.fvc + "L";
            default:
                // Other types take the label and unit of the first code stored under them,
                // skipping PUL, e.g. type 21 with value 36.8 gives "体温36.8℃"; a type that no code
                // maps to shows only its value.
                for (int i = 0; i < CODE.length; i++) {
                    if (TYPE[i] == m.type && i != 2) return LABEL[i] + m.value + UNIT[i];
                }
                return "" + m.value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_entry);
        username = getIntent().getStringExtra("username");
        suifang = getIntent().getBooleanExtra("suifang", false);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(title());
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("历史");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History opens on the type of the first code, e.g. CHOL gives type 5; follow-up
                // mode is off here, so no type is remapped.
                BloodHistory.LaunchFromSuifang(MeasureEntry.this, username, TYPE[index(codes()[0])], false);
            }
        });
        txState = (TextView) findViewById(R.id.tx_state);
        LinearLayout fields = (LinearLayout) findViewById(R.id.lin_fields);
        if (choices() != null) {
            choice = new RadioGroup(this);
            choice.setOrientation(RadioGroup.HORIZONTAL);
            for (String c : choices()) {
                RadioButton b = new RadioButton(this);
                b.setText(c);
                choice.addView(b);
            }
            ((RadioButton) choice.getChildAt(0)).setChecked(true);
            fields.addView(choice);
        }
        // Fields are created in codes() order, and the LinkedHashMap inputs keeps that order for
        // save.
        for (String code : codes()) {
            int i = index(code);
            TextView label = new TextView(this);
            label.setText(LABEL[i] + "（" + UNIT[i] + "）");
            EditText ed = new EditText(this);
            ed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // On instrument screens the fields cannot be edited; only onReading fills them.
            ed.setEnabled(byHand());
            fields.addView(label);
            fields.addView(ed);
            inputs.put(code, ed);
        }
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        if (byHand()) {
            txState.setText("请输入测量值");
        } else {
            txState.setText("正在等待设备数据…");
            listen();
        }
    }

    /** Connects to the instrument afresh and reads its lines until the link closes. */
    private void listen() {
        // Any link still open under this device name is closed before a new one is opened.
        BluetoothLink.close(device());
        final BufferedReader in = new BufferedReader(new InputStreamReader(BluetoothLink.open(device())));
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String line; (line = in.readLine()) != null; ) {
                        final String l = line;
                        // The reader thread does not touch views; each line is handed to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onReading(l);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // As a daemon the reader does not keep the process alive; its loop ends when the stream
        // reports its end or throws.
        t.setDaemon(true);
        t.start();
    }

    /** Shows the values of a line "CODE=value,..." that belong to this instrument. */
    void onReading(String line) {
        boolean got = false;
        for (String part : line.split(",")) {
            String[] kv = part.trim().split("=");
            // Codes this screen does not measure are skipped, as are parts without exactly one
            // "=", so "PUL=75" arriving on a glucose screen changes nothing.
            if (kv.length == 2 && inputs.containsKey(kv[0])) {
                try {
                    // A value that does not parse as a number is skipped, and its field keeps what
                    // it held.
                    Double.parseDouble(kv[1]);
                    inputs.get(kv[0]).setText(kv[1].trim());
                    got = true;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // The state text changes only when at least one field took a value.
        if (got) txState.setText("已收到测量数据");
    }

    void save() {
        final Map<String, String> v = new LinkedHashMap<>();
        for (Map.Entry<String, EditText> e : inputs.entrySet()) {
            String s = e.getValue().getText().toString().trim();
            try {
                // An empty field also fails this parse, so every field must hold a number before
                // anything is stored.
                Double.parseDouble(s);
            } catch (NumberFormatException ex) {
                showTip(byHand() ? "请输入正确的测量值" : "请等待设备测量完成");
                return;
            }
            v.put(e.getKey(), s);
        }
        long ms = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
        Map<Integer, Measurerecord> byType = new LinkedHashMap<>();
        abnormal.clear();
        for (Map.Entry<String, String> e : v.entrySet()) {
            String code = e.getKey();
            // PUL goes into the pressure record when SYS is present and into the oxygen record
            // otherwise: SYS, DIA and PUL give one type-0 record, while SPO2 and PUL give one
            // type-2 record.
            int t = code.equals("PUL") && !v.containsKey("SYS") ? 2 : TYPE[index(code)];
            Measurerecord m = byType.get(t);
            if (m == null) {
                m = new Measurerecord();
                m.username = username;
                m.date = date;
                m.type = t;
                // Local id: the millisecond time followed by the type padded to two digits (type 2
                // appends "02", type 21 "21"), so the records of one save get distinct ids.
                m.uuid = String.format("%d%02d", ms, t);
                m.upNet = 0;
                m.isUpload = "0";
                m.deviceType = device();
                byType.put(t, m);
            }
            String s = e.getValue();
            // The set of abnormal types is rebuilt on each save and read as each record is
            // uploaded.
            if (judge(code, Double.parseDouble(s)).matches("偏.")) abnormal.add(t);
            if (code.equals("SYS")) m.highhanded = s;
            else if (code.equals("DIA")) m.lowpressure = s;
            else if (code.equals("PUL")) m.heartrate = s;
            else if (code.equals("GLU")) {
                m.bloodsugar = s;
                m.xuetang_mill = "" + ms;
                // A sugar reading stores the label of the checked meal-time option; screens
                // without options store an empty string.
                m.xuetangtime = choice == null ? "" : ((RadioButton) findViewById(choice.getCheckedRadioButtonId())).getText().toString();
            } else if (code.equals("FEV1")) m.fev1 = s;
            else if (code.equals("FVC")) m.fvc = s;
            else m.value = s;
        }
        List<Measurerecord> records = new ArrayList<>(byType.values());
        try {
            // Records are written one after another; an exception stops at that record, keeps the
            // ones already written and ends save before any event or upload.
            for (Measurerecord m : records) DataBaseHelper.getHelper(this).getMeasureDao().create(m);
        } catch (Exception e) {
            e.printStackTrace();
            showTip("保存失败");
            return;
        }
        // Only pressure or sugar readings reach the follow-up form; codes missing from the reading
        // leave their event fields null.
        if (v.containsKey("SYS") || v.containsKey("GLU")) {
            SuifangEvent event = new SuifangEvent();
            event.h = v.get("SYS");
            event.l = v.get("DIA");
            event.heart = v.get("PUL");
            event.bs = v.get("GLU");
            event.date = date;
            EventBus.getDefault().post(event);
        }
        showProgressDialog("正在上传…");
        // pending is set to the number of records before the first upload starts, so done waits
        // for every answer.
        pending = records.size();
        failed = false;
        for (Measurerecord m : records) upload(m, v);
    }

    /** Sends one record to the server; once every record has an answer the screen moves on. */
    private void upload(final Measurerecord m, final Map<String, String> v) {
        // A record is flagged abnormal when any value of its type was judged outside the range.
        upload(this, m, abnormal.contains(m.type), ok -> done(v, ok));
    }

    public interface Synced {
        void synced(boolean ok);
    }

    /** Sends one record to the server; once it is stored there, the local row is marked synced. */
    public static void upload(final Context context, final Measurerecord m, boolean abnormal, final Synced synced) {
        JsonObject o = new JsonObject();
        o.addProperty("patientId", m.username);
        o.addProperty("meaTime", m.date);
        o.addProperty("type", "" + m.type);
        o.addProperty("deviceType", m.deviceType);
        o.addProperty("uploaded", "0");
        o.addProperty("abnormal", abnormal ? "1" : "0");
        o.addProperty("high", m.highhanded);
        o.addProperty("low", m.lowpressure);
        o.addProperty("heartRate", m.heartrate);
        o.addProperty("sugar", m.bloodsugar);
        o.addProperty("xuetangtime", m.xuetangtime);
        o.addProperty("meaMillTime", m.xuetang_mill);
        o.addProperty("value", m.value);
        o.addProperty("fev1", m.fev1);
        o.addProperty("fvc", m.fvc);
        String kind = m.type == 0 ? "bp" : m.type == 1 ? "bs" : "mea";
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/" + kind + "/save")
                .content(o.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        synced.synced(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        boolean ok = false;
                        try {
                            JsonObject r = new Gson().fromJson(response, JsonObject.class);
                            // Success is "0": the server's id replaces the local uuid and upNet 1
                            // marks the row synced; an answer without these fields throws and
                            // counts as a failure, which leaves the row at upNet 0.
                            if ("0".equals(r.get("success").getAsString())) {
                                m.uuid = r.getAsJsonObject("data").get("id").getAsString();
                                m.upNet = 1;
                                DataBaseHelper.getHelper(context).getMeasureDao().update(m);
                                ok = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached once per answered upload, whether or not the server accepted the
                        // record; a failed request reports false from onError instead.
                        synced.synced(ok);
                    }
                });
    }

    private void done(Map<String, String> v, boolean ok) {
        // Once any record has failed, failed stays true, and the last answer decides the tip for
        // the whole reading.
        failed |= !ok;
        if (--pending > 0) return;
        disProgressDialog();
        showTip(failed ? "已保存到本机，稍后同步" : "保存成功");
        txState.setText("已保存");
        // afterSave runs even when uploads failed, because the reading is already in the local
        // table.
        afterSave(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only instrument screens opened a link in listen, so hand-input screens have nothing to
        // close.
        if (!byHand()) BluetoothLink.close(device());
    }
}
