/*
 * Renders a follow-up task card from a PatientFollowUpAttachment and, on tap, checks the task with
 * the server before opening the matching follow-up screen. bindContentView copies username, type1
 * and taskId into fields because the asynchronous click flow reads them later. onItemClick posts
 * taskId to the verification endpoint, and only a "success" value of "0" leads to openFollowUp,
 * which picks a screen by type1. Network errors and rejected tasks are shown as a toast.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.module_followup.followup_chronic.HightBloodYaActivity;
import pelravex.com.yihuxi.module_followup.followup_chronic.SevereMentaldiseaseFollowActivity;
import pelravex.com.yihuxi.module_followup.followup_chronic.TowSugarActivity;
import pelravex.com.yihuxi.moduleask.Askpage;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientFollowUpAttachment;

/**
 * 患者随访消息
 */
public class MsgViewHolderPatientFollowUp extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView content;
    private TextView tv_title;

    public String username;
    public String headUrl;
    public String name;
    public String title;
    public String type1;
    public String type2;
    /**
     * Starts as an empty string; each bind overwrites it with the attachment's value, which may
     * itself be null.
     */
    public String taskId = "";


    private PatientFollowUpAttachment patientFollowUpAttachment;

    public MsgViewHolderPatientFollowUp(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_patientfollowup;
    }

    @Override
    protected void inflateContentView() {
        content = (TextView) findViewById(R.id.nickname);
        tv_title = (TextView) findViewById(R.id.title);
    }

    @Override
    protected void bindContentView() {
        patientFollowUpAttachment = (PatientFollowUpAttachment) message.getAttachment();

        username = patientFollowUpAttachment.username;
        name = patientFollowUpAttachment.name;
        title = patientFollowUpAttachment.title;

        type1 = patientFollowUpAttachment.type1;
        type2 = patientFollowUpAttachment.type2;

        taskId = patientFollowUpAttachment.taskId;
        content.setText(name);
        tv_title.setText(title);

        // Messages whose sender equals DemoCache's account get white text; all others use tx_main.
        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            tv_title.setTextColor(Color.parseColor("#ffffff"));
            content.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.tx_main));
            content.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // 先校验随访任务，通过后再打开对应的随访页面
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/task/verification")
                .addParams("taskId", taskId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Both keys are read with org.json getString, so a response missing
                            // either key throws JSONException. That exception is caught below and
                            // only printed.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");

                            // The check is a string comparison, but {"success":0} also passes
                            // because getString turns the number into "0". Any other value shows
                            // the server's message in a toast.
                            if ("0".equals(success)) {
                                openFollowUp();
                            } else {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private void openFollowUp() {
        // type1 must not be null, because switching on a null String throws NullPointerException.
        // Codes "1", "2" and "3" each open one follow-up activity, "4" opens Askpage with mode 3,
        // and "7" only shows a toast. "5", "6" and any unlisted code do nothing.
        switch (type1) {
            case "1":
                // Each screen receives the username, an empty second argument, false and the
                // verified taskId. The cast requires the holder's context to be an Activity.
                HightBloodYaActivity.Launch((Activity) context, username, "", false, taskId);
                break;
            case "2":
                TowSugarActivity.Launch((Activity) context, username, "", false, taskId);
                break;
            case "3":
                SevereMentaldiseaseFollowActivity.Launch((Activity) context, username, "", false, taskId);
                break;
            case "4":
                Askpage.Launch((Activity) context, 3, username, taskId);
                break;
            case "7":
                Toast.makeText(context, "请去pc端处理", Toast.LENGTH_SHORT).show();
                break;
            case "5":
                break;
            case "6":
                break;
        }
    }
}
