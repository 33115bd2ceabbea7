/*
 * A single callback reporting that a message was left, with a result message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;

public interface LeaveMessageView extends BaseView {

    void leaveMessageSuccess(String msg);
}
