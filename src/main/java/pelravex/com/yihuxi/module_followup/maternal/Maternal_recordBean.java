/*
 * Gson-shaped reply: a success flag, a message and one object with four visit lists (first, other,
 * post, post42); each entry holds the patient, the form number, a number, an upload flag and the
 * visit date.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import java.util.List;

/**
 * Reply of /phms/fwp/woman/postvisit/history/list: a woman's visits by kind.
 */
public class Maternal_recordBean {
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

    /**
     * A list stays null, not empty, when the reply omits its key, so readers must check it before
     * iterating.
     */
    public static class InfoBean {
        private List<gravidaBean> firstVisit;
        private List<gravidaBean> otherVisit;
        private List<gravidaBean> postVisit;
        private List<gravidaBean> post42Visit;

        public List<gravidaBean> getFirstVisit() {
            return firstVisit;
        }

        public List<gravidaBean> getOtherVisit() {
            return otherVisit;
        }

        public List<gravidaBean> getPostVisit() {
            return postVisit;
        }

        public List<gravidaBean> getPost42Visit() {
            return post42Visit;
        }

        /**
         * Only getters: Gson sets these fields by reflection, and every value, number and isUpload
         * included, arrives as a string.
         */
        public static class gravidaBean {
            private String patientId;
            private String formNo;
            private String number;
            private String isUpload;
            private String thisFollowupVisitDate;

            public String getPatientId() {
                return patientId;
            }

            public String getFormNo() {
                return formNo;
            }

            public String getNumber() {
                return number;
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
