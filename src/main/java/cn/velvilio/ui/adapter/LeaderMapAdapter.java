/*
 * Binds map summary tiles, each showing a title, a count and a unit, styled in one of two colour
 * schemes chosen per item. The item's hex colour string is parsed on every bind. It is used either
 * as the tile fill or as the accent on the dot and the count.
 */
package cn.velvilio.ui.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.utils.AMapUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderMapAdapter extends BaseQuickAdapter<GetOneMapResEntity.DataBeanX, BaseViewHolder> {
    public LeaderMapAdapter(@LayoutRes int layoutResId, @Nullable List<GetOneMapResEntity.DataBeanX> data) {
        super(layoutResId, data);
    }

    public LeaderMapAdapter(@Nullable List<GetOneMapResEntity.DataBeanX> data) {
        super(data);
    }

    public LeaderMapAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOneMapResEntity.DataBeanX item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_number, Integer.toString(item.getCount()));
        helper.setText(R.id.tv_unit, item.getUnit());
        // Highlighted scheme: the item colour fills the tile, and the dot and every text turn
        // white. The else branch inverts this to a white tile with the item colour only on the dot
        // and the number.
        if (item.isChangeColor()) {
            helper.getView(R.id.point).setBackground(AMapUtil.setShapeBg(20, mContext.getResources().getColor(R.color.color_white)));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.tv_unit, mContext.getResources().getColor(R.color.color_white));
            // Color.parseColor throws IllegalArgumentException when getColor returns a string it
            // cannot parse. Both branches parse it, so every item needs a valid colour.
            helper.getView(R.id.layout_bg).setBackground(AMapUtil.setShapeBg(20, Color.parseColor(item.getColor())));
        } else {
            helper.getView(R.id.point).setBackground(AMapUtil.setShapeBg(20, Color.parseColor(item.getColor())));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_898e9a));
            helper.setTextColor(R.id.tv_number, Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.tv_unit, mContext.getResources().getColor(R.color.color_c7cad2));
            helper.getView(R.id.layout_bg).setBackground(AMapUtil.setShapeBg(20, mContext.getResources().getColor(R.color.color_white)));
        }
    }


}
