package pelravex.com.yihuxi.module_familydoc.bean;

/**
 * One entry of the old signingList form field of /phms/acc/sign/add.
 */
public class SignToUpload {
    public String signingPackagePrice;
    public String signingPackageId;
    public String userHealthExtId;
    public String signingStartTime;
    public String signingEndTime;
}
