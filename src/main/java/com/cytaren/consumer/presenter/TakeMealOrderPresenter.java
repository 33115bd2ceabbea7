/*
 * Loads the user order waiting for pickup at a given machine and passes it to TakeMealOrderView.
 * As a TakeProductPresenter it also forwards the outcome of the inherited takeProduct call to the
 * same view. The order lookup shows no loading indicator.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.TakeMealOrderBean;
import com.cytaren.consumer.model.TakeMealOrderModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.TakeMealOrderView;

public class TakeMealOrderPresenter extends TakeProductPresenter<TakeMealOrderView> {
    public TakeMealOrderPresenter(TakeMealOrderView view) {
        attachView(view);
    }

    /**
     * 获取机器取餐用户订单
     *
     * @param machineId 机器Id
     */
    public void getMachineTakeUserOrder(final String machineId) {
        isViewAttach();
        // machineId is the only input and is passed as is, with no JSON body.
        TakeMealOrderModel.getInstance().getMachineTakeUserOrder(machineId, new ModelCallBack() {
            @Override
            public void onStart() {
                //Do Nothing
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().getMachineTakeUserOrderSuccess(JsonUtils.GsonToBean(data, TakeMealOrderBean.class));
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    // The failure text is first parsed as a DataBean so the view can react to a
                    // structured server reply; if parsing throws, the raw text is shown as a toast
                    // instead.
                    try {
                        getView().getMachineTakeUserOrderFailure(JsonUtils.GsonToBean(error, DataBean.class));
                    }catch (Exception e){
                        getView().showToast(error);
                    }
                }
            }
        });
    }

    @Override
    public void takeProductSuccess(String data, String userOrderId, String machineId) {
        // Reached only from the base takeProduct after its own view check, with the order and
        // machine Ids given to takeProduct.
        if(getView() != null){
            getView().takeProductSuccess(data, userOrderId, machineId);
        }
    }

    @Override
    public void takeProductFailure(DataBean bean, String userOrderId, String machineId) {
        if(getView() != null){
            getView().takeProductFailure(bean, userOrderId, machineId);
        }
    }
}
