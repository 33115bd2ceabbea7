/*
 * Callbacks for the message list: show messages, then confirm the read and empty operations, which
 * carry no payload.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.MessageBean;

import java.util.List;

public interface MessageView extends BaseView {

    void showMessageInfo(List<MessageBean> items);

    void readMessageSuccess();

    void emptyMessageSuccess();
}
