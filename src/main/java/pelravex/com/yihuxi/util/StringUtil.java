package pelravex.com.yihuxi.util;

import java.util.regex.Pattern;

/**
 * Text checks.
 */
public class StringUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland China mobile number: 11 digits starting with 13-19. */
    public static boolean checkPhoneMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
