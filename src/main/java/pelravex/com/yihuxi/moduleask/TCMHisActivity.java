/*
 * Lists the visit history records for the patientId passed in the intent. The list is fetched in
 * onResume, so it refreshes on first show and whenever the user returns from another screen. The
 * title's right button starts a new visit assessment in Askpage page 3. Tapping a row opens
 * AskResultActivity with that record's id. A long press asks for confirmation, deletes the record
 * on the server and reloads the list.
 */
package pelravex.com.yihuxi.moduleask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moduleask.bean.TCMHisBean;
import pelravex.com.yihuxi.util.MyLogUtil;

public class TCMHisActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyview;
    private TCMHisAdapter hosAdapter;
    private String patientId;
    /**
     * Filled in place by initData through clear and addAll, followed by notifyDataSetChanged. The
     * item click handler indexes it by list position.
     */
    private List<TCMHisBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcmhis);
        ButterKnife.bind(this);
        // May be null when the caller omits the extra. It is used as-is both for the history
        // request and for Askpage.
        patientId = getIntent().getStringExtra("patientId");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Askpage page 3 passes no taskId, so it is sent as an empty value.
                Askpage.Launch(TCMHisActivity.this, 3, patientId);
            }
        });
        hosAdapter = new TCMHisAdapter(this, mList);
        listView.setAdapter(hosAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AskResultActivity.Launch(TCMHisActivity.this, mList.get(position).getId());
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The record is captured before the dialog opens, so the confirmation deletes the
                // row that was long-pressed.
                final TCMHisBean.DataBean cache = hosAdapter.getItem(position);

                MyLogUtil.showDialog(TCMHisActivity.this, "您正在删除该条评估记录，确定继续操作吗？", new MyLogUtil.backInfo() {

                    @Override
                    public void back() {
                        deleteData(cache);
                    }
                });
                // Returning true consumes the long press, so a normal item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after an assessment in Askpage or a record viewed
        // in AskResultActivity.
        initData();
    }


    /**
     * A "success" of "0" with no records shows the empty view and hides the list, but leaves mList
     * as it was. Any other value shows the server message. A network error only closes the
     * progress dialog.
     */
    private void initData() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/zytzbs/visit/history/list")
                .addParams("patientId", patientId)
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
                        // Gson parses the whole body into TCMHisBean, which supplies the success
                        // flag, the message and the record list.
                        TCMHisBean tcmHisBean = new Gson().fromJson(response, TCMHisBean.class);
                        if (tcmHisBean.getSuccess().equals("0")) {
                            if (tcmHisBean.getData().size() == 0) {
                                llEmptyview.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            } else {
                                llEmptyview.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                mList.clear();
                                mList.addAll(tcmHisBean.getData());
                                hosAdapter.notifyDataSetChanged();
                            }

                        } else {
                            showTip(tcmHisBean.getMessage());
                        }

                    }
                });


    }

    /**
     * Sends the record id together with the current account as userId. A "success" of "0" shows a
     * tip and calls initData, so the list reflects the deletion. Any other value shows the
     * server's message.
     */
    private void deleteData(TCMHisBean.DataBean cache) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/zytzbs/visit/del")
                .addParams("id", cache.getId())
                .addParams("userId", NimUIKit.getAccount())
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
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                showTip("删除成功");
                                initData();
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
