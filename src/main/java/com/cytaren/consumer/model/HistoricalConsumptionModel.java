/*
 * Fetches getSonUserCapitalLogs results: the caller's body is wrapped by getBody, passed to that
 * ApiService call, and requestNetwork reports back through the supplied callback; the instance
 * comes from getPresent.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class HistoricalConsumptionModel extends BaseModel {

    public static HistoricalConsumptionModel getInstance() {
        return getPresent(HistoricalConsumptionModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getSonUserCapitalLogs(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getSonUserCapitalLogs(getBody(body, "")), callBackListener);
    }
}
