/*
 * Shows each DiscoverBean as a loaded image. A tap on the image, if ClickFilterUtils lets it
 * through, opens WebActivity with the bean's content URL and its share title, subtitle and image
 * URL as extras.
 */
package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.DiscoverBean;
import com.cytaren.consumer.ui.activity.WebActivity;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideLoader;

import java.util.List;

/**
 * The discover list: one picture per entry; a tap opens its page with its share texts.
 */
public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {

    private List<DiscoverBean> beans;
    private Activity activity;

    public FindAdapter(List<DiscoverBean> beans, Activity activity) {
        this.beans = beans;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_find_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DiscoverBean bean = beans.get(position);
        GlideLoader.displayImage(activity, bean.imageUrl, holder.image);
        // The listener is set on the image, not on the whole row, and is replaced on each bind so
        // a recycled holder opens the bean it now shows.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilterUtils.getInstance().filter(v, 1500)) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // The extra keys are url, title, describe and imageUrl; describe carries
                    // shareSubtitle, so the receiving screen must read that key.
                    intent.putExtra("url", bean.contentUrl);
                    intent.putExtra("title", bean.shareTitle);
                    intent.putExtra("describe", bean.shareSubtitle);
                    intent.putExtra("imageUrl", bean.shareImageUrl);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is used as passed in; changes to it appear only after the adapter is notified.
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_image);
        }
    }
}
