/*
 * A single callback reporting that the login password was set, with a message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface LoginPasswordView extends BaseView {

    void setLoginPasswordSuccess(String msg);
}
