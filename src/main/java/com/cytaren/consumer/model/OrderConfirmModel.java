package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads pay info and confirms an order.
 */
public class OrderConfirmModel extends BaseModel {

    public static OrderConfirmModel getInstance() {
        return getPresent(OrderConfirmModel.class);
    }

    /**
     * Both calls need the caller's token, unlike most models here.
     */
    public void getUserPayInfo(String body, String token, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUserPayInfo(getBody(body, token)), callBackListener);
    }

    public void confirmUserOrder(String body, String token, ModelCallBack callBackListener) {
        requestNetwork(getApiService().confirmUserOrder(getBody(body, token)), callBackListener);
    }


}
