/*
 * Holds one newborn visit record as a flat set of String properties: body measurements, feeding
 * and stool counts, vital signs, per-site exam results, a referral block and next-visit details.
 * Every value, numeric ones included, is kept as text with no parsing, range check or unit, so
 * "3.5", "" and "abc" are all stored and returned alike. Most exam sites pair a Mark field, which
 * records whether something abnormal was found, with a Descr field of free text, and the two are
 * set independently. Fields start as null, and the accessors only copy values in and out, with no
 * required call order.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Only the implicit no-argument constructor exists; an instance starts with every property null
 * and is filled through setters.
 */
public class NewChildMemoBean {

    private String id;
    private String patientId;
    private String newbornVisitFormNo;
    /**
     * chest, weight and length are text, so arithmetic on them needs a parse by the caller, which
     * fails on an empty or non-numeric value. This class never attempts one.
     */
    private String chest;
    private String weight;
    private String length;
    /**
     * Coded answer with no allowed-value list here; any String is accepted, as with stoolPropCode
     * and the other Code fields.
     */
    private String feedWayCode;
    /**
     * Counts and amounts stay as text, so "8" and "08" are unequal under equals even though both
     * parse to 8.
     */
    private String dailyFeedingTimes;
    private String dailyFeedingAmount;
    /**
     * vomitMark has no matching description field, unlike the exam-site marks further down.
     */
    private String vomitMark;
    private String stoolPropCode;
    private String stoolTimes;
    /**
     * Vital signs are kept unparsed, so a reading such as "36.8" comes back exactly as set, with
     * no rounding.
     */
    private String bodyTemperature;
    private String breathingRate;
    private String pulses;
    /**
     * The complexion code and newBornComplexionDescr are separate properties; the description is
     * never derived from the code.
     */
    private String newbornComplexionCode;
    private String newBornComplexionDescr;
    /**
     * jaundiceSiteCode has no paired description field.
     */
    private String jaundiceSiteCode;
    /**
     * The two diameters are stored separately and are not combined or compared here.
     */
    private String bregmaHorizDiameter;
    private String bregmaVertDiameter;
    /**
     * bregmaTensionCodeDescr pairs with this code as free text beside a coded value, and setting
     * one leaves the other untouched.
     */
    private String bregmaTensionCode;
    private String bregmaTensionCodeDescr;
    /**
     * From here on, each XxxAbnormMark flag is followed by an XxxAbnormDescr text. Setting a mark
     * neither clears nor requires its description, so a mark meaning no abnormality can sit beside
     * an older description.
     */
    private String eyeAbnormMark;
    private String eyeAbnormDescr;
    private String earAbnormMark;
    private String earAbnormDescr;
    private String noseAbnormMark;
    private String noseAbnormDescr;
    private String oralAbnormMark;
    private String oralAbnormDescr;
    /**
     * Same pairing of a flag and a free-text field as the other exam sites.
     */
    private String neckMassMark;
    private String neckMassDescr;
    private String heartAbnormMark;
    private String heartAbnormDescr;
    private String abdomenAbnormMark;
    private String abdomenAbnormDescr;
    /**
     * The umbilical cord and skin results pair a Code field, rather than a Mark, with a Descr; no
     * value list is checked for either.
     */
    private String umbCordResultCode;
    private String umbCordResultDescr;
    private String anusAbnormMark;
    private String anusAbnormDescr;
    private String limbsAbnormMark;
    private String limbsAbnormDescr;
    private String genitaliaAbnormMark;
    private String genitaliaAbnormDescr;
    private String skinExamResultCode;
    private String skinExamResultDescr;
    private String spineAbnormMark;
    private String spineAbnormDescr;
    /**
     * Uses the same four referral property names as MentalDiseasePostBean; here too the mark does
     * not clear the other three.
     */
    private String referralMark;    //有无转诊 0 无 1 有
    private String refertoOrgName;  //拟转至机构单位
    private String refertoDeptName; //拟转至科室
    private String referralReason;  //转院理由
    /**
     * The doctor is recorded only by name as text; this class has no doctor id field.
     */
    private String visitDoctorName;    //随访医生姓名
    /**
     * Visit dates are text, and nextVisitDate is never checked against thisVisitDate.
     */
    private String thisVisitDate;   //本次随访日期
    private String nextVisitDate;
    private String nextVisitPlace;
    /**
     * Free-text guidance with no length limit or trimming here.
     */
    private String healthGuide;

    /**
     * Each getter returns the stored value as is, or null if never set.
     */
    public String getChest() {
        return chest;
    }

    /**
     * Each setter overwrites without condition; passing null erases a prior value.
     */
    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getBreathingRate() {
        return breathingRate;
    }

    public void setBreathingRate(String breathingRate) {
        this.breathingRate = breathingRate;
    }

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

    public String getNewbornVisitFormNo() {
        return newbornVisitFormNo;
    }

    public void setNewbornVisitFormNo(String newbornVisitFormNo) {
        this.newbornVisitFormNo = newbornVisitFormNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getFeedWayCode() {
        return feedWayCode;
    }

    public void setFeedWayCode(String feedWayCode) {
        this.feedWayCode = feedWayCode;
    }

    public String getDailyFeedingTimes() {
        return dailyFeedingTimes;
    }

    public void setDailyFeedingTimes(String dailyFeedingTimes) {
        this.dailyFeedingTimes = dailyFeedingTimes;
    }

    public String getDailyFeedingAmount() {
        return dailyFeedingAmount;
    }

    public void setDailyFeedingAmount(String dailyFeedingAmount) {
        this.dailyFeedingAmount = dailyFeedingAmount;
    }

    public String getVomitMark() {
        return vomitMark;
    }

    public void setVomitMark(String vomitMark) {
        this.vomitMark = vomitMark;
    }

    public String getStoolPropCode() {
        return stoolPropCode;
    }

    public void setStoolPropCode(String stoolPropCode) {
        this.stoolPropCode = stoolPropCode;
    }

    public String getStoolTimes() {
        return stoolTimes;
    }

    public void setStoolTimes(String stoolTimes) {
        this.stoolTimes = stoolTimes;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public String getPulses() {
        return pulses;
    }

    public void setPulses(String pulses) {
        this.pulses = pulses;
    }

    public String getNewbornComplexionCode() {
        return newbornComplexionCode;
    }

    public void setNewbornComplexionCode(String newbornComplexionCode) {
        this.newbornComplexionCode = newbornComplexionCode;
    }

    public String getJaundiceSiteCode() {
        return jaundiceSiteCode;
    }

    public void setJaundiceSiteCode(String jaundiceSiteCode) {
        this.jaundiceSiteCode = jaundiceSiteCode;
    }

    /**
     * Diameter values come back exactly as set, including any unit text a caller added.
     */
    public String getBregmaHorizDiameter() {
        return bregmaHorizDiameter;
    }

    public void setBregmaHorizDiameter(String bregmaHorizDiameter) {
        this.bregmaHorizDiameter = bregmaHorizDiameter;
    }

    public String getBregmaVertDiameter() {
        return bregmaVertDiameter;
    }

    public void setBregmaVertDiameter(String bregmaVertDiameter) {
        this.bregmaVertDiameter = bregmaVertDiameter;
    }

    public String getBregmaTensionCode() {
        return bregmaTensionCode;
    }

    public void setBregmaTensionCode(String bregmaTensionCode) {
        this.bregmaTensionCode = bregmaTensionCode;
    }

    public String getBregmaTensionCodeDescr() {
        return bregmaTensionCodeDescr;
    }

    public void setBregmaTensionCodeDescr(String bregmaTensionCodeDescr) {
        this.bregmaTensionCodeDescr = bregmaTensionCodeDescr;
    }

    public String getEyeAbnormMark() {
        return eyeAbnormMark;
    }

    public void setEyeAbnormMark(String eyeAbnormMark) {
        this.eyeAbnormMark = eyeAbnormMark;
    }

    public String getEyeAbnormDescr() {
        return eyeAbnormDescr;
    }

    public void setEyeAbnormDescr(String eyeAbnormDescr) {
        this.eyeAbnormDescr = eyeAbnormDescr;
    }

    public String getEarAbnormMark() {
        return earAbnormMark;
    }

    public void setEarAbnormMark(String earAbnormMark) {
        this.earAbnormMark = earAbnormMark;
    }

    public String getEarAbnormDescr() {
        return earAbnormDescr;
    }

    public void setEarAbnormDescr(String earAbnormDescr) {
        this.earAbnormDescr = earAbnormDescr;
    }

    public String getNoseAbnormMark() {
        return noseAbnormMark;
    }

    public void setNoseAbnormMark(String noseAbnormMark) {
        this.noseAbnormMark = noseAbnormMark;
    }

    public String getNoseAbnormDescr() {
        return noseAbnormDescr;
    }

    public void setNoseAbnormDescr(String noseAbnormDescr) {
        this.noseAbnormDescr = noseAbnormDescr;
    }

    public String getOralAbnormMark() {
        return oralAbnormMark;
    }

    public void setOralAbnormMark(String oralAbnormMark) {
        this.oralAbnormMark = oralAbnormMark;
    }

    public String getOralAbnormDescr() {
        return oralAbnormDescr;
    }

    public void setOralAbnormDescr(String oralAbnormDescr) {
        this.oralAbnormDescr = oralAbnormDescr;
    }

    public String getHeartAbnormMark() {
        return heartAbnormMark;
    }

    public void setHeartAbnormMark(String heartAbnormMark) {
        this.heartAbnormMark = heartAbnormMark;
    }

    public String getHeartAbnormDescr() {
        return heartAbnormDescr;
    }

    public void setHeartAbnormDescr(String heartAbnormDescr) {
        this.heartAbnormDescr = heartAbnormDescr;
    }

    public String getAbdomenAbnormMark() {
        return abdomenAbnormMark;
    }

    public void setAbdomenAbnormMark(String abdomenAbnormMark) {
        this.abdomenAbnormMark = abdomenAbnormMark;
    }

    public String getAbdomenAbnormDescr() {
        return abdomenAbnormDescr;
    }

    public void setAbdomenAbnormDescr(String abdomenAbnormDescr) {
        this.abdomenAbnormDescr = abdomenAbnormDescr;
    }

    public String getLimbsAbnormMark() {
        return limbsAbnormMark;
    }

    public void setLimbsAbnormMark(String limbsAbnormMark) {
        this.limbsAbnormMark = limbsAbnormMark;
    }

    public String getLimbsAbnormDescr() {
        return limbsAbnormDescr;
    }

    public void setLimbsAbnormDescr(String limbsAbnormDescr) {
        this.limbsAbnormDescr = limbsAbnormDescr;
    }

    public String getNeckMassMark() {
        return neckMassMark;
    }

    public void setNeckMassMark(String neckMassMark) {
        this.neckMassMark = neckMassMark;
    }

    public String getNeckMassDescr() {
        return neckMassDescr;
    }

    public void setNeckMassDescr(String neckMassDescr) {
        this.neckMassDescr = neckMassDescr;
    }

    public String getSkinExamResultCode() {
        return skinExamResultCode;
    }

    public void setSkinExamResultCode(String skinExamResultCode) {
        this.skinExamResultCode = skinExamResultCode;
    }

    public String getAnusAbnormMark() {
        return anusAbnormMark;
    }

    public void setAnusAbnormMark(String anusAbnormMark) {
        this.anusAbnormMark = anusAbnormMark;
    }

    public String getAnusAbnormDescr() {
        return anusAbnormDescr;
    }

    public void setAnusAbnormDescr(String anusAbnormDescr) {
        this.anusAbnormDescr = anusAbnormDescr;
    }

    public String getGenitaliaAbnormMark() {
        return genitaliaAbnormMark;
    }

    public void setGenitaliaAbnormMark(String genitaliaAbnormMark) {
        this.genitaliaAbnormMark = genitaliaAbnormMark;
    }

    public String getGenitaliaAbnormDescr() {
        return genitaliaAbnormDescr;
    }

    public void setGenitaliaAbnormDescr(String genitaliaAbnormDescr) {
        this.genitaliaAbnormDescr = genitaliaAbnormDescr;
    }

    public String getSpineAbnormMark() {
        return spineAbnormMark;
    }

    public void setSpineAbnormMark(String spineAbnormMark) {
        this.spineAbnormMark = spineAbnormMark;
    }

    public String getSpineAbnormDescr() {
        return spineAbnormDescr;
    }

    public void setSpineAbnormDescr(String spineAbnormDescr) {
        this.spineAbnormDescr = spineAbnormDescr;
    }

    public String getUmbCordResultCode() {
        return umbCordResultCode;
    }

    public void setUmbCordResultCode(String umbCordResultCode) {
        this.umbCordResultCode = umbCordResultCode;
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

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    /**
     * The parameter name differs from the field name, but the value is assigned to visitDoctorName
     * in the same way as in the other setters.
     */
    public void setVisitDoctorName(String visitDctorName) {
        this.visitDoctorName = visitDctorName;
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

    public String getNextVisitPlace() {
        return nextVisitPlace;
    }

    public void setNextVisitPlace(String nextVisitPlace) {
        this.nextVisitPlace = nextVisitPlace;
    }

    public String getHealthGuide() {
        return healthGuide;
    }

    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }

    /**
     * The getter and setter keep the capital-B spelling, so under bean naming this property is
     * newBornComplexionDescr while the code property is newbornComplexionCode; mapping by name
     * must match each one exactly.
     */
    public String getNewBornComplexionDescr() {
        return newBornComplexionDescr;
    }

    public void setNewBornComplexionDescr(String newBornComplexionDescr) {
        this.newBornComplexionDescr = newBornComplexionDescr;
    }

    public String getSkinExamResultDescr() {
        return skinExamResultDescr;
    }

    public void setSkinExamResultDescr(String skinExamResultDescr) {
        this.skinExamResultDescr = skinExamResultDescr;
    }

    public String getUmbCordResultDescr() {
        return umbCordResultDescr;
    }

    /**
     * Last accessor pair; a new property needs its own field, getter and setter written out here.
     */
    public void setUmbCordResultDescr(String umbCordResultDescr) {
        this.umbCordResultDescr = umbCordResultDescr;
    }
}
