/*
 * Shows a fixed five-row menu built from three parallel arrays of titles, subtitles and icons,
 * indexed by position. Each bound row gets its position as view id and this adapter as click
 * listener, so onClick maps the id back to a menu entry. Recharge, points mall and
 * FamiliarityPayActivity go through toActivity, which opens the screen only when the login flag in
 * preferences is set and otherwise opens the login screen; customer service and settings open
 * directly.
 */
package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytaren.consumer.R;
import com.cytaren.consumer.ui.activity.CenterServiceActivity;
import com.cytaren.consumer.ui.activity.FamiliarityPayActivity;
import com.cytaren.consumer.ui.activity.IntegralMallActivity;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.RechargeActivity;
import com.cytaren.consumer.ui.activity.SettingActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;

public class MyAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Activity activity;
    private ViewHolder viewHolder = null;
    /**
     * titles, des and images must keep the same length as each other and as getItemCount, because
     * onBindViewHolder indexes all three by position.
     */
    private String[] titles = {"充值有礼", "积分商城", "亲密付","客服中心", "设置"};
    private String[] des = {"充值多多，优惠多多", "", "","", ""};
    private int[] images = {R.mipmap.my_recharge, R.mipmap.my_integralmall, R.mipmap.my_member, R.mipmap.my_customerservice, R.mipmap.my_setup};

    public MyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.personal_item, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.ivCenter.setImageResource(images[position]);
        viewHolder.textCenter.setText(titles[position]);
        viewHolder.conCenter.setText(des[position]);
        // Using the position as view id lets onClick switch on it; the row at position 2 gets id 2
        // and leads to FamiliarityPayActivity.
        viewHolder.itemView.setId(position);
        viewHolder.itemView.setOnClickListener( this);

    }

    @Override
    public int getItemCount() {
        // Fixed count matching the five entries in each array.
        return 5;
    }

    @Override
    public void onClick(View v) {
        // When ClickFilterUtils filters the click with the 1500 value, the tap does nothing.
        if (ClickFilterUtils.getInstance().filter(v, 1500))
            return;
        switch (v.getId()) {
            case 0://充值有礼
                toActivity(RechargeActivity.class);
                break;
            // Settings and customer service skip the login check that toActivity applies.
            case 4://设置
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case 1://积分商城
                toActivity(IntegralMallActivity.class);
                break;
            case 2://亲密付
                toActivity(FamiliarityPayActivity.class);
                break;
            case 3://客服中心
                activity.startActivity(new Intent(activity, CenterServiceActivity.class));
                break;
        }
    }

    /**
     * Login gate: IS_LOGIN is read with false as default, so a missing key counts as logged out
     * and opens LoginActivity.
     */
    private void toActivity(Class clazz) {
        if (SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN", false)) {
            activity.startActivity(new Intent(activity, clazz));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_center)
        ImageView ivCenter;
        @BindView(R.id.text_center)
        TextView textCenter;
        @BindView(R.id.con_center)
        TextView conCenter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
