package pelravex.com.yihuxi.event;

/**
 * A reading taken on a measuring screen opened from a follow-up form: blood pressure (h high,
 * l low, heart rate) or blood sugar (bs), with its time.
 */
public class SuifangEvent {
    public String h;
    public String l;
    public String heart;
    public String bs;
    public String date;
}
