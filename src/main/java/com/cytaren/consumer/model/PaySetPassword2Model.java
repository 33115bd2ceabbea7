package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that sets the pay password.
 */
public class PaySetPassword2Model extends BaseModel {

    public static PaySetPassword2Model getInstance() {
        return getPresent(PaySetPassword2Model.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void setPayPassword(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().setPayPassword(getBody(body, "")), callBackListener);
    }
}
