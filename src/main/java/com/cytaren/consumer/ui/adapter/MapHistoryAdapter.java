package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.AddressBean;
import com.cytaren.consumer.ui.activity.MapActivity;

import java.util.List;

/**
 * The map's search history; a tap hands the place to MapActivity.
 */
public class MapHistoryAdapter extends RecyclerView.Adapter<MapHistoryAdapter.ViewHolder> {

    private List<AddressBean> addressBeans;
    private MapActivity activity;

    public MapHistoryAdapter(List<AddressBean> addressBeans, MapActivity activity) {
        this.addressBeans = addressBeans;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AddressBean addressBean = addressBeans.get(position);
        holder.name.setText(addressBean.getName());
        holder.address.setText(addressBean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.historyItemClick(addressBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            address = (TextView) view.findViewById(R.id.item_time);
        }
    }
}
