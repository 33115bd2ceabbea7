/*
 * Fills a read-only list straight from the order lines passed in. Each bind copies the texts from
 * the line and builds the star string on the fly.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.AppraiseDetailBean;
import com.cytaren.consumer.ui.activity.AppraiseDetailActivity;

import java.util.List;

/**
 * The ratings given to an order's products: name, stars (tastyDegree) and the words written.
 */
public class AppraiseDetailAdapter extends RecyclerView.Adapter<AppraiseDetailAdapter.ViewHolder> {

    private List<AppraiseDetailBean.UserOrderLinesBean> lines;
    private AppraiseDetailActivity activity;

    public AppraiseDetailAdapter(List<AppraiseDetailBean.UserOrderLinesBean> lines, AppraiseDetailActivity activity) {
        this.lines = lines;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_appraise_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppraiseDetailBean.UserOrderLinesBean line = lines.get(position);
        holder.name.setText(line.productName);
        // The evaluation text goes into the view with id item_time, and the star string into
        // item_state, because that is how the ViewHolder looks them up.
        holder.evaluation.setText(line.evaluation);
        StringBuilder stars = new StringBuilder();
        // Appends one star character per unit of tastyDegree: a value of 4 gives four stars, and
        // zero or a negative value leaves the text empty.
        for (int i = 0; i < line.tastyDegree; i++) {
            stars.append("★");
        }
        // setText takes the builder as a CharSequence, so no toString call is needed.
        holder.stars.setText(stars);
    }

    @Override
    public int getItemCount() {
        // One row per line, with no extra header or footer row.
        return lines.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView evaluation;
        TextView stars;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            evaluation = (TextView) view.findViewById(R.id.item_time);
            stars = (TextView) view.findViewById(R.id.item_state);
        }
    }
}
