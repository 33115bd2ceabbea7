package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.cytaren.consumer.R;
import com.cytaren.consumer.ui.activity.MapActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The places found by the map's search box; a tap hands the place to MapActivity.
 */
public class MapAddressAdapter extends RecyclerView.Adapter<MapAddressAdapter.ViewHolder> {

    private List<PoiItem> poiItems = new ArrayList<>();
    private MapActivity activity;

    public MapAddressAdapter(MapActivity activity) {
        this.activity = activity;
    }

    public void setData(List<PoiItem> poiItems) {
        this.poiItems = new ArrayList<>(poiItems);
        notifyDataSetChanged();
    }

    public void clean() {
        poiItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoiItem poiItem = poiItems.get(position);
        holder.name.setText(poiItem.toString());
        holder.address.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.addressItemClick(poiItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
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
