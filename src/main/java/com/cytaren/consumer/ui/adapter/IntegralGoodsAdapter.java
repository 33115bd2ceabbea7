/*
 * Feeds a RecyclerView with one header row followed by one row per goods item, so list position p
 * maps to dataBeanList index p - 1. The header shows the current user's points, loaded from the
 * local database by the phone number kept in preferences, and runs a looping pulse on the lottery
 * button. Goods rows show name, price, image and an exchange button whose state depends on stock.
 * The adapter registers with EventBus when built and rewrites the header's points text on each
 * IntegralEvent; it is also the click listener for all rows and dispatches on view id to open the
 * matching screens.
 */
package com.cytaren.consumer.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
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
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.IntegralGoodsBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.IntegralEvent;
import com.cytaren.consumer.ui.activity.ExchangeCouponActivity;
import com.cytaren.consumer.ui.activity.IntegralActivity;
import com.cytaren.consumer.ui.activity.LotteryAreaActivity;
import com.cytaren.consumer.ui.activity.RecordOfExchangeActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideLoader;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.widget.NoScrollViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralGoodsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Activity activity;
    /**
     * View type ids: getItemViewType gives position 0 HEAD_TYPE and every other position
     * GOODS_TYPE.
     */
    private int HEAD_TYPE = 0;
    private int GOODS_TYPE = 1;
     /**
      * Goods list, replaced as a whole by addData; while it is null the list shows only the header
      * row.
      */
     public  List<IntegralGoodsBean> dataBeanList;
    /**
     * Last created or bound holder of each type; the header one is what animation and onMoonEvent
     * act on.
     */
    private IntegralGoodsViewHolder integralGoodsViewHolder=null;
    private IntegralGoodsAdapter.HeadViewHolder headViewHolder=null;
    /**
     * User record loaded at each header bind; when no row matches it is null, and the points click
     * in onClick then does nothing.
     */
    private UserBean userBean;
    private AnimatorSet animatorSet;

    /**
     * Registration happens at construction, so IntegralEvents can reach onMoonEvent as soon as the
     * adapter exists.
     */
    public IntegralGoodsAdapter(Activity activity) {
        this.activity = activity;
        EventBus.getDefault().register(this);// 注册EventBus
    }

    /**
     * Keeps the caller's list reference as is and redraws every row, the header included.
     */
    public void addData(List<IntegralGoodsBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // GOODS_TYPE inflates the goods row layout; any other type inflates the header layout.
        if (viewType == GOODS_TYPE) {
            view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_integral_goods_item, parent, false);
            integralGoodsViewHolder = new IntegralGoodsViewHolder(view);
            viewHolder = integralGoodsViewHolder;
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.layout_integral_mall_head, parent, false);
            headViewHolder = new HeadViewHolder(view);
            viewHolder = headViewHolder;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HEAD_TYPE) {
            // The phone number stored in preferences is the user table key, so it is parsed to
            // long before the load.
            long phoneNum = Long.parseLong(SpfsUtils.readString(UIUtils.getContext(), "phoneNum"));
            userBean = GreenDaoUtils.getUserDao().load(phoneNum);
            headViewHolder = (HeadViewHolder) holder;
            if (userBean != null) {
                headViewHolder.tvMyIntegral.setText("我的积分" + userBean.integral);
            }
            // All header controls share this adapter as listener; onClick tells them apart by view
            // id.
            headViewHolder.ivGo.setOnClickListener(this);
            headViewHolder.ivMyIntegral.setOnClickListener(this);
            headViewHolder.tvMyIntegral.setOnClickListener(this);
            headViewHolder.ivExchanges.setOnClickListener(this);
            headViewHolder.tvExchange.setOnClickListener(this);
            // Restarts the pulse on the freshly bound header's lottery button.
            animation();
        } else {

            // Position 0 is the header, so the goods row at position 3 reads list index 2.
            IntegralGoodsBean dataBean = dataBeanList.get(position - 1);
            integralGoodsViewHolder = (IntegralGoodsViewHolder) holder;
            integralGoodsViewHolder.tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
            integralGoodsViewHolder.tvDesc.setTypeface(Typeface.DEFAULT_BOLD);
            integralGoodsViewHolder.tvDesc.setText(dataBean.commodityName);
            // Price goes through StateUtils.formatDouble and then gets the points suffix.
            integralGoodsViewHolder.tvPrice.setText(StateUtils.formatDouble(dataBean.price) + "积分");
            GlideLoader.displayImage(activity, dataBean.imageUrl, integralGoodsViewHolder.ivCoupon);
            // Zero or negative stock shows the sold-out image; any positive quantity shows the
            // exchange image.
            if (dataBean.quantity <= 0) {
                integralGoodsViewHolder.ivExchange.setImageResource(R.drawable.alreadyfinished);
            } else {
                integralGoodsViewHolder.ivExchange.setImageResource(R.drawable.exchange);
            }
            // The adapter position is stored as the tag; onClick reads it back and subtracts 1 to
            // reach the item.
            integralGoodsViewHolder.ivExchange.setTag(position);
            // The listener is only set when stock remains, and a recycled holder rebound to a
            // sold-out item loses the one it had.
            if (dataBean.quantity > 0) {
                integralGoodsViewHolder.ivExchange.setOnClickListener(this);
            } else {
                integralGoodsViewHolder.ivExchange.setOnClickListener(null);
            }
        }
    }

    /**
     * Pulses the lottery button between full size and about 90%. The reverse repeat mode with
     * infinite repeats keeps it running, and each header bind cancels the last AnimatorSet and
     * starts a new one.
     */
    private void animation() {
        // Each axis goes from 1.0 down to 0.8962264 and back to 1.0 within one cycle, scaling
        // around the view's pivot.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(headViewHolder.ivGo, "scaleX", 1.0f, 0.8962264f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(headViewHolder.ivGo, "scaleY", 1.0f, 0.8962264f, 1.0f);
        //放大缩小从中心开始
        if (animatorSet != null) animatorSet.cancel();
        animatorSet = new AnimatorSet();
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.play(scaleX).with(scaleY);
        // AnimatorSet.setDuration applies to each child, so one shrink-and-return cycle takes 1000
        // ms.
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    //eventBus 订阅相关
    @Subscribe(threadMode = ThreadMode.MAIN)//ThreadMode = ThreadMode.MAIN)表示在主线程中接收
    public void onMoonEvent(IntegralEvent integralEvent) {
        // Runs on the main thread per the subscription and writes into the most recently bound
        // header holder.
        headViewHolder.tvMyIntegral.setText("我的积分" + integralEvent.integral);
    }

    @Override
    public void onClick(View v) {
        // When ClickFilterUtils filters the click with the 1500 value, the tap does nothing.
        if (ClickFilterUtils.getInstance().filter(v, 1500))
            return;
        switch (v.getId()) {

            case R.id.iv_go:

                Intent intent2 = new Intent(activity, LotteryAreaActivity.class);
                activity.startActivity(intent2);
                break;
            case R.id.iv_exchange:
                // Tag is the adapter position set in onBindViewHolder; position 4 gives list index
                // 3.
                int id = (Integer) v.getTag();
                IntegralGoodsBean dataBean = dataBeanList.get(id-1);
                Intent intent = new Intent(activity, ExchangeCouponActivity.class);
                // The exchange screen receives the formatted price, the commodity id and the name,
                // all as strings.
                intent.putExtra("price", StateUtils.formatDouble(dataBean.price));
                intent.putExtra("integralCommodityId", dataBean.integralCommodityId + "");
                intent.putExtra("description", dataBean.commodityName);
                activity.startActivity(intent);
                break;
            case R.id.iv_my_integral:
            case R.id.tv_my_integral:

                // Points detail opens only if a user was loaded at the last header bind, and
                // passes that user's points.
                if (userBean != null) {
                    //跳转到积分明细界面
                    Intent intent1 = new Intent(activity, IntegralActivity.class);
                    intent1.addFlags(1);
                    intent1.putExtra("integral", userBean.integral);
                    activity.startActivity(intent1);
                }
                break;
            case R.id.tv_exchange:
            case R.id.iv_exchanges:
                //跳转到兑换记录界面
                activity.startActivity(new Intent(activity, RecordOfExchangeActivity.class));
                break;

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with a null list the count is 1, with three items it is 4.
        return dataBeanList == null ? 1 : dataBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEAD_TYPE : GOODS_TYPE;
    }

    /**
     * Header holder; ButterKnife.bind fills its fields through the generated binding class.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_integral)
        ImageView ivMyIntegral;
        @BindView(R.id.tv_my_integral)
        TextView tvMyIntegral;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.iv_exchanges)
        ImageView ivExchanges;
        @BindView(R.id.rl_integral)
        RelativeLayout rlIntegral;
        @BindView(R.id.viewpager)
        NoScrollViewPager viewpager;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.iv_go)
        ImageView ivGo;
        @BindView(R.id.rl_luck)
        RelativeLayout rlLuck;
        @BindView(R.id.iv_money)
        ImageView ivMoney;
        @BindView(R.id.ll_white)
        LinearLayout llWhite;

        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Goods row holder; vSplit is bound as a plain View.
     */
    public static class IntegralGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_exchange)
        ImageView ivExchange;
        @BindView(R.id.iv_coupon)
        ImageView ivCoupon;
        @BindView(R.id.v_split)
        View vSplit;

        IntegralGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
