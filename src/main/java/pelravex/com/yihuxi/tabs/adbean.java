/*
 * Holds the parsed banner reply: a success flag and a message, both as text, and a list of Data
 * entries, each with a title, an image path in url and a target link. Fields are private and have
 * getters only.
 */
package pelravex.com.yihuxi.tabs;

import java.util.List;

/**
 * Reply of /phms/sys/banner/banners: the banners of one place (title, image path, link).
 */
public class adbean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One banner. url holds the picture's path and link holds where a tap should lead.
     */
    public static class Data {
        private String title;
        private String url;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }
}
