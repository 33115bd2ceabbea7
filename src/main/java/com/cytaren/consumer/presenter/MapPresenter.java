/*
 * Fetches the city list and the goods of nearby machines for a map screen, and hands the parsed
 * results to the attached MapView. Each public method packs its arguments, calls a model singleton
 * with an anonymous ModelCallBack, and checks getView() for null in every callback before touching
 * the view. A reply that arrives after the view is gone is therefore dropped. Failures become a
 * toast, and the machine query also reports its failure to the view.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.CityBean;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.model.HomeModel;
import com.cytaren.consumer.model.MapModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.MapView;

import java.util.HashMap;

public class MapPresenter extends BasePresenter<MapView> {
    public MapPresenter(MapView view) {
        attachView(view);
    }

    /**
     * Sends no parameters and shows no loading indicator; the JSON reply is parsed into a list of
     * CityBean.
     */
    public void getCitys() {
        isViewAttach();
        MapModel.getInstance().getCitys(new ModelCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null)
                    getView().showCitys(JsonUtils.GsonToList(json, CityBean.class));
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null)
                    getView().showToast(error);
            }
        });
    }

    /**
     * The coordinates are strings and go into the body unchanged under areaName, x and y. The
     * request is sent through HomeModel, not MapModel.
     */
    public void getMachineProducts(String city, String x, String y) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("areaName", city);
        map.put("x", x);
        map.put("y", y);
        HomeModel.getInstance().getMachineProducts(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null)
                    getView().showMachineGoods(JsonUtils.GsonToList(json, MachineGoodsBean.class));
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    // The error may be a JSON DataBean carrying a readable message
                    try {
                        DataBean message = JsonUtils.GsonToBean(error, DataBean.class);
                        getView().showToast(message.message);
                    } catch (Exception e) {
                        // Any exception from parsing the error or reading its message lands here,
                        // so the raw error text is shown instead.
                        getView().showToast(error);
                    }
                    // Called after either toast path, so the view learns of the failure whatever
                    // form the error text had.
                    getView().getMachineFailure();
                }
            }
        });
    }
}
