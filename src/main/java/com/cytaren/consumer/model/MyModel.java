/*
 * Sends the sign-in request through userSignIn on the ApiService, with a body built by getBody
 * from empty strings, and reports through requestNetwork to the supplied callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class MyModel extends BaseModel {

    public static MyModel getInstance() {
        return getPresent(MyModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void userSignIn(ModelCallBack callBackListener) {
        requestNetwork(getApiService().userSignIn(getBody("", "")), callBackListener);
    }
}
