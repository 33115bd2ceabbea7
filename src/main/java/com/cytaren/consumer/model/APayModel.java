package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sends the user order pay request.
 */
public class APayModel extends BaseModel {

    public static APayModel getInstance() {
        return getPresent(APayModel.class);
    }

    /**
     * The caller's machine id goes into the body here, while most models in this package pass none.
     */
    public void payUserOrder(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().payUserOrder(getBody(body, machineId)), callBackListener);
    }
}
