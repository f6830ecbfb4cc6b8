/*
 * Configures a TextView for numeric entry: the keyboard type is set from whether decimals are
 * allowed. An InputFilter checks every proposed change against a pattern built from intLen and
 * decLen, and any change that would break the pattern is dropped.
 */
package pelravex.com.yihuxi.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Limits a numeric input to intLen digits before the point and decLen after it.
 */
public class InputUtil {
    public static void limitEdit(Context context, TextView edit, final int intLen, final int decLen) {
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | (decLen > 0 ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
        edit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept prefix, the inserted
                // part and the kept suffix.
                String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                // For intLen 3 and decLen 2 the pattern is \d{0,3}(\.\d{0,2})?, so "12.", "123.45"
                // and "" pass, but "1234" and "1.234" fail.
                String pattern = "\\d{0," + intLen + "}" + (decLen > 0 ? "(\\.\\d{0," + decLen + "})?" : "");
                // Returning null accepts the edit as typed; returning "" replaces the inserted
                // part with nothing, which rejects it.
                return text.matches(pattern) ? null : "";
            }
        }});
    }
}
