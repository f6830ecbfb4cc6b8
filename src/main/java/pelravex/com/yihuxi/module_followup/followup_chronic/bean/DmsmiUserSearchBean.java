/*
 * Gson-shaped reply carrying a success flag, a message and the found residents with name, address
 * and phone.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic.bean;

import java.util.List;

/**
 * Reply of /phms/acc/patient/dm/search: the residents offered as guardians.
 */
public class DmsmiUserSearchBean {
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

    /**
     * Same three fields as GuardianSearchAdapter.DataBean but a different class, so rows must be
     * copied field by field before that adapter can show them.
     */
    public static class DataBean {
        private String name;
        private String userAddress;
        private String phone;

        public String getName() {
            return name;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getPhone() {
            return phone;
        }
    }
}
