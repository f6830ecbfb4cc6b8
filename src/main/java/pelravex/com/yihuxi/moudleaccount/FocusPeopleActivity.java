/*
 * Edits which of nine focus groups a resident belongs to. Codes "1" to "9" map to switches and
 * labels, and the closable codes also map to recovery-date texts. onCreate seeds the switches from
 * the cached user's focusFollow and remembers the closable codes that were active. sure() then
 * builds one FocusFollow per code that is on or was active, and refuses to save while a formerly
 * active closable code is off without a date. After posting, the cached user's list is replaced
 * with what was sent, so other screens see the new state without reloading.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleaccount.bean.FouspeoplePostBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;

/**
 * A resident's focus groups ("patientId" extra; tag "guanbi" when the profile turns them off).
 * Codes 1 高血压, 2 糖尿病, 3 严重精神障碍 and 7 肺结核 are turned off only by recovery (康复, with
 * a recovery date); 4 孕产妇 and 6 老年人 exclude each other. 确定 saves them through
 * /phms/acc/patient/follow/update and returns resultCode 6 with reasonBean, followreason (active
 * codes, each followed by a comma) and listFocus.
 */
public class FocusPeopleActivity extends MyBaseActivity {
    /**
     * The same four codes are the keys of times, and the code tests closability through
     * times.containsKey.
     */
    static final String[] CLOSABLE = {"1", "2", "3", "7"};
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.swith_gao)
    SwitchCompat swithGao;
    @BindView(R.id.bt_gao)
    Button btGao;
    @BindView(R.id.tv_gaotime)
    TextView tvGaotime;
    @BindView(R.id.swith_tang)
    SwitchCompat swithTang;
    @BindView(R.id.bt_tang)
    Button btTang;
    @BindView(R.id.tv_tangtime)
    TextView tvTangtime;
    @BindView(R.id.swith_jing)
    SwitchCompat swithJing;
    @BindView(R.id.bt_jing)
    Button btJing;
    @BindView(R.id.tv_jingtime)
    TextView tvJingtime;
    @BindView(R.id.swith_yun)
    SwitchCompat swithYun;
    @BindView(R.id.swith_er)
    SwitchCompat swithEr;
    @BindView(R.id.swith_lao)
    SwitchCompat swithLao;
    @BindView(R.id.tv_gao)
    TextView tvGao;
    @BindView(R.id.tv_tang)
    TextView tvTang;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.tv_lao)
    TextView tvLao;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    @BindView(R.id.tv_er)
    TextView tvEr;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.tv_can)
    TextView tvCan;
    @BindView(R.id.swith_can)
    SwitchCompat swithCan;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.tv_ji)
    TextView tvJi;
    @BindView(R.id.swith_ji)
    SwitchCompat swithJi;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.tv_fei)
    TextView tvFei;
    @BindView(R.id.swith_fei)
    SwitchCompat swithFei;
    @BindView(R.id.bt_fei)
    Button btFei;
    @BindView(R.id.tv_feitime)
    TextView tvFeitime;

    private String patientId;
    private ReasonBean reasonBean;
    /**
     * Keys "1" to "9", assigned in the array order used in onCreate.
     */
    private final Map<String, SwitchCompat> switches = new HashMap<>();
    /**
     * Holds only the closable codes, so a missing key means the code is turned off by the switch
     * alone.
     */
    private final Map<String, TextView> times = new HashMap<>();
    private final Map<String, TextView> labels = new HashMap<>();
    /** Closable codes active when the screen opened: turning one off needs a recovery date. */
    private final List<String> wasActive = new ArrayList<>();
    /**
     * Formats confirmationTime, which gets today's date on every entry sent.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_people);
        ButterKnife.bind(this);
        patientId = getIntent().getStringExtra("patientId");
        // Array position decides the code: index i becomes code i+1. This gives 高血压 1, 糖尿病 2,
        // 严重精神障碍 3, 孕产妇 4, code 5, 老年人 6, 肺结核 7, code 8 and code 9. Reordering either array
        // silently remaps the codes.
        SwitchCompat[] sw = {swithGao, swithTang, swithJing, swithYun, swithEr, swithLao, swithFei, swithCan, swithJi};
        TextView[] tv = {tvGao, tvTang, tvJing, tvYun, tvEr, tvLao, tvFei, tvCan, tvJi};
        for (int i = 0; i < sw.length; i++) {
            switches.put(String.valueOf(i + 1), sw[i]);
            labels.put(String.valueOf(i + 1), tv[i]);
            // Uses FOLLOW_REASONS entries 1 to 9, so that array needs at least ten elements. These
            // are default labels until the dictionary arrives.
            tv[i].setText(SystemConfig.FOLLOW_REASONS[i + 1]);
        }
        times.put("1", tvGaotime);
        times.put("2", tvTangtime);
        times.put("3", tvJingtime);
        times.put("7", tvFeitime);
        MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(patientId);
        // A closable code starts on only with status "0". A non-closable code present in the cache
        // starts on whatever its status.
        if (user != null && user.focusFollow != null) {
            for (MyUserInfo.FocusFollowBean f : user.focusFollow) {
                // Types outside "1" to "9" are ignored.
                if (!switches.containsKey(f.type)) continue;
                boolean closable = times.containsKey(f.type);
                switches.get(f.type).setChecked(!closable || "0".equals(f.status));
                // Only codes recorded here require a recovery date before they can be saved as
                // off.
                if (closable && "0".equals(f.status)) wasActive.add(f.type);
                if (closable && !TextUtils.isEmpty(f.recoveryTime)) times.get(f.type).setText(f.recoveryTime);
            }
        }
        // Turning either on turns the other off. Turning one off leaves the other as is.
        swithYun.setOnCheckedChangeListener((b, checked) -> { if (checked) swithLao.setChecked(false); });
        swithLao.setOnCheckedChangeListener((b, checked) -> { if (checked) swithYun.setChecked(false); });
        if ("guanbi".equals(getIntent().getStringExtra("tag"))) {
            // Only non-closable codes are cleared. The closable ones stay on until the user picks
            // a recovery date for each.
            for (String code : new String[]{"4", "5", "6", "8", "9"}) switches.get(code).setChecked(false);
            showTip("请关闭高血压、糖尿病、严重精神障碍、肺结核标签并设置康复时间");
        }
        // Runs after labels is filled, because the reply writes into it.
        loadReasons();
    }

    /** The follow_reason dictionary: its labels name the rows and it goes back to the caller. */
    private void loadReasons() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info").addParams("type", "follow_reason").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "follow_reason", e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ReasonBean bean = new Gson().fromJson(response, ReasonBean.class);
                        // On failure reasonBean stays null, the default labels remain, and the
                        // result extra carries null.
                        if (!"0".equals(bean.getSuccess()) || bean.getData() == null) return;
                        reasonBean = bean;
                        for (ReasonBean.Data d : bean.getData()) {
                            // Dictionary values are matched against the codes "1" to "9". Other
                            // values are skipped.
                            if (labels.containsKey(d.getValue())) labels.get(d.getValue()).setText(d.getLabel());
                        }
                    }
                });
    }

    /**
     * Both the recover button and the date text of a closable row open the date picker.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.bt_gao:
            case R.id.tv_gaotime:
                recover("1");
                break;
            case R.id.bt_tang:
            case R.id.tv_tangtime:
                recover("2");
                break;
            case R.id.bt_jing:
            case R.id.tv_jingtime:
                recover("3");
                break;
            case R.id.bt_fei:
            case R.id.tv_feitime:
                recover("7");
                break;
        }
    }

    /** Picks the recovery date of a closable code and turns it off. */
    private void recover(final String code) {
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months start at 0, hence m + 1. The zero-padded yyyy-MM-dd output is
        // the shape sure() accepts.
        new DatePickerDialog(this, (picker, y, m, d) -> setRecovered(code, String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void setRecovered(String code, String date) {
        times.get(code).setText(date);
        // Picking a date always switches the code off. Switching it back on keeps the date text,
        // but a code that is on sends no recoveryTime.
        switches.get(code).setChecked(false);
    }

    private void sure() {
        final ArrayList<ResidentPostBean.FocusFollow> list = new ArrayList<>();
        StringBuilder reason = new StringBuilder();
        String today = format.format(new Date());
        for (int i = 1; i <= 9; i++) {
            String code = String.valueOf(i);
            boolean on = switches.get(code).isChecked();
            String recovery = times.containsKey(code) ? times.get(code).getText().toString() : "";
            // Example: code "1" was active, is now off and its date text is empty. The tip names
            // its label and nothing is posted. The pattern checks shape only, not whether the date
            // exists.
            if (!on && wasActive.contains(code) && !recovery.matches("\\d{4}-\\d{2}-\\d{2}")) {
                showTip("请设置" + labels.get(code).getText() + "的康复时间");
                return;
            }
            // A code that is off and was not active is left out. Non-closable codes are never in
            // wasActive, so turning one off means it is simply not sent.
            if (!on && !wasActive.contains(code)) continue;
            ResidentPostBean.FocusFollow f = new ResidentPostBean.FocusFollow();
            f.type = code;
            f.patientId = patientId;
            // "0" marks active and "1" marks recovered, the same values onCreate reads back.
            f.status = on ? "0" : "1";
            f.confirmationTime = today;
            if (!on) f.recoveryTime = recovery;
            list.add(f);
            // With codes 1 and 4 on, followreason becomes "1,4,", keeping the trailing comma.
            if (on) reason.append(code).append(",");
        }
        final String followreason = reason.toString();
        FouspeoplePostBean bean = new FouspeoplePostBean();
        bean.setPatientId(patientId);
        bean.setFocusFollows(list);
        // The callback handed to postJson updates the cache and returns the result. Nothing here
        // changes the cache or the result if that callback does not run.
        postJson("/phms/acc/patient/follow/update", bean, "正在提交...", () -> {
            MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(patientId);
            if (user != null) {
                // The cached list is rebuilt from what was sent, so codes left out by the skip
                // rule drop out of the cache.
                user.focusFollow = new ArrayList<>();
                for (ResidentPostBean.FocusFollow f : list) {
                    // FocusFollowBean is an inner class, so each entry is created through the user
                    // instance.
                    MyUserInfo.FocusFollowBean b = user.new FocusFollowBean();
                    b.type = f.type;
                    b.status = f.status;
                    b.recoveryTime = f.recoveryTime;
                    b.confirmationTime = f.confirmationTime;
                    user.focusFollow.add(b);
                }
            }
            // The result carries the list that was sent, the dictionary reply (possibly null) and
            // the comma-joined active codes.
            setResult(6, new Intent().putExtra("reasonBean", reasonBean).putExtra("followreason", followreason).putExtra("listFocus", list));
            finish();
        });
    }
}
