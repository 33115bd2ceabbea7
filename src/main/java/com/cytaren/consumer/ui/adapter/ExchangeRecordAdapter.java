/*
 * Supplies only the per-row binding for exchange records; the rest of the row handling is
 * inherited from RowAdapter.
 */
package com.cytaren.consumer.ui.adapter;


import com.cytaren.consumer.entity.IntegralExchangeBean;
import com.cytaren.consumer.ui.activity.RecordOfExchangeActivity;
import com.cytaren.consumer.utils.StateUtils;

/**
 * What the user exchanged points for, when, and for how many points.
 */
public class ExchangeRecordAdapter extends RowAdapter<IntegralExchangeBean> {

    public ExchangeRecordAdapter(RecordOfExchangeActivity activity) {
        super(activity);
    }

    @Override
    void bind(IntegralExchangeBean bean, ViewHolder holder) {
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.amount));
    }
}
