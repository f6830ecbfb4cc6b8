package pelravex.com.yihuxi.response;

import java.util.List;

import pelravex.com.yihuxi.moudleaccount.UserInfo;

/**
 * A list of users: the old calls reply in info, the /phms ones ({success, message, data}) in data.
 */
public class res_users {
    public String type;
    public String success;
    public String message;
    public List<UserInfo> info;
    public List<UserInfo> data;
}
