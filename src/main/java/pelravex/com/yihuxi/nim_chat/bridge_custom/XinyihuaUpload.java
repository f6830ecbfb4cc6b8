/*
 * Runs a screen that uploads medical info for a set of patients chosen by the caller. Launch
 * passes two JSON strings as extras, and onCreate reads them and calls judge. judge fetches the
 * doctor's patient list and keeps the users whose ids appear in jsonup. If any kept user lacks an
 * ID card number, the list and the next button are shown, and IdcardComEvent posts fill in the
 * gaps; next checks again and calls upload once none are missing. Otherwise judge calls upload
 * directly, which swaps the list for per-user results from the server.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.IdcardComEvent;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.NoIdCardUserAdapter;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.resxinyihuaup;
import pelravex.com.yihuxi.response.res_users;

public class XinyihuaUpload extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    NoIdCardUserAdapter adapter;

    /**
     * Count of kept users without an ID card. next resets and recomputes it; judge's response adds
     * to it.
     */
    int nocomusers = 0;
    /**
     * Users being uploaded. judge fills it, onEvent edits it, and upload adds results and reorders
     * it. Both list adapters display it.
     */
    private List<UserInfo> users = new ArrayList<>();

    /**
     * Raw extras from Launch. isListed parses jsonup, and upload sends it unchanged as patientIds.
     */
    String jsonuser, jsonup;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.btn_next)
    Button btnnext;

    @BindView(R.id.tx_uploadover)
    TextView txuploadover;

    /**
     * Both strings travel as Intent extras under the same keys that onCreate reads back.
     */
    public static void Launch(Activity from, String jsonuser, String jsonup) {
        Intent i = new Intent(from, XinyihuaUpload.class);
        i.putExtra("jsonuser", jsonuser);
        i.putExtra("jsonup", jsonup);
        from.startActivity(i);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinyihua);
        ButterKnife.bind(this);
        // EventBus throws if one subscriber registers twice, so registration is guarded. onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        jsonup = getIntent().getStringExtra("jsonup");
        jsonuser = getIntent().getStringExtra("jsonuser");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Log.e(TAG, jsonup);
        Log.e(TAG, jsonuser);
        // Starts the fetch once views are bound, because its callbacks write to btnnext, listView
        // and titleBar.
        judge();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers IdcardComEvent here by its onEvent naming rule. Every user whose id equals
     * event.username gets the new ID card, and the adapter is notified so the row redraws. Before
     * judge builds the adapter, only the data changes.
     */
    public void onEvent(IdcardComEvent event) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).id.equals(event.username)) {
                users.get(i).idcard = event.idcard;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @OnClick(R.id.btn_next)
    void next() {
        // Reset first so repeated taps count from zero instead of adding to the last tally.
        nocomusers = 0;
        for (int i = 0; i < users.size(); i++) {
            if (TextUtils.isEmpty(users.get(i).idcard)
                    ) {
                nocomusers++;
            }
        }
        // A single missing ID card blocks the upload and shows a tip asking the user to complete
        // ID card info.
        if (nocomusers > 0) {
            showTip("请完善用户身份证信息后重试！");
        } else {
            upload();
        }
    }

    /**
     * A user is kept when their id appears in jsonup as a whole entry, not only as a substring.
     * Parents and their childUsers are checked independently, so a child can be kept without its
     * parent.
     */
    private void judge() {

        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(ApiService.startUrl + "/phms/acc/patient/list/doctor-id")
                .addParams("doctorId", NimUIKit.getAccount())

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        showTip("服务器异常！");
                        e.printStackTrace();
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        res_users rusers = new Gson().fromJson(response, res_users.class);
                        users.clear();
                        // Each parent and each of its childUsers is tested against jsonup. A null
                        // childUsers list is skipped.
                        for (int i = 0; i < rusers.data.size(); i++) {
                            //上传的为父辈
                            if (isListed(rusers.data.get(i).id)) {
                                users.add(rusers.data.get(i));
                            }
                            if (rusers.data.get(i).childUsers != null) {
                                for (int x = 0; x < rusers.data.get(i).childUsers.size(); x++) {
                                    if (isListed(rusers.data.get(i).childUsers.get(x).id)) {
                                        users.add(rusers.data.get(i).childUsers.get(x));
                                    }
                                }
                            }
                        }


                        // Counts kept users whose idcard is null or empty. For example, three kept
                        // users with one blank give 1, so the list is shown instead of uploading.
                        for (int i = 0; i < users.size(); i++) {
                            if (TextUtils.isEmpty(users.get(i).idcard)
                                    ) {
                                nocomusers++;
                            }
                        }
                        if (nocomusers > 0) {
                            btnnext.setVisibility(View.VISIBLE);
                            adapter = new NoIdCardUserAdapter(XinyihuaUpload.this, users);
                            listView.setAdapter(adapter);
                        } else {
                            XinyihuaUpload.this.upload();
                        }

                    }

                });
    }


    /**
     * Splits jsonup on runs of brackets, quotes, apostrophes, commas and whitespace, then compares
     * each piece exactly. For ["a12","b7"] the pieces include a12 and b7, so id a12 matches while
     * a1 does not.
     */
    private boolean isListed(String id) {
        for (String part : jsonup.split("[\\[\\]\"',\\s]+")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void upload() {
        showProgressDialog("请稍后...");

        MyOkHttpUtils.getInstance();
        // Sends jsonup unchanged as patientIds, so the server gets the same selection that judge
        // filtered on.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/det/mec/upload/med-info")

                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("patientIds", jsonup)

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
                        Log.e(TAG, response);
                        resxinyihuaup res = null;
                        // A response Gson cannot parse leaves res null, which leads to the
                        // no-permission tip below.
                        try {
                            res = new Gson().fromJson(response, resxinyihuaup.class);
                        } catch (Exception e) {

                        }
                        if (res != null) {
                            // A success value of "0" counts as a completed upload. Any other value
                            // shows the server's message.
                            if (res.getSuccess().equals("0")) {


                                List<Integer> nullArr = new ArrayList<Integer>();
                                nullArr.add(null);
                                // Null entries are removed before the matching loop dereferences
                                // users.get(i).id.
                                users.removeAll(Collections.singleton(null));
                                // Each user takes the result of every data entry whose
                                // userEmchartID equals its id. Users with no match keep their
                                // earlier result.
                                for (int i = 0; i < users.size(); i++) {
                                    for (int x = 0; x < res.getData().size(); x++) {
                                        if (users.get(i).id
                                                .equals(res.getData().get(x).getUserEmchartID())) {
                                            users.get(i).result = res.getData().get(x).getResult();
                                        }
                                    }
                                }
                                // Orders users by their result text. Users with no result sort
                                // first.
                                Collections.sort(users, new Comparator<UserInfo>() {
                                    @Override
                                    public int compare(UserInfo lhs, UserInfo rhs) {
                                        if (lhs.result == null) {
                                            return rhs.result == null ? 0 : -1;
                                        }
                                        if (rhs.result == null) {
                                            return 1;
                                        }
                                        return lhs.result.compareTo(rhs.result);
                                    }
                                });
                                // After sorting, index ends at the last position whose result is
                                // not 成功, or -1 when none qualify. For example, if positions 0 and
                                // 1 lack 成功 and position 2 has it, index is 1. The result adapter
                                // receives it with the list.
                                int index=-1;
                                for (int i = 0; i < users.size(); i++) {

                                    if (!"成功".equals(users.get(i).result)) {
                                        index = i;
                                    }

                                }
                                // The same ListView now shows the results, replacing the ID card
                                // adapter.
                                titleBar.setTitle("上传结果详情");
                                txuploadover.setVisibility(View.VISIBLE);
                                UploadResultAdapter adapter = new UploadResultAdapter(XinyihuaUpload.this, users, index);
                                listView.setAdapter(adapter);
                            } else {
                                XinyihuaUpload.this.showTip(res.getMessage());
                            }
                        } else {
                            showTip("该医生没有上传权限,请检查或通过后台查看");
                        }

                    }

                });
    }

}
