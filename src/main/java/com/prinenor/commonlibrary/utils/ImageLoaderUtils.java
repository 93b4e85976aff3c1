/*
 * Loads a URL or drawable resource into an ImageView with Glide, optionally cropped and rounded.
 */
package com.prinenor.commonlibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide加载图片
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆角图片，dp为圆角半径
     */
    public static void displayCircle(Context context, ImageView imageView, String url, int dp) {
        // Order matters: CenterCrop first fills the view's size, then the corners are rounded on
        // the cropped bitmap, so they land on the view's visible corners.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, dp))
                .into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, int resId, int dp) {
        Glide.with(context).load(resId)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, dp))
                .into(imageView);
    }
}
