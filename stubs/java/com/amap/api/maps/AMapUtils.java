// Stand-in for AMap: straight-line distance, and the hand-over to the navigation app, which this
// machine doesn't have.
package com.amap.api.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;

public class AMapUtils {
    /** Metres on the earth's surface between two points; 0 when either is missing (as the SDK does). */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) return 0;
        double r = 6371000, p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * r * Math.asin(Math.sqrt(h)));
    }

    public static void openAMapNavi(NaviPara para, Context context) throws AMapException {
        throw new AMapException("未安装导航应用", 1);
    }

    /** Opens AMap's download page in the browser. */
    public static void getLatestAMapApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wap.amap.com/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
