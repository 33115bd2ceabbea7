/*
 * Builds a plain Dialog for the given context; the method is an instance method, so callers need a
 * DialogUtil object.
 */
package com.cytaren.consumer.utils;

import android.app.Dialog;
import android.content.Context;

public class DialogUtil {

    public Dialog reminderDialog(Context mContext) {
        Dialog dialog = new Dialog(mContext);
        return dialog;
    }

}
