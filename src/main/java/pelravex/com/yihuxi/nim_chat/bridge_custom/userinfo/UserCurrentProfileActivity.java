/*
 * Shows one account's profile and edits it. The mode comes from comparing the "username" extra
 * with NimUIKit.getAccount(): the own account is filled from MyUserInfoCache, and any other
 * account is fetched remotely along with two dictionaries. filldata copies cached fields into the
 * text views after loading, on every onResume and after a SickChoseEvent. Most edit handlers
 * update a view and call updateInfo, with only the edited fields non-empty among fourteen
 * positional strings. It posts a patient or doctor bean, chosen by isdoc, and patches the cached
 * MyUserInfo on success. Follow reasons travel to and from FocusPeopleActivity under request code
 * 6.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.event.SickChoseEvent;
import pelravex.com.yihuxi.modulechat.ui.ChangeIdCardActivity;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.moduleouthos.YuanWaiChaKanActivity;
import pelravex.com.yihuxi.modulepinggu.PingguHis;
import pelravex.com.yihuxi.moudleaccount.FocusPeopleActivity;
import pelravex.com.yihuxi.moudleaccount.SickChose;
import pelravex.com.yihuxi.moudleaccount.bean.FouspeoplePostBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DocShanchangOrIntro;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.sickmodule.SickShowActivity;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.util.StringUtil;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * Intent extras read by initListener are "username", "setting" for enable, "userType" and "isdoc".
 * Without "username" the screen stays as inflated. Launch omits "isdoc", so screens opened through
 * it always use the patient endpoint in updateInfo.
 */
public class UserCurrentProfileActivity extends MyBaseActivity {
    @BindView(R.id.user_head_avatar)
    ImageView headAvatar;
    @BindView(R.id.user_username)
    TextView tvUsername;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.user_sex)
    TextView tvsex;
    @BindView(R.id.user_doc)
    TextView tvauth;
    @BindView(R.id.doc_jianjie)
    TextView docjianjie;
    @BindView(R.id.doc_shanchang)
    TextView docshanchang;
    @BindView(R.id.user_nickname)
    TextView tvNickName;
    @BindView(R.id.user_high)
    TextView txhigh;
    @BindView(R.id.user_birth)
    TextView txbirth;
    @BindView(R.id.user_weight)
    TextView txweight;
    @BindView(R.id.user_waist)
    TextView txwaist;
    @BindView(R.id.user_idcard)
    TextView txidcard;
    @BindView(R.id.user_address)
    TextView tvAddress;
    @BindView(R.id.user_detailass)
    TextView tvDetailass;
    @BindView(R.id.shengli_listview)
    ListView shengli_listview;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout sheng_li_sta_check;
    @BindView(R.id.lin_doc)
    LinearLayout lindoc;
    @BindView(R.id.rl_manzu_ceshi)
    RelativeLayout linceshi;
    @BindView(R.id.rl_buy_med)
    RelativeLayout linbuy;
    @BindView(R.id.rl_yuan_wai)
    RelativeLayout linyuanwai;
    @BindView(R.id.rl_zhen_name)
    RelativeLayout rl_zhen_name;
    @BindView(R.id.doc_sehgnli)
    TextView txsehgnli;
    @BindView(R.id.user_zhen_name)
    TextView txzhenname;
    @BindView(R.id.rl_sick)
    RelativeLayout linsick;
    @BindView(R.id.lin_sick)
    LinearLayout linsick1;
    @BindView(R.id.sick)
    TextView txsick;
    @BindView(R.id.rl_shegnli)
    LinearLayout rl_shegnli;
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.rl_waist)
    RelativeLayout rl_waist;
    @BindView(R.id.rl_idcard)
    RelativeLayout rl_idcard;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.rl_detailass)
    RelativeLayout rl_detailass;
    @BindView(R.id.lin_bar)
    LinearLayout linbar;
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    @BindView(R.id.switch_follow)
    SwitchCompat switchCompat;
    @BindView(R.id.lin_follow)
    LinearLayout linfollow;
    @BindView(R.id.user_code)
    TextView userCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.user_residenceaddress)
    TextView userResidenceaddress;
    @BindView(R.id.rl_residenceaddress)
    RelativeLayout rlResidenceaddress;
     @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.user_phone)
    TextView userphone;

    /**
     * Account id of the profile on screen. It decides own or other mode by comparison with
     * NimUIKit.getAccount(), serves as the id in every update bean and is the key for all
     * MyUserInfoCache lookups.
     */
    String username;//用户名字
    /**
     * Avatar value handed to updateInfo: either a SystemConfig default picked from the action
     * sheet or the path returned by the avatar upload.
     */
    String avatorurl = "";
    /**
     * Last values picked for height, weight and waist; only the picker callbacks write them, and
     * they feed the unit labels shown beside each field.
     */
    int high = 0;
    int weight = 0;
    int waist = 0;
    String birth = "";
    /**
     * Auth state returned by setUserAuth in own mode. It stays -1 for other accounts, where cdoc
     * matches none of its branches and does nothing.
     */
    int code = -1;
    /**
     * Progress dialog used only while a picked avatar file uploads; every other request goes
     * through showProgressDialog.
     */
    private ProgressDialog dialog;
    /**
     * Selects which branch sure() takes; initdata resets it to false each time the panel opens.
     */
    boolean choseforfollow = false;
    /**
     * Set by asyncFetchUserInfo: isfollow becomes "1" when any follow type was collected and "0"
     * otherwise, and ispool and poolreason are derived from user.poor.
     */
    String isfollow = "";
    String ispool = "";
    String poolreason = "";
    String followreson = "";
    /**
     * Server-side id of the shown account, taken from the cached own info or from the fetched
     * user, and passed on to PatientAddressActivity.
     */
    String userid = "";
    /**
     * Dictionary replies from getImpDoc. beanshengli's data list backs ShengliAdapter, so its
     * indices are the positions sure() reads. beanfollow is passed to SystemConfig.setfollowReason
     * and is replaced by the one FocusPeopleActivity returns.
     */
    ReasonBean beanfollow, beanshengli;
    /**
     * Comes from the "setting" extra. Handlers that check it do nothing when it is false, while
     * the phone, follow, visit-history, auth and several navigation handlers run regardless.
     */
    boolean enable;
    /**
     * From the "isdoc" extra, default false. It picks the doctor or patient update endpoint, the
     * avatar choices, and the userType "2" or "1" sent to phone verification.
     */
    private Boolean isdoc;
    /**
     * Forwarded to PatientAddressActivity; when it equals "YJJK_USER" the real-name dialog is not
     * offered.
     */
    private String userType;
    /**
     * Formats a picked birth date as a four-digit year, two-digit month and two-digit day joined
     * by hyphens, both for display and for the request.
     */
    private SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Created only when the physiological_type dictionary answers success "0". It therefore stays
     * null in own mode and until that reply arrives, and sure() returns early while it is null.
     */
    private ShengliAdapter adapter;
    ChoseAdapter cadapter;
    /**
     * Decides whether uploadUserAvatar sends avatorurl straight to updateInfo or uploads the file
     * at zoompath first.
     */
    private boolean useDefHead = false;//是否使用默认头像
    /**
     * Comma-joined follow type codes, ending in a comma when built by asyncFetchUserInfo or
     * returned from FocusPeopleActivity. The last character is cut before display, and
     * switchfollow tests the string with contains.
     */
    String followReason = "";//重点关注标签
    /**
     * Follow entries returned by FocusPeopleActivity; updateFocusPeople sets it to null once the
     * server has cleared them.
     */
    List<ResidentPostBean.FocusFollow> listFocus = new ArrayList<>();
    private ProgressDialog progressDialog;

    @OnClick(R.id.sick)
    void chosesick() {
        // Opens the disease chooser with the cached disease of the shown account. A SickChoseEvent
        // received later makes filldata refresh the rows.
        if (enable)
            SickChose.Launch(this, MyUserInfoCache.getInstance().getUserInfo(username).disease, username);
    }

    /**
     * Starts the screen without the "isdoc" extra, so isdoc is false and edits go to the patient
     * endpoint; Launchnew carries the flag.
     */
    public static void Launch(Context from, String username, boolean fromsetting, String userType) {
        Intent intent = new Intent(from, UserCurrentProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("setting", fromsetting);
        bundle.putString("username", username);
        bundle.putString("userType", userType);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }


    /**
     * Same as Launch plus the "isdoc" flag, which switches updateInfo, the avatar sheet and phone
     * verification to their doctor variants.
     */
    public static void Launchnew(Context from, String username, boolean fromsetting, String userType, boolean isdoc) {
        Intent intent = new Intent(from, UserCurrentProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("setting", fromsetting);
        bundle.putString("username", username);
        bundle.putString("userType", userType);
        bundle.putBoolean("isdoc", isdoc);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // Views must be bound before initListener runs, since it sets visibility and text on them
        // right away.
        ButterKnife.bind(this);
        // Subscribes the onEvent methods below; this EventBus delivers each posted event to the
        // onEvent method whose parameter matches the event's class.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate. EventBus keeps registered subscribers, so without this
        // events would keep reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Refreshes every row from cache once a disease choice is reported.
     */
    public void onEvent(SickChoseEvent event) {
        filldata();
    }

    public void onEvent(ChoseEvent event) {

    }

    /**
     * Re-runs the whole setup, which in other mode fires the dictionary and profile requests
     * again.
     */
    public void onEvent(RefreshEvent event) {
        initListener();
    }

    /**
     * Reads the extras afresh on every call, so a RefreshEvent restarts from the same launch
     * arguments. The own-mode branch fills everything from cache at once, while the other branch
     * waits for network callbacks.
     */
    private void initListener() {
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        enable = intent.getBooleanExtra("setting", false);
        userType = intent.getStringExtra("userType");
        isdoc = intent.getBooleanExtra("isdoc", false);
        // Without a username every view keeps its layout defaults and nothing is loaded.
        if (username == null) {
            return;
        }
        // Own mode shows lindoc and hides the follow row, rl_shegnli and linceshi. Other mode
        // shows those three, hides lindoc and loads its data remotely.
        if (username.equals(NimUIKit.getAccount())) {
            rlCode.setVisibility(View.GONE);
            lindoc.setVisibility(View.VISIBLE);
            linsick.setVisibility(View.GONE);
            linsick1.setVisibility(View.GONE);
            linbuy.setVisibility(View.GONE);
            linceshi.setVisibility(View.GONE);
            linyuanwai.setVisibility(View.GONE);
            rl_shegnli.setVisibility(View.GONE);
            linfollow.setVisibility(View.GONE);
            rl_idcard.setVisibility(View.VISIBLE);
            rl_weight.setVisibility(View.VISIBLE);
            rl_waist.setVisibility(View.GONE);
            rl_address.setVisibility(View.VISIBLE);
            rl_detailass.setVisibility(View.GONE);
            rl_phone.setVisibility(View.GONE);
            rlResidenceaddress.setVisibility(View.GONE);
            tvUsername.setText(NimUIKit.getAccount());
            MyUserInfoCache.getInstance().setUserNick(username, tvNickName);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, headAvatar);
            MyUserInfoCache.getInstance().setUserSex(username, tvsex);
            // setUserAuth is handed tvauth, and its return value is the state cdoc branches on.
            code = MyUserInfoCache.getInstance().setUserAuth(username, tvauth, true);
            userid = MyUserInfoCache.getMyinfoBycache().id;
            filldata();
        } else {
            rlCode.setVisibility(View.VISIBLE);
            linfollow.setVisibility(View.VISIBLE);
            lindoc.setVisibility(View.GONE);
            linsick1.setVisibility(View.GONE);
            linceshi.setVisibility(View.VISIBLE);
            linsick.setVisibility(View.GONE);
            linyuanwai.setVisibility(View.GONE);
            linbuy.setVisibility(View.GONE);
            rl_shegnli.setVisibility(View.VISIBLE);
            rl_weight.setVisibility(View.VISIBLE);
            rl_waist.setVisibility(View.VISIBLE);
            rl_idcard.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.VISIBLE);
            rl_zhen_name.setVisibility(View.GONE);
            rl_phone.setVisibility(View.VISIBLE);
            rlResidenceaddress.setVisibility(View.VISIBLE);
            // The dictionary requests and the profile fetch start together, and their callbacks
            // may arrive in any order.
            getImpDoc();
            asyncFetchUserInfo(username);
        }
    }

    /**
     * Fetches two dictionaries from the same endpoint, differing only in the "type" parameter.
     * Errors are only printed, leaving adapter and beanfollow as they were.
     */
    private void getImpDoc() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "physiological_type")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);


                        beanshengli = new Gson().fromJson(response, ReasonBean.class);
                        // Each successful reply builds a fresh adapter, which starts with an empty
                        // selection.
                        if (beanshengli.getSuccess().equals("0")) {
                            adapter = new ShengliAdapter(beanshengli.getData(), UserCurrentProfileActivity.this);
                        }
                    }
                });
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "follow_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //重点关注标签
                        beanfollow = new Gson().fromJson(response, ReasonBean.class);
                    }
                });
    }

    @OnClick(R.id.switch_follow)
    void switchfollow() {
        // The tap has already toggled the switch, so this reads the state before it. Was on with a
        // non-empty reason: ask for confirmation. Was on with an empty reason: nothing happens. Was
        // off: open the focus page.
        if (!switchCompat.isChecked()) {
            //去重点关注页设置
            if (!TextUtils.isEmpty(followReason)) {
                // If types 1, 2, 3 or 7 appear in the reason string, confirmation sends the user
                // to the focus page with the "guanbi" tag. Any other mix is cleared on the server
                // directly through updateFocusPeople.
                if (followReason.contains("1") || followReason.contains("2") || followReason.contains("3") || followReason.contains("7")) {
                    MyLogUtil.showDialog(this, "您正在取消重点关注人群标签，需要先关闭高血压、糖尿病、严重精神障碍、肺结核标签并设置康复时间，确定继续操作吗？", new MyLogUtil.backInfo() {
                        @Override
                        public void back() {
                            focusPeople("guanbi");
                        }
                    });
                } else {
                    MyLogUtil.showDialog(this, "您正在取消重点关注人群标签，确定继续操作吗？", new MyLogUtil.backInfo() {
                        @Override
                        public void back() {
                            updateFocusPeople();
                        }
                    });
                }
            }
        } else {
            //去重点关注页设置
            focusPeople("");
        }
    }

    /**
     * Clears all follow entries of the shown patient by posting an empty focus list. Local state
     * is reset only after the server answers success "0".
     */
    public void updateFocusPeople() {
        showProgressDialog("正在提交...");
        FouspeoplePostBean fouspeoplePostBean = new FouspeoplePostBean();
        fouspeoplePostBean.setPatientId(username);
        fouspeoplePostBean.setFocusFollows(new ArrayList<ResidentPostBean.FocusFollow>());
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/follow/update")
                .content(new Gson().toJson(fouspeoplePostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks dismiss the progress dialog, so it never outlives the
                        // request.
                        disProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                // Local follow state is cleared before setfollowReason, so the tag
                                // layout is redrawn empty and the switch matches the server.
                                beanfollow = null;
                                followReason = "";
                                listFocus = null;
                                switchCompat.setChecked(false);
                                SystemConfig.setfollowReason(followReason, autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color,false);
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.rl_follow)
    void chosePos() {
        focusPeople("");
    }

    //去重点关注页面
    private void focusPeople(String tag) {
        Intent intent = new Intent(this, FocusPeopleActivity.class);
        intent.putExtra("patientId", username);
        intent.putExtra("tag", tag);
        // Request code 6 pairs with the result code 6 that onActivityResult checks. tag is
        // "guanbi" when follow types must be closed first and empty otherwise.
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.dialog_finish)
    void dis() {
        // Hides the selection panel without applying anything. The adapter keeps its chosen
        // positions, so reopening shows the same checks.
        sheng_li_sta_check.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing from cache on every resume shows values other screens stored in
        // MyUserInfoCache while this one was paused. In own mode it repeats the fill initListener
        // already did.
        filldata();
    }


    //就诊史
    @OnClick(R.id.rl_sick)
    void gosick() {
        // No enable check here: visit history opens for any shown account.
        Intent intent = new Intent(this, SickShowActivity.class);
        intent.putExtra("username", username);
        startActivity(intent);
    }

    //设置居住地址
    @OnClick(R.id.rl_address)
    void setAddress() {
        if (enable) {
            Intent intent = new Intent(this, PatientAddressActivity.class);
            intent.putExtra("userid", userid);
            intent.putExtra("username", username);
            intent.putExtra("userType", userType);
            // Request code 1. onActivityResult shows the returned "address" extra only for
            // RESULT_OK and a non-empty string.
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.rl_buy_med)
    void buy() {
        Intent intent = new Intent(this, KnowledgeDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_manzu_ceshi)
    void manzuceshi() {
        PingguHis.Launch(this, 0, username);
    }

    @OnClick(R.id.rl_yuan_wai)
    void yuanwaisuifang() {
        YuanWaiChaKanActivity.Launch(this, username);
    }

    //修改昵称
    @OnClick(R.id.rl_nick_name)
    void cnick() {
        if (enable) {
            LinearLayout layout = new LinearLayout(this);
            final EditText editText = new EditText(this);
            // Caps the nickname at 20 characters; the margins keep the field off the dialog edges.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            etParam.setMargins(30, 0, 30, 0);
            editText.setLayoutParams(etParam);
            layout.addView(editText);
            new AlertDialog.Builder(this).setTitle(R.string.setting_nickname).setView(layout)
                    .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String nickString = editText.getText().toString();
                            if (TextUtils.isEmpty(nickString)) {
                                Toast.makeText(UserCurrentProfileActivity.this, getString(R.string.toast_nick_not_isnull), Toast.LENGTH_SHORT).show();
                            } else {
                                Log.e("nickString", nickString);
                                // The label changes at once; on success updateInfo sets it again
                                // from the same value.
                                tvNickName.setText(nickString);
                                // nickname is the first of updateInfo's fourteen positional
                                // strings. The empty strings leave the other cached fields
                                // untouched on success.
                                updateInfo(nickString, "", "", "", "", "", "", "", "", "", "", "", "", "");
                            }
                        }
                    }).setNegativeButton(R.string.dl_cancel, null).show();
        }
    }

    //修改详细地址
    @OnClick(R.id.rl_detailass)
    void detailass() {
        if (enable) {
            final EditText editText = new EditText(this);
            // Prefills the editor with the current address unless the view shows the placeholder
            // 未设置.
            if (!TextUtils.equals(tvDetailass.getText(), "未设置")) {
                editText.setText(tvDetailass.getText());
            }
            new AlertDialog.Builder(this).setTitle("修改详细地址").setView(editText)
                    .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String detailass = editText.getText().toString();
                            if (TextUtils.isEmpty(detailass)) {
                                Toast.makeText(UserCurrentProfileActivity.this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                tvDetailass.setText(detailass);
                                // addressDetail is the twelfth argument; the doctor branch of
                                // updateInfo neither puts it in its bean nor caches it.
                                updateInfo("", "", "", "", "", "", "", "", "", "", "", detailass, "", "");
                            }
                        }
                    }).setNegativeButton(R.string.dl_cancel, null).show();
        }
    }

    //修改户籍地址
    @OnClick(R.id.rl_residenceaddress)
    void residenceaddress() {
        if (enable) {
            final EditText editText = new EditText(this);
            if (!TextUtils.equals(userResidenceaddress.getText(), "未设置")) {
                editText.setText(userResidenceaddress.getText());
            }
            new AlertDialog.Builder(this).setTitle("修改户籍地址").setView(editText)
                    .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Trimmed, so whitespace-only input is rejected here, whereas the
                            // detail-address dialog checks the raw text.
                            String detailass = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(detailass)) {
                                Toast.makeText(UserCurrentProfileActivity.this, "户籍地址不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                userResidenceaddress.setText(detailass);
                                // residenceAddress is the last argument. If the server rejects it,
                                // updateInfo puts the placeholder back into this view.
                                updateInfo("", "", "", "", "", "", "", "", "", "", "", "", "", detailass);
                            }
                        }
                    }).setNegativeButton(R.string.dl_cancel, null).show();
        }
    }

    //修改真实姓名
    @OnClick(R.id.rl_real_name)
    void realName() {
        if (enable) {
            final EditText editText = new EditText(this);
            // When userType is "YJJK_USER" no dialog appears and the real name cannot be changed
            // here.
            if (!"YJJK_USER".equals(userType)) {
                new AlertDialog.Builder(this).setTitle(R.string.setting_real_name).setView(editText)
                        .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String realName = editText.getText().toString();
                                if (TextUtils.isEmpty(realName)) {
                                    Toast.makeText(UserCurrentProfileActivity.this, getString(R.string.toast_real_name_not_isnull), Toast.LENGTH_SHORT).show();
                                } else {
                                    txzhenname.setText(realName);
                                    // realName is the ninth argument; on success updateInfo writes
                                    // it to txzhenname and the cache as well.
                                    updateInfo("", "", "", "", "", "", "", "", realName, "", "", "", "", "");
                                }
                            }
                        }).setNegativeButton(R.string.dl_cancel, null).show();
            }

        }
    }

    //擅长
    @OnClick(R.id.doc_shanchang)
    void goshanchang() {
        // Always passes the logged-in account's cached text, whichever account is on screen. The
        // first argument is 0 here and 1 in gointro.
        DocShanchangOrIntro.Launch(this, 0, MyUserInfoCache.getMyinfoBycache().docSkilled);
    }

    //简介
    @OnClick(R.id.doc_jianjie)
    void gointro() {
        DocShanchangOrIntro.Launch(this, 1, MyUserInfoCache.getMyinfoBycache().docIntroduce);
    }

    //设置体重
    @OnClick(R.id.rl_weight)
    void setweight() {
        if (enable) {

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The picker shows SystemConfig.getWarea() entries and opens at index 59, and
                    // the chosen entry is parsed as an int. A picked entry "60" gives weight 60,
                    // label "60KG" and "60" as the sixth updateInfo argument.
                    weight = Integer.parseInt(SystemConfig.getWarea().get(options1));
                    txweight.setText(weight + "KG");
                    updateInfo("", "", "", "", "", String.valueOf(weight), "", "", "", "", "", "", "", "");
                }
            }).setLabels("KG", "", "").build();
            pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
            pvOptions.setSelectOptions(59);
            pvOptions.show();
        }
    }

    //设置腰围
    @OnClick(R.id.rl_waist)
    void setwaist() {
        if (enable) {

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Uses the same list as weight, opening at index 67; the value goes out as the
                    // eleventh argument, waist.
                    waist = Integer.parseInt(SystemConfig.getWarea().get(options1));
                    txwaist.setText(waist + "CM");
                    updateInfo("", "", "", "", "", "", "", "", "", "", String.valueOf(waist), "", "", "");
                }
            }).setLabels("CM", "", "").build();
            pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
            pvOptions.setSelectOptions(67);
            pvOptions.show();
        }
    }

    //设置身高
    @OnClick(R.id.rl_high)
    void sethigh() {
        if (enable) {

            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Height comes from SystemConfig.getHigharea(), opening at index 140. The raw
                    // list entry, not the parsed int, is sent as the fifth argument.
                    high = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                    txhigh.setText(high + "CM");
                    updateInfo("", "", "", "", SystemConfig.getHigharea().get(options1), "", "", "", "", "", "", "", "", "");
                }
            }).setLabels("厘米", "", "").build();
            pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
            pvOptions.setSelectOptions(140);
            pvOptions.show();
        }
    }

    //修改手机号
    @OnClick(R.id.rl_phone)
    void changePhoen() {
        // Runs without the enable check. Input is limited to 11 characters and must pass the empty
        // check and StringUtil.checkPhoneMobile before CheckInNet asks the server.
        LinearLayout layout = new LinearLayout(this);
        final EditText editText = new EditText(this);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editText.setInputType(8194);
        LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        etParam.setMargins(30, 0, 30, 0);
        editText.setLayoutParams(etParam);
        layout.addView(editText);
        new AlertDialog.Builder(this).setTitle("设置手机号").setView(layout)
                .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phone = editText.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(UserCurrentProfileActivity.this, getString(R.string.toast_phone_not_isnull), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("nickString", phone);
                            if (!StringUtil.checkPhoneMobile(phone)) {
                                Toast("请输入正确手机号！");
                            } else {
                                CheckInNet(phone);
                            }
                        }
                    }
                }).setNegativeButton(R.string.dl_cancel, null).show();
    }

    /**
     * Asks the server whether the number may be used for this account type, "2" for doctors and
     * "1" otherwise. Only success "0" leads to updateInfo with phone as the thirteenth argument.
     */
    private void CheckInNet(final String phone) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/common/verify/phone")
                .addParams("phone", phone).addParams("userType", isdoc ? "2" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("chechkPhone", e.getClass().getName());
                        disProgressDialog();
                        // getClass().equals matches these exact classes only; subclasses of them
                        // get the server-error message.
                        if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else {
                            showTip("服务器错误，检验手机号失败！");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chechkPhone", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                // Unlike most edits, the label changes only here, after the server
                                // accepted the number.
                                userphone.setText(phone);
                                updateInfo("", "", "", "", "", "", "", "", "", "", "", "", phone, "");
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //修改身份证号
    @OnClick(R.id.rl_idcard)
    void idCard() {
        if (enable) {
            String card = txidcard.getText().toString();
            if (TextUtils.isEmpty(card) || "未设置".equals(card)) {
                // Without a card number the binding page opens with jumpType "0". With one, the
                // existing number goes to LookBangDingActivity.Launchnew instead.
                startActivity(new Intent(this, ChangeIdCardActivity.class).putExtra("username", username).putExtra("jumpType", "0").putExtra("isdoc", isdoc));
            } else {
                LookBangDingActivity.Launchnew(this, card, username, "0", isdoc);
            }

        }
    }

    //设置出生年月
    @OnClick(R.id.rl_birth)
    void setbirth() {
        if (enable) {
            TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // birth is shown and sent as the fourth argument in the hyphenated form
                    // simFormat produces; the picker offers year, month and day only.
                    birth = simFormat.format(date);
                    txbirth.setText(birth);
                    updateInfo("", "", "", birth, "", "", "", "", "", "", "", "", "", "");
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime.show();
        }
    }

    //修改头像
    @OnClick(R.id.head_parent)
    void cheader() {
        // Doctors get one default avatar plus camera and gallery; others get four defaults plus
        // camera and gallery. Default picks show the bundled image at once and set useDefHead, so
        // uploadUserAvatar sends the SystemConfig value without a file. Camera and gallery clear
        // the flag, so a later uploadUserAvatar uploads zoompath.
        if (enable) {
            if (isdoc) {
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("默认头像（医生）", "拍照", "图库")
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                useDefHead = true;
                                avatorurl = SystemConfig.def_doc;
                                headAvatar.setImageResource(R.mipmap.icon_docotor);
                                uploadUserAvatar();
                                break;
                            case 1:
                                photopath = "";
                                zoompath = "";
                                useDefHead = false;
                                sysphoto();
                                break;
                            case 2:
                                photopath = "";
                                zoompath = "";
                                useDefHead = false;
                                sysablum();
                                break;
                        }
                    }
                }).show();
            } else {
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("默认头像（男童）", "默认头像（女童）", "默认头像（男）", "默认头像（女）", "拍照", "图库")
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                useDefHead = true;
                                avatorurl = SystemConfig.def_boy;
                                headAvatar.setImageResource(R.mipmap.head_boy);
                                uploadUserAvatar();
                                break;
                            case 1:
                                useDefHead = true;
                                avatorurl = SystemConfig.def_girl;
                                headAvatar.setImageResource(R.mipmap.head_girl);
                                uploadUserAvatar();
                                break;
                            case 2:
                                useDefHead = true;
                                avatorurl = SystemConfig.def_man;
                                headAvatar.setImageResource(R.mipmap.men);
                                uploadUserAvatar();
                                break;
                            case 3:
                                useDefHead = true;
                                avatorurl = SystemConfig.def_women;
                                headAvatar.setImageResource(R.mipmap.women);
                                uploadUserAvatar();
                                break;
                            case 4:
                                useDefHead = false;
                                sysphoto();
                                break;
                            case 5:
                                useDefHead = false;
                                sysablum();
                                break;
                        }
                    }
                }).show();
            }
        }
    }

    //修改性别
    @OnClick(R.id.rl_sex)
    void csex() {
        if (enable) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("男", "女")
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    // Index 0 sends sex "0" and index 1 sends "1" as the third argument. The label
                    // is set right after the request starts, without waiting for the reply.
                    switch (index) {
                        case 0:
                            updateInfo("", "", "0", "", "", "", "", "", "", "", "", "", "", "");
                            tvsex.setText("男");
                            break;
                        case 1:
                            updateInfo("", "", "1", "", "", "", "", "", "", "", "", "", "", "");
                            tvsex.setText("女");
                            break;
                    }
                }
            }).show();
        }
    }

    //设置生理状态
    @OnClick(R.id.rl_save_power)
    void shegnlistate() {
        if (!enable) {
            return;
        }
        // The panel is shared, so its title is set on each opening. initdata then attaches the
        // adapter, which shows nothing while it is null, as in own mode.
        dialog_title.setText("生理状态");
        sheng_li_sta_check.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        choseforfollow = false;
        shengli_listview.setAdapter(adapter);
        shengli_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped position in the selection and redraws the check marks.
                adapter.toggleItem(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.sure)
    void sure() {
        // Hides the panel first, so it closes even when nothing is sent.
        sheng_li_sta_check.setVisibility(View.GONE);
        if (!choseforfollow) {
            if (adapter == null) {
                return;
            }
            List<Integer> choselist = adapter.getChosed();
            if (choselist.size() != 0) {
                String temp = "";
                String value = "";
                // Builds labels and values in tap order, each followed by a comma, then cuts the
                // last comma. Taps on 2 then 0 over labels A,B,C and values x,y,z give "C,A" and
                // "z,x".
                for (int i = 0; i < choselist.size(); i++) {
                    temp = temp + beanshengli.getData().get(choselist.get(i)).getLabel() + ",";
                    value = value + beanshengli.getData().get(choselist.get(i)).getValue() + ",";
                }
                // Values go in as the eighth argument and labels as the tenth. With no picks
                // nothing is sent and the label keeps its text.
                updateInfo("", "", "", "", "", "", "", value.substring(0, value.length() - 1), "",
                        temp.substring(0, temp.length() - 1), "", "", "", "");
                txsehgnli.setText(temp.substring(0, temp.length() - 1));
            }
        } else {
            // In the follow-reason branch the joined selection is stored in followreson, and an
            // empty one only shows a tip.
            followreson = cadapter.getChosed();
            if (TextUtils.isEmpty(followreson)) {
                showTip("请至少选择一个原因！");
            }
        }

    }

    @OnClick(R.id.cancle)
    void cancle() {
        // Closes the panel without sending; like dis(), it keeps the adapter's selection.
        sheng_li_sta_check.setVisibility(View.GONE);
    }

    //认证医生
    @OnClick(R.id.rl_auth)
    void cdoc() {
        // 0 or 3 opens DoctorAuth, 1 opens DocAuthing and 2 shows a tip. Any other value,
        // including the initial -1, does nothing.
        if (code == 0 || code == 3) {
            startActivity(new Intent(this, DoctorAuth.class));
        } else if (code == 2) {
            showTip("您已经是医生了！");
        } else if (code == 1) {
            startActivity(new Intent(this, DocAuthing.class));
        }
    }


    private void updateMyEX(final String shanchang, final String jieshao) {
        String token = NimUIKit.token;
        MyUserInfoCache.getInstance().updateInfo(token, "", "", "", "", "", "", new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                showTip("头像上传失败，请重试@！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                res_login bean = new Gson().fromJson(response, res_login.class);
                if (bean.type.equals("0")) {
                    if (!TextUtils.isEmpty(shanchang)) {
                        MyUserInfoCache.getInstance();
                        MyUserInfoCache.myinfo.docSkilled = shanchang;
                    }
                    if (!TextUtils.isEmpty(jieshao)) {
                        MyUserInfoCache.getInstance();
                        MyUserInfoCache.myinfo.docIntroduce = jieshao;
                    }
                    filldata();
                } else {
                    Log.e(TAG, "更新成功");
                }

            }
        }, shanchang, jieshao, username);
    }

    /**
     * Only reads MyUserInfoCache and makes no request; each setter gets the shown username and the
     * view to write.
     */
    private void filldata() {
        Log.e(TAG, "updateInfofinal1111: ");

        MyUserInfoCache.getInstance().setUserHigh(username, txhigh);
        MyUserInfoCache.getInstance().setUserBirth(username, txbirth);
        MyUserInfoCache.getInstance().setUserSex(username, tvsex);
        MyUserInfoCache.getInstance().setUserWeight(username, txweight);
        MyUserInfoCache.getInstance().setUserWaist(username, txwaist);
        MyUserInfoCache.getInstance().setUserIdCard(username, txidcard);
        MyUserInfoCache.getInstance().setUserDetailass(username, tvDetailass);
        MyUserInfoCache.getInstance().setUserPhysiologicalStatus(username, txsehgnli);
        MyUserInfoCache.getInstance().setUserAddress(username, tvAddress, "");
        MyUserInfoCache.getInstance().setUserRealName(username, txzhenname);
        MyUserInfoCache.getInstance().setUserPhone(username, userphone);

    }

    /**
     * Both paths end in updateInfo with the avatar as the second argument; only the file path
     * needs an upload first.
     */
    private void uploadUserAvatar() {
        if (useDefHead) {
            updateInfo("", avatorurl, "", "", "", "", "", "", "", "", "", "", "", "");
        } else {

            dialog = ProgressDialog.show(this, getString(R.string.dl_update_photo), getString(R.string.dl_waiting));
            Log.e("zoompath", "" + zoompath);
            // zoompath must name the image to send by now; it goes up under the name "avatar.jpg"
            // with the current token.
            File file = new File(zoompath);
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "" + response);
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    if (bean.getSuccess().equals("0")) {
                        // The first returned path becomes avatorurl and is saved through
                        // updateInfo; a reply other than "0" is only logged.
                        avatorurl = bean.getData().get(0).getPath();
                        updateInfo("", avatorurl, "", "", "", "", "", "", "", "", "", "", "", "");
                    } else {
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }

    }

    //从服务器获取用户资料
    public void asyncFetchUserInfo(final String username) {
        // Fetches another account's profile. A null user, a failure code or an exception shows a
        // toast and closes the screen.
        showProgressDialog("加载个人信息...");
        // All three callbacks dismiss the progress dialog first; a missing user, a failure code or
        // an exception each end by closing the screen.
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
                    // Skips all view work when the activity is already finishing.
                    if (!isFinishing()) {
                        // The detail-address row is shown only when familyName equals this
                        // literal; otherwise it stays hidden.
                        if (user.familyName.equals("户主")) {
                            rl_detailass.setVisibility(View.VISIBLE);
                        } else {
                            rl_detailass.setVisibility(View.GONE);
                        }
                        tvUsername.setText(username);
                        MyUserInfoCache.getInstance().setUserSex(username, tvsex);
                        // For other accounts tvauth gets a fixed literal instead of the state
                        // setUserAuth would supply.
                        tvauth.setText("已认证");
                        MyUserInfoCache.getInstance().setUserNick(username, tvNickName);
                        MyUserInfoCache.getInstance().setUserAvatar(UserCurrentProfileActivity.this, username, headAvatar);

                        //重点关注判断
                        followReason = "";
                        // Collects follow types into a comma-terminated string. Types 1, 2, 3 and
                        // 7 count only with status "0", while 4, 5, 6, 8 and 9 count regardless.
                        // Entries typed 2 (status "0"), 3 (status "1") and 5 give "2,5,", shown as
                        // "2,5" with the switch on.
                        if (user.focusFollow != null && user.focusFollow.size() > 0) {
                            for (int i = 0; i < user.focusFollow.size(); i++) {
                                if ((user.focusFollow.get(i).type.equals("1") || user.focusFollow.get(i).type.equals("2") || user.focusFollow.get(i).type.equals("3") || user.focusFollow.get(i).type.equals("7")) && user.focusFollow.get(i).status.equals("0")) {
                                    followReason = followReason + user.focusFollow.get(i).type + ",";
                                }
                                if (user.focusFollow.get(i).type.equals("4") || user.focusFollow.get(i).type.equals("5") || user.focusFollow.get(i).type.equals("6") || user.focusFollow.get(i).type.equals("8") || user.focusFollow.get(i).type.equals("9")) {
                                    followReason = followReason + user.focusFollow.get(i).type + ",";
                                }
                            }
                        }
                        // followReason is reset above, so a user with no qualifying entries ends
                        // with the switch off and an empty tag layout.
                        if (TextUtils.isEmpty(followReason)) {
                            isfollow = "0";
                            switchCompat.setChecked(false);
                            SystemConfig.setfollowReason(followReason, autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color,false);
                        } else {
                            isfollow = "1";
                            switchCompat.setChecked(true);
                            SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color,true);
                        }
                        if (!TextUtils.isEmpty(user.poor)) {
                            poolreason = "";
                            ispool = "0";
                        } else {
                            ispool = "1";
                            poolreason = user.poor;
                        }
                        userid = user.id;
                        // A missing code or residence address shows the placeholder 未设置, which the
                        // residence dialog treats as nothing to prefill.
                        if (!TextUtils.isEmpty(user.code)) {
                            try {
                                userCode.setText(user.code);
                            } catch (Exception e) {
                                userCode.setText("未设置");
                            }
                        } else {
                            userCode.setText("未设置");
                        }
                        if (!TextUtils.isEmpty(user.residenceAddress)) {
                            try {
                                userResidenceaddress.setText(user.residenceAddress);
                            } catch (Exception e) {
                                userResidenceaddress.setText("未设置");
                            }
                        } else {
                            userResidenceaddress.setText("未设置");
                        }
                        // filldata fills the remaining rows from MyUserInfoCache once the fetch
                        // has answered.
                        filldata();
                    }
                } else {
                    // A null user shows a toast and closes the screen.
                    Toast("联系人不存在！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();
                exception.printStackTrace();
                Toast("服务器异常！");
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The follow result needs both request and result code 6. It copies the returned bean,
        // reason string and list, then redraws the switch and tags as asyncFetchUserInfo does.
        if (requestCode == 6 && resultCode == 6) {
            //关注原因
            beanfollow = (ReasonBean) data.getSerializableExtra("reasonBean");
            followReason = data.getStringExtra("followreason");
            listFocus = (List<ResidentPostBean.FocusFollow>) data.getSerializableExtra("listFocus");
            // A null or empty reason string turns the switch off.
            if (TextUtils.isEmpty(followReason)) {
                switchCompat.setChecked(false);
                SystemConfig.setfollowReason(followReason, autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color,false);
            } else {
                switchCompat.setChecked(true);
                // The returned reason string ends with a comma, so its last character is dropped
                // before display.
                SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color,true);
            }
        }

        // -1 is Activity.RESULT_OK. The follow result above arrives with 6 and so leaves here.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String str = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(str)) {
                        tvAddress.setText(str);
                    }
                }
                break;
            // Decodes zoompath into the avatar view, then uploads that same file. useDefHead must
            // already be false from the avatar sheet.
            case 52:
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
                headAvatar.setImageBitmap(bm);
                uploadUserAvatar();
                break;
            default:
                break;
        }
    }


    /**
     * Sends one profile update. The argument order is nickname, avatar, sex, birthday, high,
     * weight, identityCard, physiologicalStatus, realName, physiological, waist, addressDetail,
     * phone, residenceAddress. isdoc selects the bean and endpoint. On success only non-empty
     * arguments are copied into the cached MyUserInfo, so an empty string leaves that cached field
     * as it was.
     */
    public void updateInfo(final String nickname, final String avator, final String sex,
                           final String birthday, final String high, final String weight, final String identityCard, final String physiologicalStatus,
                           final String realName, final String physiological, final String waist, final String addressDetail, final String phone, final String residenceAddress) {
        showProgressDialog("正在更新...");
        if (!isdoc) {
            // The patient bean carries every argument except physiological.
            PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();
            patientInfoPostBean.setId(username);
            patientInfoPostBean.setName(nickname);
            patientInfoPostBean.setAvatar(avator);
            patientInfoPostBean.setSex(sex);
            patientInfoPostBean.setBirthday(birthday);
            patientInfoPostBean.setHeight(high);
            patientInfoPostBean.setWeight(weight);
            patientInfoPostBean.setWaistline(waist);
            patientInfoPostBean.setIdcard(identityCard);
            patientInfoPostBean.setPhysiological(physiologicalStatus);
            patientInfoPostBean.setRealname(realName);
            patientInfoPostBean.setAddressDetail(addressDetail);
            patientInfoPostBean.setPhone(phone);
            patientInfoPostBean.setResidenceAddress(residenceAddress);
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                    .content(new Gson().toJson(patientInfoPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            disProgressDialog();
                            Log.e("tag", "onError");
                            e.printStackTrace();
                            showTip("更新失败，请重试！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.e("tag", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    showTip(message);
                                    MyUserInfo temp;
                                    // The own account patches the cached self info and also stores
                                    // a new avatar under KEY_AVATAR in preferences. Other accounts
                                    // patch their cached entry, if there is one.
                                    if (username.equals(NimUIKit.getAccount())) {
                                        temp = MyUserInfoCache.getMyinfoBycache();
                                        if (!TextUtils.isEmpty(avator)) {
                                            MyPreferenceManager.getInstance().setStringCache("KEY_AVATAR", avator);
                                        }
                                    } else {
                                        temp = MyUserInfoCache.getInstance().getUserInfo(username);
                                    }
                                    if (temp != null) {
                                        if (!TextUtils.isEmpty(avator)) {
                                            temp.avatar = avator;
                                        }
                                        if (!TextUtils.isEmpty(nickname)) {
                                            temp.name = nickname;
                                            tvNickName.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(realName)) {
                                            temp.realname = realName;
                                            txzhenname.setText(realName);
                                        }
                                        if (!TextUtils.isEmpty(sex)) {
                                            temp.sex = sex;
                                        }
                                        if (!TextUtils.isEmpty(birthday)) {
                                            temp.birthday = birthday;
                                        }
                                        if (!TextUtils.isEmpty(high)) {
                                            temp.height = high;
                                        }
                                        if (!TextUtils.isEmpty(weight)) {
                                            temp.weight = weight;
                                        }
                                        if (!TextUtils.isEmpty(waist)) {
                                            temp.waistline = waist;
                                        }


                                        if (!TextUtils.isEmpty(identityCard)) {
                                            temp.idcard = identityCard;
                                        }
                                        // Here the cache takes the physiological argument, the
                                        // labels from sure(), while the bean above carried
                                        // physiologicalStatus.
                                        if (!TextUtils.isEmpty(physiological)) {
                                            temp.physiological = physiological;
                                        }
                                        if (!TextUtils.isEmpty(addressDetail)) {
                                            temp.addressDetail = addressDetail;
                                        }
                                        if (!TextUtils.isEmpty(residenceAddress)) {
                                            temp.residenceAddress = residenceAddress;
                                        }
                                        if (!TextUtils.isEmpty(phone)) {
                                            temp.phone = phone;
                                        }
                                    }
                                } else {
                                    showTip(message);
                                    // When a residence-address change is rejected, the view shows
                                    // the placeholder again.
                                    if (!TextUtils.isEmpty(residenceAddress)) {
                                        userResidenceaddress.setText("未设置");
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                disProgressDialog();
                            }
                        }
                    });
        } else {
            // The doctor bean leaves out the physiological fields, addressDetail, phone and
            // residenceAddress.
            DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
            doctorInfoBean.setId(username);
            doctorInfoBean.setName(nickname);
            doctorInfoBean.setAvatar(avator);
            doctorInfoBean.setSex(sex);
            doctorInfoBean.setBirthday(birthday);
            doctorInfoBean.setHeight(high);
            doctorInfoBean.setWeight(weight);
            doctorInfoBean.setWaistline(waist);
            doctorInfoBean.setIdcard(identityCard);
            doctorInfoBean.setRealname(realName);
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                    .content(new Gson().toJson(doctorInfoBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            disProgressDialog();
                            e.printStackTrace();
                            showTip("更新失败，请重试！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.e("tag", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    showTip(message);
                                    MyUserInfo temp;
                                    if (username.equals(NimUIKit.getAccount())) {
                                        temp = MyUserInfoCache.getMyinfoBycache();
                                        if (!TextUtils.isEmpty(avator)) {
                                            MyPreferenceManager.getInstance().setStringCache("KEY_AVATAR", avator);
                                        }
                                    } else {
                                        temp = MyUserInfoCache.getInstance().getUserInfo(username);
                                    }
                                    if (temp != null) {
                                        if (!TextUtils.isEmpty(avator)) {
                                            temp.avatar = avator;
                                        }
                                        if (!TextUtils.isEmpty(nickname)) {
                                            temp.name = nickname;
                                            tvNickName.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(realName)) {
                                            temp.realname = realName;
                                            txzhenname.setText(realName);
                                        }
                                        if (!TextUtils.isEmpty(sex)) {
                                            temp.sex = sex;
                                        }
                                        if (!TextUtils.isEmpty(birthday)) {
                                            temp.birthday = birthday;
                                        }
                                        if (!TextUtils.isEmpty(high)) {
                                            temp.height = high;
                                        }
                                        if (!TextUtils.isEmpty(waist)) {
                                            temp.waistline = waist;
                                        }

                                        if (!TextUtils.isEmpty(weight)) {
                                            temp.weight = weight;
                                        }
                                        if (!TextUtils.isEmpty(identityCard)) {
                                            temp.idcard = identityCard;
                                        }
                                        // Unlike the patient branch, the cache here takes
                                        // physiologicalStatus.
                                        if (!TextUtils.isEmpty(physiologicalStatus)) {
                                            temp.physiological = physiologicalStatus;
                                        }
                                    }
                                } else {
                                    showTip(message);
                                }
                            } catch (Exception e1) {
                                disProgressDialog();
                                e1.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Multi-select list over the physiological_type entries. chosed holds tapped positions in tap
     * order, and sure() reads them to index the same list.
     */
    class ShengliAdapter extends BaseAdapter {
        private List<ReasonBean.Data> list;
        private Context mcontext;
        private List<Integer> chosed = new ArrayList<>();

        public ShengliAdapter(List<ReasonBean.Data> list, Context mcontext) {
            this.list = list;
            this.mcontext = mcontext;
        }

        public List<Integer> getChosed() {
            return chosed;
        }

        /**
         * The Integer parameter makes chosed.remove call remove(Object), which removes that value.
         * An int would call remove(int) and drop the entry at that index instead. Tapping position
         * 3 twice leaves 3 out of chosed.
         */
        public void toggleItem(Integer position) {
            if (chosed.contains(position)) {
                chosed.remove(position);
            } else {
                chosed.add(position);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses recycled rows through the tag holder and shows the check image only for chosen
         * positions, so each redraw reflects toggleItem.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            viewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(mcontext).inflate(R.layout.shengli_listivew_item, null);
                holder = new viewHolder(view);
                view.setTag(holder);
            } else {
                holder = (viewHolder) view.getTag();
            }
            holder.shengli.setText(list.get(position).getLabel());
            if (chosed.contains(position)) {
                holder.choose.setVisibility(View.VISIBLE);
            } else {
                holder.choose.setVisibility(View.GONE);
            }
            return view;
        }

        /**
         * Fields are filled by ButterKnife.bind through the generated viewHolder binding.
         */
        class viewHolder {
            @BindView(R.id.shengli_sort)
            TextView shengli;
            @BindView(R.id.choose)
            ImageView choose;

            public viewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Multi-select list keyed by entry value strings rather than positions, in which values "4"
     * and "6" exclude each other.
     */
    public static class ChoseAdapter extends MyBaseAdapter<ReasonBean.Data> {
        List<String> chosed = new ArrayList<>();

        public ChoseAdapter(Context context, List<ReasonBean.Data> list) {
            super(context, list);
        }


        /**
         * Joins values with commas and no trailing comma: ["4","9"] gives "4,9", and an empty
         * selection gives "".
         */
        public String getChosed() {
            String followreason = "";
            for (int i = 0; i < chosed.size(); i++) {
                if (i == chosed.size() - 1) {
                    followreason = followreason + chosed.get(i);
                } else {
                    followreason = followreason + chosed.get(i) + ",";
                }
            }
            return followreason;
        }

        /**
         * Toggles the tapped value. Adding "4" removes "6" and adding "6" removes "4", so from
         * ["6","9"] a tap on "4" leaves ["9","4"].
         */
        public void chose(int position) {
            if (chosed.contains(mList.get(position).getValue())) {
                chosed.remove(mList.get(position).getValue());
            } else {
                if(mList.get(position).getValue().equals("4") && chosed.contains("6")){
                    chosed.remove("6");
                }
                if(mList.get(position).getValue().equals("6") && chosed.contains("4")){
                    chosed.remove("4");
                }
                chosed.add(mList.get(position).getValue() + "");
            }
            notifyDataSetChanged();
        }

        /**
         * Replaces the whole selection with the values of a comma string. split drops trailing
         * empty parts, so "4,9," yields ["4","9"]. Null or empty input keeps the current
         * selection.
         */
        public void chose(String imp) {
            if (!TextUtils.isEmpty(imp)) {
                String[] strs = imp.split(",");
                chosed.clear();
                Collections.addAll(chosed, strs);
                notifyDataSetChanged();
            }
        }

        /**
         * The check image is visible only when the row's value is selected; rows are recycled
         * through the tag holder.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_pool_chose, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            if (chosed.contains(mList.get(position).getValue())) {
                holder.imgchose.setVisibility(View.VISIBLE);
            } else {
                holder.imgchose.setVisibility(View.GONE);
            }
            holder.txpool.setText(mList.get(position).getLabel());
            return convertView;
        }

        /**
         * Fields are filled by ButterKnife.bind through the generated Holder binding.
         */
        class Holder {
            @BindView(R.id.tx_pool)
            TextView txpool;
            @BindView(R.id.img_chose)
            ImageView imgchose;

            public Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
