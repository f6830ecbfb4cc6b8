/*
 * Holds a reply that lists prescriptions: a success flag, a message and a list of DataBean
 * records. The three Res_ reply classes subclass DataBean without adding fields, so any of their
 * lists can feed PrescRowAdapter.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing prescriptions: drug, dose per time and unit, frequency, way of taking, the dates
 * it runs ("yyyy-MM-dd"), the prescribing doctor, the resident and when they last took it.
 */
public class PrecDetailsBean {
    /**
     * Kept as a string, so callers compare it with a string value, not a boolean.
     */
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Fields are package-private and have getters only, so values come from deserialisation or
     * from code in this package. Serializable lets a record be put into an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        String id;
        String prescriptionUser;
        String docId;
        String drugName;
        /**
         * drugCode and spec have no getters, so code outside this package cannot read them.
         */
        String drugCode;
        String spec;
        String dosage;
        String units;
        String drugTime;
        String drugForm;
        String startDate;
        String endDate;
        /**
         * Null means no intake is known, and PrescRowAdapter then shows no "上次服药" line.
         */
        String lastTakeTime;

        public String getId() {
            return id;
        }

        public String getPrescriptionUser() {
            return prescriptionUser;
        }

        public String getDocId() {
            return docId;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getDosage() {
            return dosage;
        }

        public String getUnits() {
            return units;
        }

        public String getDrugTime() {
            return drugTime;
        }

        public String getDrugForm() {
            return drugForm;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLastTakeTime() {
            return lastTakeTime;
        }
    }
}
