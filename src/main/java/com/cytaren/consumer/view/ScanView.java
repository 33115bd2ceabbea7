/*
 * Callbacks after a scan: an int flag with an order id, then take-product success with a message
 * or failure with a data bean. Both take-product results carry orderId and macId.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;

public interface ScanView extends BaseView {

    void scanSuccess(int flag,String orderId);

    void takeProductSuccess(String msg, String orderId, String macId);

    void takeProductFailure(DataBean dataBean, String orderId, String macId);

}
