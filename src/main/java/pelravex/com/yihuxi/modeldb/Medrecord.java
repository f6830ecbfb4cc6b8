/*
 * ORMLite table of doses taken, one row per resident account and medicine; the database assigns id
 * on insert, and the date is stored as text.
 */
package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A medicine taken: the medicine, dose and when.
 */
@DatabaseTable(tableName = "Medrecord")
public class Medrecord {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String username;
    @DatabaseField
    public String medicine;
    @DatabaseField
    public String dose;
    @DatabaseField
    public String date;
}
