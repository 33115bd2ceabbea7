package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sends the SMS code and logs in.
 */
public class LoginModel extends BaseModel {

    public static LoginModel getInstance() {
        return getPresent(LoginModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void sendMessage(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().sendMessage(getBody(body, "")), callBackListener);
    }

    /**
     * Login sends the given string as the body with no machine id.
     */
    public void login(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().login(getBody(body, "")), callBackListener);
    }
}
