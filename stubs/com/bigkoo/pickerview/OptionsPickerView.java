// Stand-in for Android-PickerView 3 (not served here): an options dialog with one wheel per list handed to
// setNPicker, each showing what its list holds when the dialog is shown; setSelectOptions turns the wheels
// (0 by default) and returnData() reports the items chosen on them.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final List<?>[] items = new List<?>[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] options = new int[3];

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.listener;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            items[i] = lists[i];
            if (lists[i] != null && wheels[i] == null) wheels[i] = addWheel(null);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options[0] = option1;
        options[1] = option2;
        options[2] = option3;
        turnWheels();
    }

    // Each wheel lists its items as they are now and stands on the selected option.
    private void turnWheels() {
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null || items[i].isEmpty()) continue;
            String[] names = new String[items[i].size()];
            for (int n = 0; n < names.length; n++) names[n] = String.valueOf(items[i].get(n));
            wheels[i].setDisplayedValues(null);
            wheels[i].setMaxValue(names.length - 1);
            wheels[i].setDisplayedValues(names);
            wheels[i].setValue(options[i]);
        }
    }

    @Override
    public void show() {
        turnWheels();
        super.show();
    }

    public void returnData() {
        for (int i = 0; i < 3; i++) if (wheels[i] != null) options[i] = wheels[i].getValue();
        listener.onOptionsSelect(options[0], options[1], options[2], contentView);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
