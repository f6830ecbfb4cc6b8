/*
 * Holds the reply for a newborn home visit: a success string, a message and a Data payload with
 * two separately held records, plus a list of guidance entries inside the second record. Every
 * field is a String apart from the Data reference, the two nested record references and guideList.
 * Each get/set pair reads or overwrites one field with no checks, conversion or defaults, so null,
 * blank or non-numeric text is stored as given. Several fields (id, patientId, newbornVisitFormNo,
 * isUpload) appear in both records, and nothing here keeps those copies in step. Instances are
 * mutable and getters hand back the stored objects themselves, so a change made through a returned
 * object changes this reply.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * 新生儿访视
 */
public class NewChildBean {

    /**
     * A String rather than a boolean, so the outcome is only text; this class never reads or
     * converts it, and it stays null until setSuccess is called.
     */
    private String success;
    /**
     * Free text kept exactly as set; nothing ties it to the value of success, so both can be set,
     * either or neither.
     */
    private String message;
    /**
     * The payload may be null even when success is filled in, because no setter looks at another
     * field; callers should null-check getData() before reaching into either record.
     */
    private Data data;

    /**
     * Returns the stored reference with no default, so an unset value comes back as null rather
     * than an empty string.
     */
    public String getSuccess() {
        return success;
    }

    /**
     * Accepts any string, including null or empty, and overwrites the earlier value without
     * keeping it.
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns the message unchanged; an unset message is null.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Overwrites the message; passing null clears it.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same Data instance this reply holds, not a copy, so setting fields on it edits
     * this reply directly.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; the previous Data object is no longer reachable from
     * this reply, but any other holder of it still sees it intact.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A static nested class, so a Data can be built without an enclosing NewChildBean; it only
     * groups the two records and adds no logic linking them.
     */
    public static class Data {

        /**
         * The record whose fields are named for birth, parents and address; it is independent of
         * the memo below, and either can be null while the other is set.
         */
        private FwpChildHomevisitBean fwpChildHomevisit;
        /**
         * The record whose fields are named for the examination, feeding, referral and next visit,
         * plus guideList; held by reference like the other record.
         */
        private FwpChildHomevisitMemoBean fwpChildHomevisitMemo;

        /**
         * Returns the stored record itself; null until setFwpChildHomevisit is called.
         */
        public FwpChildHomevisitBean getFwpChildHomevisit() {
            return fwpChildHomevisit;
        }

        /**
         * Stores the given reference without copying, so later edits through the caller's object
         * show up here.
         */
        public void setFwpChildHomevisit(FwpChildHomevisitBean fwpChildHomevisit) {
            this.fwpChildHomevisit = fwpChildHomevisit;
        }

        /**
         * Returns the stored memo record itself; null until set.
         */
        public FwpChildHomevisitMemoBean getFwpChildHomevisitMemo() {
            return fwpChildHomevisitMemo;
        }

        /**
         * Stores the given reference; passing null detaches the memo from this payload.
         */
        public void setFwpChildHomevisitMemo(FwpChildHomevisitMemoBean fwpChildHomevisitMemo) {
            this.fwpChildHomevisitMemo = fwpChildHomevisitMemo;
        }

        /**
         * A plain holder whose only non-String field is guideList; each accessor touches exactly
         * one field, so setting one field never changes another.
         */
        public static class FwpChildHomevisitMemoBean{

            /**
             * The Descr and Mark fields for each body part are separate Strings; setting a Mark
             * does not clear or fill the matching Descr, so callers must update both when one
             * changes.
             */
            private String earAbnormDescr;//耳郭
            private String lungAbnormDescr;//肺

            /**
             * The other record in Data has a field of the same name; the two are set independently
             * and may disagree.
             */
            private String newbornVisitFormNo;

            private String eyeAbnormDescr;//外眼
            private String oralAbnormDescr;//口腔


            /**
             * Stored as text with no parsing, so any date format, or text that is not a date, is
             * kept as given.
             */
            private String nextVisitDate;//下次访视日期：年月日
            private String nextVisitPlace;//下次访视地点
            /**
             * Also plain text; nothing compares it with nextVisitDate, so ordering between the two
             * is not enforced here.
             */
            private String thisVisitDate;//本次访视日期

            /**
             * The same name appears on GuideListBean and on the other record; each copy is held
             * separately.
             */
            private String patientId;
            private String skinExamResultDescr;//皮肤检查结果名称
            /**
             * Kept apart from skinExamResultDescr; changing the code leaves the description as it
             * was.
             */
            private String skinExamResultCode;//皮肤检查结果代码
            private String umbCordResultDescr;//脐带名称
            private String umbCordResultCode;//脐带代码
            /**
             * Only a code is held here, with no paired description field for feeding way in this
             * class.
             */
            private String feedWayCode;//喂养方式
            /**
             * A String, so "8" is stored as "8" and not converted to a number; a value such as
             * "eight" is accepted just the same.
             */
            private String dailyFeedingTimes;//每日喂养次数


            /**
             * A single field with no Mark/Descr split, unlike the other body parts in this class.
             */
            private String chest;//胸部
            private String abdomenAbnormDescr;//腹部名称
            private String abdomenAbnormMark;//腹部标记

            private String earAbnormMark;//耳郭
            private String genitaliaAbnormMark;//外生殖器
            /**
             * Separate from the id fields on GuideListBean and on the other record; nothing here
             * links them.
             */
            private String id;
            private String lungAbnormMark;//肺
            private String neckMassMark;//颈部包块

            private String noseAbnormDescr;//鼻_描述
            private String noseAbnormMark;//鼻_标记
            private String oralAbnormMark;//口腔标记

            private String spineAbnormDescr;//脊柱
            private String spineAbnormMark;//脊柱
            private String stoolPropCode;//粪便性状代码
            private String stoolTimes;//排便次数
            private String anusAbnormDescr;//肛门
            private String anusAbnormMark;//肛门

            /**
             * createBy and createTime are plain Strings set only through their setters; this class
             * does not stamp them.
             */
            private String createBy;
            private String createTime;

            /**
             * Held as text and never read inside this class, so setting it has no effect on any
             * other field or on guideList.
             */
            private String delFlag;
            private String eyeAbnormMark;//外眼
            private String genitaliaAbnormDescr;//外生殖器
            /**
             * Independent of guideList; setting this string does not add to or clear the list, and
             * the list does not change it.
             */
            private String healthGuide;//家庭建议
            private String heartAbnormDescr;//心脏
            private String heartAbnormMark;//心脏
            /**
             * A String, not a boolean; the other record has its own isUpload, and updating one
             * leaves the other unchanged.
             */
            private String isUpload;//是否上传
            /**
             * Only a code is held for this item; no matching description field exists in this
             * class.
             */
            private String jaundiceSiteCode;//皮肤颜色或黄染部名称代码
            private String limbsAbnormDescr;//肢体
            private String limbsAbnormMark;//肢体

            private String neckMassDescr;//颈


            /**
             * The description's accessors are spelled getNewBornComplexionDescr and
             * setNewBornComplexionDescr while the code's use getNewbornComplexionCode and
             * setNewbornComplexionCode, so each must be called with its own exact case.
             */
            private String newBornComplexionDescr;//面色名称
            private String newbornComplexionCode;


            /**
             * bodyTemperature, breathingRate, pulses, weight and length are Strings:
             * setWeight("3.5") stores "3.5" unparsed, so any arithmetic or range check must
             * convert the text first.
             */
            private String bodyTemperature;//体温
            private String breathingRate;//呼吸
            private String pulses;//脉搏率
            private String weight;//体重
            private String length;

            /**
             * The two fontanelle diameters are set separately; this class does not require both or
             * relate one to the other.
             */
            private String bregmaHorizDiameter;//前囟 横径
            private String bregmaVertDiameter;//前囟 纵径
            /**
             * Paired with bregmaTensionCodeDescr below; the two are not kept in step by this
             * class.
             */
            private String bregmaTensionCode;//前囟 张力

            private String bregmaTensionCodeDescr;//前囟 张力名称
            /**
             * Text like the other measurements; no unit or number check is applied.
             */
            private String dailyFeedingAmount;//每日喂养量
            /**
             * referralMark, referralReason, refertoDeptName and refertoOrgName are four
             * independent fields; a reason or destination can be stored while the mark is unset,
             * and the reverse.
             */
            private String referralMark;
            private String referralReason;


            private String refertoDeptName;
            private String refertoOrgName;//转往机构名称
            private String updateBy;

            /**
             * Creation time is held in createTime but the later change in updateDate, so the two
             * timestamps use different field names.
             */
            private String updateDate;
            private String visitDoctorName;
            private String vomitMark;//有无呕吐
            /**
             * Null until setGuideList is called; an empty list and null are both possible and are
             * not told apart here.
             */
            private List<GuideListBean> guideList;

            /**
             * A static holder for one guidance entry, with five String fields and one get/set pair
             * each; it holds no reference back to the memo that lists it.
             */
            public static class GuideListBean {

                private String id;
                /**
                 * Set independently of the memo's id and newbornVisitFormNo; nothing here checks
                 * that they match.
                 */
                private String formNo;//随访表ID
                private String healthguideTypeCode;
                /**
                 * The free-text body of the entry, stored exactly as given.
                 */
                private String notes;//具体内容
                /**
                 * Held separately from the memo's patientId, so entries in one list can carry
                 * differing values.
                 */
                private String patientId;

                /**
                 * Returns the stored id or null if unset.
                 */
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

                /**
                 * Returns the code text unchanged; this class holds no table of valid codes.
                 */
                public String getHealthguideTypeCode() {
                    return healthguideTypeCode;
                }

                public void setHealthguideTypeCode(String healthguideTypeCode) {
                    this.healthguideTypeCode = healthguideTypeCode;
                }

                public String getNotes() {
                    return notes;
                }

                /**
                 * Overwrites the notes; null is accepted.
                 */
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


            /**
             * Returns the single chest value; unset means null.
             */
            public String getChest() {
                return chest;
            }

            public void setChest(String chest) {
                this.chest = chest;
            }

            public String getAbdomenAbnormDescr() {
                return abdomenAbnormDescr;
            }

            public void setAbdomenAbnormDescr(String abdomenAbnormDescr) {
                this.abdomenAbnormDescr = abdomenAbnormDescr;
            }

            public String getAbdomenAbnormMark() {
                return abdomenAbnormMark;
            }

            public void setAbdomenAbnormMark(String abdomenAbnormMark) {
                this.abdomenAbnormMark = abdomenAbnormMark;
            }


            public String getEarAbnormMark() {
                return earAbnormMark;
            }

            public void setEarAbnormMark(String earAbnormMark) {
                this.earAbnormMark = earAbnormMark;
            }

            public String getGenitaliaAbnormMark() {
                return genitaliaAbnormMark;
            }

            public void setGenitaliaAbnormMark(String genitaliaAbnormMark) {
                this.genitaliaAbnormMark = genitaliaAbnormMark;
            }

            /**
             * Returns this record's id, not the one held on the other record or on any guide
             * entry.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLungAbnormMark() {
                return lungAbnormMark;
            }

            public void setLungAbnormMark(String lungAbnormMark) {
                this.lungAbnormMark = lungAbnormMark;
            }

            public String getNeckMassMark() {
                return neckMassMark;
            }

            public void setNeckMassMark(String neckMassMark) {
                this.neckMassMark = neckMassMark;
            }


            public String getNoseAbnormDescr() {
                return noseAbnormDescr;
            }

            public void setNoseAbnormDescr(String noseAbnormDescr) {
                this.noseAbnormDescr = noseAbnormDescr;
            }

            public String getNoseAbnormMark() {
                return noseAbnormMark;
            }

            public void setNoseAbnormMark(String noseAbnormMark) {
                this.noseAbnormMark = noseAbnormMark;
            }

            public String getOralAbnormMark() {
                return oralAbnormMark;
            }

            public void setOralAbnormMark(String oralAbnormMark) {
                this.oralAbnormMark = oralAbnormMark;
            }


            public String getSpineAbnormDescr() {
                return spineAbnormDescr;
            }

            public void setSpineAbnormDescr(String spineAbnormDescr) {
                this.spineAbnormDescr = spineAbnormDescr;
            }

            public String getSpineAbnormMark() {
                return spineAbnormMark;
            }

            public void setSpineAbnormMark(String spineAbnormMark) {
                this.spineAbnormMark = spineAbnormMark;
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

            public String getAnusAbnormDescr() {
                return anusAbnormDescr;
            }

            public void setAnusAbnormDescr(String anusAbnormDescr) {
                this.anusAbnormDescr = anusAbnormDescr;
            }

            public String getAnusAbnormMark() {
                return anusAbnormMark;
            }

            public void setAnusAbnormMark(String anusAbnormMark) {
                this.anusAbnormMark = anusAbnormMark;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getEyeAbnormMark() {
                return eyeAbnormMark;
            }

            public void setEyeAbnormMark(String eyeAbnormMark) {
                this.eyeAbnormMark = eyeAbnormMark;
            }

            public String getGenitaliaAbnormDescr() {
                return genitaliaAbnormDescr;
            }

            public void setGenitaliaAbnormDescr(String genitaliaAbnormDescr) {
                this.genitaliaAbnormDescr = genitaliaAbnormDescr;
            }

            public String getHealthGuide() {
                return healthGuide;
            }

            public void setHealthGuide(String healthGuide) {
                this.healthGuide = healthGuide;
            }

            public String getHeartAbnormDescr() {
                return heartAbnormDescr;
            }

            public void setHeartAbnormDescr(String heartAbnormDescr) {
                this.heartAbnormDescr = heartAbnormDescr;
            }

            public String getHeartAbnormMark() {
                return heartAbnormMark;
            }

            public void setHeartAbnormMark(String heartAbnormMark) {
                this.heartAbnormMark = heartAbnormMark;
            }

            /**
             * Returns the memo's own flag text; the home-visit record's isUpload is read
             * separately.
             */
            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }

            public String getJaundiceSiteCode() {
                return jaundiceSiteCode;
            }

            public void setJaundiceSiteCode(String jaundiceSiteCode) {
                this.jaundiceSiteCode = jaundiceSiteCode;
            }

            public String getLimbsAbnormDescr() {
                return limbsAbnormDescr;
            }

            public void setLimbsAbnormDescr(String limbsAbnormDescr) {
                this.limbsAbnormDescr = limbsAbnormDescr;
            }

            public String getLimbsAbnormMark() {
                return limbsAbnormMark;
            }

            public void setLimbsAbnormMark(String limbsAbnormMark) {
                this.limbsAbnormMark = limbsAbnormMark;
            }

            public String getNeckMassDescr() {
                return neckMassDescr;
            }

            public void setNeckMassDescr(String neckMassDescr) {
                this.neckMassDescr = neckMassDescr;
            }



            /**
             * Returns the text as set, for example "36.8" stays a String and is not rounded or
             * checked.
             */
            public String getBodyTemperature() {
                return bodyTemperature;
            }

            public void setBodyTemperature(String bodyTemperature) {
                this.bodyTemperature = bodyTemperature;
            }

            public String getBreathingRate() {
                return breathingRate;
            }

            public void setBreathingRate(String breathingRate) {
                this.breathingRate = breathingRate;
            }

            public String getPulses() {
                return pulses;
            }

            public void setPulses(String pulses) {
                this.pulses = pulses;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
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

            public String getBregmaTensionCode() {
                return bregmaTensionCode;
            }

            public void setBregmaTensionCode(String bregmaTensionCode) {
                this.bregmaTensionCode = bregmaTensionCode;
            }

            /**
             * Note the capital B in this getter's name compared with getNewbornComplexionCode
             * below.
             */
            public String getNewBornComplexionDescr() {
                return newBornComplexionDescr;
            }

            public void setNewBornComplexionDescr(String newBornComplexionDescr) {
                this.newBornComplexionDescr = newBornComplexionDescr;
            }

            public String getNewbornComplexionCode() {
                return newbornComplexionCode;
            }

            public void setNewbornComplexionCode(String newbornComplexionCode) {
                this.newbornComplexionCode = newbornComplexionCode;
            }

            public String getBregmaTensionCodeDescr() {
                return bregmaTensionCodeDescr;
            }

            public void setBregmaTensionCodeDescr(String bregmaTensionCodeDescr) {
                this.bregmaTensionCodeDescr = bregmaTensionCodeDescr;
            }

            public String getDailyFeedingAmount() {
                return dailyFeedingAmount;
            }

            public void setDailyFeedingAmount(String dailyFeedingAmount) {
                this.dailyFeedingAmount = dailyFeedingAmount;
            }

            /**
             * Returns the mark alone; a caller wanting the full referral must read reason,
             * department and organisation as well.
             */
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

            public String getVisitDoctorName() {
                return visitDoctorName;
            }

            public void setVisitDoctorName(String visitDoctorName) {
                this.visitDoctorName = visitDoctorName;
            }

            public String getVomitMark() {
                return vomitMark;
            }

            public void setVomitMark(String vomitMark) {
                this.vomitMark = vomitMark;
            }

            /**
             * Returns the length text held in this memo, separate from birthLength on the other
             * record.
             */
            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            /**
             * Returns the memo's copy of the form number, which may differ from the other record's
             * copy.
             */
            public String getNewbornVisitFormNo() {
                return newbornVisitFormNo;
            }

            public void setNewbornVisitFormNo(String newbornVisitFormNo) {
                this.newbornVisitFormNo = newbornVisitFormNo;
            }

            public String getEyeAbnormDescr() {
                return eyeAbnormDescr;
            }

            public void setEyeAbnormDescr(String eyeAbnormDescr) {
                this.eyeAbnormDescr = eyeAbnormDescr;
            }

            public String getOralAbnormDescr() {
                return oralAbnormDescr;
            }

            public void setOralAbnormDescr(String oralAbnormDescr) {
                this.oralAbnormDescr = oralAbnormDescr;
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

            /**
             * Returns the visit date text as stored, with no parsing.
             */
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

            public String getSkinExamResultDescr() {
                return skinExamResultDescr;
            }

            public void setSkinExamResultDescr(String skinExamResultDescr) {
                this.skinExamResultDescr = skinExamResultDescr;
            }

            public String getSkinExamResultCode() {
                return skinExamResultCode;
            }

            public void setSkinExamResultCode(String skinExamResultCode) {
                this.skinExamResultCode = skinExamResultCode;
            }

            public String getUmbCordResultCode() {
                return umbCordResultCode;
            }

            public void setUmbCordResultCode(String umbCordResultCode) {
                this.umbCordResultCode = umbCordResultCode;
            }

            public String getUmbCordResultDescr() {
                return umbCordResultDescr;
            }

            public void setUmbCordResultDescr(String umbCordResultDescr) {
                this.umbCordResultDescr = umbCordResultDescr;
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


            public String getLungAbnormDescr() {
                return lungAbnormDescr;
            }

            public void setLungAbnormDescr(String lungAbnormDescr) {
                this.lungAbnormDescr = lungAbnormDescr;
            }


            public String getEarAbnormDescr() {
                return earAbnormDescr;
            }

            public void setEarAbnormDescr(String earAbnormDescr) {
                this.earAbnormDescr = earAbnormDescr;
            }


            /**
             * Returns the stored list reference itself, so adding or removing entries on the
             * result changes this memo's list.
             */
            public List<GuideListBean> getGuideList() {
                return guideList;
            }

            /**
             * Stores the caller's list without copying; later changes the caller makes to that
             * list are seen through getGuideList.
             */
            public void setGuideList(List<GuideListBean> guideList) {
                this.guideList = guideList;
            }
        }

        /**
         * A static holder whose fields are all Strings; its accessors each read or write one
         * field, so no value is derived from another.
         */
        public static class FwpChildHomevisitBean {


            private String deliveryOrgName;//出生机构名称
            /**
             * Kept as text, so leading zeros and any check character survive, but no length or
             * checksum is verified here.
             */
            private String newbornIdNo;//新生儿身份证号码
            private String newbornName;//新生儿姓名
            private String newbornSexCode;//新生儿性别
            /**
             * Same name as the memo's field; the two are stored and set separately.
             */
            private String newbornVisitFormNo;


            /**
             * The code and its description are separate fields; setting one leaves the other as it
             * was.
             */
            private String lastDeliverWayCode;//前次分娩方式
            private String lastDeliverWayDescr;//前次分娩方式名称
            /**
             * Paired with motherGestComplicationDescr below, and like the other pairs not
             * synchronised.
             */
            private String motherGestComplication;//母孕期合并症
            private String motherGestComplicationDescr;//母亲孕期合并症名称


            /**
             * birthGestWeeks, birthWeight and birthLength are text; "39" stays "39" and nothing
             * enforces a range.
             */
            private String birthGestWeeks;//出生孕周(周)
            private String malformMark;//畸形标识
            private String malformDescr;//畸形描述
            private String twinsMark;//双胎标识
            private String birthWeight;//出生体重
            private String birthLength;//出生身长
            /**
             * Stored independently of the APGAR fields; no rule here ties a mark value to any
             * score.
             */
            private String asphyxiaMark;//窒息标识
            /**
             * apgarScore, apgarScore5 and apgarScore10 are three separate Strings; none is
             * computed from another, and any may be null.
             */
            private String apgarScore;//新生儿评分(APGAR评分)
            private String apgarScore5;//新生儿评分(APGAR评分)(5分钟)
            private String apgarScore10;//新生儿评分(APGAR评分)(10分钟)


            /**
             * The four father fields are independent; a name can be stored with no phone number or
             * birth date.
             */
            private String fatherName;//父亲姓名
            private String fatherOccupCode;//父亲职业代码
            private String fatherTelNo;//父亲手机号码
            private String fatherBirthDate;//父亲出生年月日


            /**
             * This record's id, separate from the memo's id; doctorId below is another unrelated
             * String.
             */
            private String id;
            private String doctorId;


            private String patientId;


            /**
             * The four mother fields are independent and unchecked, like the father fields above.
             */
            private String motherName;//母亲姓名
            private String motherTelNo;//母亲手机号码
            private String motherOccupCode;//母亲职业代码
            private String motherBirthDate;//母亲出生年月日
            private String newbornBirthDate;//新生儿出生年月日


            private String isUpload;//是否上传
            /**
             * The address is split into five Strings with no combined form; a full address must be
             * assembled by the caller from the parts it needs.
             */
            private String presentAddrProvince;
            private String presentAddrCity;
            private String presentAddrCounty;
            private String presentAddrVillage;
            private String presentAddrTown;
            /**
             * A single String, so more than one image location would have to be packed into this
             * one text value.
             */
            private String imagesUrl;//照片服务器地址


            /**
             * The description and the code for the screening item are stored separately and not
             * synchronised.
             */
            private String diseaseScreenItemCodeDescr;//疾病筛查项目名称
            private String diseaseScreenItemCode;//疾病筛查项目
            /**
             * Only a code is held; this class has no matching description field for the hearing
             * result.
             */
            private String hearingScreenResultCode;//听力筛查结果
            private String places;//新生儿访视的地点
            /**
             * uploadTime and uploadUser are set only through their setters; setIsUpload does not
             * touch them.
             */
            private String uploadTime;//上传时间
            private String uploadUser;//上传人



            /**
             * Stored as plain text with its own get/set pair; nothing here ties it to
             * newbornBirthDate or the memo's visit dates.
             */
            private String dates;


            /**
             * Returns the stored text or null when unset.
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

            /**
             * Returns the first APGAR value only; the 5- and 10-minute values have their own
             * getters below.
             */
            public String getApgarScore() {
                return apgarScore;
            }

            public void setApgarScore(String apgarScore) {
                this.apgarScore = apgarScore;
            }

            public String getApgarScore10() {
                return apgarScore10;
            }

            public void setApgarScore10(String apgarScore10) {
                this.apgarScore10 = apgarScore10;
            }

            public String getApgarScore5() {
                return apgarScore5;
            }

            public void setApgarScore5(String apgarScore5) {
                this.apgarScore5 = apgarScore5;
            }

            public String getAsphyxiaMark() {
                return asphyxiaMark;
            }

            public void setAsphyxiaMark(String asphyxiaMark) {
                this.asphyxiaMark = asphyxiaMark;
            }

            /**
             * Returns the weeks value as text; callers convert it before comparing numbers.
             */
            public String getBirthGestWeeks() {
                return birthGestWeeks;
            }

            public void setBirthGestWeeks(String birthGestWeeks) {
                this.birthGestWeeks = birthGestWeeks;
            }

            public String getBirthLength() {
                return birthLength;
            }

            public void setBirthLength(String birthLength) {
                this.birthLength = birthLength;
            }

            public String getBirthWeight() {
                return birthWeight;
            }

            public void setBirthWeight(String birthWeight) {
                this.birthWeight = birthWeight;
            }

            public String getDeliveryOrgName() {
                return deliveryOrgName;
            }

            public void setDeliveryOrgName(String deliveryOrgName) {
                this.deliveryOrgName = deliveryOrgName;
            }

            public String getDiseaseScreenItemCode() {
                return diseaseScreenItemCode;
            }

            public void setDiseaseScreenItemCode(String diseaseScreenItemCode) {
                this.diseaseScreenItemCode = diseaseScreenItemCode;
            }

            public String getDiseaseScreenItemCodeDescr() {
                return diseaseScreenItemCodeDescr;
            }

            public void setDiseaseScreenItemCodeDescr(String diseaseScreenItemCodeDescr) {
                this.diseaseScreenItemCodeDescr = diseaseScreenItemCodeDescr;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public String getFatherBirthDate() {
                return fatherBirthDate;
            }

            public void setFatherBirthDate(String fatherBirthDate) {
                this.fatherBirthDate = fatherBirthDate;
            }

            public String getFatherName() {
                return fatherName;
            }

            public void setFatherName(String fatherName) {
                this.fatherName = fatherName;
            }

            public String getFatherOccupCode() {
                return fatherOccupCode;
            }

            public void setFatherOccupCode(String fatherOccupCode) {
                this.fatherOccupCode = fatherOccupCode;
            }

            public String getFatherTelNo() {
                return fatherTelNo;
            }

            public void setFatherTelNo(String fatherTelNo) {
                this.fatherTelNo = fatherTelNo;
            }

            public String getHearingScreenResultCode() {
                return hearingScreenResultCode;
            }

            public void setHearingScreenResultCode(String hearingScreenResultCode) {
                this.hearingScreenResultCode = hearingScreenResultCode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the single stored String without splitting it.
             */
            public String getImagesUrl() {
                return imagesUrl;
            }

            public void setImagesUrl(String imagesUrl) {
                this.imagesUrl = imagesUrl;
            }

            /**
             * Returns this record's upload flag, separate from the memo's.
             */
            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }

            public String getLastDeliverWayCode() {
                return lastDeliverWayCode;
            }

            public void setLastDeliverWayCode(String lastDeliverWayCode) {
                this.lastDeliverWayCode = lastDeliverWayCode;
            }

            public String getLastDeliverWayDescr() {
                return lastDeliverWayDescr;
            }

            public void setLastDeliverWayDescr(String lastDeliverWayDescr) {
                this.lastDeliverWayDescr = lastDeliverWayDescr;
            }

            public String getMalformDescr() {
                return malformDescr;
            }

            public void setMalformDescr(String malformDescr) {
                this.malformDescr = malformDescr;
            }

            public String getMalformMark() {
                return malformMark;
            }

            public void setMalformMark(String malformMark) {
                this.malformMark = malformMark;
            }

            public String getMotherBirthDate() {
                return motherBirthDate;
            }

            public void setMotherBirthDate(String motherBirthDate) {
                this.motherBirthDate = motherBirthDate;
            }

            public String getMotherGestComplication() {
                return motherGestComplication;
            }

            public void setMotherGestComplication(String motherGestComplication) {
                this.motherGestComplication = motherGestComplication;
            }

            public String getMotherGestComplicationDescr() {
                return motherGestComplicationDescr;
            }

            public void setMotherGestComplicationDescr(String motherGestComplicationDescr) {
                this.motherGestComplicationDescr = motherGestComplicationDescr;
            }

            public String getMotherName() {
                return motherName;
            }

            public void setMotherName(String motherName) {
                this.motherName = motherName;
            }

            public String getMotherOccupCode() {
                return motherOccupCode;
            }

            public void setMotherOccupCode(String motherOccupCode) {
                this.motherOccupCode = motherOccupCode;
            }

            public String getMotherTelNo() {
                return motherTelNo;
            }

            public void setMotherTelNo(String motherTelNo) {
                this.motherTelNo = motherTelNo;
            }

            public String getNewbornBirthDate() {
                return newbornBirthDate;
            }

            /**
             * Overwrites the birth date text with no format check.
             */
            public void setNewbornBirthDate(String newbornBirthDate) {
                this.newbornBirthDate = newbornBirthDate;
            }

            public String getNewbornIdNo() {
                return newbornIdNo;
            }

            public void setNewbornIdNo(String newbornIdNo) {
                this.newbornIdNo = newbornIdNo;
            }

            public String getNewbornName() {
                return newbornName;
            }

            public void setNewbornName(String newbornName) {
                this.newbornName = newbornName;
            }

            public String getNewbornSexCode() {
                return newbornSexCode;
            }

            /**
             * Stores the sex code as given; no list of allowed codes is consulted.
             */
            public void setNewbornSexCode(String newbornSexCode) {
                this.newbornSexCode = newbornSexCode;
            }

            public String getNewbornVisitFormNo() {
                return newbornVisitFormNo;
            }

            /**
             * Sets only this record's form number; the memo's copy is unchanged.
             */
            public void setNewbornVisitFormNo(String newbornVisitFormNo) {
                this.newbornVisitFormNo = newbornVisitFormNo;
            }

            public String getPatientId() {
                return patientId;
            }

            /**
             * Sets only this record's patientId; the memo and each guide entry keep their own.
             */
            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getPresentAddrCity() {
                return presentAddrCity;
            }

            public void setPresentAddrCity(String presentAddrCity) {
                this.presentAddrCity = presentAddrCity;
            }

            public String getPresentAddrCounty() {
                return presentAddrCounty;
            }

            public void setPresentAddrCounty(String presentAddrCounty) {
                this.presentAddrCounty = presentAddrCounty;
            }

            /**
             * Reads one address part; the others are read with their own getters.
             */
            public String getPresentAddrProvince() {
                return presentAddrProvince;
            }

            public void setPresentAddrProvince(String presentAddrProvince) {
                this.presentAddrProvince = presentAddrProvince;
            }

            public String getPresentAddrTown() {
                return presentAddrTown;
            }

            public void setPresentAddrTown(String presentAddrTown) {
                this.presentAddrTown = presentAddrTown;
            }

            public String getPresentAddrVillage() {
                return presentAddrVillage;
            }

            public void setPresentAddrVillage(String presentAddrVillage) {
                this.presentAddrVillage = presentAddrVillage;
            }

            public String getTwinsMark() {
                return twinsMark;
            }

            public void setTwinsMark(String twinsMark) {
                this.twinsMark = twinsMark;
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

            /**
             * Overwrites the uploader text; setUploadTime must be called separately to change the
             * time.
             */
            public void setUploadUser(String uploadUser) {
                this.uploadUser = uploadUser;
            }
        }
    }
}
