/*
 * Adds an input-panel action that opens the quick-reply list and sends the chosen reply as a plain
 * text message. Request code 10 links the launch in onClick to the result handling.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.R;
import pelravex.com.yihuxi.moudledoctor.QuickReplayActivity;

/**
 * 快捷回复action。
 */
public class QuickRepeatAction extends BaseAction {


    public QuickRepeatAction() {
        super(R.mipmap.quick, R.string.input_panel_quickreplay);
    }

    @Override
    public void onClick() {
        Intent quikreplay = new Intent(getActivity(), QuickReplayActivity.class);
        getActivity().startActivityForResult(quikreplay, makeRequestCode(10));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the "replay" extra is read. A null intent sends nothing, and resultCode is not
        // checked.
        if (requestCode == 10 && data != null) {
            String replay = data.getStringExtra("replay");
            // 发送消息
            IMMessage message;
            message = MessageBuilder.createTextMessage(getAccount(), getSessionType(), replay);
            sendMessage(message);
        }
    }
}
