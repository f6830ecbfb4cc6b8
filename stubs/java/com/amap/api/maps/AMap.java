// Stand-in for AMap (map renderer): keeps what the app adds (markers, circles, lines, camera) so it
// can be counted; draws nothing. Its location layer gets no fix on this machine.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings ui = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Object> overlays = new ArrayList<>();
    private OnMarkerClickListener markerClick;

    public UiSettings getUiSettings() {
        return ui;
    }

    public void setMyLocationEnabled(boolean b) {
    }

    public void setMyLocationStyle(MyLocationStyle s) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClick = l;
    }

    /**
     * The camera update is ignored here and nothing moves, unlike AMap.
     */
    public void moveCamera(CameraUpdate c) {
    }

    public synchronized Circle addCircle(CircleOptions o) {
        Circle c = new Circle(o);
        overlays.add(c);
        return c;
    }

    public synchronized Polyline addPolyline(PolylineOptions o) {
        Polyline p = new Polyline(o);
        overlays.add(p);
        return p;
    }

    public synchronized Marker addMarker(MarkerOptions o) {
        Marker m = new Marker(o);
        markers.add(m);
        return m;
    }

    /**
     * moveToCenter is ignored here; in AMap, true also moves the camera to show the new markers.
     */
    public synchronized ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> list, boolean moveToCenter) {
        ArrayList<Marker> out = new ArrayList<>();
        for (MarkerOptions o : list) out.add(addMarker(o));
        return out;
    }

    /** The markers on the map. */
    public synchronized List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on the marker, as the renderer would report it. */
    public void clickMarker(Marker m) {
        if (markerClick != null) markerClick.onMarkerClick(m);
    }

    public synchronized void clear() {
        markers.clear();
        overlays.clear();
    }

    /**
     * keepMyLocation is ignored and everything is cleared, unlike AMap, which keeps the
     * my-location marker when it is true.
     */
    public void clear(boolean keepMyLocation) {
        clear();
    }

    public void removecache() {
    }
}
