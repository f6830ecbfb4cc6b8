// Stand-in for the NIM SDK's MsgAttachment: a custom message body that packs itself to JSON.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
