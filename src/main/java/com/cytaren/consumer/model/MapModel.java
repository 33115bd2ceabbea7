/*
 * Requests the city list with no caller input: getBody builds the body from empty strings,
 * getCitys on the ApiService forms the call, and requestNetwork delivers it.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class MapModel extends BaseModel {

    public static MapModel getInstance() {
        return getPresent(MapModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getCitys(ModelCallBack callBackListener) {
        requestNetwork(getApiService().getCitys(getBody("", "")), callBackListener);
    }
}
