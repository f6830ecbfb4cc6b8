package pelravex.com.yihuxi.tabs.bean;

/**
 * Body of /phms/template/art/content/list: one page of articles; params.type is "0" articles,
 * "1" videos, "" any; params.channel chooses the section (e.g. "1" the doctors' articles).
 */
public class ArtListPostBean {
    private String pageNumber;
    private String pageSize;
    private Params params;

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public static class Params {
        private String type;
        private String channel;

        public Params(String type, String channel) {
            this.type = type;
            this.channel = channel;
        }
    }
}
