/*
 * Backs the user-profile screen: it renders the profile loaded by the inherited getUser as a
 * UserBean and sends profile updates and photo changes to the UseModel singleton. Both update
 * calls show and hide the loading indicator and report success to a caller-supplied
 * PerfectUserCallBack rather than the view, while failures go to the view as toasts.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.model.UseModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.UseView;

public class UsePresenter extends UserPresenter<UseView> {
    public UsePresenter(UseView view) {
        attachView(view);
    }

    @Override
    public void showUser(String user) {
        // Parses the raw string from UserPresenter.getUser; the view check lives here because the
        // base class calls showUser without one.
        if (getView() != null) {
            getView().showUser(JsonUtils.GsonToBean(user, UserBean.class));
        }
    }

    /**
     * 完善用户信息
     *
     * @param user     用户信息
     * @param callBack 回调
     */
    public void perfectUser(String user, final PerfectUserCallBack callBack) {
        // user is sent to the model as given, with no local map or check.
        isViewAttach();
        UseModel.getInstance().perfectUser(user, new ModelCallBack() {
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
                    // The callback runs only while a view is still attached; if the view is gone,
                    // the caller's callback is never called.
                    callBack.perfectSuccess(data);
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
     * 修改用户头像
     *
     * @param body     头像数据
     * @param callBack 回调
     */
    public void updateUserPhoto(String body, final PerfectUserCallBack callBack) {
        isViewAttach();
        // body is passed unchanged. Success uses the same callback as perfectUser, so callers
        // cannot tell the two apart.
        UseModel.getInstance().updateUserPhoto(body, new ModelCallBack() {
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
                    callBack.perfectSuccess(data);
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

    //完善用户信息回调
    public interface PerfectUserCallBack {
        /**
         * Receives the raw reply string, unparsed.
         */
        void perfectSuccess(String user);
    }
}
