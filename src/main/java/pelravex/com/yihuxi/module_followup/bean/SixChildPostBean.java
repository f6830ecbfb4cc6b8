/*
 * Holds the answers of one follow-up visit record for a child aged 0 to 6 as plain text, ready to
 * be filled in and posted. Every field is a String that starts as null, because the class has only
 * the default constructor. Each field is reached through its own getter and setter pair. The
 * accessors do no parsing, checking, trimming or converting, so whatever a caller puts in comes
 * back out unchanged. The last two fields are also public, so they can be read or written directly
 * without going through any method.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * 类描述：0-6岁儿童随访表POST实体类
 */

public class SixChildPostBean {
    /**
     * The dates and places fields sit alone here: nothing in this class relates them to the visit
     * dates or any other field, so keeping them consistent is the caller's job.
     */
    private String dates;
    private String places;
    /**
     * The record, patient and doctor identifiers are kept as text, so an id such as "1024" is
     * never parsed as a number. Nothing here checks that they are present or that they belong
     * together.
     */
    private String id;
    private String healthRecordNo;
    private String patientId;
    private String doctorId;
    /**
     * Holds the monthMark value exactly as given. No range or list of allowed values is enforced
     * here.
     */
    private String monthMark;
    private String visitDoctorName;
    /**
     * Both visit dates are strings with no parsing. Nothing ensures that nextVisitDate is later
     * than thisVisitDate, or even that either one is a valid date.
     */
    private String thisVisitDate;
    private String nextVisitDate;
    /**
     * This value pairs with heightWeightEvalCode on the next line. Their accessors come first in
     * the class, ahead of those for dates, but that order has no effect on behaviour.
     */
    private String heightWeight;
    private String heightWeightEvalCode;
    /**
     * The accessors keep these exact spellings, getDodyLength and getHelghtEvalCode. Any caller,
     * or any tool that matches on field or method names, must use the same spellings.
     */
    private String dodyLength;
    private String helghtEvalCode;
    /**
     * Weight is text, so a value like "12.5" is stored as those four characters. An empty string,
     * null or a non-numeric value is accepted just as readily, and any unit or format check must
     * happen before the setter is called.
     */
    private String weight;
    private String weightEvalCode;
    private String physicalDevelopEvalCode;
    private String headCircumference;
    private String childComplexionCode;
    private String skinAbnormMark;
    /**
     * The close mark and the two diameters are three separate fields. Nothing here clears or
     * requires the diameters based on the mark, so the caller decides which of them to send.
     */
    private String bregmaCloseMark;
    private String bregmaHorizDiameter;
    private String bregmaVertDiameter;
    private String neckMassMark;
    private String eyeAbnormMark;
    /**
     * Left and right eyesight are independent strings, and no format or scale is applied to either
     * one.
     */
    private String leftOriginalEyesight;
    private String rightOriginalEyesight;
    private String earAbnormMark;
    private String hearingScreenResultCode;
    private String oralAbnormMark;
    /**
     * Both counts are strings, so a value like "abc" is not rejected. Nothing checks that
     * cariesCount stays at or below teethCount, for example "3" against "8".
     */
    private String teethCount;
    private String cariesCount;
    private String lungHeartAbnormMark;
    private String abdomenAbnormMark;
    private String umbCordFallMark;
    private String umbCordResultMark;
    private String limbsAbnormMark;
    private String gaitAbnormMark;
    private String ricketsSymptomCode;
    private String ricketsSignCode;
    private String anusGenitaliaAbnormMark;
    /**
     * Holds the hgb value exactly as given, with no unit or numeric check.
     */
    private String hgb;
    private String otherPhysical;
    /**
     * Both values are free text, and no number or unit is enforced for either one.
     */
    private String outdorrActHours;
    private String vitamindDose;
    private String developPassMark;
    /**
     * The general sick mark and the three inpatient counts that follow are stored separately from
     * the per-cause marks further down, such as pneum2visitMark. Setting one never updates the
     * others.
     */
    private String sick2visitMark;
    private String pneum2visitInpatTimes;
    private String diarrhea2visitInpatTimes;
    private String trauma2visitInpatTimes;
    private String others2visitDescr;
    /**
     * The referral fields do not depend on one another. If referralMark is set, the organisation,
     * department and reason are not required, and they are not cleared when it is unset.
     */
    private String referralMark;
    private String refertoOrgName;
    private String refertoDeptName;
    private String referralReason;
    /**
     * The health guidance text is stored verbatim with no length limit applied here.
     */
    private String healthGuide;
    /**
     * These per-cause marks are the counterparts of the inpatient-times fields above. Each one is
     * independent, so a mark and its count can disagree.
     */
    private String pneum2visitMark;
    private String diarrhea2visitMark;
    private String trauma2visitMark;
    private String others2visitMark;
    /**
     * Holds a single string. If several images are involved, the caller must already have combined
     * their addresses into one value before calling the setter.
     */
    private String imagesUrl;
    /**
     * Because this field is public, direct access and the getHealthControlOptions and
     * setHealthControlOptions pair read and write the same storage. A write through either path is
     * seen by the other.
     */
    public String healthControlOptions;
    /**
     * This field has no accessor pair in the class, so code reaches it only through direct field
     * access. Its value starts as null.
     */
    public String  healthControlOtherContent;

    /**
     * Like every getter here, this returns the stored reference as it is, or null if the setter
     * was never called. String is immutable, so sharing the reference is harmless.
     */
    public String getHeightWeight() {
        return heightWeight;
    }

    /**
     * Like every setter here, this replaces the previous value outright, so the last call wins.
     * Null or an empty string is stored exactly as passed.
     */
    public void setHeightWeight(String heightWeight) {
        this.heightWeight = heightWeight;
    }

    public String getHeightWeightEvalCode() {
        return heightWeightEvalCode;
    }

    public void setHeightWeightEvalCode(String heightWeightEvalCode) {
        this.heightWeightEvalCode = heightWeightEvalCode;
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

    /**
     * Returns the record id, which is null until the setter is called. Any logic that treats a
     * null id as a new record lives outside this class.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHealthRecordNo() {
        return healthRecordNo;
    }

    public void setHealthRecordNo(String healthRecordNo) {
        this.healthRecordNo = healthRecordNo;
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

    public String getMonthMark() {
        return monthMark;
    }

    public void setMonthMark(String monthMark) {
        this.monthMark = monthMark;
    }

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public void setVisitDoctorName(String visitDoctorName) {
        this.visitDoctorName = visitDoctorName;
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

    public String getDodyLength() {
        return dodyLength;
    }

    public void setDodyLength(String dodyLength) {
        this.dodyLength = dodyLength;
    }

    public String getHelghtEvalCode() {
        return helghtEvalCode;
    }

    public void setHelghtEvalCode(String helghtEvalCode) {
        this.helghtEvalCode = helghtEvalCode;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightEvalCode() {
        return weightEvalCode;
    }

    public void setWeightEvalCode(String weightEvalCode) {
        this.weightEvalCode = weightEvalCode;
    }

    public String getPhysicalDevelopEvalCode() {
        return physicalDevelopEvalCode;
    }

    public void setPhysicalDevelopEvalCode(String physicalDevelopEvalCode) {
        this.physicalDevelopEvalCode = physicalDevelopEvalCode;
    }

    public String getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(String headCircumference) {
        this.headCircumference = headCircumference;
    }

    public String getChildComplexionCode() {
        return childComplexionCode;
    }

    public void setChildComplexionCode(String childComplexionCode) {
        this.childComplexionCode = childComplexionCode;
    }

    public String getSkinAbnormMark() {
        return skinAbnormMark;
    }

    public void setSkinAbnormMark(String skinAbnormMark) {
        this.skinAbnormMark = skinAbnormMark;
    }

    public String getBregmaCloseMark() {
        return bregmaCloseMark;
    }

    public void setBregmaCloseMark(String bregmaCloseMark) {
        this.bregmaCloseMark = bregmaCloseMark;
    }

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

    public String getNeckMassMark() {
        return neckMassMark;
    }

    public void setNeckMassMark(String neckMassMark) {
        this.neckMassMark = neckMassMark;
    }

    public String getEyeAbnormMark() {
        return eyeAbnormMark;
    }

    public void setEyeAbnormMark(String eyeAbnormMark) {
        this.eyeAbnormMark = eyeAbnormMark;
    }

    public String getLeftOriginalEyesight() {
        return leftOriginalEyesight;
    }

    public void setLeftOriginalEyesight(String leftOriginalEyesight) {
        this.leftOriginalEyesight = leftOriginalEyesight;
    }

    public String getRightOriginalEyesight() {
        return rightOriginalEyesight;
    }

    public void setRightOriginalEyesight(String rightOriginalEyesight) {
        this.rightOriginalEyesight = rightOriginalEyesight;
    }

    public String getEarAbnormMark() {
        return earAbnormMark;
    }

    public void setEarAbnormMark(String earAbnormMark) {
        this.earAbnormMark = earAbnormMark;
    }

    public String getHearingScreenResultCode() {
        return hearingScreenResultCode;
    }

    public void setHearingScreenResultCode(String hearingScreenResultCode) {
        this.hearingScreenResultCode = hearingScreenResultCode;
    }

    public String getOralAbnormMark() {
        return oralAbnormMark;
    }

    public void setOralAbnormMark(String oralAbnormMark) {
        this.oralAbnormMark = oralAbnormMark;
    }

    public String getTeethCount() {
        return teethCount;
    }

    public void setTeethCount(String teethCount) {
        this.teethCount = teethCount;
    }

    public String getCariesCount() {
        return cariesCount;
    }

    public void setCariesCount(String cariesCount) {
        this.cariesCount = cariesCount;
    }

    public String getLungHeartAbnormMark() {
        return lungHeartAbnormMark;
    }

    public void setLungHeartAbnormMark(String lungHeartAbnormMark) {
        this.lungHeartAbnormMark = lungHeartAbnormMark;
    }

    public String getAbdomenAbnormMark() {
        return abdomenAbnormMark;
    }

    public void setAbdomenAbnormMark(String abdomenAbnormMark) {
        this.abdomenAbnormMark = abdomenAbnormMark;
    }

    public String getUmbCordFallMark() {
        return umbCordFallMark;
    }

    public void setUmbCordFallMark(String umbCordFallMark) {
        this.umbCordFallMark = umbCordFallMark;
    }

    public String getUmbCordResultMark() {
        return umbCordResultMark;
    }

    public void setUmbCordResultMark(String umbCordResultMark) {
        this.umbCordResultMark = umbCordResultMark;
    }

    public String getLimbsAbnormMark() {
        return limbsAbnormMark;
    }

    public void setLimbsAbnormMark(String limbsAbnormMark) {
        this.limbsAbnormMark = limbsAbnormMark;
    }

    public String getGaitAbnormMark() {
        return gaitAbnormMark;
    }

    public void setGaitAbnormMark(String gaitAbnormMark) {
        this.gaitAbnormMark = gaitAbnormMark;
    }

    public String getRicketsSymptomCode() {
        return ricketsSymptomCode;
    }

    public void setRicketsSymptomCode(String ricketsSymptomCode) {
        this.ricketsSymptomCode = ricketsSymptomCode;
    }

    public String getRicketsSignCode() {
        return ricketsSignCode;
    }

    public void setRicketsSignCode(String ricketsSignCode) {
        this.ricketsSignCode = ricketsSignCode;
    }

    public String getAnusGenitaliaAbnormMark() {
        return anusGenitaliaAbnormMark;
    }

    public void setAnusGenitaliaAbnormMark(String anusGenitaliaAbnormMark) {
        this.anusGenitaliaAbnormMark = anusGenitaliaAbnormMark;
    }

    public String getHgb() {
        return hgb;
    }

    /**
     * Stores the hgb text without checks, so "110" and "110 g/L" are both kept exactly as passed.
     */
    public void setHgb(String hgb) {
        this.hgb = hgb;
    }

    public String getOtherPhysical() {
        return otherPhysical;
    }

    public void setOtherPhysical(String otherPhysical) {
        this.otherPhysical = otherPhysical;
    }

    public String getOutdorrActHours() {
        return outdorrActHours;
    }

    public void setOutdorrActHours(String outdorrActHours) {
        this.outdorrActHours = outdorrActHours;
    }

    public String getVitamindDose() {
        return vitamindDose;
    }

    public void setVitamindDose(String vitamindDose) {
        this.vitamindDose = vitamindDose;
    }

    public String getDevelopPassMark() {
        return developPassMark;
    }

    public void setDevelopPassMark(String developPassMark) {
        this.developPassMark = developPassMark;
    }

    public String getSick2visitMark() {
        return sick2visitMark;
    }

    public void setSick2visitMark(String sick2visitMark) {
        this.sick2visitMark = sick2visitMark;
    }

    public String getPneum2visitInpatTimes() {
        return pneum2visitInpatTimes;
    }

    public void setPneum2visitInpatTimes(String pneum2visitInpatTimes) {
        this.pneum2visitInpatTimes = pneum2visitInpatTimes;
    }

    public String getDiarrhea2visitInpatTimes() {
        return diarrhea2visitInpatTimes;
    }

    public void setDiarrhea2visitInpatTimes(String diarrhea2visitInpatTimes) {
        this.diarrhea2visitInpatTimes = diarrhea2visitInpatTimes;
    }

    public String getTrauma2visitInpatTimes() {
        return trauma2visitInpatTimes;
    }

    public void setTrauma2visitInpatTimes(String trauma2visitInpatTimes) {
        this.trauma2visitInpatTimes = trauma2visitInpatTimes;
    }

    public String getOthers2visitDescr() {
        return others2visitDescr;
    }

    public void setOthers2visitDescr(String others2visitDescr) {
        this.others2visitDescr = others2visitDescr;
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

    public String getPneum2visitMark() {
        return pneum2visitMark;
    }

    public void setPneum2visitMark(String pneum2visitMark) {
        this.pneum2visitMark = pneum2visitMark;
    }

    public String getDiarrhea2visitMark() {
        return diarrhea2visitMark;
    }

    public void setDiarrhea2visitMark(String diarrhea2visitMark) {
        this.diarrhea2visitMark = diarrhea2visitMark;
    }

    public String getTrauma2visitMark() {
        return trauma2visitMark;
    }

    public void setTrauma2visitMark(String trauma2visitMark) {
        this.trauma2visitMark = trauma2visitMark;
    }

    public String getOthers2visitMark() {
        return others2visitMark;
    }

    public void setOthers2visitMark(String others2visitMark) {
        this.others2visitMark = others2visitMark;
    }

    /**
     * Returns the combined image string unchanged, or null if no images were ever set.
     */
    public String getImagesUrl() {
        return imagesUrl;
    }

    /**
     * Overwrites any earlier value in full, so adding an image means building the full string
     * again and passing it here.
     */
    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    /**
     * Reads the same public field that outside code may have written directly, so the result
     * reflects whichever write happened last.
     */
    public String getHealthControlOptions() {
        return healthControlOptions;
    }

    /**
     * Writes the public healthControlOptions field. This matches a direct assignment to the field,
     * and no other field is touched.
     */
    public void setHealthControlOptions(String healthControlOptions) {
        this.healthControlOptions = healthControlOptions;
    }
}
