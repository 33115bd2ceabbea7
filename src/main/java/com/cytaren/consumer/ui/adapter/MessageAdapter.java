package com.cytaren.consumer.ui.adapter;

import com.cytaren.consumer.entity.MessageBean;
import com.cytaren.consumer.ui.activity.MsgActivity;

/**
 * The message list: each message and when it came.
 */
public class MessageAdapter extends RowAdapter<MessageBean> {

    public MessageAdapter(MsgActivity activity) {
        super(activity);
    }

    @Override
    void bind(MessageBean bean, ViewHolder holder) {
        holder.name.setText(bean.content);
        holder.time.setText(bean.createTime);
    }
}
