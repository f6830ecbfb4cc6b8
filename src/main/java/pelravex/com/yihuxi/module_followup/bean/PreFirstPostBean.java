/*
 * Holds one prenatal follow-up visit record as a flat set of text fields, with a getter and setter
 * for each field except taskId, which is a public field. Every value is kept as a String and
 * passed through unchanged: counts, dates, measurements, lab results, yes/no marks and free text
 * alike. No method parses, validates, trims or derives anything. Callers fill the object through
 * the setters and read it back through the getters. Any rule that links fields, such as a mark and
 * its description, or height, weight and BMI, must be kept by the calling code. Fields that are
 * never set stay null.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. The object
 * is mutable and inherits equals and hashCode from Object, so two instances holding identical
 * values are still unequal unless they are the same reference.
 */
public class PreFirstPostBean {
    /**
     * 孕产史
     */
    private String naturalAbortionTimes;                //自然流产次数
    private String  artificialAbortionTimes;            //人工流产次数
    /**
     * A single String with no format imposed. Whatever text the caller supplies is stored and
     * returned as is.
     */
    private String  dates;                              //日期
    private String places;                              //地点
    /**
     * Stored as one String with no URL or path checks. Any separator used to hold more than one
     * image is left entirely to the code that sets it.
     */
    private String imagesUrl;                           //图片
    /**
     * body参数
     */
    private String id;  //主键
    /**
     * Unlike every other field it is public and has no getter or setter, so code reads and writes
     * it directly as bean.taskId. Tools that discover properties only through accessor methods
     * will not list it.
     */
    public String taskId; //任务ID
    private String patientId; //档案编号
    private String prenVisitFormNo; //产前随访表编号
    private String doctorId; //随访医生ID
    private String visitDoctorName; //随访医生姓名
    /**
     * Both visit dates are free text. Nothing orders nextVisitDate after thisVisitDate or checks
     * that either parses as a date.
     */
    private String thisVisitDate; //本次随访时间
    private String nextVisitDate; //下次随访时间
    private String height; //身高
    private String weight; //体重
    /**
     * Stored independently of height and weight. Setting height to "160" and weight to "64" does
     * not fill bmi, which keeps its previous value, or null, until setBmi is called.
     */
    private String bmi; //BMI
    /**
     * Systolic and diastolic pressure are separate strings. No check keeps sbp above dbp, and a
     * value such as "120/80" in one field is accepted as is.
     */
    private String sbp; //收缩压
    private String dbp; //舒张压
    /**
     * Not derived from mensesLastDate or thisVisitDate; callers must set it themselves.
     */
    private String gestWeeks; //孕周数
    /**
     * No check ties gravidity to the delivery, abortion or loss counts below. For example,
     * gravidity "1" with vaginalDeliveryTimes "3" is stored without complaint.
     */
    private String gravidity; //孕次
    private String vaginalDeliveryTimes; //阴道分娩次数
    private String cSectDeliveryTimes; //剖宫产次数
    private String mensesLastDate; //末次月经时间
    /**
     * Set independently of mensesLastDate; this class computes no due date from the last menstrual
     * period.
     */
    private String expectedChildbirthDate; //预产期
    private String husbandName; //丈夫姓名
    private String husbandTelNo; //丈夫电话
    private String husbandAge; //丈夫年龄
    /**
     * This mark and each later ...Mark field pair with a text field. Changing a mark never clears
     * its companion text, so an old description stays until its own setter replaces it.
     */
    private String gynOpHistoryMark; //妇科手术史标志
    private String gynOpHistory; //妇科手术史
    /**
     * Kept apart from naturalAbortionTimes and artificialAbortionTimes. Setting those to "1" and
     * "2" leaves this total unchanged, and nothing checks that the parts add up.
     */
    private String abortionTimes; //流产次数
    private String deadFetusNum; //死胎例数
    private String stillbirthNum; //死产例数
    private String newbornDeathNum; //新生儿死亡例数
    /**
     * Counts are held as text, so "0", "" and even non-numeric input are all stored as given. Any
     * arithmetic on them must parse first and deal with failures.
     */
    private String birthDefectCount; //出生缺陷数
    private String heartAbnormMark; //心脏异常标识
    private String heartAbnormDescr; //心脏异常描述
    private String lungAbnormMark; //肺脏异常标识
    private String lungAbnormDescr; //肺脏异常描述
    private String vulvaAbnormMark; //外阴异常标识
    private String vulvaAbnormDescr; //外阴异常描述
    private String vaginaAbnormMark; //阴道异常标识
    private String vaginaAbnormDescr; //阴道异常描述
    private String cervixAbnormMark; //宫颈异常标识
    private String cervixAbnormDescr; //宫颈异常描述
    private String corpusuteriAbnormMark; //宫体异常标识
    private String corpusuteriAbnormDescr; //宫体异常描述
    private String adnexaAbnormMark; //附件异常标识
    private String adnexaAbnormDescr; //附件异常描述
    /**
     * Lab values from here on are raw strings, so units and decimal formats are whatever the
     * caller supplies. An empty string and null remain distinct states.
     */
    private String hgb; //血红蛋白（HGB）
    private String wbc; //白细胞（WBC）
    private String plt; //血小板（PLT）
    private String proQuanTestValue; //PRO定量检测值
    private String gluQuanTestValue; //GLU定量检测值
    /**
     * The ...Code fields hold result codes as plain text. The code sets they draw from are not
     * defined in this class.
     */
    private String ketQualResultCode; //KET定性结果值
    private String uobTestResultCode; //UOB潜血定性结果值
    /**
     * Blood group and Rh factor are separate fields, each set on its own. Nothing requires both to
     * be present together.
     */
    private String aboCode; //ABO血型代码
    private String rhCode; //RH血型代码
    /**
     * Held separately from gluQuanTestValue; setting one never copies into or checks against the
     * other.
     */
    private String glu; //血糖（GLU）
    private String sgpt; //丙氨酸氨基转移酶（SGPT）
    private String ast; //天门冬氨酸氨基转移酶（AST）
    private String alb; //血清白蛋白（ALB）
    private String tbi; //总胆红素（TBI）
    private String dbil; //直接胆红素（DBIL）
    private String scr; //血清肌酐
    private String bun; //尿素氮
    private String wvdExamResultCode; //WVD检测结果值
    private String wvdCleanCode; //WVD清洁度
    private String hbeabTestResultCode; //HBEAB检测结果代码
    private String hbeagTestResultCode; //HBEAG检测结果代码
    private String hbsabTestResultCode; //HBSAB检测结果代码
    private String hbsagTestResultCode; //HBSAG检测结果代码
    private String hbcabTestResultCode; //HBCAB检测结果代码
    private String stsResultCode; //梅毒血清学检测结果代码
    private String hivAntiResultCode; //HIV抗体结果代码
    /**
     * Free-text description with no length limit enforced here.
     */
    private String bscanResultDescr; //B超检测结果描述
    private String pregHealthAbnormMark; //孕期保健异常标识
    private String pregHealthAbnormDescr; //孕期保健异常描述
    /**
     * Changing this mark does not touch referralReason, refertoOrgName or refertoDeptName, which
     * keep whatever they last held.
     */
    private String referralMark; //转诊标识
    private String referralReason; //转诊原因
    private String refertoOrgName; //转诊机构名称
    private String refertoDeptName; //转诊科室名称
    /**
     * Each ...Qt field holds extra free text beside a structured field. Nothing merges the two or
     * requires one when the other is set.
     */
    private String xcgQt; //血常规其他
    private String ncgQt; //尿常规其他
    private String wvdQt; //阴道分泌物其他
    private String healthGuide; //保健指导
    /**
     * Each history field has a companion ...Qt text field. The two are written and read
     * separately, and neither setter affects the other.
     */
    private String jws; //既往史
    private String jwsQt; //既往史其他
    private String jzs; //家族史
    private String jzsQt; //家族史其他
    private String grs; //个人史
    private String grsQt; //个人史其他

    /**
     * Stores the reference exactly as given, including null or an empty string. This matches every
     * setter in the class: no trimming, conversion or range check.
     */
    public void setNaturalAbortionTimes(String naturalAbortionTimes) {
        this.naturalAbortionTimes = naturalAbortionTimes;
    }

    /**
     * Returns null if the setter was never called. Callers that parse the value must handle that
     * as well as non-numeric text.
     */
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

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Any value is accepted; passing null returns the key to its unset state.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Overwrites the previous value outright; there is no guard against changing the record's
     * owner after it is filled.
     */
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

    /**
     * The date string is stored with no format check, so callers that compare dates must parse
     * them first.
     */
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

    /**
     * This setter is the only way bmi changes; setHeight and setWeight leave it untouched.
     */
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

    /**
     * Stores the week count as text with no range check. Both "12" and "12+3" are accepted.
     */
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
     * The accessor names keep the field's lowercase c directly after get and set, so callers must
     * use getcSectDeliveryTimes and setcSectDeliveryTimes exactly.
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

    /**
     * Independent of setMensesLastDate; updating one does not recompute the other.
     */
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

    /**
     * Does not clear heartAbnormDescr, so a description written while the mark held one value
     * survives after the mark changes.
     */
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

    /**
     * The code string is kept verbatim; no lookup checks that it belongs to a known result set.
     */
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

    /**
     * Accepts any text; a null argument resets the result to unset.
     */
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

    /**
     * Does not clear pregHealthAbnormDescr when the mark changes.
     */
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

    /**
     * Leaves the reason, organisation and department fields as they were, so callers switching the
     * mark off must clear those separately if required.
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

    /**
     * Guidance text is stored whole with no length limit or formatting applied.
     */
    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }

    public String getJws() {
        return jws;
    }

    /**
     * Does not touch jwsQt; the free-text companion is set only through setJwsQt.
     */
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

    /**
     * Independent of setJzsQt, so the structured history and its extra text can disagree.
     */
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

    /**
     * Does not clear grsQt; each half of the pair changes only through its own setter.
     */
    public void setGrs(String grs) {
        this.grs = grs;
    }

    public String getGrsQt() {
        return grsQt;
    }

    /**
     * Like every setter here, it replaces the previous value outright, so calling it twice keeps
     * only the second value.
     */
    public void setGrsQt(String grsQt) {
        this.grsQt = grsQt;
    }
}
