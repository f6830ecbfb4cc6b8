/*
 * Confirms a family doctor signing by showing the price and posting a prepared JSON request.
 * Launch carries price, username and json as extras, and onCreate reads them back under the same
 * keys. Pressing the sure button posts the JSON unchanged to the signing endpoint. When the
 * reply's success is "0", it messages the doctor, refreshes the friend list, posts a CloseEvent
 * and finishes; any other reply or a network error only shows a tip and keeps the screen open, so
 * the user can try again.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;

public class PaySureActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Filled from the intent extras in onCreate; json is the request body, prepared by whoever
     * launches this screen.
     */
    String price;
    String username;
    String json;
    @BindView(R.id.tx_price)
    TextView     txview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.familydoc_paysure);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username = getIntent().getStringExtra("username");
        price = getIntent().getStringExtra("price");
        json = getIntent().getStringExtra("json");

        txview.setText(price + "元");
    }

    /**
     * The extra keys here must match the ones read in onCreate, or those fields come back null.
     */
    public static void Launch(Activity context, String price, String username, String json) {
        Intent intent = new Intent(context, PaySureActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("username", username);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @OnClick(R.id.sure)
    void pay() {
        showProgressDialog("请稍后...");
        // json is sent as the raw request body through postString, not as form parameters.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/sign/add").content(json).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("签约失败！服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before parsing, so the progress dialog closes on every branch below,
                // including the catch.
                disProgressDialog();
                Log.e(TAG, response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if success or message is absent. Such a reply goes to
                    // the catch block even when the signing succeeded.
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // optString yields an empty string when data is absent; the value is not used
                    // further.
                    String data = jsonObject.optString("data");

                    // The flag is compared as a string, and "0".equals stays false rather than
                    // throwing if success were null.
                    if ("0".equals(success)) {
                        showTip(message);

                        //发送自定义消息
                        SystemConfig.sentMessageWithAttr(username, "您好，我跟您签订了家庭医生协议，请知晓~");
                        //刷新好友列表
                        MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                        // Subscribers on the default EventBus get a CloseEvent with code 10 before
                        // this screen finishes.
                        EventBus.getDefault().post(new CloseEvent(10));
                        PaySureActivity.this.finish();
                    } else {
                        showTip(message);
                    }
                } catch (JSONException e) {
                    // An unparsable reply is logged. The progress dialog is already gone and
                    // a tip asks the user to check the signing state.
                    e.printStackTrace();
                    showTip("服务器返回异常，请稍后查看签约状态");
                }
            }
        });


    }
}
