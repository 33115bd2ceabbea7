/*
 * Wraps a full-width PopupWindow and dims the host activity while it is open. show() sets the
 * activity window's alpha to 0.5 before showing the popup. The dismiss listener set in the
 * constructor puts the alpha back to 1 however the popup closes. Both paths go through setAlpha,
 * which rewrites the activity window's attributes.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The cart list popup above the cart bar; it dims the screen behind it while shown.
 */
public class ShopCartProductPopWindow extends PopupWindow {

    /**
     * The window of this activity is the one dimmed and restored, so it must still have a window
     * whenever show() runs or the popup is dismissed.
     */
    private Activity activity;

    public ShopCartProductPopWindow(View contentView, Activity activity, boolean focusable, boolean outsideTouchable) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        this.activity = activity;
        setOutsideTouchable(outsideTouchable);
        // On older Android versions a PopupWindow dismisses on outside touch only when it has a
        // background, and a fully transparent one adds no visible colour.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
    }

    public void show(View parent, int gravity, int x, int y) {
        // The dimming is applied first, so the popup appears over an already dimmed screen.
        setAlpha(0.5f);
        showAtLocation(parent, gravity, x, y);
    }

    private void setAlpha(float alpha) {
        // The attributes are fetched, changed and passed back, because editing the fetched object
        // alone does not update the window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
