/*
 * Shows one card per installed vehicle with its plate number, install time, and a nested
 * four-column grid of its install photos. convert fills the two labels, then builds a fresh
 * GridLayoutManager and VehicleImgsAdapter for the card's inner RecyclerView and hands it the
 * item's image list.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VehilceDetailImgsAdapter extends BaseQuickAdapter<VehicleInstallImgsResEntity.DataBean.DataItemsBean, BaseViewHolder> {
    public VehilceDetailImgsAdapter(int layoutResId, @Nullable List<VehicleInstallImgsResEntity.DataBean.DataItemsBean> data) {
        super(layoutResId, data);
    }

    public VehilceDetailImgsAdapter(@Nullable List<VehicleInstallImgsResEntity.DataBean.DataItemsBean> data) {
        super(data);
    }

    public VehilceDetailImgsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInstallImgsResEntity.DataBean.DataItemsBean item) {
        RecyclerView itemRv = helper.getView(R.id.item_vehicle_rv);
        TextView vehicleNumTv = helper.getView(R.id.vehicle_num_tv);
        TextView installTimeTv = helper.getView(R.id.install_time_tv);
        vehicleNumTv.setText("车牌号：" + item.getVehicleNo());
        installTimeTv.setText("安装时间:" + item.getInstallTime());

        // A new manager and adapter are made on every bind, so a recycled card never keeps the
        // previous vehicle's images; the grid has 4 columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        VehicleImgsAdapter adapter = new VehicleImgsAdapter(R.layout.item_vehicle_install_img);
        RecyclerViewUtil.init(manager, itemRv, adapter, false);
        // The data is set after RecyclerViewUtil.init has attached the adapter to the list.
        adapter.setNewData(item.getVehicleImgs());
    }
}
