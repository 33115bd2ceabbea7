/*
 * Builds a title-less loading dialog through a nested builder. The caller sets the two flags, and
 * create() inflates R.layout.dialog_loading, shows or hides its text line, and applies the flags
 * to a new dialog. Because the constructor is private, create() is the only way to get an
 * instance. Each create() call returns a fresh dialog, so one builder can produce several dialogs
 * with the same settings.
 */
package com.cytaren.consumer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.cytaren.consumer.R;

/**
 * A spinner in a small dark box, with an optional "加载中..." line.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        /**
         * Both flags default to true, so a builder with no setters gives a dialog that shows the
         * text and can be cancelled.
         */
        private boolean showMessage = true;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Must run before setContentView below, because Android rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            // GONE, unlike INVISIBLE, also frees the text's space, so the box shrinks to the
            // spinner.
            view.findViewById(R.id.tv_loading).setVisibility(showMessage ? View.VISIBLE : View.GONE);
            dialog.setContentView(view);
            // A transparent window background leaves only the layout's own box visible instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            // The one flag governs both the back key and touches outside the box.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
