/*
 * Request body for signing: a list that starts empty and is filled through getAccSigns. Each
 * AccSign is built through setters only, since it has no getters. It carries the patient, doctor,
 * package and fid, the prices as text, and the sign period.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of /phms/acc/sign/add: one record per family member signed.
 */
public class AccSignsBean {
    /**
     * Starts as an empty list so callers can add to getAccSigns() directly; the getter returns
     * this list itself, not a copy.
     */
    private List<AccSign> accSigns = new ArrayList<>();

    public List<AccSign> getAccSigns() { return accSigns; }

    public static class AccSign {
        private String patientId;
        private String doctorId;
        private String packageId;
        private String fid;
        private String price;
        private String actualPrice;
        private String startTime;
        private String endTime;

        public void setPatientId(String patientId) { this.patientId = patientId; }
        public void setDoctorId(String doctorId) { this.doctorId = doctorId; }
        public void setPackageId(String packageId) { this.packageId = packageId; }
        public void setFid(String fid) { this.fid = fid; }
        public void setPrice(String price) { this.price = price; }
        public void setActualPrice(String actualPrice) { this.actualPrice = actualPrice; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
    }
}
