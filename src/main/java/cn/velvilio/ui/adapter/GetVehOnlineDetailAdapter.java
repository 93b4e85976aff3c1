/*
 * Lists online periods per vehicle in three columns: plate, begin time and end time, each time
 * passed through appUtil.removeTimeT. The fourth column is hidden, and rows are striped by adapter
 * position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetVehOnlineDetailResEntity;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetVehOnlineDetailAdapter extends BaseQuickAdapter<GetVehOnlineDetailResEntity.Data.Detail, BaseViewHolder> {

  /**
   * Sets the row layout and initial data together; the other constructors take one of the two.
   */
  public GetVehOnlineDetailAdapter(int layoutResId, @Nullable List<GetVehOnlineDetailResEntity.Data.Detail> data) {
    super(layoutResId, data);
  }

  public GetVehOnlineDetailAdapter(@Nullable List<GetVehOnlineDetailResEntity.Data.Detail> data) {
    super(data);
  }

  public GetVehOnlineDetailAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, GetVehOnlineDetailResEntity.Data.Detail item) {
    helper.setText(R.id.tv_once, item.getVehicle_no());
    helper.setText(R.id.tv_second, appUtil.removeTimeT(item.getBegin_time()));
    helper.setText(R.id.tv_third, appUtil.removeTimeT(item.getEnd_time()));
    // setGone with false sets the view to GONE, so the shared four-column row layout shows only
    // three columns here.
    helper.setGone(R.id.tv_force,false);
    // Even positions get color_eef1f7 and odd ones get white; for example, rows 0 and 2 are tinted
    // and row 1 is plain.
    if (helper.getAdapterPosition()%2==0){
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.color_eef1f7));
    }else{
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.white));
    }

  }
}
