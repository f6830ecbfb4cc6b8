/*
 * Holds the data of one antenatal visit form as text fields, filled and read through plain getters
 * and setters with no logic between them. All fields are Strings that start null under the
 * implicit no-argument constructor, and nothing is validated, converted or derived. taskId alone
 * is public and lacks accessors, so it is set and read directly. No call depends on another or on
 * the order of calls.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * 功能:产前随访 孕妇第2次随访
 */

public class PreTwoPostBean {
    /**
     * This field is accessed directly, so code that copies the object only through its accessors
     * leaves it behind.
     */
    public String taskId;//任务节点id
    /**
     * id is kept apart from prenVisitFormNo and number, and nothing here links the three
     * identifiers or checks them against each other.
     */
    private String id;//	随访计划id	T
    private String dates;//日期时间
    private String places;//据点名称
    private String prenVisitFormNo;//	产前访视单编号	T
    /**
     * No rule is attached to this field, and like the rest it is held as given.
     */
    private String number;
    private String patientId;//	个案号	T
    private String doctorId;//	访视医生id	T
    /**
     * thisVisitDate and nextVisitDate are free-form strings, and no ordering between them is
     * enforced.
     */
    private String thisVisitDate;//	本次随访日期	T
    private String nextVisitDate;//	下次访视日期	T
    private String visitDoctorName;//	访视医生姓名	T
    /**
     * gestWeeks and weight are text, so any arithmetic needs the caller to parse them and to
     * decide what to do with null or non-numeric values.
     */
    private String gestWeeks;//	孕周	T
    private String weight;//	体重	T
    private String chiefComplaint;//	主诉	F
    /**
     * sbp and dbp are separate strings, with no check that one exceeds the other.
     */
    private String sbp;//	血压（高位）	F
    private String dbp;//	血压（低位）	T
    private String fundusHeight;//	宫底高度	F
    private String abdomenCircum;//	腹围	T
    /**
     * The position code and its description are set independently, so changing the code does not
     * update the description.
     */
    private String fetusPositionCode;//	胎方位编码	F
    private String fetusPositionDescr;//	胎位	T
    /**
     * Fetal heart rate, haemoglobin and the urine protein value are all stored as entered, with no
     * unit or range attached.
     */
    private String fetalHeartRate;//	胎心	F
    private String hgb;//	血红蛋白	T
    private String proQuanTestValue;//	尿蛋白测试值	T
    /**
     * The abnormality mark and its description are set through separate setters, and this class
     * never keeps them in step.
     */
    private String pregHealthAbnormMark;//	孕期保健异常标记	F
    private String otherExamResultDescr;//	其他检查	T
    private String pregHealthAbnormDescr;//	孕期保健异常描述	F
    /**
     * The referral reason and destination fields stay as last set whatever referralMark holds.
     */
    private String referralMark;//	转诊标记	F
    private String referralReason;//	转诊原因	T
    private String refertoOrgName;//	转诊机构名称	T
    private String refertoDeptName;//	转诊科室名称	T
    private String healthGuide;//	健康指导	T
    /**
     * All image links share one string, which is not split or checked here.
     */
    private String imagesUrl;//	图片链接	F

    /**
     * Each accessor returns or replaces the stored reference without checking it, so null passes
     * through and a setter call discards the earlier value.
     */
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

    public String getPrenVisitFormNo() {
        return prenVisitFormNo;
    }

    public void setPrenVisitFormNo(String prenVisitFormNo) {
        this.prenVisitFormNo = prenVisitFormNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getThisVisitDate() {
        return thisVisitDate;
    }

    public void setThisVisitDate(String thisVisitDate) {
        this.thisVisitDate = thisVisitDate;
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

    public String getGestWeeks() {
        return gestWeeks;
    }

    public void setGestWeeks(String gestWeeks) {
        this.gestWeeks = gestWeeks;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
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

    public String getFundusHeight() {
        return fundusHeight;
    }

    public void setFundusHeight(String fundusHeight) {
        this.fundusHeight = fundusHeight;
    }

    public String getAbdomenCircum() {
        return abdomenCircum;
    }

    public void setAbdomenCircum(String abdomenCircum) {
        this.abdomenCircum = abdomenCircum;
    }

    public String getFetusPositionCode() {
        return fetusPositionCode;
    }

    public void setFetusPositionCode(String fetusPositionCode) {
        this.fetusPositionCode = fetusPositionCode;
    }

    public String getFetusPositionDescr() {
        return fetusPositionDescr;
    }

    public void setFetusPositionDescr(String fetusPositionDescr) {
        this.fetusPositionDescr = fetusPositionDescr;
    }

    public String getFetalHeartRate() {
        return fetalHeartRate;
    }

    public void setFetalHeartRate(String fetalHeartRate) {
        this.fetalHeartRate = fetalHeartRate;
    }

    public String getHgb() {
        return hgb;
    }

    public void setHgb(String hgb) {
        this.hgb = hgb;
    }

    public String getProQuanTestValue() {
        return proQuanTestValue;
    }

    public void setProQuanTestValue(String proQuanTestValue) {
        this.proQuanTestValue = proQuanTestValue;
    }

    public String getPregHealthAbnormMark() {
        return pregHealthAbnormMark;
    }

    public void setPregHealthAbnormMark(String pregHealthAbnormMark) {
        this.pregHealthAbnormMark = pregHealthAbnormMark;
    }

    public String getReferralMark() {
        return referralMark;
    }

    public void setReferralMark(String referralMark) {
        this.referralMark = referralMark;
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

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getHealthGuide() {
        return healthGuide;
    }

    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }

    public String getOtherExamResultDescr() {
        return otherExamResultDescr;
    }

    public void setOtherExamResultDescr(String otherExamResultDescr) {
        this.otherExamResultDescr = otherExamResultDescr;
    }

    public String getPregHealthAbnormDescr() {
        return pregHealthAbnormDescr;
    }

    public void setPregHealthAbnormDescr(String pregHealthAbnormDescr) {
        this.pregHealthAbnormDescr = pregHealthAbnormDescr;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    /**
     * Like every other setter, this one has no side effect beyond its own field.
     */
    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }
}
