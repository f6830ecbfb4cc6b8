/*
 * Lets a doctor sign a family doctor agreement for every member of one patient's family in a
 * single request. Each resume runs judge to check the patient's sign status. On success, getFamily
 * loads the family list, sorts it and shows it through FamilyDocAdapter. The signing period runs
 * one year from today and moves when a date is picked from the title bar; setTime copies the
 * formatted dates into every member row. Signing needs the agreement checkbox ticked, after which
 * goSignNet checks identity cards and posts one SignToUpload entry per member. Row events arriving
 * through EventBus read the same shared data list.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;
import pelravex.com.yihuxi.module_familydoc.bean.FamilySignBean;
import pelravex.com.yihuxi.module_familydoc.bean.PackageBean;
import pelravex.com.yihuxi.module_familydoc.bean.SignResultBean;
import pelravex.com.yihuxi.module_familydoc.bean.SignToUpload;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.moudleaccount.RegisterAgreementActivity;

public class FamilyDoc_Sign extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.btn_sign)
    Button sign;
    @BindView(R.id.tx_sign_plan)
    TextView signplan;
    @BindView(R.id.tx_sign_check)
    CheckBox checkBox;

    TimePickerView pvTime1;
    List<PackageBean.ResultBean> packdatas;
    FamilyDocAdapter adapter;
    /**
     * Family members from the last successful family list call, sorted by family name. The field
     * is null until that call succeeds, and goSignNet refuses to sign while it is null.
     */
    private List<FamilySignBean.ResultBean> data;
    /**
     * Mirrors the agreement checkbox. sign() will not proceed while this is false.
     */
    boolean agreeplan = false;
    /**
     * Patient account from the "user" extra. It is sent as patientId, userEmchart and
     * userHealthExtId to the status, family and sign endpoints.
     */
    String username = "";
    Date today = new Date();
    /**
     * start and end always span one calendar year, because end is rebuilt from start plus one year
     * whenever start changes.
     */
    Calendar start;
    Calendar end;
    String strstart = "";
    String strend = "";
    /**
     * sf1 formats the day-only text stored on rows. sf2 formats the full timestamps sent in the
     * sign request.
     */
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy.MM.dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Starts the screen with the patient account under the "user" extra, which onCreate reads
     * back.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, FamilyDoc_Sign.class);
        intent.putExtra("user", username);
        from.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate so onEvent stops receiving events once the
        // screen is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_sign);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picked date becomes the new start, and end is copied from it and moved one
                // year on. For example, a date picked in March of one year gives an end in March
                // of the next. Both display strings are refreshed and pushed into every row, and
                // goSignNet later sends these same calendars.
                TimePickerView pvTime = new TimePickerView.Builder(FamilyDoc_Sign.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start.setTime(date);
                        end.setTime(start.getTime());
                        end.add(Calendar.YEAR, 1);
                        strstart = sf1.format(start.getTime());
                        strend = sf1.format(end.getTime());
                        setTime();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime.show();
            }
        });

        // Sets the default period from now until the same moment one year later. The picker
        // listener above uses these calendars, and it can only run after they are created here.
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);

        strstart = sf1.format(start.getTime());
        strend = sf1.format(end.getTime());

        username = getIntent().getStringExtra("user");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only this listener changes agreeplan, so opening the agreement page does not
                // tick it.
                agreeplan = isChecked;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen, such as the identity card
        // screen, reloads the status and the family list and replaces data and the adapter.
        judge();
    }

    public void judge() {
        showProgressDialog("请稍后...");
        Log.e(TAG, username);
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/status")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("是否签约获取失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e(TAG, response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            final String message = jsonObject.getString("message");
                            // Only a success value of "0" leads on to getFamily. Any other value
                            // shows the server message and leaves the current list as it is. JSON
                            // errors are only printed, so nothing is shown.
                            if ("0".equals(success)) {
                                getFamily();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 设置时间
     */
    private void setTime() {
        // Does nothing to rows before the first family list arrives. The adapter is refreshed only
        // once it exists.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).starttime = strstart;
                data.get(i).endtime = strend;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取家庭成员
     */
    public void getFamily() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/family/list")
                .addParams("token", NimUIKit.token)
                .addParams("userEmchart", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取家庭成员失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        FamilySignBean familySignBean = new Gson().fromJson(response, FamilySignBean.class);
                        // A type of "0" means the result list can be used. Any other type leaves
                        // the earlier data and adapter in place.
                        if (familySignBean.getType().equals("0")) {
                            data = familySignBean.getResult();
                            // Members without a family name sort first, and the rest follow in
                            // String.compareTo order. For example, "", "B", "A" become "", "A",
                            // "B". Two empty names compare as equal.
                            Collections.sort(data, new Comparator<FamilySignBean.ResultBean>() {
                                @Override
                                public int compare(FamilySignBean.ResultBean lhs, FamilySignBean.ResultBean rhs) {
                                    if (TextUtils.isEmpty(lhs.getFamilyName())) {
                                        return TextUtils.isEmpty(rhs.getFamilyName()) ? 0 : -1;
                                    }
                                    if (TextUtils.isEmpty(rhs.getFamilyName())) {
                                        return 1;
                                    }
                                    return ((lhs.getFamilyName())).compareTo(rhs.getFamilyName());
                                }
                            });
                            // setTime runs before the adapter is built, so each row already holds
                            // the current period when it is first drawn.
                            setTime();
                            // The adapter gets a new list holding the same member objects in the
                            // same order, so later setTime changes appear after
                            // notifyDataSetChanged, and row positions match indices in data.
                            adapter = new FamilyDocAdapter(FamilyDoc_Sign.this, new ArrayList<FamilyMember>(data));
                            listView.setAdapter(adapter);

                        } else {
                            showTip("获取家庭成员失败！服务器异常！");
                        }

                    }
                });
    }


    public void getPackage(String packid) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/packages")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("查询签约包失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                    }
                });
    }

    private void goSignNet() {
        if (data != null) {
            boolean goon = true;
            for (int i = 0; i < data.size(); i++) {
                // Every member needs an identity card number. One missing value stops the whole
                // request before any network call.
                if (TextUtils.isEmpty(data.get(i).getIdentityCard())) {
                    goon = false;
                    break;

                }
            }
            if (!goon) {
                showTip("家庭成员身份证信息不完善，无法签约！");
                return;
            } else {
                showProgressDialog("请稍后...");
                List<SignToUpload> ups = new ArrayList<>();
                // Both ends of the period are sent as full timestamps taken from the same
                // calendars behind the displayed dates.
                String signstart = sf2.format(start.getTime());
                String signend = sf2.format(end.getTime());
                // Builds one upload entry per member with its package id, package price, and
                // userEmchart as userHealthExtId. The whole list is sent as one JSON string in
                // signingList.
                for (int i = 0; i < data.size(); i++) {
                    SignToUpload bean = new SignToUpload();
                    bean.signingPackagePrice = (data.get(i).getSigningPackagePrice());
                    bean.signingPackageId = (data.get(i).getSigningPackage());
                    bean.userHealthExtId = data.get(i).getUserEmchart();
                    bean.signingStartTime = signstart;
                    bean.signingEndTime = signend;
                    ups.add(bean);
                }
                OkHttpUtils.getInstance();
                OkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/phms/acc/sign/add")
                        .addParams("userHealthExtId", username)
                        .addParams("userDocExtId", NimUIKit.getAccount())
                        .addParams("signingList", new Gson().toJson(ups))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                disProgressDialog();
                                showTip("签约失败！服务器异常！");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                disProgressDialog();
                                Log.e(TAG, response);
                                SignResultBean signResultBean = new Gson().fromJson(response, SignResultBean.class);
                                if (signResultBean.getType().equals("0")) {
                                    // A type of "0" with signing "NO" means the server refused;
                                    // its msg is shown and the screen stays open. Any other
                                    // signing value counts as success: a chat message goes to the
                                    // patient, the friend cache is reloaded from the server, and
                                    // the screen closes.
                                    if (signResultBean.getResult().getSigning().equals("NO")) {

                                        showTip(signResultBean.getMsg());
                                    } else {
                                        showTip("签约成功！");
                                        SystemConfig.sentMessageWithAttr(username, "您好，我跟您签订了家庭医生协议，请知晓~");
                                        MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                                        finish();
                                    }
                                } else {
                                    showTip("签约失败！服务器异常！");
                                }

                            }
                        });

            }
        } else {
            // data is still null, meaning no family list has loaded, so nothing is sent.
            showTip("无法签约！");
        }
    }

    @OnClick(R.id.btn_sign)
    void sign() {
        // The agreement checkbox is checked before anything else, so an unticked box never reaches
        // the identity card check or the network.
        if (!agreeplan) {
            showTip("无法签约，请您查看并同意家庭医生签约协议！");
        } else {
            goSignNet();
        }
    }


    @OnClick(R.id.tx_sign_plan)
    void seeplan() {
        // Opens the agreement page in RegisterAgreementActivity under the given title. Viewing it
        // does not change agreeplan.
        RegisterAgreementActivity.Launch(this, "http://files.example/services/service_terms_sign.html", "签约协议");

    }


    /**
     * Receives row events through EventBus. event.position indexes data, which matches the adapter
     * rows because the adapter list was built from data in the same order.
     */
    public void onEvent(ItemChoseEvent event) {
        switch (event.type) {
            case ItemChoseEvent.TYPE_PACKAGE://签约包变化
                data.get(event.position).getSigningPackage();
                break;
            case ItemChoseEvent.TYPE_IDCARD:
                // Opens LookBangDingActivity with that member's identity card and account. The
                // resume that follows reloads the list, so edits made there appear here.
                LookBangDingActivity.Launch(this, data.get(event.position).getIdentityCard(), data.get(event.position).getUserEmchart(), "0");
                break;
        }

    }
}
