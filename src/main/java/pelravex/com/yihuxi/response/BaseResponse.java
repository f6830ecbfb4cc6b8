package pelravex.com.yihuxi.response;

/**
 * The plain reply envelope: success "0" means done, message tells why not.
 */
public class BaseResponse {
    public String success;
    public String message;
}
