/*
 * Holds one record of patient, guardian, contact, consent, onset, diagnosis, treatment, report and
 * creator details as forty String fields, each read and written through a plain getter and setter
 * pair. No method checks, converts or links values: a setter stores exactly the reference it is
 * given, including null or empty text, and the matching getter hands that same reference back.
 * Every field starts as null through the implicit no-argument constructor, so a caller fills only
 * the fields it has and the rest stay null. toString joins most of the fields into one line of
 * text for logging or debugging.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic.bean;

/**
 * Model类文件
 */

public class DmsmiUserInfoSaveBean {

    /**
     * Every field is a String, including those whose names end in Code, Mark, Date, Time or Times,
     * so no type check, parsing, range check or date format is enforced here; whatever text the
     * caller supplies is kept unchanged.
     */
    private String id;
    private String patientId;
    private String name;
    private String healthRecordNo;
    private String guardianName;
    /**
     * Code fields are stored as raw text; this class does not map a code to a label or reject an
     * unknown code, so any such mapping must happen in the code that reads the value.
     */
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
    /**
     * riskMark and the other mark fields accept any text, not only a fixed set of values, because
     * nothing here restricts what a setter receives.
     */
    private String riskMark;
    private String lastTreatResultCode;
    private String financialSituationCode;
    private String specialistAdvice;
    private String reportDate;
    private String reporterName;
    private String crtUser;
    private String crtOrg;
    private String familyName;
    private String symp;
    /**
     * effect1 to effect6 are six separate fields with no array or list behind them, so adding a
     * seventh means a new field, a getter, a setter and a new entry in toString.
     */
    private String effect1;
    private String effect2;
    private String effect3;
    private String effect4;
    private String effect5;
    private String effect6;
    /**
     * lastUpdateDtime is declared last but its accessors come first below, and it is the only
     * field that toString leaves out, so its value never shows in the logged text.
     */
    private String lastUpdateDtime;

    /**
     * Returns null until setLastUpdateDtime has been called, since no constructor or initializer
     * sets this field.
     */
    public String getLastUpdateDtime() {
        return lastUpdateDtime;
    }

    /**
     * Stores the value with no null or format check; a later call simply overwrites the earlier
     * one.
     */
    public void setLastUpdateDtime(String lastUpdateDtime) {
        this.lastUpdateDtime = lastUpdateDtime;
    }

    /**
     * Like every getter in this class, returns the stored reference directly, so the caller sees
     * whatever the most recent setter call stored, or null if none did.
     */
    public String getId() {
        return id;
    }

    /**
     * Any id, including null or an empty string, is accepted; nothing here checks uniqueness or
     * ties it to patientId.
     */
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

    public String getCommunityContactTelNo() {
        return communityContactTelNo;
    }

    public void setCommunityContactTelNo(String communityContactTelNo) {
        this.communityContactTelNo = communityContactTelNo;
    }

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

    /**
     * Date fields take any text, so a value such as an empty string or an unexpected format passes
     * through untouched and parsing is left to whoever reads it.
     */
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

    public String getPastPsyInpatTimes() {
        return pastPsyInpatTimes;
    }

    /**
     * Held as text like the rest; a caller that needs a number must parse it and deal with null or
     * non-numeric text itself.
     */
    public void setPastPsyInpatTimes(String pastPsyInpatTimes) {
        this.pastPsyInpatTimes = pastPsyInpatTimes;
    }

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

    public String getSpecialistAdvice() {
        return specialistAdvice;
    }

    public void setSpecialistAdvice(String specialistAdvice) {
        this.specialistAdvice = specialistAdvice;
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

    public String getCrtUser() {
        return crtUser;
    }

    /**
     * crtUser and crtOrg are set like any other field; nothing in this class fills them
     * automatically.
     */
    public void setCrtUser(String crtUser) {
        this.crtUser = crtUser;
    }

    public String getCrtOrg() {
        return crtOrg;
    }

    public void setCrtOrg(String crtOrg) {
        this.crtOrg = crtOrg;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getSymp() {
        return symp;
    }

    public void setSymp(String symp) {
        this.symp = symp;
    }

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

    public void setEffect6(String effect6) {
        this.effect6 = effect6;
    }
    /**
     * Builds the text by concatenating each field as name='value' in declaration order, skipping
     * lastUpdateDtime; a null field is printed as the word null inside the quotes, so an id of
     * "42" with a name never set gives {id='42', ..., name='null', ...}, which reads the same as a
     * stored string "null".
     */
    @Override
    public String toString() {
        // Quotes and commas inside values are not escaped, so the resulting text cannot be
        // reliably split back into fields.
        return "DmsmiUserInfoSaveBean{" +
                "id='" + id + '\'' +
                ", patientId='" + patientId + '\'' +
                ", name='" + name + '\'' +
                ", healthRecordNo='" + healthRecordNo + '\'' +
                ", guardianName='" + guardianName + '\'' +
                ", guardianRelationCode='" + guardianRelationCode + '\'' +
                ", guardianAddress='" + guardianAddress + '\'' +
                ", guardianTelNo='" + guardianTelNo + '\'' +
                ", communityContactName='" + communityContactName + '\'' +
                ", communityContactTelNo='" + communityContactTelNo + '\'' +
                ", registerAddrTypeCode='" + registerAddrTypeCode + '\'' +
                ", occupationCode='" + occupationCode + '\'' +
                ", informedConsentMark='" + informedConsentMark + '\'' +
                ", informedConsentSignerName='" + informedConsentSignerName + '\'' +
                ", informedConsentSignDate='" + informedConsentSignDate + '\'' +
                ", smiFirstOnsetTime='" + smiFirstOnsetTime + '\'' +
                ", pastLockedCode='" + pastLockedCode + '\'' +
                ", pastClinicTreatCode='" + pastClinicTreatCode + '\'' +
                ", firstAntipsyTreatDate='" + firstAntipsyTreatDate + '\'' +
                ", pastPsyInpatTimes='" + pastPsyInpatTimes + '\'' +
                ", smiDiagName='" + smiDiagName + '\'' +
                ", confirmedDiagOrgName='" + confirmedDiagOrgName + '\'' +
                ", confirmedDiagDate='" + confirmedDiagDate + '\'' +
                ", riskMark='" + riskMark + '\'' +
                ", lastTreatResultCode='" + lastTreatResultCode + '\'' +
                ", financialSituationCode='" + financialSituationCode + '\'' +
                ", specialistAdvice='" + specialistAdvice + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", reporterName='" + reporterName + '\'' +
                ", crtUser='" + crtUser + '\'' +
                ", crtOrg='" + crtOrg + '\'' +
                ", familyName='" + familyName + '\'' +
                ", symp='" + symp + '\'' +
                ", effect1='" + effect1 + '\'' +
                ", effect2='" + effect2 + '\'' +
                ", effect3='" + effect3 + '\'' +
                ", effect4='" + effect4 + '\'' +
                ", effect5='" + effect5 + '\'' +
                ", effect6='" + effect6 + '\'' +
                '}';
    }
}
