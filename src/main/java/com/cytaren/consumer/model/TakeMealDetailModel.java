/*
 * Requests the take detail of a user order: the caller's body and machine id both go into getBody,
 * getUserOrderTakeDetail builds the call, and requestNetwork returns the result through the
 * callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class TakeMealDetailModel extends BaseModel {

    public static TakeMealDetailModel getInstance() {
        return getPresent(TakeMealDetailModel.class);
    }

    /**
     * Needs the caller's machine id as well as the body.
     */
    public void getUserOrderTakeDetail(String body, String machineId, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserOrderTakeDetail(getBody(body, machineId)), callBackListener);
    }
}
