package pelravex.com.yihuxi.moudlecopd;

/**
 * One grade of the Borg scale: its score and what the patient feels.
 */
public class BorgBean {
    public String score;
    public String text;

    public BorgBean(String score, String text) {
        this.score = score;
        this.text = text;
    }
}
