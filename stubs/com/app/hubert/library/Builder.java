// Stand-in for NewbieGuide 1.x (not served here): show() lays the guide layout over the activity's decor
// view on a dimmed background, once per label (kept in SharedPreferences) unless alwaysShow; a tap
// anywhere removes it. Highlighted views are not cut out of the dimming.
package com.app.hubert.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Builder {
    private final Activity activity;
    private String label;
    private int layoutRes;
    private boolean alwaysShow;
    private OnGuideChangedListener listener;

    Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * The view, shape and corner radius are ignored here, while NewbieGuide draws a highlight
     * around the view.
     */
    public Builder addHighLight(View view, HighLight.Type type) {
        return this;
    }

    public Builder addHighLight(View view, HighLight.Type type, int round) {
        return this;
    }

    public Builder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Controller show() {
        final Controller controller = new Controller();
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && shown.getBoolean(label, false)) return controller;
        shown.edit().putBoolean(label, true).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xb2000000);
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(overlay);
                if (listener != null) listener.onRemoved(controller);
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onShowed(controller);
        return controller;
    }
}
