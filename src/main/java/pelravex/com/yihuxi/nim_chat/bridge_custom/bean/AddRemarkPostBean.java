/*
 * Write-only request body: setters fill the doctor, patient, remark text and type, and the class
 * has no getters.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/remark/save.
 */
public class AddRemarkPostBean {
    private String doctorId;
    private String patientId;
    private String content;
    private String type;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
