/*
 * Callbacks for a payment screen: user data loaded, a balance payment success message or failure
 * bean, and the cancel result message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.UserBean;

public interface APayView extends BaseView {

    void getUserSuccess(UserBean bean);

    void balancePaySuccess(String msg);

    void balancePayFailure(DataBean bean);

    void cancelSuccess(String msg);

    void cancelFailure(String msg);
}
