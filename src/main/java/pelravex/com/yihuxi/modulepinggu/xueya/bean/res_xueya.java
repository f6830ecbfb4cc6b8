package pelravex.com.yihuxi.modulepinggu.xueya.bean;

import java.util.List;

/**
 * Reply of the blood-pressure list: each reading with its time, high, low and heart rate.
 */
public class res_xueya {
    private String success;
    private String message;
    private List<Item> data;

    public String getSuccess() {
        return success;
    }

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        public String id;
        public String patientId;
        public String meaTime;
        public String high;
        public String low;
        public String heartRate;
        public String deviceType;
        public String uploaded;
    }
}
