/*
 * Loads the details of an order awaiting review and submits the review, each through
 * AppraiseModel. Both methods build a map keyed by "userOrderId" and turn it into a string with
 * JsonUtils.GsonString. Both show a loading indicator from onStart until the result or failure
 * arrives. The detail response is parsed into an AppraiseDetailBean before the view sees it, while
 * the submit response is passed through as raw text.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.AppraiseDetailBean;
import com.cytaren.consumer.model.AppraiseModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.AppraiseView;

import java.util.HashMap;

public class AppraisePresenter extends BasePresenter<AppraiseView> {

    public AppraisePresenter(AppraiseView mView) {
        attachView(mView);
    }

    public void getAssessUserOrderDetail(String userOrderId) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", userOrderId);
        String data = JsonUtils.GsonString(map);
        AppraiseModel.getInstance().getAssessUserOrderDetail(data, new ModelCallBack() {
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
                    // The whole response string is parsed as one AppraiseDetailBean, not as a
                    // list.
                    getView().showAppraiseDetail(JsonUtils.GsonToBean(data, AppraiseDetailBean.class));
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

    /**
     * 提交评价
     *
     * @param userOrderId
     * @param array
     */
    public void assessUserOrder(String userOrderId, String array) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", userOrderId);
        // The array argument is already a string and is stored as is under "userOrderLine", so it
        // sits in the request as a string value beside the order id rather than as a structure
        // built here.
        map.put("userOrderLine", array);
        String data = JsonUtils.GsonString(map);
        AppraiseModel.getInstance().assessUserOrder(data, new ModelCallBack() {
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
                    getView().appraiseSuccess(data);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Failures in both methods are shown only as a toast of the raw message.
                    getView().showToast(message);
                }
            }
        });
    }
}
