/*
 * Holds a response made of a message, a success value and a list of DataBean records, each a flat
 * set of String fields with a getter and a setter. No field has an initial value, and no accessor
 * checks or converts anything. Every getter returns null until its setter runs, and the list
 * reference is stored and returned as given.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic.bean;

import java.util.List;

public class DmsmiUserInfoBean {

    private String message;
    /**
     * success is a String rather than a boolean, so callers must compare it as text.
     */
    private String success;
    /**
     * A list, so one response can carry zero, one or many records; it stays null when never set,
     * which is not the same as an empty list.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    /**
     * message is text held beside success; nothing here links the two or requires either.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns the same list object that was passed to setData, so changes made through it are seen
     * by everyone holding this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference; records are not merged with any earlier list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created without an outer DmsmiUserInfoBean instance.
     * All 36 of its fields are Strings, including pastPsyInpatTimes and the time and date fields,
     * so any parsing happens in the caller.
     */
    public static class DataBean {

        /**
         * id and patientId are separate fields; nothing here ties one to the other or checks that
         * either is set.
         */
        private String id;
        private String patientId;
        private String name;
        private String crtOrg;
        private String crtUser;
        /**
         * Time values such as crtTime and lastUpdateDtime are kept as raw text, and this class
         * enforces no format on them.
         */
        private String crtTime;
        private String lastUpdateDtime;
        private String healthRecordNo;
        private String guardianName;
        private String guardianRelationCode;
        private String guardianAddress;
        private String guardianTelNo;
        private String communityContactName;
        private String communityContactTelNo;
        private String registerAddrTypeCode;
        private String occupationCode;
        /**
         * Fields ending in Code or Mark are stored as given, and this class holds no list of
         * allowed values; a code like "01" keeps its leading zero because it stays text.
         */
        private String informedConsentMark;
        private String informedConsentSignerName;
        private String informedConsentSignDate;
        private String smiFirstOnsetTime;
        private String pastLockedCode;
        private String pastClinicTreatCode;
        private String firstAntipsyTreatDate;
        /**
         * Kept as a String, so a caller needing a number must parse it and handle non-numeric or
         * null text.
         */
        private String pastPsyInpatTimes;
        private String smiDiagName;
        private String confirmedDiagOrgName;
        private String confirmedDiagDate;
        private String riskMark;
        private String lastTreatResultCode;
        private String financialSituationCode;
        private String specialistAdvice;
        private String reportDate;
        private String reporterName;
        private String ehrCode;
        private String familyName;
        /**
         * deleted, crtTime and ehrCode have no counterpart in DmsmiUserInfoGetBean.DataBean, while
         * that class holds symp and effect fields this one lacks.
         */
        private String deleted;

        /**
         * The accessors follow the usual get/set naming for each field but are not in the order
         * the fields are declared.
         */
        public String getDeleted() {
            return deleted;
        }

        /**
         * Like every setter here, it stores the argument as is; passing null clears the value.
         */
        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getCommunityContactName() {
            return communityContactName;
        }

        public void setCommunityContactName(String communityContactName) {
            this.communityContactName = communityContactName;
        }

        public String getCommunityContactTelNo() {
            return communityContactTelNo;
        }

        public void setCommunityContactTelNo(String communityContactTelNo) {
            this.communityContactTelNo = communityContactTelNo;
        }

        /**
         * Date accessors such as this one pass text through unchanged, so comparing two dates
         * needs parsing first.
         */
        public String getConfirmedDiagDate() {
            return confirmedDiagDate;
        }

        public void setConfirmedDiagDate(String confirmedDiagDate) {
            this.confirmedDiagDate = confirmedDiagDate;
        }

        public String getConfirmedDiagOrgName() {
            return confirmedDiagOrgName;
        }

        public void setConfirmedDiagOrgName(String confirmedDiagOrgName) {
            this.confirmedDiagOrgName = confirmedDiagOrgName;
        }

        public String getCrtOrg() {
            return crtOrg;
        }

        public void setCrtOrg(String crtOrg) {
            this.crtOrg = crtOrg;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public String getCrtUser() {
            return crtUser;
        }

        public void setCrtUser(String crtUser) {
            this.crtUser = crtUser;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getFinancialSituationCode() {
            return financialSituationCode;
        }

        public void setFinancialSituationCode(String financialSituationCode) {
            this.financialSituationCode = financialSituationCode;
        }

        public String getFirstAntipsyTreatDate() {
            return firstAntipsyTreatDate;
        }

        public void setFirstAntipsyTreatDate(String firstAntipsyTreatDate) {
            this.firstAntipsyTreatDate = firstAntipsyTreatDate;
        }

        public String getGuardianAddress() {
            return guardianAddress;
        }

        public void setGuardianAddress(String guardianAddress) {
            this.guardianAddress = guardianAddress;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public void setGuardianName(String guardianName) {
            this.guardianName = guardianName;
        }

        public String getGuardianRelationCode() {
            return guardianRelationCode;
        }

        public void setGuardianRelationCode(String guardianRelationCode) {
            this.guardianRelationCode = guardianRelationCode;
        }

        public String getGuardianTelNo() {
            return guardianTelNo;
        }

        public void setGuardianTelNo(String guardianTelNo) {
            this.guardianTelNo = guardianTelNo;
        }

        /**
         * healthRecordNo and ehrCode are independent fields; setting one leaves the other
         * unchanged.
         */
        public String getHealthRecordNo() {
            return healthRecordNo;
        }

        public void setHealthRecordNo(String healthRecordNo) {
            this.healthRecordNo = healthRecordNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInformedConsentMark() {
            return informedConsentMark;
        }

        public void setInformedConsentMark(String informedConsentMark) {
            this.informedConsentMark = informedConsentMark;
        }

        public String getInformedConsentSignDate() {
            return informedConsentSignDate;
        }

        public void setInformedConsentSignDate(String informedConsentSignDate) {
            this.informedConsentSignDate = informedConsentSignDate;
        }

        public String getInformedConsentSignerName() {
            return informedConsentSignerName;
        }

        public void setInformedConsentSignerName(String informedConsentSignerName) {
            this.informedConsentSignerName = informedConsentSignerName;
        }

        public String getLastTreatResultCode() {
            return lastTreatResultCode;
        }

        public void setLastTreatResultCode(String lastTreatResultCode) {
            this.lastTreatResultCode = lastTreatResultCode;
        }

        public String getLastUpdateDtime() {
            return lastUpdateDtime;
        }

        public void setLastUpdateDtime(String lastUpdateDtime) {
            this.lastUpdateDtime = lastUpdateDtime;
        }

        /**
         * name and familyName are separate fields, and neither is derived from the other.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOccupationCode() {
            return occupationCode;
        }

        public void setOccupationCode(String occupationCode) {
            this.occupationCode = occupationCode;
        }

        public String getPastClinicTreatCode() {
            return pastClinicTreatCode;
        }

        public void setPastClinicTreatCode(String pastClinicTreatCode) {
            this.pastClinicTreatCode = pastClinicTreatCode;
        }

        public String getPastLockedCode() {
            return pastLockedCode;
        }

        public void setPastLockedCode(String pastLockedCode) {
            this.pastLockedCode = pastLockedCode;
        }

        /**
         * The getter returns the text exactly as stored, so "3" stays the string "3" and is not an
         * int.
         */
        public String getPastPsyInpatTimes() {
            return pastPsyInpatTimes;
        }

        public void setPastPsyInpatTimes(String pastPsyInpatTimes) {
            this.pastPsyInpatTimes = pastPsyInpatTimes;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getRegisterAddrTypeCode() {
            return registerAddrTypeCode;
        }

        public void setRegisterAddrTypeCode(String registerAddrTypeCode) {
            this.registerAddrTypeCode = registerAddrTypeCode;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public String getReporterName() {
            return reporterName;
        }

        public void setReporterName(String reporterName) {
            this.reporterName = reporterName;
        }

        public String getRiskMark() {
            return riskMark;
        }

        public void setRiskMark(String riskMark) {
            this.riskMark = riskMark;
        }

        /**
         * smiDiagName is held as set and is not checked against any code list here.
         */
        public String getSmiDiagName() {
            return smiDiagName;
        }

        public void setSmiDiagName(String smiDiagName) {
            this.smiDiagName = smiDiagName;
        }

        public String getSmiFirstOnsetTime() {
            return smiFirstOnsetTime;
        }

        public void setSmiFirstOnsetTime(String smiFirstOnsetTime) {
            this.smiFirstOnsetTime = smiFirstOnsetTime;
        }

        public String getSpecialistAdvice() {
            return specialistAdvice;
        }

        public void setSpecialistAdvice(String specialistAdvice) {
            this.specialistAdvice = specialistAdvice;
        }

        /**
         * The ehrCode accessors come last although the field is declared before familyName and
         * deleted; the order of members has no effect on behaviour.
         */
        public String getEhrCode() {
            return ehrCode;
        }

        public void setEhrCode(String ehrCode) {
            this.ehrCode = ehrCode;
        }
    }
}
