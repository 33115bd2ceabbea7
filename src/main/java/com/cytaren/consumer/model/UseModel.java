package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * Model that completes user info and updates the photo.
 */
public class UseModel extends BaseModel {

    public static UseModel getInstance() {
        return getPresent(UseModel.class);
    }

    /**
     * The code string is sent as the body, with an empty token.
     */
    public void perfectUser(String code, ModelCallBack callBackListener) {
        requestNetwork(getApiService().perfectUser(getBody(code, "")), callBackListener);
    }

    /**
     * The path string is sent as the body, not a file upload.
     */
    public void updateUserPhoto(String path, ModelCallBack callBackListener) {
        requestNetwork(getApiService().updateUserPhoto(getBody(path, "")), callBackListener);
    }
}
