package pelravex.com.yihuxi.moudleaccount;

/**
 * Registration screen opened from the login screen (extra type 0): the phone and SMS code step
 * of RegistActivityMy, followed by EnsurePassActivityMy.
 */
public class RegistNew extends RegistActivityMy {
}
