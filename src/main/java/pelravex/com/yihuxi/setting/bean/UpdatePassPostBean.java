package pelravex.com.yihuxi.setting.bean;

/**
 * Body of /phms/acc/doctor/password/update: the doctor, the current password and the new one.
 */
public class UpdatePassPostBean {
    private String id;
    private String oldPassword;
    private String password;

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
