/*
 * Draws one dashed grey horizontal line across the full width, through the vertical centre of the
 * view.
 */
package com.cytaren.consumer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线分隔线: a horizontal dotted line through the middle of the view.
 */
public class PointDividerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setStrokeWidth(2);
        // Dashes and gaps are each 6 px long, starting with a dash at phase 0, on a 2 px stroke.
        paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
