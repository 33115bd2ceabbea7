// Stand-in for the androidbus ShopCartView (not served here): a +/- stepper that counts up to its max and reports each step.
package androidbus.com.shopcartlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShopCartView extends LinearLayout {
    private final TextView del;
    private final TextView num;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private boolean ignoreHintArea;
    private OnAddOrDelListner listener;

    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        del = new TextView(context);
        del.setText("－");
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delClick();
            }
        });
        num = new TextView(context);
        TextView add = new TextView(context);
        add.setText("＋");
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addClick();
            }
        });
        addView(del);
        addView(num);
        addView(add);
        show();
    }

    /** With the hint area ignored, "-" and the count take no room while the count is 0. */
    public void setIgnoreHintArea(boolean ignoreHintArea) {
        this.ignoreHintArea = ignoreHintArea;
        show();
    }

    // The fly-to-cart animation and the cart total it shows are not drawn by this stand-in.
    public void setCartAnim(boolean anim, Context context, View start, ImageView cart) {
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setAllNum(int allNum) {
    }

    public void setCount(int count) {
        this.count = count;
        show();
    }

    public int getCount() {
        return count;
    }

    public void delClick() {
        if (count <= 0) return;
        count--;
        show();
        if (listener != null) listener.onDelClick(count);
    }

    private void addClick() {
        if (count >= maxCount) return;
        count++;
        show();
        if (listener != null) listener.onAddClick(count);
    }

    public void setOnAddOrDelListner(OnAddOrDelListner listener) {
        this.listener = listener;
    }

    private void show() {
        int hidden = ignoreHintArea ? GONE : INVISIBLE;
        del.setVisibility(count > 0 ? VISIBLE : hidden);
        num.setVisibility(count > 0 ? VISIBLE : hidden);
        num.setText(String.valueOf(count));
    }

    public interface OnAddOrDelListner {
        void onAddClick(int number);

        void onDelClick(int number);
    }
}
