/*
 * Sends the checkBindUser request: the caller's body goes through getBody, the ApiService call is
 * handed to requestNetwork, and the outcome reaches the given ModelCallBack.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class AddSubAccountModel extends BaseModel {

    /**
     * Returns whatever getPresent yields for this class.
     */
    public static AddSubAccountModel getInstance() {
        return getPresent(AddSubAccountModel.class);
    }

    /**
     * Passes no machine id.
     */
    public void checkBindUser(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().checkBindUser(getBody(body, "")), callBackListener);
    }
}
