package pelravex.com.yihuxi.event;

/**
 * An account's ID card number was saved.
 */
public class IdcardComEvent {
    public String username;
    public String idcard;

    public IdcardComEvent(String username, String idcard) {
        this.username = username;
        this.idcard = idcard;
    }
}
