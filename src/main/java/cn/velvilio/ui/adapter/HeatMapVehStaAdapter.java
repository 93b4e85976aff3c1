/*
 * Lists per-vehicle counts for the heat map, showing area type text, plate and the record count
 * followed by "次". It uses the same GetCleanGpsListResEntity rows as the track list, and rows are
 * striped by adapter position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetCleanGpsListResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeatMapVehStaAdapter extends BaseQuickAdapter<GetCleanGpsListResEntity.DataBean, BaseViewHolder> {

  /**
   * Sets the row layout and initial data together; the other constructors take one of the two.
   */
  public HeatMapVehStaAdapter(int layoutResId, @Nullable List<GetCleanGpsListResEntity.DataBean> data) {
    super(layoutResId, data);
  }

  public HeatMapVehStaAdapter(@Nullable List<GetCleanGpsListResEntity.DataBean> data) {
    super(data);
  }

  public HeatMapVehStaAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, GetCleanGpsListResEntity.DataBean item) {
    helper.setText(R.id.tv_area, item.getCleanTypeText());
    helper.setText(R.id.tv_veh, item.getVehicleNo());
    // Adds the "次" suffix to the count, so a count of 12 is shown as "12次".
    helper.setText(R.id.tv_count, item.getCnt() + "次");
    // Even positions get color_eef1f7 on layout_bg and odd ones get white, so neighbouring rows
    // alternate.
    if (helper.getAdapterPosition()%2==0){
      helper.setBackgroundColor(R.id.layout_bg,mContext.getResources().getColor(R.color.color_eef1f7));
    }else{
      helper.setBackgroundColor(R.id.layout_bg,mContext.getResources().getColor(R.color.white));
    }
  }
}
