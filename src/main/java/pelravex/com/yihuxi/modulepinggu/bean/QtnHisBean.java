package pelravex.com.yihuxi.modulepinggu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the questionnaire history: the patient's filled questionnaires (type, score, result
 * text, answers and time).
 */
public class QtnHisBean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String id;
        public String patientId;
        public String type;
        public String score;
        public String result;
        public String answers;
        public String createTime;
    }
}
