package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that binds a user and reloads the user data.
 */
public class AuthenticatePayPasswordModel extends BaseModel {

    public static AuthenticatePayPasswordModel getInstance() {
        return getPresent(AuthenticatePayPasswordModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void binUser(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().bindUser(getBody(body, "")), callBackListener);
    }

    /**
     * Sends an empty body and no machine id; the request has no caller data.
     */
    public void getUser( ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUser(getBody("", "")), callBackListener);
    }
}
