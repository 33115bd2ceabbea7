package com.cytaren.consumer.ui.adapter;

import android.view.View;

import com.cytaren.consumer.entity.AddressBean;
import com.cytaren.consumer.ui.activity.MapActivity;

import java.util.List;

/**
 * The map's search history; a tap hands the place to MapActivity.
 */
public class MapHistoryAdapter extends RowAdapter<AddressBean> {

    private MapActivity activity;

    public MapHistoryAdapter(List<AddressBean> addressBeans, MapActivity activity) {
        super(activity);
        this.activity = activity;
        addData(addressBeans);
    }

    @Override
    void bind(final AddressBean addressBean, ViewHolder holder) {
        holder.name.setText(addressBean.getName());
        holder.time.setText(addressBean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.historyItemClick(addressBean);
            }
        });
    }
}
