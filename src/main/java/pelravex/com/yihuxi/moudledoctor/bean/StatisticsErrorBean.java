/*
 * Read-only mapping of the physical statistics reply: a field-based parser fills the private
 * fields and callers read them through getters, starting at getData. Every count is kept as a
 * String, so callers must parse it before doing arithmetic. DataBean holds the totals and the
 * patient list, and PatientsBean describes one listed patient.
 */
package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * Reply of /phms/acc/statistics/physical: measurement totals (as text) and the patients with an
 * abnormal result.
 */
public class StatisticsErrorBean {
    /**
     * success is text too, not a boolean, so it has to be compared as a string.
     */
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() { return success; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String totalNum;
        private String totalAbnormalNum;
        private String totalPatients;
        private String totalAbnormalPatients;
        private List<PatientsBean> patients;

        public String getTotalNum() { return totalNum; }
        public String getTotalAbnormalNum() { return totalAbnormalNum; }
        public String getTotalPatients() { return totalPatients; }
        public String getTotalAbnormalPatients() { return totalAbnormalPatients; }
        /**
         * Null when the reply has no patients array; nothing here substitutes an empty list.
         */
        public List<PatientsBean> getPatients() { return patients; }
    }

    public static class PatientsBean {
        private String id;
        private String name;
        private String avatar;
        /**
         * This patient's count of abnormal results, as text like the totals.
         */
        private String abnormalNum;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getAbnormalNum() { return abnormalNum; }
    }
}
