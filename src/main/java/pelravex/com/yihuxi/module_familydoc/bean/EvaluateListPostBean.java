/*
 * Paging request for team reviews: callers set the page size and number as strings and put the
 * doctor id into the nested params object, which exists from construction.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * Body of /phms/acc/sign/team/lst-team-scores: page size and number as text, and the doctor.
 */
public class EvaluateListPostBean {
    private String pageSize;
    private String pageNumber;
    private ParamsBean params = new ParamsBean();

    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public ParamsBean getParams() { return params; }

    public static class ParamsBean {
        private String doctorId;

        public void setDoctorId(String doctorId) { this.doctorId = doctorId; }
    }
}
