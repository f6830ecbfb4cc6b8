/*
 * Read-only holder of the upload reply: a success string, a message and one Data entry per stored
 * file, whose only field is that file's path.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.util.List;

/**
 * Reply of /phms/acc/common/upload: the stored files' paths.
 */
public class UploadBean {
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
        private String path;

        public String getPath() {
            return path;
        }
    }
}
