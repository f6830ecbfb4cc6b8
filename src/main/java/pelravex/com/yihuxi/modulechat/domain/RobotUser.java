/*
 * EaseUser subtype that only passes its username to the parent constructor.
 */
package pelravex.com.yihuxi.modulechat.domain;

import com.easemob.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }

}
