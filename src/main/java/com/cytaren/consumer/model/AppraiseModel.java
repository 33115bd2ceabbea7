package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads the appraise detail of an order and sends the appraisal.
 */
public class AppraiseModel extends BaseModel {

    public static AppraiseModel getInstance() {
        return getPresent(AppraiseModel.class);
    }

    /**
     * Both calls in this class pass no machine id, unlike the order models that take one.
     */
    public void getAssessUserOrderDetail(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getAssessUserOrderDetail(getBody(body, "")), callBackListener);
    }

    public void assessUserOrder(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().assessUserOrder(getBody(body, "")), callBackListener);
    }
}
