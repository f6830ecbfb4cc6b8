/*
 * Renders a PATIENT_XINDIAN card in the chat list by casting the message attachment to
 * PatientDefaultAttachment and showing its name and title. The text is white for messages from the
 * current account and the tx_main color otherwise. A tap does only the base click handling.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDefaultAttachment;

/**
 * 患者默认卡片消息
 */
public class MsgViewHolderPatientDefault extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView content;
    private TextView tv_title;

    public String username;
    public String headUrl;
    public String name;
    public String title;
    public String type1;
    public String type2;
    public String taskId = "";


    private PatientDefaultAttachment patientFollowUpAttachment;

    public MsgViewHolderPatientDefault(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Shares the nim_item_patientfollowup layout with MsgViewHolderPatientFollowUp, so the
        // nickname and title view ids must exist there.
        return R.layout.nim_item_patientfollowup;
    }

    @Override
    protected void inflateContentView() {
        content = (TextView) findViewById(R.id.nickname);
        tv_title = (TextView) findViewById(R.id.title);
    }

    @Override
    protected void bindContentView() {
        // The cast requires this holder to be bound only to messages carrying a
        // PatientDefaultAttachment; any other attachment type throws ClassCastException.
        patientFollowUpAttachment = (PatientDefaultAttachment) message.getAttachment();

        username = patientFollowUpAttachment.username;
        name = patientFollowUpAttachment.name;
        title = patientFollowUpAttachment.title;

        type1 = patientFollowUpAttachment.type1;
        type2 = patientFollowUpAttachment.type2;
        taskId = patientFollowUpAttachment.taskId;

        content.setText(name);
        tv_title.setText(title);
        // The sender is compared with the logged-in account from NimUIKit. A match gets white
        // text, and every other sender gets tx_main.
        if (message.getFromAccount().equals(NimUIKit.getAccount())) {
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
    }

}
