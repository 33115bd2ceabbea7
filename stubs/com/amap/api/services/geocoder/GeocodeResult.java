// Stand-in for the AMap search SDK (not served here): forward-geocoding answer; no forward search is
// made by the app, so none is ever built.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
