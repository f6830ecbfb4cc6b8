/*
 * Read-only holder of the reply that lists the accounts one can switch to. It carries a success
 * string and a message, plus one Data entry per account with that account's doctor id, display
 * name, avatar and organisation label. It has getters only, so its fields are filled by whatever
 * decodes the reply.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.util.List;

/**
 * Reply of /phms/acc/doctor/child/list-token: the accounts the parent account (token2) can switch to.
 */
public class ChildAccountBean {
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
        private String doctorId;
        private String name;
        private String avatar;
        private String orgLabel;

        public String getDoctorId() {
            return doctorId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOrgLabel() {
            return orgLabel;
        }
    }
}
