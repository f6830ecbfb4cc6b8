package pelravex.com.yihuxi.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads birth date, age and sex from a 15- or 18-digit resident ID number.
 */
public class IdCardUtils {

    /**
     * Keys "birthday" (yyyy-MM-dd), "age" and "sex" ("0" male, "1" female: odd order digit is
     * male); an ID of another length gives an empty map.
     */
    public static Map<String, String> getBirAgeSex(String idCard) {
        Map<String, String> map = new HashMap<>();
        if (idCard == null) return map;
        String birth;
        char order;
        if (idCard.length() == 18) {
            birth = idCard.substring(6, 14);
            order = idCard.charAt(16);
        } else if (idCard.length() == 15) {
            birth = "19" + idCard.substring(6, 12);
            order = idCard.charAt(14);
        } else {
            return map;
        }
        String year = birth.substring(0, 4), month = birth.substring(4, 6), day = birth.substring(6, 8);
        map.put("birthday", year + "-" + month + "-" + day);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(year);
        int md = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        if (md < Integer.parseInt(month + day)) age--;
        map.put("age", String.valueOf(age));
        map.put("sex", (order - '0') % 2 == 1 ? "0" : "1");
        return map;
    }
}
