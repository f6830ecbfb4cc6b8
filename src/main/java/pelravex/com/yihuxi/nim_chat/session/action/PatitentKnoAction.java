/*
 * Adds an input-panel action that opens the patient-education picker and sends the chosen item as
 * a custom KNO_PATIENT card in the current session. onClick starts the picker with request code 9.
 * onActivityResult turns its "url", "title" and "icon" extras into a PatitentKnoAttachment before
 * sending.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moduleouthos.Entry_Techkno;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachmentType;
import pelravex.com.yihuxi.nim_chat.session.extension.PatitentKnoAttachment;

/**
 * 患教资料action。
 */
public class PatitentKnoAction extends BaseAction {


    public PatitentKnoAction() {
        super(R.mipmap.plan, R.string.input_panel_patientkno);
    }

    @Override
    public void onClick() {
        Entry_Techkno.Launch(getActivity(), makeRequestCode(9));

    }

    //接收url地址
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 9 must match the value given to makeRequestCode in onClick. A null intent
        // sends nothing, and resultCode is not checked.
        if (requestCode == 9 && data != null) {

            String url = data.getStringExtra("url");
            String title = data.getStringExtra("title");
            String icon = data.getStringExtra("icon");

            PatitentKnoAttachment attachment = new PatitentKnoAttachment(CustomAttachmentType.KNO_PATIENT);
            attachment.patientLearnPicUrl = icon;
            attachment.patientLearnUrl = url;
            attachment.patientLearnTitle = title;
            attachment.title = "患教资料";

            // 发送消息
            Log.e("onActivityResult", "url=" + url);
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
            sendMessage(message);
        }
    }
}
