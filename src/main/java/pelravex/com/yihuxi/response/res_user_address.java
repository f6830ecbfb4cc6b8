/*
 * Result of an area lookup: a type code and a list of child areas, each an id with its display
 * name.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

/**
 * Reply listing the areas under one area: type "0" on success.
 */
public class res_user_address {
    private String type;
    private List<InfoBean> info;

    public String getType() {
        return type;
    }

    /**
     * Null when the reply has no info array.
     */
    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
