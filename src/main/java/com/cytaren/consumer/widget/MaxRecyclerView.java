/*
 * Caps a RecyclerView's height: it measures as usual, then clips the measured height to maxHeight
 * when a cap above zero is set, so short lists wrap their items and long ones stop growing at the
 * cap.
 */
package com.cytaren.consumer.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 限制最大高度的RecyclerView: it grows with its items up to the height set.
 */
public class MaxRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerViewHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (maxHeight > 0 && getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
