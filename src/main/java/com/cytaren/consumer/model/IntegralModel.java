package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads the user's integral logs.
 */
public class IntegralModel extends BaseModel {

    public static IntegralModel getInstance() {
        return getPresent(IntegralModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getUserIntegralLogs(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserIntegralLogs(getBody(body, "")), callBackListener);
    }
}
