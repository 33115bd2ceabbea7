/*
 * Exchanges points for an integral commodity through ExchangeCouponModel and reports success or
 * failure to the view, passing the raw response or message text in each case.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.ExchangeCouponModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.ExchangeCouponView;

import java.util.HashMap;

public class ExchangeCouponPresenter extends BasePresenter<ExchangeCouponView> {

    public ExchangeCouponPresenter(ExchangeCouponView mView) {
        attachView(mView);
    }

    public void exchangeIntegral(String integralCommodityId) {
        // The request is built and sent only while a view is attached; with no view, the call
        // returns without contacting the model.
        if (getView() != null) {
            isViewAttach();
            HashMap<String, String> map = new HashMap<>();
            // The id goes into a one-entry map keyed "integralCommodityId", which
            // JsonUtils.GsonString turns into the request string.
            map.put("integralCommodityId", integralCommodityId);
            String data = JsonUtils.GsonString(map);
            ExchangeCouponModel.getInstance().exchangeIntegral(data, new ModelCallBack() {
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
                        getView().exchangeIntegralSuccess(data);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (getView() != null) {
                        getView().hideLoading();
                        // Instead of a plain toast, the failure text is handed to the view's own
                        // exchangeIntegralFailure handler.
                        getView().exchangeIntegralFailure(message);
                    }
                }
            });
        }
    }

}
