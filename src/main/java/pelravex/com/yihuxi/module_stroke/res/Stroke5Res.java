package pelravex.com.yihuxi.module_stroke.res;

/**
 * Reply of /phms/stroke/sign/get (physical examination); its info is the body of
 * /phms/stroke/sign/save. sex is the resident's ("0" man, "1" woman), as the server knows it.
 */
public class Stroke5Res {
    public String type;
    public Info info;

    public static class Info {
        public String strokeBaseInfoId, sex, signCheckTime, height, weight, bmi, waistline, neckline;
        public String bloodPressureCheckTime, firstHeightPressure, firstLowPressure, firstPulse;
        public String secondHeightPressure, secondLowPressure, secondPulse;
        /** "1" yes, "2" no. */
        public String heartCheckTime, atrialFibrillation, heartMurmur;
    }
}
