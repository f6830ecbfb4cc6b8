/*
 * Discussion card whose five string fields are read from and written to the data object under
 * identical key names, so a packed card parses back to the same field values.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Card of a patient discussion: picture, text and the discussion id.
 */
public class PatientDisAttachment extends CustomAttachment {
    public String username;
    public String headUrl;
    public String name;
    public String discussID;
    public String title;

    public PatientDisAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString gives null for a missing key, so absent fields stay null instead of failing
        // the parse.
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        discussID = data.getString("discussID");
        title = data.getString("title");
    }

    @Override
    protected JSONObject packData() {
        // The keys here must match those in parseData, or a field is lost between packing and
        // parsing.
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("discussID", discussID);
        data.put("title", title);
        return data;
    }
}
