/*
 * Loads an image from a path string into an ImageView with Glide. It shows the same no_icon
 * drawable while the image loads and again if loading fails.
 */
package com.cytaren.consumer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cytaren.consumer.R;

public class GlideLoader {

    public static void displayImage(Context context, String path, ImageView iv_icon) {
        Glide.with(context).load(path).placeholder(R.mipmap.no_icon).error(R.mipmap.no_icon).into(iv_icon);
    }
}
