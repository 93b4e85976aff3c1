/*
 * Fills each history-vehicle row of a RecyclerView with a trip's total mileage, its start-to-end
 * time span and its start and end addresses. The three constructors only forward to
 * BaseQuickAdapter, and the row layout must contain the four text view ids that convert looks up.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TransferRecycleViewAdapter extends BaseQuickAdapter<GetHistoryVehicleResponseEntity.DataBean, BaseViewHolder> {
    public TransferRecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<GetHistoryVehicleResponseEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public TransferRecycleViewAdapter(@Nullable List<GetHistoryVehicleResponseEntity.DataBean> data) {
        super(data);
    }

    public TransferRecycleViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHistoryVehicleResponseEntity.DataBean item) {


        TextView mileageTv = helper.getView(R.id.tv_transfer_mileage_num);
        TextView timeTv = helper.getView(R.id.tv_time);
        TextView originTv = helper.getView(R.id.tv_origin);
        TextView destinationTv = helper.getView(R.id.tv_destination);
        // A null item writes nothing, so a reused row keeps the text from the earlier item it
        // showed.
        if (item != null) {
            String startTime = item.getStartTime();
            String endTime = item.getEndTime();
            // A driver sum of 12.5 shows as "总里程：12.5km"; the two times are joined by "至" exactly
            // as received, with no formatting.
            mileageTv.setText("总里程：" + item.getDriverSum() + "km");
            timeTv.setText(startTime + "至" + endTime);
            originTv.setText(item.getStartAddr());
            destinationTv.setText(item.getEndAddr());
        }

    }
}
