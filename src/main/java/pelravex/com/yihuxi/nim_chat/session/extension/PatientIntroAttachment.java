/*
 * Patient-introduction card whose four string fields go into and come out of the data object under
 * identical key names, so packing and parsing mirror each other.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Card introducing (referring) a patient: account, avatar, name and the card title.
 */
public class PatientIntroAttachment extends CustomAttachment {
    public String username;
    public String headUrl;
    public String name;
    public String title;

    public PatientIntroAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves its field null rather than throwing.
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");
    }

    @Override
    protected JSONObject packData() {
        // These keys must stay in step with parseData for the card to come back intact.
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("title", title);
        return data;
    }
}
