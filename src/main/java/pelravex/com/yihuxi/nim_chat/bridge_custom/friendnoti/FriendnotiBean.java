package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A friend request kept locally: who asked, with what message, when, and whether it was accepted.
 */
@DatabaseTable(tableName = "FriendnotiBean")
public class FriendnotiBean {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String username;
    @DatabaseField
    public String nick;
    @DatabaseField
    public String avatar;
    @DatabaseField
    public String reason;
    @DatabaseField
    public String time;
    @DatabaseField
    public String status;
}
