// Stand-in for EasyRefreshLayout 1.3 (not served here): whether reaching the end of the list loads more.
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL, NONE
}
