package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.MessageBean;
import com.cytaren.consumer.ui.activity.MsgActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list: each message and when it came.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private MsgActivity activity;
    private List<MessageBean> list = new ArrayList<>();

    public MessageAdapter(MsgActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<MessageBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_message_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBean bean = list.get(position);
        holder.name.setText(bean.content);
        holder.time.setText(bean.createTime);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            time = (TextView) view.findViewById(R.id.item_time);
        }
    }
}
