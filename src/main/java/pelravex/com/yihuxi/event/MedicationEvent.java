package pelravex.com.yihuxi.event;

/**
 * A resident was picked for a medication screen; same values as ContactChoseEvent.
 */
public class MedicationEvent {
    public String nick;
    public String user;
    public String userid;

    public MedicationEvent(String nick, String user, String userid) {
        this.nick = nick;
        this.user = user;
        this.userid = userid;
    }
}
