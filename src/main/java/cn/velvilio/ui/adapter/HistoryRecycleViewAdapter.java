/*
 * Binds each past-trip record to a recycled row: total mileage and work mileage with a km suffix,
 * a start-to-end time span, and the start and end addresses. Two values fixed at construction
 * decide which mileage views show: a status id and an optional hide-mileage flag. Both are read on
 * every bind, so they apply to every row alike.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryRecycleViewAdapter extends BaseQuickAdapter<GetHistoryVehicleResponseEntity.DataBean, BaseViewHolder> {
    /**
     * Status id from the first constructor. Every other constructor leaves it at 0, and only the
     * values 4 and 5 change how a row looks.
     */
    private int mStatusId;
    /**
     * Set only by the constructor that takes a boolean. When true, it hides both mileage views and
     * the look view after everything else is bound.
     */
    private boolean hideMileage;

    public HistoryRecycleViewAdapter(@LayoutRes int layoutResId, int statusId, @Nullable List<GetHistoryVehicleResponseEntity.DataBean> data) {
        super(layoutResId, data);
        mStatusId = statusId;

    }

    public HistoryRecycleViewAdapter(@LayoutRes int layoutResId, @Nullable List<GetHistoryVehicleResponseEntity.DataBean> data) {
        super(layoutResId, data);
        mStatusId = 0;
    }

    public HistoryRecycleViewAdapter(@LayoutRes int layoutResId, boolean hideMileage, @Nullable List<GetHistoryVehicleResponseEntity.DataBean> data) {
        super(layoutResId, data);
        mStatusId = 0;
        this.hideMileage = hideMileage;
    }

    public HistoryRecycleViewAdapter(@Nullable List<GetHistoryVehicleResponseEntity.DataBean> data) {
        super(data);
    }


    public HistoryRecycleViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHistoryVehicleResponseEntity.DataBean item) {
        TextView mileageNum = helper.getView(R.id.tv_mileage_num);
        TextView zuoyeMileageNum = helper.getView(R.id.tv_zuoye_mileage_num);
        TextView timeTv = helper.getView(R.id.tv_time);
        TextView originTv = helper.getView(R.id.tv_origin);
        TextView destinationTv = helper.getView(R.id.tv_destination);
        TextView look = helper.getView(R.id.look);

        if (item != null) {
            // Both branches set visibility because rows are recycled. For example, status 4
            // removes the total-mileage view entirely but keeps the work-mileage slot's space as
            // INVISIBLE.
            if (mStatusId == 4 || mStatusId == 5) {
                mileageNum.setVisibility(View.GONE);
                zuoyeMileageNum.setVisibility(View.INVISIBLE);
            } else {
                mileageNum.setVisibility(View.VISIBLE);
                zuoyeMileageNum.setVisibility(View.VISIBLE);
            }
            String startTime = item.getStartTime();
            String endTime = item.getEndTime();

            // A drive sum of 12 renders the label followed by 12km. The time line joins the start
            // and end strings with a separator character between them.
            mileageNum.setText("总里程：" + item.getDriverSum() + "km");
            zuoyeMileageNum.setText("作业里程：" + item.getWorkSum() + "km");
            timeTv.setText(startTime + "至" + endTime);
            originTv.setText(item.getStartAddr());
            destinationTv.setText(item.getEndAddr());
        }
        // This check sits after, and outside, the null test. It therefore overrides the status
        // branch and still applies when the item is null.
        if (hideMileage) {
            mileageNum.setVisibility(View.GONE);
            zuoyeMileageNum.setVisibility(View.GONE);
            look.setVisibility(View.GONE);
        }
    }
}
