/*
 * Puts two markers on an AMap, at the start and target points given to the constructor, and keeps
 * them so removeFromMap can take them off again.
 */
package com.cytaren.consumer.widget;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walk route on the map as markers at its start and its end.
 */
public class WalkRouteOverlay {
    private AMap aMap;
    private LatLonPoint start;
    private LatLonPoint target;
    private List<Marker> markers = new ArrayList<>();

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.start = start;
        this.target = target;
    }

    /**
     * Each call adds a new pair of markers, so two calls without a removal leave four markers, all
     * of which removeFromMap then takes off.
     */
    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(start.getLatitude(), start.getLongitude()))));
        markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(target.getLatitude(), target.getLongitude()))));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Emptying the list means a later addToMap starts from no tracked markers.
        markers.clear();
    }
}
