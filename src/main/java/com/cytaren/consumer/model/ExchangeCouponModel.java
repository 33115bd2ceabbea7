package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that exchanges integral for a coupon.
 */
public class ExchangeCouponModel extends BaseModel {

    public static ExchangeCouponModel getInstance() {
        return getPresent(ExchangeCouponModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void exchangeIntegral(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().exchangeIntegral(getBody(body, "")), callBackListener);
    }
}
