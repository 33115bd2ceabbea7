/*
 * Shows a fixed two-row settings list: a rating entry that opens the app's store page and an about
 * entry. Rows take their text from des by position, and each row's view id is set to its position
 * so the shared onClick can tell them apart. The last row hides its divider.
 */
package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytaren.consumer.R;
import com.cytaren.consumer.ui.activity.AboutCytaRenActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;

public class SettingAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Activity activity;
    /**
     * Row texts in display order; getItemCount returns 2 to match this array.
     */
    private String[] des = {"喜欢我们，就去评分吧","关于伍饭宝"};
    private SettingViewHolder settingViewHolder = null;

    public SettingAdapter( Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.item_center, parent, false);
        settingViewHolder = new SettingViewHolder(view);
        return settingViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        settingViewHolder = (SettingViewHolder) holder;
        settingViewHolder.textCenter.setText(des[position]);
        // With two entries this is position 1, the about row; the first row keeps its divider as
        // inflated.
        if (position == des.length - 1) {
            settingViewHolder.vSplit.setVisibility(View.GONE);
        }
        // Id 0 leads to the store page and id 1 to the about screen in onClick.
        settingViewHolder.itemView.setId(position);
        settingViewHolder.itemView.setOnClickListener( this);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        // When ClickFilterUtils filters the click with the 1500 value, the tap does nothing.
        if (ClickFilterUtils.getInstance().filter(v, 1500))
            return;
        switch (v.getId()) {
            case 0:
                openApplicationMarket();
                break;
            case 1:
                activity.startActivity(new Intent(UIUtils.getContext(), AboutCytaRenActivity.class));
                break;
        }
    }

    public void openApplicationMarket() {
        // If no installed app handles the market URI, startActivity throws
        // ActivityNotFoundException; the catch logs it and the tap has no other effect.
        try {
            // The market scheme asks a store app to show the details page of this package id.
            String uri = "market://details?id=" + "com.cytaren.consumer";
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_center)
        TextView textCenter;
        @BindView(R.id.v_split)
        View vSplit;

        SettingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
