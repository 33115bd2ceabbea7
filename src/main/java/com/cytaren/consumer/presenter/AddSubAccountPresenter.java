/*
 * Checks whether a phone number can be bound as a sub-account by sending it through
 * AddSubAccountModel and reporting the outcome to the view; no loading indicator is shown.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.AddSubAccountModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.AddSubAccountView;

import java.util.HashMap;

public class AddSubAccountPresenter extends BasePresenter<AddSubAccountView> {

    public AddSubAccountPresenter(AddSubAccountView mView) {
        attachView(mView);
    }

    public void checkBindUser(String phone) {
        isViewAttach();
        // The phone goes into a one-entry map keyed "phone", which JsonUtils.GsonString turns into
        // the request string.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String data = JsonUtils.GsonString(map);
        AddSubAccountModel.getInstance().checkBindUser(data, new ModelCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    // Only the fact of success is passed on; the response data itself is not read.
                    getView().checkBindSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().checkBindFailure(message);
                }
            }
        });
    }

}
