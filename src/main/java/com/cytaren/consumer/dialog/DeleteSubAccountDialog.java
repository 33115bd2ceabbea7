/*
 * Confirmation dialog that, on the delete button, asks a presenter to unbind the given user and
 * type, and serves as that presenter's view. showLoading, hideLoading and showToast are the
 * presenter's callbacks, and hideLoading closes the dialog. The presenter is created in onCreate
 * and detached in every dismiss.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.presenter.DeleteSubAccountPresenter;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.DeleteSubAccountView;

public class DeleteSubAccountDialog extends Dialog implements View.OnClickListener, DeleteSubAccountView {

    private Activity activity;
    private DeleteSubAccountPresenter presenter;
    private String message;
    private long userId;
    private int type;
    private ProgressDialogHandler handler;

    public DeleteSubAccountDialog(@NonNull Activity activity, long userId, int type) {
        super(activity, R.style.LotterySuccessDialogStyle);
        this.activity = activity;
        this.userId = userId;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_menu);
        presenter = new DeleteSubAccountPresenter(this);
        initView();
    }

    private void initView() {

        Button tvDelete = (Button) findViewById(R.id.bt_position);
        Button tvCancel = (Button) findViewById(R.id.bt_navigation);

        // message is read only here, during onCreate, so setMessage takes effect only if called
        // before the dialog is first shown.
        TextView tvMessage = (TextView) findViewById(R.id.tv_message);

        if (tvMessage != null) {
            tvMessage.setText(message);
        }

        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_navigation:
                dismiss();
                break;
            case R.id.bt_position:
                presenter.unBindUser(userId, type);
                break;
            default:
                break;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void showLoading() {
        // Each loading phase creates a fresh handler; hideLoading disables only the latest one and
        // expects this method to have run first.
        handler = new ProgressDialogHandler(activity);
    }

    @Override
    public void hideLoading() {
        handler.setEnable(false);
        dismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.ToastMessage(msg);
    }

    @Override
    public void dismiss() {
        // Overridden so that every close path, the cancel button and hideLoading included,
        // detaches the presenter.
        super.dismiss();
        presenter.detachView();
    }
}
