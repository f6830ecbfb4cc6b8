/*
 * Read-only reply holding the success flag and the message as strings; it has no setters.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Reply of /phms/acc/doctor/update.
 */
public class DoctorInfoBean {
    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
