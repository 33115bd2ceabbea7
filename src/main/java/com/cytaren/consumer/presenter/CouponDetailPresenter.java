/*
 * Loads one coupon's detail for the view. location() starts a single high-accuracy AMap fix, and
 * its listener hands the city and coordinates, or nulls when the fix fails, to getCouponDetail.
 * That method posts them as JSON through CouponDetailModel. The model callbacks then drive the
 * view: loading is shown on start and hidden on success or failure, followed by either the parsed
 * CouponDetailBean with the city or a toast with the message. Every callback checks getView() for
 * null, so a view detached before the reply receives nothing.
 */
package com.cytaren.consumer.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.CouponDetailBean;
import com.cytaren.consumer.model.CouponDetailModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.CouponDetailView;

import java.util.HashMap;

/**
 * 功能描述:优惠券详情
 **/

public class CouponDetailPresenter extends BasePresenter<CouponDetailView> {

    /**
     * The view is attached here, so getView() returns it from the first request onward.
     */
    public CouponDetailPresenter(CouponDetailView view) {
        attachView(view);
    }

    /**
     * Locates the user once, then loads the coupon's detail for that place. Without a fix the
     * detail is loaded with no place.
     */
    public void location(final long couponId) {
        isViewAttach();
        // Each call creates its own client, and the listener destroys it after the single result.
        final AMapLocationClient locationClient = new AMapLocationClient(UIUtils.getContext());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // The client is released before the result is used, since setOnceLocation means it
                // will deliver nothing further.
                locationClient.onDestroy();
                if (amapLocation.getErrorCode() == 0) {
                    // x holds longitude and y latitude, as HomePresenter sends them.
                    getCouponDetail(couponId, amapLocation.getCity(), amapLocation.getLongitude() + "",
                            amapLocation.getLatitude() + "");
                } else {
                    // A failed fix still loads the detail, with city, x and y all null.
                    getCouponDetail(couponId, null, null, null);
                }
            }
        });
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A once-only location makes the listener fire a single time, which matches destroying the
        // client inside it.
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        // Started last, so the listener and options are already in place when the first fix
        // arrives.
        locationClient.startLocation();
    }

    private void getCouponDetail(long couponId, final String areaName, String x, String y) {
        HashMap<String, String> param = new HashMap<>();
        // Sent as a decimal string, so couponId 42 becomes "42".
        param.put("couponId", couponId + "");
        param.put("areaName", areaName);
        param.put("x", x);
        param.put("y", y);
        // The parameter map becomes a JSON string, and the callbacks below receive the model's
        // progress for this one request.
        CouponDetailModel.getInstance().getCouponDetail(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    // areaName is final so the callback can pass the view the same city the
                    // request used, or null when there was no fix.
                    getView().showCouponDetail(JsonUtils.GsonToBean(data, CouponDetailBean.class), areaName);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(msg);
                }
            }
        });
    }
}
