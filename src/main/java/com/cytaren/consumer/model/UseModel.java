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
     * The body is passed as given, with no machine id.
     */
    public void perfectUser(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().perfectUser(getBody(body, "")), callBackListener);
    }

    /**
     * The photo is sent inside the body as text, not as a file upload.
     */
    public void updateUserPhoto(String body, ModelCallBack callBackListener) {
        requestNetwork(getApiService().updateUserPhoto(getBody(body, "")), callBackListener);
    }
}
