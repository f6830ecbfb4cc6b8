/*
 * Runs in one of two modes, chosen in onCreate by whether a disid extra is present. With a disid
 * it hides the form and loads the saved discussion's text. Without one it fills a spinner from the
 * cached residents and, on send, posts the discussion as JSON with the chat group and the
 * signed-in doctor. Both requests go through Reply, which closes the progress dialog and passes
 * data on only for a successful reply. The saved id returns to the caller through setResult.
 */
package pelravex.com.yihuxi.modelpatient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * A discussion of one of the doctor's residents between the chat's doctors. New: pick the
 * resident, write, send; the saved discussion returns as pic (resident avatar), content and disid.
 * With a disid it is shown read-only.
 */
public class AddPatientDisc extends MyBaseActivity {
    /**
     * Filled in the same order as the spinner labels, so the spinner's selected position indexes
     * this list directly.
     */
    private final List<MyUserInfo> residents = new ArrayList<>();

    /** New discussion for chat group findid with account; the result goes to the caller. */
    public static void Launch(Activity from, String findid, String account, int requestCode) {
        // Started for a result so the caller receives pic, content and disid in its
        // onActivityResult.
        from.startActivityForResult(new Intent(from, AddPatientDisc.class).putExtra("findid", findid).putExtra("account", account), requestCode);
    }

    /** Shows the discussion disid. */
    public static void Launch(Context from, String disid, boolean look) {
        from.startActivity(new Intent(from, AddPatientDisc.class).putExtra("disid", disid).putExtra("look", look));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient_disc);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftLayoutClickListener(v -> finish());
        String disid = getIntent().getStringExtra("disid");
        // A non-empty disid selects the read-only mode; the form and its spinner are never filled
        // then.
        if (!TextUtils.isEmpty(disid)) {
            findViewById(R.id.lin_new).setVisibility(View.GONE);
            load(disid);
            return;
        }
        findViewById(R.id.tx_show).setVisibility(View.GONE);
        residents.addAll(MyUserInfoCache.getInstance().getAllPaOfMyFriend());
        List<String> names = new ArrayList<>();
        // Falls back to the id when the name is empty, so every resident gets a spinner entry.
        for (MyUserInfo u : residents) names.add(TextUtils.isEmpty(u.name) ? u.id : u.name);
        ((Spinner) findViewById(R.id.sp_patient)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
    }

    private void send() {
        int index = ((Spinner) findViewById(R.id.sp_patient)).getSelectedItemPosition();
        final String content = ((EditText) findViewById(R.id.ed_content)).getText().toString().trim();
        // With an empty spinner the selected position is -1, which this range check rejects.
        if (index < 0 || index >= residents.size()) {
            showTip("请选择居民");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showTip("请输入讨论内容");
            return;
        }
        final MyUserInfo patient = residents.get(index);
        JsonObject body = new JsonObject();
        // findid from the launching intent becomes the group id; the doctor is the signed-in chat
        // account.
        body.addProperty("groupId", getIntent().getStringExtra("findid"));
        body.addProperty("doctorId", NimUIKit.getAccount());
        body.addProperty("patientId", patient.id);
        body.addProperty("patientName", patient.name);
        body.addProperty("content", content);
        showProgressDialog("正在发送...");
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/patient/discuss/save").content(body.toString()).build()
                .execute(new Reply() {
                    @Override
                    void ok(JsonObject data) {
                        // The server's id of the saved discussion becomes disid; pic is the
                        // resident's avatar and content the trimmed text that was sent.
                        setResult(RESULT_OK, new Intent().putExtra("pic", patient.getAvatar()).putExtra("content", content)
                                .putExtra("disid", data.get("id").getAsString()));
                        finish();
                    }
                });
    }

    private void load(String disid) {
        showProgressDialog("正在加载...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/patient/discuss/info/id").addParams("id", disid).build()
                .execute(new Reply() {
                    @Override
                    void ok(JsonObject data) {
                        ((TextView) findViewById(R.id.tx_show)).setText("居民：" + str(data, "patientName") + "\n\n" + str(data, "content"));
                    }
                });
    }

    /**
     * Returns "" for a missing key or a JSON null, so callers never get null.
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** {success, message, data}: data goes to ok, otherwise the message is shown. */
    private abstract class Reply extends StringCallback {
        abstract void ok(JsonObject data);

        @Override
        public void onError(Call call, Exception e, int id) {
            // Both callbacks dismiss the dialog first, whatever the outcome.
            disProgressDialog();
            showTip("服务器异常！");
        }

        @Override
        public void onResponse(String response, int id) {
            disProgressDialog();
            JsonObject reply = new Gson().fromJson(response, JsonObject.class);
            // ok runs only when success is "0" and data is a JSON object; otherwise the server's
            // message is shown.
            if ("0".equals(str(reply, "success")) && reply.get("data").isJsonObject()) {
                ok(reply.getAsJsonObject("data"));
            } else {
                showTip(str(reply, "message"));
            }
        }
    }
}
