/*
 * Callbacks for the home screen: an AMap location result or a location failure, the banner list
 * and machine goods list, or a machine failure carried as a data bean.
 */
package com.cytaren.consumer.view;

import com.amap.api.location.AMapLocation;
import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.BannerBean;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.MachineGoodsBean;

import java.util.List;

public interface HomeView extends BaseView {

    void locateSuccess(AMapLocation aMapLocation);

    void locateFailure();

    void getMachineFailure(DataBean dataBean);

    void showBanner(List<BannerBean> items);

    void showMachineGoods(List<MachineGoodsBean> items);
}
