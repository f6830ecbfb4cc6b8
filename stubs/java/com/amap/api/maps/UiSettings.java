// Stand-in for AMap (map renderer).
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean b) {
    }

    public void setRotateGesturesEnabled(boolean b) {
    }
}
