/*
 * Models a response that carries a success flag, a message and one nested visit-form record. Every
 * field is a public String and neither class has methods, so success flags, counts and dates are
 * text that callers must parse and null-check themselves.
 */
package pelravex.com.yihuxi.module_followup.bean;

public class MaoyVisitBean {

    /**
     * success : true
     * message : 获取访视表成功
     */

    public String success;
    /**
     * success is a String, not a boolean, so a check must compare text, for example "true".
     */
    public String message;
    /**
     * The nested record is reached only through this field, which may be null when nothing has set
     * it.
     */
    public InfoBean data;

    /**
     * Static, so an InfoBean can be created without an outer MaoyVisitBean instance.
     */
    public static class InfoBean {
        /**
         * handleOpinion : 2
         * visitFormNo : M2
         * visiFormtNo : M2
         * visitType : 1
         * shouldVisitNumber : 9
         * actualVisitNumber : 7
         * monthNumber : 1
         * shouldTakeMedNumber : 9
         * actualTakeMedNumber : 2
         * leakTakeMedNumber : 3
         * takeMedRate : 20
         * referralwhether : 2
         * imagesurl :
         * drink : 1
         * smoke : 1
         * thisVisitDate : 2018-08-02
         * nextVisitDate : 2018-08-01
         * taskId :
         * assessDoctorId :
         * chemotherapyCase : 2
         * stopTreatmentDate : 2018-08-01
         * stopTreatmentReason : 2
         * stopwhether : 2
         * referralReason :
         * symoMethod : 2
         * symoDosageType : 9
         * symoOther :
         * symps : 3,1
         * complication : 9
         * adverseReaction : 2
         * adversereactionelse : 6
         * supervision : 1
         * supervisionelse : 7
         * stopVisit :
         * targetSmoke : 1
         * targetDrink : 3
         * places : 北京
         * twoWeeksVisitResult : 4
         * dates : 2018-08-02
         */

        public String id;
        public String doctorId;
        public String patientId;
        public String handleOpinion;
        public String visitFormNo;
        /**
         * visitFormNo and visiFormtNo are separate fields; nothing keeps them equal.
         */
        public String visiFormtNo;
        public String visitName;
        public String visitType;
        public String shouldVisitNumber;
        public String actualVisitNumber;
        public String monthNumber;
        public String shouldTakeMedNumber;
        public String actualTakeMedNumber;
        public String leakTakeMedNumber;
        /**
         * Not computed from shouldTakeMedNumber or actualTakeMedNumber; the rate is whatever text
         * was supplied.
         */
        public String takeMedRate;
        public String referralwhether;
        public String imagesurl;
        public String drink;
        public String smoke;
        public String thisVisitDate;
        /**
         * No ordering against thisVisitDate is enforced.
         */
        public String nextVisitDate;
        public String taskId;
        public String assessDoctorId;
        public String assessDoctorName;
        public String chemotherapyCase;
        public String stopTreatmentDate;
        public String stopTreatmentReason;
        public String stopwhether;
        public String referralReason;
        public String symoMethod;
        public String symoDosageType;
        public String symoOther;
        /**
         * Holds several codes in one string, comma-separated as in the sample "3,1"; nothing here
         * splits it.
         */
        public String symps;
        public String complication;
        public String adverseReaction;
        public String adversereactionelse;
        public String supervision;
        public String supervisionelse;
        public String stopVisit;
        public String targetSmoke;
        public String targetDrink;
        public String places;
        public String twoWeeksVisitResult;
        public String visitDoctorId;
        public String visitDoctorName;
        public String dates;
    }
}
