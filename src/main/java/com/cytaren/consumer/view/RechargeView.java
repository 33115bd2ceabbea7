/*
 * A single callback reporting a successful recharge, with a result message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface RechargeView extends BaseView {

    void rechargeSuccess(String msg);

}
