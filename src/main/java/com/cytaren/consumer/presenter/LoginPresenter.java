/*
 * Logs the user in by password, by SMS code, or by a binding id. The two phone-based methods
 * validate their input in order and show a toast for the first problem, sending nothing. When all
 * checks pass, each builds a parameter map with its own loginType and hands it to the private
 * login method, which posts it through the LoginModel singleton. On success the view gets the raw
 * response and a Login statistics event is recorded; on failure the message is offered to the view
 * as a DataBean when it can be read as one.
 */
package com.cytaren.consumer.presenter;

import android.text.TextUtils;

import com.tencent.stat.StatService;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.model.LoginModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.utils.YZUtils;
import com.cytaren.consumer.view.LoginView;

import java.util.HashMap;

public class LoginPresenter extends SendPresenter<LoginView> {

    public LoginPresenter(LoginView mView) {
        attachView(mView);
    }

    /**
     * 密码登录
     *
     * @param phoneNum 登录手机号
     * @param password 登录密码
     */
    public void passwordLogin(String phoneNum, String password) {
        isViewAttach();
        // Checks run in order: empty account, then phone format via YZUtils.isMobileNO, then empty
        // password. For example, an empty phone with a filled password shows only the account
        // toast, and no request is made.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.ToastMessage("请输入帐号");
        } else if (!YZUtils.isMobileNO(phoneNum)) {
            ToastUtils.ToastMessage("请输入正确的手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.ToastMessage("请输入密码");
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("loginNo", phoneNum);
            param.put("loginType", "password");
            param.put("password", password);
            login(param);
        }
    }

    /**
     * 短信登录
     *
     * @param phoneNum 登录手机号
     * @param code     验证码
     */
    public void messageLogin(String phoneNum, String code) {
        isViewAttach();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.ToastMessage("请输入帐号");
        } else if (!YZUtils.isMobileNO(phoneNum)) {
            ToastUtils.ToastMessage("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.ToastMessage("请输入验证码");
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("loginNo", phoneNum);
            param.put("loginType", "message");
            param.put("code", code);
            login(param);
        }
    }

    /**
     * 绑定登录
     *
     * @param bindingId 绑定ID
     */
    public void bindingLogin(String bindingId) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        // No validation happens here: the binding id goes under ushare even when it is empty or
        // null.
        param.put("loginType", "binding");
        param.put("ushare", bindingId);
        login(param);
    }

    private void login(HashMap<String, String> param) {
        LoginModel.getInstance().login(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().loginSuccess(data);
                    // The event is recorded only when a view is attached, because it sits inside
                    // the null check.
                    StatService.trackCustomKVEvent(UIUtils.getContext(), "Login", null);
                }

            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    // If the message does not convert to a DataBean, or the view call throws, the
                    // raw message is shown as a toast instead.
                    try{
                        DataBean dataBean=JsonUtils.GsonToBean(msg,DataBean.class);
                        getView().loginFailure(dataBean);
                    }catch (Exception e){
                        getView().showToast(msg);
                    }
                }
            }
        });
    }
}
