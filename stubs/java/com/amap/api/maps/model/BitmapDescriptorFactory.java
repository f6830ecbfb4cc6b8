// Stand-in for AMap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap b) {
        return new BitmapDescriptor(b);
    }
}
