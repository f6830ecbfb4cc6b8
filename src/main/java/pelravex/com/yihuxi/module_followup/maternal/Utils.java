package pelravex.com.yihuxi.module_followup.maternal;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pelravex.com.yihuxi.module_followup.bean.ImgBean;

/**
 * Helpers shared by the maternal, child and TB follow-up forms.
 */
public class Utils {

    /** The typed "other" text when the "99" guidance code is checked, else "". */
    public static String getCheckBoxEtStr99(List<String> codes, EditText other) {
        return codes.contains("99") ? other.getText().toString().trim() : "";
    }

    /**
     * Removes photo pos from the form's photo lists and returns the new upload cursor. Server
     * photos (state "2") have no capture date or place, so the date and place lists are indexed
     * by the local photos only; a photo before the cursor already has its url in urls.
     */
    public static int deletePhoto(int pos, int cursor, List<ImgBean> beans, List<String> img,
                                  List<String> dates, List<String> places, List<String> urls) {
        int local = 0;
        for (int k = 0; k < pos; k++) {
            if (!"2".equals(beans.get(k).getImgSuccess())) {
                local++;
            }
        }
        if (!"2".equals(beans.remove(pos).getImgSuccess()) && local < dates.size()) {
            dates.remove(local);
            places.remove(local);
        }
        if (img != null && pos < img.size()) {
            img.remove(pos);
        }
        if (pos < cursor) {
            urls.remove(pos);
            cursor--;
        }
        return cursor;
    }

    /**
     * A comma-separated list without its entry at index: ("t1,t2,t3", 1) gives "t1,t3". A saved
     * record's photo dates and places are such lists, in the order of its photos.
     */
    public static String dropEntry(String list, int index) {
        if (TextUtils.isEmpty(list)) {
            return list;
        }
        List<String> entries = new ArrayList<>(Arrays.asList(list.split(",", -1)));
        if (index < entries.size()) {
            entries.remove(index);
        }
        return TextUtils.join(",", entries);
    }
}
