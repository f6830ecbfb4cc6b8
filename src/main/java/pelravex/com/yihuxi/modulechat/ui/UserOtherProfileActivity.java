/*
 * Shows another user's profile and the actions available on it. Launch passes a username and an
 * lchat flag, and onCreate binds the views and registers with EventBus. asyncFetchUserInfo then
 * loads the user, after which updateUi chooses between a doctor layout with hospital, home, level
 * and visit schedule, and a patient layout whose rows open related screens, and checkTip loads the
 * patient note. isfriends, isdoc, strjson and usertip are filled by that load and read later by
 * the click handlers. EventBus delivers TipEvent to save a new note and ContactChoseEvent to hand
 * this profile on to a chat.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.EaseAlertDialog;
import com.easemob.easeui.widget.EaseTitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.TipEvent;
import pelravex.com.yihuxi.modulechat.DemoHelper;
import pelravex.com.yihuxi.modulechat.db.InviteMessgeDao;
import pelravex.com.yihuxi.modulechat.utils.PreferenceManager;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudledoctor.DocTaskActivity;
import pelravex.com.yihuxi.moudledoctor.DocTimeActivity;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;

//查看别人资料
public class UserOtherProfileActivity extends MyBaseActivity {
    /**
     * Decoded visit-schedule JSON. It is set only in the doctor branch of updateUi, so it stays
     * null for other users and goUserTime then shows the not-set message.
     */
    String strjson;
    @Bind(R.id.title_bar)
    EaseTitleBar titleBar;
    @Bind(R.id.user_head_avatar)
    CircleImageView avatar;
    @Bind(R.id.user_nickname)
    TextView txnick;
    @Bind(R.id.tx_isdoc)
    TextView txisdoc;
    @Bind(R.id.user_sex)
    TextView txsex;
    @Bind(R.id.lin_is_doc)
    LinearLayout lindoc;
    @Bind(R.id.user_hos)
    TextView txhos;
    @Bind(R.id.user_home)
    TextView txhome;
    @Bind(R.id.user_levle)
    TextView txlevle;
    @Bind(R.id.doc_time)
    TextView txtime;
    @Bind(R.id.lin_is_paient)
    LinearLayout linpa;
    @Bind(R.id.lin_detail)
    LinearLayout linde;
    @Bind(R.id.lin_manage)
    LinearLayout linman;
    @Bind(R.id.lin_tran)
    LinearLayout lintran;
    @Bind(R.id.lin_data)
    LinearLayout lindata;
    @Bind(R.id.lin_test)
    LinearLayout lintest;
    @Bind(R.id.lin_med)
    LinearLayout linmed;
    @Bind(R.id.tx_tip)
    TextView tip;
    @Bind(R.id.btn_msg_con)
    Button btn_msg;
    @Bind(R.id.btn_add_con)
    Button btn_add;
    @Bind(R.id.btn_dele_con)
    Button btn_delete;
    List<DocTime> doctims;
    String username;
    /**
     * isfriends and isdoc start false and are only ever set to true, by asyncFetchUserInfo, before
     * updateUi reads them.
     */
    boolean isfriends = false;
    boolean isdoc = false;
    /**
     * When true, the message button opens a chat after closing this screen. initListener defaults
     * it to true when the extra is missing.
     */
    boolean lchat = false;
    /**
     * Note text loaded by checkTip and handed to TipActivity by goTip; it stays empty until the
     * note request returns.
     */
    String usertip = "";
    private ProgressDialog progressDialog;

    /**
     * Starts this screen for user, and initListener reads the two values back under the same key
     * names.
     */
    public static void Launch(Activity from, String user, boolean lchat) {
        Intent intent = new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", user);
        bundle.putBoolean("lchat", lchat);
        intent.putExtras(bundle);
        from.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_other);
        ButterKnife.bind(this);
        // The guard avoids a second registration. While registered, both onEvent methods receive
        // posts until onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the extras and starts the profile load. The views must already be bound because the
     * load's callback writes to them.
     */
    private void initListener() {
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        lchat = intent.getBooleanExtra("lchat", true);

        asyncFetchUserInfo(username);
    }

    /**
     * Fetches the note that the logged-in user, sent as doctorUsername, keeps on the viewed user,
     * sent as patientUsername. The type value 0 matches the one sent when saving in
     * onEvent(TipEvent).
     */
    void checkTip() {
        String dname = EMClient.getInstance().getCurrentUser();
        String uname = username;
        String token = PreferenceManager.getInstance().getToken();
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/yihuxi/patientDescriptionController/getPatientDescription")
                .addParams("patientUsername", uname)
                .addParams("doctorUsername", dname)
                .addParams("token", token)
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("getPatientDescription", "" + response);
                        // The body is not parsed as JSON. It is split on double quotes, and the
                        // tenth piece, the text between the ninth and tenth quote character, is
                        // taken as the note.
                        if (response.contains("breathDescription")) {
                            String res[] = response.split("\"");
                            usertip = res[9];
                            tip.setText(res[9]);
                        }
                    }
                });

    }

    //病人备注
    public void onEvent(final TipEvent event) {

        // Sends event.tip as the new note. The label changes only when the reply is exactly the
        // success JSON; any other reply or a network error leaves the shown note as it was.
        // usertip is not updated here, so goTip keeps passing the note that checkTip loaded.
        String dname = EMClient.getInstance().getCurrentUser();
        String uname = username;
        String token = PreferenceManager.getInstance().getToken();
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/yihuxi/patientDescriptionController/patientDescription")
                .addParams("patientUsername", uname)
                .addParams("doctorUsername", dname)
                .addParams("token", token)
                .addParams("description", event.tip)
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("patientDescription", "" + response);
                        if (response.equals("{\"type\":\"0\",\"msg\":\"备注成功\"}")) {
                            tip.setText("" + event.tip);
                        }
                    }
                });
    }

    @OnClick(R.id.lin_tip)
    void goTip() {
        // Passes usertip under the key tip.
        Intent intent = new Intent(this, TipActivity.class);
        intent.putExtra("tip", usertip);
        startActivity(intent);
    }

    private void updateUi(final EaseUser user) {
        // Friends see the message and delete buttons, and everyone else sees only add. The doctor
        // branch decodes the schedule into strjson and doctims, while the other branch shows the
        // patient block only to friends and wires its rows.
        if (isfriends) {
            btn_add.setVisibility(View.GONE);
            btn_delete.setVisibility(View.VISIBLE);
            btn_msg.setVisibility(View.VISIBLE);
        } else {
            btn_add.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.GONE);
            btn_msg.setVisibility(View.GONE);
        }
        if (isdoc) {
            txisdoc.setVisibility(View.VISIBLE);
            lindoc.setVisibility(View.VISIBLE);
            linpa.setVisibility(View.GONE);
            txhos.setText(user.hos);
            txhome.setText(user.home);
            txlevle.setText(user.level);
            // user.time is Base64 text of a JSON list of DocTime; it is decoded with
            // Base64.DEFAULT and then read by Gson into doctims.
            strjson = new String(Base64.decode(user.time.getBytes(), Base64.DEFAULT));
            Log.e("json=",""+strjson);
            Gson gson = new Gson();
            doctims = gson.fromJson(strjson, new TypeToken<List<DocTime>>() {
            }.getType());
            String show = "";
            if (doctims != null && doctims.size() != 0) {
                // The loop starts at 1, so entry 0 is never shown, and each later entry with a
                // morning or afternoon flag of 1 adds one line. Example: entry 2 with mor 1, noon
                // 0 and morplace X adds a newline, weeks[2], a tab, 上午于 X, a tab, then 出诊.
                for (int i = 1; i < doctims.size(); i++) {
                    if (doctims.get(i).mor == 1 || doctims.get(i).noon == 1)
                        show += "\n" + DocTime.weeks[i] + "\t" +
                                (doctims.get(i).mor == 1 ? ("上午于 " + doctims.get(i).morplace + "\t") : "") +
                                (doctims.get(i).noon == 1 ? ("下午于 " + doctims.get(i).noonplace + "\t") : "") +
                                "出诊";
                }
            }
            // Text is empty when the list is null or empty, or when no entry has an active slot.
            txtime.setText(show);
        } else {
            txisdoc.setVisibility(View.GONE);
            lindoc.setVisibility(View.GONE);
            // The patient rows are shown only to friends, but their listeners below are set either
            // way.
            linpa.setVisibility(isfriends ? View.VISIBLE : View.GONE);
            linde.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserCurrentProfileActivity.Launch(UserOtherProfileActivity.this, username, false);
                }
            });
            linman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the cached nick from EaseUserUtils and falls back to an empty string
                    // when no info is found.
                    String nick = "";
                    if (EaseUserUtils.getUserInfo(username) != null)
                        nick = EaseUserUtils.getUserInfo(username).getNick();
                    DocTaskActivity.Launch(UserOtherProfileActivity.this, username, nick);
                }
            });
            lintran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(UserOtherProfileActivity.this, true, true);
                }
            });
            lindata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BloodHistory.Launch(UserOtherProfileActivity.this, username);
                }
            });
            lintest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HealthJiance.Launch(UserOtherProfileActivity.this, username);

                }
            });
            linmed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTip("该功能即将上线！");
                }
            });
        }


    }

    public void onEvent(ContactChoseEvent event) {
        // Closes this screen, posts CloseEvent(3) and opens a chat with event.user, putting the
        // viewed username in the intro extra. The later steps still run because finish only
        // schedules the close.
        finish();
        //结束资料界面的同时需要结束group选择界面
        EventBus.getDefault().post(new CloseEvent(3));

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", event.user);
        intent.putExtra("intro", username);
        startActivity(intent);
    }

    @OnClick(R.id.rl_user_time)
    void goUserTime() {
        // isEmpty covers both null, for a non-doctor or a profile not loaded yet, and an empty
        // decode. Otherwise the raw JSON goes to DocTimeActivity with true.
        if (TextUtils.isEmpty(strjson)) {
            showTip("对方还未设置出诊时间！");
        } else {
            DocTimeActivity.Launch(this, strjson, true);
        }
    }

    public void asyncFetchUserInfo(final String username) {
        // A match in the contact list marks a friend and refreshes the stored contact. A doctor
        // field of 1 marks a doctor.
        DemoHelper.getInstance().getUserProfileManager().asyncGetUserInfo(username, new EMValueCallBack<EaseUser>() {

            @Override
            public void onSuccess(EaseUser user) {
                if (user != null) {
                    if (DemoHelper.getInstance().getContactList().containsKey(username)) {
                        isfriends = true;
                        //save the new data if it changed
                        DemoHelper.getInstance().saveContact(user);
                    }
                    // Any value other than 1 leaves isdoc false.
                    if (user.getDoctor().equals("1"))
                        isdoc = true;
                    // Skipped when the screen is already closing, so no views are updated and no
                    // note request is sent.
                    if (!isFinishing()) {
                        EaseUserUtils.setUserSex(username, txsex);
                        txnick.setText(TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick());
                        EaseUserUtils.setUserAvatarTemp(UserOtherProfileActivity.this, user.getAvatar(), avatar);
                        updateUi(user);
                        checkTip();
                    }
                } else {
                    // A null user closes the screen. onError closes it too, as a server error.
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // onError switches to the UI thread before the toast and finish, whereas onSuccess
                // touches views directly.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast("服务器异常！");
                        finish();
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_add_con)
    void addfri() {
        Log.e(TAG, username);
        // Sends a friend request through addContact with a fixed reason text.
        addContact(username, "加个好友吧！");
    }

    @OnClick(R.id.btn_msg_con)
    void msgfri() {

        // Compares the viewed user with the logged-in account.
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            showTip("不能与自己聊天！");
            return;
        }

        // The screen closes whether or not lchat is set, so with lchat false the button only
        // closes it.
        finish();
        if (lchat) {
            // This posts the same CloseEvent(3) that onEvent(ContactChoseEvent) posts before
            // opening ChatActivity.
            EventBus.getDefault().post(new CloseEvent(3));
            startActivity(new Intent(UserOtherProfileActivity.this, ChatActivity.class).putExtra("userId",
                    username));

        }
    }

    @OnClick(R.id.btn_dele_con)
    void delefri() {
        // Steps run in order: remote delete, then local invitation cleanup, then the message and
        // close. If any step throws, the later ones are skipped and the screen stays open.
        try {
            // delete contact
            EMClient.getInstance().contactManager().deleteContact(username);
            // remove invitation message
            InviteMessgeDao dao = new InviteMessgeDao(UserOtherProfileActivity.this);
            dao.deleteMessage(username);
            showTip("删除成功！");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addContact(final String name, final String reason) {
        // Checks run before any request in this order: adding yourself, a contact who is also
        // blacklisted, then any other existing contact. Each of these shows its own dialog and
        // returns.
        if (EMClient.getInstance().getCurrentUser().equals(name)) {
            new EaseAlertDialog(this, R.string.not_add_myself).show();

            return;
        }
        Log.e(TAG, "addContact 联系人数量=+" + DemoHelper.getInstance().getContactList().size());
        if (DemoHelper.getInstance().getContactList().containsKey(name)) {
            //提示已在好友列表中(在黑名单列表里)，无需添加
            if (EMClient.getInstance().contactManager().getBlackListUsernames().contains(name)) {
                new EaseAlertDialog(this, R.string.user_already_in_contactlist).show();

                return;
            }
            new EaseAlertDialog(this, R.string.This_user_is_already_your_friend).show();
            return;
        }

        // progressDialog is a field so that the runnables posted back to the UI thread can dismiss
        // it; touches outside the dialog do not cancel it.
        progressDialog = new ProgressDialog(this);
        String stri = getResources().getString(R.string.Is_sending_a_request);
        progressDialog.setMessage(stri);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // The request runs on a new thread, and both outcomes switch back with runOnUiThread
        // before dismissing the dialog or showing a toast.
        new Thread(new Runnable() {
            public void run() {

                try {
                    EMClient.getInstance().contactManager().addContact(name, reason);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            String s1 = getResources().getString(R.string.send_successful);
                            Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (final Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                            // The failure toast appends the exception's message to the failure
                            // string.
                            Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
