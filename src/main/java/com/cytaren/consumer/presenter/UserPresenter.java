/*
 * Base for screens that show the current user: getUser asks the UserModel singleton for the
 * profile and hands the raw reply to the subclass's showUser.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.model.UserModel;
import com.cytaren.consumer.net.ModelCallBack;

/**
 * 个人信息
 */
public abstract class UserPresenter<View extends BaseView> extends BasePresenter<View> {
    public abstract void showUser(String user);

    /**
     * 获取用户信息
     */
    public void getUser() {
        isViewAttach();
        UserModel.getInstance().getUser(new ModelCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                // No view check here; showUser must handle a detached view itself, as UsePresenter
                // does.
                showUser(data);
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().showToast(error);
                }
            }
        });
    }
}
