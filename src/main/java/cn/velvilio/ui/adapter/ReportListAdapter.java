/*
 * Fills the rows of a vehicle mileage report: plate number, GPS mileage coloured by work state,
 * start and end work times, and alternating row backgrounds.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetMileagesReportResEntity;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 车辆里程报表列表Adapter
 */

public class ReportListAdapter extends BaseQuickAdapter<GetMileagesReportResEntity.Data.Detail,BaseViewHolder> {

    public ReportListAdapter(int layoutResId, @Nullable List<GetMileagesReportResEntity.Data.Detail> data) {
        super(layoutResId, data);
    }

    public ReportListAdapter(@Nullable List<GetMileagesReportResEntity.Data.Detail> data) {
        super(data);
    }

    public ReportListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetMileagesReportResEntity.Data.Detail data) {

        holder.setText(R.id.tv_once,data.getVehNo());

        // State 0 shows the mileage in color_4A5464 and state 1 shows it in red. Both append "km".
        // For any other value, neither text nor color is set here, so the view keeps what it held
        // before.
        if (data.getWorkState() == 0){
            holder.setText(R.id.tv_second, data.getGpsMileRecord() + "km");
            holder.setTextColor(R.id.tv_second, mContext.getResources().getColor(R.color.color_4A5464));
        }else if (data.getWorkState() == 1){
            holder.setText(R.id.tv_second, data.getGpsMileRecord() + "km");
            holder.setTextColor(R.id.tv_second, mContext.getResources().getColor(R.color.red));
        }

        // Both times are passed through appUtil.removeTimeT before being shown.
        holder.setText(R.id.tv_third, appUtil.removeTimeT(data.getStartWorkTime()));
        holder.setText(R.id.tv_force, appUtil.removeTimeT(data.getEndWorkTime()));

        // Even adapter positions get color_eef1f7 and odd positions get white. For example, rows
        // 0, 2 and 4 are tinted, giving a striped table.
        if(holder.getAdapterPosition() % 2 == 0){
            holder.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.color_eef1f7));
        }else {
            holder.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.white));
        }
    }
}
