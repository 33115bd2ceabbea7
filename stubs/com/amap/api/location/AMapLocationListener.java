// Stand-in for AMap Location (not served here): receives the fixes of AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
