package pelravex.com.yihuxi.module_followup.bean;

/**
 * One follow-up photo: its local file, its server path, and its state: "0" local not yet uploaded,
 * "1" uploaded in this session, "2" already on the server.
 */
public class ImgBean {
    private String ImgLocal;
    private String Imginternet;
    private String ImgSuccess;

    public String getImgLocal() {
        return ImgLocal;
    }

    public void setImgLocal(String imgLocal) {
        ImgLocal = imgLocal;
    }

    public String getImginternet() {
        return Imginternet;
    }

    public void setImginternet(String imginternet) {
        Imginternet = imginternet;
    }

    public String getImgSuccess() {
        return ImgSuccess;
    }

    public void setImgSuccess(String imgSuccess) {
        ImgSuccess = imgSuccess;
    }
}
