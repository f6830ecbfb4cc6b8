// Stand-in for AMap: a circle to draw.
package com.amap.api.maps.model;

/**
 * Every setter ignores its argument and keeps nothing.
 */
public class CircleOptions {
    public CircleOptions center(LatLng c) { return this; }

    public CircleOptions radius(double r) { return this; }

    public CircleOptions strokeColor(int c) { return this; }

    public CircleOptions setStrokeDottedLineType(int t) { return this; }

    public CircleOptions strokeWidth(float w) { return this; }
}
