package com.cytaren.consumer.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * TabLayout指示器工具
 */
public class TabUtils {

    /**
     * Gives every tab an equal share of the width and the given left/right margins (dp), so the
     * indicator under it is that much narrower than the tab.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Assumes the TabLayout's first child is the LinearLayout that holds the tab views. Call
        // this after the tabs are added, because tabs added later keep their default params.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        // The dp-to-px conversion truncates: 10dp at density 3 gives 30px, and 5dp at density 1.5
        // gives 7px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Width 0 with weight 1 splits the strip equally, whatever the length of the titles.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
        }
    }
}
