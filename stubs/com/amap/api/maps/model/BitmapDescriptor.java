// Stand-in for the AMap 3D map SDK (not served here): a marker icon, which this map doesn't draw.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
