// Stand-in for the AMap search SDK (not served here): the straight path from a route's start to its target.
package com.amap.api.services.route;

public class WalkPath {
    WalkPath() {
    }
}
