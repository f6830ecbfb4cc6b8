package pelravex.com.yihuxi.modulepinggu.xuetang.bean;

import java.util.List;

/**
 * Reply of the blood-sugar list: each reading with its time (text and milliseconds), meal time
 * and value.
 */
public class res_xuetang {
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
        public String meaMillTime;
        public String xuetangtime;
        public String sugar;
        public String deviceType;
        public String uploaded;
    }
}
