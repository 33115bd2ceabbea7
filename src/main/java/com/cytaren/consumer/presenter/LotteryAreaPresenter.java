/*
 * Runs the lottery screen: getPrizes loads the prize set and extractPrize performs a draw. Both go
 * through the LotteryAreaModel singleton with no parameters and decode a single bean, not a list,
 * from the response. getPrizes shows a loading indicator and shows failures as a toast.
 * extractPrize shows no loading and passes the failure message to lotteryFailure, so the view
 * handles a failed draw itself.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.LotteryBean;
import com.cytaren.consumer.entity.LotteryResultBean;
import com.cytaren.consumer.model.LotteryAreaModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.LotteryAreaView;

public class LotteryAreaPresenter extends BasePresenter<LotteryAreaView> {

    public LotteryAreaPresenter(LotteryAreaView lotteryAreaView) {
        attachView(lotteryAreaView);
    }

    public void extractPrize() {
        isViewAttach();
        LotteryAreaModel.getInstance().extractPrize(new ModelCallBack() {
            // Left empty, so a draw shows no loading indicator; the success and failure paths also
            // never call hideLoading.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    // When the view is null, the draw result is dropped silently.
                    getView().lotterySuccess(JsonUtils.GsonToBean(data, LotteryResultBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().lotteryFailure(msg);
                }
            }
        });
    }

    public void getPrizes() {
        isViewAttach();
        LotteryAreaModel.getInstance().getPrizes(new ModelCallBack() {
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
                    getView().showPrizes(JsonUtils.GsonToBean(data, LotteryBean.class));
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
