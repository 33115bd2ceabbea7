/*
 * Callbacks for order confirmation: the user's pay info to show, and the confirmed order bean on
 * success.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserPayInfoBean;

public interface OrderConfirmView extends BaseView {

    void confirmOrderSuccess(OrderListBean bean);

    void showUserPayInfo(UserPayInfoBean bean);
}
