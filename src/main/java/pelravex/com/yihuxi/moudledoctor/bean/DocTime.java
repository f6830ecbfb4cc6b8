package pelravex.com.yihuxi.moudledoctor.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A doctor's visiting hours for one weekday (ORMLite table DocTime; also sent as JSON). mor, noon
 * and night are 1 when the doctor sees patients then; morplace/noonplace say where.
 */
@DatabaseTable(tableName = "DocTime")
public class DocTime {
    /** Labels by week index; index 0 is the unused header/placeholder row. */
    public static String[] weeks = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public int week;
    @DatabaseField
    public int mor;
    @DatabaseField
    public int noon;
    @DatabaseField
    public int night;
    @DatabaseField
    public String morplace;
    @DatabaseField
    public String noonplace;
}
