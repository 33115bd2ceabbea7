/*
 * Drives the payment screen by forwarding a repeat-payment request and an order-cancel request to
 * their singleton models and turning each ModelCallBack event into view calls. Both requests
 * follow the same order of events: onStart shows the loading indicator, and onSuccess or onFailure
 * hides it before reporting the result. Every callback checks getView() for null first, so a view
 * that is gone by the time the response arrives receives nothing. User data reaches the view
 * through showUser, which is inherited from UserPresenter.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.model.APayModel;
import com.cytaren.consumer.model.CancelOrderModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.APayView;

public class APayPresenter extends UserPresenter<APayView> {

    /**
     * Constructor
     *
     * @param mView 支付页面视图
     */
    public APayPresenter(APayView mView) {
        attachView(mView);
    }

    /**
     * 重新支付请求
     *
     * @param body
     * @param machineId
     */
    public void payUserOrder(String body, String machineId) {
        isViewAttach();
        // The body string is handed to the model unchanged together with machineId; this presenter
        // builds no request fields itself.
        APayModel.getInstance().payUserOrder(body, machineId, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().balancePaySuccess(data);
                }

            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    // A failure message may carry a structured error, so it is first parsed as a
                    // DataBean for balancePayFailure; if parsing throws, the raw text is shown as
                    // a toast instead.
                    try {
                        DataBean dataBean = JsonUtils.GsonToBean(message, DataBean.class);
                        getView().balancePayFailure(dataBean);
                    } catch (Exception e) {
                        getView().showToast(message);
                    }
                }
            }
        });
    }

    /**
     * 取消订单接口的请求
     *
     * @param body
     * @param machineId
     */
    public void cancelUserOrder(String body, String machineId) {
        isViewAttach();
        CancelOrderModel.getInstance().cancelUserOrder(body, machineId, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().cancelSuccess(data);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().cancelFailure(message);
                }
            }
        });
    }

    /**
     * @param data
     */
    @Override
    public void showUser(String data) {
        // Parses the whole data string as a UserBean before handing it to getUserSuccess.
        if (getView() != null) {
            getView().getUserSuccess(JsonUtils.GsonToBean(data, UserBean.class));
        }
    }
}
