/*
 * Lists vehicles on the video monitoring screen, binding only each vehicle's number to a TextView.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.VideoVehicleListResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc: 视频监控界面车辆列表Adapter
 */

public class VideoVehicleListAdapter extends BaseQuickAdapter<VideoVehicleListResEntity.DataBean,BaseViewHolder> {
    /**
     * Three constructors forward a layout, a data list, or both to BaseQuickAdapter. convert
     * expects a layout that contains vehicle_number.
     */
    public VideoVehicleListAdapter(@LayoutRes int layoutResId, @Nullable List<VideoVehicleListResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public VideoVehicleListAdapter(@Nullable List<VideoVehicleListResEntity.DataBean> data) {
        super(data);
    }

    public VideoVehicleListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoVehicleListResEntity.DataBean item) {
        // Only getVehicleNo() is shown. Other fields of the entry are not used in the row.
        TextView textView = helper.getView(R.id.vehicle_number);
        textView.setText(item.getVehicleNo());
    }
}
