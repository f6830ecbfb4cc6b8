// Stand-in for AMap (map web services): one district found (never, without network).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    public LatLonPoint getCenter() {
        return null;
    }

    public String[] districtBoundary() {
        return new String[0];
    }
}
