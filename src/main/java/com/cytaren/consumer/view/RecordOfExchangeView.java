/*
 * A single callback that delivers the list of integral exchange records for display.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.IntegralExchangeBean;

import java.util.List;

public interface RecordOfExchangeView extends BaseView {

    void showIntegralExchange(List<IntegralExchangeBean> items);

}
