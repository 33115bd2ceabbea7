/*
 * Builds a PIN entry box from a transparent, cursorless numeric EditText laid over a row of
 * equal-width cells, so the EditText takes the focus and keys while the user sees only the cells.
 * initStyle must run first: it builds the cells and caps the text at that many digits. On each
 * edit, afterTextChanged shows one dot per typed digit and calls the listener once the text fills
 * every cell.
 */
package com.cytaren.consumer.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 支付密码输入框: a row of cells over a transparent EditText that takes the digits.
 */
public class PayPwdEditText extends RelativeLayout implements TextWatcher {
    private final LinearLayout cellLayout;
    private final EditText editText;
    /**
     * Starts empty so that afterTextChanged does nothing, and never fires the listener, before
     * initStyle builds the cells.
     */
    private TextView[] cells = new TextView[0];
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellLayout = new LinearLayout(context);
        addView(cellLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.addTextChangedListener(this);
        // Added after the cell row, so it is drawn on top and gets the touches that focus it.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param bgDrawableRes   每格背景
     * @param length          格数
     * @param dividerWidth    格间分隔线宽度 (px)
     * @param dividerColorRes 分隔线颜色
     * @param textColorRes    圆点颜色
     * @param textSizeSp      圆点大小
     */
    public void initStyle(int bgDrawableRes, int length, float dividerWidth, int dividerColorRes, int textColorRes, int textSizeSp) {
        // Clears old cells and dividers so that a repeated call rebuilds the row instead of
        // appending to it.
        cellLayout.removeAllViews();
        cells = new TextView[length];
        for (int i = 0; i < length; i++) {
            // Dividers go only between cells: a length of n gives n cells and n - 1 dividers, and
            // a length of 0 leaves the row empty.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), dividerColorRes));
                cellLayout.addView(divider, new LinearLayout.LayoutParams((int) dividerWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            cells[i] = new TextView(getContext());
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setBackgroundResource(bgDrawableRes);
            cells[i].setTextColor(ContextCompat.getColor(getContext(), textColorRes));
            cells[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            // A width of 0 with weight 1 splits the space left after the dividers evenly among the
            // cells.
            cellLayout.addView(cells[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Caps the digits at the cell count, so afterTextChanged never sees more characters than
        // cells; this replaces any filters set earlier.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < s.length() ? "●" : "");
        }
        // Fires on every edit that leaves the text exactly full. With 6 cells it fires when the
        // sixth digit arrives, and again if a digit is deleted and retyped.
        if (cells.length > 0 && s.length() == cells.length && onTextFinishListener != null) {
            onTextFinishListener.onFinish(s.toString());
        }
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
