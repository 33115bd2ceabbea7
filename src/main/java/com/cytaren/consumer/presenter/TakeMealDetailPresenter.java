/*
 * Base for screens that show an order's pickup details: it requests them by order and machine Id
 * from the TakeMealDetailModel singleton and leaves rendering to the subclass through
 * showTakeDetail.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.model.TakeMealDetailModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;

import java.util.HashMap;

/**
 * 取餐详情页面数据
 */
public abstract class TakeMealDetailPresenter<View extends BaseView> extends BasePresenter<View> {

    /**
     * 显示取餐详情
     * @param takeDetail 取餐详情数据
     */
    public abstract void showTakeDetail(String takeDetail);

    /**
     * 获取用户订单取餐信息
     *
     * @param userOrderId 订单Id
     * @param machineId   机器Id
     */
    public void getUserOrderTakeDetail(String userOrderId, String machineId) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", userOrderId);
        // Only userOrderId goes into the JSON body; machineId is passed to the model as a separate
        // argument.
        TakeMealDetailModel.getInstance().getUserOrderTakeDetail(JsonUtils.GsonString(map), machineId, new ModelCallBack() {
            @Override
            public void onStart() {
                //Do Nothing
            }

            @Override
            public void onSuccess(String data) {
                // Unlike the failure path, no view check is made here; the subclass receives the
                // raw string and must check getView() itself, as WaitTakeFoodPresenter does.
                showTakeDetail(data);
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().showToast(error);
                }
            }
        });
    }
}
