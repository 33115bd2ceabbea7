// Stand-in for AMap Location (not served here): a fix with the address found for it, or an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    String city;
    String street;
    String streetNum;

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public String getStreetNum() {
        return streetNum == null ? "" : streetNum;
    }
}
