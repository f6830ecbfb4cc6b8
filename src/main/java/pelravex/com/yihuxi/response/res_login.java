package pelravex.com.yihuxi.response;

/**
 * Reply envelope of the older API: type "0" is success, msg the message; token, username, url and
 * info carry the call's result.
 */
public class res_login {
    public String type;
    public String token;
    public String username;
    public String msg;
    public String url;
    public String info;
}
