/*
 * Fills one vehicle row from a VehicleListBean: plate number, district name, and status text whose
 * colour and car icon come from the status id. It also greys the play button unless the id is 1, 3
 * or 4, and sets two signal icons, the last GPS time and the address. BaseQuickAdapter calls
 * convert for each item. addOnClickListener registers play_video so its taps go to the base
 * adapter's child-click listener, not to a listener here.
 */
package cn.velvilio.ui.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CarListEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListEntity.DataBean.VehicleListBean, BaseViewHolder> {

    public CarListAdapter(@LayoutRes int layoutResId, @Nullable List<CarListEntity.DataBean.VehicleListBean> data) {
        super(layoutResId, data);
    }

    public CarListAdapter(@Nullable List<CarListEntity.DataBean.VehicleListBean> data) {
        super(data);
    }

    public CarListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListEntity.DataBean.VehicleListBean item) {
        ((TextView) helper.getView(R.id.vehicle_number)).setText(item.getVehicleNo());
        ImageView ivColorCar = ((ImageView) helper.getView(R.id.color_car));
        TextView tvDevicename = ((TextView) helper.getView(R.id.device_name));
        ImageView ivPlay = ((ImageView) helper.getView(R.id.play_video));
        ImageView ivMobile = ((ImageView) helper.getView(R.id.mobile_icon));
        ImageView ivBd = ((ImageView) helper.getView(R.id.bd_icon));
        tvDevicename.setText(item.getDistName());
        helper.addOnClickListener(R.id.play_video);
        //当车辆状态为在线状态用不同颜色字体表示，车辆不在线时用红色字体
        TextView tvVeicleState = (TextView) helper.getView(R.id.vehicle_status);
        // Starting colour, kept for ids that match no case below.
        int statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
        String status = item.getVehicleStatus();
        int statusId = item.getVehicleStatusId();
        // The status text decides the branch; the id only picks colour and icon when text is
        // present.
        if (status != null) {
            // Ids 1, 3 and 4 use colour color_17c9cb, and ids 2 and 5 use color_fc6b6b. Ids 4 and
            // 5 switch to the man icons instead of the truck icons; any other id keeps the
            // starting colour with the online truck icon.
            switch (statusId) {
                case 1:
                    statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
                    ivColorCar.setImageResource(R.mipmap.env_truck_online);
                    break;
                case 2:
                    statusColor = mContext.getResources().getColor(R.color.color_fc6b6b);
                    ivColorCar.setImageResource(R.mipmap.env_truck_offline);
                    break;
                case 3:
                    statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
                    ivColorCar.setImageResource(R.mipmap.env_truck_online);
                    break;
                case 4:
                    statusColor = mContext.getResources().getColor(R.color.color_17c9cb);
                    ivColorCar.setImageResource(R.mipmap.man_online);
                    break;
                case 5:
                    statusColor = mContext.getResources().getColor(R.color.color_fc6b6b);
                    ivColorCar.setImageResource(R.mipmap.man_offline);
                    break;
                default:
                    ivColorCar.setImageResource(R.mipmap.env_truck_online);
                    break;

            }
            tvVeicleState.setTextColor(statusColor);
            tvVeicleState.setText(status);
        } else {
            // A null status text overrides the id: the row shows "定位失败" in red, with the offline
            // car icon.
            tvVeicleState.setText("定位失败");
            tvVeicleState.setTextColor(mContext.getResources().getColor(R.color.color_fc6b6b));
            ivColorCar.setImageResource(R.mipmap.env_truck_offline);
        }


        // Tested on the id alone, so a row with null status but id 1 shows "定位失败" yet a
        // full-colour play button.
        if (item.getVehicleStatusId() == 1 || item.getVehicleStatusId() == 3 || item.getVehicleStatusId() == 4) {

            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
            // Clearing the filter matters because rows are recycled: a row greyed for an earlier
            // item would otherwise stay grey.
            ivPlay.setColorFilter(null);
        } else {
            // 其他状态时播放按钮显示为灰色
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 turns the play icon into greyscale.
            cm.setSaturation(0);
            ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
            ivPlay.setColorFilter(cmcf);
        }

        ivMobile.setImageResource(item.isIsGpsIco() ? R.mipmap.i_bd_open : R.mipmap.i_bd_off);
        ivBd.setImageResource(item.isIsComIco() ? R.mipmap.i_mobile_open : R.mipmap.i_mobile_off);
        String dataTime = item.getGpsDateTime();
        // A null time is not written, so the view keeps whatever it showed before.
        if (dataTime != null) {
            // "T" becomes two spaces to separate date and time visually.
            helper.setText(R.id.recentGPSTime, dataTime.replace("T", "  "));
        }
        if (item.getAddress() != null) {
            // Semicolons and commas are removed outright, not replaced by spaces.
            helper.setText(R.id.vehicle_location, item.getAddress().replace(";", "").replace(",", ""));
        }

    }


}
