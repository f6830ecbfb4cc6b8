package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/woman/postvisit/get: one postpartum (dataType "0") or 42-day (dataType "1")
 * visit, with the fields of the save bean and the guidance items.
 */
public class PreLastBean {
    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data extends PreLastPostBean {
        private List<GuideListBean> guideList;

        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        public static class GuideListBean {
            private String healthguideTypeCode;
            private String notes;

            public String getHealthguideTypeCode() {
                return healthguideTypeCode;
            }

            public String getNotes() {
                return notes;
            }
        }
    }
}
