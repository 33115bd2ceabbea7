/*
 * Submits a user's message and reports the outcome. LeaveMessage puts the text under the message
 * key and sends it as JSON through the LeaveMessageModel singleton. The callback shows loading on
 * start, then either hands the raw response string to leaveMessageSuccess or shows the failure
 * message as a toast.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.LeaveMessageModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.LeaveMessageView;

import java.util.HashMap;

public class LeaveMessagePresenter extends BasePresenter<LeaveMessageView> {

    public LeaveMessagePresenter(LeaveMessageView leaveMessageView) {
        attachView(leaveMessageView);
    }

    public void LeaveMessage(String message) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        // The text is sent as given; empty or null input is not checked here.
        param.put("message", message);
        LeaveMessageModel.getInstance().leaveMessage(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().leaveMessageSuccess(data);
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
