/*
 * Holds a visit history reply. success and message describe the call, and data holds one DataBean
 * per visit with its id, result, doctor name and creation time, all kept as text.
 */
package pelravex.com.yihuxi.moduleask.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/zytzbs/visit/history/list: a patient's TCM visits, newest first.
 */
public class TCMHisBean {
    private String success;
    private String message;
    /**
     * Nothing here assigns this field, so getData returns null, not an empty list, when the reply
     * has no data.
     */
    private List<DataBean> data;

    public String getSuccess() { return success; }

    public String getMessage() { return message; }

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String result;
        private String doctorName;
        private String createTime;

        public String getId() { return id; }

        public String getResult() { return result; }

        public String getDoctorName() { return doctorName; }

        public String getCreateTime() { return createTime; }
    }
}
