/*
 * Image loader for the banner library that hands each image to Glide, with the request tied to the
 * given context.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows banner images with Glide; path is whatever Glide can load (a URL, a file, a resource id).
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
