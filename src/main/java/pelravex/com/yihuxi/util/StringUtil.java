package pelravex.com.yihuxi.util;

import java.util.regex.Pattern;

/**
 * Text checks.
 */
public class StringUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern TELEPHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");

    /** A mainland China mobile number: 11 digits starting with 13-19. */
    public static boolean checkPhoneMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isMobileExact(String phone) {
        return checkPhoneMobile(phone);
    }

    /** A landline number with its area code, e.g. 0371-12345678. */
    public static boolean isTelephoneExact(String phone) {
        return phone != null && TELEPHONE.matcher(phone).matches();
    }
}
