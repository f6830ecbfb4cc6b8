// Stand-in for AMap (map web services): a point.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double lat, lon;

    public LatLonPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }
}
