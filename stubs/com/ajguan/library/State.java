// Stand-in for EasyRefreshLayout 1.3 (not served here): the refresh state a header is told of while pulled.
package com.ajguan.library;

public enum State {
    /**
     * PULL is the only value here; the library's State also has values for the other phases of a
     * refresh.
     */
    PULL
}
