/*
 * Loads one patient's assessment questionnaire history and lists it. onCreate sets up the title
 * bar and the list, then posts the patient id and type as JSON to the questionnaire list endpoint.
 * On a successful reply it builds a CopdHisAdapter over the data. A tap opens the chosen entry in
 * EntryCopd.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisPostBean;
import pelravex.com.yihuxi.moudlecopd.CopdHisAdapter;
import pelravex.com.yihuxi.moudlecopd.EntryCopd;

/**
 * A resident's assessment questionnaires, newest first; a tap shows one. Extras: username and int
 * type (0 for every type).
 */
public class PingguHis extends MyBaseActivity {
    ListView listView;
    CopdHisAdapter adapter;

    /**
     * Type 0 asks for every questionnaire type; onCreate converts it before sending.
     */
    public static void Launch(Activity from, int type, String username) {
        from.startActivity(new Intent(from, PingguHis.class).putExtra("type", type).putExtra("username", username));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copd_his);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("评估记录");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter exists only after a successful reply; until then the list has no rows to
                // tap.
                EntryCopd.Launch(PingguHis.this, adapter.getItem(position));
            }
        });
        QtnHisPostBean post = new QtnHisPostBean();
        post.setPatientId(getIntent().getStringExtra("username"));
        int type = getIntent().getIntExtra("type", 0);
        // Type 0 goes out as an empty string and any other type as its decimal text, so 3 is sent
        // as "3".
        post.setType(type == 0 ? "" : "" + type);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(post))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves the list empty, and nothing retries it.
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        QtnHisBean bean = new Gson().fromJson(response, QtnHisBean.class);
                        // Only success "0" fills the list; any other reply, or one that Gson turns
                        // into null, is dropped without a message.
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            // Reversed in place, so the adapter shows the server's last entry
                            // first.
                            java.util.Collections.reverse(bean.getData());
                            adapter = new CopdHisAdapter(PingguHis.this, bean.getData());
                            listView.setAdapter(adapter);
                        }
                    }
                });
    }
}
