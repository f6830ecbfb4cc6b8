package pelravex.com.yihuxi.response;

/**
 * Reply of /phms/acc/sign/team/exist-sign-team-by-doctorid: flag "1" when the doctor is in a
 * family-doctor team (teamId), "0" when not.
 */
public class res_isFamilyDocTeam {
    public String success;
    public String message;
    public Data data;

    public static class Data {
        public String flag;
        public String teamId;
    }
}
