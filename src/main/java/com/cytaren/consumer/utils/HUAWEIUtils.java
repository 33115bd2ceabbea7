/*
 * Measures the height taken by the on-screen navigation buttons by comparing two sets of display
 * metrics.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 虚拟按键工具
 */
public class HUAWEIUtils {

    /**
     * 底部虚拟按键栏的高度: the real screen height less the height apps may use.
     */
    public static int getBottomStatusHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Example: real height 1920 and usable height 1794 give 126 pixels; when both match, the
        // result is 0.
        return real.heightPixels - usable.heightPixels;
    }
}
