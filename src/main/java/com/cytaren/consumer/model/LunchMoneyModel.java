package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that loads the user capital logs.
 */
public class LunchMoneyModel extends BaseModel {

    public static LunchMoneyModel getInstance() {
        return getPresent(LunchMoneyModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getUsercapitallogs(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().getUsercapitallogs(getBody(body, "")), callBackListener);
    }
}
