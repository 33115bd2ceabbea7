/*
 * setProgress clamps and stores the percentage and requests a redraw; onDraw paints the full ring,
 * then the orange arc over it with the same 12-pixel stroke.
 */
package com.cytaren.consumer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条: a grey ring with the used part (0-100) drawn over it clockwise from the top.
 */
public class CompletedView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(12);
        ringPaint.setColor(Color.parseColor("#eeeeee"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(12);
        progressPaint.setColor(Color.parseColor("#ff8f1f"));
    }

    public void setProgress(float percent) {
        // Clamped to 0-100: 120 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the 12-pixel stroke stays inside the
        // view's bounds.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Each percent is 3.6 degrees, so 50 sweeps 180 degrees; -90 starts at the top and a
        // positive sweep runs clockwise.
        canvas.drawArc(oval, -90, progress * 3.6f, false, progressPaint);
    }
}
