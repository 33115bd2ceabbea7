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
     * The tuple string is sent as the body, with an empty token.
     */
    public void checkMessage(String tuple, ModelCallBack callBackListener) {
        requestNetwork(getApiService().checkMessage(getBody(tuple, "")), callBackListener);
    }

    /**
     * Sends with an empty token, so it can be used before login.
     */
    public void existUser(String tuple, ModelCallBack callBackListener) {
        requestNetwork(getApiService().existUser(getBody(tuple, "")), callBackListener);
    }

    /**
     * Sets a login number; the code string is the body.
     */
    public void setLoginNo(String code, ModelCallBack callBackListener) {
        requestNetwork(getApiService().setLoginNo(getBody(code, "")), callBackListener);
    }

    /**
     * Binds a login number; it goes to its own endpoint, apart from setLoginNo.
     */
    public void bingLoginNo(String code, ModelCallBack callBackListener) {
        requestNetwork(getApiService().bingLoginNo(getBody(code, "")), callBackListener);
    }
}
