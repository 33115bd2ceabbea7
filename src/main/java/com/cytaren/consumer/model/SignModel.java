/*
 * Reads sign-in data with no caller input: getUserSignIn gets a body built from empty strings, and
 * requestNetwork delivers the answer to the callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class SignModel extends BaseModel {

    public static SignModel getInstance() {
        return getPresent(SignModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getUserSignIn(ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserSignIn(getBody("", "")), callBackListener);
    }
}
