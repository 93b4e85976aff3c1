/*
 * Callback contract for a screen that receives unload data on success, or an error message on
 * failure.
 */
package cn.velvilio.trafficui.statisticalReport.area.view;

import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.trafficui.statisticalReport.StatisticView;

public interface UnloadView extends StatisticView {
    public void getUnloadSuc(UnloadResponseEntity.DataBean data);

    public void getUnloadFailed(String msg);

}
