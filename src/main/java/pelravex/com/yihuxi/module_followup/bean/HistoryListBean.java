/*
 * Holds the success and message text and a list of visit rows. Each row has its month mark, form
 * number, patient id, upload flag and visit date, all strings read through getters.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/children/history/list: a child's visits, each tagged with its month mark
 * ("12" newborn, "0".."11" the age visits).
 */
public class HistoryListBean {
    private String success;
    private String message;
    private List<InfoBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getData() {
        return data;
    }

    public static class InfoBean {
        /**
         * Compare as text: "12".equals(mark) works, while sorting marks as strings puts "10"
         * before "2".
         */
        private String monthMark;
        private String formNo;
        private String patientId;
        private String isUpload;
        private String thisVisitDate;

        public String getMonthMark() {
            return monthMark;
        }

        public String getFormNo() {
            return formNo;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getIsUpload() {
            return isUpload;
        }

        public String getThisVisitDate() {
            return thisVisitDate;
        }
    }
}
