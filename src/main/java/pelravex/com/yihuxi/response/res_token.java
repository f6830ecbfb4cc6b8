/*
 * Reply of the authentication call: the success code and message, plus a data object carrying two
 * token strings.
 */
package pelravex.com.yihuxi.response;

/**
 * Reply of /phms/auth/token.
 */
public class res_token {
    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Both tokens are plain strings, and getData returns null when the reply has no data.
         */
        private String token;
        private String token2;

        public String getToken() {
            return token;
        }

        public String getToken2() {
            return token2;
        }
    }
}
