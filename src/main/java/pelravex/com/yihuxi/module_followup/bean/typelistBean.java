/*
 * Gson-shaped reply holding a success flag, a message and a list of type and status pairs; the
 * class has only getters, so Gson sets the fields by reflection.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/type/stats: the follow-up types of one patient; status "3" means ended.
 */
public class typelistBean {
    private String success;
    private String message;
    private List<InfoBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getData() {
        return data;
    }

    /**
     * One follow-up type with its status string, both left null when the reply omits them.
     */
    public static class InfoBean {
        private String type;
        private String status;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }
    }
}
