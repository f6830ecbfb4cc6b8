package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/friends/delete; status "0" for a doctor friend, "1" for a patient.
 */
public class FriendsDelet {
    public String userId;
    public String friendId;
    public String status;
}
