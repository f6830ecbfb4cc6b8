// Stand-in for AMap (map web services): the search needs the network, which this machine lacks, so
// it answers with the SDK's connection error (code 1806).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery q) {
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener l) {
        listener = l;
    }

    public void searchDistrictAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistrictSearched(new DistrictResult(new AMapException("http或socket连接失败", 1806)));
        });
    }
}
