/*
 * Old-style sign reply with type, msg and result; callers reach the nested flag through
 * getResult().getSigning().
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * Old-style reply of /phms/acc/sign/add; result.signing is "NO" when refused.
 */
public class SignResultBean {
    private String type;
    private String msg;
    private ResultBean result;

    public String getType() { return type; }
    public String getMsg() { return msg; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String signing;

        public String getSigning() { return signing; }
    }
}
