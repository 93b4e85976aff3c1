/*
 * Binds status rows for map legend entries, switching each row between a vehicle layout for type 1
 * and a generic layout for all other types in the same item view. Each row shows online and
 * offline counts with icons, and selection marks read from the item. The icons are looked up by
 * resource name in mipmap and loaded through Glide. Child click listeners on the online and
 * offline areas send taps to the adapter's item-child click callback, where the caller decides
 * which status was picked.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderStatusMapAdapter extends BaseQuickAdapter<GetOneMapResEntity.DataBeanX.OtherValueBean, BaseViewHolder> {
    public LeaderStatusMapAdapter(@LayoutRes int layoutResId, @Nullable List<GetOneMapResEntity.DataBeanX.OtherValueBean> data) {
        super(layoutResId, data);
    }

    public LeaderStatusMapAdapter(@Nullable List<GetOneMapResEntity.DataBeanX.OtherValueBean> data) {
        super(data);
    }

    public LeaderStatusMapAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOneMapResEntity.DataBeanX.OtherValueBean item) {
        // Each branch shows its own layout and hides the other's, because a recycled row may last
        // have held the other type.
        if (item.getType() == 1) {
            if (item.isOnSelect()) {
                // setVisible with false makes the mark INVISIBLE and keeps its space. setGone with
                // false, used below, removes a view from layout entirely.
                helper.setVisible(R.id.iv_veh_on_select, true);
            } else {
                helper.setVisible(R.id.iv_veh_on_select,false);
            }
            if (item.isOffSelect()){
                helper.setVisible(R.id.iv_veh_off_select, true);
            }else {
                helper.setVisible(R.id.iv_veh_off_select, false);
            }
            // Registering these ids makes taps on the online and offline areas reach the adapter's
            // item-child click listener with this row's position.
            helper.addOnClickListener(R.id.layout_veh_online);
            helper.addOnClickListener(R.id.layout_veh_offline);
            helper.setVisible(R.id.layout_veh_status, true);
            helper.setVisible(R.id.line, true);
            helper.setGone(R.id.layout_other_status, false);
            helper.setText(R.id.tv_veh_type, item.getName());
            ImageView ivOn = helper.getView(R.id.iv_veh_on_icon);
            // getIdentifier resolves the item's picture name against mipmap resources in this
            // package and returns 0 when no resource has that name.
            int onPic = mContext.getResources().getIdentifier(item.getOnlinePic(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(onPic).into(ivOn);
            // Appending an empty string turns the numeric count into text. Passing a bare int to
            // setText would be read as a string resource id instead.
            helper.setText(R.id.tv_veh_on_number, item.getOnlineValue()+"");
            ImageView ivOff = helper.getView(R.id.iv_veh_off_icon);
            int offPic = mContext.getResources().getIdentifier(item.getOffPic(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(offPic).into(ivOff);
            helper.setText(R.id.tv_veh_off_number, item.getOffValue()+"");
        } else {
            if(item.isOnSelect()){
                helper.setVisible(R.id.iv_on_select, true);
            }else {
                helper.setVisible(R.id.iv_on_select,false);
            }
            if (item.isOffSelect()){
                helper.setVisible(R.id.iv_off_select, true);
            }else {
                helper.setVisible(R.id.iv_off_select, false);
            }
            helper.addOnClickListener(R.id.layout_online);
            helper.addOnClickListener(R.id.layout_offline);
            helper.setGone(R.id.layout_veh_status, false);
            helper.setGone(R.id.line, false);
            helper.setVisible(R.id.layout_other_status, true);
            String onStatus = "(在线)";
            String offStatus = "(离线)";
            // Type 4 swaps the online/offline suffixes for enabled/disabled ones. Every other type
            // that is not 1 keeps the online/offline wording.
            if (item.getType() == 4) {
                onStatus = "(启用)";
                offStatus = "(禁用)";
            }
            helper.setText(R.id.tv_on_name, item.getName() + onStatus);
            ImageView ivOn = helper.getView(R.id.iv_on_icon);
            helper.setText(R.id.tv_on_number, item.getOnlineValue()+"");
            int onPic = mContext.getResources().getIdentifier(item.getOnlinePic(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(onPic).into(ivOn);
            helper.setText(R.id.tv_off_name, item.getName() + offStatus);
            ImageView ivOff = helper.getView(R.id.iv_off_icon);
            int offPic = mContext.getResources().getIdentifier(item.getOffPic(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(offPic).into(ivOff);
            helper.setText(R.id.tv_0ff_number, item.getOffValue()+"");
        }
    }
}
