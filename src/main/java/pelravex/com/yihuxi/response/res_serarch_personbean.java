/*
 * Result of a person search: a type string and a list of matched accounts. Each entry has an
 * account name, an image and a doctor flag, read through getters.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

/**
 * Reply of a person search: the accounts found with their avatars and doctor flags.
 */
public class res_serarch_personbean {
    private String type;
    /**
     * Stays null when the reply has no result array.
     */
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
        /**
         * The doctor flag is kept as a string, not a boolean.
         */
        private String isDoctor;

        /**
         * The constructor lets a result row be built directly, not only parsed from a reply.
         */
        public ResultBean(String username, String image, String isDoctor) {
            this.username = username;
            this.image = image;
            this.isDoctor = isDoctor;
        }

        public String getUsername() {
            return username;
        }

        public String getImage() {
            return image;
        }

        public String getIsDoctor() {
            return isDoctor;
        }
    }
}
