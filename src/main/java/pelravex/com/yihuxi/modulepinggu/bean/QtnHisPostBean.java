package pelravex.com.yihuxi.modulepinggu.bean;

/**
 * Body of the questionnaire history request: the patient and the questionnaire type.
 */
public class QtnHisPostBean {
    private String patientId;
    private String type;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
