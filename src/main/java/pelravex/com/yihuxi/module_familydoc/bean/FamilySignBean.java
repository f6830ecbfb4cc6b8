/*
 * Old-style family list reply: type plus a list of ResultBean, each a FamilyMember with extra
 * identityCard and userEmchart fields and its own public starttime and endtime.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Old-style reply ({type, result}) of /phms/acc/family/list, read by FamilyDoc_Sign.
 */
public class FamilySignBean {
    private String type;
    private List<ResultBean> result;

    public String getType() { return type; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean extends FamilyMember {
        private String identityCard;
        private String userEmchart;
        /**
         * These public fields are separate from FamilyMember's private startTime and endTime,
         * which getStarttime and getEndtime read.
         */
        public String starttime;
        public String endtime;

        public String getIdentityCard() { return identityCard; }
        public String getUserEmchart() { return userEmchart; }
    }
}
