/*
 * Submits a payment password for a PaySetPassword2View through the PaySetPassword2Model singleton.
 * Loading shows on start and is hidden on either outcome. Success passes the raw reply string to
 * the view, and failure becomes a toast.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.PaySetPassword2Model;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.view.PaySetPassword2View;

public class PaySetPassword2Presenter extends BasePresenter<PaySetPassword2View> {
    public PaySetPassword2Presenter(PaySetPassword2View view) {
        attachView(view);
    }

    public void setPayPassword(String body) {
        isViewAttach();
        // The body goes to the model unchanged; no length or format check is done here.
        PaySetPassword2Model.getInstance().setPayPassword(body, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The reply is not parsed here; the view receives the JSON text as it came.
                    getView().setPayPasswordSuccess(json);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }
}
