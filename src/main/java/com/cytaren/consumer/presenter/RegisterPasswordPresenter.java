/*
 * Completes account registration for a RegisterPasswordView by sending phone, code and password
 * through RegisterPasswordModel. The password length is checked locally first, so only passwords
 * of eight or more characters are sent. A shorter or empty password triggers a toast, and no
 * request is made. On success the view is told and a custom "Register" event is recorded with
 * StatService.
 */
package com.cytaren.consumer.presenter;

import android.text.TextUtils;

import com.tencent.stat.StatService;
import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.RegisterPasswordModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RegisterPasswordView;

import java.util.HashMap;

public class RegisterPasswordPresenter extends BasePresenter<RegisterPasswordView> {
    public RegisterPasswordPresenter(RegisterPasswordView view) {
        attachView(view);
    }

    public void register(String phone, String code, String password) {
        isViewAttach();
        // TextUtils.isEmpty returns true for both null and "", so length() is never called on
        // null. For example, "abc12345" (8 characters) passes and "abc1234" is rejected with the
        // toast.
        if (!TextUtils.isEmpty(password) && password.length() >= 8) {
            HashMap<String, String> map = new HashMap<>();
            // phone and code are not checked here and are sent as given.
            map.put("phone", phone);
            map.put("code", code);
            map.put("password", password);
            RegisterPasswordModel.getInstance().register(JsonUtils.GsonString(map), new ModelCallBack() {
                @Override
                public void onStart() {
                    if (getView() != null)
                        getView().showLoading();
                }

                @Override
                public void onSuccess(String json) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().registerSuccess(json);
                        // The event is recorded only while a view is still attached, because it
                        // sits inside the null check.
                        StatService.trackCustomKVEvent(UIUtils.getContext(), "Register", null);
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
        } else
            ToastUtils.ToastMessage("请输入不小于8位数的密码！");
    }
}
