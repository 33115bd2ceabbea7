package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.GoodsBean;
import com.cytaren.consumer.utils.StateUtils;

import java.util.List;

/**
 * The goods of an order: name, count and unit price (held in fen).
 */
public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    private List<GoodsBean> goodsList;

    public OrderGoodsAdapter(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsBean goodsBean = goodsList.get(position);
        holder.name.setText(goodsBean.productName);
        holder.num.setText("x" + goodsBean.quantity);
        holder.money.setText("¥" + StateUtils.formatDouble(goodsBean.onlinePrice / 100.0));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;
        TextView money;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            num = (TextView) view.findViewById(R.id.item_num);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }
}
