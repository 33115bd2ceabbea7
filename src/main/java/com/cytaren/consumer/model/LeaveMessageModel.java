/*
 * Submits a message: leaveMessage wraps the caller's body with getBody and sends it through the
 * ApiService call leveMessage.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class LeaveMessageModel extends BaseModel {

    public static LeaveMessageModel getInstance() {
        return getPresent(LeaveMessageModel.class);
    }

    /**
     * No machine id is passed; the outcome arrives at callBackListener through requestNetwork.
     */
    public void leaveMessage(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().leveMessage(getBody(body, "")), callBackListener);
    }
}
