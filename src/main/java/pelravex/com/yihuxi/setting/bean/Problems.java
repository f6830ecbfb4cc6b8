package pelravex.com.yihuxi.setting.bean;

import java.util.List;

/**
 * Reply of /v2.1/problems: type "0" and the questions of one kind in info (a text question with
 * its answer, or a video with the video's path as answer).
 */
public class Problems {
    private String type;
    private List<InfoBean> info;

    public String getType() {
        return type;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String title;
        private String answer;

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
