/*
 * Holds one page of the attended-patient list reply. success and message describe the call.
 * DataBean carries the page's records together with the current page and the page count. Each
 * RecordsBean describes one patient by id, name, picture, age, sex, follow-up reason and update
 * time, all as strings.
 */
package pelravex.com.yihuxi.moduleask.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/zytzbs/visit/attend/list: one page of elderly TCM patients.
 */
public class TCMPeopleBean {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() { return success; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * Both current and pages arrive as strings, so they must be parsed to numbers before any
         * paging arithmetic or comparison.
         */
        private String current;
        private String pages;

        public List<RecordsBean> getRecords() { return records; }

        public String getCurrent() { return current; }

        public String getPages() { return pages; }

        public static class RecordsBean {
            private String patientId;
            private String userName;
            private String userHeadPicture;
            /**
             * Age and sex are kept as the text received; nothing here checks ranges or codes.
             */
            private String userAge;
            private String userSex;
            private String followReason;
            private String updTime;

            public String getPatientId() { return patientId; }

            public String getUserName() { return userName; }

            public String getUserHeadPicture() { return userHeadPicture; }

            public String getUserAge() { return userAge; }

            public String getUserSex() { return userSex; }

            public String getFollowReason() { return followReason; }

            public String getUpdTime() { return updTime; }
        }
    }
}
