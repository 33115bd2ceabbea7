/*
 * Shows a short toast through the context from UIUtils, so no Activity is needed.
 */
package com.cytaren.consumer.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void ToastMessage(String msg) {
        Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
