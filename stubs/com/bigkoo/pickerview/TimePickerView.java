// Stand-in for Android-PickerView 3 (not served here): a date picker dialog with one wheel per field its builder's
// type turns on (year, month, day, hours, minutes, seconds), standing on the builder's date (or now) and kept in its
// range (1900 to 2100 unless set); returnData() reports the date chosen. Labels and styling are not drawn.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.listener;
        date = (Calendar) builder.date.clone();
        startDate = builder.startDate;
        endDate = builder.endDate;
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) wheels[i] = addWheel((picker, oldVal, newVal) -> readWheels());
        }
        if (wheels[1] != null) wheels[1].setFormatter(month -> String.valueOf(month + 1));
        turnWheels();
    }

    // Takes each shown field from its wheel (a day past the month's end becomes its last day).
    private void readWheels() {
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) if (wheels[i] != null && i != 2) date.set(FIELDS[i], wheels[i].getValue());
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        turnWheels();
    }

    // Keeps the date in the range and turns the wheels to it, each spanning its field's values.
    private void turnWheels() {
        if (date.before(startDate)) date.setTimeInMillis(startDate.getTimeInMillis());
        if (date.after(endDate)) date.setTimeInMillis(endDate.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMaxValue(i == 0 ? endDate.get(Calendar.YEAR) : date.getActualMaximum(FIELDS[i]));
            wheels[i].setMinValue(i == 0 ? startDate.get(Calendar.YEAR) : date.getActualMinimum(FIELDS[i]));
            wheels[i].setValue(date.get(FIELDS[i]));
        }
    }

    public void returnData() {
        readWheels();
        listener.onTimeSelect(date.getTime(), contentView);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate = new GregorianCalendar(1900, 0, 1);
        private Calendar endDate = new GregorianCalendar(2100, 11, 31);
        private boolean[] type = {true, true, true, true, true, true};
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        /**
         * This stub ignores the view and always shows the picker in its own Dialog at the bottom
         * of the screen. The library instead adds its picker into the given ViewGroup rather than
         * into the activity's decor view.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
