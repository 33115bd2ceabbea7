package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sends the user order cancel request.
 */
public class CancelOrderModel extends BaseModel {

    public static CancelOrderModel getInstance() {
        return getPresent(CancelOrderModel.class);
    }

    /**
     * Needs the caller's machine id, which is passed into getBody with the body.
     */
    public void cancelUserOrder(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().cancelUserOrder(getBody(body, machineId)), callBackListener);
    }
}
