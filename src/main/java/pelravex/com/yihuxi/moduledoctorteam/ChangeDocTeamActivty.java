/*
 * Fetches every doctor team from the server and lists them; a tap on a row acts according to the
 * "flag" intent extra. onCreate reads flag and starts the request. A response with type "0" stores
 * the result in list and builds the adapter from the same result, so row positions index list
 * directly. With flag "0" a tap opens DoctorTeamActivity for the team; otherwise the team id and
 * name go back to the caller. Either way the choice is reported to the server through addDoctor,
 * and the screen finishes.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.moduledoctorteam.bean.ChangeTeamBean;

public class ChangeDocTeamActivty extends AppCompatActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listiview)
    ListView mlistiview;
    /**
     * When the extra is absent, flag is null, and "0".equals(null) is false, so a tap takes the
     * result-returning branch.
     */
    String flag;
    /**
     * Stays null until a successful response. Rows exist only after the adapter is set from the
     * same result, so a tap cannot happen before list is filled.
     */
    List<ChangeTeamBean.ResultBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_doc_team_activty);
        ButterKnife.bind(this);
        flag=getIntent().getStringExtra("flag");
        queryDoctorTeame();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlistiview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int possition, long l) {
                // flag "0": open the chosen team; otherwise hand it back to the caller
                if ("0".equals(flag)) {
                    startActivity(new Intent(ChangeDocTeamActivty.this, DoctorTeamActivity.class)
                            .putExtra("teamId", list.get(possition).getTeamId()));
                    // addDoctor returns at once because the request is asynchronous, so finish
                    // runs without waiting for the server.
                    addDoctor(list.get(possition).getTeamId());
                    finish();
                }else {
                    Intent intent = new Intent();
                    // The caller reads "teamId" and "hosptalName", which holds the team name. The
                    // result code is 1.
                    intent.putExtra("teamId",list.get(possition).getTeamId());
                    intent.putExtra("hosptalName",list.get(possition).getTeamName());
                    setResult(1, intent);
                    addDoctor(list.get(possition).getTeamId());
                    finish();
                }
            }
        });
    }

    /**
     * The request sends no parameters. On a network error the failure is only logged, and the list
     * stays empty with nothing shown.
     */
    private void queryDoctorTeame() {
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/API/V2.1/selectAllOfDocTeam")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectAllOfDocTeam",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("selectAllOfDocTeam",response);
                        ChangeTeamBean changeTeamBean = new Gson().fromJson(response, ChangeTeamBean.class);
                        // Only type "0" fills the list. Any other type leaves the ListView without
                        // an adapter, and no rows appear.
                        if (changeTeamBean.getType().equals("0")){
                            list = changeTeamBean.getResult();
                            ChangeTeamAdapter adapter = new ChangeTeamAdapter(ChangeDocTeamActivty.this, changeTeamBean.getResult());
                            mlistiview.setAdapter(adapter);
                        }
                    }
                });
    }


    /**
     * Records the chosen teamId together with the current NimUIKit account as docEmchatId. The
     * reply and any failure are only logged, with the same tag as the team query, and nothing is
     * shown to the user.
     */
    private void addDoctor(String teamid) {
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/recordDocTeamOfTeamId")
                .addParams("teamId", teamid)
                .addParams("docEmchatId", NimUIKit.getAccount())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectAllOfDocTeam",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("selectAllOfDocTeam",response);
                    }
                });
    }


}
