// Stand-in for the AMap search SDK (not served here): a walk route of one straight path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class WalkRouteResult {
    private final LatLonPoint start;
    private final LatLonPoint target;

    WalkRouteResult(LatLonPoint start, LatLonPoint target) {
        this.start = start;
        this.target = target;
    }

    /**
     * One empty path; AMap's carry steps.
     */
    public List<WalkPath> getPaths() {
        return Collections.singletonList(new WalkPath());
    }

    public LatLonPoint getStartPos() {
        return start;
    }

    public LatLonPoint getTargetPos() {
        return target;
    }
}
