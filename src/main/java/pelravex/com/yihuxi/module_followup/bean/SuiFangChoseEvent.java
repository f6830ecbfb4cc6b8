package pelravex.com.yihuxi.module_followup.bean;

/**
 * A stored measurement picked on the history screen for a follow-up form: id is the local
 * Measurerecord id.
 */
public class SuiFangChoseEvent {
    public String id;

    public SuiFangChoseEvent() {
    }

    public SuiFangChoseEvent(String id) {
        this.id = id;
    }
}
