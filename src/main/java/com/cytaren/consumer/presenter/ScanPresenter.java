/*
 * Sends scanned QR code content to the ScanModel singleton and passes the reply to ScanView. As a
 * TakeProductPresenter it also forwards the outcome of the inherited takeProduct call to the same
 * view. The scan request shows no loading indicator; the base class's take-product request does.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.model.ScanModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.ScanView;

import java.util.HashMap;

public class ScanPresenter extends TakeProductPresenter<ScanView> {
    public ScanPresenter(ScanView view) {
        attachView(view);
    }

    /**
     * 扫一扫
     *
     * @param flag   标识,原样回传给界面
     * @param qrcode 二维码内容
     */
    public void scan(final int flag, String qrcode) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("qrcode", qrcode);

        // Only qrcode goes to the server; flag is captured in the callback and handed back with
        // the result so the view can tell which scan the reply belongs to.
        ScanModel.getInstance().scan(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                //Do Nothing
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().scanSuccess(flag, data);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().showToast(error);
                }
            }
        });
    }

    @Override
    public void takeProductSuccess(String data, String userOrderId, String machineId) {
        // Called by the base class only after its own view check, with the Ids that were passed to
        // takeProduct.
        if (getView() != null) {
            getView().takeProductSuccess(data, userOrderId, machineId);
        }
    }

    @Override
    public void takeProductFailure(DataBean bean, String userOrderId, String machineId) {
        if (getView() != null) {
            getView().takeProductFailure(bean, userOrderId, machineId);
        }
    }
}
