/*
 * Loads images from a URL into an ImageView through the Universal Image Loader singleton. One
 * drawable resource stands in while loading, for an empty URI and on failure. Each method builds
 * fresh DisplayImageOptions, stores them in the shared static field, then passes URL, view and
 * options to ImageLoader.displayImage. The methods differ only in URL checking, disk caching, view
 * reset and an optional listener. ImageLoader must be initialized with a configuration before any
 * call.
 */
package cn.velvilio.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ShowImageUtil {
    /**
     * Shared by all three methods and overwritten on every call, so it holds only the options of
     * the most recent request.
     */
    private static DisplayImageOptions options;
    public static void setImageSrc(String url,int resources,ImageView imageView) {
        // A URL that fails MathUtils.isStringLegal skips the loader and shows the placeholder
        // directly; a null view does nothing.
        if (MathUtils.isStringLegal(url) && imageView != null) {
            // Memory caching is off and disk caching on; RGB_565 takes 2 bytes per pixel instead
            // of 4 and drops alpha; IN_SAMPLE_INT downsamples by a whole-number factor; corners
            // are rounded with radius 5 px.
            options =
                    new DisplayImageOptions.Builder()
                            .showImageOnLoading(resources)         // 设置图片在下载过程中的图片
                            .showImageForEmptyUri(resources)   // 设置图片Uri为空或是错误的时候显示的图片
                            .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
                            .cacheOnDisc(true)
                            .considerExifParams(true)
                            .bitmapConfig(Bitmap.Config.RGB_565).showImageOnFail(resources)
                            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片以如何的编码方式显示
                            .displayer(new RoundedBitmapDisplayer(5)).build();
            ImageLoader.getInstance().displayImage(url, imageView, options);
        } else if (imageView != null) {
            imageView.setImageResource(resources);
        }
    }

    /**
     * The URL goes to the loader unchecked, so an empty URI is handled by showImageForEmptyUri.
     * resetViewBeforeLoading clears the view first, and disk caching is left at the builder
     * default.
     */
    public static void setImageNoCatch(String url, int resources, ImageView imageView) {
        if (imageView == null) return;

        options =
                new DisplayImageOptions.Builder()
                .showImageOnLoading(resources)         // 加载图片时的图片
                .resetViewBeforeLoading(true)
                .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
                .considerExifParams(true)
                .showImageForEmptyUri(resources)   // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(resources)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片以如何的编码方式显示
                .displayer(new RoundedBitmapDisplayer(5)).build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public static void setImageNoCatchWithListener(String url,int resources,final ImageView imageView, ImageLoadingListener listener) {
        if (MathUtils.isStringLegal(url) && imageView != null) {
            // Differs from setImageSrc in turning disk caching off and forwarding the listener,
            // which gets the loader's started, complete, failed and cancelled callbacks.
            options =
                    new DisplayImageOptions.Builder()
                            .showImageOnLoading(resources)         // 设置图片在下载过程中的图片
                            .showImageForEmptyUri(resources)   // 设置图片Uri为空或是错误的时候显示的图片
                            .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
                            .cacheOnDisc(false)
                            .considerExifParams(true)
                            .bitmapConfig(Bitmap.Config.RGB_565).showImageOnFail(resources)
                            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片以如何的编码方式显示
                            .displayer(new RoundedBitmapDisplayer(5)).build();
            ImageLoader.getInstance().displayImage(url, imageView, options, listener);
        } else if (imageView != null) {
            imageView.setImageResource(resources);
        }
    }

}
