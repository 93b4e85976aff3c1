/*
 * Binds one vehicle record to each RecyclerView row: plate number and company name are copied in
 * directly, the status text picks a text color and a small icon, and distance and address are
 * either shown or blanked. BaseQuickAdapter calls convert for each visible item with a reused
 * holder, so every branch writes each view it touches and nothing from a previously bound row is
 * left behind.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchCar.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CarListEntityTraffic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListEntityTraffic.DataBean.VehicleInfoModelBean, BaseViewHolder> {


    /**
     * All three constructors only forward to BaseQuickAdapter; the choice between them depends on
     * whether the layout id and the first list are known when the adapter is created.
     */
    public CarListAdapter(@LayoutRes int layoutResId, @Nullable List<CarListEntityTraffic.DataBean.VehicleInfoModelBean> data) {
        super(layoutResId, data);
    }

    public CarListAdapter(@Nullable List<CarListEntityTraffic.DataBean.VehicleInfoModelBean> data) {
        super(data);
    }

    public CarListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListEntityTraffic.DataBean.VehicleInfoModelBean item) {
        /*交通的车辆信息*/
        TextView mVehicleNumber = helper.getView(R.id.vehicle_number);
        mVehicleNumber.setText(item.getVehicleNo());
        ImageView mColorCar = helper.getView(R.id.color_car);
        TextView mCompanyName = helper.getView(R.id.company_name);
        mCompanyName.setText(item.getEnterpriseName());
        TextView mVehicleStatus = helper.getView(R.id.vehicle_status);
        // idRes starts at 0 and color at the gray default. Every branch under a non-null status
        // assigns idRes, so 0 never reaches setImageResource, while an unrecognised status keeps
        // the gray text color.
        int idRes = 0;
        int color = mContext.getResources().getColor(R.color.color_898E93);
        String car_status = item.getVehStatusInfo();
        if (car_status != null) {
            // Matching is exact and case-sensitive on the server's text. A status with extra
            // spaces or different wording falls to the final else and gets the large
            // location-failure icon.
            if (car_status.equals("超载")) {
                color = mContext.getResources().getColor(R.color.color_ffc23e);
                idRes = R.mipmap.chache_chaozai_small;
            } else if (car_status.equals("超速")) {
                color = mContext.getResources().getColor(R.color.color_fa842d);
                idRes = R.mipmap.chache_chaosu_small;
            } else if (car_status.equals("未密闭")) {
                color = mContext.getResources().getColor(R.color.color_45acf5);
                idRes = R.mipmap.chache_weimibi_small;
            } else if (car_status.equals("定位失败")) {
                color = mContext.getResources().getColor(R.color.color_898E93);
                idRes = R.mipmap.chache_lixian_small;
            } else if (car_status.equals("通讯中断")) {
                color = mContext.getResources().getColor(R.color.color_F77676);
                idRes = R.mipmap.chache_dingweishibai_small;
            } else if (car_status.equals("正常")) {
                color = mContext.getResources().getColor(R.color.color_1FCE9B);
                idRes = R.mipmap.chache_zaixian_small;
            } else {
                idRes = R.mipmap.checkcar_locationfailure_bigcar_icon;
            }
            mVehicleStatus.setTextColor(color);
            mVehicleStatus.setText(car_status);
            mColorCar.setImageResource(idRes);
        } else {
            // A missing status is shown as 定位失败 instead of being left blank.
            mVehicleStatus.setText("定位失败");
            mVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.color_fc6b6b));
            mColorCar.setImageResource(R.mipmap.chache_lixian_small);
        }
        //distance 为 -1 时不显示距离
        int distance = item.getDistance();
        // Example: a distance of 350 renders as 距离350米. Only -1 counts as unknown, so 0 or any
        // other negative value is still printed.
        if (distance != -1) {
            helper.setText(R.id.distance, "距离" + distance + "米");
        } else {
            // The text is cleared rather than left alone because the holder is recycled and would
            // otherwise keep the previous vehicle's distance.
            helper.setText(R.id.distance, "");
        }
        // A null address is blanked for the same recycling reason.
        if (item.getAddress() != null) {
            helper.setText(R.id.vehicle_location, item.getAddress());
        } else {
            helper.setText(R.id.vehicle_location, "");
        }
    }
}
