/*
 * Edits a family doctor team's name and returns it in one of two ways. The screen reads optional
 * "teamId" and "name" extras and prefills the field with the name. The title bar's right action
 * checks the trimmed input. Without a teamId, the name is posted on the default EventBus as a
 * SignTeamSaveEvent and the screen closes. With a teamId, it goes to the update-team-name
 * endpoint, and the screen closes only when the server reports success.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

public class FamilyDocTeamNameActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.et_famillydoc_team_name)
    EditText etFamillydocTeamName;
    /**
     * An empty or absent value selects the local EventBus path instead of the server update.
     */
    private String teamId;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_team_name);
        ButterKnife.bind(this);
        teamId = getIntent().getStringExtra("teamId");
        name = getIntent().getStringExtra("name");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local name shadows the field that holds the incoming extra.
                String name = etFamillydocTeamName.getEditableText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast("请输入团队名称");
                } else if (name != null && (name.length() < 5 || name.length() > 100)) {
                    Toast("团队名称应在5-100字之间");
                } else {
                    if (TextUtils.isEmpty(teamId)) {
                        // Only the name is set on the new SignTeamBean, so the receiver gets no
                        // other team data from this screen.
                        SignTeamSaveEvent signTeamSaveEvent = new SignTeamSaveEvent();
                        signTeamSaveEvent.signTeam = new SignTeamSaveEvent.SignTeamBean();
                        signTeamSaveEvent.signTeam.name = name;
                        // The event is posted before finish, so a subscriber sees the name while
                        // this screen is still closing.
                        EventBus.getDefault().post(signTeamSaveEvent);
                        finish();
                    } else {
                        saveName(name);

                    }
                }
            }
        });
        // A missing or empty name extra leaves the field blank, as for a new team.
        if (!TextUtils.isEmpty(name)) {
            etFamillydocTeamName.setText(name);
        }

    }

    /**
     * Sends teamId, the current account as updUserId, and the new name. The progress dialog opened
     * here is closed in both callbacks.
     */
    private void saveName(String name) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/team/update-team-name")
                .addParams("teamId", teamId)
                .addParams("updUserId", NimUIKit.getAccount())
                .addParams("name", name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error only closes the dialog. The user stays on the screen
                        // with the edited text and can try again.
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A success value of "0" means the name was saved: the server message
                            // is shown and the screen closes. Any other value shows the message
                            // and keeps the screen open. A missing key throws JSONException, which
                            // is only printed, so the user sees nothing.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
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
