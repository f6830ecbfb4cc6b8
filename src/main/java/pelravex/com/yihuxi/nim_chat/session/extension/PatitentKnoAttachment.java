/*
 * Patient-education card holding a picture address, a link, an article title and a card title.
 * Each field maps one-to-one to a key of the same name in the data object.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Card of a patient-education article: picture, address and title.
 */
public class PatitentKnoAttachment extends CustomAttachment {
    public String patientLearnPicUrl;
    public String patientLearnUrl;
    public String patientLearnTitle;
    public String title;

    public PatitentKnoAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString gives null for a missing key, so a partial card still parses, with the missing
        // fields null.
        patientLearnPicUrl = data.getString("patientLearnPicUrl");
        patientLearnUrl = data.getString("patientLearnUrl");
        patientLearnTitle = data.getString("patientLearnTitle");
        title = data.getString("title");
    }

    @Override
    protected JSONObject packData() {
        // The key names match parseData one for one; renaming either side breaks the card when it
        // is parsed back.
        JSONObject data = new JSONObject();
        data.put("patientLearnPicUrl", patientLearnPicUrl);
        data.put("patientLearnUrl", patientLearnUrl);
        data.put("patientLearnTitle", patientLearnTitle);
        data.put("title", title);
        return data;
    }
}
