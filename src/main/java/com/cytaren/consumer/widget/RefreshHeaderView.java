/*
 * Acts as the header of a pull-to-refresh list. It inflates a layout holding three images and
 * keeps the loading frame animation of the first one. While the user drags in the pull state, the
 * other two images rotate in opposite directions in step with how far the pull has gone.
 * refreshing starts the animation and complete stops it. reset and pull leave the view unchanged.
 */
package com.cytaren.consumer.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ajguan.library.IRefreshHeader;
import com.ajguan.library.State;
import com.cytaren.consumer.R;

/**
 * 刷新头
 */

public class RefreshHeaderView extends FrameLayout implements IRefreshHeader {
    private ImageView iv,cha,shao;
    private AnimationDrawable animationDrawable;

    public RefreshHeaderView(@NonNull Context context){
        // Both shorter constructors chain to the three-argument one, so inflation and view lookup
        // happen in one place.
        this(context,null);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs){
        this(context, attrs ,0);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr){
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.refresh_header2, this);

        iv=(ImageView)findViewById(R.id.iv);
        cha=(ImageView)findViewById(R.id.cha);
        shao=(ImageView)findViewById(R.id.shao);

        iv.setImageResource(R.drawable.loading1);
        // The cast requires loading1 to be an animation drawable. Any other drawable type throws
        // ClassCastException here.
        animationDrawable = (AnimationDrawable) iv.getDrawable();
    }

    @Override
    public void reset() {

    }

    @Override
    public void pull() {

    }

    @Override
    public void refreshing() {
        animationDrawable.start();
    }

    @Override
    public void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, State state) {
        // Rotations change only while the finger is down in the pull state. Otherwise the images
        // keep their last angles.
        if (isTouch && state==State.PULL){
            // Progress is the pull as a percentage of refreshPos, clamped to 0–100. For example,
            // currentPos 60 with refreshPos 120 gives 50, turning cha to 22.5° and shao to −22.5°.
            // Pulls beyond refreshPos stay at ±45°.
            int process= (int) ((currentPos*100)/refreshPos);
            if(process<=0)
                process=0;
            if (process>=100)
                process=100;

            cha.setRotation((process*45*1.0f)/100);
            shao.setRotation((process*-45*1.0f)/100);
        }
    }

    @Override
    public void complete() {
        animationDrawable.stop();
    }
}
