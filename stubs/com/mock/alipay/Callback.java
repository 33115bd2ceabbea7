// Stand-in for the imitation-Alipay password keypad (com.mock.alipay, not served here): what the keypad reports.
package com.mock.alipay;

public interface Callback {
    void onInputCompleted(CharSequence password);

    void onForgetPassword();

    void onPasswordCorrectly();

    void onCancel();

    void onBack();
}
