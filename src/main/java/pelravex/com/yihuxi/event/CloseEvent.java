package pelravex.com.yihuxi.event;

/**
 * Asks open screens to close; type tells which group of screens it is meant for.
 */
public class CloseEvent {
    public int type;

    public CloseEvent(int type) {
        this.type = type;
    }
}
