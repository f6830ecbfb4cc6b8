/*
 * Holds one response: a message, a success string and a list of per-visit records for a patient.
 * Each record is a DataBean whose fields are all Strings, reached through getter and setter pairs.
 * Every field starts as null until its setter is called. Records implement Comparable, so a list
 * of them can be sorted with the standard collection sort. Apart from that ordering, the classes
 * only store and return values.
 */
package pelravex.com.yihuxi.module_followup.pulmonary.bean;

import android.support.annotation.NonNull;

import java.util.List;

public class PulmonaryHistoryByPatientBean {

    private String message;
    /**
     * success is kept as text, not a boolean, so a caller tests it by comparing strings. Nothing
     * in this class reads or checks it.
     */
    private String success;
    /**
     * Starts as null. setData stores the given list reference itself, not a copy, so later changes
     * to that list show up through getData.
     */
    private List<DataBean> data;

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
     * Returns the stored list object, not a copy. Sorting the result with Collections.sort
     * reorders the records held here in place, and a null list makes such a sort throw.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Natural order depends only on visitName. Two records with equal visitName compare as 0 even
     * when every other field differs. A TreeSet or TreeMap keyed on these records would therefore
     * keep only one of them.
     */
    public static class DataBean implements Comparable<DataBean>{

        /**
         * All 49 fields are Strings, including those named like dates, times, ids and counts. Any
         * ordering or equality test on them is character by character: "10" sorts before "9", and
         * "2024-1-5" after "2024-1-10".
         */
        private String aeration;
        private String afterEatSolve;
        private String aloneRoom;
        private String assessDoctorId;
        private String assessDoctorName;
        private String checkClosePeople;
        private String checkInHostipal;
        private String chemotherapyCase;
        private String crtDepartment;
        private String crtDept;
        private String crtOrg;
        /**
         * crtTime and updTime are plain text with no parsing here. Comparing two of them only
         * gives time order if every value uses the same fixed-width format.
         */
        private String crtTime;
        private String crtUser;
        /**
         * dates and places are separate from the visit date fields further down. Nothing in this
         * class links or checks them against each other.
         */
        private String dates;
        private String deleted;
        private String doctorId;
        private String drink;
        private String drugResistance;
        private String eatMethod;
        private String eatRecordCard;
        private String germs;
        private String habbitsAttention;
        private String holdonOutEat;
        /**
         * id and patientId are also Strings, so numeric-looking ids compare as text, not as
         * numbers.
         */
        private String id;
        private String imagesurl;
        private String nextVisitDate;
        private String noRegularEat;
        private String patientId;
        private String patientType;
        private String places;
        private String ptbTreat;
        private String smoke;
        private String stopVisit;
        private String supervision;
        private String supervisionelse;
        private String symoDosageType;
        private String symoMethod;
        private String symoOther;
        private String symps;
        private String takeMedDate;
        private String takeMedPlace;
        private String targetDrink;
        private String targetSmoke;
        private String thisVisitDate;
        private String updTime;
        private String updUser;
        /**
         * Spelled visiFormtNo here, unlike visitFormNo in the two-to-N beans. Code that copies or
         * maps fields by name sees them as different keys.
         */
        private String visiFormtNo;
        /**
         * visitName is the only field compareTo reads. It must be non-null on every record in a
         * list before that list is sorted.
         */
        private String visitName;
        private String visitType;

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

        public String getSymps() {
            return symps;
        }

        public void setSymps(String symps) {
            this.symps = symps;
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

        /**
         * Changing visitName on a record already inside a sorted list or tree does not reorder it.
         * The structure's order goes stale until it is sorted or rebuilt.
         */
        public void setVisitName(String visitName) {
            this.visitName = visitName;
        }

        public String getVisitType() {
            return visitType;
        }

        public void setVisitType(String visitType) {
            this.visitType = visitType;
        }

        // sorts in descending order of visit name
        @Override
        public int compareTo(@NonNull DataBean o) {
            // Calls compareTo on the other record's name with this record's name as argument,
            // which reverses String order. Example: this = "A", o = "B" gives "B".compareTo("A") =
            // 1, so this record sorts after o. The result is "B" before "A", and "9" before "10".
            // A null visitName on either side throws NullPointerException, because @NonNull is
            // only an annotation and is not checked at run time.
            return o.getVisitName().compareTo(this.getVisitName());
        }
    }
}
