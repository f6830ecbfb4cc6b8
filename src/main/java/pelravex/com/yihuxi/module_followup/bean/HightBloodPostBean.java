/*
 * Holds one follow-up visit record entirely as String fields: blood pressure and heart rate,
 * weight and BMI, lifestyle ranges, glucose and insulin data, medication compliance, referral
 * details and visit dates. Every private field has a plain getter and setter, while taskId is a
 * public field read and written directly. No method derives, validates or links one field to
 * another. Each setter stores its argument unchanged, null included, and each getter returns it.
 * Consistency between related fields is therefore left to the code that fills the object.
 */
package pelravex.com.yihuxi.module_followup.bean;

public class HightBloodPostBean {



    /**
     * 高血压随访：
     * id 随访id
     * patientId 患者id
     * followupWay 随访方式
     * followupType 随访类型
     * isLost 是否失访
     * nextVisitDate 下次门诊时间
     * referralMark 转诊标记
     * refertoOrgName 转诊机构
     * refertoDeptName 转诊科室
     * referralReason 转诊原因
     * otherCheckInfo 其他检查，保存JSON
     * labCheckInfo 实验室检查，保存JSON
     * compliance 服药依从性
     * complianceBehavior 不良服药依从行为
     * emotionalAdjustment 情绪调整
     * dietAdvice 饮食指导
     * bloodPressureGrade 血压分级
     * classifications 症状分类
     * auxiliaryDetection 辅助检查
     * insulinType 胰岛素使用状态(类型)
     * insulinUsingFreq 胰岛素使用状态(使用频率)
     * insulinPerDose 胰岛素使用状态(每次使用剂量)
     * docId 保存用户id
     */
    ///高血压POST：
    private String otherCheckInfo;
    /**
     * Like otherCheckInfo, kept as raw text: setLabCheckInfo does not parse it, so malformed
     * content is stored and returned unchanged.
     */
    private String labCheckInfo;


    //随访id
    private String id;
    //检查日期
    private String checkDate;
    //血压
    private String bloodPressure;
    //心率
    private String heartRate;
    //体重
    private String weight;
    //体质指数 (BMI)
    private String weightBmi;
    //吸烟量（支/日）
    private String smokeMin;
    /**
     * Upper end of the smoking range begun by smokeMin; the two are independent, and nothing
     * checks that the maximum is not below the minimum or that either is numeric.
     */
    private String smokeMax;
    //饮酒量(两/日)
    private String drinkMin;
    /**
     * Pairs with drinkMin as a range; the same lack of ordering or numeric checks applies, so a
     * value such as "abc" is stored as is.
     */
    private String drinkMax;
    //运动频率(次/周)
    private String sportMin;
    /**
     * Pairs with sportMin; both bounds are free text, so callers comparing them must parse them
     * first and handle null.
     */
    private String sportMax;
    //每次运动时间(分钟)
    private String sportTimeMax;
    /**
     * Declared after sportTimeMax, but declaration order has no effect here; the two bounds are
     * set and read separately.
     */
    private String sportTimeMin;
    //主食(g/日)
    private String stapleFoodMin;
    /**
     * Closes the staple-food range with stapleFoodMin; this class does no unit conversion or range
     * check.
     */
    private String stapleFoodMax;
    //饮食
    private String diet;
    //摄盐情况
    private String salt;
    //摄盐量
    private String saltIntake;
    //饮食指导
    private String dietAdvice;
    //情绪调整
    private String emotionalAdjustment;
    //服药依从性
    private String compliance;
    //药物不良反应
    private String adr;
    /**
     * Has its own getRhg and setRhg and is not linked to adr or any other field.
     */
    private String rhg;
    //症状分类
    private String classifications;
    //辅助检查
    private String auxiliaryDetection;
    //不良服药依从行为
    private String complianceBehavior;
    //下次门诊时间
    private String nextVisitDate;
    //随访类型 1 初访2、电话3、免费门诊
    private String followupType;
    //随访地址
    private String places;
    //随访日期
    private String dates;
    //转诊原因
    private String referralReason;
    //患者id
    private String patientId;
    //转诊标记 1 有2 没有
    private String referralMark;
    //当次门诊时间
    private String thisVisitDate;

    //随访方式
    private String followupWay;
    //医学影像资料
    private String imagesUrl;
    //血压分级
    private String bloodPressureGrade;
    //保存id
    private String docId;
    //当前服药情况
    private String drugsJson;
    //随访备注
    private String remarks;
    //随访是否失访
    private String isLost;

    //药物不良反应
    //1 有  2 无
    private String adverseDrugReaction;
    //其他症状
    private String otherSymptoms;
    //BMI分级
    private String weightBmiAdv;
    //收缩压
    private String bloodPressureHigh;

    //体检信息
    private String informationOther;
    //足背动脉搏动
    private String dorsalArterialPulse;
    //空腹血糖
    private String fastingGlucose;
    //餐后血糖
    private String postprandialGlucose;
    //糖化血红蛋白
    private String glycosylatedHemoglobin;
    //胰岛素类型
    private String insulinType;
    //胰岛素频次
    private String insulinUsingFreq;
    //胰岛素剂量
    private String insulinPerDose;
    //转诊科室
    private String refertoDeptName;
    //转诊机构
    private String refertoOrgName;
    //症状
    private String symptom;

    /**
     * Read and written directly rather than through a getter and setter, so code that works only
     * through the accessors will not see it.
     */
    public String taskId;

    /**
     * Returns the stored date text as given; neither this field nor checkDate or thisVisitDate is
     * parsed or compared, so any format is accepted.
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

    /**
     * The id is plain text; nothing here checks that it is set or non-empty before the object is
     * used.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIsLost() {
        return isLost;
    }

    /**
     * Accepts any text; no code here interprets the value, so its meaning is decided only by
     * whoever reads it.
     */
    public void setIsLost(String isLost) {
        this.isLost = isLost;
    }

    public String getFollowupWay() {
        return followupWay;
    }

    public void setFollowupWay(String followupWay) {
        this.followupWay = followupWay;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getBloodPressureGrade() {
        return bloodPressureGrade;
    }

    /**
     * Stored as given; the grade is not computed from bloodPressure or bloodPressureHigh, so
     * changing a reading leaves the grade as it was.
     */
    public void setBloodPressureGrade(String bloodPressureGrade) {
        this.bloodPressureGrade = bloodPressureGrade;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    /**
     * Sets only this field; bloodPressureHigh and bloodPressureDate are separate and keep their
     * old values.
     */
    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightBmi() {
        return weightBmi;
    }

    /**
     * BMI is not computed from weight: after setWeight("70"), weightBmi still holds whatever was
     * last set, possibly null, until this setter is called.
     */
    public void setWeightBmi(String weightBmi) {
        this.weightBmi = weightBmi;
    }

    public String getDorsalArterialPulse() {
        return dorsalArterialPulse;
    }

    public void setDorsalArterialPulse(String dorsalArterialPulse) {
        this.dorsalArterialPulse = dorsalArterialPulse;
    }

    public String getInformationOther() {
        return informationOther;
    }

    public void setInformationOther(String informationOther) {
        this.informationOther = informationOther;
    }

    public String getFastingGlucose() {
        return fastingGlucose;
    }

    public void setFastingGlucose(String fastingGlucose) {
        this.fastingGlucose = fastingGlucose;
    }

    public String getPostprandialGlucose() {
        return postprandialGlucose;
    }

    public void setPostprandialGlucose(String postprandialGlucose) {
        this.postprandialGlucose = postprandialGlucose;
    }

    public String getGlycosylatedHemoglobin() {
        return glycosylatedHemoglobin;
    }

    public void setGlycosylatedHemoglobin(String glycosylatedHemoglobin) {
        this.glycosylatedHemoglobin = glycosylatedHemoglobin;
    }

    public String getOtherCheckInfo() {
        return otherCheckInfo;
    }

    /**
     * Stores the JSON text untouched; there is no check that it parses, and null is kept as null.
     */
    public void setOtherCheckInfo(String otherCheckInfo) {
        this.otherCheckInfo = otherCheckInfo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getSmokeMin() {
        return smokeMin;
    }

    public void setSmokeMin(String smokeMin) {
        this.smokeMin = smokeMin;
    }

    public String getSmokeMax() {
        return smokeMax;
    }

    public void setSmokeMax(String smokeMax) {
        this.smokeMax = smokeMax;
    }

    public String getDrinkMin() {
        return drinkMin;
    }

    public void setDrinkMin(String drinkMin) {
        this.drinkMin = drinkMin;
    }

    public String getDrinkMax() {
        return drinkMax;
    }

    public void setDrinkMax(String drinkMax) {
        this.drinkMax = drinkMax;
    }

    public String getSportMin() {
        return sportMin;
    }

    public void setSportMin(String sportMin) {
        this.sportMin = sportMin;
    }

    public String getSportMax() {
        return sportMax;
    }

    public void setSportMax(String sportMax) {
        this.sportMax = sportMax;
    }

    public String getSportTimeMin() {
        return sportTimeMin;
    }

    public void setSportTimeMin(String sportTimeMin) {
        this.sportTimeMin = sportTimeMin;
    }

    public String getSportTimeMax() {
        return sportTimeMax;
    }

    public void setSportTimeMax(String sportTimeMax) {
        this.sportTimeMax = sportTimeMax;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSaltIntake() {
        return saltIntake;
    }

    /**
     * Independent of salt; setting one does not change the other.
     */
    public void setSaltIntake(String saltIntake) {
        this.saltIntake = saltIntake;
    }

    public String getDietAdvice() {
        return dietAdvice;
    }

    public void setDietAdvice(String dietAdvice) {
        this.dietAdvice = dietAdvice;
    }

    public String getEmotionalAdjustment() {
        return emotionalAdjustment;
    }

    public void setEmotionalAdjustment(String emotionalAdjustment) {
        this.emotionalAdjustment = emotionalAdjustment;
    }

    public String getComplianceBehavior() {
        return complianceBehavior;
    }

    public void setComplianceBehavior(String complianceBehavior) {
        this.complianceBehavior = complianceBehavior;
    }

    public String getCompliance() {
        return compliance;
    }

    /**
     * complianceBehavior is stored separately, so changing compliance leaves any earlier behaviour
     * text in place.
     */
    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }


    /**
     * adr and adverseDrugReaction are two distinct fields with their own accessors; writing one
     * leaves the other unchanged, so the two can hold different values.
     */
    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getRhg() {
        return rhg;
    }

    public void setRhg(String rhg) {
        this.rhg = rhg;
    }

    public String getClassifications() {
        return classifications;
    }

    public void setClassifications(String classifications) {
        this.classifications = classifications;
    }

    public String getAuxiliaryDetection() {
        return auxiliaryDetection;
    }

    public void setAuxiliaryDetection(String auxiliaryDetection) {
        this.auxiliaryDetection = auxiliaryDetection;
    }


    public String getStapleFoodMin() {
        return stapleFoodMin;
    }

    public void setStapleFoodMin(String stapleFoodMin) {
        this.stapleFoodMin = stapleFoodMin;
    }

    public String getStapleFoodMax() {
        return stapleFoodMax;
    }

    public void setStapleFoodMax(String stapleFoodMax) {
        this.stapleFoodMax = stapleFoodMax;
    }

    public String getLabCheckInfo() {
        return labCheckInfo;
    }

    public void setLabCheckInfo(String labCheckInfo) {
        this.labCheckInfo = labCheckInfo;
    }

    public String getAdverseDrugReaction() {
        return adverseDrugReaction;
    }

    /**
     * Accepts any string; the codes noted at the field, 1 and 2, are not enforced, so any other
     * value is stored unchanged.
     */
    public void setAdverseDrugReaction(String adverseDrugReaction) {
        this.adverseDrugReaction = adverseDrugReaction;
    }

    public String getOtherSymptoms() {
        return otherSymptoms;
    }

    public void setOtherSymptoms(String otherSymptoms) {
        this.otherSymptoms = otherSymptoms;
    }

    public String getBloodPressureHigh() {
        return bloodPressureHigh;
    }

    /**
     * Sets the systolic reading alone; bloodPressure is not updated from it or split into it.
     */
    public void setBloodPressureHigh(String bloodPressureHigh) {
        this.bloodPressureHigh = bloodPressureHigh;
    }

    /**
     * weightAdv is declared near the end of the class; Java resolves fields regardless of
     * declaration order, so this accessor works like the others.
     */
    public String getWeightAdv() {
        return weightAdv;
    }

    public void setWeightAdv(String weightAdv) {
        this.weightAdv = weightAdv;
    }

    public String getWeightBmiAdv() {
        return weightBmiAdv;
    }

    /**
     * The BMI grade is not derived from weightBmi; callers must set it themselves.
     */
    public void setWeightBmiAdv(String weightBmiAdv) {
        this.weightBmiAdv = weightBmiAdv;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getReferralMark() {
        return referralMark;
    }

    /**
     * Any string is accepted, including codes outside those listed at the field; setting "2" does
     * not clear refertoOrgName, refertoDeptName or referralReason.
     */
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

    public String getInsulinType() {
        return insulinType;
    }

    /**
     * The three insulin fields (type, frequency, dose) are set separately and never cross-checked,
     * so a dose can be stored with no type.
     */
    public void setInsulinType(String insulinType) {
        this.insulinType = insulinType;
    }

    public String getInsulinUsingFreq() {
        return insulinUsingFreq;
    }

    public void setInsulinUsingFreq(String insulinUsingFreq) {
        this.insulinUsingFreq = insulinUsingFreq;
    }

    public String getInsulinPerDose() {
        return insulinPerDose;
    }

    public void setInsulinPerDose(String insulinPerDose) {
        this.insulinPerDose = insulinPerDose;
    }

    /**
     * As with weightAdv, the field is declared after the accessors, which is legal in Java.
     */
    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public void setVisitDoctorName(String visitDoctorName) {
        this.visitDoctorName = visitDoctorName;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    /**
     * No ordering against thisVisitDate is checked; a next-visit date earlier than the current one
     * is stored as given.
     */
    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getThisVisitDate() {
        return thisVisitDate;
    }

    public void setThisVisitDate(String thisVisitDate) {
        this.thisVisitDate = thisVisitDate;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getFollowupType() {
        return followupType;
    }

    /**
     * The codes listed at the field are not validated; an unknown value such as "9" is stored
     * unchanged.
     */
    public void setFollowupType(String followupType) {
        this.followupType = followupType;
    }

    public String getBloodPressureDate() {
        return bloodPressureDate;
    }

    /**
     * Held apart from checkDate and thisVisitDate, with no check that they agree.
     */
    public void setBloodPressureDate(String bloodPressureDate) {
        this.bloodPressureDate = bloodPressureDate;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    /**
     * Stores the image reference text as is; nothing here splits or checks it.
     */
    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDrugsJson() {
        return drugsJson;
    }

    /**
     * The medication list is kept as one string; this class neither parses it nor converts it to
     * other objects.
     */
    public void setDrugsJson(String drugsJson) {
        this.drugsJson = drugsJson;
    }

    //血压时间
    private String bloodPressureDate;

    //随访医生的名字
    private String visitDoctorName;
    //体重分级
    private String weightAdv;


}
