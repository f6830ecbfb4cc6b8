package pelravex.com.yihuxi.moudledoctor.adapter;

/**
 * A choice made in a picker: type 0 hospital, 1 department, 2 title, 3 sub-department.
 */
public class ChoseEvent {
    public int type;
    public String id;
    public String name;

    public ChoseEvent(int type) {
        this.type = type;
    }

    public ChoseEvent(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
