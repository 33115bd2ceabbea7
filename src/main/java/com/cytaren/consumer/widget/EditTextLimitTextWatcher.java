package com.cytaren.consumer.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.cytaren.consumer.utils.ToastUtils;

/**
 * 输入字数限制: cuts the text at maxLength with a toast, and enables the action view only while
 * the text is valid (mode 3, a name: not blank; mode 7, a password: at least 8 characters).
 */
public class EditTextLimitTextWatcher implements TextWatcher {
    private static final int MODE_PASSWORD = 7;
    private static final int MIN_PASSWORD_LENGTH = 8;
    private final int maxLength;
    private final String overLimitToast;
    private final TextView actionView;
    private final int mode;

    public EditTextLimitTextWatcher(Activity activity, EditText editText, int maxLength, String overLimitToast, TextView actionView, int mode) {
        this.maxLength = maxLength;
        this.overLimitToast = overLimitToast;
        this.actionView = actionView;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // maxLength counts chars, so a character outside the BMP takes two.
        if (s.length() > maxLength) {
            ToastUtils.ToastMessage(overLimitToast);
            // The delete fires afterTextChanged again with the cut text, and that pass sets the
            // action view's state, hence the return.
            s.delete(maxLength, s.length());
            return;
        }
        // Any mode other than MODE_PASSWORD uses the not-blank rule. In password mode, a
        // seven-character password keeps the action disabled.
        boolean valid = mode == MODE_PASSWORD ? s.length() >= MIN_PASSWORD_LENGTH : s.toString().trim().length() > 0;
        actionView.setEnabled(valid);
    }
}
