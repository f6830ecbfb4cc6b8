package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A medication reminder: which medicine, how much and at what time of day.
 */
@DatabaseTable(tableName = "Medicinetask")
public class Medicinetask {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String username;
    @DatabaseField
    public String medicine;
    @DatabaseField
    public String dose;
    @DatabaseField
    public String time;
}
