package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sends a recharge request.
 */
public class RechargeModel extends BaseModel {

    public static RechargeModel getInstance() {
        return getPresent(RechargeModel.class);
    }

    /**
     * The string is sent as the body, with no machine id.
     */
    public void recharge(String body, ModelCallBack modelCallBack) {
        requestNetwork(getApiService().recharge(getBody(body, "")), modelCallBack);
    }
}
