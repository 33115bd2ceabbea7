package com.cytaren.consumer.ui.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cytaren.consumer.ui.activity.MapActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The places found by the map's search box; a tap hands the place to MapActivity.
 */
public class MapAddressAdapter extends RowAdapter<PoiItem> {

    private MapActivity activity;

    public MapAddressAdapter(MapActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setData(List<PoiItem> poiItems) {
        addData(poiItems);
    }

    public void clean() {
        addData(new ArrayList<PoiItem>());
    }

    @Override
    void bind(final PoiItem poiItem, ViewHolder holder) {
        holder.name.setText(poiItem.toString());
        holder.time.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.addressItemClick(poiItem);
            }
        });
    }
}
