// Stand-in for AMap: a line to draw.
package com.amap.api.maps.model;

public class PolylineOptions {
    public PolylineOptions add(LatLng p) { return this; }

    public PolylineOptions width(float w) { return this; }

    public PolylineOptions color(int c) { return this; }
}
