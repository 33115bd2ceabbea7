/*
 * Base presenter for screens that request an SMS verification code. sendMessage checks the phone
 * number locally, posts it as JSON to the LoginModel singleton and, when the server accepts,
 * starts a countdown on the get-code button. RegisterPresenter extends it and calls sendMessage
 * after its registration check.
 */
package com.cytaren.consumer.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.model.LoginModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.TimeCountUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.YZUtils;

import java.util.HashMap;

/**
 * View here is a type parameter bounded by BaseView, not android.view.View.
 */
public class SendPresenter<View extends BaseView> extends BasePresenter<View> {
    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     * @param tvGetCode    获取验证码按钮
     */
    public void sendMessage(String phone, final TextView tvGetCode) {
        isViewAttach();
        // An empty or malformed number ends the call with a toast, and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastMessage("请输入手机号");
        } else if (!YZUtils.isMobileNO(phone)) {
            ToastUtils.ToastMessage("请输入正确的手机号");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            LoginModel.getInstance().sendMessage(JsonUtils.GsonString(map), new ModelCallBack() {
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
                        // The countdown starts only on success and only while a view is attached,
                        // so a failed send leaves the button as it was. A new TimeCountUtils is
                        // built on each success with no reference kept, so this presenter cannot
                        // cancel it.
                        TimeCountUtils time = new TimeCountUtils(60000, 1000, tvGetCode, R.drawable.corners_bg10);
                        time.start();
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
}
