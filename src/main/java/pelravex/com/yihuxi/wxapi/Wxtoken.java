/*
 * Receives the WeChat token reply: the access token and the user's openid, through getters only.
 */
package pelravex.com.yihuxi.wxapi;

/**
 * WeChat's access-token reply.
 */
public class Wxtoken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
