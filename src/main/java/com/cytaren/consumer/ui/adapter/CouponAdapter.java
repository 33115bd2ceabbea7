/*
 * Lists coupons followed by one extra history row, so the count is always the list size plus one.
 * getItemViewType marks the final position as history, onCreateViewHolder inflates a separate
 * layout for it, and onBindViewHolder fills only the coupon rows. When flags is 1 the list acts as
 * a picker: the coupon matching couponId is marked, and tapping a row returns that coupon to the
 * calling activity and finishes it. Otherwise the rules text and the arrow open a detail screen
 * for the coupon whose position is stored in their view id.
 */
package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.ui.activity.CouponDetailActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.StateUtils;

import java.util.List;

/**
 * Description:优惠券列表
 */

public class CouponAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<CouponBean> couponList;
    private Activity activity;
    private CouponViewHolder viewHolder = null;
    private HistoryViewHolder historyViewHolder = null;
    private int flags;
    /**
     * These view-type codes are returned by getItemViewType. Any type other than NORMAL_ITEM gets
     * the history layout.
     */
    private int NORMAL_ITEM = 0;
    private int HISTORY_ITEM = 1;
    /**
     * In select mode, the row whose couponId equals this value shows pic.
     */
    private long couponId;

    /**
     * @param flags      1表示选择优惠券   其他表示不需要选择优惠券
     */

    public CouponAdapter(List<CouponBean> couponList, Activity activity, int flags, long couponId) {
        this.couponList = couponList;
        this.activity = activity;
        this.flags = flags;
        this.couponId = couponId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_ITEM) {
            View couponView = LayoutInflater.from(activity).inflate(R.layout.item_coupon, parent, false);
            viewHolder = new CouponViewHolder(couponView);
            return viewHolder;
        } else {
            View couponView = LayoutInflater.from(activity).inflate(R.layout.layout_history_item, parent, false);
            historyViewHolder = new HistoryViewHolder(couponView);
            return historyViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The last position is the history row, which has nothing to bind. With a null couponList
        // the count is 1 and the only row is history, so the list is never read here.
        if (position != getItemCount() - 1) {
            viewHolder = (CouponViewHolder) holder;
            CouponBean couponBean = couponList.get(position);
            // endTime is formatted once and reused for the range text and for the due-date checks
            // below.
            String endTime = StateUtils.getTimeDs(couponBean.endTime);
            viewHolder.tvUseTime.setText(StateUtils.getTimeDs(couponBean.startTime) + "-" + endTime);
            viewHolder.tvPrice.setText(StateUtils.formatDouble(couponBean.amount));
            viewHolder.tvNeed.setText(couponBean.content);
            viewHolder.tvSeries.setText(couponBean.couponName);
            viewHolder.tvUseLocate.setText(couponBean.territorialLimitation);
            // Dates are compared as formatted day strings. The three checks run in order, so a
            // later match overwrites the label set by an earlier one; with no match it stays hidden.
            viewHolder.tvTodayDate.setVisibility(View.GONE);
            if (TextUtils.equals(StateUtils.getTimeDs(System.currentTimeMillis()), endTime)) {
                viewHolder.tvTodayDate.setVisibility(View.VISIBLE);
                viewHolder.tvTodayDate.setText("今日到期");
            }
            // Offsets are in milliseconds: one day is 24*60*60*1000 = 86,400,000. Two days is
            // 172,800,000, which still fits in int before it is added to the long current time.
            if (TextUtils.equals(StateUtils.getTimeDs(System.currentTimeMillis() + 24 * 60 * 60 * 1000), endTime)) {
                viewHolder.tvTodayDate.setVisibility(View.VISIBLE);
                viewHolder.tvTodayDate.setText("明日到期");
            }
            if (TextUtils.equals(StateUtils.getTimeDs(System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000), endTime)) {
                viewHolder.tvTodayDate.setVisibility(View.VISIBLE);
                viewHolder.tvTodayDate.setText("后日到期");
            }
            // Both clickable views carry the position as their id so the shared onClick can find
            // the coupon. For example, position 2 gives id 2 and couponList.get(2).
            viewHolder.ivGo.setId(position);
            viewHolder.tvUseOfRules.setId(position);
            viewHolder.tvUseOfRules.setOnClickListener(this);
            viewHolder.ivGo.setOnClickListener(this);
            // In select mode the detail links are hidden and the whole row becomes the click
            // target.
            if (flags == 1) {
                viewHolder.tvUseOfRules.setVisibility(View.GONE);
                viewHolder.ivGo.setVisibility(View.GONE);
                // The else branch resets pic, because a recycled holder may still show it from
                // another coupon.
                if (couponId == couponBean.couponId) {
                    viewHolder.pic.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.pic.setVisibility(View.GONE);
                }
                // A new listener is created on each bind and captures this row's couponBean.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickFilterUtils.getInstance().filter(v, 1500))
                            return;

                        Intent intent = new Intent();
                        intent.putExtra("couponBean", couponBean);
                        // The caller receives result code 1 with the coupon under the key
                        // couponBean, and finish closes this screen.
                        activity.setResult(1, intent);
                        activity.finish();
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing history row, which exists even when the list is null.
        return couponList == null ? 1 : couponList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return HISTORY_ITEM;
        }
        return NORMAL_ITEM;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilterUtils.getInstance().filter(v, 1500))
            return;

        int id = v.getId();
        // The view id holds the position set during bind, so it indexes the list directly.
        CouponBean couponBean = couponList.get(id);
        Intent intent = new Intent(activity, CouponDetailActivity.class);
        intent.putExtra("couponBean", couponBean);
        activity.startActivity(intent);
    }


    public class CouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_need)
        TextView tvNeed;
        @BindView(R.id.tv_series)
        TextView tvSeries;
        @BindView(R.id.tv_today_date)
        TextView tvTodayDate;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;
        @BindView(R.id.tv_use_locate)
        TextView tvUseLocate;
        @BindView(R.id.tv_use_of_rules)
        TextView tvUseOfRules;
        @BindView(R.id.iv_go)
        ImageView ivGo;
        @BindView(R.id.iv_be_overdue)
        ImageView ivBeOverdue;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;
        @BindView(R.id.pic)
        ImageView pic;

        CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onBindViewHolder never writes to this holder, so the row shows layout_history_item as
     * inflated.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.history)
        LinearLayout history;

        HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
