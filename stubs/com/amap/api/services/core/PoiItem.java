// Stand-in for the AMap search SDK (not served here): a place found by android.location.Geocoder.
package com.amap.api.services.core;

import android.location.Address;

/**
 * Copies an Address into a place; missing text fields become empty strings, and toString gives the
 * feature name.
 */
public class PoiItem {
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;

    public PoiItem(Address address) {
        point = new LatLonPoint(address.getLatitude(), address.getLongitude());
        title = text(address.getFeatureName());
        snippet = text(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
        cityName = text(address.getLocality());
        adName = text(address.getSubLocality());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return title;
    }
}
