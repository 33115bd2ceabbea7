package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model for registration: SMS check, user check and login number set or bind.
 */
public class RegisterModel extends BaseModel {

    public static RegisterModel getInstance() {
        return getPresent(RegisterModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void checkMessage(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().checkMessage(getBody(body, "")), callBackListener);
    }

    /**
     * Sends with no machine id.
     */
    public void existUser(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().existUser(getBody(body, "")), callBackListener);
    }

    /**
     * Sets a login number; the body carries it.
     */
    public void setLoginNo(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().setLoginNo(getBody(body, "")), callBackListener);
    }

    /**
     * Binds a login number; it goes to its own endpoint, apart from setLoginNo.
     */
    public void bingLoginNo(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().bingLoginNo(getBody(body, "")), callBackListener);
    }
}
