/*
 * A single callback that delivers a list of order beans for display.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.OrderListBean;

import java.util.List;

public interface OrderCurrencyView extends BaseView {

    void showOrderList(List<OrderListBean> items);
}
