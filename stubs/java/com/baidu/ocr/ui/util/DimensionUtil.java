// Stand-in for Baidu's OCR UI kit (not rebuilt): dp to pixels.
package com.baidu.ocr.ui.util;

import android.content.res.Resources;

public class DimensionUtil {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
