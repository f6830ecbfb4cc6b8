// Stand-in for AMap: a drawn line.
package com.amap.api.maps.model;

public class Polyline {
    public Polyline(PolylineOptions o) {
    }
}
