/*
 * Starts a balance recharge for a RechargeView by sending type, amount and the device IP through
 * RechargeModel. Loading shows during the call and is hidden on both outcomes. Success hands the
 * raw reply to the view, and failure becomes a toast.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.model.RechargeModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.NetWorkUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RechargeView;

import java.util.HashMap;

public class RechargePresenter extends BasePresenter<RechargeView> {
    public RechargePresenter(RechargeView view) {
        attachView(view);
    }

    /**
     * type is sent as a decimal string, so 2 becomes "2"; amount goes in unchanged.
     */
    public void recharge(int type, String amount) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("amount", amount);
        // The IP is read from the application context at call time, so each request carries the
        // address current at that moment.
        map.put("ip", NetWorkUtils.getIP(UIUtils.getContext()));
        RechargeModel.getInstance().recharge(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The reply is passed on unparsed, and the view decides what to do with it.
                    getView().rechargeSuccess(json);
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
