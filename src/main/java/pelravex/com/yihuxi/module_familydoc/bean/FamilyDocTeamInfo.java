package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * Reply of /phms/acc/sign/team/get-sign-doctor-info: the signing doctor's team name and org.
 */
public class FamilyDocTeamInfo {
    public String success;
    public String message;
    public Data data;

    public static class Data {
        public String name;
        public String org;
    }
}
