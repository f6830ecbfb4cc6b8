package pelravex.com.yihuxi.moudleknowledge.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A knowledge article of the earlier version, kept in the local bean_knowledge table.
 */
@DatabaseTable(tableName = "bean_knowledge")
public class bean_knowledge implements Serializable {
    @DatabaseField(generatedId = true)
    public int ids;
    @DatabaseField
    public String id;
    @DatabaseField
    public String title;
    @DatabaseField
    public String thumbnail;
    @DatabaseField
    public String url;
}
