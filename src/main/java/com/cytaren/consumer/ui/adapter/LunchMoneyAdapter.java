package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.UserCapitalBean;
import com.cytaren.consumer.ui.activity.LunchMoneyActivity;
import com.cytaren.consumer.utils.StateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance log; an entry with a headTime is a month header row.
 */
public class LunchMoneyAdapter extends RecyclerView.Adapter<LunchMoneyAdapter.ViewHolder> {

    private LunchMoneyActivity activity;
    private List<UserCapitalBean> list = new ArrayList<>();

    public LunchMoneyAdapter(LunchMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<UserCapitalBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_lunch_money_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserCapitalBean bean = list.get(position);
        boolean isHead = bean.headTime != null;
        holder.head.setVisibility(isHead ? View.VISIBLE : View.GONE);
        holder.name.setVisibility(isHead ? View.GONE : View.VISIBLE);
        holder.time.setVisibility(isHead ? View.GONE : View.VISIBLE);
        holder.money.setVisibility(isHead ? View.GONE : View.VISIBLE);
        holder.head.setText(bean.headTime);
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.amount));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView head;
        TextView name;
        TextView time;
        TextView money;

        ViewHolder(View view) {
            super(view);
            head = (TextView) view.findViewById(R.id.item_head);
            name = (TextView) view.findViewById(R.id.item_name);
            time = (TextView) view.findViewById(R.id.item_time);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }
}
