/*
 * Screen where the logged-in doctor signs a family-doctor contract for a patient and every member
 * of that patient's family. onCreate sets a default term from today to one year later and fires
 * two requests: one for the doctor's name and organisation, one for the package list. A successful
 * package load triggers the sign-status check (judge), and that triggers the family load
 * (getFamily). getFamily sorts the members, stamps the term dates and the first package on each,
 * and binds the list. Row taps arrive as EventBus events that open the package dialog, the ID-card
 * screen or the package detail screen. The sign button either posts the contracts directly or
 * opens the payment screen, working from the shared familyList, packdatas, cache, choseposition
 * and start/end state.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.GsonUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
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
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.IdcardComEvent;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.module_familydoc.bean.AccSignsBean;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamInfo;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.moudleaccount.RegisterAgreementActivity;

public class FamilyDoc_Sign_Demo extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_sign_plan)
    TextView signplan;
    @BindView(R.id.tx_sign_check)
    CheckBox checkBox;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.btn_sign)
    Button sign;
    @BindView(R.id.ll_sign_date)
    LinearLayout llSignDate;
    @BindView(R.id.tx_sign_date)
    TextView txSignDate;
    @BindView(R.id.tx_expiry_date)
    TextView txExpiryDate;
    /**
     * Created only once the family list loads, so it is null before then; every
     * notifyDataSetChanged outside setData is guarded for that reason.
     */
    FamilyDocAdapter adapter;

    /**
     * Account of the logged-in chat user, written as the doctor id on every contract record built
     * by goSignNet and uploadSign.
     */
    private String doctorId;

    /**
     * Mirrors the agreement checkbox; sign() refuses to continue while this is false.
     */
    boolean agreeplan = false;
    /**
     * Patient id taken from the "user" extra; it is sent as patientId to the status check and as
     * fid to the family list, and it is the chat target after signing.
     */
    String username = "";
    //开始时间
    String strstart = "";
    //结束时间
    String strend = "";

    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Produces hyphen-separated year-month-day strings, used both for the on-screen dates and for
     * the start/end times sent with each contract.
     */
    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Starts empty and is replaced as a whole by getFamily; row positions carried by
     * ItemChoseEvent index into this list.
     */
    List<FamilyMember> familyList = new ArrayList<>();

    /**
     * Stays null until getPackage succeeds; a package tap while it is null triggers a reload
     * instead of opening the dialog.
     */
    List<ContractPackageBean> packdatas;

    /**
     * Package last resolved by setData from the dialog; it stays null if the user never picks one,
     * which sends goSignNet straight to uploadSign.
     */
    ContractPackageBean cache = null;

    /**
     * Row index from the latest TYPE_PACKAGE event, read by setData when the dialog returns; it is
     * -1 until the first such event.
     */
    int choseposition = -1;

    /**
     * The contract term; end is always re-derived as start plus one year, both here and in the
     * date picker.
     */
    Calendar start;
    Calendar end;

    /**
     * The "user" key must match the getStringExtra call in onCreate, otherwise username is null.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, FamilyDoc_Sign_Demo.class);
        intent.putExtra("user", username);
        from.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so it pairs with the guarded register in onCreate without double-unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_sign);
        ButterKnife.bind(this);
        // Registration is what routes CloseEvent, IdcardComEvent and ItemChoseEvent to the public
        // onEvent methods below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        llSignDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerView.Builder(FamilyDoc_Sign_Demo.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // end is copied from start before adding a year, so the expiry lands on
                        // the same month and day of the following year.
                        start.setTime(date);
                        end.setTime(start.getTime());
                        end.add(Calendar.YEAR, 1);
                        // start and end are what goSignNet and uploadSign format when building
                        // contracts, so the picked date reaches the submitted records.
                        strstart = sf2.format(start.getTime());
                        strend = sf2.format(end.getTime());
                        txSignDate.setText(strstart);
                        txExpiryDate.setText(strend);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime.show();
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        doctorId = NimUIKit.getAccount();


        // Default term: today until the same day next year, shown until the user picks a date.
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        strstart = sf2.format(start.getTime());
        strend = sf2.format(end.getTime());

        username = getIntent().getStringExtra("user");
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreeplan = isChecked;
            }
        });

        txSignDate.setText(strstart);
        txExpiryDate.setText(strend);

        // Both requests run concurrently; only the package request continues the chain into judge
        // and getFamily, so the family list never loads if packages fail.
        getTeamInfo();
        getPackage();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Asks the server for the patient's sign status; only a success of "0" proceeds to load the
     * family, otherwise the server message is shown and the list stays empty.
     */
    public void judge() {
        showProgressDialog("请稍后...");
        Log.e(TAG, username);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/status")
                .addParams("patientId", username)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("是否签约获取失败！服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response);
                // The dialog is dismissed before parsing, so a malformed body or a missing key
                // (getString throws) cannot leave it on screen.
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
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
        // Copies the current strstart/strend onto every member so the rows show the term.
        if (familyList != null) {
            for (int i = 0; i < familyList.size(); i++) {
                familyList.get(i).setStarttime(strstart);
                familyList.get(i).setEndtime(strend);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取签约医生信息
     */
    public void getTeamInfo() {
        // Sends the chat account as doctorId; failures in parsing or a null data field are caught
        // by the broad catch below and leave the labels unchanged.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/team/get-sign-doctor-info")
                .addParams("doctorId", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("获取签约医生失败！服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, "getTeamInfo:" + response);
                try {
                    FamilyDocTeamInfo info = new Gson().fromJson(response, FamilyDocTeamInfo.class);
                    if (info != null && TextUtils.equals(info.success, "0")) {
                        tvName.setText(info.data.name);
                        tvOrg.setText(info.data.org);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the members of the family identified by username, orders them, applies dates and the
     * default package, then binds a fresh adapter.
     */
    public void getFamily() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/family/list")
                .addParams("fid", username)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("获取家庭成员失败！服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, "getAllFamilyUserInfoBySigning:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    if ("0".equals(success)) {
                        // Replaces the list reference, so the adapter built below is the first one
                        // to see the new list.
                        familyList = GsonUtils.GsonToList(data, FamilyMember.class);
                        // Members whose familyName is empty or "户主" (householder) sort first and
                        // compare equal to each other; all others follow, ordered by name. For
                        // example, lhs non-householder against rhs householder returns 1, placing
                        // lhs after; lhs householder against a non-householder returns -1; two
                        // non-householders are ordered by name compareTo.
                        Collections.sort(familyList, new Comparator<FamilyMember>() {
                            @Override
                            public int compare(FamilyMember lhs, FamilyMember rhs) {
                                if (!TextUtils.isEmpty(lhs.getFamilyName()) && !lhs.getFamilyName().equals("户主")) {
                                    if (TextUtils.isEmpty(rhs.getFamilyName()) || rhs.getFamilyName().equals("户主")) {
                                        return 1;
                                    } else {
                                        return lhs.getName().compareTo(rhs.getName());
                                    }
                                } else {
                                    return (TextUtils.isEmpty(rhs.getFamilyName()) || rhs.getFamilyName().equals("户主")) ? 0 : -1;
                                }
                            }
                        });
                        // Runs before the adapter is created, so the first render already shows
                        // the dates.
                        setTime();
                        // packdatas is normally set by now, because getPackage assigns it in the
                        // same main-thread callback that starts judge, and this response arrives
                        // later.
                        if (packdatas != null && !packdatas.isEmpty()) {
                            initPackage();
                        }
                        adapter = new FamilyDocAdapter(FamilyDoc_Sign_Demo.this, familyList);
                        listView.setAdapter(adapter);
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
     * 默认给每个成员选中第一个签约包
     */
    public void initPackage() {
        if (familyList != null) {
            for (int i = 0; i < familyList.size(); i++) {
                familyList.get(i).setSigningPackage(packdatas.get(0).getId());
                familyList.get(i).setSigningPackageName(packdatas.get(0).getName());
                familyList.get(i).setSigningPackagePrice(packdatas.get(0).getPrice());
                familyList.get(i).setSigningPackageSelfPrice(packdatas.get(0).getActualPrice());
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取签约包
     */
    public void getPackage() {

        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/packages")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("查询签约包失败！服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, "getSigningPackageList" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    if ("0".equals(success)) {
                        // judge only enqueues a request, so the assignment on the next line
                        // completes before getFamily's response can read packdatas.
                        judge();
                        packdatas = GsonUtils.GsonToList(data, ContractPackageBean.class);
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
     * Linear scan where the last matching id wins; if nothing matches, cache keeps its earlier
     * value. It also needs a valid choseposition and a non-null adapter.
     */
    private void setData(String packageid) {
        for (int i = 0; i < packdatas.size(); i++) {
            if (packdatas.get(i).getId().equals(packageid)) {
                cache = packdatas.get(i);
            }
        }

        familyList.get(choseposition).setSigningPackageName(cache.getName());
        familyList.get(choseposition).setSigningPackagePrice(cache.getPrice());
        familyList.get(choseposition).setSigningPackage(packageid);
        familyList.get(choseposition).setSigningPackageSelfPrice(cache.getActualPrice());

        adapter.notifyDataSetChanged();
    }

    /**
     * 签约
     */
    private void goSignNet() {
        // Validates the members, then chooses between direct upload and payment based on the
        // package held in cache.
        if (familyList != null) {
            //判断家庭成员的身份证信息是否录入
            boolean goon = true;
            // Any member with an empty ID card blocks signing; an empty list leaves goon true and
            // continues with no records.
            for (int i = 0; i < familyList.size(); i++) {
                if (TextUtils.isEmpty(familyList.get(i).getIdcard())) {
                    goon = false;
                    break;
                } else {
                    goon = true;
                }
            }
            if (!goon) {
                showTip("家庭成员身份证信息不完善，无法签约！");
            } else {
                if (cache == null) {
                    uploadSign();
                } else {
                    // These are exact string comparisons, so a free package must report
                    // actualPrice "0.0" or price "0" to skip payment.
                    if ((cache.getActualPrice().equals("0.0") || cache.getPrice().equals("0"))) {
                        //免费包直接走上传接口
                        uploadSign();
                    } else {
                        AccSignsBean accSignsBean = new AccSignsBean();
                        List<AccSignsBean.AccSign> accSignList = accSignsBean.getAccSigns();
                        String signstart = sf2.format(start.getTime());
                        String signend = sf2.format(end.getTime());
                        // Sums each member's self-pay price, skipping empty values; for example,
                        // 120.0 and 80.5 give 200.5, passed on as the string "200.5".
                        double paynum = 0;
                        for (int i = 0; i < familyList.size(); i++) {
                            if (!TextUtils.isEmpty(familyList.get(i).getSigningPackageSelfPrice())) {
                                paynum = paynum + Double.valueOf(familyList.get(i).getSigningPackageSelfPrice());
                            }
                            AccSignsBean.AccSign sign = new AccSignsBean.AccSign();
                            sign.setPatientId(familyList.get(i).getId());
                            sign.setDoctorId(doctorId);
                            sign.setPackageId(familyList.get(i).getSigningPackage());
                            sign.setFid(familyList.get(i).getFid());
                            sign.setPrice(familyList.get(i).getSigningPackagePrice());
                            sign.setActualPrice(familyList.get(i).getSigningPackageSelfPrice());
                            sign.setStartTime(signstart);
                            sign.setEndTime(signend);
                            accSignList.add(sign);

                        }
                        // Hands over the total, the patient id and the serialized contract list in
                        // the same JSON shape that uploadSign posts.
                        PaySureActivity.Launch(this, paynum + "", username, new Gson().toJson(accSignsBean));
                    }
                }
            }
        } else {
            showTip("无法签约！");
        }


    }


    /**
     * 免费或未选择签约包时直接走此接口
     */
    private void uploadSign() {

        // Builds one contract per member from the package currently stored on each member and the
        // shared term, then posts them as a JSON body.
        showProgressDialog("请稍后...");
        AccSignsBean accSignsBean = new AccSignsBean();
        List<AccSignsBean.AccSign> accSignList = accSignsBean.getAccSigns();
        String signstart = sf2.format(start.getTime());
        String signend = sf2.format(end.getTime());
        for (int i = 0; i < familyList.size(); i++) {
            AccSignsBean.AccSign sign = new AccSignsBean.AccSign();
            sign.setPatientId(familyList.get(i).getId());
            sign.setDoctorId(doctorId);
            sign.setPackageId(familyList.get(i).getSigningPackage());
            sign.setFid(familyList.get(i).getFid());
            sign.setPrice(familyList.get(i).getSigningPackagePrice());
            sign.setActualPrice(familyList.get(i).getSigningPackageSelfPrice());
            sign.setStartTime(signstart);
            sign.setEndTime(signend);
            accSignList.add(sign);

        }

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/sign/add")
                .content(new Gson().toJson(accSignsBean))
                .build().execute(new StringCallback() {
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
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // optString is used so a response without data still parses; success and
                    // message remain required.
                    String data = jsonObject.optString("data");
                    if ("0".equals(success)) {
                        showTip(message);
                        // On success, notifies the patient over chat, closes the screen and
                        // broadcasts TYPE_SIGNED_SUCCESS with position 0 for other listeners.
                        SystemConfig.sentMessageWithAttr(username, "您好，我跟您签订了家庭医生协议，请知晓~");
                        finish();
                        EventBus.getDefault().post(new ItemChoseEvent(ItemChoseEvent.TYPE_SIGNED_SUCCESS, 0));
                    } else {
                        showTip(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure does not mean the contract was rejected, so the user is
                    // asked to check the status later rather than told it failed.
                    showTip("服务器返回异常，请稍后查看签约状态");
                }
            }
        });
    }

    @OnClick(R.id.btn_sign)
    void sign() {
        // The checkbox state gates every signing path, both the free upload and the payment route.
        if (!agreeplan) {
            showTip("无法签约，请您查看并同意家庭医生签约协议！");
        } else {
            goSignNet();
        }
    }

    @OnClick(R.id.tx_sign_plan)
    void seeplan() {
        //借用注册协议的页面展示签约协议
        RegisterAgreementActivity.Launch(FamilyDoc_Sign_Demo.this, "http://files.example/services/service_terms_sign.html", "签约协议");
    }

    /**
     * 关闭页面
     */
    public void onEvent(CloseEvent event) {
        // Only close events of type 10 end this screen; other types are ignored.
        if (event.type == 10) {
            finish();
        }
    }

    /**
     * 身份证修改后更新成员
     */
    public void onEvent(IdcardComEvent event) {
        // event.username is matched against member ids, and every matching entry gets the new card
        // number.
        for (int i = 0; i < familyList.size(); i++) {
            if (familyList.get(i).getId().equals(event.username)) {
                familyList.get(i).setIdcard(event.idcard);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 1.选择套餐2.查看医保3.跳转详情页
     */
    public void onEvent(ItemChoseEvent event) {
        // event.position indexes familyList as currently bound to the adapter.
        switch (event.type) {
            case ItemChoseEvent.TYPE_PACKAGE:
                choseposition = event.position;
                String packid = familyList.get(event.position).getSigningPackage();
                if (packdatas != null) {
                    new Package_Dialog().showDialog(this, packdatas, packid, new Package_Dialog.PackChoseListener() {
                        @Override
                        public void chosePackage(String packageid) {
                            Log.e(TAG, "chosePackage: " + packageid);
                            setData(packageid);
                        }
                    });
                } else {
                    // Reloading packages also reruns judge and getFamily, which rebuilds the list
                    // and resets every member to the first package.
                    getPackage();
                }
                break;
            case ItemChoseEvent.TYPE_IDCARD:
                // Passes the member's current card number and id; this screen then updates through
                // IdcardComEvent.
                LookBangDingActivity.Launch(FamilyDoc_Sign_Demo.this, familyList.get(event.position).getIdcard(), familyList.get(event.position).getId(), "0");
                break;
            case ItemChoseEvent.TYPE_PACKAGE_DETAIL:
                startActivity(new Intent(FamilyDoc_Sign_Demo.this, PackageDetailActivity.class));
                break;
            // TYPE_SIGNED_SUCCESS, which this activity posts itself from uploadSign, lands here
            // and is ignored.
            default:
                break;
        }
    }


}
