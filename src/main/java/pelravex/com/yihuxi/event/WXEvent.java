package pelravex.com.yihuxi.event;

/**
 * Result of a WeChat authorisation: type 0 with the code on success.
 */
public class WXEvent {
    public int type;
    public String code;

    public WXEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }
}
