/*
 * Shows a non-cancelable loading dialog without a message when created, and hides it when told to
 * or after ten seconds at the latest. setEnable calls handleMessage directly rather than sending a
 * message, so showing and hiding happen at once on the caller's thread; only the timeout goes
 * through the message queue.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int HIDE_PROGRESS_DIALOG = 2;
    private LoadingDialog loadingDialog;
    LoadingDialog.Builder builder;
    private Context context;


    public ProgressDialogHandler(Context context) {
        this(context, true);
    }

    public ProgressDialogHandler(Context context, boolean flag) {
        // super() binds to the current thread's Looper, so construct this on a thread that has
        // one; the timeout runnable runs there.
        super();
        this.context = context;
        setEnable(flag);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setEnable(false);
            }
        }, 10 * 1000);
    }

    /**
     * builder is never cleared, so the loading dialog is created and shown at most once per
     * handler. Later show requests do nothing.
     */
    private void initProgressDialog() {
        if (builder == null) {
            builder = new LoadingDialog.Builder(context)
                    .setShowMessage(false)
                    .setCancelable(false);
            loadingDialog = builder.create();
            if (!loadingDialog.isShowing()) {
                // context must be an Activity or this cast fails; if it is finishing, the dialog
                // is built but never shown.
                if (!((Activity) context).isFinishing()) {
                    loadingDialog.show();
                }
            }
        }

    }

    private void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the dialog lets the timeout and a manual hide both run without dismissing
            // twice.
            loadingDialog = null;
        }

    }

    public void setEnable(boolean enable) {
        Message msg = new Message();
        msg.what = enable ? SHOW_PROGRESS_DIALOG : HIDE_PROGRESS_DIALOG;
        handleMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case HIDE_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }

}
