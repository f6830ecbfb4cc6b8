/*
 * Shows a patient looked up by a card number that the launching intent passes under "id". onCreate
 * binds the views and calls getData, which posts that card number together with the cached user's
 * org. On a success code of "0", getData parses the body into users, fills the text views, places
 * a FollowUpCommonUserInfo fragment in user_content, and then calls openpool. openpool fetches the
 * poor_reason dictionary and maps users.data.poorType to its display label, so it depends on users
 * already being set. Failure paths reveal ll_no with the server's message.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.an_yihuxibridge.res_user;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.UserFollowUpList;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;

public class BangfuActivity extends MyBaseActivity {


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tv_poorStatusText)
    TextView tvPoorStatusText;
    @BindView(R.id.tv_familyName)
    TextView tvFamilyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_poorCardNo)
    TextView tvPoorCardNo;
    @BindView(R.id.user_content)
    FrameLayout userContent;
    @BindView(R.id.tv_poorType)
    TextView tvPoorType;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.btn_follow)
    Button btnFollow;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_no)
    LinearLayout llNo;

    /**
     * Replaced in onCreate by the intent's "id" extra, which is null if that extra is absent; the
     * empty default only holds before then.
     */
    private String cardNo = "";

    private String type;

    /**
     * Assigned by getData only from a parsed success response; openpool and the btn_follow click
     * both read users.data.
     */
    res_user users;
    /**
     * Holds the most recent dictionary response from openpool.
     */
    ReasonBean beanpooldic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangfu);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be set before getData runs, because getData sends it as the cardNo parameter.
        this.cardNo = getIntent().getStringExtra("id");
        getData();
    }


    //数据字典
    private void openpool() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "poor_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int p1) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据字典请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int p2) {
                        disProgressDialog();
                        Log.e(TAG, response);//获取到数据源
                        beanpooldic = new Gson().fromJson(response, ReasonBean.class);
                        if (beanpooldic.getSuccess().equals("0")) {
                            // 按贫困类型的值查找对应的显示名称
                            try {
                                // Linear scan over every dictionary entry that does not stop at
                                // the first match, so when several entries share a value the last
                                // label wins. Example: with poorType "2" and entries valued "1"
                                // and "2", the second entry's label is shown. Any exception inside
                                // the loop is only printed, and tvPoorType keeps its previous
                                // text.
                                for (int i = 0; i < beanpooldic.getData().size(); i++) {
                                    Log.e(TAG, "onResponse: " + users.data.poorType);
                                    if (TextUtils.equals(beanpooldic.getData().get(i).getValue(), users.data.poorType)) {
                                        Log.e(TAG, "onResponse: " + beanpooldic.getData().get(i).getLabel());
                                        tvPoorType.setText(beanpooldic.getData().get(i).getLabel());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showTip("数据字典请求失败，服务器异常");
                        }
                    }
                });
    }


    private void getData() {
        // The cached user's org is sent as crtOrg alongside the card number.
        final MyUserInfo myUserInfo = MyUserInfoCache.getMyinfoBycache();
        MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/patient/get-by-poor-card")
                .addParams("cardNo", cardNo)
                .addParams("crtOrg", myUserInfo.org)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int p1) {
                        e.printStackTrace();
                        // A network failure only reveals ll_no; tvMessage keeps whatever text it
                        // already had.
                        llNo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int p2) {
                        disProgressDialog();
                        Log.e(TAG, response);//获取到数据源
                        // Stays empty if parsing fails before the message is read, so the ll_no
                        // fallback then shows blank text.
                        String message = "";
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            message = jsonObject.getString("message");
                            // users is assigned only on a "0" code; otherwise it keeps its earlier
                            // value, which is null on the first response.
                            if (TextUtils.equals(success, "0")) {
                                users = new Gson().fromJson(response, res_user.class);

                            } else {
                                llNo.setVisibility(View.VISIBLE);
                                tvMessage.setText(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Checking success again on the parsed object sends a JSON failure and a
                        // non-zero code to the same ll_no branch; after the else branch above,
                        // this repeats the same visibility change and text.
                        if (users != null && TextUtils.equals(users.success, "0")) {
                            llContent.setVisibility(View.VISIBLE);
                            try {
                                // commitAllowingStateLoss lets the fragment replacement go through
                                // even if the response arrives after the activity's state was
                                // saved, but that change is then not kept in the saved state.
                                getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(users.data.id)).commitAllowingStateLoss();
                                tvIdcard.setText(users.data.idcard);
                                tvPoorCardNo.setText(users.data.poorCardNo);
                                tvPoorStatusText.setText(users.data.poorStatusText);
                                tvFamilyName.setText(users.data.familyName);
                                // The region names are joined from province down to village with
                                // no separator between them.
                                tvAddress.setText(users.data.provinceName + users.data.cityName + users.data.countyName + users.data.townName + users.data.villageName);
                                // A followUp value of "1" shows the follow button; any other
                                // value, including null, hides it.
                                if (TextUtils.equals(users.data.followUp, "1")) {
                                    btnFollow.setVisibility(View.VISIBLE);
                                } else {
                                    btnFollow.setVisibility(View.GONE);
                                }
                                // 数据字典
                                openpool();
                            } catch (Exception e) {
                                // Any exception while filling the views also reveals ll_no, so
                                // ll_content and ll_no can end up visible at the same time.
                                e.printStackTrace();
                                Log.e(TAG, "onResponse: " + e);
                                llNo.setVisibility(View.VISIBLE);
                                tvMessage.setText(message);
                            }

                        } else {
                            llNo.setVisibility(View.VISIBLE);
                            tvMessage.setText(message);
                        }
                    }
                });
    }

    /**
     * ll_content and ll_no are bound as well but reach the default branch and do nothing; only
     * btn_follow acts.
     */
    @OnClick({R.id.ll_content, R.id.ll_no, R.id.btn_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_follow:
                // Opens the follow-up list for the patient id taken from the loaded response.
                UserFollowUpList.Launch(mContext, users.data.id, type);
                break;
            default:
                break;
        }
    }

}
