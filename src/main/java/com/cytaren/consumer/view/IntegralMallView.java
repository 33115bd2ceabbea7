/*
 * A single callback that delivers the list of integral goods for the mall screen.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.IntegralGoodsBean;

import java.util.List;

public interface IntegralMallView extends BaseView {

    void showIntegralGoods(List<IntegralGoodsBean> items);

}
