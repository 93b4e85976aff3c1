/*
 * Lists site parking records in four columns: plate, cloud name, start time and end time. The
 * times are shown exactly as received, with no appUtil formatting. Rows are striped by adapter
 * position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetVehSitePakingDetailResEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetVehSitePakingDetailAdapter extends BaseQuickAdapter<GetVehSitePakingDetailResEntity.DataBean, BaseViewHolder> {

  /**
   * Sets the row layout and initial data together; the other constructors take one of the two.
   */
  public GetVehSitePakingDetailAdapter(int layoutResId, @Nullable List<GetVehSitePakingDetailResEntity.DataBean> data) {
    super(layoutResId, data);
  }

  public GetVehSitePakingDetailAdapter(@Nullable List<GetVehSitePakingDetailResEntity.DataBean> data) {
    super(data);
  }

  public GetVehSitePakingDetailAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, GetVehSitePakingDetailResEntity.DataBean item) {
    helper.setText(R.id.tv_once, item.getVehicleNo());
    helper.setText(R.id.tv_second, item.getCloudName());
    // The start and end strings go straight into the view, so they show in whatever format the
    // server sends.
    helper.setText(R.id.tv_third, item.getStartTime());
    helper.setText(R.id.tv_force, item.getEndTime());
    // Even positions get color_eef1f7 and odd ones get white, which alternates the row shading.
    if (helper.getAdapterPosition()%2==0){
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.color_eef1f7));
    }else{
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.white));
    }

  }
}
