/*
 * Converts between the packed card JSON and the app's attachment objects. parse reads the "type"
 * field, builds the matching CustomAttachment subclass and lets it fill its fields from the "data"
 * object. packData does the reverse wrapping and is what CustomAttachment.toJson calls, so both
 * directions share the same two keys.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a packed card ({"type", "data"}) back into the app's attachment of that type; null for an
 * unknown type or text that is not such JSON.
 */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing "type" reads as 0; it then matches a case only if one of the constants is
            // 0, and otherwise parse returns null.
            int type = object.getIntValue(KEY_TYPE);
            switch (type) {
                case CustomAttachmentType.DIS_PATIENT:
                    attachment = new PatientDisAttachment(type);
                    break;
                case CustomAttachmentType.INTRO_PATIENT:
                    attachment = new PatientIntroAttachment(type);
                    break;
                case CustomAttachmentType.KNO_PATIENT:
                    attachment = new PatitentKnoAttachment(type);
                    break;
                case CustomAttachmentType.PATIENT_FOLLOWUP:
                    // These two attachments are built with no-argument constructors, so their type
                    // comes from their own classes, not from the parsed value.
                    attachment = new PatientFollowUpAttachment();
                    break;
                case CustomAttachmentType.PATIENT_XINDIAN:
                    attachment = new PatientDefaultAttachment();
                    break;
                default:
                    return null;
            }
            // A missing "data" key gives null, which fromJson ignores, so the fields keep their
            // defaults.
            attachment.fromJson(object.getJSONObject(KEY_DATA));
        } catch (RuntimeException e) {
            // Invalid JSON, null input (parseObject then returns null and getIntValue throws) and
            // errors while reading fields all end here, so parse returns null.
            return null;
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // Without data the result holds only the type, e.g. packData(3, null) gives {"type":3}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
