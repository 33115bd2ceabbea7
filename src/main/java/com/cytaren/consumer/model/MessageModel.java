/*
 * Message requests: getMessages forwards the caller's body, while marking read and deleting send
 * empty-string bodies through the ApiService calls setMessgeRead and setMessgeDelete. All three
 * report through requestNetwork to the given callback.
 */
package com.cytaren.consumer.model;

import com.cytaren.consumer.base.BaseModel;
import com.cytaren.consumer.net.ModelCallBack;

public class MessageModel extends BaseModel {

    public static MessageModel getInstance() {
        return getPresent(MessageModel.class);
    }

    /**
     * The body is passed as given, with no machine id.
     */
    public void getMessages(String body, ModelCallBack modelCallBack) {
        requestNetwork(getApiService().getMessages(getBody(body, "")), modelCallBack);
    }

    /**
     * Takes no body, so the caller cannot name any message here; getBody gets empty strings.
     */
    public void setMessageRead( ModelCallBack modelCallBack) {
        requestNetwork(getApiService().setMessgeRead(getBody("", "")), modelCallBack);
    }

    /**
     * Like setMessageRead, it sends only the empty-string body.
     */
    public void setMessageDelete( ModelCallBack modelCallBack) {
        requestNetwork(getApiService().setMessgeDelete(getBody("", "")), modelCallBack);
    }
}
