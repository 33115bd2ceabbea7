package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.IntegralBean;
import com.cytaren.consumer.ui.activity.IntegralActivity;
import com.cytaren.consumer.utils.StateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The points log: what each change was for, when, and how many points.
 */
public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {

    private IntegralActivity activity;
    private List<IntegralBean> list = new ArrayList<>();

    public IntegralAdapter(IntegralActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the whole accumulated list and replaces what is shown.
     */
    public void addData(List<IntegralBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_integral_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralBean bean = list.get(position);
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.quantity));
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
