/*
 * Payload for saving a sign-up team: the member doctor IDs plus a nested bean with the team's
 * creator, leader, name, organisation, profile, type and updater.
 */
package pelravex.com.yihuxi.event;

import java.util.ArrayList;
import java.util.List;

public class SignTeamSaveEvent {

    /**
     * Starts as an empty list, never null, so callers can add IDs directly.
     */
    public List<String> doctorIds = new ArrayList<>();

    public SignTeamBean signTeam;

    public static class SignTeamBean {
        public String crtUser;
        public String leader;
        public String name;
        public String orgId;
        public String profile;
        public String type;
        public String updUser;
    }
}
