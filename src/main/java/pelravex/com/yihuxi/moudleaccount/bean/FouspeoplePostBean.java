package pelravex.com.yihuxi.moudleaccount.bean;

import java.util.List;

/**
 * Body of /phms/acc/patient/follow/update: the patient's focus groups replace the stored ones.
 */
public class FouspeoplePostBean {
    private String patientId;
    private List<ResidentPostBean.FocusFollow> focusFollows;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setFocusFollows(List<ResidentPostBean.FocusFollow> focusFollows) {
        this.focusFollows = focusFollows;
    }
}
