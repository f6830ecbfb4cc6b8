/*
 * Carries one record of follow-up form values as a flat set of Strings, with no wrapper, nested
 * type or list. Its field names match those of PulmonaryFirstGetBean.DataBean with two exceptions:
 * the images property is imagesUrl rather than imagesurl, and symps is a single String rather than
 * a List of key/value pairs. Each getter returns the field unchanged and each setter overwrites
 * it, with no validation or conversion, so any field left unset reads null. Every field is text,
 * so dates and flag-like values travel exactly as set, and any formatting or parsing is left to
 * the code that fills or reads the object.
 */
package pelravex.com.yihuxi.module_followup.pulmonary.bean;

/**
 * Declares no constructor, so Java supplies a public no-arg one, and a new instance starts with
 * every field null.
 */
public class PulmonaryFirstSaveBean {

    /**
     * Field order here differs from DataBean, which has no effect on the getter and setter pairs.
     */
    private String id;
    /**
     * Flag-like value kept as text, like stopVisit below; the class does not restrict it to any
     * set of values.
     */
    private String deleted;
    /**
     * crtTime and updTime are unformatted Strings; nothing here fills them in or checks their
     * order, so they carry whatever the caller sets.
     */
    private String crtTime;
    private String crtUser;
    private String crtOrg;
    private String updTime;
    private String updUser;
    /**
     * crtDept and crtDepartment are separate fields; setting one does not touch the other.
     */
    private String crtDept;
    private String crtDepartment;
    private String places;
    private String eatMethod;
    private String eatRecordCard;
    private String takeMedDate;
    private String takeMedPlace;
    private String aloneRoom;
    private String aeration;
    private String smoke;
    private String targetSmoke;
    private String drink;
    private String targetDrink;
    private String ptbTreat;
    private String noRegularEat;
    private String afterEatSolve;
    private String checkInHostipal;
    private String holdonOutEat;
    private String habbitsAttention;
    private String checkClosePeople;
    /**
     * Named imagesUrl, so its bean property differs in case from imagesurl in DataBean; a copy
     * that matches properties by name would skip it, and a hand-written copy pairs getImagesurl
     * with setImagesUrl.
     */
    private String imagesUrl;
    private String symoOther;
    private String symoMethod;
    /**
     * Held as one String beside thisVisitDate and nextVisitDate; nothing here relates the three or
     * checks their format.
     */
    private String dates;
    private String visiFormtNo;
    private String patientId;
    private String assessDoctorId;
    private String assessDoctorName;
    private String thisVisitDate;
    private String nextVisitDate;
    private String visitType;
    private String supervisionelse;
    private String visitName;
    private String chemotherapyCase;
    private String doctorId;
    /**
     * One String where DataBean holds a List<SympsBean>, so filling it from a fetched record needs
     * the list turned into text first; assigning the list directly does not compile.
     */
    private String symps;
    /**
     * Kept apart from supervisionelse; setting one leaves the other as it was.
     */
    private String supervision;
    private String germs;
    private String drugResistance;
    private String patientType;
    private String symoDosageType;
    private String stopVisit;

    public String getCrtDepartment() {
        return crtDepartment;
    }

    public void setCrtDepartment(String crtDepartment) {
        this.crtDepartment = crtDepartment;
    }

    public String getCrtDept() {
        return crtDept;
    }

    public void setCrtDept(String crtDept) {
        this.crtDept = crtDept;
    }

    public String getCrtOrg() {
        return crtOrg;
    }

    public void setCrtOrg(String crtOrg) {
        this.crtOrg = crtOrg;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUser() {
        return crtUser;
    }

    public void setCrtUser(String crtUser) {
        this.crtUser = crtUser;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPlaces() {
        return places;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    public String getStopVisit() {
        return stopVisit;
    }

    public void setStopVisit(String stopVisit) {
        this.stopVisit = stopVisit;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public String getUpdUser() {
        return updUser;
    }

    public void setUpdUser(String updUser) {
        this.updUser = updUser;
    }

    /**
     * Returns the text exactly as set; nothing here splits it back into key/value pairs.
     */
    public String getSymps() {
        return symps;
    }

    public void setSymps(String symps) {
        this.symps = symps;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getSupervisionelse() {
        return supervisionelse;
    }

    public void setSupervisionelse(String supervisionelse) {
        this.supervisionelse = supervisionelse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVisiFormtNo() {
        return visiFormtNo;
    }

    public void setVisiFormtNo(String visiFormtNo) {
        this.visiFormtNo = visiFormtNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAssessDoctorId() {
        return assessDoctorId;
    }

    public void setAssessDoctorId(String assessDoctorId) {
        this.assessDoctorId = assessDoctorId;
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

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getSupervision() {
        return supervision;
    }

    public void setSupervision(String supervision) {
        this.supervision = supervision;
    }

    public String getPatientType() {
        return patientType;
    }

    public void setPatientType(String patientType) {
        this.patientType = patientType;
    }

    public String getGerms() {
        return germs;
    }

    public void setGerms(String germs) {
        this.germs = germs;
    }

    public String getDrugResistance() {
        return drugResistance;
    }

    public void setDrugResistance(String drugResistance) {
        this.drugResistance = drugResistance;
    }

    public String getAssessDoctorName() {
        return assessDoctorName;
    }

    public void setAssessDoctorName(String assessDoctorName) {
        this.assessDoctorName = assessDoctorName;
    }

    public String getChemotherapyCase() {
        return chemotherapyCase;
    }

    public void setChemotherapyCase(String chemotherapyCase) {
        this.chemotherapyCase = chemotherapyCase;
    }

    public String getSymoMethod() {
        return symoMethod;
    }

    public void setSymoMethod(String symoMethod) {
        this.symoMethod = symoMethod;
    }

    public String getSymoDosageType() {
        return symoDosageType;
    }

    public void setSymoDosageType(String symoDosageType) {
        this.symoDosageType = symoDosageType;
    }

    public String getAloneRoom() {
        return aloneRoom;
    }

    public void setAloneRoom(String aloneRoom) {
        this.aloneRoom = aloneRoom;
    }

    public String getAeration() {
        return aeration;
    }

    public void setAeration(String aeration) {
        this.aeration = aeration;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getTargetSmoke() {
        return targetSmoke;
    }

    public void setTargetSmoke(String targetSmoke) {
        this.targetSmoke = targetSmoke;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getTargetDrink() {
        return targetDrink;
    }

    public void setTargetDrink(String targetDrink) {
        this.targetDrink = targetDrink;
    }

    public String getTakeMedPlace() {
        return takeMedPlace;
    }

    public void setTakeMedPlace(String takeMedPlace) {
        this.takeMedPlace = takeMedPlace;
    }

    public String getTakeMedDate() {
        return takeMedDate;
    }

    public void setTakeMedDate(String takeMedDate) {
        this.takeMedDate = takeMedDate;
    }

    public String getEatRecordCard() {
        return eatRecordCard;
    }

    public void setEatRecordCard(String eatRecordCard) {
        this.eatRecordCard = eatRecordCard;
    }

    public String getEatMethod() {
        return eatMethod;
    }

    public void setEatMethod(String eatMethod) {
        this.eatMethod = eatMethod;
    }

    public String getPtbTreat() {
        return ptbTreat;
    }

    public void setPtbTreat(String ptbTreat) {
        this.ptbTreat = ptbTreat;
    }

    public String getNoRegularEat() {
        return noRegularEat;
    }

    public void setNoRegularEat(String noRegularEat) {
        this.noRegularEat = noRegularEat;
    }

    public String getAfterEatSolve() {
        return afterEatSolve;
    }

    public void setAfterEatSolve(String afterEatSolve) {
        this.afterEatSolve = afterEatSolve;
    }

    public String getCheckInHostipal() {
        return checkInHostipal;
    }

    public void setCheckInHostipal(String checkInHostipal) {
        this.checkInHostipal = checkInHostipal;
    }

    public String getHoldonOutEat() {
        return holdonOutEat;
    }

    public void setHoldonOutEat(String holdonOutEat) {
        this.holdonOutEat = holdonOutEat;
    }

    public String getHabbitsAttention() {
        return habbitsAttention;
    }

    public void setHabbitsAttention(String habbitsAttention) {
        this.habbitsAttention = habbitsAttention;
    }

    public String getCheckClosePeople() {
        return checkClosePeople;
    }

    public void setCheckClosePeople(String checkClosePeople) {
        this.checkClosePeople = checkClosePeople;
    }

    /**
     * These accessors follow the imagesUrl casing, which is the property name a name-based reader
     * of this class sees.
     */
    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getSymoOther() {
        return symoOther;
    }

    /**
     * Replaces any earlier text rather than appending to it, as every setter here does.
     */
    public void setSymoOther(String symoOther) {
        this.symoOther = symoOther;
    }
}
