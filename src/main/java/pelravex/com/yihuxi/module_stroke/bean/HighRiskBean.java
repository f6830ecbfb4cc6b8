package pelravex.com.yihuxi.module_stroke.bean;

import java.util.List;

/**
 * Reply of /phms/acc/high/risk/list: one page of residents of the doctor's organisation.
 */
public class HighRiskBean {
    public String success;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;
        public int current;
        public int pages;

        public static class RecordsBean {
            public String id;
            public String name;
            public String sex;
            public String age;
        }
    }
}
