/*
 * Shows a list of vehicle entries through BaseQuickAdapter, which calls convert once for each row
 * it binds. Each row displays only the entry's vehicle number.
 */
package cn.velvilio.trafficui.VideoMonitoring.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.VideoVehicleListResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoVehicleListAdapter extends BaseQuickAdapter<VideoVehicleListResEntity.DataBean, BaseViewHolder>{
    public VideoVehicleListAdapter(@LayoutRes int layoutResId, @Nullable List<VideoVehicleListResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public VideoVehicleListAdapter(@Nullable List<VideoVehicleListResEntity.DataBean> data) {
        super(data);
    }

    public VideoVehicleListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * The cast assumes that the vehicle_number view in the row layout is a TextView. Any other
     * view type there throws ClassCastException when a row is bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, VideoVehicleListResEntity.DataBean item) {
        ((TextView) helper.getView(R.id.vehicle_number)).setText(item.getVehicleNo());
    }
}
