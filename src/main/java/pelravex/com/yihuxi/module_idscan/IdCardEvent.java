package pelravex.com.yihuxi.module_idscan;

/**
 * Result of an ID-card scan, posted on the EventBus: the card's name, birth date, number and
 * address when success is true.
 */
public class IdCardEvent {
    public boolean success;
    public String name, birth, num, address, sex;

    public IdCardEvent(boolean success) {
        this.success = success;
    }
}
