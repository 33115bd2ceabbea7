package com.cytaren.consumer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cytaren.consumer.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader; a path is an image URL or an Integer drawable id, with the app's
 * placeholder while it loads or when it fails.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The same drawable serves as placeholder and error, so a failed load looks like one still
        // loading. Requests follow the context's lifecycle.
        Glide.with(context).load(path).placeholder(R.mipmap.no_icon).error(R.mipmap.no_icon).into(imageView);
    }
}
