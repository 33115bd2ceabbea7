/*
 * Loads a page of the user's orders filtered by status for an OrderCurrencyView, through the
 * OrderCurrencyModel singleton. Loading shows on start and is hidden on both outcomes. A reply is
 * parsed into a list of OrderListBean, and a failure becomes a toast.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.model.OrderCurrencyModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.OrderCurrencyView;

import java.util.HashMap;

public class OrderCurrencyPresenter extends BasePresenter<OrderCurrencyView> {
    public OrderCurrencyPresenter(OrderCurrencyView view) {
        attachView(view);
    }

    /**
     * Both ints are sent as decimal strings. For example, status 1 and page 3 give status "1" and
     * pageIndex "3".
     */
    public void getUserOrders(int status, int page) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("status", status + "");
        map.put("pageIndex", page + "");
        OrderCurrencyModel.getInstance().getUserOrders(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showOrderList(JsonUtils.GsonToList(json, OrderListBean.class));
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
