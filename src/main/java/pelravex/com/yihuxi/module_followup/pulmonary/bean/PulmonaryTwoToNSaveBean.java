/*
 * Holds one response: message and success strings plus one DataBean record. The wrapper uses
 * getters and setters, while the record exposes public fields. The record has the same field names
 * as PulmonaryTwoToNGetBean.DataBean, except symps, which here is one String instead of a list of
 * key/value pairs. Moving a record from the get bean to this one therefore needs symps converted
 * by the caller.
 */
package pelravex.com.yihuxi.module_followup.pulmonary.bean;

public class PulmonaryTwoToNSaveBean {

    /**
     * Starts as null. setData stores the given reference, so later changes to that object show
     * through getData.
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

        /**
         * Counts and rates such as actualTakeMedNumber and takeMedRate are Strings. Any arithmetic
         * on them needs parsing first, and parsing fails on null or non-numeric text.
         */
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
         * symps is one String here. This class sets no format for packing key/value pairs into it.
         */
        public String symps;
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
    }
}
