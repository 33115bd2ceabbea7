package com.cytaren.consumer.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.TakeMealOrderBean;
import com.cytaren.consumer.presenter.TakeMealOrderPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;

/**
 * The paid orders waiting at one machine; "取餐" asks the machine to hand out that order.
 */
public class TakeMealOrderAdapter extends RecyclerView.Adapter<TakeMealOrderAdapter.ViewHolder> {

    private TakeMealOrderBean bean;
    private TakeMealOrderPresenter presenter;

    public TakeMealOrderAdapter(TakeMealOrderBean bean, TakeMealOrderPresenter presenter) {
        this.bean = bean;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_meal_order_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TakeMealOrderBean.UserOrdersBean userOrder = bean.userOrders.get(position);
        holder.name.setText(userOrder.description);
        holder.time.setText(userOrder.payTime);
        holder.take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilterUtils.getInstance().filter(v, 1500)) {
                    presenter.takeProduct(userOrder.userOrderId + "", bean.machine.machineId + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bean.userOrders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView take;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            time = (TextView) view.findViewById(R.id.item_time);
            take = (TextView) view.findViewById(R.id.item_button);
        }
    }
}
