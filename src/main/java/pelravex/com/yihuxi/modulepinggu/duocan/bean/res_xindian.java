/*
 * Gson target for the ECG report list reply; only success and data have getters.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.bean;

import java.util.List;

/**
 * Reply of the ECG report list. Numbers come as text.
 */
public class res_xindian {
    private String success;
    private String message;
    private List<Item> data;

    public String getSuccess() {
        return success;
    }

    public List<Item> getData() {
        return data;
    }

    /**
     * One report per element, with its server id, measuring time, heart rates, length in seconds
     * and file address; Gson fills the fields by their JSON names.
     */
    public static class Item {
        public String id;
        public String patientId;
        public String meaTime;
        public String result;
        public String resultTip;
        public String avg;
        public String high;
        public String low;
        public String sec;
        public String fileUrl;
        public String deviceType;
        public String holterData;
        public String xdlx;
        public String ip;
        public String isAnalysis;
        public String uploaded;
    }
}
