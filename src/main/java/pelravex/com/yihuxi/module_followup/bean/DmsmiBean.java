/*
 * Holds a reply as success and message text plus a data object with history rows and a next
 * follow-up date. Only getters are declared, and a field stays null when no value was stored in
 * it.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of the chronic follow-up history lists (/phms/fwp/hOrDVisit/history/list and
 * /phms/fwp/dmsmi/history/list): the records and the next follow-up date.
 */
public class DmsmiBean {
    /**
     * A string, not a boolean, so callers compare text.
     */
    private String success;
    private String message;
    private InfoBean data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public InfoBean getData() {
        return data;
    }

    public static class InfoBean {
        private List<HistoryBean> history;
        private String nextFollowupDate;

        public List<HistoryBean> getHistory() {
            return history;
        }

        public String getNextFollowupDate() {
            return nextFollowupDate;
        }

        public static class HistoryBean {
            private String formNo;
            /**
             * Each row carries both formNo and smiFormNo; this class does not say which one a
             * given reply fills.
             */
            private String smiFormNo;
            private String isUpload;
            private String thisFollowupVisitDate;

            public String getFormNo() {
                return formNo;
            }

            public String getSmiFormNo() {
                return smiFormNo;
            }

            public String getIsUpload() {
                return isUpload;
            }

            public String getThisFollowupVisitDate() {
                return thisFollowupVisitDate;
            }
        }
    }
}
