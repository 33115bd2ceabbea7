/*
 * Loads pages of points exchange records for a RecordOfExchangeView through RecordOfExchangeModel.
 * Loading shows on start and is hidden on both outcomes. The reply is parsed into a list of
 * IntegralExchangeBean, and failures become a toast.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.IntegralExchangeBean;
import com.cytaren.consumer.model.RecordOfExchangeModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.RecordOfExchangeView;

import java.util.HashMap;

public class RecordOfExchangePresenter extends BasePresenter<RecordOfExchangeView> {
    public RecordOfExchangePresenter(RecordOfExchangeView view) {
        attachView(view);
    }

    /**
     * The page number is the only parameter and is sent as a string. For example, 1 becomes
     * pageIndex "1".
     */
    public void getIntegralexchanges(int pageIndex) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        RecordOfExchangeModel.getInstance().getIntegralexchanges(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Each item in the reply array becomes one IntegralExchangeBean in the list
                    // passed to the view.
                    getView().showIntegralExchange(JsonUtils.GsonToList(json, IntegralExchangeBean.class));
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }
}
