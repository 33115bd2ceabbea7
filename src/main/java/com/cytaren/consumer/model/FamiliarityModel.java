package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads family users and sets a family limit.
 */
public class FamiliarityModel extends BaseModel {

    public static FamiliarityModel getInstance() {
        return getPresent(FamiliarityModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getFamilyUser(ModelCallBack callBackListener) {
        requestNetwork(getApiService().getFamilyUser(getBody("", "")), callBackListener);
    }

    /**
     * The body carries the limit settings, sent with no machine id.
     */
    public void setFamilyLimit(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().setFamilyLimit(getBody(body, "")), callBackListener);
    }
}
