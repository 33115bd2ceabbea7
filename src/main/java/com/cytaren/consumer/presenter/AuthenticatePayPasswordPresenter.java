/*
 * Binds another user by phone and password through AuthenticatePayPasswordModel and fetches the
 * current user's data. bindUser shows a loading indicator from onStart and hides it on either
 * outcome, while getUser runs without one. Each callback first checks getView() for null, so
 * nothing reaches a view that has gone away.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.model.AuthenticatePayPasswordModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.AuthenticatePayPasswordView;

import java.util.HashMap;

public class AuthenticatePayPasswordPresenter extends BasePresenter<AuthenticatePayPasswordView> {

    public AuthenticatePayPasswordPresenter(AuthenticatePayPasswordView mView) {
        attachView(mView);
    }

    public void bindUser(String phone, String password) {
        isViewAttach();
        // Phone and password travel together in one map, which JsonUtils.GsonString turns into the
        // request string for the model's binUser.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        String data = JsonUtils.GsonString(map);
        AuthenticatePayPasswordModel.getInstance().binUser(data, new ModelCallBack() {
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
                    getView().bindUserSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The failure text is first parsed as a DataBean so the view can act on a
                    // structured error; if parsing throws, the plain message is toasted instead.
                    try {
                        DataBean dataBean = JsonUtils.GsonToBean(message, DataBean.class);
                        getView().bindUserFailure(dataBean);
                    } catch (Exception e) {
                        getView().showToast(message);
                    }
                }
            }
        });
    }

    public void getUser() {
        isViewAttach();
        AuthenticatePayPasswordModel.getInstance().getUser(new ModelCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    // The response is parsed as a UserBean and delivered through UserSuccess.
                    getView().UserSuccess(JsonUtils.GsonToBean(data, UserBean.class));
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {

                }
            }
        });
    }
}
