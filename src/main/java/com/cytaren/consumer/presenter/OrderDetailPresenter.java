/*
 * Fetches one order's detail and relays pickup results to an OrderDetailView. It extends
 * TakeProductPresenter and overrides its two result hooks, which only forward their arguments to
 * the view when one is attached. getUserOrder passes its data string and machine id straight to
 * OrderDetailModel and parses the reply into an OrderDetailBean.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.OrderDetailBean;
import com.cytaren.consumer.model.OrderDetailModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.OrderDetailView;

public class OrderDetailPresenter extends TakeProductPresenter<OrderDetailView> {
    public OrderDetailPresenter(OrderDetailView view) {
        attachView(view);
    }

    /**
     * data is handed to the model as-is, with no map built here. No loading indicator is shown,
     * and a failure only toasts.
     */
    public void getUserOrder(String data, String machineId) {
        isViewAttach();
        OrderDetailModel.getInstance().getUserOrder(data, machineId, new ModelCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null)
                    getView().getUserOrderSuccess(JsonUtils.GsonToBean(json, OrderDetailBean.class));
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null)
                    getView().showToast(error);
            }
        });
    }

    @Override
    public void takeProductSuccess(String data, String userOrderId, String machineId) {
        if (getView() != null) {
            getView().takeProductSuccess(data, userOrderId, machineId);
        }
    }

    /**
     * Forwards the DataBean together with the order and machine ids, so the view receives all
     * three at once.
     */
    @Override
    public void takeProductFailure(DataBean dataBean, String userOrderId, String machineId) {
        if (getView() != null) {
            getView().takeProductFailure(dataBean, userOrderId, machineId);
        }
    }
}
