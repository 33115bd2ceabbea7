/*
 * A single callback reporting that the pay password was set, with a message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface PaySetPassword2View extends BaseView {

    void setPayPasswordSuccess(String msg);
}
