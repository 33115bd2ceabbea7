// Stand-in for EasyRefreshLayout 1.3 (not served here): a refresh header told of the pull and the refresh.
package com.ajguan.library;

public interface IRefreshHeader {
    void reset();

    void pull();

    void refreshing();

    void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, State state);

    void complete();
}
