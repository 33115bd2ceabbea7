/*
 * A single callback that delivers the list of integral records to display.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.IntegralBean;

import java.util.List;

public interface IntegralView extends BaseView {

    void showIntegrals(List<IntegralBean> items);

}
