/*
 * Shows pickup details for an order not yet collected by parsing the base class's raw reply into a
 * TakeMealDetailBean for WaitTakeFoodView.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.TakeMealDetailBean;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.WaitTakeFoodView;

/**
 * 未结束,未取餐的取餐详情
 */
public class WaitTakeFoodPresenter extends TakeMealDetailPresenter<WaitTakeFoodView> {

    public WaitTakeFoodPresenter(WaitTakeFoodView view) {
        attachView(view);
    }

    @Override
    public void showTakeDetail(String takeDetail) {
        // This is the only view check on the base class's success path.
        if (getView() != null) {
            getView().showTakeDetail(JsonUtils.GsonToBean(takeDetail, TakeMealDetailBean.class));
        }
    }
}
