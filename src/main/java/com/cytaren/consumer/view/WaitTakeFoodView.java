/*
 * A single callback that delivers the take-meal detail bean to show.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.TakeMealDetailBean;

public interface WaitTakeFoodView extends BaseView {

    void showTakeDetail(TakeMealDetailBean bean);
}
