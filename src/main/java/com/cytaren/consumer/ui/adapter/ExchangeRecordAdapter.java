package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.IntegralExchangeBean;
import com.cytaren.consumer.ui.activity.RecordOfExchangeActivity;
import com.cytaren.consumer.utils.StateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user exchanged points for, when, and for how many points.
 */
public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.ViewHolder> {

    private RecordOfExchangeActivity activity;
    private List<IntegralExchangeBean> list = new ArrayList<>();

    public ExchangeRecordAdapter(RecordOfExchangeActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<IntegralExchangeBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_exchange_record_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralExchangeBean bean = list.get(position);
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.amount));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView money;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            time = (TextView) view.findViewById(R.id.item_time);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }
}
