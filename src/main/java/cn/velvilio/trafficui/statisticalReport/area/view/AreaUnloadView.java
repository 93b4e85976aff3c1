/*
 * Callback contract that joins two result pairs, a region list and unload data, each with its own
 * failure message, so that one screen can handle both requests.
 */
package cn.velvilio.trafficui.statisticalReport.area.view;

import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

import java.util.List;

public interface AreaUnloadView extends StatisticView {
    public void getRegionSuc(List<GetRegionResponseEntity.DataBean> data);

    public void getRegionFailed(String msg);

    public void getUnloadSuc(UnloadResponseEntity.DataBean data);

    public void getUnloadFailed(String msg);

}
