// Stand-in for the AMap 3D map SDK (not served here): Web Mercator projection around the camera target,
// which sits at the centre of the map view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double worldPixels = 256 * Math.pow(2, camera.zoom);
        MapView view = map.getView();
        return new Point((int) Math.round(view.getWidth() / 2.0 + (x(latLng) - x(camera.target)) * worldPixels),
                (int) Math.round(view.getHeight() / 2.0 + (y(latLng) - y(camera.target)) * worldPixels));
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
