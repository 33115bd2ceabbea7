/*
 * Three home-screen requests share one path: each builds a body with getBody and an empty machine
 * id, calls the matching ApiService method, and hands it with the callback to requestNetwork. Only
 * getAppADS takes no caller body.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class HomeModel extends BaseModel {

    public static HomeModel getInstance() {
        return getPresent(HomeModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getAppADS(ModelCallBack callBackListener) {
        requestNetwork(getApiService().getAppADS(getBody("", "")), callBackListener);
    }

    /**
     * The caller's body string is sent as is, alongside an empty machine id.
     */
    public void getMachineProducts(String body, ModelCallBack modelCallBack) {
        requestNetwork(getApiService().getMachineProducts(getBody(body, "")), modelCallBack);
    }

    /**
     * The getBody machine-id argument is empty here too, so this differs from getMachineProducts
     * only in the ApiService call used.
     */
    public void getMachineProductsByMachineId(String body, ModelCallBack modelCallBack) {
        requestNetwork(getApiService().getMachineProductsByMachineId(getBody(body, "")), modelCallBack);
    }
}
