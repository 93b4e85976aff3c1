/*
 * Lists companies with their installed vehicle counts and opens the install detail screen for the
 * tapped company. Each row shows the item's name, and its count with the unit 台 appended. Tapping
 * a row builds a VehicleInstallReqEntity from the adapter's date range and the item's id, then
 * opens VehicleInstallDetailActivity with that entity and the name as title.
 */
package cn.velvilio.trafficui.statisticalReport.vehicle.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallResEntity;
import cn.velvilio.trafficui.statisticalReport.vehicle.activity.VehicleInstallDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VehicleInstallAdapter extends BaseQuickAdapter<VehicleInstallResEntity.DataBean.ChildDataBean, BaseViewHolder> {
    /**
     * Start and end of the query range, copied into every detail request. Only the three-argument
     * constructor sets them, so adapters built with the other constructors send null dates.
     */
    private String beginTiem;
    private String endTime;

    public VehicleInstallAdapter(int layoutResId, @Nullable List<VehicleInstallResEntity.DataBean.ChildDataBean> data) {
        super(layoutResId, data);
    }

    public VehicleInstallAdapter(@Nullable List<VehicleInstallResEntity.DataBean.ChildDataBean> data) {
        super(data);
    }

    public VehicleInstallAdapter(int layoutResId, String beginTime, String endTime) {
        super(layoutResId);
        this.beginTiem = beginTime;
        this.endTime = endTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInstallResEntity.DataBean.ChildDataBean item) {
        TextView companyNameTv = helper.getView(R.id.company_name_tv);
        TextView installNumsTv = helper.getView(R.id.install_nums_tv);
        RelativeLayout itemRl = helper.getView(R.id.item_vehicle_rl);
        companyNameTv.setText(item.getName());
        // For example, a count of 12 displays as 12台.
        installNumsTv.setText(item.getVehCount() + "台");
        itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleInstallReqEntity entity = new VehicleInstallReqEntity();
                entity.setApp_Key("YOUR_APP_KEY");
                entity.setBeginDate(beginTiem);
                entity.setEndDate(endTime);
                // The clicked item's id becomes the department the detail screen queries.
                entity.setDepartmentId(item.getId());
                // mContext must be an Activity here, because the cast fails for any other context.
                VehicleInstallDetailActivity.startVehicleInstallImgActivity((Activity) mContext, item.getName(), entity);
            }
        });
    }
}
