package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * A family relation from the "family_name" dictionary: id is the value, data the label.
 */
public class AddRelation {
    private String id;
    private String data;

    public AddRelation(String id, String data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
