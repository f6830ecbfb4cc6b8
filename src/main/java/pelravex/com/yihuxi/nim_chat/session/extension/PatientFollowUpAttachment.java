/*
 * Message payload for the PATIENT_FOLLOWUP card, carrying seven string fields that packData writes
 * and parseData reads under keys equal to the field names. The key set matches
 * PatientDefaultAttachment; only the type code given to the base constructor differs.
 */
package pelravex.com.yihuxi.nim_chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class PatientFollowUpAttachment extends CustomAttachment {

    public String username;
    public String headUrl;
    public String name;
    public String title;
    public String type1;
    public String type2;
    public String taskId;


    public PatientFollowUpAttachment() {
        super(CustomAttachmentType.PATIENT_FOLLOWUP);
    }

    @Override
    protected void parseData(JSONObject data) {
        username = data.getString("username");
        headUrl = data.getString("headUrl");
        name = data.getString("name");
        title = data.getString("title");
        type1 = data.getString("type1");
        type2 = data.getString("type2");
        // MsgViewHolderPatientFollowUp later posts taskId to the verification call and uses type1
        // to choose which follow-up screen opens.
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
