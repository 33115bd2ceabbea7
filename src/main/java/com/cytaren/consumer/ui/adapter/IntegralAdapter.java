package com.cytaren.consumer.ui.adapter;


import com.cytaren.consumer.entity.IntegralBean;
import com.cytaren.consumer.ui.activity.IntegralActivity;
import com.cytaren.consumer.utils.StateUtils;

/**
 * The points log: what each change was for, when, and how many points.
 */
public class IntegralAdapter extends RowAdapter<IntegralBean> {

    public IntegralAdapter(IntegralActivity activity) {
        super(activity);
    }

    @Override
    void bind(IntegralBean bean, ViewHolder holder) {
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.quantity));
    }
}
