/*
 * Requests the integral commodity list: the caller's body passes through getBody,
 * getIntegralCommoditys on the ApiService builds the call, and requestNetwork returns the outcome
 * via the callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class IntegralMallModel extends BaseModel {

    public static IntegralMallModel getInstance() {
        return getPresent(IntegralMallModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getIntegralCommoditys(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getIntegralCommoditys(getBody(body, "")), callBackListener);
    }
}
