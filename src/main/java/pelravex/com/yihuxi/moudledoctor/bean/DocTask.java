package pelravex.com.yihuxi.moudledoctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A follow-up reminder a doctor set for a patient (ORMLite table DocTask; column names are the
 * field names, "tousernmae" as the old version spells it).
 */
@DatabaseTable(tableName = "DocTask")
public class DocTask {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String docusername;
    @DatabaseField
    public String tousernmae;
    @DatabaseField
    public String nickname;
    @DatabaseField
    public String task;
    /** "yyyy年MM月dd日" */
    @DatabaseField
    public String date;
    /** "HH:mm" */
    @DatabaseField
    public String time;
    @DatabaseField
    public boolean isremind;
    @DatabaseField
    public boolean isvalid;
    @DatabaseField
    public boolean isrecord;
    /** Epoch seconds of the alarm, also its PendingIntent request code. */
    @DatabaseField
    public int alarmid;
}
