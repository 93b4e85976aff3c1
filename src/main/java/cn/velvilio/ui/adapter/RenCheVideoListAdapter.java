/*
 * Lists vehicle video entries, showing the plate number, a start-to-end time and a play-state icon
 * whose clicks are reported through the adapter.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetVehVedioListResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 车辆视频列表Adapter
 */

public class RenCheVideoListAdapter extends BaseQuickAdapter<GetVehVedioListResEntity.DataBean,BaseViewHolder> {

    /**
     * Three constructors pass a layout, a data list, or both through to BaseQuickAdapter.
     */
    public RenCheVideoListAdapter(int layoutResId, @Nullable List<GetVehVedioListResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public RenCheVideoListAdapter(@Nullable List<GetVehVedioListResEntity.DataBean> data) {
        super(data);
    }

    public RenCheVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetVehVedioListResEntity.DataBean userListResEntity) {

        holder.setText(R.id.vehicle_number, userListResEntity.getVehicleNo());
        // Start and end times are joined with "至" exactly as they arrive, with no reformatting.
        holder.setText(R.id.tv_time,userListResEntity.getStartTime()+"至"+userListResEntity.getEndTime());
        // This registers iv_video with the adapter's child-click mechanism, so a child-click
        // listener set on the adapter receives taps on the icon.
        holder.addOnClickListener(R.id.iv_video);
        // isPlay() picks between the two icons. Updating that flag and rebinding the row switches
        // the icon.
        if(userListResEntity.isPlay()){
            holder.setImageResource(R.id.iv_video,R.mipmap.shipinjiankong_bofang);

        }else {
            holder.setImageResource(R.id.iv_video,R.drawable._sshipzzang);
        }
    }
}
