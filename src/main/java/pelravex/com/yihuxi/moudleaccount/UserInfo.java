package pelravex.com.yihuxi.moudleaccount;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * A resident or doctor as the server's user lists give it (family members in childUsers), also
 * kept in the local UserInfo table. result holds the outcome of an upload for this user.
 */
@DatabaseTable(tableName = "UserInfo")
public class UserInfo {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String avatar;
    @DatabaseField
    public String idcard;
    @DatabaseField
    public String identityCard;
    @DatabaseField
    public String userNickName;
    @DatabaseField
    public String userHeadPic;
    @DatabaseField
    public String emchatID;
    @DatabaseField
    public String isDoctor;
    public String result;
    public List<UserInfo> childUsers;
}
