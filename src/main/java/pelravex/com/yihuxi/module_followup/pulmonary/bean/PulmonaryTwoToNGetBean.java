/*
 * Holds one response: a message, a success string and a single DataBean record. The wrapper uses
 * getters and setters, but the record's fields are public and are read and written directly. The
 * record's symps field is a list of SympsBean key/value pairs rather than text. That is the one
 * field whose type differs from the matching save bean in this package.
 */
package pelravex.com.yihuxi.module_followup.pulmonary.bean;

import java.util.List;

public class PulmonaryTwoToNGetBean {

    /**
     * A single record, not a list as in the history bean. It starts as null until setData is
     * called.
     */
    private DataBean data;
    private String message;
    private String success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public static class DataBean {

        public String actualTakeMedNumber;
        public String actualVisitNumber;
        public String adverseReaction;
        public String adversereactionelse;
        public String assessDoctorId;
        public String assessDoctorName;
        public String chemotherapyCase;
        public String complication;
        public String complicationelse;
        public String crtDepartment;
        public String crtDept;
        public String crtOrg;
        public String crtTime;
        public String crtUser;
        public String dates;
        public String deleted;
        public String drink;
        public String handleOpinion;
        public String id;
        public String imagesurl;
        public String leakTakeMedNumber;
        public String monthNumber;
        public String nextVisitDate;
        public String patientId;
        public String places;
        public String referralDept;
        public String referralReason;
        public String referralwhether;
        public String shouldTakeMedNumber;
        public String shouldVisitNumber;
        public String smoke;
        public String stopDate;
        public String stopTreatmentDate;
        public String stopTreatmentReason;
        public String stopVisit;
        public String stopwhether;
        public String supervision;
        public String supervisionelse;
        public String symoDosageType;
        public String symoMethod;
        public String symoOther;
        /**
         * Starts as null. When filled, each entry is one key/value pair, and the list may hold
         * duplicate keys since nothing here checks them.
         */
        public List<SympsBean> symps;
        public String takeMedRate;
        public String targetDrink;
        public String targetSmoke;
        public String thisDate;
        public String thisVisitDate;
        public String twoWeeksVisitResult;
        public String updTime;
        public String updUser;
        public String visitDoctorId;
        public String visitDoctorName;
        public String visitFormNo;
        public String visitName;
        public String visitType;

        /**
         * The only constructor takes both key and value, so new SympsBean() with no arguments does
         * not compile. Both fields stay public and can be reassigned after construction.
         */
        public static class SympsBean {

            public String key;
            public String value;

            /**
             * Stores both arguments exactly as given, null or empty included, with no checking or
             * trimming.
             */
            public SympsBean(String key, String value) {
                this.key = key;
                this.value = value;
            }
        }
    }
}
