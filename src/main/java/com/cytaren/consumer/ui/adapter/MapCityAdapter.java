package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.CityBean;
import com.cytaren.consumer.ui.activity.MapActivity;

import java.util.List;

/**
 * The cities of the map's city picker; a tap hands the city to MapActivity.
 */
public class MapCityAdapter extends RecyclerView.Adapter<MapCityAdapter.ViewHolder> {

    private List<CityBean> citys;
    private MapActivity activity;

    public MapCityAdapter(List<CityBean> citys, MapActivity activity) {
        this.citys = citys;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CityBean cityBean = citys.get(position);
        holder.name.setText(cityBean.areaName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.cityItemClick(cityBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return citys.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
        }
    }
}
