/*
 * Base of the card attachments: it holds the card type and routes serialization. toJson wraps the
 * subclass's packData output through CustomAttachParser.packData, and fromJson passes a non-null
 * data object to the subclass's parseData.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's card messages: packed as {"type": CustomAttachmentType, "data": fields}.
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void fromJson(JSONObject data) {
        // A null data object is skipped, so the subclass's parseData never has to handle null.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so sending and storing produce the same JSON.
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
