/*
 * Loads the discover entries through FindModel and shows them as a list, with a loading indicator
 * shown from onStart until the result or failure arrives.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.DiscoverBean;
import com.cytaren.consumer.model.FindModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.FindView;

public class FindPresenter extends BasePresenter<FindView> {

    public FindPresenter(FindView view) {
        attachView(view);
    }

    public void getAppDiscovers() {
        isViewAttach();
        // No request data is built here; the model is called with the callback alone.
        FindModel.getInstance().getAppDiscovers(new ModelCallBack() {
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
                    // The response is parsed as a list of DiscoverBean items before being shown.
                    getView().showDiscover(JsonUtils.GsonToList(data, DiscoverBean.class));
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                    // Failures reach the user only as a toast of the raw message.
                    getView().showToast(message);
                }
            }
        });
    }

}
