package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that unbinds a sub account.
 */
public class DeleteSubAccountModel extends BaseModel {

    public static DeleteSubAccountModel getInstance() {
        return getPresent(DeleteSubAccountModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void unBindUser(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().unBindUser(getBody(body, "")), callBackListener);
    }
}
