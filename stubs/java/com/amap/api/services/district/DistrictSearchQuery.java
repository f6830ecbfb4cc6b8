// Stand-in for AMap (map web services): a district search.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    public void setKeywords(String k) {
    }

    public void setShowBoundary(boolean b) {
    }
}
