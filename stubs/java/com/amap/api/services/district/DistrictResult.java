// Stand-in for AMap (map web services): a search result; here always the network error.
package com.amap.api.services.district;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final AMapException error;

    DistrictResult(AMapException error) {
        this.error = error;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return new ArrayList<>();
    }

    public AMapException getAMapException() {
        return error;
    }
}
