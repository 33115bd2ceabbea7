package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * 作用：取餐
 */

public class TakeMealOrderModel extends BaseModel {

    /**
     * Shared instance comes from getPresent with this class.
     */
    public static TakeMealOrderModel getInstance() {
        return getPresent(TakeMealOrderModel.class);
    }

    /**
     * Sends an empty body, so only the machine id is given.
     */
    public void getMachineTakeUserOrder(String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getMachineTakeUserOrder(getBody("", machineId)), callBackListener);
    }
}
