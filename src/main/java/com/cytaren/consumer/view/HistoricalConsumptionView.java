/*
 * A single callback that delivers a list of consumption records for the history screen to show.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.ConsumptionBean;

import java.util.List;

public interface HistoricalConsumptionView extends BaseView {

    void showConsumption(List<ConsumptionBean> items);

}
