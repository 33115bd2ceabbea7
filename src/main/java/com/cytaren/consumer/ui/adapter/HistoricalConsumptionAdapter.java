package com.cytaren.consumer.ui.adapter;

import com.cytaren.consumer.entity.ConsumptionBean;
import com.cytaren.consumer.ui.activity.HistoricalConsumptionActivity;
import com.cytaren.consumer.utils.StateUtils;

/**
 * A sub-account's purchases paid by family pay, newest page last.
 */
public class HistoricalConsumptionAdapter extends RowAdapter<ConsumptionBean> {

    public HistoricalConsumptionAdapter(HistoricalConsumptionActivity activity) {
        super(activity);
    }

    @Override
    void bind(ConsumptionBean bean, ViewHolder holder) {
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.familyPayAmount) + "元");
    }
}
