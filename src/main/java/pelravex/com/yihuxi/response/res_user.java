package pelravex.com.yihuxi.response;

/**
 * Reply of the old user-info call: type "0" on success, info holds the f-numbered user fields.
 */
public class res_user {
    public String type;
    public Info info;

    public static class Info {
        public String f04; // nickname
        public String f05; // avatar
        public String f06; // sex
        public String f07; // birthday
        public String f08; // height
        public String f12; // doctor flag
        public String f13;
        public String f17; // hospital
        public String f18; // department
        public String f19; // title
        public String f20; // visiting hours
    }
}
