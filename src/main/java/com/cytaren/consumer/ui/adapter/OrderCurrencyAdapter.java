package com.cytaren.consumer.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.ui.activity.OrderDetailActivity;
import com.cytaren.consumer.ui.fragment.OrderCurrencyFragment;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.StateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of one order tab; a tap opens the order's detail (flag 1: back returns here).
 */
public class OrderCurrencyAdapter extends RecyclerView.Adapter<OrderCurrencyAdapter.ViewHolder> {

    private OrderCurrencyFragment fragment;
    private List<OrderListBean> list = new ArrayList<>();

    public OrderCurrencyAdapter(OrderCurrencyFragment fragment, int flags) {
        this.fragment = fragment;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<OrderListBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_currency_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderListBean bean = list.get(position);
        holder.name.setText(bean.address);
        holder.time.setText(bean.createTime);
        holder.state.setText(StateUtils.getState(bean.status));
        holder.money.setText("¥" + StateUtils.formatDouble(bean.actualAmount));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilterUtils.getInstance().filter(v, 1500)) {
                    Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
                    intent.addFlags(1);
                    intent.putExtra("orderListBean", bean);
                    fragment.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView state;
        TextView money;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            time = (TextView) view.findViewById(R.id.item_time);
            state = (TextView) view.findViewById(R.id.item_state);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }
}
