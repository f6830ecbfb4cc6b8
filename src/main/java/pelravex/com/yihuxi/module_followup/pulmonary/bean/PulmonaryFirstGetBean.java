/*
 * Holds a response made of a payload object plus message and success text. The payload carries one
 * record of follow-up form values as Strings, and its symptoms as a list of key/value pairs.
 * Nothing in these classes parses, validates or derives a value: each getter returns the field as
 * stored and each setter replaces it, so a field reads null until its setter runs. Callers reach
 * the record only through getData and its symptoms only through getSymps, so a reader walks data,
 * then symps, and should check each step for null. The nested types are static, so each can be
 * built and filled without an outer instance.
 */
package pelravex.com.yihuxi.module_followup.pulmonary.bean;

import java.util.List;

/**
 * Top-level wrapper whose three fields are independent; success and message can disagree, since
 * neither setter looks at the other field.
 */
public class PulmonaryFirstGetBean {

    /**
     * Payload record; it is null until setData runs, so code reading getData().getX() needs a null
     * check first.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as text rather than boolean, so any check of it is a string comparison; for example
     * "true", "TRUE" and "1" are distinct values to this class.
     */
    private String success;

    /**
     * Returns the stored DataBean itself, so changes made through the returned object show up in
     * this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Static nested record type; it holds no reference to an enclosing PulmonaryFirstGetBean, so
     * one record can be moved between wrappers.
     */
    public static class DataBean {

        /**
         * Every field below except symps is a String, and none is checked, trimmed or converted,
         * so date-like and flag-like fields keep whatever text was set.
         */
        private String id;
        /**
         * Flag-like value stored as text; any test of it is a string comparison made outside this
         * class.
         */
        private String deleted;
        /**
         * crtTime and updTime are plain Strings; nothing here checks that either has a date format
         * or that one comes before the other.
         */
        private String crtTime;
        private String crtUser;
        private String crtDept;
        private String crtOrg;
        private String updTime;
        private String updUser;
        /**
         * A separate field from crtDept; setting one leaves the other unchanged.
         */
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
         * Its accessors are getImagesurl and setImagesurl, so the bean property is imagesurl in
         * lower case, unlike imagesUrl in PulmonaryFirstSaveBean; a copy that matches properties
         * by name would not pair the two.
         */
        private String imagesurl;
        private String symoOther;
        private String symoMethod;
        private String symoDosageType;
        private String germs;
        private String drugResistance;
        /**
         * Held as one String beside thisVisitDate and nextVisitDate; the three are independent,
         * and nothing here relates them.
         */
        private String dates;
        private String visiFormtNo;
        private String patientId;
        private String assessDoctorId;
        private String assessDoctorName;
        /**
         * thisVisitDate and nextVisitDate are independent Strings; nothing here checks that the
         * next date falls after this one, and either may be null.
         */
        private String thisVisitDate;
        private String nextVisitDate;
        private String visitType;
        private String patientType;
        private String supervision;
        private String supervisionelse;
        private String visitName;
        private String chemotherapyCase;
        private String doctorId;
        /**
         * Flag-like value held as text, like deleted; the class does not restrict it to any set of
         * values.
         */
        private String stopVisit;
        /**
         * The only field that is not a String: a List of key/value pairs. PulmonaryFirstSaveBean
         * keeps symps as one String, so moving symptoms between the two beans needs a conversion,
         * not a plain assignment.
         */
        private List<SympsBean> symps;

        /**
         * Does the same as the implicit default constructor; DataBean declares no other
         * constructor, so a no-arg constructor would still exist without this one.
         */
        public DataBean() {
        }

        public String getAeration() {
            return aeration;
        }

        public void setAeration(String aeration) {
            this.aeration = aeration;
        }

        public String getAfterEatSolve() {
            return afterEatSolve;
        }

        public void setAfterEatSolve(String afterEatSolve) {
            this.afterEatSolve = afterEatSolve;
        }

        public String getAloneRoom() {
            return aloneRoom;
        }

        public void setAloneRoom(String aloneRoom) {
            this.aloneRoom = aloneRoom;
        }

        public String getAssessDoctorId() {
            return assessDoctorId;
        }

        public void setAssessDoctorId(String assessDoctorId) {
            this.assessDoctorId = assessDoctorId;
        }

        public String getAssessDoctorName() {
            return assessDoctorName;
        }

        public void setAssessDoctorName(String assessDoctorName) {
            this.assessDoctorName = assessDoctorName;
        }

        public String getCheckClosePeople() {
            return checkClosePeople;
        }

        public void setCheckClosePeople(String checkClosePeople) {
            this.checkClosePeople = checkClosePeople;
        }

        public String getCheckInHostipal() {
            return checkInHostipal;
        }

        public void setCheckInHostipal(String checkInHostipal) {
            this.checkInHostipal = checkInHostipal;
        }

        public String getChemotherapyCase() {
            return chemotherapyCase;
        }

        public void setChemotherapyCase(String chemotherapyCase) {
            this.chemotherapyCase = chemotherapyCase;
        }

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

        public String getDrink() {
            return drink;
        }

        public void setDrink(String drink) {
            this.drink = drink;
        }

        public String getDrugResistance() {
            return drugResistance;
        }

        public void setDrugResistance(String drugResistance) {
            this.drugResistance = drugResistance;
        }

        public String getEatMethod() {
            return eatMethod;
        }

        public void setEatMethod(String eatMethod) {
            this.eatMethod = eatMethod;
        }

        public String getEatRecordCard() {
            return eatRecordCard;
        }

        public void setEatRecordCard(String eatRecordCard) {
            this.eatRecordCard = eatRecordCard;
        }

        public String getGerms() {
            return germs;
        }

        public void setGerms(String germs) {
            this.germs = germs;
        }

        public String getHabbitsAttention() {
            return habbitsAttention;
        }

        public void setHabbitsAttention(String habbitsAttention) {
            this.habbitsAttention = habbitsAttention;
        }

        public String getHoldonOutEat() {
            return holdonOutEat;
        }

        public void setHoldonOutEat(String holdonOutEat) {
            this.holdonOutEat = holdonOutEat;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImagesurl() {
            return imagesurl;
        }

        public void setImagesurl(String imagesurl) {
            this.imagesurl = imagesurl;
        }

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public void setNextVisitDate(String nextVisitDate) {
            this.nextVisitDate = nextVisitDate;
        }

        public String getNoRegularEat() {
            return noRegularEat;
        }

        public void setNoRegularEat(String noRegularEat) {
            this.noRegularEat = noRegularEat;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPatientType() {
            return patientType;
        }

        public void setPatientType(String patientType) {
            this.patientType = patientType;
        }

        public String getPlaces() {
            return places;
        }

        public void setPlaces(String places) {
            this.places = places;
        }

        public String getPtbTreat() {
            return ptbTreat;
        }

        public void setPtbTreat(String ptbTreat) {
            this.ptbTreat = ptbTreat;
        }

        public String getSmoke() {
            return smoke;
        }

        public void setSmoke(String smoke) {
            this.smoke = smoke;
        }

        public String getStopVisit() {
            return stopVisit;
        }

        public void setStopVisit(String stopVisit) {
            this.stopVisit = stopVisit;
        }

        public String getSupervision() {
            return supervision;
        }

        public void setSupervision(String supervision) {
            this.supervision = supervision;
        }

        public String getSupervisionelse() {
            return supervisionelse;
        }

        public void setSupervisionelse(String supervisionelse) {
            this.supervisionelse = supervisionelse;
        }

        public String getSymoDosageType() {
            return symoDosageType;
        }

        public void setSymoDosageType(String symoDosageType) {
            this.symoDosageType = symoDosageType;
        }

        public String getSymoMethod() {
            return symoMethod;
        }

        public void setSymoMethod(String symoMethod) {
            this.symoMethod = symoMethod;
        }

        public String getSymoOther() {
            return symoOther;
        }

        public void setSymoOther(String symoOther) {
            this.symoOther = symoOther;
        }

        public String getTakeMedDate() {
            return takeMedDate;
        }

        public void setTakeMedDate(String takeMedDate) {
            this.takeMedDate = takeMedDate;
        }

        public String getTakeMedPlace() {
            return takeMedPlace;
        }

        public void setTakeMedPlace(String takeMedPlace) {
            this.takeMedPlace = takeMedPlace;
        }

        public String getTargetDrink() {
            return targetDrink;
        }

        public void setTargetDrink(String targetDrink) {
            this.targetDrink = targetDrink;
        }

        public String getTargetSmoke() {
            return targetSmoke;
        }

        public void setTargetSmoke(String targetSmoke) {
            this.targetSmoke = targetSmoke;
        }

        public String getThisVisitDate() {
            return thisVisitDate;
        }

        public void setThisVisitDate(String thisVisitDate) {
            this.thisVisitDate = thisVisitDate;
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

        public String getVisiFormtNo() {
            return visiFormtNo;
        }

        public void setVisiFormtNo(String visiFormtNo) {
            this.visiFormtNo = visiFormtNo;
        }

        public String getVisitName() {
            return visitName;
        }

        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public String getVisitType() {
            return visitType;
        }

        public void setVisitType(String visitType) {
            this.visitType = visitType;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this record; it is null until setSymps is called.
         */
        public List<SympsBean> getSymps() {
            return symps;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list are
         * seen here.
         */
        public void setSymps(List<SympsBean> symps) {
            this.symps = symps;
        }

        /**
         * One symptom entry, as a key/value pair of Strings. Nothing enforces unique keys, so a
         * list can hold two entries with the same key, and a lookup by key has to pick one.
         */
        public static class SympsBean {

            private String key;
            private String value;

            /**
             * Declared by hand because the two-arg constructor below would otherwise remove the
             * implicit no-arg one; this keeps both new SympsBean() and new SympsBean(key, value)
             * available.
             */
            public SympsBean() {
            }

            /**
             * Sets both parts at once; either argument may be null, as nothing is checked.
             */
            public SympsBean(String key, String value) {
                this.key = key;
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * Returns the value as stored; an entry built with the no-arg constructor reads null
             * here until setValue runs.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
