// Stand-in for the AMap 3D map SDK (not served here): camera target and zoom (the map is never tilted
// or turned, so tilt and bearing are not kept).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
    }
}
