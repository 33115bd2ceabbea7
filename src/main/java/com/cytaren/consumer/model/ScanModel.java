package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sends a scanned code to the server.
 */
public class ScanModel extends BaseModel {

    public static ScanModel getInstance() {
        return getPresent(ScanModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void scan(String body, ModelCallBack modelCallBack) {
        requestNetwork(getApiService().scan(getBody(body, "")), modelCallBack);
    }
}
