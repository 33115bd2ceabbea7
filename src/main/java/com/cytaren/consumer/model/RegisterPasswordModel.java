/*
 * Sends registration: register forwards the caller's body through getBody to the ApiService method
 * regist.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class RegisterPasswordModel extends BaseModel {

    public static RegisterPasswordModel getInstance() {
        return getPresent(RegisterPasswordModel.class);
    }

    /**
     * The machine id is empty; the outcome reaches callBackListener via requestNetwork.
     */
    public void register(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().regist(getBody(body, "")), callBackListener);
    }
}
