/*
 * Unbinds a user from the account through DeleteSubAccountModel, showing a loading indicator while
 * the request runs and a toast with the message on failure.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.DeleteSubAccountModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.DeleteSubAccountView;

import java.util.HashMap;

public class DeleteSubAccountPresenter extends BasePresenter<DeleteSubAccountView> {

    public DeleteSubAccountPresenter(DeleteSubAccountView mView) {
        attachView(mView);
    }

    public void unBindUser(long userId, int type) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        // Both numbers are turned into strings by concatenation with an empty string, so userId 42
        // and type 1 are sent as "42" and "1" in a string-to-string map.
        map.put("userId", "" + userId);
        map.put("type", "" + type);
        String data = JsonUtils.GsonString(map);
        DeleteSubAccountModel.getInstance().unBindUser(data, new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    // Success only hides the loading indicator; the response data is not read.
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(message);
                }
            }
        });
    }

}
