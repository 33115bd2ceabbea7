/*
 * Callbacks for order detail: the loaded order, then the take-product result. Success comes with a
 * message and failure with a data bean; both echo orderId and macId.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.OrderDetailBean;

public interface OrderDetailView extends BaseView {

    void getUserOrderSuccess(OrderDetailBean bean);

    void takeProductSuccess(String msg, String orderId, String macId);

    void takeProductFailure(DataBean dataBean, String orderId, String macId);

}
