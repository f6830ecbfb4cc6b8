/*
 * Shows a patient's questionnaire history and reopens a chosen record. Launch passes the username
 * as an extra, onCreate copies it into the static EntryCopd.username, and getData reads that
 * static value as patientId when posting a type "6" query as JSON. The returned records are
 * reversed and shown. Tapping one posts a CloseEvent(5) on EventBus and then opens EntryCopd with
 * the selected record.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.Collections;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisPostBean;

public class CopdHis extends MyBaseActivity {


    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, CopdHis.class);
        // Concatenating with "" turns a null username into the text "null" instead of a null
        // extra.
        intent.putExtra("user", "" + username);
        from.startActivity(intent);
    }

    @BindView(R.id.list)
    ListView listView;
    CopdHisAdapter adapter;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copd_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("历史问卷");
        username = getIntent().getStringExtra("user");
        // The static field is shared with EntryCopd; getData reads it rather than the instance
        // field, so both must be set first.
        EntryCopd.username = username;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter is assigned only in the response handler, and the list has no rows
                // before then, so a click can only arrive once it exists.
                final QtnHisBean.Data mill = adapter.getItem(position);
                // The event is posted before the new screen is launched.
                EventBus.getDefault().post(new CloseEvent(5));
                EntryCopd.Launch(CopdHis.this, mill);

            }
        });
        getData();
    }

    void getData() {

        QtnHisPostBean qtnHisPostBean = new QtnHisPostBean();
        qtnHisPostBean.setPatientId(EntryCopd.username);
        qtnHisPostBean.setType("6");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(qtnHisPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No progress dialog is used here, so on failure only the tip is shown and
                        // the list stays empty.
                        e.printStackTrace();
                        showTip("服务器异常！");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e(TAG, response);

                        QtnHisBean qtnHisBean = new Gson().fromJson(response, QtnHisBean.class);
                        // Only a success value of "0" fills the list; other results are ignored
                        // without a message.
                        if (qtnHisBean.getSuccess().equals("0")) {
                            // Reverses the server list in place, so records returned as [a, b, c]
                            // appear as [c, b, a].
                            Collections.reverse(qtnHisBean.getData());
                            // Each load builds a new adapter over the returned list rather than
                            // refreshing an existing one.
                            adapter = new CopdHisAdapter(CopdHis.this, qtnHisBean.getData());
                            listView.setAdapter(adapter);

                        }


                    }
                });
    }

}
