/*
 * Builds a new family-doctor team. The organisation and a default team name are filled in from the
 * cached user info. Rows open screens for name, profile and members. Those screens report back
 * through EventBus, and the onEvent methods update the labels and store values in signTeamSave.
 * Saving posts signTeamSave as JSON to the team/save endpoint. On success it opens
 * FamilyDoctorActivity with the new team id and closes this screen. Registration with EventBus
 * happens in onCreate and is undone in onDestroy.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SignTeamSaveEvent;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;
import pelravex.com.yihuxi.response.res_isFamilyDocTeam;

/**
 * 创建家庭医生代仕签团队
 */

public class FamilyDocTeamCreateActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ll_familydoc_team_org)
    LinearLayout llFamilydocTeamOrg;
    @BindView(R.id.tv_familydoc_team_org)
    TextView tvFamilydocTeamOrg;
    @BindView(R.id.ll_familydoc_team_name)
    LinearLayout llFamilydocTeamName;
    @BindView(R.id.tv_familydoc_team_name)
    TextView tvFamilydocTeamName;
    @BindView(R.id.ll_familydoc_team_content)
    LinearLayout llFamilydocTeamContent;
    @BindView(R.id.tv_familydoc_team_content)
    TextView tvFamilydocTeamContent;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.ll_familydoc_team_member)
    LinearLayout llFamilydocTeamMember;
    @BindView(R.id.tv_familydoc_team_member)
    TextView tvFamilydocTeamMember;
    /**
     * Collects the whole save request: doctorIds arrive through onEvent, and the remaining fields
     * are filled in saveTeam just before sending.
     */
    SignTeamSaveEvent signTeamSave;
    private MyUserInfo myUserInfo;
    /**
     * Holds the last member data received, so the member screen gets it back when reopened. It is
     * null until such an event arrives.
     */
    FamilyDocTeamMember familyDocTeamMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_team_create);
        ButterKnife.bind(this);
        // The isRegistered check keeps a second registration of this same object from being
        // attempted.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        signTeamSave = new SignTeamSaveEvent();
        signTeamSave.signTeam = new SignTeamSaveEvent.SignTeamBean();
        myUserInfo = MyUserInfoCache.getMyinfoBycache();
        tvFamilydocTeamOrg.setText(myUserInfo.orgLabel);
        // The default name is the user's name followed by 家庭医生团队.
        tvFamilydocTeamName.setText(myUserInfo.name + "家庭医生团队");
    }

    /**
     * One handler serves the four rows and the save button, switching on the clicked view's id.
     */
    @OnClick({R.id.ll_familydoc_team_org, R.id.ll_familydoc_team_name, R.id.ll_familydoc_team_content, R.id.ll_familydoc_team_member,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_familydoc_team_name:
                startActivity(new Intent(mContext, FamilyDocTeamNameActivity.class)
                        .putExtra("name", tvFamilydocTeamName.getText()));
                break;
            case R.id.ll_familydoc_team_content:
                // No teamId is passed, so FamilyDocTeamContentActivity returns the profile as an
                // event instead of saving it to the server.
                startActivity(new Intent(mContext, FamilyDocTeamContentActivity.class)
                        .putExtra("profile", tvJianjie.getText()));
                break;
            case R.id.ll_familydoc_team_member:
                Log.e(TAG, "onViewClicked: " + new Gson().toJson(familyDocTeamMember));
                // fromCreate is true, and the stored member data goes along, which may be null on
                // the first visit.
                startActivity(new Intent(mContext, FamilyDocTeamMemberActivity.class)
                        .putExtra("fromCreate",true)
                        .putExtra("familyDocTeamMember",familyDocTeamMember));
                break;
            case R.id.btn_save:
                saveTeam();
                break;
        }
    }

    private void saveTeam() {
        // The organisation, leader, creator and updater come from the cached user. The name and
        // profile are read from the labels at save time, so the latest event results are used.
        signTeamSave.signTeam.orgId = myUserInfo.org;
        signTeamSave.signTeam.leader = myUserInfo.id;
        signTeamSave.signTeam.name = tvFamilydocTeamName.getText().toString().trim();
        signTeamSave.signTeam.profile = tvJianjie.getText().toString().trim();
        signTeamSave.signTeam.crtUser = myUserInfo.id;
        signTeamSave.signTeam.updUser = myUserInfo.id;
        Log.e(TAG, "onEvent: " + new Gson().toJson(signTeamSave));
        // The whole signTeamSave object, including doctorIds, is serialised by Gson as the request
        // body.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/sign/team/save")
                .content(new Gson().toJson(signTeamSave))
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
                        Log.e(TAG, "getTeamInfo:" + response);
                        try {
                            res_isFamilyDocTeam info = new Gson().fromJson(response, res_isFamilyDocTeam.class);
                            // On success "0", the new team's id from the response opens
                            // FamilyDoctorActivity and this screen finishes. The server message is
                            // shown in both cases, and parse failures are only logged.
                            if (TextUtils.equals(info.success, "0")) {
                                startActivity(new Intent(mContext, FamilyDoctorActivity.class).putExtra("teamId",info.data.teamId));
                                finish();
                            }
                            showTip(info.message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Any non-empty name replaces the name label, whatever the event type.
     */
    public void onEvent(SignTeamSaveEvent event) {
        if (!TextUtils.isEmpty(event.signTeam.name)) {
            tvFamilydocTeamName.setText(event.signTeam.name);
        }
        // With type "2", a non-empty profile hides the placeholder and shows the text. The
        // placeholder uses INVISIBLE, so it keeps its space. An empty profile brings the
        // placeholder back and clears the text.
        if (!TextUtils.isEmpty(event.signTeam.type) && event.signTeam.type.equals("2")) {
            if (!TextUtils.isEmpty(event.signTeam.profile)) {
                tvFamilydocTeamContent.setVisibility(View.INVISIBLE);
                tvJianjie.setVisibility(View.VISIBLE);
                tvJianjie.setText(event.signTeam.profile);
            } else {
                tvFamilydocTeamContent.setVisibility(View.VISIBLE);
                tvJianjie.setVisibility(View.GONE);
                tvJianjie.setText("");
            }
        }
        // The label counts every id in the event, for example 3 ids shows 3人. The list is then
        // stored by reference and its first entry is removed, so the saved request and the event's
        // own list both hold 2 ids.
        if(!event.doctorIds.isEmpty()){
            Log.e(TAG, "onEvent: "+event.doctorIds.size());
            tvFamilydocTeamMember.setText(event.doctorIds.size()+"人");
            signTeamSave.doctorIds = event.doctorIds;
            signTeamSave.doctorIds.remove(0);
        }
    }
    /**
     * Keeps the newest member data for the next time the member row is opened.
     */
    public void onEvent(FamilyDocTeamMember event) {
        Log.e(TAG, "onEvent111: "+ new Gson().toJson(event));
        familyDocTeamMember = event;
        Log.e(TAG, "onEvent222: "+ new Gson().toJson(familyDocTeamMember));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this finished screen.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
