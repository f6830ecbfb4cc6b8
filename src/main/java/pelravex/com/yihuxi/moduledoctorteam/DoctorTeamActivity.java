/*
 * Shows one doctor team by fetching the whole team list and picking out the entry whose id equals
 * the "teamId" extra. onCreate sets up the title bar with a back action and posts the list
 * request. The response callback parses the reply with ChangeTeamBean and fills the title and the
 * tv_empty text view. Nothing from the team appears until the reply arrives; on a request error
 * only a tip is shown.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moduledoctorteam.bean.ChangeTeamBean;

/**
 * One doctor team ("teamId" extra): its name, grade and introduction, from the team list.
 */
public class DoctorTeamActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        final EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("医生团队");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView text = (TextView) findViewById(R.id.tv_empty);
        final String teamId = getIntent().getStringExtra("teamId");
        // No form parameters are sent; filtering by teamId happens on the client once the reply
        // arrives.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/selectAllOfDocTeam").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                ChangeTeamBean bean = new Gson().fromJson(response, ChangeTeamBean.class);
                // Only a reply with type "0" and a non-null result list is used; anything else
                // leaves the screen as laid out.
                if (!"0".equals(bean.getType()) || bean.getResult() == null) return;
                for (ChangeTeamBean.ResultBean t : bean.getResult()) {
                    // The loop does not stop at a match, so if ids repeat, the last matching entry
                    // sets the title and text.
                    if (TextUtils.equals(t.getTeamId(), teamId)) {
                        titleBar.setTitle(t.getTeamName());
                        // Grade "1" gives 三甲, "2" gives 二甲 and anything else no suffix; e.g. team
                        // A with grade "2" shows "A（二甲）" with its introduction on the next line.
                        String grade = "1".equals(t.getTeamGrade()) ? "三甲" : "2".equals(t.getTeamGrade()) ? "二甲" : "";
                        text.setText(t.getTeamName() + (grade.isEmpty() ? "" : "（" + grade + "）") + "\n" + t.getTeamIntroduce());
                        text.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
