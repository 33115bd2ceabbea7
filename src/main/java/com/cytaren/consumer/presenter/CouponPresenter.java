/*
 * Fetches the usable coupons for a request and hands them to the view as a list of CouponBean,
 * with a loading indicator shown from onStart until the result or failure arrives.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.model.CouponModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponView> {

    public CouponPresenter(CouponView view) {
        attachView(view);
    }

    /**
     * 获取可用优惠券
     *
     * @param data
     */
    public void getUseableUserCoupons(String data) {
        isViewAttach();
        // The caller supplies the complete request string; the presenter adds no fields of its
        // own.
        CouponModel.getInstance().getUseableUserCoupons(data, new ModelCallBack() {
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
                    // GsonToList parses the response as a list, so the data is taken to hold many
                    // CouponBean entries rather than one.
                    getView().showCoupons(JsonUtils.GsonToList(data, CouponBean.class));
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(message);
                }
            }
        });
    }

}
