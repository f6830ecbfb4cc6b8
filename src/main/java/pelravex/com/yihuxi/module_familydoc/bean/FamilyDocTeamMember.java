/*
 * Serializable response holder: a success flag, a message, and a list of team members, each with
 * identity, title, organization and department fields and a teamLeader value.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyDocTeamMember implements Serializable {

    public String message;
    public String success;
    public List<DataBean> data;


    public static class DataBean implements Serializable {

        public String id;
        public String name;
        public String avatar;
        public String title;
        public String orgType;
        public String orgName;
        public String country;
        public String department;
        public String orgAreaId;
        public String teamLeader;

    }
}
