package pelravex.com.yihuxi.event;

/**
 * A contact was picked from a list in choose mode; user holds the picked account.
 */
public class ContactChoseEvent {
    public String nick;
    public String user;
    public String userid;

    public ContactChoseEvent(String nick, String user, String userid) {
        this.nick = nick;
        this.user = user;
        this.userid = userid;
    }
}
