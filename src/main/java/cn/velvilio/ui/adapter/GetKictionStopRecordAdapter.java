/*
 * Lists stop records in four columns: vehicle number, stop address, and start and end times, each
 * time passed through appUtil.removeTimeT. Rows are striped by adapter position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetKictionStopRecordResEntity;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetKictionStopRecordAdapter extends BaseQuickAdapter<GetKictionStopRecordResEntity.DataBean, BaseViewHolder> {

  /**
   * Sets the row layout and initial data together; the other constructors take just one of the
   * two.
   */
  public GetKictionStopRecordAdapter(int layoutResId, @Nullable List<GetKictionStopRecordResEntity.DataBean> data) {
    super(layoutResId, data);
  }

  public GetKictionStopRecordAdapter(@Nullable List<GetKictionStopRecordResEntity.DataBean> data) {
    super(data);
  }

  public GetKictionStopRecordAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, GetKictionStopRecordResEntity.DataBean item) {
    // Fills the four fixed text columns tv_once through tv_force in the order plate, address,
    // start and end.
    helper.setText(R.id.tv_once, item.getVehNo());
    helper.setText(R.id.tv_second,item.getStopAddress());
    helper.setText(R.id.tv_third, appUtil.removeTimeT(item.getStopStartTime()));
    helper.setText(R.id.tv_force, appUtil.removeTimeT(item.getStopEndTime()));
    // Even adapter positions (0, 2, 4...) get color_eef1f7 and odd ones get white, which stripes
    // the table.
    if (helper.getAdapterPosition()%2==0){
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.color_eef1f7));
    }else{
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.white));
    }

  }
}
