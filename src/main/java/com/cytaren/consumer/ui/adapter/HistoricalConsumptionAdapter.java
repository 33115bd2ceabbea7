package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.ConsumptionBean;
import com.cytaren.consumer.ui.activity.HistoricalConsumptionActivity;
import com.cytaren.consumer.utils.StateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A sub-account's purchases paid by family pay, newest page last.
 */
public class HistoricalConsumptionAdapter extends RecyclerView.Adapter<HistoricalConsumptionAdapter.ViewHolder> {

    private HistoricalConsumptionActivity activity;
    private List<ConsumptionBean> list = new ArrayList<>();

    public HistoricalConsumptionAdapter(HistoricalConsumptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<ConsumptionBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_historical_consumption_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsumptionBean bean = list.get(position);
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.familyPayAmount) + "元");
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
