// Stand-in for the AMap search SDK (not served here): the result codes its searches report.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Reported when the device's geocoder gives no answer. */
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
}
