/*
 * Loads one page of the user's capital log. getUsercapitallogs sends the page number as the
 * pageIndex string through the LunchMoneyModel singleton. Its callback shows loading on start,
 * then hides it and passes the decoded UserCapitalBean list on success, or shows a toast on
 * failure.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.UserCapitalBean;
import com.cytaren.consumer.model.LunchMoneyModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.LunchMoneyView;

import java.util.HashMap;

public class LunchMoneyPresenter extends BasePresenter<LunchMoneyView> {

    public LunchMoneyPresenter(LunchMoneyView lunchMoneyView) {
        attachView(lunchMoneyView);
    }

    public void getUsercapitallogs(int page) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageIndex", page + "");
        LunchMoneyModel.getInstance().getUsercapitallogs(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().showUserCapital(JsonUtils.GsonToList(data, UserCapitalBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    // On failure the toast is shown before loading is hidden, the reverse of the
                    // other presenters; both calls still run only while the view is non-null.
                    getView().showToast(msg);
                    getView().hideLoading();
                }
            }
        });
    }

}
