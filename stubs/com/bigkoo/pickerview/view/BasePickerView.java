// Stand-in for Android-PickerView 3 (not served here): a Dialog across the bottom of the screen holding the app's own
// picker layout, handed to its CustomListener once inflated. The wheels are framework NumberPickers, one per
// column, drawn side by side in the layout's last view (the area the layout leaves for them).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final View contentView;
    private final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        ViewGroup layout = (ViewGroup) contentView;
        wheels = new LinearLayout(context);
        ((ViewGroup) layout.getChildAt(layout.getChildCount() - 1)).addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customListener.customLayout(contentView);
        // Always a Dialog here, while the library by default lays the picker over the activity's
        // decor view.
        dialog = new Dialog(context);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected NumberPicker addWheel(NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(contentView.getContext());
        wheel.setOnValueChangedListener(listener);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
