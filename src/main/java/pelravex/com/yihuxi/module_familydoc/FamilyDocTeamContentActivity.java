/*
 * Edits the profile text of a family-doctor team, limited to 200 characters, with a live count of
 * characters left. The teamId extra decides where the save goes. Without one, the trimmed text
 * goes back through EventBus as a SignTeamSaveEvent to the screen that is building a new team.
 * With one, it is sent to the server's update-team-profile endpoint. The profile extra, if
 * present, pre-fills the editor.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SignTeamSaveEvent;

/**
 * 创建家庭医生代仕签团队-团队简介
 */

public class FamilyDocTeamContentActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_evaluate)
    EditText edEvaluate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * A null or empty teamId means the team does not exist on the server yet, so the text can only
     * be handed back through an event.
     */
    private String teamId;
    private String profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_team_content);
        ButterKnife.bind(this);
        teamId = getIntent().getStringExtra("teamId");
        profile = getIntent().getStringExtra("profile");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edEvaluate.getEditableText().toString().trim();
                if(TextUtils.isEmpty(teamId)){
                    SignTeamSaveEvent event = new SignTeamSaveEvent();
                    event.signTeam = new SignTeamSaveEvent.SignTeamBean();
                    event.signTeam.profile = content;
                    // Type "2" marks the event as carrying a profile. FamilyDocTeamCreateActivity
                    // changes its profile views only for that type. The event's name stays unset,
                    // so the receiver keeps its current name.
                    event.signTeam.type = "2";
                    EventBus.getDefault().post(event);
                    finish();
                }else {
                    saveProfile(content);
                }
            }
        });
        edEvaluate.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Selection is read after the edit, so the cursor sits just past the character
                // just typed.
                selectionStart = edEvaluate.getSelectionStart();
                selectionEnd = edEvaluate.getSelectionEnd();
                // At 201 characters, the span from one before the cursor up to the selection end
                // is deleted. For example, with the cursor at 201 this removes 200..201. Setting
                // the text again runs this watcher once more at length 200, which passes the
                // check, so it does not loop.
                if (editable.length() > 200) {
                    Toast.makeText(FamilyDocTeamContentActivity.this, "最多输入200字", Toast.LENGTH_SHORT).show();
                    editable.delete(selectionStart - 1, selectionEnd);
                    edEvaluate.setText(editable);
                    edEvaluate.setSelection(edEvaluate.getText().length());
                }
                // The counter is 200 minus the current length, for example 150 characters shows
                // 还可以输入50个字符.
                tvNum.setText("还可以输入" + (200 - edEvaluate.getText().length()) + "个字符");
            }
        });
        // The text is set after the watcher is added, so a pre-filled profile also fills in the
        // counter.
        if (!TextUtils.isEmpty(profile)) {
            edEvaluate.setText(profile);
        }
    }

    /**
     * Sends teamId, the logged-in account as updUserId, and the new profile as form parameters
     * while a progress dialog is shown.
     */
    private void saveProfile(String content) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/team/update-team-profile")
                .addParams("teamId", teamId)
                .addParams("updUserId", NimUIKit.getAccount())
                .addParams("profile", content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the dialog is closed without a message, and the
                        // screen stays open.
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is closed before parsing, so a JSONException from missing
                        // keys still leaves the screen usable.
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // Success "0" shows the server message and closes the screen. Any
                            // other value shows the message and keeps the text for another try.
                            if ("0".equals(success)) {
                                showTip(message);
                                finish();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
