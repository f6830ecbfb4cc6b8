package pelravex.com.yihuxi.moudledoctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A doctor's saved quick reply (ORMLite table DocQuick).
 */
@DatabaseTable(tableName = "DocQuick")
public class DocQuick {
    @DatabaseField(generatedId = true)
    public int id;
    /** The doctor account the reply belongs to. */
    @DatabaseField
    public String docusername;
    @DatabaseField
    public String content;
}
