/*
 * Holds one postpartum visit record as a flat set of text values, read and written through plain
 * getters and setters. Every field is a String that starts null, since the class declares no
 * constructor and only the implicit no-argument one exists. Nothing is validated, parsed or
 * defaulted on the way in or out. taskId is the one public field and has no accessor pair, so
 * callers read and write it directly. No method depends on another or on call order, and no field
 * is derived from another.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Description:产后随访 产后访视单
 */

public class PreLastPostBean {
    /**
     * This field is public and has no getter or setter, unlike every other field, so code that
     * works only through the accessors never reads or writes it.
     */
    public String taskId;//任务节点id
    /**
     * The record key is held as text, and nothing here generates or checks it, so it stays null
     * until setId is called.
     */
    private String id;//	产后访视记录主键	T
    private String dataType;//	数据类型	F
    private String postVisitFormNO;//	产后访视单号	T
    private String patientId;//	个案号	T
    private String doctorId;//	访视医生id	T
    /**
     * Both visit dates are plain strings with no format enforced, and nothing compares them, so a
     * next date earlier than this one is stored as given.
     */
    private String followUpVisitDate;//	随访日期	T
    private String nextVisitDate;//	下次随访日期	T
    private String visitDoctorName;//	访视医生姓名	T
    /**
     * Temperature and the two blood-pressure values are kept as text, so any numeric use needs the
     * caller to parse them and to handle null or non-numeric input.
     */
    private String bodyTemperature;//	体温	T
    /**
     * sbp and dbp are set independently, and no check keeps the high reading above the low one.
     */
    private String sbp;//	血压（高位）	F
    private String dbp;//	血压（低位）	T
    private String healthConditionDescr;//	产妇总体健康状况	T
    private String psychologyConditionDescr;//	心理状况	T
    private String eastExamResultCode;//	乳房检查情况	T
    private String eastExamResultDescr;//	乳房检查情况描述	F
    /**
     * Each abnormality mark is stored apart from its description, so setting a mark neither clears
     * nor requires the matching description, and the reverse also holds.
     */
    private String corpusteriAbnormMark;//	子宫恢复情况标记	F
    private String corpusuteriAbnormDescr;//	子宫恢复情况描述	T
    private String lochiaAbnormMark;//	恶露异常标记	F
    private String lochiaDescr;//	恶露描述
    private String woundHealingCode;//	伤口愈合情况	T
    private String woundHealingDescr;//	伤口愈合情况描述
    private String otherExamResultDescr;//	产妇体检情况描述	F
    private String pregHealthAbnormMark;//	产妇异常标记	F
    private String pregHealthAbnormDescr;//	产妇异常描述	F
    /**
     * The referral reason, organisation and department are not tied to referralMark, so they keep
     * whatever was last set even after the mark changes.
     */
    private String referralMark;//	转诊标记	F
    private String referralReason;//	转诊原因	T
    private String refertoOrgName;//	转诊机构	T
    private String refertoDeptName;//	转诊科室	T
    /**
     * All image links share one string, which the class does not split or check.
     */
    private String imagesUrl;//	图片链接	F
    private String healthGuide;//	健康指导	T
    /**
     * The childbirth and leave-hospital dates are free text like the other dates, and no check
     * keeps discharge on or after birth.
     */
    private String childbirthDate;//	分娩日期
    private String leaveHospitalDate;//		离院日期
    /**
     * dates and places have no link to followUpVisitDate or to any other field, and each setter
     * changes only its own field.
     */
    private String dates;//日期时间
    private String places;//据点名称


    /**
     * Each getter returns the stored reference as is, null included. Each setter overwrites
     * without a null check, so passing null erases the earlier value.
     */
    public String getChildbirthDate() {
        return childbirthDate;
    }

    public void setChildbirthDate(String childbirthDate) {
        this.childbirthDate = childbirthDate;
    }

    public String getLeaveHospitalDate() {
        return leaveHospitalDate;
    }

    public void setLeaveHospitalDate(String leaveHospitalDate) {
        this.leaveHospitalDate = leaveHospitalDate;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getPlaces() {
        return places;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getPostVisitFormNO() {
        return postVisitFormNO;
    }

    public void setPostVisitFormNO(String postVisitFormNO) {
        this.postVisitFormNO = postVisitFormNO;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getFollowUpVisitDate() {
        return followUpVisitDate;
    }

    public void setFollowUpVisitDate(String followUpVisitDate) {
        this.followUpVisitDate = followUpVisitDate;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public void setVisitDoctorName(String visitDoctorName) {
        this.visitDoctorName = visitDoctorName;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getHealthConditionDescr() {
        return healthConditionDescr;
    }

    public void setHealthConditionDescr(String healthConditionDescr) {
        this.healthConditionDescr = healthConditionDescr;
    }

    public String getPsychologyConditionDescr() {
        return psychologyConditionDescr;
    }

    public void setPsychologyConditionDescr(String psychologyConditionDescr) {
        this.psychologyConditionDescr = psychologyConditionDescr;
    }

    public String getEastExamResultCode() {
        return eastExamResultCode;
    }

    public void setEastExamResultCode(String eastExamResultCode) {
        this.eastExamResultCode = eastExamResultCode;
    }

    public String getEastExamResultDescr() {
        return eastExamResultDescr;
    }

    public void setEastExamResultDescr(String eastExamResultDescr) {
        this.eastExamResultDescr = eastExamResultDescr;
    }

    public String getCorpusteriAbnormMark() {
        return corpusteriAbnormMark;
    }

    public void setCorpusteriAbnormMark(String corpusteriAbnormMark) {
        this.corpusteriAbnormMark = corpusteriAbnormMark;
    }

    public String getCorpusuteriAbnormDescr() {
        return corpusuteriAbnormDescr;
    }

    public void setCorpusuteriAbnormDescr(String corpusuteriAbnormDescr) {
        this.corpusuteriAbnormDescr = corpusuteriAbnormDescr;
    }

    public String getLochiaAbnormMark() {
        return lochiaAbnormMark;
    }

    public void setLochiaAbnormMark(String lochiaAbnormMark) {
        this.lochiaAbnormMark = lochiaAbnormMark;
    }

    public String getLochiaDescr() {
        return lochiaDescr;
    }

    public void setLochiaDescr(String lochiaDescr) {
        this.lochiaDescr = lochiaDescr;
    }

    public String getWoundHealingCode() {
        return woundHealingCode;
    }

    public void setWoundHealingCode(String woundHealingCode) {
        this.woundHealingCode = woundHealingCode;
    }

    public String getWoundHealingDescr() {
        return woundHealingDescr;
    }

    public void setWoundHealingDescr(String woundHealingDescr) {
        this.woundHealingDescr = woundHealingDescr;
    }

    public String getOtherExamResultDescr() {
        return otherExamResultDescr;
    }

    public void setOtherExamResultDescr(String otherExamResultDescr) {
        this.otherExamResultDescr = otherExamResultDescr;
    }

    public String getPregHealthAbnormMark() {
        return pregHealthAbnormMark;
    }

    public void setPregHealthAbnormMark(String pregHealthAbnormMark) {
        this.pregHealthAbnormMark = pregHealthAbnormMark;
    }

    public String getPregHealthAbnormDescr() {
        return pregHealthAbnormDescr;
    }

    public void setPregHealthAbnormDescr(String pregHealthAbnormDescr) {
        this.pregHealthAbnormDescr = pregHealthAbnormDescr;
    }

    public String getReferralMark() {
        return referralMark;
    }

    public void setReferralMark(String referralMark) {
        this.referralMark = referralMark;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getRefertoOrgName() {
        return refertoOrgName;
    }

    public void setRefertoOrgName(String refertoOrgName) {
        this.refertoOrgName = refertoOrgName;
    }

    public String getRefertoDeptName() {
        return refertoDeptName;
    }

    public void setRefertoDeptName(String refertoDeptName) {
        this.refertoDeptName = refertoDeptName;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getHealthGuide() {
        return healthGuide;
    }

    /**
     * This setter replaces the whole guidance string like the others, so adding to existing
     * guidance needs the caller to read, join and write it back.
     */
    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }
}
