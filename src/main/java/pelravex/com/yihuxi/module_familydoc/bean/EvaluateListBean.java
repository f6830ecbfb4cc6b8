/*
 * Holds one page of reviews: success and message, then data with the total, the current page, the
 * page count and that page's records. All the paging numbers are strings.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Reply of /phms/acc/sign/team/lst-team-scores: one page of satisfaction reviews.
 */
public class EvaluateListBean {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() { return success; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String total;
        private String current;
        private String pages;
        private List<RecordsBean> records;

        public String getTotal() { return total; }
        public String getCurrent() { return current; }
        public String getPages() { return pages; }
        public List<RecordsBean> getRecords() { return records; }
    }

    /**
     * One review as EvaluateListAdapter shows it: name, score and crtTime joined on the first line
     * and content on the second; that adapter does not show avatar.
     */
    public static class RecordsBean {
        private String patientName;
        private String avatar;
        private String score;
        private String content;
        private String crtTime;

        public String getPatientName() { return patientName; }
        public String getAvatar() { return avatar; }
        public String getScore() { return score; }
        public String getContent() { return content; }
        public String getCrtTime() { return crtTime; }
    }
}
