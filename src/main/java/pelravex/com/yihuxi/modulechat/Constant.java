/*
 * Chat constants on top of EaseConstant: item identifiers for special list entries, a robot
 * message type attribute key, action strings for group and contact changes, and keys for account
 * removed and conflict states.
 */
package pelravex.com.yihuxi.modulechat;

import com.easemob.easeui.EaseConstant;

public class Constant extends EaseConstant {
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
}
