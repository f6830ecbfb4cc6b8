// Stand-in for AMap: the look of the my-location layer.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_INFO = "errorInfo";
    public static final String LOCATION_TYPE = "locationType";

    /**
     * These setters keep nothing, unlike AMap's.
     */
    public MyLocationStyle myLocationType(int t) { return this; }

    public MyLocationStyle strokeColor(int c) { return this; }

    public MyLocationStyle radiusFillColor(int c) { return this; }
}
