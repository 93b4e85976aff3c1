/*
 * Adapts the image picker's loader interface to Glide, loading images from local file paths
 * through file Uris. Both display methods ignore the width and height arguments and cache on disk
 * with DiskCacheStrategy.ALL.
 */
package cn.velvilio.trafficui.publishcase.imageLoader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import cn.velvilio.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The default image is shown while loading and again if the file cannot be loaded.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Unlike displayImage, no placeholder or error drawable is set here.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Leaves Glide's memory cache untouched.
     */
    @Override
    public void clearMemoryCache() {

    }
}
