/*
 * Draws a prize wheel and spins it. onDraw splits the circle into equal sectors, offset by the
 * shared angle field, with each prize's name and icon along its sector's centre line. Both
 * startAnimation overloads pass a target angle to spin, which animates angle from its current
 * value modulo 360 over 3 s with deceleration, redraws each frame, and then runs the matching
 * callback.
 */
package com.cytaren.consumer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.cytaren.consumer.entity.RotatePrizesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖转盘: one sector per prize with its icon and name; the pointer is at the top.
 */
public class RotateView extends View {
    /**
     * Full extra turns added to each spin before the wheel settles.
     */
    private static final int TURNS = 5;
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts empty so onDraw draws nothing until prizes are set; the list passed in later is kept
     * as given.
     */
    private List<RotatePrizesBean> prizes = new ArrayList<>();
    // 转盘转过的角度
    private float angle;
    private onCallBackPosition onCallBackPosition;
    private onCallBackFailurePosition onCallBackFailurePosition;

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#e5554f"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    public void setImageIconAndStrName(List<RotatePrizesBean> prizes) {
        this.prizes = prizes;
        invalidate();
    }

    public void setOnCallBackPosition(onCallBackPosition onCallBackPosition) {
        this.onCallBackPosition = onCallBackPosition;
    }

    public void setOnCallBackFailurePosition(onCallBackFailurePosition onCallBackFailurePosition) {
        this.onCallBackFailurePosition = onCallBackFailurePosition;
    }

    /**
     * 转动后停在第stopIndex个奖项, then reports it.
     */
    public void startAnimation(final int stopIndex) {
        // Puts the middle of sector stopIndex under the top pointer. Sector i starts at -90 +
        // angle + i·sweep, so its middle is at the top when angle ≡ -(i + 0.5)·sweep (mod 360),
        // pushed forward by TURNS + 1 turns. With 8 prizes the sweep is 45, so stopIndex 2 gives
        // 1800 + 360 - 112.5 = 2047.5.
        float sweep = 360f / prizes.size();
        spin(360 * TURNS + 360 - (stopIndex + 0.5f) * sweep, new Runnable() {
            @Override
            public void run() {
                onCallBackPosition.getStopPosition(stopIndex);
            }
        });
    }

    /**
     * 未中奖: turns a few rounds back to where it was, then reports the stop.
     */
    public void startAnimation() {
        // Ends at the starting angle modulo 360 plus TURNS full turns, so the wheel comes back to
        // where it was; from 247.5 it runs to 2047.5.
        spin(angle % 360 + 360 * TURNS, new Runnable() {
            @Override
            public void run() {
                onCallBackFailurePosition.stopAnimation();
            }
        });
    }

    private void spin(float to, final Runnable end) {
        // Starting at angle % 360 keeps the value small across repeated spins, and the drawing is
        // unchanged since only the angle modulo 360 shows.
        ValueAnimator animator = ValueAnimator.ofFloat(angle % 360, to);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        if (prizes.isEmpty() || size == 0) return;
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / prizes.size();
        int iconSize = (int) (radius / 4);
        for (int i = 0; i < prizes.size(); i++) {
            // The -90 puts sector 0's start at the top, since drawArc measures clockwise from 3
            // o'clock.
            float start = -90 + angle + i * sweep;
            sectorPaint.setColor(i % 2 == 0 ? Color.parseColor("#fff4d6") : Color.WHITE);
            canvas.drawArc(oval, start, sweep, true, sectorPaint);
            // 名称和图标沿扇区中线朝外排列
            canvas.save();
            // Turns the sector's centre line to point straight up, so the name (at 0.75 radius)
            // and the icon (a square a quarter radius wide, from 0.7 radius inward) are placed
            // above the centre at fixed offsets.
            canvas.rotate(start + sweep / 2 + 90, cx, cy);
            RotatePrizesBean prize = prizes.get(i);
            canvas.drawText(prize.strName, cx, cy - radius * 0.75f, textPaint);
            Drawable icon = ContextCompat.getDrawable(getContext(), prize.imageIcon);
            int top = (int) (cy - radius * 0.7f);
            icon.setBounds((int) cx - iconSize / 2, top, (int) cx + iconSize / 2, top + iconSize);
            icon.draw(canvas);
            canvas.restore();
        }
    }

    public interface onCallBackPosition {
        void getStopPosition(int pos);
    }

    public interface onCallBackFailurePosition {
        void stopAnimation();
    }
}
