/*
 * Holds one response for a child health check as plain data: a success flag, a message, and a
 * nested Data record. Data carries one visit's measurements, exam marks, evaluation codes,
 * referral details, audit fields, upload state and a list of GuideListBean entries. Every value is
 * stored as a String exactly as set, and each reference starts as null. Nothing here parses,
 * validates, copies or derives a value. Callers fill the record through its setters, plus two
 * public fields written directly, and must convert any text that stands for a number or a date
 * themselves.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 *
 *  6-36个月儿童健康检查
 */

public class SixChildBean {
    /**
     * success : true
     * message : 操作成功
     * data : {}
     */

    private String success;
    /**
     * Free text kept exactly as given. There is no default message, so a response built without
     * setMessage reports null.
     */
    private String message;
    /**
     * The nested record stays null until setData is called, so a chain such as
     * getData().getWeight() throws NullPointerException on a response that carries no data.
     */
    private SixChildBean.Data data;

    /**
     * The flag is returned as text, not a boolean. A check against the sample value true in the
     * class comment must compare strings, for example "true".equals(getSuccess()), which also
     * returns false when the value is null.
     */
    public String getSuccess() {
        return success;
    }

    /**
     * Any string is accepted, including null or values other than true and false. Nothing here
     * keeps the flag consistent with message or data.
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned Data are seen
     * by every later getData call on this response.
     */
    public SixChildBean.Data getData() {
        return data;
    }

    /**
     * Stores the passed reference without copying it. Passing null clears the record.
     */
    public void setData(SixChildBean.Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data can be created and filled without a SixChildBean around it.
     * Every field is a String or a list reference, and all start as null.
     */
    public static class Data {
        /**
         * Kept apart from thisVisitDate and nextVisitDate. Nothing here relates this value to
         * them.
         */
        private String dates;//时间
        private String places;//地点
        /**
         * The three evaluation codes below are stored independently of the measurements they sit
         * beside. Setting weight or dodyLength never changes any code, so callers must update both
         * sides together.
         */
        private String weightEvalCode;//0体重评价
        private String helghtEvalCode;//0身高评价
        private String physicalDevelopEvalCode;//0 体重身高评价
        /**
         * Numeric in meaning but held as text. A caller needing a number must parse it: "12.5"
         * gives 12.5 through Double.parseDouble, while an empty string throws
         * NumberFormatException and null throws NullPointerException.
         */
        private String weight;//体重
        /**
         * Measurement text paired with helghtEvalCode, in the same way that weight is paired with
         * weightEvalCode.
         */
        private String dodyLength;//身高
        /**
         * Record identifier. Nothing in this class generates it or checks that it is unique.
         */
        private String id;
        /**
         * Also present on each GuideListBean. Nothing here makes the two values match.
         */
        private String patientId;
        private String healthRecordNo;
        private String doctorId;
        /**
         * Visit dates are plain strings with no format or order enforced. A nextVisitDate earlier
         * than thisVisitDate is stored as given.
         */
        private String thisVisitDate;
        private String monthMark;
        /**
         * Dose and hours are text, so units and number format are whatever the sender supplies.
         */
        private String vitamindDose;
        private String nextVisitDate;
        private String outdorrActHours;
        /**
         * The three referral fields are independent strings. Nothing here clears or requires them
         * based on referralMark or referralReason.
         */
        private String refertoOrgName;//机构
        private String refertoDeptName;//科室
        private String visitDoctorName;//医生
        /**
         * Stays null until setGuideList is called, so callers iterating it must handle null as
         * well as an empty list.
         */
        private List<GuideListBean> guideList;
        /**
         * A single text value kept alongside guideList. Neither is built from the other in this
         * class.
         */
        private String healthGuide;
        private String referralMark;
        /**
         * Each exam mark and code from here down is a separate string. Nothing restricts its
         * values or ties one mark to another.
         */
        private String otherPhysical;
        private String childComplexionCode;
        private String oralAbnormMark;
        private String earAbnormMark;
        private String eyeAbnormMark;
        private String ricketsSignCode;
        private String ricketsSymptomCode;
        private String abdomenAbnormMark;
        private String lungHeartAbnormMark;
        private String limbsAbnormMark;
        private String hearingScreenResultCode;
        private String bregmaCloseMark;
        /**
         * The two diameters are text and carry no unit here. Nothing links them to
         * bregmaCloseMark.
         */
        private String bregmaHorizDiameter;
        private String bregmaVertDiameter;
        /**
         * These fields share prefixes in mark, times and description groups, but each is stored
         * independently. Setting a mark to any value leaves its matching times or description
         * untouched.
         */
        private String diarrhea2visitMark;
        private String diarrhea2visitInpatTimes;
        private String pneum2visitMark;
        private String pneum2visitInpatTimes;
        private String trauma2visitMark;
        private String trauma2visitInpatTimes;
        private String others2visitMark;
        private String others2visitDescr;
        /**
         * Stored separately from the four per-cause marks above. Nothing here computes it from
         * them.
         */
        private String sick2visitMark;
        private String referralReason;
        private String neckMassMark;
        private String skinAbnormMark;
        private String anusGenitaliaAbnormMark;
        private String gaitAbnormMark;
        /**
         * Laboratory value held as text, so it must be parsed before any comparison or arithmetic.
         */
        private String hgb;
        private String developPassMark;
        /**
         * Kept next to heightWeightEvalCode and physicalDevelopEvalCode. The class holds all three
         * as separate strings and relates none of them.
         */
        private String heightWeight;
        private String heightWeightEvalCode;
        /**
         * Audit fields: creator, creation time, last updater, last update time and the deletion
         * flag. They are only stored, never set automatically.
         */
        private String createBy;
        private String createDate;
        private String updateBy;
        private String updateDate;
        /**
         * Any string is accepted. Nothing in this class filters or hides a record because of this
         * value.
         */
        private String delFlag;
        private String headCircumference;
        /**
         * One string rather than a list, so any separator between several entries is left to
         * whoever builds the value.
         */
        private String imagesUrl;

        /**
         * Both umbilical fields are independent strings. Setting one does not set the other.
         */
        private String umbCordResultMark;
        private String umbCordFallMark;//脐带脱落
        /**
         * Left and right values are separate fields and are not checked against each other.
         */
        private String leftOriginalEyesight;
        private String rightOriginalEyesight;

        /**
         * Counts held as text. Nothing here checks that cariesCount is a number or that it does
         * not exceed teethCount, so for example "3" and "5" are stored as given.
         */
        private String teethCount;//牙齿颗数
        private String cariesCount;//龋齿数

        /**
         * The upload state is three separate strings. Changing isUpload does not fill or clear
         * uploadUser or uploadTime.
         */
        private String isUpload;
        private String uploadUser;
        private String uploadTime;

        /**
         * Unlike the other fields, these two are public and have no accessors, so callers read and
         * write them directly. Any code that discovers values only through getters and setters
         * will not see them.
         */
        public String healthControlOptions;
        public String healthControlOtherContent;

        /**
         * Placement in the class has no effect. Each getter simply returns its field, and each
         * setter replaces it.
         */
        public String getHeightWeight() {
            return heightWeight;
        }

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

        public String getAbdomenAbnormMark() {
            return abdomenAbnormMark;
        }

        public void setAbdomenAbnormMark(String abdomenAbnormMark) {
            this.abdomenAbnormMark = abdomenAbnormMark;
        }

        public String getAnusGenitaliaAbnormMark() {
            return anusGenitaliaAbnormMark;
        }

        public void setAnusGenitaliaAbnormMark(String anusGenitaliaAbnormMark) {
            this.anusGenitaliaAbnormMark = anusGenitaliaAbnormMark;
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

        public String getCariesCount() {
            return cariesCount;
        }

        public void setCariesCount(String cariesCount) {
            this.cariesCount = cariesCount;
        }

        public String getChildComplexionCode() {
            return childComplexionCode;
        }

        public void setChildComplexionCode(String childComplexionCode) {
            this.childComplexionCode = childComplexionCode;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDevelopPassMark() {
            return developPassMark;
        }

        public void setDevelopPassMark(String developPassMark) {
            this.developPassMark = developPassMark;
        }

        public String getDiarrhea2visitInpatTimes() {
            return diarrhea2visitInpatTimes;
        }

        public void setDiarrhea2visitInpatTimes(String diarrhea2visitInpatTimes) {
            this.diarrhea2visitInpatTimes = diarrhea2visitInpatTimes;
        }

        public String getDiarrhea2visitMark() {
            return diarrhea2visitMark;
        }

        public void setDiarrhea2visitMark(String diarrhea2visitMark) {
            this.diarrhea2visitMark = diarrhea2visitMark;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getDodyLength() {
            return dodyLength;
        }

        public void setDodyLength(String dodyLength) {
            this.dodyLength = dodyLength;
        }

        public String getEarAbnormMark() {
            return earAbnormMark;
        }

        public void setEarAbnormMark(String earAbnormMark) {
            this.earAbnormMark = earAbnormMark;
        }

        public String getEyeAbnormMark() {
            return eyeAbnormMark;
        }

        public void setEyeAbnormMark(String eyeAbnormMark) {
            this.eyeAbnormMark = eyeAbnormMark;
        }

        public String getGaitAbnormMark() {
            return gaitAbnormMark;
        }

        public void setGaitAbnormMark(String gaitAbnormMark) {
            this.gaitAbnormMark = gaitAbnormMark;
        }

        public String getHeadCircumference() {
            return headCircumference;
        }

        public void setHeadCircumference(String headCircumference) {
            this.headCircumference = headCircumference;
        }

        public String getHealthGuide() {
            return healthGuide;
        }

        public void setHealthGuide(String healthGuide) {
            this.healthGuide = healthGuide;
        }

        public String getHealthRecordNo() {
            return healthRecordNo;
        }

        public void setHealthRecordNo(String healthRecordNo) {
            this.healthRecordNo = healthRecordNo;
        }

        public String getHearingScreenResultCode() {
            return hearingScreenResultCode;
        }

        public void setHearingScreenResultCode(String hearingScreenResultCode) {
            this.hearingScreenResultCode = hearingScreenResultCode;
        }

        /**
         * Spelled to match its field helghtEvalCode exactly. Renaming either one without the other
         * breaks the pair.
         */
        public String getHelghtEvalCode() {
            return helghtEvalCode;
        }

        public void setHelghtEvalCode(String helghtEvalCode) {
            this.helghtEvalCode = helghtEvalCode;
        }

        public String getHgb() {
            return hgb;
        }

        public void setHgb(String hgb) {
            this.hgb = hgb;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        public String getIsUpload() {
            return isUpload;
        }

        public void setIsUpload(String isUpload) {
            this.isUpload = isUpload;
        }

        public String getLeftOriginalEyesight() {
            return leftOriginalEyesight;
        }

        public void setLeftOriginalEyesight(String leftOriginalEyesight) {
            this.leftOriginalEyesight = leftOriginalEyesight;
        }

        public String getLimbsAbnormMark() {
            return limbsAbnormMark;
        }

        public void setLimbsAbnormMark(String limbsAbnormMark) {
            this.limbsAbnormMark = limbsAbnormMark;
        }

        public String getLungHeartAbnormMark() {
            return lungHeartAbnormMark;
        }

        public void setLungHeartAbnormMark(String lungHeartAbnormMark) {
            this.lungHeartAbnormMark = lungHeartAbnormMark;
        }

        public String getMonthMark() {
            return monthMark;
        }

        public void setMonthMark(String monthMark) {
            this.monthMark = monthMark;
        }

        public String getNeckMassMark() {
            return neckMassMark;
        }

        public void setNeckMassMark(String neckMassMark) {
            this.neckMassMark = neckMassMark;
        }

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public void setNextVisitDate(String nextVisitDate) {
            this.nextVisitDate = nextVisitDate;
        }

        public String getOralAbnormMark() {
            return oralAbnormMark;
        }

        public void setOralAbnormMark(String oralAbnormMark) {
            this.oralAbnormMark = oralAbnormMark;
        }

        public String getOtherPhysical() {
            return otherPhysical;
        }

        public void setOtherPhysical(String otherPhysical) {
            this.otherPhysical = otherPhysical;
        }

        public String getOthers2visitDescr() {
            return others2visitDescr;
        }

        public void setOthers2visitDescr(String others2visitDescr) {
            this.others2visitDescr = others2visitDescr;
        }

        public String getOthers2visitMark() {
            return others2visitMark;
        }

        public void setOthers2visitMark(String others2visitMark) {
            this.others2visitMark = others2visitMark;
        }

        public String getOutdorrActHours() {
            return outdorrActHours;
        }

        public void setOutdorrActHours(String outdorrActHours) {
            this.outdorrActHours = outdorrActHours;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPhysicalDevelopEvalCode() {
            return physicalDevelopEvalCode;
        }

        public void setPhysicalDevelopEvalCode(String physicalDevelopEvalCode) {
            this.physicalDevelopEvalCode = physicalDevelopEvalCode;
        }

        public String getPneum2visitInpatTimes() {
            return pneum2visitInpatTimes;
        }

        public void setPneum2visitInpatTimes(String pneum2visitInpatTimes) {
            this.pneum2visitInpatTimes = pneum2visitInpatTimes;
        }

        public String getPneum2visitMark() {
            return pneum2visitMark;
        }

        public void setPneum2visitMark(String pneum2visitMark) {
            this.pneum2visitMark = pneum2visitMark;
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

        public String getRefertoDeptName() {
            return refertoDeptName;
        }

        public void setRefertoDeptName(String refertoDeptName) {
            this.refertoDeptName = refertoDeptName;
        }

        public String getRefertoOrgName() {
            return refertoOrgName;
        }

        public void setRefertoOrgName(String refertoOrgName) {
            this.refertoOrgName = refertoOrgName;
        }

        public String getRicketsSignCode() {
            return ricketsSignCode;
        }

        public void setRicketsSignCode(String ricketsSignCode) {
            this.ricketsSignCode = ricketsSignCode;
        }

        public String getRicketsSymptomCode() {
            return ricketsSymptomCode;
        }

        public void setRicketsSymptomCode(String ricketsSymptomCode) {
            this.ricketsSymptomCode = ricketsSymptomCode;
        }

        public String getRightOriginalEyesight() {
            return rightOriginalEyesight;
        }

        public void setRightOriginalEyesight(String rightOriginalEyesight) {
            this.rightOriginalEyesight = rightOriginalEyesight;
        }

        public String getSick2visitMark() {
            return sick2visitMark;
        }

        public void setSick2visitMark(String sick2visitMark) {
            this.sick2visitMark = sick2visitMark;
        }

        public String getSkinAbnormMark() {
            return skinAbnormMark;
        }

        public void setSkinAbnormMark(String skinAbnormMark) {
            this.skinAbnormMark = skinAbnormMark;
        }

        public String getTeethCount() {
            return teethCount;
        }

        public void setTeethCount(String teethCount) {
            this.teethCount = teethCount;
        }

        public String getThisVisitDate() {
            return thisVisitDate;
        }

        public void setThisVisitDate(String thisVisitDate) {
            this.thisVisitDate = thisVisitDate;
        }

        public String getTrauma2visitInpatTimes() {
            return trauma2visitInpatTimes;
        }

        public void setTrauma2visitInpatTimes(String trauma2visitInpatTimes) {
            this.trauma2visitInpatTimes = trauma2visitInpatTimes;
        }

        public String getTrauma2visitMark() {
            return trauma2visitMark;
        }

        public void setTrauma2visitMark(String trauma2visitMark) {
            this.trauma2visitMark = trauma2visitMark;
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

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public String getUploadUser() {
            return uploadUser;
        }

        public void setUploadUser(String uploadUser) {
            this.uploadUser = uploadUser;
        }

        public String getVisitDoctorName() {
            return visitDoctorName;
        }

        public void setVisitDoctorName(String visitDoctorName) {
            this.visitDoctorName = visitDoctorName;
        }

        public String getVitamindDose() {
            return vitamindDose;
        }

        public void setVitamindDose(String vitamindDose) {
            this.vitamindDose = vitamindDose;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this record.
         */
        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        /**
         * Stores the passed list reference as is. Later changes the caller makes to that list
         * appear here, and null clears it.
         */
        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /**
         * Static nested class inside Data. Each entry is created on its own and holds its own id,
         * formNo and patientId.
         */
        public static class GuideListBean {
            private String id;
            /**
             * Plain text. Nothing in this class links it to the enclosing record's id or
             * healthRecordNo.
             */
            private String formNo;
            /**
             * Stored as given, with no check of the allowed values.
             */
            private String healthguideTypeCode;
            private String notes;
            /**
             * May differ from the enclosing Data's patientId. Nothing here keeps the two in step.
             */
            private String patientId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFormNo() {
                return formNo;
            }

            public void setFormNo(String formNo) {
                this.formNo = formNo;
            }

            public String getHealthguideTypeCode() {
                return healthguideTypeCode;
            }

            public void setHealthguideTypeCode(String healthguideTypeCode) {
                this.healthguideTypeCode = healthguideTypeCode;
            }

            public String getNotes() {
                return notes;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }
        }

    }
}
