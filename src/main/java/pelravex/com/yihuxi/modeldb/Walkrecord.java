/*
 * ORMLite row for one walk test of a resident account; distance is stored as text, sec as an
 * integer, and id is assigned on insert.
 */
package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A six-minute walk test: distance walked and seconds taken.
 */
@DatabaseTable(tableName = "Walkrecord")
public class Walkrecord {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String date;
    @DatabaseField
    public String username;
    @DatabaseField
    public String distance;
    @DatabaseField
    public int sec;
}
