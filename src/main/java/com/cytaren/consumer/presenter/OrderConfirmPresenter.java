/*
 * Backs the order confirmation screen in two steps: getUserPayInfo fetches payment details for the
 * chosen products at a machine, and confirmUserOrder submits the order. Both build a JSON body
 * from a HashMap and pass the machine id to OrderConfirmModel as a separate argument. Both show
 * loading on start and hide it on success or failure before updating the OrderConfirmView. Replies
 * are parsed into UserPayInfoBean and OrderListBean.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserPayInfoBean;
import com.cytaren.consumer.model.OrderConfirmModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.OrderConfirmView;

import java.util.HashMap;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmView> {
    public OrderConfirmPresenter(OrderConfirmView view) {
        attachView(view);
    }

    /**
     * productIds and price are sent as the given strings under productIds and amount. machinedId
     * stays out of the body and goes to the model as its own argument.
     */
    public void getUserPayInfo(String machinedId, String city, String productIds, String price) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("areaName", city);
        map.put("productIds", productIds);
        map.put("amount", price);
        OrderConfirmModel.getInstance().getUserPayInfo(JsonUtils.GsonString(map), machinedId, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showUserPayInfo(JsonUtils.GsonToBean(json, UserPayInfoBean.class));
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

    /**
     * userOrder and orderLine arrive as strings from the caller and are placed as string values
     * under userOrder and userOrderLine.
     */
    public void confirmUserOrder(String machinedId, String city, String userOrder, String orderLine) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("areaName", city);
        map.put("userOrder", userOrder);
        map.put("userOrderLine", orderLine);
        OrderConfirmModel.getInstance().confirmUserOrder(JsonUtils.GsonString(map), machinedId, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The created order comes back as an OrderListBean, the same type the order
                    // list screen parses.
                    getView().confirmOrderSuccess(JsonUtils.GsonToBean(json, OrderListBean.class));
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
