// Stand-in for Android-PickerView 3 (not served here): a Dialog holding the app's own picker layout,
// handed to its CustomListener once inflated. No wheels are drawn.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final View contentView;
    private final Dialog dialog;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener) {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        customListener.customLayout(contentView);
        dialog = new Dialog(context);
        dialog.setContentView(contentView);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
