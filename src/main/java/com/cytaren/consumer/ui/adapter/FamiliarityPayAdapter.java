/*
 * Lists sub-accounts with portrait, user name, login number and quota, and serves as the one click
 * listener for the three action views of every row. Each bind stores the row's bean in those
 * views' tags. onClick reads the bean back from the tag and picks the action by view id, either
 * calling back into FamiliarityPayActivity or starting HistoricalConsumptionActivity.
 */
package com.cytaren.consumer.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.FamiliarityPayBean;
import com.cytaren.consumer.ui.activity.FamiliarityPayActivity;
import com.cytaren.consumer.ui.activity.HistoricalConsumptionActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.StateUtils;

import java.util.List;

/**
 * The master account's sub-accounts with their limit; each row can change the limit, show the
 * sub-account's consumption or remove it (type 1: removed by the master).
 */
public class FamiliarityPayAdapter extends RecyclerView.Adapter<FamiliarityPayAdapter.ViewHolder> implements View.OnClickListener {

    private List<FamiliarityPayBean.DataBean> list;
    private FamiliarityPayActivity activity;

    public FamiliarityPayAdapter(List<FamiliarityPayBean.DataBean> list, FamiliarityPayActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_familiarity_pay_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FamiliarityPayBean.DataBean bean = list.get(position);
        // The same placeholder image is shown while loading and on error, and dontAnimate turns
        // off Glide's transition for this load.
        Glide.with(activity).load(bean.portrait)
                .placeholder(R.mipmap.use_iv_no).dontAnimate().error(R.mipmap.use_iv_no)
                .into(holder.image);
        holder.name.setText(bean.userName);
        // loginNo is written into the view with id item_time, and the quota text into item_state.
        holder.loginNo.setText(bean.loginNo);
        String quota = StateUtils.formatDouble(bean.totalQuota) + "元";
        // quotaType 1 prefixes the amount with the daily label and 2 with the monthly label. Any
        // other value ignores totalQuota and shows the no-limit text.
        holder.quota.setText(bean.quotaType == 1 ? "每日" + quota : bean.quotaType == 2 ? "每月" + quota : "不限额");
        // Tags are set on every bind, so a recycled row's buttons always carry the bean now
        // displayed; onClick relies on this.
        holder.limit.setTag(bean);
        holder.history.setTag(bean);
        holder.remove.setTag(bean);
        holder.limit.setOnClickListener(this);
        holder.history.setOnClickListener(this);
        holder.remove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click the filter rejects is dropped before the tag is read.
        if (ClickFilterUtils.getInstance().filter(v, 1500)) return;
        FamiliarityPayBean.DataBean bean = (FamiliarityPayBean.DataBean) v.getTag();
        switch (v.getId()) {
            case R.id.item_limit:
                activity.displayQuotaPop(bean);
                break;
            case R.id.item_history:
                Intent intent = new Intent(activity, HistoricalConsumptionActivity.class);
                // userId is converted to a String before being put as the extra.
                intent.putExtra("userId", bean.userId + "");
                activity.startActivity(intent);
                break;
            case R.id.item_remove:
                activity.unlinkSubAccount(bean.userId, 1, "解除后，你将不再为TA付款");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView loginNo;
        TextView quota;
        View limit;
        View history;
        View remove;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_image);
            name = (TextView) view.findViewById(R.id.item_name);
            loginNo = (TextView) view.findViewById(R.id.item_time);
            quota = (TextView) view.findViewById(R.id.item_state);
            limit = view.findViewById(R.id.item_limit);
            history = view.findViewById(R.id.item_history);
            remove = view.findViewById(R.id.item_remove);
        }
    }
}
