/*
 * Image loader for XPopup that hands each request to Glide, served through one lazily created
 * shared instance.
 */
package cn.velvilio.platform.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

// XPopup 的图片加载器，使用 Glide 加载
public class GlideImageLoader implements XPopupImageLoader {
    /**
     * Created by getInstance on its first call and returned on every later one.
     */
    public static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        //按原图尺寸加载
        Glide.with(imageView.getContext()).load(uri).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // downloadOnly fetches the file at its original size and get() blocks the calling
            // thread until it finishes; any failure is printed and null is returned.
            file = Glide.with(context).load(uri).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
