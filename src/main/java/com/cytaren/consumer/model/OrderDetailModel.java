package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * 作用：订单详情
 */

public class OrderDetailModel extends BaseModel {

    /**
     * Shared instance comes from getPresent with this class.
     */
    public static OrderDetailModel getInstance() {
        return getPresent(OrderDetailModel.class);
    }

    /**
     * Needs the caller's machine id as well as the body.
     */
    public void getUserOrder(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserOrder(getBody(body, machineId)), callBackListener);
    }
}
