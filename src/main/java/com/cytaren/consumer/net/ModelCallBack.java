package com.cytaren.consumer.net;

/**
 * <p>
 * 请求回调
 *
 */

public interface ModelCallBack {

    /**
     * 请求开始回调
     */
    void onStart();

    /**
     * 请求成功回调
     *
     * @param data
     */
    void onSuccess(String data);

    /**
     * 请求失败回调
     *
     * @param message
     */
    void onFailure(String message);

}
