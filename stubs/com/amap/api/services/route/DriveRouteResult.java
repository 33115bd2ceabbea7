// Stand-in for the AMap search SDK (not served here): only walk routes are searched, so none is ever built.
package com.amap.api.services.route;

public class DriveRouteResult {
    private DriveRouteResult() {
    }
}
