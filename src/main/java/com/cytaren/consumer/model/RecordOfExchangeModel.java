/*
 * Fetches integral exchange records: getBody wraps the caller's body with an empty machine id,
 * getIntegralexchanges builds the call, and requestNetwork passes the result to the callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class RecordOfExchangeModel extends BaseModel {

    public static RecordOfExchangeModel getInstance() {
        return getPresent(RecordOfExchangeModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getIntegralexchanges(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getIntegralexchanges(getBody(body, "")), callBackListener);
    }
}
