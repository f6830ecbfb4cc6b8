/*
 * Receives the WeChat user-info reply: the union id, avatar URL and nickname, read only through
 * getters.
 */
package pelravex.com.yihuxi.wxapi;

/**
 * WeChat's user-info reply.
 */
public class WxUser {
    /**
     * The field names match the JSON keys of the reply.
     */
    private String unionid;
    private String headimgurl;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
