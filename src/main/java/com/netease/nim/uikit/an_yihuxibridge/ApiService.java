/*
 * Central store of server endpoint paths and app-wide settings kept in static fields; the endpoint
 * constants are paths without a host, while the base URLs, type tag and crash keys are public
 * statics that other code can reassign at run time.
 */
package com.netease.nim.uikit.an_yihuxibridge;

public class ApiService {
    public static final String getPatient = "/phms/acc/patient/list/doctor-id";// 获取患者信息
    public static final String getFriendsDoctors = "/phms/acc/friends/doctors";

    public static final String selectAllContact = "/API/V2.1/selectAllContact";
    public static final String selectDoctorGroupByEmchatGroupId = "/phms/acc/patient/discuss/info/group-id";
    public static final String selectDoctorInfoByUsername = "/phms/acc/doctor/info/id";
    public static final String selectUserInfoByUsername = "/phms/acc/patient/info/id";
    public static final String updatepatientInfo = "/phms/acc/patient/update";
    public static final String updateInfo = "/phms/acc/doctor/update";
    public static final String uploadFile = "/phms/acc/common/upload";


    public static String apiurl ="https://logs.service.example";
    /**
     * MyUserInfo.getAvatar prefixes this to avatar paths that do not contain "http".
     */
    public static String fileurl ="http://file.service.example";
    public static String apptype = "yihuxi";

    public static String CrashKey_Test = "YOUR_CRASH_APP_ID_TEST";
    public static String CrashKey_Offcial = "YOUR_CRASH_APP_ID";

    public static String testfileurl ="http://172.16.100.4:8783";

    /**
     * Copied once when the class is initialised, so a later reassignment of CrashKey_Offcial does
     * not change CrashKey; startUrl and apiurl below behave the same way.
     */
    public static String CrashKey = CrashKey_Offcial;

    public static String startUrl = apiurl;

}
