package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sets and resets the login password.
 */
public class LoginPasswordModel extends BaseModel {

    public static LoginPasswordModel getInstance() {
        return getPresent(LoginPasswordModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void setLoginPassword(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().setLoginPassword(getBody(body, "")), callBackListener);
    }

    /**
     * Sends with no machine id as well.
     */
    public void forgetPassword(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().forgetPassword(getBody(body, "")), callBackListener);
    }
}
