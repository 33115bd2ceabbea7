/*
 * Loads family-account data and sets spending limits through FamiliarityModel. getFamilyUser shows
 * a loading indicator and chooses between two response shapes by trying to parse one and falling
 * back to the other. setFamilyLimit sends a user id, type and amount, and shows no loading
 * indicator. Every callback checks getView() for null before touching the view.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.FamiliarityPayBean;
import com.cytaren.consumer.entity.FamiliarityPaySonInfoBean;
import com.cytaren.consumer.model.FamiliarityModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.FamiliarityPayView;

import java.util.HashMap;

public class FamiliarityPresenter extends BasePresenter<FamiliarityPayView> {

    public FamiliarityPresenter(FamiliarityPayView mView) {
        attachView(mView);
    }

    // 先按主账号信息解析，解析失败则按子账号信息解析
    public void getFamilyUser() {
        isViewAttach();
        FamiliarityModel.getInstance().getFamilyUser(new ModelCallBack() {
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
                    try {
                        // A successful parse as FamiliarityPayBean selects the main-account case;
                        // any exception in this block, not only a shape mismatch, sends the same
                        // data to the sub-account branch.
                        FamiliarityPayBean body = JsonUtils.GsonToBean(data, FamiliarityPayBean.class);
                        getView().getFamiliaritySuccess(body);
                    } catch (Exception e) {
                        // This second parse has no fallback of its own.
                        FamiliarityPaySonInfoBean body = JsonUtils.GsonToBean(data, FamiliarityPaySonInfoBean.class);
                        getView().getFamiliaritySonSuccess(body);
                    }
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

    /**
     * 设置限额
     *
     * @param userId
     * @param limit
     * @param type
     */
    public void setFamilyLimit(String userId, String limit, String type) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        // The limit argument is sent under the key "amount"; all three values are passed as given,
        // so any formatting of the amount is up to the caller.
        map.put("amount", limit);
        String data = JsonUtils.GsonString(map);
        FamiliarityModel.getInstance().setFamilyLimit(data, new ModelCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    // The raw response text goes to setFamilyLimitSuccess without parsing.
                    getView().setFamilyLimitSuccess(data);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().showToast(message);
                }
            }
        });
    }
}
