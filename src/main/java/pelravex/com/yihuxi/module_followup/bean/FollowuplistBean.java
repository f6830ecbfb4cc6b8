/*
 * Carries the success and message text and a list of patient rows; each row exposes its fields
 * through getters only, all as strings.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of the followed-patient lists (/phms/fwp/.../user/list): one row per patient.
 * visitStatus: "1" being followed, "2" no visit yet, "3" ended.
 */
public class FollowuplistBean {
    private String success;
    private String message;
    /**
     * Returned as the stored list itself, and null when the reply has no data, so check before
     * iterating.
     */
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

    public static class InfoBean {
        private String patientId;
        private String userName;
        private String userHeadPicture;
        /**
         * Age arrives as text; any arithmetic needs parsing, which throws on an empty value.
         */
        private String userAge;
        private String userSex;
        private String followReason;
        private String nextVisitDate;
        /**
         * Compare with "1".equals(status), so a null status gives false instead of throwing.
         */
        private String visitStatus;

        public String getPatientId() {
            return patientId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadPicture() {
            return userHeadPicture;
        }

        public String getUserAge() {
            return userAge;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getFollowReason() {
            return followReason;
        }

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public String getVisitStatus() {
            return visitStatus;
        }
    }
}
