// Stand-in for AMap (device location). It asks the device's own LocationManager for its last fix
// and reports it once per start; with no fix (as on this machine) it reports nothing. The city needs
// the map web service (no network here), so a fix comes without a city.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private boolean pending;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    public void setLocationOption(AMapLocationClientOption o) {
    }

    public void startLocation() {
        if (pending) return;
        pending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            pending = false;
            Location fix = lastFix();
            if (fix != null && listener != null) listener.onLocationChanged(new AMapLocation(fix, ""));
        });
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }

    @SuppressWarnings("MissingPermission")
    private Location lastFix() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null) return l;
            }
        } catch (RuntimeException e) {
            // no permission or no provider: no fix
        }
        return null;
    }
}
