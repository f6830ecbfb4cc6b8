// Stand-in for AMap (device location): a fix as the location SDK reports it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    public AMapLocation(Location l, String city) {
        super(l);
        this.city = city;
    }

    // a fix reported by the stand-in is always a good one
    public int getErrorCode() {
        return 0;
    }

    public String getCity() {
        return city;
    }
}
