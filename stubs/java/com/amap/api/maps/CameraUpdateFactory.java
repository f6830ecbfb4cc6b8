// Stand-in for AMap (map renderer).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Updates carry neither target nor zoom.
 */
public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate();
    }
}
