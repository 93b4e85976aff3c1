/*
 * Lists vehicle GPS records for a heat map, showing area type text, plate and time passed through
 * appUtil.removeTimeT. It also shows a "轨迹" (track) link whose taps go to the adapter's
 * child-click listener. Rows are striped by adapter position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetCleanGpsListResEntity;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeatMapVehAdapter extends BaseQuickAdapter<GetCleanGpsListResEntity.DataBean, BaseViewHolder> {

  /**
   * Sets the row layout and initial data together; the other constructors take one of the two.
   */
  public HeatMapVehAdapter(int layoutResId, @Nullable List<GetCleanGpsListResEntity.DataBean> data) {
    super(layoutResId, data);
  }

  public HeatMapVehAdapter(@Nullable List<GetCleanGpsListResEntity.DataBean> data) {
    super(data);
  }

  public HeatMapVehAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, GetCleanGpsListResEntity.DataBean item) {
    helper.setText(R.id.tv_area, item.getCleanTypeText());
    helper.setText(R.id.tv_veh,item.getVehicleNo());
    helper.setText(R.id.tv_time, appUtil.removeTimeT(item.getGpsTime()));
    helper.setText(R.id.tv_his, "轨迹");
    // Registers tv_his so a tap on it reaches the listener set through
    // setOnItemChildClickListener, along with the view and the row position.
    helper.addOnClickListener(R.id.tv_his);
    // Even positions get color_eef1f7 on layout_bg and odd ones get white.
    if (helper.getAdapterPosition()%2==0){
      helper.setBackgroundColor(R.id.layout_bg,mContext.getResources().getColor(R.color.color_eef1f7));
    }else{
      helper.setBackgroundColor(R.id.layout_bg,mContext.getResources().getColor(R.color.white));
    }
  }
}
