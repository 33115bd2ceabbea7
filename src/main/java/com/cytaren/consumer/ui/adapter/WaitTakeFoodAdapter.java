/*
 * Shows a list of ordered product lines in a RecyclerView, with one row per line giving the
 * product name and a preparation state label. The list given to the constructor is kept by
 * reference and read on each bind. Each row is inflated from one layout, and FoodViewHolder binds
 * its two text views through ButterKnife.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.TakeMealDetailBean;
import com.cytaren.consumer.utils.UIUtils;

import java.util.List;

public class WaitTakeFoodAdapter extends RecyclerView.Adapter<WaitTakeFoodAdapter.FoodViewHolder> {


    private List<TakeMealDetailBean.ProductLinesBean> productLineList;

    public WaitTakeFoodAdapter(List<TakeMealDetailBean.ProductLinesBean> productLineList) {

        this.productLineList = productLineList;

    }

    @Override
    public FoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context returned by UIUtils.getContext instead of the parent's.
        // attachToRoot is false because RecyclerView adds the row itself and only needs the parent
        // for layout params.
        View view = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.item_wait, parent, false);
        FoodViewHolder holder = new FoodViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, int position) {
        TakeMealDetailBean.ProductLinesBean productLinesBean = productLineList.get(position);
        holder.name.setText(productLinesBean.productName);

        // Status maps to a label: 1 or 2 gives the "being made" text, 3 gives "served", and 4
        // gives "taken". Any other value, such as 0 or 5, falls through to the "waiting" text.
        if(productLinesBean.status==1||productLinesBean.status==2){
            holder.state.setText("制作中");
        }else if(productLinesBean.status==3){
            holder.state.setText("已出餐");
        }else if(productLinesBean.status==4){
            holder.state.setText("已取餐");
        }else {
            holder.state.setText("等待中…");
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        // onBindViewHolder does not check for null itself.
        return productLineList == null ? 0 : productLineList.size();
    }

    public class FoodViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView name;
        @BindView(R.id.tv_product_state)
        TextView state;


        FoodViewHolder(View view) {
            super(view);
            // Fills name and state from the row view. The fields must stay non-private so the
            // binding class can assign them.
            ButterKnife.bind(this, view);
        }
    }

}
