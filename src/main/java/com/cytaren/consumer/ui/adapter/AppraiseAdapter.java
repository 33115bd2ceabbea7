/*
 * Binds the rows of a rating form and hands the entered values back as AppraiseParamsBean objects.
 * onBindViewHolder records each row's rating bar in rbMaps and each product row's text box in
 * etMap, keyed by adapter position. getAppraiseParamsList, getEtMap and getRbMap then read those
 * maps, so they reflect only rows that have been bound.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.AppraiseDetailBean;
import com.cytaren.consumer.entity.AppraiseParamsBean;
import com.cytaren.consumer.ui.activity.AppraiseActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per product to rate (rating bar group 1, with a text box), then a last row rating
 * whether the pickup point was easy to find (group 0). Bars and boxes are kept by position.
 */
public class AppraiseAdapter extends RecyclerView.Adapter<AppraiseAdapter.ViewHolder> {

    private List<AppraiseDetailBean.UserOrderLinesBean> lines;
    private AppraiseActivity activity;
    private Map<Integer, EditText> etMap = new HashMap<>();
    /**
     * Index 0 holds the pickup-point row's bar and index 1 the product rows' bars. The constructor
     * creates exactly these two maps, so getRbMap accepts only 0 or 1.
     */
    private List<Map<Integer, ScaleRatingBar>> rbMaps = new ArrayList<>();

    public AppraiseAdapter(List<AppraiseDetailBean.UserOrderLinesBean> lines, AppraiseActivity activity) {
        this.lines = lines;
        this.activity = activity;
        rbMaps.add(new HashMap<Integer, ScaleRatingBar>());
        rbMaps.add(new HashMap<Integer, ScaleRatingBar>());
    }

    /**
     * Walks the products by position i and reads rbMaps.get(1) and etMap at key i, so every
     * product row must already have an entry. The int cast truncates the rating: 3.5 stars becomes
     * "3".
     */
    public List<AppraiseParamsBean> getAppraiseParamsList() {
        List<AppraiseParamsBean> params = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            params.add(new AppraiseParamsBean(lines.get(i).productGlobalId + "",
                    (int) rbMaps.get(1).get(i).getRating() + "", etMap.get(i).getText().toString()));
        }
        return params;
    }

    public Map<Integer, EditText> getEtMap() {
        return etMap;
    }

    public Map<Integer, ScaleRatingBar> getRbMap(int group) {
        return rbMaps.get(group);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_appraise_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With two products getItemCount is 3. Positions 0 and 1 are products; position 2 is the
        // pickup row, whose bar goes into group 0 under key 2 and whose text box is hidden.
        boolean isProduct = position < lines.size();
        holder.name.setText(isProduct ? lines.get(position).productName : "取餐点是否好找");
        holder.evaluation.setVisibility(isProduct ? View.VISIBLE : View.GONE);
        // put replaces any earlier entry for this position, so after a rebind the map points at
        // the holder now showing the row.
        rbMaps.get(isProduct ? 1 : 0).put(position, holder.rating);
        if (isProduct) {
            etMap.put(position, holder.evaluation);
        }
    }

    @Override
    public int getItemCount() {
        return lines.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ScaleRatingBar rating;
        EditText evaluation;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            rating = (ScaleRatingBar) view.findViewById(R.id.item_rating);
            evaluation = (EditText) view.findViewById(R.id.item_evaluation);
        }
    }
}
