/*
 * Fetches the user's sign-in information from the SignModel singleton, with no request body, and
 * shows it on SignView with a loading indicator around the request.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.SignBean;
import com.cytaren.consumer.model.SignModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.SignView;

public class SignPresenter extends BasePresenter<SignView> {
    public SignPresenter(SignView view){
        attachView(view);
    }

    /**
     * 获取用户签到信息
     */
    public void getUserSignIn(){
        isViewAttach();
        SignModel.getInstance().getUserSignIn(new ModelCallBack() {
            @Override
            public void onStart() {
                if(getView() != null){
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if(getView() != null){
                    getView().hideLoading();
                    // The reply is parsed into a SignBean here, so the view receives only the
                    // typed bean; parsing happens after the loading indicator is hidden.
                    getView().showSignInfo(JsonUtils.GsonToBean(data,SignBean.class));
                }
            }

            @Override
            public void onFailure(String error) {
                if(getView() != null){
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }
}
