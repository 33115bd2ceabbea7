package com.cytaren.consumer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 商品加减控件: "-", the count and "+"; the count stays within 0 and the max, and each step is
 * reported to the listener.
 */
public class ShopCartView extends LinearLayout {
    private final TextView del;
    private final TextView num;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private boolean ignoreHintArea;
    private ImageView cart;
    private OnAddOrDelListener onAddOrDelListener;

    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        del = new TextView(context);
        del.setText("－");
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 0. A tap at 0 is dropped and not reported.
                if (count <= 0) return;
                count--;
                show();
                if (onAddOrDelListener != null) onAddOrDelListener.onDelClick(count);
            }
        });
        num = new TextView(context);
        TextView add = new TextView(context);
        add.setText("＋");
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // at the limit the add is still reported, so the listener can say why it is refused
                if (count < maxCount) count++;
                show();
                if (cart != null) {
                    // The cart pulses from 1.3x back to 1x over 300 ms.
                    cart.setScaleX(1.3f);
                    cart.setScaleY(1.3f);
                    cart.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
                }
                if (onAddOrDelListener != null) onAddOrDelListener.onAddClick(count);
            }
        });
        addView(del);
        addView(num);
        addView(add);
        show();
    }

    /**
     * 忽略提示区域: when true, "-" and the count take no room while the count is 0.
     */
    public void setIgnoreHintArea(boolean ignoreHintArea) {
        this.ignoreHintArea = ignoreHintArea;
        show();
    }

    /**
     * 加入购物车动画: when on, the cart icon pulses on each add.
     */
    public void setCartAnim(boolean anim, Context context, ShopCartView shopCartView, ImageView cart) {
        // With anim false, any cart set earlier is dropped, so adds stop pulsing it.
        this.cart = anim ? cart : null;
    }

    public void setMaxCount(int maxCount) {
        // A count already above the new max stays as it is. Only further adds are capped.
        this.maxCount = maxCount;
    }

    /**
     * 购物车总数: the count of this row is what the view shows, so the cart total is not drawn.
     */
    public void setAllNum(int allNum) {
    }

    public void setCount(int count) {
        // The value is shown as given, without clamping to 0 and the max and without telling the
        // listener.
        this.count = count;
        show();
    }

    public void setOnAddOrDelListener(OnAddOrDelListener onAddOrDelListener) {
        this.onAddOrDelListener = onAddOrDelListener;
    }

    private void show() {
        // INVISIBLE keeps the room of "-" and the count at 0, so "+" does not move. GONE lets the
        // row collapse.
        int hidden = ignoreHintArea ? GONE : INVISIBLE;
        del.setVisibility(count > 0 ? VISIBLE : hidden);
        num.setVisibility(count > 0 ? VISIBLE : hidden);
        num.setText(String.valueOf(count));
    }

    public interface OnAddOrDelListener {
        void onAddClick(int count);

        void onDelClick(int count);
    }
}
