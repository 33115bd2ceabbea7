/*
 * Loads one page of the user's points log. getUserIntegralLogs builds a map holding only pageIndex
 * and passes it as JSON to the IntegralModel singleton. The callback toggles the loading
 * indicator, hands the decoded IntegralBean list to showIntegrals on success, or shows the failure
 * message as a toast.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.IntegralBean;
import com.cytaren.consumer.model.IntegralModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.IntegralView;

import java.util.HashMap;

public class IntegralPresenter extends BasePresenter<IntegralView> {

    public IntegralPresenter(IntegralView integralView) {
        attachView(integralView);
    }

    /**
     * 访问积分记录
     */
    public void getUserIntegralLogs(int page) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageIndex", page + "");
        IntegralModel.getInstance().getUserIntegralLogs(JsonUtils.GsonString(param), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                // Every callback checks getView() first, so when it is null the result is dropped
                // without an error.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showIntegrals(JsonUtils.GsonToList(data, IntegralBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(msg);
                }
            }
        });
    }
}
