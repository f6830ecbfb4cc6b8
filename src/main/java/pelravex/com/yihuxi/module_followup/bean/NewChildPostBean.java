/*
 * Carries one newborn and birth record as a flat set of text properties, from the pregnancy record
 * and patient identifiers through the parents' details, current address and delivery outcome to
 * the screening results and image references. Callers fill an instance through its setters and
 * read it back through its getters. No method reads or changes any field other than its own. All
 * values are stored as String with no parsing, trimming or validation.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Each field starts as null and keeps whatever reference its setter last received, so a field that
 * is never set stays null. Nothing checks that related fields agree, and there is no constructor
 * logic, equals or hashCode, so two instances holding the same values are still distinct objects.
 */
public class NewChildPostBean {
    //孕产信息ID
    private String id;

    //患者ID
    private String patientId;

    //服务人员ID
    private String doctorId;

    //新生儿性别
    private String newbornSexCode;

    //新生儿出生日期
    private String newbornBirthDate;

    //新生儿身份证号
    private String newbornIdNo;

    //父亲姓名
    private String fatherName;

    //父亲联系电话
    private String fatherTelNo;

    //父亲出生日期
    private String fatherBirthDate;

    //父亲职业
    private String fatherOccupCode;

    //母亲姓名
    private String motherName;

    //母亲出生日期
    private String motherBirthDate;

    //母亲联系电话
    private String motherTelNo;

    //母亲职业
    private String motherOccupCode;

    //现住址-省
    private String presentAddrProvince;

    //现住址-市
    private String presentAddrCity;

    //现住址-县
    private String presentAddrCounty;

    //现住址-乡镇
    private String presentAddrTown;

    //现住址-村委会
    private String presentAddrVillage;

    //小孩出生--孕周
    private String birthGestWeeks;

    //分娩医院名称
    private String deliveryOrgName;

    //最终分娩方式（产式）
    private String lastDeliverWayCode;

    //新生儿窒息标识
    private String asphyxiaMark;

    //评分数值
    private String apgarScore;

    //先天畸形标识
    private String malformMark;

    //先天畸形描述
    private String malformDescr;

    //听力筛查结果
    private String hearingScreenResultCode;

    //疾病筛查结果标识
    private String diseaseScreenItemCode;

    //阳性项目代码 描述
    private String diseaseScreenItemCodeDescr;

    //出生体重
    private String birthWeight;

    //身长
    private String birthLength;

    //产妇妊娠并发症
    private String motherGestComplication;

    /**产妇妊娠并发症 描述*/
    private String motherGestComplicationDescr;

    /**最终分娩方式（产式）描述*/
    private String lastDeliverWayDescr;

    /**图片 逗号分隔*/
    private String imagesUrl;

    /**窒息评分*/
    private String apgarScore5;

    /**Apgar评分（10分钟）*/
    private String apgarScore10;

    /**分娩地描述*/
    private String places;

    /**分娩时间*/
    private String dates;

    /**新生儿就诊表编号*/
    private String newbornVisitFormNo;

    /**
     * Returns the stored text exactly as set. It is a separate field from newbornBirthDate, and
     * neither setter updates the other, so the two can disagree.
     */
    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    /**
     * Held apart from deliveryOrgName. Setting one never fills in the other, so a caller that
     * needs both must set both.
     */
    public String getPlaces() {
        return places;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    /**
     * Returns null until setId is called. Nothing here creates or checks the identifier, so an
     * empty string is kept as given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored as opaque text with no link to id or doctorId. All three are set and read on their
     * own.
     */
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

    /**
     * Returns the stored code as given, with no mapping to a label and no check against a fixed
     * set of values.
     */
    public String getNewbornSexCode() {
        return newbornSexCode;
    }

    public void setNewbornSexCode(String newbornSexCode) {
        this.newbornSexCode = newbornSexCode;
    }

    /**
     * Kept as a String with no date parsing, so any format or ordering rule is up to the code that
     * sets or reads it.
     */
    public String getNewbornBirthDate() {
        return newbornBirthDate;
    }

    public void setNewbornBirthDate(String newbornBirthDate) {
        this.newbornBirthDate = newbornBirthDate;
    }

    /**
     * Accepts any text, including null or empty. No length or checksum rule is applied.
     */
    public String getNewbornIdNo() {
        return newbornIdNo;
    }

    public void setNewbornIdNo(String newbornIdNo) {
        this.newbornIdNo = newbornIdNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherTelNo() {
        return fatherTelNo;
    }

    public void setFatherTelNo(String fatherTelNo) {
        this.fatherTelNo = fatherTelNo;
    }

    public String getFatherBirthDate() {
        return fatherBirthDate;
    }

    public void setFatherBirthDate(String fatherBirthDate) {
        this.fatherBirthDate = fatherBirthDate;
    }

    public String getFatherOccupCode() {
        return fatherOccupCode;
    }

    public void setFatherOccupCode(String fatherOccupCode) {
        this.fatherOccupCode = fatherOccupCode;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getMotherBirthDate() {
        return motherBirthDate;
    }

    public void setMotherBirthDate(String motherBirthDate) {
        this.motherBirthDate = motherBirthDate;
    }

    public String getMotherTelNo() {
        return motherTelNo;
    }

    public void setMotherTelNo(String motherTelNo) {
        this.motherTelNo = motherTelNo;
    }

    public String getMotherOccupCode() {
        return motherOccupCode;
    }

    public void setMotherOccupCode(String motherOccupCode) {
        this.motherOccupCode = motherOccupCode;
    }

    /**
     * The five address parts from province to village are independent fields. Setting a province
     * does not clear or check the city, county, town or village set earlier.
     */
    public String getPresentAddrProvince() {
        return presentAddrProvince;
    }

    public void setPresentAddrProvince(String presentAddrProvince) {
        this.presentAddrProvince = presentAddrProvince;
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

    /**
     * Numeric in meaning but held as text, so a value such as "39" comes back as "39" and a
     * non-numeric value is kept just the same. Any conversion happens in the caller.
     */
    public String getBirthGestWeeks() {
        return birthGestWeeks;
    }

    public void setBirthGestWeeks(String birthGestWeeks) {
        this.birthGestWeeks = birthGestWeeks;
    }

    public String getDeliveryOrgName() {
        return deliveryOrgName;
    }

    public void setDeliveryOrgName(String deliveryOrgName) {
        this.deliveryOrgName = deliveryOrgName;
    }

    /**
     * Pairs with lastDeliverWayDescr, but the class never derives one from the other. Changing the
     * code leaves any earlier description as it was.
     */
    public String getLastDeliverWayCode() {
        return lastDeliverWayCode;
    }

    public void setLastDeliverWayCode(String lastDeliverWayCode) {
        this.lastDeliverWayCode = lastDeliverWayCode;
    }

    public String getAsphyxiaMark() {
        return asphyxiaMark;
    }

    public void setAsphyxiaMark(String asphyxiaMark) {
        this.asphyxiaMark = asphyxiaMark;
    }

    /**
     * One of three separate score fields, alongside apgarScore5 and apgarScore10. Each has its own
     * setter, and none is computed from the others.
     */
    public String getApgarScore() {
        return apgarScore;
    }

    public void setApgarScore(String apgarScore) {
        this.apgarScore = apgarScore;
    }

    /**
     * The class does not link this marker to malformDescr. A description can be present while the
     * marker is null, or the other way round.
     */
    public String getMalformMark() {
        return malformMark;
    }

    public void setMalformMark(String malformMark) {
        this.malformMark = malformMark;
    }

    /**
     * Stored without length limits or trimming, so the text comes back exactly as it was set.
     */
    public String getMalformDescr() {
        return malformDescr;
    }

    public void setMalformDescr(String malformDescr) {
        this.malformDescr = malformDescr;
    }

    public String getHearingScreenResultCode() {
        return hearingScreenResultCode;
    }

    public void setHearingScreenResultCode(String hearingScreenResultCode) {
        this.hearingScreenResultCode = hearingScreenResultCode;
    }

    /**
     * Kept separately from diseaseScreenItemCodeDescr. The description is not looked up from the
     * code, so both must be set when both are needed.
     */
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

    /**
     * Held as text like birthLength. For example, setting "3200" returns "3200" unchanged, with no
     * unit handling or range check.
     */
    public String getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(String birthWeight) {
        this.birthWeight = birthWeight;
    }

    public String getBirthLength() {
        return birthLength;
    }

    public void setBirthLength(String birthLength) {
        this.birthLength = birthLength;
    }

    /**
     * Independent of id, and the class does not generate or format this number.
     */
    public String getNewbornVisitFormNo() {
        return newbornVisitFormNo;
    }

    public void setNewbornVisitFormNo(String newbornVisitFormNo) {
        this.newbornVisitFormNo = newbornVisitFormNo;
    }

    /**
     * The code and its description in motherGestComplicationDescr are separate values with no
     * synchronisation between them.
     */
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

    /**
     * Set on its own, never derived from lastDeliverWayCode.
     */
    public String getLastDeliverWayDescr() {
        return lastDeliverWayDescr;
    }

    public void setLastDeliverWayDescr(String lastDeliverWayDescr) {
        this.lastDeliverWayDescr = lastDeliverWayDescr;
    }

    /**
     * Returns the whole stored string in one piece. The class does no splitting on commas, so
     * turning it into separate references is left to the caller, and a null or empty value is
     * returned as is.
     */
    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    /**
     * Separate from apgarScore and apgarScore10. Reading this returns only what setApgarScore5
     * stored.
     */
    public String getApgarScore5() {
        return apgarScore5;
    }

    public void setApgarScore5(String apgarScore5) {
        this.apgarScore5 = apgarScore5;
    }

    /**
     * Returns null unless setApgarScore10 was called, whatever the other score fields hold.
     */
    public String getApgarScore10() {
        return apgarScore10;
    }

    /**
     * Replaces any earlier value, including with null, and leaves the other two score fields
     * untouched.
     */
    public void setApgarScore10(String apgarScore10) {
        this.apgarScore10 = apgarScore10;
    }
}
