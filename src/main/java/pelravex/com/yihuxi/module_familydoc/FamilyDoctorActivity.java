/*
 * Shows one family-doctor team's details, looked up by the "teamId" extra, and opens related
 * screens from its rows. onCreate binds the views and reads the id. Every onResume posts the id to
 * the team info endpoint, and the response fills the name, organisation, profile, counts and
 * evaluation section and is kept in teamInfoBean. onViewClicked reads that stored bean, so its
 * navigation depends on a response having arrived first. The evaluation button starts disabled and
 * becomes clickable only when a response reports a non-empty, non-zero feedback count.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_familydoc.bean.TeamInfoBean;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

public class FamilyDoctorActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.tv_evaluate_score)
    TextView tvEvaluateScore;
    @BindView(R.id.tv_evaluate_see)
    TextView tvEvaluateSee;
    @BindView(R.id.rl_jianjie)
    RelativeLayout rlJianjie;
    @BindView(R.id.rl_teamnum)
    RelativeLayout rlTeamnum;
    @BindView(R.id.rl_peoplenum)
    RelativeLayout rlPeoplenum;
    @BindView(R.id.tv_teamnum)
    TextView tvTeamnum;
    @BindView(R.id.tv_peoplenum)
    TextView tvPeoplenum;
    @BindView(R.id.rating_evaluate)
    RatingBar ratingEvaluate;
    @BindView(R.id.tv_evaluate_no)
    TextView tvEvaluateNo;
    @BindView(R.id.lin_evaluate)
    LinearLayout linEvaluate;
    /**
     * Read once in onCreate, used for every request and forwarded to the name, profile and member
     * screens; a missing extra leaves it null.
     */
    private String teamId;
    /**
     * Replaced by each response, whether or not that response reports success.
     */
    private TeamInfoBean teamInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_doctor);
        ButterKnife.bind(this);
        teamId=getIntent().getStringExtra("teamId");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stays disabled until a response shows there is feedback to list.
        tvEvaluateSee.setClickable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate redraws the details every time the activity
        // returns to the foreground, including after a screen it opened finishes.
        getTeamInfo();
    }

    /**
     * The name, profile and evaluation branches read teamInfoBean, so taps before the first
     * successful response are ignored.
     */
    @OnClick({R.id.rl_jianjie, R.id.rl_teamnum, R.id.rl_peoplenum, R.id.tv_name, R.id.tv_evaluate_see})
    public void onViewClicked(View view) {
        // The guard also blocks the member and household branches, which never read the bean.
        if (teamInfoBean == null || teamInfoBean.getData() == null) return;
        switch (view.getId()) {
            case R.id.tv_name:
                Intent in1=new Intent(this,FamilyDocTeamNameActivity.class);
                in1.putExtra("teamId",teamId);
                in1.putExtra("name",teamInfoBean.getData().getName());
                startActivity(in1);
                break;
            case R.id.rl_jianjie:
                Intent in2=new Intent(this,FamilyDocTeamContentActivity.class);
                in2.putExtra("teamId",teamId);
                in2.putExtra("profile",teamInfoBean.getData().getProfile());
                startActivity(in2);
                break;
            case R.id.rl_teamnum:
                Intent in3=new Intent(this,FamilyDocTeamMemberActivity.class);
                in3.putExtra("teamId",teamId);
                startActivity(in3);
                break;
            case R.id.rl_peoplenum:
                MyCntacts.Launch(this,false);
                break;
            case R.id.tv_evaluate_see:
                Intent in4=new Intent(this,EvaluateListActivity.class);
                // Passes the same count string that decides whether this button is clickable.
                in4.putExtra("feedbackCount",teamInfoBean.getData().getFeedbackCount());
                startActivity(in4);
                break;
        }
    }

    private  void  getTeamInfo(){

        // Both callbacks dismiss the dialog, and onResponse does so before any parsing.
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/acc/sign/team/info")
                .addParams("teamId",teamId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                     disProgressDialog();
                        // Gson maps the whole body. A success value of "0" is the only one treated
                        // as a good response; any other value shows the server's message as a
                        // toast.
                        teamInfoBean=new Gson().fromJson(response,TeamInfoBean.class);
                        if (teamInfoBean.getSuccess().equals("0")){
                            titleBar.setTitle(teamInfoBean.getData().getName());
                            tvName.setText(teamInfoBean.getData().getName());
                            tvAdress.setText(teamInfoBean.getData().getOrgName());
                            tvJianjie.setText(teamInfoBean.getData().getProfile());
                            // Html.fromHtml wraps the count in coloured parentheses after the
                            // label, e.g. a count of 3 renders as (3).
                            tvEvaluateNum.setText(Html.fromHtml("满意度评价 <FONT COLOR='#ff4401'>("+teamInfoBean.getData().getFeedbackCount()+")</FONT>"));
                            // The empty-string prefix turns the count into text, e.g. 5 doctors
                            // become "5名"; the household count gets its own suffix the same way.
                            tvTeamnum.setText(""+teamInfoBean.getData().getDoctorCount()+"名");
                            tvPeoplenum.setText(""+teamInfoBean.getData().getHouseCount()+"户");
                            // An empty or "0" count shows the no-evaluation text, zeroes the score
                            // and rating, and disables the button. Any other count shows the
                            // scores string both as text and as the rating, e.g. "4.5" gives a
                            // rating of 4.5.
                            if (TextUtils.isEmpty(teamInfoBean.getData().getFeedbackCount())||teamInfoBean.getData().getFeedbackCount().equals("0")){
                                tvEvaluateNo.setVisibility(View.VISIBLE);
                                linEvaluate.setVisibility(View.GONE);
                                tvEvaluateScore.setText("0.0");
                                ratingEvaluate.setRating(0.0f);
                                tvEvaluateSee.setBackgroundResource(R.drawable.evaluate_corn2);
                                tvEvaluateSee.setClickable(false);
                            }
                            else {
                                tvEvaluateNo.setVisibility(View.GONE);
                                linEvaluate.setVisibility(View.VISIBLE);
                                tvEvaluateScore.setText(teamInfoBean.getData().getScores());
                                ratingEvaluate.setRating(Float.parseFloat(teamInfoBean.getData().getScores()));
                                tvEvaluateSee.setBackgroundResource(R.drawable.evaluate_corn1);
                                tvEvaluateSee.setClickable(true);
                            }

                        }
                        else {
                            Toast(teamInfoBean.getMessage());
                        }

                    }
                });
    }
}
