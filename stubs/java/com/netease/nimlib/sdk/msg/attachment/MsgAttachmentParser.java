// Stand-in for the NIM SDK's MsgAttachmentParser: turns packed JSON back into the app's attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String json);
}
