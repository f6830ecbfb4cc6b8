package pelravex.com.yihuxi.modeldb;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One locally stored measurement of a resident (username). type tells the kind: 0 blood pressure,
 * 1 blood sugar, 2 blood oxygen, 3 smoking, 4-20 and 23-26 biochemistry, 21 temperature, 22 lung
 * function (value, fev1, fvc). upNet is 1 once the record is on the server.
 */
@DatabaseTable(tableName = "Measurerecord")
public class Measurerecord {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String uuid;
    @DatabaseField
    public String date;
    @DatabaseField
    public int type;
    @DatabaseField
    public String username;
    @DatabaseField
    public String highhanded;
    @DatabaseField
    public String lowpressure;
    @DatabaseField
    public String heartrate;
    @DatabaseField
    public String bloodsugar;
    @DatabaseField
    public String xuetangtime;
    @DatabaseField
    public String xuetang_mill;
    @DatabaseField
    public String smoke;
    @DatabaseField
    public String value;
    @DatabaseField
    public String fev1;
    @DatabaseField
    public String fvc;
    @DatabaseField
    public String deviceType;
    @DatabaseField
    public int upNet;
    @DatabaseField
    public String isUpload;
}
