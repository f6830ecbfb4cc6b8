package pelravex.com.yihuxi.event;

/**
 * A resident picked for a stroke screening record.
 */
public class StrokeEvent {
    public String nick;
    public String username;
    public String userid;

    public StrokeEvent(String nick, String username, String userid) {
        this.nick = nick;
        this.username = username;
        this.userid = userid;
    }
}
