/*
 * Callbacks for the map screen: a city list, a machine goods list, or a machine failure that
 * carries no details.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.CityBean;
import com.cytaren.consumer.entity.MachineGoodsBean;

import java.util.List;

public interface MapView extends BaseView {

    void showCitys(List<CityBean> items);

    void showMachineGoods(List<MachineGoodsBean> items);

    void getMachineFailure();
}
