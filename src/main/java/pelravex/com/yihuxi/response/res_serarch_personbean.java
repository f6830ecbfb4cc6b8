package pelravex.com.yihuxi.response;

import java.util.List;

/**
 * Reply of a person search: the accounts found with their avatars.
 */
public class res_serarch_personbean {
    private String type;
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String username;
        private String image;

        public ResultBean(String username, String image) {
            this.username = username;
            this.image = image;
        }

        public String getUsername() {
            return username;
        }

        public String getImage() {
            return image;
        }
    }
}
