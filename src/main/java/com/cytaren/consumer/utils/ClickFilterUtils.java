/*
 * Drops repeated clicks per view id. A lazily created singleton keeps each view's last accepted
 * click time in a map and reports true while a new click falls inside the interval.
 */
package com.cytaren.consumer.utils;

import android.support.v4.util.ArrayMap;
import android.view.View;

/**
 * 功能:视图快速点击事件过滤类
 */
public class ClickFilterUtils {
    private static final long INTERVAL_TIME = 2000L;

    private ClickFilterUtils() {
        arrayMap = new ArrayMap<>();
    }

    public static ClickFilterUtils getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static ClickFilterUtils instance = new ClickFilterUtils();
    }

    private ArrayMap arrayMap = null;

    public boolean filter(View view) {
        return filter(view, INTERVAL_TIME);
    }

    /**
     * A true result means the click should be ignored. With a click accepted at 10000 ms and a
     * 2000 ms interval, a click at 11500 gives 1500, so it returns true and the stored time stays
     * unchanged. A click at 12000 gives 2000, which is not less than the interval, so it returns
     * false and the stored time is updated. Views with the same id share one entry.
     */
    public boolean filter(View view, long intervalTime) {

        boolean result = false;
        long currentTimeMillis = System.currentTimeMillis();
        // With no stored time, elapsed equals the full epoch time, so the first click always
        // passes.
        long lastClickTime = 0;
        // 第一次map中没有数据
        if (arrayMap.containsKey(view.getId())) {
            lastClickTime = (Long) arrayMap.get(view.getId());
        }
        long elapsed = currentTimeMillis - lastClickTime;
        if (elapsed < intervalTime) {
            result = true;
        } else {
            arrayMap.put(view.getId(),currentTimeMillis);
        }
        return result;
    }
}
