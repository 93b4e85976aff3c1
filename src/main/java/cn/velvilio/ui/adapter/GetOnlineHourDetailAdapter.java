/*
 * Lists hourly online records, showing vehicle number, department, the hour passed through
 * appUtil.removeTimeT, and the online text. The last column's color shows the online state, and
 * rows are striped by adapter position.
 */
package cn.velvilio.ui.adapter;

import android.support.annotation.Nullable;

import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetOnlineHourDetailResEntity;
import cn.velvilio.utils.appUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetOnlineHourDetailAdapter extends BaseQuickAdapter<GetOnlineHourDetailResEntity.DataBean, BaseViewHolder> {

  /**
   * Sets the row layout and initial data together; the other constructors take one of the two.
   */
  public GetOnlineHourDetailAdapter(int layoutResId, @Nullable List<GetOnlineHourDetailResEntity.DataBean> data) {
    super(layoutResId, data);
  }

  public GetOnlineHourDetailAdapter(@Nullable List<GetOnlineHourDetailResEntity.DataBean> data) {
    super(data);
  }

  public GetOnlineHourDetailAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, GetOnlineHourDetailResEntity.DataBean item) {
    helper.setText(R.id.tv_once, item.getVehNo());
    helper.setText(R.id.tv_second, item.getDeptName());
    helper.setText(R.id.tv_third, appUtil.removeTimeT(item.getStaHour()));
    // Shows the online value as text, then colors it below.
    helper.setText(R.id.tv_force, item.getOnline());
    // A state of exactly 1 gives color_17c9cb; any other value, including 0, gives color_4A5464.
    if (item.getOnlineState()==1){
      helper.setTextColor(R.id.tv_force,mContext.getResources().getColor(R.color.color_17c9cb));
    }else{
      helper.setTextColor(R.id.tv_force,mContext.getResources().getColor(R.color.color_4A5464));
    }
    // Even positions get color_eef1f7 and odd ones get white, so neighbouring rows alternate.
    if (helper.getAdapterPosition()%2==0){
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.color_eef1f7));
    }else{
      helper.setBackgroundColor(R.id.layout_item,mContext.getResources().getColor(R.color.white));
    }
  }
}
