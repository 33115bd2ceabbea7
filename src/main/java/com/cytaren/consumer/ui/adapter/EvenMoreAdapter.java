/*
 * Lists products with picture, name and price. A tap on a row becomes a MachineEvent carrying that
 * product's machineId, posted on the default EventBus; the adapter itself does not navigate.
 */
package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.event.MachineEvent;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideLoader;
import com.cytaren.consumer.utils.StateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Products sold by other machines nearby; a tap switches the home page to that product's machine.
 */
public class EvenMoreAdapter extends RecyclerView.Adapter<EvenMoreAdapter.ViewHolder> {

    private List<MachineGoodsBean.ProductBean> products;
    private Activity activity;

    public EvenMoreAdapter(List<MachineGoodsBean.ProductBean> products, Activity activity) {
        this.products = products;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_even_more_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture it. The listener is rebuilt on
        // every bind, so a recycled row always posts the product it now shows.
        final MachineGoodsBean.ProductBean product = products.get(position);
        GlideLoader.displayImage(activity, product.imageUrl, holder.image);
        holder.name.setText(product.productName);
        // Dividing by 100.0 keeps the division in floating point: an onlinePrice of 1250 becomes
        // 12.5 before formatDouble formats it.
        holder.money.setText("¥" + StateUtils.formatDouble(product.onlinePrice / 100.0));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted only when ClickFilterUtils.filter returns false for this
                // view with 1500 passed in; a true result drops the tap.
                if (!ClickFilterUtils.getInstance().filter(v, 1500)) {
                    EventBus.getDefault().post(new MachineEvent(product.machineId));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView money;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_image);
            name = (TextView) view.findViewById(R.id.item_name);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }
}
