/*
 * Adds a chat input-panel action that opens the patient-discussion screen when tapped, then sends
 * a custom patient-discussion card into the current chat when that screen returns a result.
 * onClick starts the screen through makeRequestCode, and the result arrives in onActivityResult.
 * There it builds a PatientDisAttachment from the returned extras and hands it to sendMessage. P2P
 * and team sessions pass different discussion ids to the screen.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.modelpatient.AddPatientDisc;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachmentType;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;

/**
 * 患者讨论action。
 */
public class PatientDisAction extends BaseAction {


    public PatientDisAction() {
        super(R.mipmap.discuss, R.string.input_panel_patientdis);
    }

    @Override
    public void onClick() {
        if (getSessionType() == SessionTypeEnum.P2P) {
            Log.e("PatientDisAction", "getacc=" + getAccount() + " " + NimUIKit.getAccount());
            String myid = NimUIKit.getAccount();
            String toChatUsername = getAccount();
            // 双方账号按固定顺序拼接，两端得到相同的讨论id
            String findid = "";
            // Ordering the two accounts with compareTo lets both participants derive the same id:
            // for accounts "b" and "a", each side gets "ba".
            if (myid.compareTo(toChatUsername) >= 0) {
                findid = myid + toChatUsername;
            } else {
                findid = toChatUsername + myid;
            }
            AddPatientDisc.Launch(getActivity(), findid, getAccount(), makeRequestCode(CustomAttachmentType.DIS_PATIENT));
        }
        if (getSessionType() == SessionTypeEnum.Team) {
            // In a team session, the team account itself serves as the discussion id.
            AddPatientDisc.Launch(getActivity(), getAccount(), getAccount(), makeRequestCode(CustomAttachmentType.DIS_PATIENT));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched only against DIS_PATIENT (11). A null intent sends nothing, and
        // resultCode is not checked.
        if (requestCode == CustomAttachmentType.DIS_PATIENT && data != null) {

            String pic = data.getStringExtra("pic");
            String name = data.getStringExtra("content");
            String disid = data.getStringExtra("disid");

            PatientDisAttachment attachment = new PatientDisAttachment(CustomAttachmentType.DIS_PATIENT);
            attachment.username = "";
            attachment.headUrl = pic;
            attachment.name = name;
            attachment.discussID = disid;
            attachment.title = "患者讨论";

            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
            sendMessage(message);
        }
    }
}
