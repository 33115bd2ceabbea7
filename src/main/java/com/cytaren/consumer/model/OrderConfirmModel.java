/*
 * Two order-confirmation steps, getUserPayInfo and confirmUserOrder, both forward the caller's
 * body and machine id to getBody. Each passes the built request and callback to requestNetwork;
 * the class keeps no state of its own, so it imposes no call order.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class OrderConfirmModel extends BaseModel {

    public static OrderConfirmModel getInstance() {
        return getPresent(OrderConfirmModel.class);
    }

    /**
     * Both calls need the caller's machine id, unlike most models here.
     */
    public void getUserPayInfo(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserPayInfo(getBody(body, machineId)), callBackListener);
    }

    /**
     * Same argument handling as getUserPayInfo; only the ApiService call differs.
     */
    public void confirmUserOrder(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().confirmUserOrder(getBody(body, machineId)), callBackListener);
    }


}
