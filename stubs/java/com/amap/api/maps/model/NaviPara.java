// Stand-in for AMap: a navigation request for the navigation app.
package com.amap.api.maps.model;

public class NaviPara {
    public void setTargetPoint(LatLng p) {
    }

    public void setNaviStyle(int s) {
    }
}
