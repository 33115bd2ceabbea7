/*
 * Loads one page of a sub-user's capital log for the attached view. getSonUserCapitalLogs packs
 * the user id and page number into a map and hands it as a JSON string to the
 * HistoricalConsumptionModel singleton. The callback then drives the view: loading is shown on
 * start and hidden on success or failure, and on success the decoded ConsumptionBean list is
 * passed to showConsumption.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.ConsumptionBean;
import com.cytaren.consumer.model.HistoricalConsumptionModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.HistoricalConsumptionView;

import java.util.HashMap;

/**
 * 功能描述:子用户消费记录
 **/

public class HistoricalConsumptionPresenter extends BasePresenter<HistoricalConsumptionView> {

    public HistoricalConsumptionPresenter(HistoricalConsumptionView historicalConsumptionView) {
        attachView(historicalConsumptionView);
    }

    public void getSonUserCapitalLogs(String userId, int page) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        // The page number is sent as a decimal string because the map holds only strings; for
        // example, page 3 becomes "3".
        param.put("pageIndex", page + "");
        HistoricalConsumptionModel.getInstance().getSonUserCapitalLogs(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().showConsumption(JsonUtils.GsonToList(data, ConsumptionBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
