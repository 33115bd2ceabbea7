/*
 * Drives the user's own profile screen, handling sign-in through MyModel and showing user data. It
 * overrides UserPresenter's showUser hook so that user JSON is parsed into a UserBean for MyView.
 * The sign-in call shows loading on start and hides it on both outcomes.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.model.MyModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.MyView;

public class MyPresenter extends UserPresenter<MyView> {
    public MyPresenter(MyView view) {
        attachView(view);
    }

    public void userSignIn() {
        isViewAttach();
        MyModel.getInstance().userSignIn(new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    // The raw reply goes to the view unparsed. Loading is hidden after the view
                    // handles it, the reverse of the order on the failure path.
                    getView().signInSuccess(json);
                    getView().hideLoading();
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

    /**
     * Parses the JSON into a UserBean only when a view is attached.
     */
    @Override
    public void showUser(String json) {
        if (getView() != null)
            getView().showUser(JsonUtils.GsonToBean(json, UserBean.class));
    }
}
