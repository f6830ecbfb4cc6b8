package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.util.List;

/**
 * Reply of the medication overview: prescriptions in effect of the doctor's residents (who is taking medicine).
 */
public class Res_NoMedicationUser {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends PrecDetailsBean.DataBean {
    }
}
