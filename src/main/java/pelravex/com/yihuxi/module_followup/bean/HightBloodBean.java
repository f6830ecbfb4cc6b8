/*
 * Holds one follow-up record as fifty-one private string fields and a drug list, each read through
 * a getter and none changeable here. Numbers, dates and codes all stay text, so every caller
 * parses or compares the strings itself. Callers must also expect null for any field the reply
 * left out.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * The data of /phms/fwp/hOrDVisit/get: one hypertension or type 2 diabetes follow-up record, all
 * values text; symptom holds comma-separated codes ("0,1,-1"); fwpDrugs the record's drugs.
 */
public class HightBloodBean {
    /**
     * adr and adverseDrugReaction are separate fields; nothing here keeps them consistent.
     */
    private String adr;
    private String adverseDrugReaction;
    private String auxiliaryDetection;
    /**
     * bloodPressure and bloodPressureHigh are two independent strings. Turning them into numbers
     * is left to callers: Integer.parseInt("140") gives 140, and it throws on empty text.
     */
    private String bloodPressure;
    private String bloodPressureHigh;
    private String bloodPressureDate;
    private String bloodPressureGrade;
    private String checkDate;
    private String classifications;
    private String compliance;
    private String complianceBehavior;
    /**
     * dates and places are kept as free text next to the typed date fields.
     */
    private String dates;
    private String docId;
    private String dorsalArterialPulse;
    /**
     * Each Min/Max pair is stored as two unrelated strings. This class never compares them, so a
     * min above its max passes through unchanged.
     */
    private String drinkMin;
    private String drinkMax;
    private String emotionalAdjustment;
    /**
     * Decimal readings such as "6.1" need Double.parseDouble; Integer.parseInt would throw on
     * them.
     */
    private String fastingGlucose;
    private String followupWay;
    private String glycosylatedHemoglobin;
    private String heartRate;
    /**
     * One string for the record's photos; this class does not split it into paths.
     */
    private String imagesUrl;
    private String informationOther;
    private String insulinType;
    private String insulinPerDose;
    /**
     * isLost is a text flag; read it with equals against the expected code rather than as a
     * boolean.
     */
    private String isLost;
    private String nextVisitDate;
    private String otherSymptoms;
    private String places;
    private String referralMark;
    private String referralReason;
    private String refertoDeptName;
    private String refertoOrgName;
    private String rhg;
    /**
     * salt and saltIntake are held separately; neither is derived from the other.
     */
    private String salt;
    private String saltIntake;
    private String smokeMin;
    private String smokeMax;
    private String sportMin;
    private String sportMax;
    private String sportTimeMin;
    private String sportTimeMax;
    private String stapleFoodMin;
    private String stapleFoodMax;
    /**
     * Callers split on commas: "0,1,-1" gives the three tokens "0", "1" and "-1". Splitting an
     * empty string gives one empty token, so check isEmpty first.
     */
    private String symptom;
    private String thisVisitDate;
    private String visitDoctorName;
    /**
     * weight and weightAdv, like weightBmi and weightBmiAdv, are parallel text values with no link
     * enforced here.
     */
    private String weight;
    private String weightAdv;
    private String weightBmi;
    private String weightBmiAdv;
    /**
     * Returned as the stored list itself, so changes to it change this record; null when no drugs
     * came back.
     */
    private List<DrugsBean> fwpDrugs;

    public String getAdr() {
        return adr;
    }

    public String getAdverseDrugReaction() {
        return adverseDrugReaction;
    }

    public String getAuxiliaryDetection() {
        return auxiliaryDetection;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public String getBloodPressureHigh() {
        return bloodPressureHigh;
    }

    public String getBloodPressureDate() {
        return bloodPressureDate;
    }

    public String getBloodPressureGrade() {
        return bloodPressureGrade;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getClassifications() {
        return classifications;
    }

    public String getCompliance() {
        return compliance;
    }

    public String getComplianceBehavior() {
        return complianceBehavior;
    }

    public String getDates() {
        return dates;
    }

    public String getDocId() {
        return docId;
    }

    public String getDorsalArterialPulse() {
        return dorsalArterialPulse;
    }

    public String getDrinkMin() {
        return drinkMin;
    }

    public String getDrinkMax() {
        return drinkMax;
    }

    public String getEmotionalAdjustment() {
        return emotionalAdjustment;
    }

    public String getFastingGlucose() {
        return fastingGlucose;
    }

    public String getFollowupWay() {
        return followupWay;
    }

    public String getGlycosylatedHemoglobin() {
        return glycosylatedHemoglobin;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getInformationOther() {
        return informationOther;
    }

    public String getInsulinType() {
        return insulinType;
    }

    public String getInsulinPerDose() {
        return insulinPerDose;
    }

    public String getIsLost() {
        return isLost;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public String getOtherSymptoms() {
        return otherSymptoms;
    }

    public String getPlaces() {
        return places;
    }

    public String getReferralMark() {
        return referralMark;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public String getRefertoDeptName() {
        return refertoDeptName;
    }

    public String getRefertoOrgName() {
        return refertoOrgName;
    }

    public String getRhg() {
        return rhg;
    }

    public String getSalt() {
        return salt;
    }

    public String getSaltIntake() {
        return saltIntake;
    }

    public String getSmokeMin() {
        return smokeMin;
    }

    public String getSmokeMax() {
        return smokeMax;
    }

    public String getSportMin() {
        return sportMin;
    }

    public String getSportMax() {
        return sportMax;
    }

    public String getSportTimeMin() {
        return sportTimeMin;
    }

    public String getSportTimeMax() {
        return sportTimeMax;
    }

    public String getStapleFoodMin() {
        return stapleFoodMin;
    }

    public String getStapleFoodMax() {
        return stapleFoodMax;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getThisVisitDate() {
        return thisVisitDate;
    }

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeightAdv() {
        return weightAdv;
    }

    public String getWeightBmi() {
        return weightBmi;
    }

    public String getWeightBmiAdv() {
        return weightBmiAdv;
    }

    public List<DrugsBean> getFwpDrugs() {
        return fwpDrugs;
    }

    /**
     * A drug row with every field as text. It is a separate type from
     * MentalDiseaseBean.Data.DrugsBean despite having the same fields, so neither can be assigned
     * to the other.
     */
    public static class DrugsBean {
        private String drugName;
        private String drugPerDose;
        private String drugUsingFreq;
        private String drugDoseUnit;
        private String drugRouteCode;
        private String medCode;
        private String drugCode;
        private String drugSpec;
        /**
         * The start and end dates are plain strings; this class never checks that the start is not
         * after the end.
         */
        private String startDate;
        private String endDate;

        public String getDrugName() {
            return drugName;
        }

        /**
         * Dose and frequency are text, so a dose like "0.5" keeps its decimal only if parsed as a
         * double.
         */
        public String getDrugPerDose() {
            return drugPerDose;
        }

        public String getDrugUsingFreq() {
            return drugUsingFreq;
        }

        public String getDrugDoseUnit() {
            return drugDoseUnit;
        }

        public String getDrugRouteCode() {
            return drugRouteCode;
        }

        public String getMedCode() {
            return medCode;
        }

        public String getDrugCode() {
            return drugCode;
        }

        public String getDrugSpec() {
            return drugSpec;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
