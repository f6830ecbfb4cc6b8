// Stand-in for the NIM SDK's MessageBuilder: messages from the signed-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new IMMessage(sessionId, type, NimUIKit.getAccount(), text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return new IMMessage(sessionId, type, NimUIKit.getAccount(), null, attachment);
    }

    public static IMMessage createForwardMessage(IMMessage m, String sessionId, SessionTypeEnum type) {
        return new IMMessage(sessionId, type, NimUIKit.getAccount(), m.getContent(), m.getAttachment());
    }
}
