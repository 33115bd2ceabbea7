// Stand-in for Android-PickerView 3 (not served here): lets the app wire up its own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
