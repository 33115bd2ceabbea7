/*
 * Sends the take-product request: getBody combines the caller's body with its machine id,
 * takeProduct on the ApiService forms the call, and requestNetwork reports to the callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class TakeProductModel extends BaseModel {

    public static TakeProductModel getInstance() {
        return getPresent(TakeProductModel.class);
    }

    /**
     * Needs the caller's machine id as well as the body.
     */
    public void takeProduct(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().takeProduct(getBody(body, machineId)), callBackListener);
    }
}
