/*
 * Holds a response of a message, a success value and a single DataBean record rather than a list.
 * The record carries the same String fields as DmsmiUserInfoBean.DataBean except crtTime, ehrCode
 * and deleted, plus symp and six numbered effect fields. Each field starts null, and each accessor
 * reads or writes it directly, with no checks, copies or conversion.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic.bean;

public class DmsmiUserInfoGetBean {
    /**
     * message is held beside success, and no rule here ties the two together.
     */
    private String message;
    private String success;
    /**
     * A single object, not a list: a response with no record leaves this null, so callers must
     * check it before reading fields.
     */
    private  DataBean data;


    /**
     * Returns the stored DataBean itself, so edits made through it change this response's record.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replacing data swaps the whole record; fields from an earlier record are not merged in.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * success is text, so a check on it has to compare strings, not booleans.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        // Stores the text unchanged, and null is accepted.
        this.success = success;
    }



    /**
     * Static nested class, so a record can be built on its own; all 40 of its fields are Strings.
     */
    public static class DataBean {
        private String crtUser;
        private String name;
        private String id;
        private String patientId;
        private String healthRecordNo;
        private String guardianName;
        private String guardianRelationCode;
        private String guardianAddress;
        private String guardianTelNo;
        private String communityContactName;
        private String communityContactTelNo;
        private String registerAddrTypeCode;
        private String occupationCode;
        private String informedConsentMark;
        private String informedConsentSignerName;
        private String informedConsentSignDate;
        private String smiFirstOnsetTime;
        private String pastLockedCode;
        private String pastClinicTreatCode;
        private String firstAntipsyTreatDate;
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
        private String crtOrg;
        private String familyName;
        /**
         * symp and the effect fields below exist only in this record type, not in
         * DmsmiUserInfoBean.DataBean.
         */
        private String symp;
        /**
         * effect1 through effect6 are six independent Strings rather than a list, so adding a
         * seventh needs a new field and a new accessor pair.
         */
        private String effect1;
        private String effect2;
        private String effect3;
        private String effect4;
        private String effect5;
        private String effect6;

        /**
         * These accessors come before the lastUpdateDtime declaration further down; Java lets a
         * field be used anywhere in its class, so the order changes nothing.
         */
        public String getLastUpdateDtime() {
            return lastUpdateDtime;
        }

        public void setLastUpdateDtime(String lastUpdateDtime) {
            this.lastUpdateDtime = lastUpdateDtime;
        }

        /**
         * Declared after the other fields but behaves like them: it is null until set and is
         * stored as raw text.
         */
        private String lastUpdateDtime;

        /**
         * id and patientId are separate strings; this class neither links them nor requires
         * either.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHealthRecordNo() {
            return healthRecordNo;
        }

        public void setHealthRecordNo(String healthRecordNo) {
            this.healthRecordNo = healthRecordNo;
        }

        /**
         * The guardian fields are four separate Strings; setting one leaves the others as they
         * were.
         */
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

        public String getGuardianAddress() {
            return guardianAddress;
        }

        public void setGuardianAddress(String guardianAddress) {
            this.guardianAddress = guardianAddress;
        }

        public String getGuardianTelNo() {
            return guardianTelNo;
        }

        public void setGuardianTelNo(String guardianTelNo) {
            this.guardianTelNo = guardianTelNo;
        }

        public String getCommunityContactName() {
            return communityContactName;
        }

        public void setCommunityContactName(String communityContactName) {
            this.communityContactName = communityContactName;
        }

        /**
         * Contact details are kept as plain text, and no format check on the telephone value
         * happens here.
         */
        public String getCommunityContactTelNo() {
            return communityContactTelNo;
        }

        public void setCommunityContactTelNo(String communityContactTelNo) {
            this.communityContactTelNo = communityContactTelNo;
        }

        /**
         * registerAddrTypeCode and occupationCode hold codes as text, so a code like "01" keeps
         * its leading zero.
         */
        public String getRegisterAddrTypeCode() {
            return registerAddrTypeCode;
        }

        public void setRegisterAddrTypeCode(String registerAddrTypeCode) {
            this.registerAddrTypeCode = registerAddrTypeCode;
        }

        public String getOccupationCode() {
            return occupationCode;
        }

        public void setOccupationCode(String occupationCode) {
            this.occupationCode = occupationCode;
        }

        /**
         * Mark and Code values are kept as received, and no allowed set is checked here.
         */
        public String getInformedConsentMark() {
            return informedConsentMark;
        }

        public void setInformedConsentMark(String informedConsentMark) {
            this.informedConsentMark = informedConsentMark;
        }

        public String getInformedConsentSignerName() {
            return informedConsentSignerName;
        }

        public void setInformedConsentSignerName(String informedConsentSignerName) {
            this.informedConsentSignerName = informedConsentSignerName;
        }

        public String getInformedConsentSignDate() {
            return informedConsentSignDate;
        }

        public void setInformedConsentSignDate(String informedConsentSignDate) {
            this.informedConsentSignDate = informedConsentSignDate;
        }

        public String getSmiFirstOnsetTime() {
            return smiFirstOnsetTime;
        }

        public void setSmiFirstOnsetTime(String smiFirstOnsetTime) {
            this.smiFirstOnsetTime = smiFirstOnsetTime;
        }

        public String getPastLockedCode() {
            return pastLockedCode;
        }

        public void setPastLockedCode(String pastLockedCode) {
            this.pastLockedCode = pastLockedCode;
        }

        public String getPastClinicTreatCode() {
            return pastClinicTreatCode;
        }

        public void setPastClinicTreatCode(String pastClinicTreatCode) {
            this.pastClinicTreatCode = pastClinicTreatCode;
        }

        public String getFirstAntipsyTreatDate() {
            return firstAntipsyTreatDate;
        }

        public void setFirstAntipsyTreatDate(String firstAntipsyTreatDate) {
            this.firstAntipsyTreatDate = firstAntipsyTreatDate;
        }

        /**
         * Returned as text, so a caller that needs a count must parse it and cope with null or
         * non-numeric values.
         */
        public String getPastPsyInpatTimes() {
            return pastPsyInpatTimes;
        }

        public void setPastPsyInpatTimes(String pastPsyInpatTimes) {
            this.pastPsyInpatTimes = pastPsyInpatTimes;
        }

        /**
         * smiDiagName is held exactly as set and is not matched against any code list.
         */
        public String getSmiDiagName() {
            return smiDiagName;
        }

        public void setSmiDiagName(String smiDiagName) {
            this.smiDiagName = smiDiagName;
        }

        public String getConfirmedDiagOrgName() {
            return confirmedDiagOrgName;
        }

        public void setConfirmedDiagOrgName(String confirmedDiagOrgName) {
            this.confirmedDiagOrgName = confirmedDiagOrgName;
        }

        /**
         * Dates stay as the text received, so comparing or formatting one needs parsing first.
         */
        public String getConfirmedDiagDate() {
            return confirmedDiagDate;
        }

        public void setConfirmedDiagDate(String confirmedDiagDate) {
            this.confirmedDiagDate = confirmedDiagDate;
        }

        public String getRiskMark() {
            return riskMark;
        }

        public void setRiskMark(String riskMark) {
            this.riskMark = riskMark;
        }

        public String getLastTreatResultCode() {
            return lastTreatResultCode;
        }

        public void setLastTreatResultCode(String lastTreatResultCode) {
            this.lastTreatResultCode = lastTreatResultCode;
        }

        public String getFinancialSituationCode() {
            return financialSituationCode;
        }

        public void setFinancialSituationCode(String financialSituationCode) {
            this.financialSituationCode = financialSituationCode;
        }

        /**
         * specialistAdvice may hold text of any length; nothing here trims or limits it.
         */
        public String getSpecialistAdvice() {
            return specialistAdvice;
        }

        public void setSpecialistAdvice(String specialistAdvice) {
            this.specialistAdvice = specialistAdvice;
        }

        /**
         * reportDate and reporterName are set independently, so one may be filled while the other
         * is null.
         */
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

        public String getCrtUser() {
            return crtUser;
        }

        public void setCrtUser(String crtUser) {
            this.crtUser = crtUser;
        }

        public String getCrtOrg() {
            return crtOrg;
        }

        public void setCrtOrg(String crtOrg) {
            this.crtOrg = crtOrg;
        }

        /**
         * familyName is separate from name and is not derived from it.
         */
        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        /**
         * Plain getter for symp; it returns null when the record carried none.
         */
        public String getSymp() {
            return symp;
        }

        public void setSymp(String symp) {
            this.symp = symp;
        }

        /**
         * Each effect getter returns its own field; effect1 through effect6 share no storage and
         * follow no ordering rule.
         */
        public String getEffect1() {
            return effect1;
        }

        public void setEffect1(String effect1) {
            this.effect1 = effect1;
        }

        public String getEffect2() {
            return effect2;
        }

        public void setEffect2(String effect2) {
            this.effect2 = effect2;
        }

        public String getEffect3() {
            return effect3;
        }

        public void setEffect3(String effect3) {
            this.effect3 = effect3;
        }

        public String getEffect4() {
            return effect4;
        }

        public void setEffect4(String effect4) {
            this.effect4 = effect4;
        }

        public String getEffect5() {
            return effect5;
        }

        public void setEffect5(String effect5) {
            this.effect5 = effect5;
        }

        public String getEffect6() {
            return effect6;
        }

        /**
         * The last setter of the record; like the others, it overwrites the previous value without
         * comparing it.
         */
        public void setEffect6(String effect6) {
            this.effect6 = effect6;
        }
    }
}
