/*
 * Read-only reply: getData lists DataBean entries, each pairing a resident's chat account id with
 * that resident's upload result text. data is null when the reply has none.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import java.util.List;

/**
 * Reply of /phms/det/mec/upload/med-info: one result text per uploaded resident.
 */
public class resxinyihuaup {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userEmchartID;
        private String result;

        public String getUserEmchartID() {
            return userEmchartID;
        }

        public String getResult() {
            return result;
        }
    }
}
