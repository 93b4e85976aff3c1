/*
 * Callback contract for a screen that receives the list of regions when the request succeeds, or
 * an error message when it fails.
 */
package cn.velvilio.trafficui.statisticalReport.area.view;

import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface AreaOnlineView extends StatisticView {
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> data);

    public void getRegionFailed(String msg);
}
