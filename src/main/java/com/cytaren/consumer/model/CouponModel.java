package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads the coupons the user can use.
 */
public class CouponModel extends BaseModel {

    public static CouponModel getInstance() {
        return getPresent(CouponModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getUseableUserCoupons(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUseableUserCoupons(getBody(body, "")), callBackListener);
    }
}
