// Stand-in for the AMap 3D map SDK (not served here): a marker on the in-memory map; icons and pixel
// placement are not drawn.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> map;
    private final LatLng position;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void setPositionByPixels(int x, int y) {
    }

    public void remove() {
        map.remove(this);
    }
}
