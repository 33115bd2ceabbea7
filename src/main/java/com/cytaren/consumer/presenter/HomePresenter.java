/*
 * Drives the home screen: banner ads, the goods of a nearby or chosen machine, and a device
 * location. location() stores the city, longitude and latitude in fields that getMachineProducts
 * later sends, so location() should succeed before that call or the request carries null values.
 * Every network call goes through the HomeModel singleton with a callback that updates the view
 * only while getView() is non-null. detachView also releases the location client along with the
 * view.
 */
package com.cytaren.consumer.presenter;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.BannerBean;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.model.HomeModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.HomeView;

import java.util.HashMap;

/**
 * 功能描述:首页
 **/

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Owned by this presenter: it is replaced on each location() call and destroyed in detachView.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Filled by the first usable fix in location() and null until then; getMachineProducts sends
     * it as it is.
     */
    private String areaName;
    /**
     * Longitude of that fix as a string; y holds the latitude the same way.
     */
    private String x;
    private String y;

    public HomePresenter(HomeView homeView) {
        attachView(homeView);
    }

    /** The location client is destroyed when the view goes. */
    @Override
    public void detachView() {
        super.detachView();
        // The guard is needed because the client is null when location() was never called.
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    public void getAppADS() {
        isViewAttach();
        HomeModel.getInstance().getAppADS(new ModelCallBack() {
            // Banners get no loading indicator; only the data or an error toast reaches the view.
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().showBanner(JsonUtils.GsonToList(data, BannerBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().showToast(msg);
                }
            }
        });
    }

    public void getMachineProducts() {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        // These three fields come from location(); if no fix with a city has arrived yet, they are
        // put as null.
        param.put("areaName", areaName);
        param.put("x", x);
        param.put("y", y);
        HomeModel.getInstance().getMachineProducts(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().showMachineGoods(JsonUtils.GsonToList(data, MachineGoodsBean.class));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The failure message is first read as a DataBean so the view can react to a
                    // structured error; if that parse or the view call throws, the raw message is
                    // shown as a toast instead.
                    try {
                        getView().getMachineFailure(JsonUtils.GsonToBean(msg, DataBean.class));
                    }catch (Exception e){
                        getView().showToast(msg);
                    }
                }
            }
        });
    }

    public void getMachineProductsByMachineId(String machineId) {
        isViewAttach();
        HashMap<String, String> param = new HashMap<>();
        param.put("machineId", machineId);
        // Same flow as getMachineProducts, but keyed only by machine id, so it does not depend on
        // a location fix; failures go straight to a toast.
        HomeModel.getInstance().getMachineProductsByMachineId(JsonUtils.GsonString(param), new ModelCallBack() {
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
                    getView().showMachineGoods(JsonUtils.GsonToList(data, MachineGoodsBean.class));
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

    public void location() {
        isViewAttach();
        // A one-element array lets the anonymous listener change the count, because captured
        // locals must be effectively final.
        final int[] count = {0};
        // A new client is created on every call; the previous one is destroyed first.
        if (mLocationClient != null) mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(UIUtils.getContext());
        mLocationOption = new AMapLocationClientOption();
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功
                        if (!TextUtils.isEmpty(amapLocation.getCity())) {
                            // Only fixes with a non-empty city advance the counter. For example,
                            // fixes with city "", "A", "A" give counts 0, 1, 2, so only the second
                            // fix is stored and reported to the view.
                            count[0]++;
                        }
                        if (count[0] == 1) {
                            areaName = amapLocation.getCity();
                            x = amapLocation.getLongitude() + "";
                            y = amapLocation.getLatitude() + "";
                            if (getView() != null) {
                                getView().locateSuccess(amapLocation);
                            }
                        }
                    } else {
                        //定位失败
                        if (getView() != null) {
                            // Any non-zero error code is reported without touching the stored
                            // fields.
                            getView().locateFailure();
                        }
                    }
                }
            }
        };

        mLocationClient.setLocationListener(mAMapLocationListener);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
}
