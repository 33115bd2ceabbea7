/*
 * Fetches one page of points-mall goods and shows them. getIntegralCommoditys sends the page
 * number as the pageIndex string through the IntegralMallModel singleton. Its callback shows
 * loading on start and hides it on success or failure. On success it passes the decoded
 * IntegralGoodsBean list to the view; on failure it shows the message as a toast, each step only
 * while getView() is non-null.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.IntegralGoodsBean;
import com.cytaren.consumer.model.IntegralMallModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.IntegralMallView;

import java.util.HashMap;

/**
 * 功能描述:积分商城
 **/

public class IntegralMallPresenter extends BasePresenter<IntegralMallView> {

    public IntegralMallPresenter(IntegralMallView integralMallView) {
        attachView(integralMallView);
    }

    public void getIntegralCommoditys(int page) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        // No range check is done here; for example, page 2 is sent as "2".
        param.put("pageIndex", page + "");
        IntegralMallModel.getInstance().getIntegralCommoditys(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().showIntegralGoods(JsonUtils.GsonToList(data, IntegralGoodsBean.class));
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
