/*
 * Holds one follow-up visit record for a patient as a flat set of String properties, each reached
 * through a matching getter and setter pair, except taskId, which is a public field read and
 * written directly. Nothing here parses, checks or converts: coded answers, dates, flags and free
 * text all pass through unchanged, so a getter returns exactly what was last set. No field has an
 * initializer, so every property reads as null until set. No setter depends on another having been
 * called first.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * property by property.
 */
public class MentalDiseasePostBean {

    /**
     * Record key kept as an opaque String; an empty or null id is stored as given, with no format
     * check.
     */
    private String id;
    private String patientId;
    private String doctorId;
    /**
     * dates and places are plain text; any date layout or place wording is accepted and returned
     * unchanged.
     */
    private String dates;
    private String places;
    private String followupWay;
    private String smiFormNo;//访视编号
    private String thisFollowupVisitDate;   //本次随访日期
    private String nextFollowupDate;       //下次随访日期
    private String followupVisitDoctorName; //随访医生姓名
    private String lockCondition;                    //锁闭情况
    private String hospitalizationCondition;         //住院情况
    private String lastDischargeTime;                //上次出院日期
    private String riskAssessment;                 //危险性评估
    /**
     * The code list in the trailing note is not enforced: setSelfRecogEvalCode("3") or a null is
     * stored as is. The same holds for the sleep and diet codes below.
     */
    private String selfRecogEvalCode;       //自我认识的评估 1 有 2 无
    private String effect; //效果
    private String sleepQualityCode;        //睡眠质量 1 正常 2 良好 3 较差 4差
    private String dietQualityCode;         //饮食质量 1 正常 2 良好 3 较差 4差
    //***********下次随访计划**********
    private String referralMark;    //有无转诊 0 无 1 有
    private String referralReason;  //转院理由
    private String refertoOrgName;  //拟转至机构单位
    private String refertoDeptName; //拟转至科室
    //*********用药情况*************
    private String drugAdverseMark; //药物不良反映 0 无 1 有
    private String drugAdverseDescr; //药物不良反映描述

    /**
     * No allowed-value list exists in this class for these codes; any String, including an empty
     * one, is stored.
     */
    private String mentalRehabMeansCode;     //心理康复措施
    private String mentalRehabMeansGuide;    //康复(健康)指导
    private String smiVisitEvalCode;         //随访评价
    private String pastTreatResultCode;    //既往治疗结果
    private String drugComplianceCode;    //服药依从性

    private String assistExamDescr;     //辅助检查描述
    /**
     * symps, socialFunction and drugs are each a single String, so several items have to be packed
     * into and read out of one text value by the code using this bean.
     */
    private String symps;
    private String socialFunction;
    private String drugs;
    /**
     * Held as one String; no splitting or URL check happens here.
     */
    private String imagesUrl;

    /**
     * isLost and isDeath hold their flags as text, not booleans, so tests need string comparison.
     * An unset flag reads as null rather than "0".
     */
    private String isLost;      //是否失访 1是 0否
    private String lostReason;      //原因
    private String isDeath;      //是否死亡 1是 0否
    /**
     * deathTime and deathReason are not linked to isDeath; they can hold values while isDeath is
     * "0" or null.
     */
    private String deathTime;
    private String deathReason;
    /**
     * Unlike every other property it has no getter or setter, so code that works only through
     * accessors does not see it.
     */
    public String taskId;   //任务id

    /**
     * Each getter returns its field exactly as last set, or null if never set; none trims or
     * defaults the value.
     */
    public String getLostReason() {
        return lostReason;
    }

    /**
     * Each setter overwrites without condition, so a later call with null erases an earlier value;
     * no merging of partial updates takes place.
     */
    public void setLostReason(String lostReason) {
        this.lostReason = lostReason;
    }

    public String getIsDeath() {
        return isDeath;
    }

    public void setIsDeath(String isDeath) {
        this.isDeath = isDeath;
    }

    public String getDeathTime() {
        return deathTime;
    }

    public void setDeathTime(String deathTime) {
        this.deathTime = deathTime;
    }

    public String getDeathReason() {
        return deathReason;
    }

    public void setDeathReason(String deathReason) {
        this.deathReason = deathReason;
    }

    public String getRiskAssessment() {
        return riskAssessment;
    }

    public void setRiskAssessment(String riskAssessment) {
        this.riskAssessment = riskAssessment;
    }

    public String getLockCondition() {
        return lockCondition;
    }

    public void setLockCondition(String lockCondition) {
        this.lockCondition = lockCondition;
    }

    public String getHospitalizationCondition() {
        return hospitalizationCondition;
    }

    public void setHospitalizationCondition(String hospitalizationCondition) {
        this.hospitalizationCondition = hospitalizationCondition;
    }

    public String getLastDischargeTime() {
        return lastDischargeTime;
    }

    public void setLastDischargeTime(String lastDischargeTime) {
        this.lastDischargeTime = lastDischargeTime;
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

    /**
     * Named getIsLost rather than isLost because the field is a String; under JavaBean naming the
     * property is therefore called isLost.
     */
    public String getIsLost() {
        return isLost;
    }

    public void setIsLost(String isLost) {
        this.isLost = isLost;
    }

    public String getFollowupWay() {
        return followupWay;
    }

    public void setFollowupWay(String followupWay) {
        this.followupWay = followupWay;
    }

    public String getSmiFormNo() {
        return smiFormNo;
    }

    public void setSmiFormNo(String smiFormNo) {
        this.smiFormNo = smiFormNo;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Visit dates are text, so this date and nextFollowupDate are never compared here; a next date
     * earlier than this one is accepted.
     */
    public String getThisFollowupVisitDate() {
        return thisFollowupVisitDate;
    }

    public void setThisFollowupVisitDate(String thisFollowupVisitDate) {
        this.thisFollowupVisitDate = thisFollowupVisitDate;
    }

    public String getNextFollowupDate() {
        return nextFollowupDate;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public String getFollowupVisitDoctorName() {
        return followupVisitDoctorName;
    }

    public void setFollowupVisitDoctorName(String followupVisitDoctorName) {
        this.followupVisitDoctorName = followupVisitDoctorName;
    }

    public String getSelfRecogEvalCode() {
        return selfRecogEvalCode;
    }

    public void setSelfRecogEvalCode(String selfRecogEvalCode) {
        this.selfRecogEvalCode = selfRecogEvalCode;
    }

    public String getSleepQualityCode() {
        return sleepQualityCode;
    }

    public void setSleepQualityCode(String sleepQualityCode) {
        this.sleepQualityCode = sleepQualityCode;
    }

    public String getDietQualityCode() {
        return dietQualityCode;
    }

    public void setDietQualityCode(String dietQualityCode) {
        this.dietQualityCode = dietQualityCode;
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

    public String getDrugAdverseMark() {
        return drugAdverseMark;
    }

    public void setDrugAdverseMark(String drugAdverseMark) {
        this.drugAdverseMark = drugAdverseMark;
    }

    public String getDrugAdverseDescr() {
        return drugAdverseDescr;
    }

    public void setDrugAdverseDescr(String drugAdverseDescr) {
        this.drugAdverseDescr = drugAdverseDescr;
    }

    public String getMentalRehabMeansCode() {
        return mentalRehabMeansCode;
    }

    public void setMentalRehabMeansCode(String mentalRehabMeansCode) {
        this.mentalRehabMeansCode = mentalRehabMeansCode;
    }

    public String getMentalRehabMeansGuide() {
        return mentalRehabMeansGuide;
    }

    public void setMentalRehabMeansGuide(String mentalRehabMeansGuide) {
        this.mentalRehabMeansGuide = mentalRehabMeansGuide;
    }

    public String getSmiVisitEvalCode() {
        return smiVisitEvalCode;
    }

    public void setSmiVisitEvalCode(String smiVisitEvalCode) {
        this.smiVisitEvalCode = smiVisitEvalCode;
    }

    public String getPastTreatResultCode() {
        return pastTreatResultCode;
    }

    public void setPastTreatResultCode(String pastTreatResultCode) {
        this.pastTreatResultCode = pastTreatResultCode;
    }

    public String getDrugComplianceCode() {
        return drugComplianceCode;
    }

    public void setDrugComplianceCode(String drugComplianceCode) {
        this.drugComplianceCode = drugComplianceCode;
    }

    public String getAssistExamDescr() {
        return assistExamDescr;
    }

    public void setAssistExamDescr(String assistExamDescr) {
        this.assistExamDescr = assistExamDescr;
    }

    public String getSymps() {
        return symps;
    }

    public void setSymps(String symps) {
        this.symps = symps;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getSocialFunction() {
        return socialFunction;
    }

    public void setSocialFunction(String socialFunction) {
        this.socialFunction = socialFunction;
    }

    public String getDrugs() {
        return drugs;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs;
    }

    /**
     * Last accessor pair; a new property needs its own field, getter and setter written out like
     * these.
     */
    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }
}
