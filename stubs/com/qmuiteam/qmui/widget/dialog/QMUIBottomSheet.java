// Stand-in for QMUI 1.x (not served here): a Dialog at the bottom of the screen with a row of icon items;
// each item view carries its tag and a tap reports it to the OnSheetItemClickListener.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIBottomSheet extends Dialog {
    QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class BottomGridSheetBuilder {
        private final Context context;
        private final LinearLayout items;
        private OnSheetItemClickListener listener;

        public BottomGridSheetBuilder(Context context) {
            this.context = context;
            items = new LinearLayout(context);
        }

        /**
         * The style argument is ignored in this stub and every item goes into the single row,
         * unlike QMUI, where it picks the first or second line of the grid.
         */
        public BottomGridSheetBuilder addItem(int imageRes, CharSequence text, Object tag, int style) {
            TextView item = new TextView(context);
            item.setText(text);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
            item.setTag(tag);
            items.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            for (int i = 0; i < items.getChildCount(); i++) {
                items.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onClick(sheet, v);
                    }
                });
            }
            sheet.setContentView(items);
            sheet.getWindow().setGravity(Gravity.BOTTOM);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView);
        }
    }
}
