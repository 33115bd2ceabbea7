package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * 作用：我的订单
 */

public class OrderCurrencyModel extends BaseModel {

    /**
     * Shared instance comes from getPresent with this class.
     */
    public static OrderCurrencyModel getInstance() {
        return getPresent(OrderCurrencyModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getUserOrders(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserOrders(getBody(body, "")), callBackListener);
    }
}
