package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads the detail of one coupon.
 */
public class CouponDetailModel extends BaseModel {

    public static CouponDetailModel getInstance() {
        return getPresent(CouponDetailModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getCouponDetail(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getCouponDetail(getBody(body, "")), callBackListener);
    }
}
