/*
 * Lists vehicle-capture records: a picture loaded by Glide from the target URL, the plate number
 * and the pass time, plus a badge shown only for flagged cars. A flag fixed at construction can
 * hide the plate for every row.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetLeaderVideoDetailResEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaderVideoDetailAdapter extends BaseQuickAdapter<GetLeaderVideoDetailResEntity.DataBean, BaseViewHolder> {
    /**
     * Set only by the layout-and-flag constructor; the other two constructors leave it false.
     */
    private boolean hideVehicleNumber;

    public LeaderVideoDetailAdapter(@LayoutRes int layoutResId, @Nullable List<GetLeaderVideoDetailResEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public LeaderVideoDetailAdapter(@Nullable List<GetLeaderVideoDetailResEntity.DataBean> data) {
        super(data);
    }

    public LeaderVideoDetailAdapter(@LayoutRes int layoutResId, boolean hideVehicleNumber) {
        super(layoutResId);
        this.hideVehicleNumber = hideVehicleNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLeaderVideoDetailResEntity.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getTargetPicUrl()).into(imageView);
        helper.setText(R.id.tv_vehicle_number, item.getPlateNo());
        helper.setText(R.id.tv_time, item.getPassTime());
        // Only an isBlackCar value of exactly 1 shows the badge. Any other value sets it GONE,
        // which also clears the badge on a recycled row.
        helper.getView(R.id.blackCar).setVisibility(item.getIsBlackCar() == 1 ? View.VISIBLE : View.GONE);
        if (hideVehicleNumber) {
            helper.getView(R.id.tv_vehicle_number).setVisibility(View.GONE);
        }
    }
}
