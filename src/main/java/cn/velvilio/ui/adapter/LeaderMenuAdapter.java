/*
 * Lists second-level menu entries, each with its name and an icon that Glide fetches from a URL
 * built on the API photo base.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.platform.network.ApiUrl;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderMenuAdapter extends BaseQuickAdapter<GetLeaderMenuResEntity.Data.Children,BaseViewHolder> {
    public LeaderMenuAdapter(@LayoutRes int layoutResId, @Nullable List<GetLeaderMenuResEntity.Data.Children> data) {
        super(layoutResId, data);
    }

    public LeaderMenuAdapter(@Nullable List<GetLeaderMenuResEntity.Data.Children> data) {
        super(data);
    }

    public LeaderMenuAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLeaderMenuResEntity.Data.Children item) {
        helper.setText(R.id.tv_second_title,item.getName());
        // The URL is the photo base concatenated with the icon path, so getClassDO must return
        // non-null or the bind fails. The default icon shows as a placeholder until the image
        // loads.
        Glide.with(mContext).load(ApiUrl.getApiPhoto()+ item.getClassDO().getIcon()).placeholder(R.drawable.default_icon).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
