/*
 * Message payload for the PATIENT_XINDIAN card type, mapping seven string fields to and from a
 * fastjson object under keys equal to the field names. packData writes them when sending and
 * parseData reads them back on receipt, so a key renamed in one method must be renamed in the
 * other.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientDefaultAttachment extends CustomAttachment {

    public String username;
    public String headUrl;
    public String name;
    public String title;
    public String type1;
    public String type2;
    public String taskId;


    public PatientDefaultAttachment() {
        super(CustomAttachmentType.PATIENT_XINDIAN);
    }

    @Override
    protected void parseData(JSONObject data) {
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");
        type1 = data.getString("type1");
        type2 = data.getString("type2");
        taskId = data.getString("taskId");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("username", username);
        data.put("headUrl", headUrl);
        data.put("name", name);
        data.put("title", title);
        data.put("type1", type1);
        data.put("type2", type2);
        data.put("taskId", taskId);
        return data;
    }
}
