package pelravex.com.yihuxi;

import com.netease.nim.uikit.an_yihuxibridge.ApiService;

/**
 * App-wide settings: the server address (changeable at run time) and fixed values.
 */
public class SystemConfig {
    public static String BaseUrl = ApiService.startUrl;
    public static String FileUrl = ApiService.fileurl;

    public static final String WX_ID = "YOUR_WX_APP_ID";
    public static final String WX_SEC = "YOUR_WX_APP_SECRET";

    // default avatars, stored on the server as paths under the file address
    public static final String def_doc = "/avatar/default_doctor.png";
}
