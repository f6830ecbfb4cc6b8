/*
 * Read-only reply: getData returns the Data entries, each carrying only its content text. data
 * stays null when the reply has no such field, because it has no initializer.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

import java.util.List;

/**
 * Reply of /phms/acc/remark/list: the remarks, oldest first.
 */
public class RemarkBean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
