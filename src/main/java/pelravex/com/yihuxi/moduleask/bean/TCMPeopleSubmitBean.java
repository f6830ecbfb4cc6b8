/*
 * Request body Gson serializes for the patient search: paging fields as strings, plus nested
 * keywords and doctor id.
 */
package pelravex.com.yihuxi.moduleask.bean;

public class TCMPeopleSubmitBean {

    public String pageNumber;
    public String pageSize;

    public Params params;

    public static class Params{

        public String keywords;

        public String doctorId;

    }

}
