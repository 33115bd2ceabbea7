/*
 * Shows a fixed list of help topics and opens a screen for the tapped topic. onBindViewHolder
 * stores each row's position as the row view's id, and onClick reads that id back to choose the
 * target. The order of titles and the switch cases must therefore match. Position 10 only shows a
 * toast. Position 11 checks a stored login flag and opens either the message screen or the login
 * screen.
 */
package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytaren.consumer.R;
import com.cytaren.consumer.ui.activity.LeaveMessageActivity;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.QuestionBalanceActivity;
import com.cytaren.consumer.ui.activity.QuestionCouponActivity;
import com.cytaren.consumer.ui.activity.QuestionFamilyActivity;
import com.cytaren.consumer.ui.activity.QuestionIntegralActivity;
import com.cytaren.consumer.ui.activity.QuestionLoginActivity;
import com.cytaren.consumer.ui.activity.QuestionMembersActivity;
import com.cytaren.consumer.ui.activity.QuestionPayActivity;
import com.cytaren.consumer.ui.activity.QuestionPlatformActivity;
import com.cytaren.consumer.ui.activity.QuestionPurchaseActivity;
import com.cytaren.consumer.ui.activity.QuestionTakeMealActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;

/**
 * Description: 用户中心服务帮助
 */

public class CenterServiceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Activity activity;
    private ServiceViewHolder viewHolder = null;

    /**
     * Twelve entries, indexed 0 to 11. An entry's index is both its row position and its case in
     * onClick, so inserting or reordering an entry needs the same change in the switch.
     */
    private String[] titles = new String[]{"登录／注册问题", "购买问题", "支付问题", "取餐问题", "余额问题"
            , "积分问题", "会员问题", "优惠券问题", "平台活动", "亲密付", "客服中心", "给我们留言"};

    public CenterServiceAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the parent's layout params and lets
        // RecyclerView attach the row itself.
        View itemViews = LayoutInflater.from(activity).inflate(R.layout.item_center, parent, false);
        viewHolder = new ServiceViewHolder(itemViews);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ServiceViewHolder) holder;
        viewHolder.textCenter.setText(titles[position]);
        // The divider is hidden only under the last row. The else branch restores it, because a
        // recycled holder may still be GONE from an earlier last-row bind.
        if (position == titles.length - 1) {
            viewHolder.vSplit.setVisibility(View.GONE);
        } else {
            viewHolder.vSplit.setVisibility(View.VISIBLE);
        }
        // The position becomes the view id, and one listener, this adapter, serves every row. For
        // example, the row at position 3 gets id 3, which onClick routes to
        // QuestionTakeMealActivity.
        viewHolder.itemView.setId(position);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public void onClick(View v) {
        // When the click filter returns true for this view (with 1500 passed in), the click is
        // dropped before any screen starts.
        if (ClickFilterUtils.getInstance().filter(v, 1500))
            return;

        int id = v.getId();
        // An id outside 0 to 11 matches no case, and the click does nothing.
        switch (id) {
            case 0:
                toActivity(QuestionLoginActivity.class);
                break;
            case 1:
                toActivity(QuestionPurchaseActivity.class);
                break;
            case 2:
                toActivity(QuestionPayActivity.class);
                break;
            case 3:
                toActivity(QuestionTakeMealActivity.class);
                break;
            case 4:
                toActivity(QuestionBalanceActivity.class);
                break;
            case 5:
                toActivity(QuestionIntegralActivity.class);
                break;
            case 6:
                toActivity(QuestionMembersActivity.class);
                break;
            case 7:
                toActivity(QuestionCouponActivity.class);
                break;
            case 8:
                toActivity(QuestionPlatformActivity.class);
                break;
            case 9:
                toActivity(QuestionFamilyActivity.class);
                break;
            case 10:
                ToastUtils.ToastMessage("开发中");
                break;
            case 11:
                // A missing IS_LOGIN entry reads as false, so a user with no saved flag is sent to
                // the login screen first.
                boolean isLogin = SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN", false);
                if (isLogin) {
                    toActivity(LeaveMessageActivity.class);
                } else {
                    toActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Starts the given screen from the host activity with an explicit intent that carries no
     * extras.
     */
    private void toActivity(Class cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, so they are set before
     * onBindViewHolder uses them.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_center)
        TextView textCenter;

        @BindView(R.id.v_split)
        View vSplit;

        ServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
