/*
 * A single callback that delivers a list of user capital entries to show.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.UserCapitalBean;

import java.util.List;

public interface LunchMoneyView extends BaseView {

    void showUserCapital(List<UserCapitalBean> items);

}
