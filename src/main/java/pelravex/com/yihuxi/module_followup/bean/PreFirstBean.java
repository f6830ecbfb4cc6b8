/*
 * Holds one structured record as plain values: an outer object carries success and message strings
 * plus one nested Data record, and Data carries about ninety string fields and four lists of small
 * child records, each of its own nested type. Control never flows between these types beyond
 * storing and returning values; every field has one getter and one setter, and none of them
 * validates, converts, copies or derives anything. The only order that matters is that every
 * getter returns null until its setter has run, so a reader walking outer, then Data, then a list
 * must be ready for null at each step.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Top-level holder; its three fields are independent, so a non-null message or data says nothing
 * about what success contains, and each must be checked on its own.
 */
public class PreFirstBean {

    /**
     * Kept as a String rather than a boolean, so callers must compare its text with equals; using
     * == compares references and can fail even when the text matches.
     */
    private String success;
    private String message;
    /**
     * The single nested record; until setData is called this is null, so a chained call such as
     * getData().getId() throws NullPointerException on an object that only had success and message
     * set.
     */
    private Data data;

    /**
     * Returns the stored reference unchanged, null if setSuccess was never called; no default
     * value is substituted.
     */
    public String getSuccess() {
        return success;
    }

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
     * Hands back the same Data instance that was stored, so changes a caller makes through it are
     * visible to every other holder of this outer object.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole nested record by reference; the previous Data is not merged into the new
     * one, so any field the new object lacks is simply gone from this outer object.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new PreFirstBean.Data() without any outer
     * instance; it has only the implicit no-argument constructor, and every String field starts as
     * null.
     */
    public static class Data {

        /**
         * dates and places are opaque strings with no format enforced here; any text, including
         * null, is accepted and returned as is.
         */
        private String dates;
        private String places;
        /**
         * id, patientId and prenVisitFormNo are identifiers held as text; nothing in this class
         * checks that the prenVisitFormNo carried by items in grsList, jzsList or jwsList equals
         * this one.
         */
        private String id;
        private String patientId;
        private String prenVisitFormNo;
        /**
         * doctorId and visitDoctorName are set separately, so nothing keeps the name consistent
         * with the id; updating one leaves the other untouched.
         */
        private String doctorId;
        private String visitDoctorName;
        /**
         * Both visit dates are free text with no parsing or ordering check; for example, setting
         * thisVisitDate to a later day than nextVisitDate is accepted and both values come back
         * exactly as stored.
         */
        private String thisVisitDate;
        private String nextVisitDate;
        /**
         * height, weight and bmi are three unrelated strings; bmi is never computed here, so
         * setting height to "160" and weight to "64" leaves bmi as it was, null if never set,
         * until setBmi is called.
         */
        private String height;
        private String weight;
        private String bmi;
        /**
         * sbp and dbp are stored as text without range or relation checks, so a dbp larger than
         * sbp is held without complaint.
         */
        private String sbp;
        private String dbp;
        /**
         * gestWeeks is not derived from mensesLastDate and gravidity is not derived from the
         * delivery or abortion counts; each changes only through its own setter.
         */
        private String gestWeeks;
        private String gravidity;
        private String vaginalDeliveryTimes;
        /**
         * The accessors for this field are named getcSectDeliveryTimes and setcSectDeliveryTimes
         * with a lowercase c, so JavaBeans introspection derives the property name
         * cSectDeliveryTimes, matching the field; a getCSectDeliveryTimes name would instead yield
         * CSectDeliveryTimes, because two leading capitals are left unchanged.
         */
        private String cSectDeliveryTimes;
        /**
         * naturalAbortionTimes and artificialAbortionTimes sit beside abortionTimes further down,
         * and none of the three is computed from the others; for example, setting "1" and "2" here
         * leaves abortionTimes at whatever its own setter last stored.
         */
        private String naturalAbortionTimes;
        private String artificialAbortionTimes;
        /**
         * Both dates are strings; expectedChildbirthDate is not calculated from mensesLastDate, so
         * a caller that changes one must set the other itself if it wants them to agree.
         */
        private String mensesLastDate;
        private String expectedChildbirthDate;
        /**
         * The three husband fields are separate strings; husbandAge in particular is text, so
         * arithmetic needs a parse, and Integer.parseInt on a null value throws
         * NumberFormatException.
         */
        private String husbandName;
        private String husbandTelNo;
        private String husbandAge;
        /**
         * The mark and its free-text companion are stored independently; the class does not clear
         * gynOpHistory when the mark changes or require text when a mark is set.
         */
        private String gynOpHistoryMark;
        private String gynOpHistory;
        private String abortionTimes;
        /**
         * These count fields are strings, so a total such as deadFetusNum plus stillbirthNum needs
         * parsing first; concatenating them with + joins the text, turning "1" and "2" into "12".
         */
        private String deadFetusNum;
        private String stillbirthNum;
        private String newbornDeathNum;
        private String birthDefectCount;
        /**
         * Each body area uses a Mark and a Descr pair that the class never links; the pattern
         * repeats for lung, vulva, vagina, cervix, corpusuteri and adnexa, and any consistency
         * rule between a pair lives outside this class.
         */
        private String heartAbnormMark;
        private String heartAbnormDescr;
        private String lungAbnormMark;
        private String lungAbnormDescr;
        private String vulvaAbnormMark;
        private String vulvaAbnormDescr;
        private String vaginaAbnormMark;
        private String vaginaAbnormDescr;
        private String cervixAbnormMark;
        private String cervixAbnormDescr;
        private String corpusuteriAbnormMark;
        private String corpusuteriAbnormDescr;
        private String adnexaAbnormMark;
        private String adnexaAbnormDescr;
        /**
         * hgb through bun hold measured values as text with no unit or numeric type; comparing two
         * of them as strings orders by characters, so "9" sorts after "10".
         */
        private String hgb;
        private String wbc;
        private String plt;
        private String proQuanTestValue;
        private String gluQuanTestValue;
        /**
         * Fields ending in Code hold codes whose meaning is not defined in this class; they are
         * stored and returned verbatim, with no lookup or validation against any list of allowed
         * values.
         */
        private String ketQualResultCode;
        private String uobTestResultCode;
        private String aboCode;
        private String rhCode;
        private String glu;
        private String sgpt;
        private String ast;
        private String alb;
        private String tbi;
        private String dbil;
        private String scr;
        private String bun;
        /**
         * The two wvd code fields and wvdQt below are separate strings; nothing here ties the
         * extra text to either code.
         */
        private String wvdExamResultCode;
        private String wvdCleanCode;
        private String hbeabTestResultCode;
        private String hbeagTestResultCode;
        private String hbsabTestResultCode;
        private String hbsagTestResultCode;
        private String hbcabTestResultCode;
        private String stsResultCode;
        private String hivAntiResultCode;
        /**
         * Free-text result, stored as given, including any embedded line breaks.
         */
        private String bscanResultDescr;
        /**
         * Same independent mark-plus-description pattern as the body-area fields; the description
         * can be non-null while the mark is null, and the other way round.
         */
        private String pregHealthAbnormMark;
        private String pregHealthAbnormDescr;
        /**
         * referralMark, referralReason, refertoOrgName and refertoDeptName are set one by one;
         * clearing the mark does not clear the reason or the destination names.
         */
        private String referralMark;
        private String referralReason;
        private String refertoOrgName;
        private String refertoDeptName;
        /**
         * xcgQt, ncgQt and wvdQt are opaque strings with no link to any other field in this class.
         */
        private String xcgQt;
        private String ncgQt;
        private String wvdQt;
        /**
         * healthGuide is a single string held apart from guideList; setting one does not rebuild,
         * clear or check the other.
         */
        private String healthGuide;
        /**
         * jws, jzs and grs each come with a Qt string and, lower down, a list of child records of
         * their own type; the three representations are not kept in step, so a caller that edits
         * one must update the others itself if they should match.
         */
        private String jws;
        private String jwsQt;
        private String jzs;
        private String jzsQt;
        private String grs;
        private String grsQt;
        /**
         * A single string; the class does not split it into several addresses or check its form,
         * so any structure inside it is up to the caller.
         */
        private String imagesUrl;
        /**
         * The four lists start as null, not empty; a loop such as for (GuideListBean g :
         * getGuideList()) throws NullPointerException until setGuideList has stored a list.
         */
        private List<GuideListBean> guideList;
        private List<GrsListBean> grsList;
        private List<JzsListBean> jzsList;
        private List<JwsListBean> jwsList;

        /**
         * These accessors appear before the others rather than next to their field, which has no
         * effect on behaviour; they follow the same plain store-and-return pattern as the rest.
         */
        public void setNaturalAbortionTimes(String naturalAbortionTimes) {
            this.naturalAbortionTimes = naturalAbortionTimes;
        }

        public String getNaturalAbortionTimes() {
            return naturalAbortionTimes;
        }

        public String getArtificialAbortionTimes() {
            return artificialAbortionTimes;
        }

        public void setArtificialAbortionTimes(String artificialAbortionTimes) {
            this.artificialAbortionTimes = artificialAbortionTimes;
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

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPrenVisitFormNo() {
            return prenVisitFormNo;
        }

        public void setPrenVisitFormNo(String prenVisitFormNo) {
            this.prenVisitFormNo = prenVisitFormNo;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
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

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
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

        public String getGestWeeks() {
            return gestWeeks;
        }

        public void setGestWeeks(String gestWeeks) {
            this.gestWeeks = gestWeeks;
        }

        public String getGravidity() {
            return gravidity;
        }

        public void setGravidity(String gravidity) {
            this.gravidity = gravidity;
        }

        public String getVaginalDeliveryTimes() {
            return vaginalDeliveryTimes;
        }

        public void setVaginalDeliveryTimes(String vaginalDeliveryTimes) {
            this.vaginalDeliveryTimes = vaginalDeliveryTimes;
        }

        /**
         * Returns the stored string unchanged; see the field for why the lowercase c in the name
         * matters to property-name derivation.
         */
        public String getcSectDeliveryTimes() {
            return cSectDeliveryTimes;
        }

        public void setcSectDeliveryTimes(String cSectDeliveryTimes) {
            this.cSectDeliveryTimes = cSectDeliveryTimes;
        }

        public String getMensesLastDate() {
            return mensesLastDate;
        }

        public void setMensesLastDate(String mensesLastDate) {
            this.mensesLastDate = mensesLastDate;
        }

        public String getExpectedChildbirthDate() {
            return expectedChildbirthDate;
        }

        public void setExpectedChildbirthDate(String expectedChildbirthDate) {
            this.expectedChildbirthDate = expectedChildbirthDate;
        }

        public String getHusbandName() {
            return husbandName;
        }

        public void setHusbandName(String husbandName) {
            this.husbandName = husbandName;
        }

        public String getHusbandTelNo() {
            return husbandTelNo;
        }

        public void setHusbandTelNo(String husbandTelNo) {
            this.husbandTelNo = husbandTelNo;
        }

        public String getHusbandAge() {
            return husbandAge;
        }

        public void setHusbandAge(String husbandAge) {
            this.husbandAge = husbandAge;
        }

        public String getGynOpHistoryMark() {
            return gynOpHistoryMark;
        }

        public void setGynOpHistoryMark(String gynOpHistoryMark) {
            this.gynOpHistoryMark = gynOpHistoryMark;
        }

        public String getGynOpHistory() {
            return gynOpHistory;
        }

        public void setGynOpHistory(String gynOpHistory) {
            this.gynOpHistory = gynOpHistory;
        }

        public String getAbortionTimes() {
            return abortionTimes;
        }

        public void setAbortionTimes(String abortionTimes) {
            this.abortionTimes = abortionTimes;
        }

        public String getDeadFetusNum() {
            return deadFetusNum;
        }

        public void setDeadFetusNum(String deadFetusNum) {
            this.deadFetusNum = deadFetusNum;
        }

        public String getStillbirthNum() {
            return stillbirthNum;
        }

        public void setStillbirthNum(String stillbirthNum) {
            this.stillbirthNum = stillbirthNum;
        }

        public String getNewbornDeathNum() {
            return newbornDeathNum;
        }

        public void setNewbornDeathNum(String newbornDeathNum) {
            this.newbornDeathNum = newbornDeathNum;
        }

        public String getBirthDefectCount() {
            return birthDefectCount;
        }

        public void setBirthDefectCount(String birthDefectCount) {
            this.birthDefectCount = birthDefectCount;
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

        public String getLungAbnormMark() {
            return lungAbnormMark;
        }

        public void setLungAbnormMark(String lungAbnormMark) {
            this.lungAbnormMark = lungAbnormMark;
        }

        public String getLungAbnormDescr() {
            return lungAbnormDescr;
        }

        public void setLungAbnormDescr(String lungAbnormDescr) {
            this.lungAbnormDescr = lungAbnormDescr;
        }

        public String getVulvaAbnormMark() {
            return vulvaAbnormMark;
        }

        public void setVulvaAbnormMark(String vulvaAbnormMark) {
            this.vulvaAbnormMark = vulvaAbnormMark;
        }

        public String getVulvaAbnormDescr() {
            return vulvaAbnormDescr;
        }

        public void setVulvaAbnormDescr(String vulvaAbnormDescr) {
            this.vulvaAbnormDescr = vulvaAbnormDescr;
        }

        public String getVaginaAbnormMark() {
            return vaginaAbnormMark;
        }

        public void setVaginaAbnormMark(String vaginaAbnormMark) {
            this.vaginaAbnormMark = vaginaAbnormMark;
        }

        public String getVaginaAbnormDescr() {
            return vaginaAbnormDescr;
        }

        public void setVaginaAbnormDescr(String vaginaAbnormDescr) {
            this.vaginaAbnormDescr = vaginaAbnormDescr;
        }

        public String getCervixAbnormMark() {
            return cervixAbnormMark;
        }

        public void setCervixAbnormMark(String cervixAbnormMark) {
            this.cervixAbnormMark = cervixAbnormMark;
        }

        public String getCervixAbnormDescr() {
            return cervixAbnormDescr;
        }

        public void setCervixAbnormDescr(String cervixAbnormDescr) {
            this.cervixAbnormDescr = cervixAbnormDescr;
        }

        public String getCorpusuteriAbnormMark() {
            return corpusuteriAbnormMark;
        }

        public void setCorpusuteriAbnormMark(String corpusuteriAbnormMark) {
            this.corpusuteriAbnormMark = corpusuteriAbnormMark;
        }

        public String getCorpusuteriAbnormDescr() {
            return corpusuteriAbnormDescr;
        }

        public void setCorpusuteriAbnormDescr(String corpusuteriAbnormDescr) {
            this.corpusuteriAbnormDescr = corpusuteriAbnormDescr;
        }

        public String getAdnexaAbnormMark() {
            return adnexaAbnormMark;
        }

        public void setAdnexaAbnormMark(String adnexaAbnormMark) {
            this.adnexaAbnormMark = adnexaAbnormMark;
        }

        public String getAdnexaAbnormDescr() {
            return adnexaAbnormDescr;
        }

        public void setAdnexaAbnormDescr(String adnexaAbnormDescr) {
            this.adnexaAbnormDescr = adnexaAbnormDescr;
        }

        public String getHgb() {
            return hgb;
        }

        public void setHgb(String hgb) {
            this.hgb = hgb;
        }

        public String getWbc() {
            return wbc;
        }

        public void setWbc(String wbc) {
            this.wbc = wbc;
        }

        public String getPlt() {
            return plt;
        }

        public void setPlt(String plt) {
            this.plt = plt;
        }

        public String getProQuanTestValue() {
            return proQuanTestValue;
        }

        public void setProQuanTestValue(String proQuanTestValue) {
            this.proQuanTestValue = proQuanTestValue;
        }

        public String getGluQuanTestValue() {
            return gluQuanTestValue;
        }

        public void setGluQuanTestValue(String gluQuanTestValue) {
            this.gluQuanTestValue = gluQuanTestValue;
        }

        public String getKetQualResultCode() {
            return ketQualResultCode;
        }

        public void setKetQualResultCode(String ketQualResultCode) {
            this.ketQualResultCode = ketQualResultCode;
        }

        public String getUobTestResultCode() {
            return uobTestResultCode;
        }

        public void setUobTestResultCode(String uobTestResultCode) {
            this.uobTestResultCode = uobTestResultCode;
        }

        public String getAboCode() {
            return aboCode;
        }

        public void setAboCode(String aboCode) {
            this.aboCode = aboCode;
        }

        public String getRhCode() {
            return rhCode;
        }

        public void setRhCode(String rhCode) {
            this.rhCode = rhCode;
        }

        public String getGlu() {
            return glu;
        }

        public void setGlu(String glu) {
            this.glu = glu;
        }

        public String getSgpt() {
            return sgpt;
        }

        public void setSgpt(String sgpt) {
            this.sgpt = sgpt;
        }

        public String getAst() {
            return ast;
        }

        public void setAst(String ast) {
            this.ast = ast;
        }

        public String getAlb() {
            return alb;
        }

        public void setAlb(String alb) {
            this.alb = alb;
        }

        public String getTbi() {
            return tbi;
        }

        public void setTbi(String tbi) {
            this.tbi = tbi;
        }

        public String getDbil() {
            return dbil;
        }

        public void setDbil(String dbil) {
            this.dbil = dbil;
        }

        public String getScr() {
            return scr;
        }

        public void setScr(String scr) {
            this.scr = scr;
        }

        public String getBun() {
            return bun;
        }

        public void setBun(String bun) {
            this.bun = bun;
        }

        public String getWvdExamResultCode() {
            return wvdExamResultCode;
        }

        public void setWvdExamResultCode(String wvdExamResultCode) {
            this.wvdExamResultCode = wvdExamResultCode;
        }

        public String getWvdCleanCode() {
            return wvdCleanCode;
        }

        public void setWvdCleanCode(String wvdCleanCode) {
            this.wvdCleanCode = wvdCleanCode;
        }

        public String getHbeabTestResultCode() {
            return hbeabTestResultCode;
        }

        public void setHbeabTestResultCode(String hbeabTestResultCode) {
            this.hbeabTestResultCode = hbeabTestResultCode;
        }

        public String getHbeagTestResultCode() {
            return hbeagTestResultCode;
        }

        public void setHbeagTestResultCode(String hbeagTestResultCode) {
            this.hbeagTestResultCode = hbeagTestResultCode;
        }

        public String getHbsabTestResultCode() {
            return hbsabTestResultCode;
        }

        public void setHbsabTestResultCode(String hbsabTestResultCode) {
            this.hbsabTestResultCode = hbsabTestResultCode;
        }

        public String getHbsagTestResultCode() {
            return hbsagTestResultCode;
        }

        public void setHbsagTestResultCode(String hbsagTestResultCode) {
            this.hbsagTestResultCode = hbsagTestResultCode;
        }

        public String getHbcabTestResultCode() {
            return hbcabTestResultCode;
        }

        public void setHbcabTestResultCode(String hbcabTestResultCode) {
            this.hbcabTestResultCode = hbcabTestResultCode;
        }

        public String getStsResultCode() {
            return stsResultCode;
        }

        public void setStsResultCode(String stsResultCode) {
            this.stsResultCode = stsResultCode;
        }

        public String getHivAntiResultCode() {
            return hivAntiResultCode;
        }

        public void setHivAntiResultCode(String hivAntiResultCode) {
            this.hivAntiResultCode = hivAntiResultCode;
        }

        public String getBscanResultDescr() {
            return bscanResultDescr;
        }

        public void setBscanResultDescr(String bscanResultDescr) {
            this.bscanResultDescr = bscanResultDescr;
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

        public String getXcgQt() {
            return xcgQt;
        }

        public void setXcgQt(String xcgQt) {
            this.xcgQt = xcgQt;
        }

        public String getNcgQt() {
            return ncgQt;
        }

        public void setNcgQt(String ncgQt) {
            this.ncgQt = ncgQt;
        }

        public String getWvdQt() {
            return wvdQt;
        }

        public void setWvdQt(String wvdQt) {
            this.wvdQt = wvdQt;
        }

        public String getHealthGuide() {
            return healthGuide;
        }

        public void setHealthGuide(String healthGuide) {
            this.healthGuide = healthGuide;
        }

        public String getJws() {
            return jws;
        }

        public void setJws(String jws) {
            this.jws = jws;
        }

        public String getJwsQt() {
            return jwsQt;
        }

        public void setJwsQt(String jwsQt) {
            this.jwsQt = jwsQt;
        }

        public String getJzs() {
            return jzs;
        }

        public void setJzs(String jzs) {
            this.jzs = jzs;
        }

        public String getJzsQt() {
            return jzsQt;
        }

        public void setJzsQt(String jzsQt) {
            this.jzsQt = jzsQt;
        }

        public String getGrs() {
            return grs;
        }

        public void setGrs(String grs) {
            this.grs = grs;
        }

        public String getGrsQt() {
            return grsQt;
        }

        public void setGrsQt(String grsQt) {
            this.grsQt = grsQt;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes what this Data holds.
         */
        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        /**
         * Stores the caller's list by reference; later changes the caller makes to that list show
         * through getGuideList, and passing null puts the field back to its initial state.
         */
        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /**
         * Same by-reference behaviour as the guide list: the returned list is the stored one, and
         * it is null until set.
         */
        public List<GrsListBean> getGrsList() {
            return grsList;
        }

        /**
         * The given list is kept without copying or checking its items, so null entries inside it
         * are kept too.
         */
        public void setGrsList(List<GrsListBean> grsList) {
            this.grsList = grsList;
        }

        /**
         * Returns the same list instance held in the field, or null if setJzsList was never
         * called.
         */
        public List<JzsListBean> getJzsList() {
            return jzsList;
        }

        public void setJzsList(List<JzsListBean> jzsList) {
            this.jzsList = jzsList;
        }

        /**
         * Returns the same list instance held in the field, or null if setJwsList was never
         * called.
         */
        public List<JwsListBean> getJwsList() {
            return jwsList;
        }

        /**
         * Stored by reference, with no check that each item's prenVisitFormNo matches this
         * record's prenVisitFormNo.
         */
        public void setJwsList(List<JwsListBean> jwsList) {
            this.jwsList = jwsList;
        }

        /**
         * One item of guideList; it carries its own formNo and patientId, which nothing here
         * compares with the parent's prenVisitFormNo or patientId.
         */
        public static class GuideListBean {

            private String id;
            private String formNo;
            private String patientId;
            /**
             * Code and notes are stored independently; a notes value is kept even when the type
             * code is null.
             */
            private String healthguideTypeCode;
            private String notes;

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

        /**
         * One item of grsList, pairing a code with a description; neither setter checks or updates
         * the other.
         */
        public static class GrsListBean {

            private String id;
            /**
             * Per-item copy of a form number; the parent Data does not fill it in, so it holds
             * whatever value the item was given.
             */
            private String prenVisitFormNo;
            private String harmFactorCode;
            private String harmFactorDescr;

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

            public String getHarmFactorCode() {
                return harmFactorCode;
            }

            public void setHarmFactorCode(String harmFactorCode) {
                this.harmFactorCode = harmFactorCode;
            }

            public String getHarmFactorDescr() {
                return harmFactorDescr;
            }

            public void setHarmFactorDescr(String harmFactorDescr) {
                this.harmFactorDescr = harmFactorDescr;
            }
        }

        /**
         * One item of jzsList, holding a disease code and a description as two separate strings,
         * plus the same per-item id and form number pattern as GrsListBean.
         */
        public static class JzsListBean {

            private String id;
            private String prenVisitFormNo;
            private String familyPastDiseaseCode;
            private String familyPastDiseaseDescr;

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

            public String getFamilyPastDiseaseCode() {
                return familyPastDiseaseCode;
            }

            public void setFamilyPastDiseaseCode(String familyPastDiseaseCode) {
                this.familyPastDiseaseCode = familyPastDiseaseCode;
            }

            public String getFamilyPastDiseaseDescr() {
                return familyPastDiseaseDescr;
            }

            public void setFamilyPastDiseaseDescr(String familyPastDiseaseDescr) {
                this.familyPastDiseaseDescr = familyPastDiseaseDescr;
            }
        }

        /**
         * One item of jwsList; unlike the other two list item types it adds a date string, still
         * with no format enforced.
         */
        public static class JwsListBean {

            private String id;
            private String prenVisitFormNo;
            private String pastSicknessTypeCode;
            /**
             * Kept as text, so sorting items by this value compares characters rather than dates,
             * and the result depends on how the strings were written.
             */
            private String pastSicknessConfirmDate;
            /**
             * Free-text history for this item, stored apart from the type code above; either may
             * be null without the other being affected.
             */
            private String pastDiseaseHistory;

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

            public String getPastSicknessTypeCode() {
                return pastSicknessTypeCode;
            }

            public void setPastSicknessTypeCode(String pastSicknessTypeCode) {
                this.pastSicknessTypeCode = pastSicknessTypeCode;
            }

            public String getPastSicknessConfirmDate() {
                return pastSicknessConfirmDate;
            }

            public void setPastSicknessConfirmDate(String pastSicknessConfirmDate) {
                this.pastSicknessConfirmDate = pastSicknessConfirmDate;
            }

            public String getPastDiseaseHistory() {
                return pastDiseaseHistory;
            }

            public void setPastDiseaseHistory(String pastDiseaseHistory) {
                this.pastDiseaseHistory = pastDiseaseHistory;
            }
        }
    }
}
