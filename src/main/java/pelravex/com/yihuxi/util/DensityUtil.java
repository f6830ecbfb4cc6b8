package pelravex.com.yihuxi.util;

import android.content.Context;

/**
 * Converts dp values to pixels for the screen's density.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
