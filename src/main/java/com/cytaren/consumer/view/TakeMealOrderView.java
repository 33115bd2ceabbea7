/*
 * Callbacks for taking a meal at a machine: the machine's user order bean or a failure bean, then
 * the take-product result. Success comes with a message and failure with a data bean; both carry
 * orderId and macId.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.TakeMealOrderBean;

public interface TakeMealOrderView extends BaseView {

    void getMachineTakeUserOrderSuccess(TakeMealOrderBean bean);

    void getMachineTakeUserOrderFailure(DataBean dataBean);

    void takeProductSuccess(String msg, String orderId, String macId);

    void takeProductFailure(DataBean dataBean, String orderId, String macId);

}
