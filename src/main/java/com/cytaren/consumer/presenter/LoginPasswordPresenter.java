/*
 * Sets a new login password or resets a forgotten one. Both methods put their values in a map and
 * send it as JSON through the LoginPasswordModel singleton. They share the same callback shape:
 * loading on start, the raw response passed to setLoginPasswordSuccess on success, and a toast on
 * failure. Because both report through setLoginPasswordSuccess, the view cannot tell from the
 * callback which of the two requests finished.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.LoginPasswordModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.LoginPasswordView;

import java.util.HashMap;

public class LoginPasswordPresenter extends BasePresenter<LoginPasswordView> {

    public LoginPasswordPresenter(LoginPasswordView loginPasswordView) {
        attachView(loginPasswordView);
    }

    /**
     * 设置密码
     */
    public void setLoginPassword(String password) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        // Only the new password goes into this map, with no phone number, unlike forgetPassword.
        param.put("password", password);
        LoginPasswordModel.getInstance().setLoginPassword(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().setLoginPasswordSuccess(data);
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

    /**
     * 忘记密码
     */
    public void forgetPassword(String phoneNum, String password) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        // Neither value is checked for emptiness here, unlike the checks the login presenter runs.
        param.put("password", password);
        // The phone number goes under the loginNo key, the same key the login requests use.
        param.put("loginNo", phoneNum);
        LoginPasswordModel.getInstance().forgetPassword(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().setLoginPasswordSuccess(data);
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
