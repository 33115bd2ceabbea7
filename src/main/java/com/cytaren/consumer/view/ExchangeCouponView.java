/*
 * Callbacks reporting the success or failure of an integral exchange, each with a message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface ExchangeCouponView extends BaseView {

    void exchangeIntegralSuccess(String msg);

    void exchangeIntegralFailure(String msg);
}
