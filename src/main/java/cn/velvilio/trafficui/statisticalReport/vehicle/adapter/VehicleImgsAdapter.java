/*
 * Binds one install photo per grid cell. convert loads the image URL into the cell's ImageView
 * through ImageLoaderUtils and shows the option name in a TextView. VehilceDetailImgsAdapter
 * creates one instance per vehicle with the item_vehicle_install_img layout and fills it with that
 * vehicle's image list.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.ImageLoaderUtils;

import java.util.List;

public class VehicleImgsAdapter extends BaseQuickAdapter<VehicleInstallImgsResEntity.DataBean.DataItemsBean.VehicleImgsBean, BaseViewHolder> {
    public VehicleImgsAdapter(int layoutResId, @Nullable List<VehicleInstallImgsResEntity.DataBean.DataItemsBean.VehicleImgsBean> data) {
        super(layoutResId, data);
    }

    public VehicleImgsAdapter(@Nullable List<VehicleInstallImgsResEntity.DataBean.DataItemsBean.VehicleImgsBean> data) {
        super(data);
    }

    public VehicleImgsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInstallImgsResEntity.DataBean.DataItemsBean.VehicleImgsBean item) {
        // Both views are looked up by id in the item layout given at construction, so that layout
        // must contain vehicle_install_img and img_desc_tv.
        ImageView vehicleImg = helper.getView(R.id.vehicle_install_img);
        TextView descTv = helper.getView(R.id.img_desc_tv);
        ImageLoaderUtils.display(mContext, vehicleImg, item.getImgUrl());
        descTv.setText(item.getOptionName());
    }
}
