/*
 * Two requests without caller data: getPrizes and extractPrize both build a body from empty
 * strings and send it through requestNetwork, so each takes only a callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class LotteryAreaModel extends BaseModel {

    public static LotteryAreaModel getInstance() {
        return getPresent(LotteryAreaModel.class);
    }

    /**
     * Sends an empty body and no machine id.
     */
    public void getPrizes(ModelCallBack callBackListener) {
        requestNetwork(getApiService().getPrizes(getBody("", "")), callBackListener);
    }

    /**
     * Takes no body either; the request carries only what getBody builds from empty strings.
     */
    public void extractPrize(ModelCallBack callBackListener) {
        requestNetwork(getApiService().extractPrize(getBody("", "")), callBackListener);
    }
}
