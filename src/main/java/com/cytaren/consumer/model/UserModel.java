/*
 * Fetches getUser results with no caller input: getBody gets empty strings, getUser on the
 * ApiService builds the call, and requestNetwork hands the result to the callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class UserModel extends BaseModel {

    public static UserModel getInstance() {
        return getPresent(UserModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getUser(ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUser(getBody("","")), callBackListener);
    }
}
