/*
 * Hands out the context from App.getInstance(), its resources, and dp-to-pixel conversion.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.content.res.Resources;

import com.cytaren.consumer.App;

public class UIUtils {

    public static Context getContext() {
        return App.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int dip2Px(int dip) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }
}
