/*
 * Shows a list of images, one per string, each passed to ImageLoaderUtils for display.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.velvilio.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;

import java.util.List;

public class PhotoDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public PhotoDetailAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.detail_img);
        // The loader gets the application context from AppUtils, not the item view's context,
        // along with the string as the image source.
        ImageLoaderUtils.display(AppUtils.getAppContext(),imageView,item);
    }
}
