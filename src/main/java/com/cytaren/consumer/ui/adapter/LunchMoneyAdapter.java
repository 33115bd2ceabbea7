package com.cytaren.consumer.ui.adapter;

import android.view.View;

import com.cytaren.consumer.entity.UserCapitalBean;
import com.cytaren.consumer.ui.activity.LunchMoneyActivity;
import com.cytaren.consumer.utils.StateUtils;

/**
 * The balance log; an entry with a headTime is a month header row.
 */
public class LunchMoneyAdapter extends RowAdapter<UserCapitalBean> {

    public LunchMoneyAdapter(LunchMoneyActivity activity) {
        super(activity);
    }

    @Override
    void bind(UserCapitalBean bean, ViewHolder holder) {
        boolean isHead = bean.headTime != null;
        holder.head.setVisibility(isHead ? View.VISIBLE : View.GONE);
        holder.name.setVisibility(isHead ? View.GONE : View.VISIBLE);
        holder.time.setVisibility(isHead ? View.GONE : View.VISIBLE);
        holder.money.setVisibility(isHead ? View.GONE : View.VISIBLE);
        holder.head.setText(bean.headTime);
        holder.name.setText(bean.description);
        holder.time.setText(bean.createTime);
        holder.money.setText(StateUtils.formatDouble(bean.amount));
    }
}
