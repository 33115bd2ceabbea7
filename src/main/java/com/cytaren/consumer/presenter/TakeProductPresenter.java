/*
 * Base for screens that start dispensing an order at a machine. takeProduct posts the order Id as
 * JSON to the TakeProductModel singleton, with the machine Id passed alongside, and hands the
 * outcome to the two abstract hooks that subclasses implement. Success passes the raw reply
 * string; failure passes the error text parsed into a DataBean.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.model.TakeProductModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;

import java.util.HashMap;

public abstract class TakeProductPresenter<View extends BaseView> extends BasePresenter<View> {

    /**
     * Called only while a view is attached, after the loading indicator is hidden.
     */
    public abstract void takeProductSuccess(String data, String userOrderId, String machineId);

    /**
     * dataBean is whatever JsonUtils.GsonToBean returned for the error text.
     */
    public abstract void takeProductFailure(DataBean dataBean, String userOrderId, String machineId);

    /**
     * 开始取餐
     * @param userOrderId 用户订单Id
     * @param machineId 机器Id
     */
    public void takeProduct(final String userOrderId, final String machineId){
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", userOrderId);
        TakeProductModel.getInstance().takeProduct(JsonUtils.GsonString(map), machineId, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().hideLoading();
                    takeProductSuccess(data, userOrderId, machineId);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    try {
                        // The try covers both the parse and the hook, so an exception from either,
                        // such as a plain-text error that is not JSON, ends with the raw error
                        // text shown as a toast.
                        DataBean dataBean = JsonUtils.GsonToBean(error, DataBean.class);
                        takeProductFailure(dataBean, userOrderId, machineId);
                    }catch (Exception e){
                        getView().showToast(error);
                    }
                }
            }
        });
    }
}
