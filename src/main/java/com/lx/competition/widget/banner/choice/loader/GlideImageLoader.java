package com.lx.competition.widget.banner.choice.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a banner image (a URL or any other model Glide takes) into its page.
 */
public class GlideImageLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide loads asynchronously. A later load into the same view replaces this one.
        Glide.with(context).load(path).into(imageView);
    }
}
