package pelravex.com.yihuxi.module_followup.followup_chronic;

/**
 * The drug picked on the drug search screen: name, code and specification.
 */
public class Event_Drug {
    public String drug;
    public String drugCode;
    public String spec;

    public Event_Drug(String drug, String drugCode, String spec) {
        this.drug = drug;
        this.drugCode = drugCode;
        this.spec = spec;
    }
}
