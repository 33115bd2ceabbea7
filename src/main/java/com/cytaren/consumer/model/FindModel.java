/*
 * Requests the discover list: getAppDiscovers on the ApiService gets a body built from empty
 * strings, and requestNetwork delivers the result to the caller's ModelCallBack.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class FindModel extends BaseModel {

    public static FindModel getInstance() {
        return getPresent(FindModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getAppDiscovers( ModelCallBack callBackListener) {
        requestNetwork(getApiService().getAppDiscovers(getBody("", "")), callBackListener);
    }
}
