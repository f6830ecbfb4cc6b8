/*
 * Holds the parsed team-list reply: a type code and a list of teams, each with id, name, icon,
 * introduction and grade as strings. Gson fills the private fields by their JSON names, and only
 * getters exist, so callers can read these values but not change them.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Reply of /API/V2.1/selectAllOfDocTeam ({type, result}); teamGrade 1 三甲, 2 二甲, 0 none.
 */
public class ChangeTeamBean {
    private String type;
    private List<ResultBean> result;

    public String getType() { return type; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String teamId;
        private String teamName;
        private String teamIcon;
        private String teamIntroduce;
        private String teamGrade;

        public String getTeamId() { return teamId; }
        public String getTeamName() { return teamName; }
        public String getTeamIcon() { return teamIcon; }
        public String getTeamIntroduce() { return teamIntroduce; }
        public String getTeamGrade() { return teamGrade; }
    }
}
