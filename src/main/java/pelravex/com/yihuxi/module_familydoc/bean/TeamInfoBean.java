/*
 * Team card reply: success, message and data. data holds the team name, org name, profile, the
 * feedback, doctor and household counts, and scores, all as strings that must be parsed before any
 * arithmetic.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * Reply of /phms/acc/sign/team/info: the team card (counts and the average score as text).
 */
public class TeamInfoBean {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() { return success; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String orgName;
        private String profile;
        private String feedbackCount;
        private String doctorCount;
        private String houseCount;
        private String scores;

        public String getName() { return name; }
        public String getOrgName() { return orgName; }
        public String getProfile() { return profile; }
        public String getFeedbackCount() { return feedbackCount; }
        public String getDoctorCount() { return doctorCount; }
        public String getHouseCount() { return houseCount; }
        public String getScores() { return scores; }
    }
}
